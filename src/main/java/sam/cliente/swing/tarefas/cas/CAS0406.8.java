package sam.cliente.swing.tarefas.cas;
import java.util.Map;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * Registration screen built on TelaCadastro. It keeps one field per on-screen component and
 * exposes each through a getter. The annotation only silences the compiler's serial-version
 * warning; it has no effect on how instances serialize.
 */
@SuppressWarnings("serial")
public class CAS0406 extends TelaCadastro {
	
	/**
	 * These two number fields sit outside the lettered blocks below. Their getters are grouped
	 * with those of txtAa65anumero and txtAa65rnumero, so find them by name, not by position.
	 */
	private TextFieldString txtAa65numero;
	private TextFieldString txtAa65cnumero;
	
	private Panel panel14;
	private Label lblAa65ccrc;
	private TextFieldString txtAa65ccrc;
	private Label label18;
	private TextFieldData txtAa65cCrcDtValid;
	private Label label19;
	private TextFieldNavegacao nvgAa60cCrcUf;
	private Button btnCepC;
	/**
	 * The Aa65a block starts here and runs to btnCepA. From panel13 to btnCepR, the Aa65r block
	 * repeats the same set: nome, cnpj, cpf, cep, endereco, complem, numero, bairro, municipio,
	 * pais, fone, fax, email, and a cp with its own cep. When a field is added to one block, add
	 * it to the other so the two stay aligned.
	 */
	private Panel panel10;
	private TextFieldString txtAa65anome;
	private Label lblAa65cnome2;
	private TextFieldString txtAa65acnpj;
	private Label lblAa65ccnpj2;
	private TextFieldString txtAa65acpf;
	private Label lblAa65ccpf2;
	private Label lblAa65cep5;
	private TextFieldNavegacao nvgAa65acep;
	private Label lblAa65endereco3;
	private TextFieldString txtAa65aendereco;
	private Label lblAa65complem3;
	private TextFieldString txtAa65acomplem;
	private Label lblAa65numero3;
	private TextFieldString txtAa65anumero;
	private Label lblAa65bairro3;
	private TextFieldString txtAa65abairro;
	private Label labelAa65municipio3;
	private TextFieldNavegacao nvgAa65amunicipio;
	private Label labelAa65pais3;
	private TextFieldNavegacao nvgAa65apais;
	/**
	 * Fone and fax are each split into two text fields, a ddd part and a number part. A complete
	 * value has to be read from both.
	 */
	private TextFieldString txtAa65adddfone;
	private Label lblAa65fone3;
	private TextFieldString txtAa65afone;
	private TextFieldString txtAa65adddfax;
	private Label lblAa65fax3;
	private TextFieldString txtAa65afax;
	private Label lblAa65email3;
	private TextFieldString txtAa65aemail;
	private Panel pnlControleAa65matriz4;
	private Label lblAa65cp4;
	private Label lblAa65cep7;
	/**
	 * Here cp is an integer field. It is paired with its own navigation field, nvgAa65acepcp,
	 * which is separate from nvgAa65acep, so the block holds two independent cep values.
	 */
	private TextFieldInteger txtAa65acp;
	private TextFieldNavegacao nvgAa65acepcp;
	private TextFieldNavegacao nvgAa60a;
	private Button btnCepA;
	private Panel panel13;
	private TextFieldString txtAa65rnome;
	private Label lblAa65cnome3;
	private TextFieldString txtAa65rcnpj;
	private Label lblAa65ccnpj3;
	private TextFieldString txtAa65rcpf;
	private Label lblAa65ccpf3;
	private Label lblAa65cep6;
	private TextFieldNavegacao nvgAa65rcep;
	private Label lblAa65endereco4;
	private TextFieldString txtAa65rendereco;
	private Label lblAa65complem4;
	private TextFieldString txtAa65rcomplem;
	private Label lblAa65numero4;
	private TextFieldString txtAa65rnumero;
	private Label lblAa65bairro4;
	private TextFieldString txtAa65rbairro;
	private Label labelAa65municipio4;
	private TextFieldNavegacao nvgAa65rmunicipio;
	private Label labelAa65pais4;
	private TextFieldNavegacao nvgAa65rpais;
	private TextFieldString txtAa65rdddfone;
	private Label lblAa65fone4;
	private TextFieldString txtAa65rfone;
	private TextFieldString txtAa65rdddfax;
	private Label lblAa65fax4;
	private TextFieldString txtAa65rfax;
	private Label lblAa65email4;
	private TextFieldString txtAa65remail;
	private Panel pnlControleAa65matriz5;
	private Label lblAa65cp5;
	private Label lblAa65cep8;
	private TextFieldInteger txtAa65rcp;
	private TextFieldNavegacao nvgAa65rcepcp;
	private TextFieldNavegacao nvgAa60r;
	/**
	 * Labels are declared in the order 1, 2, 3 and text fields in the order 3, 2, 1. Match each
	 * label to its text field by the trailing digit, not by declaration order.
	 */
	private Label lblAa65assinatura1;
	private Label lblAa65assinatura2;
	private Label lblAa65assinatura3;
	private TextFieldString txtAa65assinatura3;
	private TextFieldString txtAa65assinatura2;
	private TextFieldString txtAa65assinatura1;
	private Label label8;
	/**
	 * Only the Aa65r block has a qualificacao combo; the Aa65a block has nothing that matches it.
	 */
	private ComboBox cmbAa65rQualificacao;
	private Button btnCepR;
	private Panel panel15;
	private Panel panel16;
	private TextFieldData txtAa65DtAc;
	private Label label1;
	private TextFieldData txtAa65DtConv;
	private Label label2;
	private Label label25;
	private ComboBox cmbAa65instit;
	private Panel panel18;
	private Label label10;
	private ComboBox cmbAa65crt;
	private ComboBox cmbAa65regimetrib;
	private Label label20;
	/**
	 * Every lookup has its own ControleDeNavegacao instance: the plain, a, r and c variants of
	 * cep, pais, municipio and Aa60 each get a separate one. Changing one controller's setup
	 * leaves the others as they were.
	 */
	private ControleDeNavegacao controleAa65pais;
	private ControleDeNavegacao controleAa65regiao;
	private ControleDeNavegacao controleAa60;
	private ControleDeNavegacao controleAa65municipio;
	private ControleDeNavegacao controleAa62cep;
	private ControleDeNavegacao controleAa62cepCp;
	private ControleDeNavegacao controleAa65matriz;
	private ControleDeNavegacao controleAa65cons;
	private ControleDeNavegacao controleAa65ec;
	private ControleDeNavegacao controleAa60r;
	private ControleDeNavegacao controleAa62rcep;
	private ControleDeNavegacao controleAa62rCepCp;
	private ControleDeNavegacao controleAa65rpais;
	private ControleDeNavegacao controleAa62ccep;
	
	
	
