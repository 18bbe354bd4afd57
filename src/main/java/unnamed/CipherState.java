package unnamed;

/**
 * The words the Bitslice transforms read and rewrite in place; each bit of a word is one lane.
 */
final class CipherState {
	int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
		w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37,
		w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55,
		w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73,
		w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91,
		w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107,
		w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122,
		w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137,
		w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152,
		w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164, w165, w166, w167,
		w168, w169, w170, w171, w172, w173, w174, w175, w176, w177, w178, w179, w180, w181, w182;
	int w01, w02, w03, w04, w05, w06, w07, w08, w09;
	int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8, slice9, slice10, slice11,
		slice12, slice13, slice14, slice16, slice17, slice18, slice20, slice21, slice22, slice23,
		slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33,
		slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43,
		slice44, slice45, slice46, slice47, slice49, slice50, slice51, slice52, slice53, slice54,
		slice55, slice56, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65,
		slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75,
		slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84, slice85,
		slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95,
		slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104,
		slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113,
		slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122,
		slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131,
		slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
		slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149,
		slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158,
		slice159, slice160, slice161, slice162, slice163, slice164;
}
