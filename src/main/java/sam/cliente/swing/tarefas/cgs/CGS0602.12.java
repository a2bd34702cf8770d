package sam.cliente.swing.tarefas.cgs;
import java.util.HashMap;
import java.util.Map;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab502DAO;
import sam.dao.cgs.Ab505DAO;
import sam.dao.cgs.Ab506DAO;
import sam.dao.cgs.Ab50DAO;

public class CGS0602 extends TelaCadastro {
	private ScrollPane scrollPane9;
	private TextArea txtAa50complem;
	private Label label15;
	private TextFieldDecimal txtAb50fcusodnf;

	private TextFieldNavegacao nvgAb50umf;
	private TextFieldNavegacao nvgAb50umv;
	private TextFieldNavegacao nvgAb50umi;
	private TextFieldNavegacao nvgAb50umu;
	private TextFieldNavegacao nvgAb50umvol;
	private TextFieldNavegacao nvgAb50umt;

	private Label lblAb50umi3;

	private TextFieldDecimal txtAb50pontos;
	private CheckBox chkAb50itemterc;
	private TextFieldDecimal txtAb50fcui;

	private TextFieldDecimal txtAb50fcvv;

	private TextFieldDecimal txtAb50fcvu;

	private Label label8;

	private TextFieldData txtAb50dtultinv;
	private Panel panel24;
	private Label labelAb50codserv2;

	private TextFieldNavegacao nvgAb50csticms, nvgAb50csosn, nvgAb50contrPrev, nvgAb50codMov;

	private Label lblAb19csticms;
	private Label labelAb50codserv3;
	private Label labelAb50codserv4;
	private Label labelAb50codserv5;

	private Label labelAb50codserv6;
	private Label lblAb19csosn;
	private Label labelAb50codserv11;
	private Label lblAb55descr;
	private Label label17;
	private ComboBox cmbAb50indiciss;
	private TextFieldDecimal txtAb50pmant;
	private TextFieldDecimal txtAb50pmatu;
	private TextFieldDecimal txtAb50txindireto;
	private TextFieldDecimal txtAb50txmargem;
	private TextFieldDecimal txtAb50tximpostos;
	private TextFieldDecimal txtAb50maior;
	private TextFieldDecimal txtAb50menor;
	private TextFieldDecimal txtAb50ultimo;
	private TextFieldDecimal txtAb50precolivre;
	private TextFieldDecimal txtAb50vlr00;
	private TextFieldDecimal txtAb50vlr01;
	private TextFieldDecimal txtAb50vlr02;
	private TextFieldDecimal txtAb50vlr03;
	private TextFieldDecimal txtAb50vlr04;
	private TextFieldDecimal txtAb50vlr05;
	private TextFieldDecimal txtAb50vlr06;
	private TextFieldDecimal txtAb50vlr07;
	private TextFieldDecimal txtAb50vlr08;
	private TextFieldDecimal txtAb50vlr09;
	private TextFieldDecimal txtAb50vlr10;
	private TextFieldDecimal txtAb50vlr11;
	private TextFieldDecimal txtAb50vlr12;
	private TextFieldString txtAb50str0;
	private TextFieldString txtAb50str1;
	private TextFieldString txtAb50str2;
	private TextFieldString txtAb50str3;
	private TextFieldString txtAb50str4;
	private TextFieldDecimal txtAb50txcom1;
	private TextFieldDecimal txtAb50txcom2;
	private TextFieldDecimal txtAb50txcom3;
	private TextFieldDecimal txtAb50txcom4;
	private TextFieldDecimal txtAb50lotemin;
	private TextFieldDecimal txtAb50multilote;
	private TextFieldSpinnerInteger txtAb50nivelcpra;
	private TextFieldSpinnerInteger txtAb50nivelvda;
	private TextFieldDecimal txtAb50ptoped;
	private TextFieldInteger txtAb50leadtime;
	private Label label16;
	private ScrollPane scrollPane10;
	private TextArea txtAb50obs;
	private Panel pnlControleAb52;
	private TextFieldNavegacao nvgAb50codCopia;
	private Label lblAa50naCopia;
	private PanelRadioMPS pnlMpsCopia;
	private CheckBox chkEstados;
	private CheckBox chkMunicipios;
	private CheckBox chkEntidades;
	private Button btnImportarValoresEstadosMunicipiosEntidades;
	private PanelCriterio pnlCriterio;
	private Panel pnlControleAb51;
	private TextFieldNavegacao nvgAb50codInv;
	private Label lblAa50naInv;
	private PanelRadioMPS pnlMpsInv;
	private TextFieldNavegacao nvgAb50codanp;
	private Label lblAb19descr2;
	private TextFieldDecimal txtAb50txamostra;
	private TextFieldInteger txtAb50reduzido;
	private TextFieldString txtAb50livre;
	private Label label14;