	/**
	 * Each getter below returns the stored reference, not a copy, and performs no creation or
	 * check. A caller that changes a component's value or state changes this screen. A call made
	 * before the field is assigned returns null.
	 */
	public Panel getPanel14() {
		return panel14;
	}
	public Label getLblAa65ccrc() {
		return lblAa65ccrc;
	}
	public TextFieldString getTxtAa65ccrc() {
		return txtAa65ccrc;
	}
	public Label getLabel18() {
		return label18;
	}
	public TextFieldData getTxtAa65cCrcDtValid() {
		return txtAa65cCrcDtValid;
	}
	public Label getLabel19() {
		return label19;
	}
	public TextFieldNavegacao getNvgAa60cCrcUf() {
		return nvgAa60cCrcUf;
	}
	public Button getBtnCepC() {
		return btnCepC;
	}
	public Panel getPanel10() {
		return panel10;
	}
	public TextFieldString getTxtAa65anome() {
		return txtAa65anome;
	}
	public Label getLblAa65cnome2() {
		return lblAa65cnome2;
	}
	public TextFieldString getTxtAa65acnpj() {
		return txtAa65acnpj;
	}
	public Label getLblAa65ccnpj2() {
		return lblAa65ccnpj2;
	}
	public TextFieldString getTxtAa65acpf() {
		return txtAa65acpf;
	}
	public Label getLblAa65ccpf2() {
		return lblAa65ccpf2;
	}
	public Label getLblAa65cep5() {
		return lblAa65cep5;
	}
	public TextFieldNavegacao getNvgAa65acep() {
		return nvgAa65acep;
	}
	public Label getLblAa65endereco3() {
		return lblAa65endereco3;
	}
	public TextFieldString getTxtAa65aendereco() {
		return txtAa65aendereco;
	}
	public Label getLblAa65complem3() {
		return lblAa65complem3;
	}
	public TextFieldString getTxtAa65acomplem() {
		return txtAa65acomplem;
	}
	public Label getLblAa65numero3() {
		return lblAa65numero3;
	}
	public Label getLblAa65bairro3() {
		return lblAa65bairro3;
	}
	public TextFieldString getTxtAa65abairro() {
		return txtAa65abairro;
	}
	public Label getLabelAa65municipio3() {
		return labelAa65municipio3;
	}
	public TextFieldNavegacao getNvgAa65amunicipio() {
		return nvgAa65amunicipio;
	}
	public Label getLabelAa65pais3() {
		return labelAa65pais3;
	}
	public TextFieldNavegacao getNvgAa65apais() {
		return nvgAa65apais;
	}
	public TextFieldString getTxtAa65adddfone() {
		return txtAa65adddfone;
	}
	public Label getLblAa65fone3() {
		return lblAa65fone3;
	}
	public TextFieldString getTxtAa65afone() {
		return txtAa65afone;
	}
	public TextFieldString getTxtAa65adddfax() {
		return txtAa65adddfax;
	}
	public Label getLblAa65fax3() {
		return lblAa65fax3;
	}
	public TextFieldString getTxtAa65afax() {
		return txtAa65afax;
	}
	public Label getLblAa65email3() {
		return lblAa65email3;
	}
	public TextFieldString getTxtAa65aemail() {
		return txtAa65aemail;
	}
	public Panel getPnlControleAa65matriz4() {
		return pnlControleAa65matriz4;
	}
	public Label getLblAa65cp4() {
		return lblAa65cp4;
	}
	public Label getLblAa65cep7() {
		return lblAa65cep7;
	}
	public TextFieldInteger getTxtAa65acp() {
		return txtAa65acp;
	}
	public TextFieldNavegacao getNvgAa65acepcp() {
		return nvgAa65acepcp;
	}
	public TextFieldNavegacao getNvgAa60a() {
		return nvgAa60a;
	}
	public Button getBtnCepA() {
		return btnCepA;
	}
	public Panel getPanel13() {
		return panel13;
	}
	public TextFieldString getTxtAa65rnome() {
		return txtAa65rnome;
	}
	public Label getLblAa65cnome3() {
		return lblAa65cnome3;
	}
	public TextFieldString getTxtAa65rcnpj() {
		return txtAa65rcnpj;
	}
	public Label getLblAa65ccnpj3() {
		return lblAa65ccnpj3;
	}
	public TextFieldString getTxtAa65rcpf() {
		return txtAa65rcpf;
	}
	public Label getLblAa65ccpf3() {
		return lblAa65ccpf3;
	}
	public Label getLblAa65cep6() {
		return lblAa65cep6;
	}
	public TextFieldNavegacao getNvgAa65rcep() {
		return nvgAa65rcep;
	}
	public Label getLblAa65endereco4() {
		return lblAa65endereco4;
	}
	public TextFieldString getTxtAa65rendereco() {
		return txtAa65rendereco;
	}
	public Label getLblAa65complem4() {
		return lblAa65complem4;
	}
	public TextFieldString getTxtAa65rcomplem() {
		return txtAa65rcomplem;
	}
	public Label getLblAa65numero4() {
		return lblAa65numero4;
	}
	public Label getLblAa65bairro4() {
		return lblAa65bairro4;
	}
	public TextFieldString getTxtAa65numero() {
		return txtAa65numero;
	}
	public TextFieldString getTxtAa65cnumero() {
		return txtAa65cnumero;
	}
	public TextFieldString getTxtAa65anumero() {
		return txtAa65anumero;
	}
	public TextFieldString getTxtAa65rnumero() {
		return txtAa65rnumero;
	}