	private ControleDeNavegacao controleAb50contrprev;
	private ControleDeNavegacao controleAb50umu;
	private ControleDeNavegacao controleAb50umv;
	private ControleDeNavegacao controleAb50umf;
	private ControleDeNavegacao controleAb50umi;
	private ControleDeNavegacao controleAb50umvol;
	private ControleDeNavegacao controleAb50uma;

	private Label[] listLblVlr;
	private TextFieldDecimal[] listTxtVlr;
	private HashMap<Integer, String> mapValores;

	public Label getLblAa50naInv() {
		return lblAa50naInv;
	}

	public TextFieldNavegacao getNvgAb50codInv() {
		return nvgAb50codInv;
	}

	public Panel getPnlControleAb51() {
		return pnlControleAb51;
	}

	public PanelRadioMPS getPnlMpsInv() {
		return pnlMpsInv;
	}

	public TextFieldDecimal getTxtAb50fcui() {
		return txtAb50fcui;
	}

	public TextFieldDecimal getTxtAb50fcusodnf() {
		return txtAb50fcusodnf;
	}

	public TextFieldDecimal getTxtAb50fcvu() {
		return txtAb50fcvu;
	}

	public TextFieldDecimal getTxtAb50fcvv() {
		return txtAb50fcvv;
	}

	public TextFieldInteger getTxtAb50leadtime() {
		return txtAb50leadtime;
	}

	public TextFieldString getTxtAb50livre() {
		return txtAb50livre;
	}

	public TextFieldDecimal getTxtAb50lotemin() {
		return txtAb50lotemin;
	}

	public TextFieldDecimal getTxtAb50maior() {
		return txtAb50maior;
	}

	public TextFieldDecimal getTxtAb50menor() {
		return txtAb50menor;
	}

	public TextFieldDecimal getTxtAb50multilote() {
		return txtAb50multilote;
	}

	public TextFieldSpinnerInteger getTxtAb50nivelcpra() {
		return txtAb50nivelcpra;
	}

	public TextFieldSpinnerInteger getTxtAb50nivelvda() {
		return txtAb50nivelvda;
	}

	public TextFieldDecimal getTxtAb50pmant() {
		return txtAb50pmant;
	}

	public TextFieldDecimal getTxtAb50pmatu() {
		return txtAb50pmatu;
	}

	public TextFieldDecimal getTxtAb50pontos() {
		return txtAb50pontos;
	}

	public TextFieldDecimal getTxtAb50precolivre() {
		return txtAb50precolivre;
	}

	public TextFieldDecimal getTxtAb50ptoped() {
		return txtAb50ptoped;
	}

	public TextFieldInteger getTxtAb50reduzido() {
		return txtAb50reduzido;
	}

	public TextFieldString getTxtAb50str0() {
		return txtAb50str0;
	}

	public TextFieldString getTxtAb50str1() {
		return txtAb50str1;
	}

	public TextFieldString getTxtAb50str2() {
		return txtAb50str2;
	}