	public TextFieldString getTxtAa65rbairro() {
		return txtAa65rbairro;
	}
	public Label getLabelAa65municipio4() {
		return labelAa65municipio4;
	}
	public TextFieldNavegacao getNvgAa65rmunicipio() {
		return nvgAa65rmunicipio;
	}
	public Label getLabelAa65pais4() {
		return labelAa65pais4;
	}
	public TextFieldNavegacao getNvgAa65rpais() {
		return nvgAa65rpais;
	}
	public TextFieldString getTxtAa65rdddfone() {
		return txtAa65rdddfone;
	}
	public Label getLblAa65fone4() {
		return lblAa65fone4;
	}
	public TextFieldString getTxtAa65rfone() {
		return txtAa65rfone;
	}
	public TextFieldString getTxtAa65rdddfax() {
		return txtAa65rdddfax;
	}
	public Label getLblAa65fax4() {
		return lblAa65fax4;
	}
	public TextFieldString getTxtAa65rfax() {
		return txtAa65rfax;
	}
	public Label getLblAa65email4() {
		return lblAa65email4;
	}
	public TextFieldString getTxtAa65remail() {
		return txtAa65remail;
	}
	public Panel getPnlControleAa65matriz5() {
		return pnlControleAa65matriz5;
	}
	public Label getLblAa65cp5() {
		return lblAa65cp5;
	}
	public Label getLblAa65cep8() {
		return lblAa65cep8;
	}
	public TextFieldInteger getTxtAa65rcp() {
		return txtAa65rcp;
	}
	public TextFieldNavegacao getNvgAa65rcepcp() {
		return nvgAa65rcepcp;
	}
	public TextFieldNavegacao getNvgAa60r() {
		return nvgAa60r;
	}
	public Label getLblAa65assinatura1() {
		return lblAa65assinatura1;
	}
	public Label getLblAa65assinatura2() {
		return lblAa65assinatura2;
	}
	public Label getLblAa65assinatura3() {
		return lblAa65assinatura3;
	}
	public TextFieldString getTxtAa65assinatura3() {
		return txtAa65assinatura3;
	}
	public TextFieldString getTxtAa65assinatura2() {
		return txtAa65assinatura2;
	}
	public TextFieldString getTxtAa65assinatura1() {
		return txtAa65assinatura1;
	}
	public Label getLabel8() {
		return label8;
	}
	public ComboBox getCmbAa65rQualificacao() {
		return cmbAa65rQualificacao;
	}
	public Button getBtnCepR() {
		return btnCepR;
	}
	public Panel getPanel15() {
		return panel15;
	}
	public Panel getPanel16() {
		return panel16;
	}
	public TextFieldData getTxtAa65DtAc() {
		return txtAa65DtAc;
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldData getTxtAa65DtConv() {
		return txtAa65DtConv;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPanel18() {
		return panel18;
	}
	public Label getLabel10() {
		return label10;
	}
	public ComboBox getCmbAa65crt() {
		return cmbAa65crt;
	}
	public ComboBox getCmbAa65regimetrib() {
		return cmbAa65regimetrib;
	}
	public Label getLabel20() {
		return label20;
	}
	public Label getLabel25() {
		return label25;
	}
	public ComboBox getCmbAa65instit() {
		return cmbAa65instit;
	}
	public ControleDeNavegacao getControleAa65pais() {
		return controleAa65pais;
	}
	public ControleDeNavegacao getControleAa65regiao() {
		return controleAa65regiao;
	}
	public ControleDeNavegacao getControleAa60() {
		return controleAa60;
	}
	public ControleDeNavegacao getControleAa65municipio() {
		return controleAa65municipio;
	}
	public ControleDeNavegacao getControleAa62cep() {
		return controleAa62cep;
	}
	public ControleDeNavegacao getControleAa62cepCp() {
		return controleAa62cepCp;
	}
	public ControleDeNavegacao getControleAa65matriz() {
		return controleAa65matriz;
	}
	public ControleDeNavegacao getControleAa65cons() {
		return controleAa65cons;
	}
	public ControleDeNavegacao getControleAa65ec() {
		return controleAa65ec;
	}
	public ControleDeNavegacao getControleAa60r() {
		return controleAa60r;
	}
	public ControleDeNavegacao getControleAa62rcep() {
		return controleAa62rcep;
	}
	public ControleDeNavegacao getControleAa62rCepCp() {
		return controleAa62rCepCp;
	}
	public ControleDeNavegacao getControleAa65rpais() {
		return controleAa65rpais;
	}
	public ControleDeNavegacao getControleAa65rmunicipio() {
		return controleAa65rmunicipio;
	}
	public ControleDeNavegacao getControleAa62ccep() {
		return controleAa62ccep;
	}
	public ControleDeNavegacao getControleAa62cCepCp() {
		return controleAa62cCepCp;
	}
	public ControleDeNavegacao getControleAa60c() {
		return controleAa60c;
	}
	public ControleDeNavegacao getControleAa65cpais() {
		return controleAa65cpais;
	}
	public ControleDeNavegacao getControleAa65cmunicipio() {
		return controleAa65cmunicipio;
	}
	public ControleDeNavegacao getControleAa60cCrcUf() {
		return controleAa60cCrcUf;
	}
	public ControleDeNavegacao getControleAa60a() {
		return controleAa60a;
	}
	public ControleDeNavegacao getControleAa62acep() {
		return controleAa62acep;
	}
	public ControleDeNavegacao getControleAa62aCepCp() {
		return controleAa62aCepCp;
	}
	public ControleDeNavegacao getControleAa65apais() {
		return controleAa65apais;
	}
	public ControleDeNavegacao getControleAa65amunicipio() {
		return controleAa65amunicipio;
	}
	public boolean isVerifInconsEmp() {
		return verifInconsEmp;
	}
	/**
	 * Both maps are returned as they are held. Whatever a caller puts in or removes is seen by
	 * everything else that reads them through this screen.
	 */
	public Map<String, Integer> getMapTabelasSistemas() {
		return mapTabelasSistemas;
	}
	public Map<String, Integer> getMapSubTrib() {
		return mapSubTrib;
	}
	public Panel getPanel20() {
		return panel20;
	}
	public Label getLabel12() {
		return label12;
	}
	public ComboBox getCmbAa65tipoAtiv() {
		return cmbAa65tipoAtiv;
	}
	public Panel getPanel17() {
		return panel17;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldString getTxtAa65perfil() {
		return txtAa65perfil;
	}
	public Panel getPanel21() {
		return panel21;
	}
	public Label getLabel13() {
		return label13;
	}
	public ComboBox getCmbAa65indNatPJ() {
		return cmbAa65indNatPJ;
	}
	public Label getLabel15() {
		return label15;
	}
	public ComboBox getCmbAa65metAprop() {
		return cmbAa65metAprop;
	}
	public Label getLabel16() {
		return label16;
	}
	public ComboBox getCmbAa65tipoContrib() {
		return cmbAa65tipoContrib;
	}
	public CheckBox getChkAa65lucPresum() {
		return chkAa65lucPresum;
	}
	public Panel getPanel19() {
		return panel19;
	}
	public Label getLabel4() {
		return label4;
	}
	public ComboBox getCmbAa65regTrib() {
		return cmbAa65regTrib;
	}
	public TextFieldDecimal getTxtAa65icmsfixo() {
		return txtAa65icmsfixo;
	}
	public Label getLabel3() {
		return label3;
	}
	public Panel getPanel22() {
		return panel22;
	}
	public Label getLabel17() {
		return label17;
	}
	public ComboBox getCmbAa65SFPTI1() {
		return cmbAa65SFPTI1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public ScrollPane getScrAa652s() {
		return scrAa652s;
	}
	/**
	 * Three separate Spread grids are listed here, each next to its own ScrollPane:
	 * sprCentralizadora, sprConsolidada and sprSubTrib. Each grid is a distinct instance, so
	 * filling one leaves the others unchanged.
	 */
	public Spread getSprCentralizadora() {
		return sprCentralizadora;
	}

	public Panel getPanel11() {
		return panel11;
	}
	public ScrollPane getScrAa651s() {
		return scrAa651s;
	}
	public Spread getSprConsolidada() {
		return sprConsolidada;
	}
	public Panel getPanel24() {
		return panel24;
	}
	public Label getLabel35() {
		return label35;
	}
	public Panel getPanel12() {
		return panel12;
	}
	public ScrollPane getScrAa651s2() {
		return scrAa651s2;
	}
	public Spread getSprSubTrib() {
		return sprSubTrib;
	}
	public CheckBox getChkAa65di() {
		return chkAa65di;
	}
	public CheckBox getChkAa65esocial() {
		return chkAa65esocial;
	}
	public TextFieldString getTxtAa65natjurid() {
		return txtAa65natjurid;
	}
	public CheckBox getChkAa65desfolha() {
		return chkAa65desfolha;
	}
	public CheckBox getChkAa65regeletron() {
		return chkAa65regeletron;
	}
	public CheckBox getChkAa65aprendiz() {
		return chkAa65aprendiz;
	}
	public ComboBox getCmbAa65sitpj() {
		return cmbAa65sitpj;
	}

	public ComboBox getCmbAa65regponto() {
		return cmbAa65regponto;
	}
	public TextFieldString getTxtAa65classtrib() {
		return txtAa65classtrib;
	}
	public ComboBox getCmbAa65contrapr() {
		return cmbAa65contrapr;
	}
	public ComboBox getCmbAa65pcd() {
		return cmbAa65pcd;
	}
	public Panel getPnlEsocial() {
		return pnlEsocial;
	}
	public TextFieldString getTxtAa65certnfs() {
		return txtAa65certnfs;
	}
	public TextFieldString getTxtAa65certesocial() {
		return txtAa65certesocial;
	}
	public CheckBox getChkAa65ecd() {
		return chkAa65ecd;
	}
	public ComboBox getCmbAa65coop() {
		return cmbAa65coop;
	}
	public ComboBox getCmbAa65constr() {
		return cmbAa65constr;
	}


	public TextFieldData getTxtAa65dtenvinicial() {
		return txtAa65dtenvinicial;
	}
}