	public TextFieldString getTxtAb50str3() {
		return txtAb50str3;
	}

	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}

	public TextArea getTxtAa50complem() {
		return txtAa50complem;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codMov() {
		return nvgAb50codMov;
	}

	public Label getLabel16() {
		return label16;
	}

	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}

	public TextArea getTxtAb50obs() {
		return txtAb50obs;
	}

	public Panel getPnlControleAb52() {
		return pnlControleAb52;
	}

	public TextFieldNavegacao getNvgAb50umt() {
		return nvgAb50umt;
	}

	public Label getLblAb50umi3() {
		return lblAb50umi3;
	}

	public TextFieldNavegacao getNvgAb50codanp() {
		return nvgAb50codanp;
	}

	public TextFieldNavegacao getNvgAb50csosn() {
		return nvgAb50csosn;
	}

	public Label getLabelAb50codserv6() {
		return labelAb50codserv6;
	}

	public Label getLblAb19csosn() {
		return lblAb19csosn;
	}

	public Label getLabelAb50codserv11() {
		return labelAb50codserv11;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbAb50indiciss() {
		return cmbAb50indiciss;
	}

	public TextFieldNavegacao getNvgAb50contrPrev() {
		return nvgAb50contrPrev;
	}

	public Label getLblAb55descr() {
		return lblAb55descr;
	}

	public ControleDeNavegacao getControleAb50contrprev() {
		return controleAb50contrprev;
	}

	public HashMap<Integer, String> getMapValores() {
		return mapValores;
	}

	public ControleDeNavegacao getControleAb50uma() {
		return controleAb50uma;
	}

	public Label[] getListLblVlr() {
		return listLblVlr;
	}

	public TextFieldDecimal[] getListTxtVlr() {
		return listTxtVlr;
	}

	public TextFieldNavegacao getNvgAb50codCopia() {
		return nvgAb50codCopia;
	}

	public Label getLblAa50naCopia() {
		return lblAa50naCopia;
	}

	public PanelRadioMPS getPnlMpsCopia() {
		return pnlMpsCopia;
	}

	public CheckBox getChkEstados() {
		return chkEstados;
	}

	public CheckBox getChkMunicipios() {
		return chkMunicipios;
	}

	public CheckBox getChkEntidades() {
		return chkEntidades;
	}

	public Button getBtnImportarValoresEstadosMunicipiosEntidades() {
		return btnImportarValoresEstadosMunicipiosEntidades;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtAb50str4() {
		return txtAb50str4;
	}

	public TextFieldDecimal getTxtAb50txamostra() {
		return txtAb50txamostra;
	}

	public TextFieldDecimal getTxtAb50txcom1() {
		return txtAb50txcom1;
	}

	public TextFieldDecimal getTxtAb50txcom2() {
		return txtAb50txcom2;
	}

	public TextFieldDecimal getTxtAb50txcom3() {
		return txtAb50txcom3;
	}

	public TextFieldDecimal getTxtAb50txcom4() {
		return txtAb50txcom4;
	}

	public TextFieldDecimal getTxtAb50tximpostos() {
		return txtAb50tximpostos;
	}

	public TextFieldDecimal getTxtAb50txindireto() {
		return txtAb50txindireto;
	}

	public TextFieldDecimal getTxtAb50txmargem() {
		return txtAb50txmargem;
	}

	public TextFieldDecimal getTxtAb50ultimo() {
		return txtAb50ultimo;
	}

	public TextFieldDecimal getTxtAb50vlr00() {
		return txtAb50vlr00;
	}

	public CheckBox getChkAb50itemterc() {
		return chkAb50itemterc;
	}

	public ControleDeNavegacao getControleAb50umf() {
		return controleAb50umf;
	}

	public ControleDeNavegacao getControleAb50umi() {
		return controleAb50umi;
	}

	public ControleDeNavegacao getControleAb50umu() {
		return controleAb50umu;
	}

	public ControleDeNavegacao getControleAb50umv() {
		return controleAb50umv;
	}

	public ControleDeNavegacao getControleAb50umvol() {
		return controleAb50umvol;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50umf() {
		return nvgAb50umf;
	}

	public Label getLabelAb50codserv2() {
		return labelAb50codserv2;
	}

	public Label getLabelAb50codserv3() {
		return labelAb50codserv3;
	}

	public Label getLabelAb50codserv4() {
		return labelAb50codserv4;
	}

	public Label getLabelAb50codserv5() {
		return labelAb50codserv5;
	}

	public Label getLblAb19csticms() {
		return lblAb19csticms;
	}

	public TextFieldNavegacao getNvgAb50csticms() {
		return nvgAb50csticms;
	}

	public Panel getPanel24() {
		return panel24;
	}

	public TextFieldNavegacao getNvgAb50umi() {
		return nvgAb50umi;
	}

	public TextFieldNavegacao getNvgAb50umu() {
		return nvgAb50umu;
	}

	public TextFieldNavegacao getNvgAb50umv() {
		return nvgAb50umv;
	}

	public TextFieldNavegacao getNvgAb50umvol() {
		return nvgAb50umvol;
	}

	public TextFieldData getTxtAb50dtultinv() {
		return txtAb50dtultinv;
	}

	public Label getLblAb19descr2() {
		return lblAb19descr2;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public TextFieldDecimal getTxtAb50vlr01() {
		return txtAb50vlr01;
	}

	public TextFieldDecimal getTxtAb50vlr02() {
		return txtAb50vlr02;
	}

	public TextFieldDecimal getTxtAb50vlr03() {
		return txtAb50vlr03;
	}

	public TextFieldDecimal getTxtAb50vlr04() {
		return txtAb50vlr04;
	}

	public TextFieldDecimal getTxtAb50vlr05() {
		return txtAb50vlr05;
	}

	public TextFieldDecimal getTxtAb50vlr06() {
		return txtAb50vlr06;
	}

	public TextFieldDecimal getTxtAb50vlr07() {
		return txtAb50vlr07;
	}

	public TextFieldDecimal getTxtAb50vlr08() {
		return txtAb50vlr08;
	}

	public TextFieldDecimal getTxtAb50vlr09() {
		return txtAb50vlr09;
	}

	public TextFieldDecimal getTxtAb50vlr10() {
		return txtAb50vlr10;
	}

	public TextFieldDecimal getTxtAb50vlr11() {
		return txtAb50vlr11;
	}

	public TextFieldDecimal getTxtAb50vlr12() {
		return txtAb50vlr12;
	}

	public TextFieldDecimal getTxtAb50vlr13() {
		return txtAb50vlr13;
	}

	public TextFieldDecimal getTxtAb50vlr14() {
		return txtAb50vlr14;
	}

	public TextFieldDecimal getTxtAb50vlr15() {
		return txtAb50vlr15;
	}

	public TextFieldDecimal getTxtAb50vlr16() {
		return txtAb50vlr16;
	}

	public TextFieldDecimal getTxtAb50vlr17() {
		return txtAb50vlr17;
	}

	public TextFieldDecimal getTxtAb50vlr18() {
		return txtAb50vlr18;
	}

	public TextFieldDecimal getTxtAb50vlr19() {
		return txtAb50vlr19;
	}

	public TextFieldDecimal getTxtAb50txcom0() {
		return txtAb50txcom0;
	}

	public Spread getSprAb504s() {
		return sprAb504s;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Aa50DAO getAa50Dao() {
		return aa50Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab03DAO getAb03dao() {
		return ab03dao;
	}

	public Ab19DAO getAb19dao() {
		return ab19dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Map<String, String> getCcp() {
		return ccp;
	}

	public ComboBox getCmbAb50cstA() {
		return cmbAb50cstA;
	}

	public ControleDeNavegacao getControleAb501umc() {
		return controleAb501umc;
	}

	public ControleDeNavegacao getControleAb502uf() {
		return controleAb502uf;
	}

	public ControleDeNavegacao getControleAb504item() {
		return controleAb504item;
	}

	public ControleDeNavegacao getControleAb505munic() {
		return controleAb505munic;
	}

	public ControleDeNavegacao getControleAb506ent() {
		return controleAb506ent;
	}

	public ControleDeNavegacao getControleAb50codigo() {
		return controleAb50codigo;
	}

	public ControleDeNavegacao getControleAb50codanp() {
		return controleAb50codanp;
	}

	public ControleDeNavegacao getControleAb50codserv() {
		return controleAb50codserv;
	}

	public ControleDeNavegacao getControleAb50local() {
		return controleAb50local;
	}

	public ControleDeNavegacao getControleAb50ncm() {
		return controleAb50ncm;
	}

	public ControleDeNavegacao getControleAb50stat() {
		return controleAb50stat;
	}

	public Label getLblAb50class2() {
		return lblAb50class2;
	}

	public TextFieldNavegacao getNvgAb50nate() {
		return nvgAb50nate;
	}

	public Label getLblNaturezaE() {
		return lblNaturezaE;
	}

	public Label getLabelAb50nat2() {
		return labelAb50nat2;
	}

	public TextFieldNavegacao getNvgAb50nats() {
		return nvgAb50nats;
	}

	public Label getLblNaturezaS() {
		return lblNaturezaS;
	}

	public ControleDeNavegacao getControleAb50nate() {
		return controleAb50nate;
	}

	public ControleDeNavegacao getControleAb50nats() {
		return controleAb50nats;
	}

	public Panel getPanel25() {
		return panel25;
	}

	public ImageLabel getImgAa50figura() {
		return imgAa50figura;
	}

	public Panel getPanel26() {
		return panel26;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtAa50espec() {
		return txtAa50espec;
	}

	public Label getLblAb50arqext() {
		return lblAb50arqext;
	}

	public TextFieldArquivo getTxtAa50arqext() {
		return txtAa50arqext;
	}

	public Button getBtnAbrir() {
		return btnAbrir;
	}

	public ComboBox getCmbAa50codenq() {
		return cmbAa50codenq;
	}

	public Label getLabel13() {
		return label13;
	}

	public Panel getPanel27() {
		return panel27;
	}

	public Label getLblAa50bruto() {
		return lblAa50bruto;
	}

	public TextFieldDecimal getTxtAa50bruto() {
		return txtAa50bruto;
	}

	public Label getLblAa50liq() {
		return lblAa50liq;
	}

	public TextFieldDecimal getTxtAa50liq() {
		return txtAa50liq;
	}

	public Panel getPanel28() {
		return panel28;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public TextArea getTxtAa50obs() {
		return txtAa50obs;
	}

	public Long getIdItemSendoVisualizado() {
		return idItemSendoVisualizado;
	}

	public Label getLblAb50class3() {
		return lblAb50class3;
	}

	public ComboBox getCmbAb50origemcred() {
		return cmbAb50origemcred;
	}

	public Label getLabelAb50codserv7() {
		return labelAb50codserv7;
	}

	public TextFieldNavegacao getNvgAb50codbccred() {
		return nvgAb50codbccred;
	}

	public Label getLblAb19codbccred() {
		return lblAb19codbccred;
	}

	public Label getLabel21() {
		return label21;
	}

	public ComboBox getCmbAb50clasreceita() {
		return cmbAb50clasreceita;
	}

	public Ab502DAO getAb502Dao() {
		return ab502Dao;
	}

	public Ab505DAO getAb505Dao() {
		return ab505Dao;
	}

	public Ab506DAO getAb506Dao() {
		return ab506Dao;
	}

	public ControleDeNavegacao getControleAb50codCopia() {
		return controleAb50codCopia;
	}

	public ControleDeNavegacao getControleAb50csosn() {
		return controleAb50csosn;
	}

	public ControleDeNavegacao getControleAb50codbccred() {
		return controleAb50codbccred;
	}

	public TextFieldNavegacao getNvgAb50cstipis() {
		return nvgAb50cstipis;
	}

	public Label getLblAb19cstipis() {
		return lblAb19cstipis;
	}

	public TextFieldNavegacao getNvgAb50cstpiss() {
		return nvgAb50cstpiss;
	}

	public Label getLblAb19cstpiss() {
		return lblAb19cstpiss;
	}

	public TextFieldNavegacao getNvgAb50cstcofinss() {
		return nvgAb50cstcofinss;
	}

	public Label getLblAb19cstcofinss() {
		return lblAb19cstcofinss;
	}

	public Label getLabelAb50codserv8() {
		return labelAb50codserv8;
	}

	public TextFieldNavegacao getNvgAb50cstipie() {
		return nvgAb50cstipie;
	}

	public Label getLblAb19cstipie() {
		return lblAb19cstipie;
	}

	public Label getLabelAb50codserv9() {
		return labelAb50codserv9;
	}

	public TextFieldNavegacao getNvgAb50cstpise() {
		return nvgAb50cstpise;
	}
}
