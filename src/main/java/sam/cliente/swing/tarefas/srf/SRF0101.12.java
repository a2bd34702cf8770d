package sam.cliente.swing.tarefas.srf;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab11DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea031DAO;
import sam.dao.srf.Ea03DAO;
import sam.dao.srf.Ea041DAO;
import sam.dao.srf.Ea042DAO;
import sam.dao.srf.Ea04DAO;
import sam.types.Decimal;

public class SRF0101 extends TelaCadastro {

	private TabbedPane tabPrincipal;

	private TextFieldData txtEa01cancdata;
	private TextFieldString txtEa01cancobs;
	private TextFieldString txtEa01cfop;
	
	private TextFieldData txtEa01atreldata;
	private TextFieldInteger txtEa01atrelnum;
	private TextFieldData txtEa01aprovData;
	
	private Spread sprValores;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private TextFieldString txtEa012gia28;
	private TextFieldString txtEa012sendereco;
	private TextFieldString txtEa012scomplem;
	private TextFieldString txtEa012sbairro;
	private TextFieldString txtEa012scnpj;
	private TextFieldString txtEa012sie;
	private TextFieldString txtEa012snumero;
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012ecnpj;
	private TextFieldString txtEa012eie;
	private TextFieldString txtEa012enumero;
	private TextFieldString txtEa012codigo;
	private TextFieldString txtEa012nome;
	private TextFieldInteger txtEa012cp;
	private TextFieldString txtEa012endereco;
	private TextFieldString txtEa012complem;
	private TextFieldString txtEa012bairro;
	private Label txtEa012uf;
	private TextFieldString txtEa012ddd;
	private TextFieldString txtEa012fone;
	private TextFieldString txtEa012ni;
	private TextFieldString txtEa012email;
	private TextFieldString txtEa012rg;
	private TextFieldString txtEa012ie;
	private TextFieldString txtEa012im;
	private TextFieldString txtEa012ean;
	private TextFieldString txtEa012suframa;
	private TextFieldString txtEa012codGia;
	private TextFieldString txtEa012numero;

	private Spread sprEa017s;
	private Panel panel30;
	private TextFieldString txtEa012cei;
	private TextFieldNavegacao nvgEa01cgps;
	private Label lblAb19descrGPS;
	private Label label75;
	private Panel pnlRateio;
	private TextFieldDecimal txtValorRatear;
	private Label label21;
	private Label label23;
	private Label label42;
	private Button btnRatear;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private Label label79;
	private TextFieldSpinnerInteger txtCasasDecimais;
	private TextFieldString txtEa01chavenfe;
	private Label label81;
	private TextFieldString txtEa01protNfe;
	private TextFieldString txtEa012motorista;
	private TextFieldString txtEa012cpfMotorista;
	private TextFieldString txtEa012codAut;
	private TextFieldString txtEa012passe;
	private TextFieldDecimal txtEa012temp;
	private Panel panel37;
	private TextFieldNavegacao nvgEa012ufEmb;
	private TextFieldString txtEa012localemb;
	private Label label80;
	private TextFieldString txtEa012aquaIdent;
	private TextFieldInteger txtEa012aquaViagem;
	private TextFieldString txtEa012aereoIdent;
	private TextFieldInteger txtEa012aereoVoo;
	private Spread sprEa018s;
	
	private Spread sprEa019s;
	private Spread sprEa013s;
	private Panel panel39;
	private Label label82;
	private TextFieldDecimal txtEa01totalRet;
	private Spread sprEa015s;
	private Spread sprEa0151s;
	private Spread sprEa016s;
	
	private Spread sprEa0121s;	
	private Spread sprEa0122s;
	private Spread sprEa0123s;
	private ScrollPane scrollPane22;
	
	private Spread sprEa0127s;
	private Panel panel34;
	private ScrollPane scrollPane25;
	private Spread sprEa01241s;
	private Button btnEa01241s;
	private Panel panel35;
	private Spread sprEa0124s;
	private Panel panel36;
	private Spread sprEa0125s;
	private Spread sprEa031s;
	private Spread sprEa03s;
	private Spread sprEa041s;
	private Spread sprEa042s;
	private Spread sprEa04s;
	
	private sam.business.cgs.Ab01BO ab01bo;
	private ControleDeNavegacao controleEa01cgps;
	private ControleDeNavegacao controleEa012ufEmb;
	private ControleDeNavegacao controleEa011natOper;
	private ControleDeNavegacao controleEa0127cr;
	private ControleDeNavegacao controleEa0127cl;
	private ControleDeNavegacao controleEa0123item;
	private ControleDeNavegacao controleEa0124uf;
	private ControleDeNavegacao controleEa0125pais;
	private Map<String, Integer> mapCpoByNome;
	private Map<Integer, String> mapNomeByCpo;
	private Map<Integer, Decimal> mapAlterarCampoByCpo;
	
	public Spread getSprEa0121s() {
		return sprEa0121s;
	}
	
	public Spread getSprEa0122s() {
		return sprEa0122s;
	}
	
	public Spread getSprEa0123s() {
		return sprEa0123s;
	}
	
	public Spread getSprEa0124s() {
		return sprEa0124s;
	}
	
	public Spread getSprEa0125s() {
		return sprEa0125s;
	}

	public Spread getSprEa013s() {
		return sprEa013s;
	}
	
	public Spread getSprEa0151s() {
		return sprEa0151s;
	}
	
	public Spread getSprEa015s() {
		return sprEa015s;
	}
	
	public Spread getSprEa016s() {
		return sprEa016s;
	}
	
	public Spread getSprEa017s() {
		return sprEa017s;
	}
	
	public Spread getSprEa018s() {
		return sprEa018s;
	}
	
	public Spread getSprEa019s() {
		return sprEa019s;
	}
	
	public Spread getSprEa031s() {
		return sprEa031s;
	}
	
	public Spread getSprEa03s() {
		return sprEa03s;
	}
	
	public Spread getSprEa041s() {
		return sprEa041s;
	}
	
	public Spread getSprEa042s() {
		return sprEa042s;
	}

	public Spread getSprEa04s() {
		return sprEa04s;
	}
	
	public Label getLabel81() {
		return label81;
	}
	
	public TextFieldString getTxtEa01protNfe() {
		return txtEa01protNfe;
	}
	
	public Panel getPanel39() {
		return panel39;
	}
	
	public Label getLabel82() {
		return label82;
	}
	
	public TextFieldDecimal getTxtEa01totalRet() {
		return txtEa01totalRet;
	}
	
	public ControleDeNavegacao getControleEa011natOper() {
		return controleEa011natOper;
	}
	
	public Panel getPanel34() {
		return panel34;
	}
	
	public ScrollPane getScrollPane25() {
		return scrollPane25;
	}
	
	public Spread getSprEa01241s() {
		return sprEa01241s;
	}

	public Button getBtnEa01241s() {
		return btnEa01241s;
	}
	
	public Panel getPanel35() {
		return panel35;
	}
	
	public Panel getPanel36() {
		return panel36;
	}
	
	public ControleDeNavegacao getControleEa0124uf() {
		return controleEa0124uf;
	}
	
	public Spread getSprValores() {
		return sprValores;
	}
	
	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}



	public TextFieldString getTxtEa012aereoIdent() {
		return txtEa012aereoIdent;
	}



	public TextFieldInteger getTxtEa012aereoVoo() {
		return txtEa012aereoVoo;
	}



	public TextFieldString getTxtEa012aquaIdent() {
		return txtEa012aquaIdent;
	}



	public Panel getPnlRateio() {
		return pnlRateio;
	}



	public TextFieldDecimal getTxtValorRatear() {
		return txtValorRatear;
	}



	public Label getLabel21() {
		return label21;
	}



	public Label getLabel23() {
		return label23;
	}



	public Label getLabel42() {
		return label42;
	}



	public Button getBtnRatear() {
		return btnRatear;
	}



	public ComboBox getCmbBaseRateio() {
		return cmbBaseRateio;
	}



	public ComboBox getCmbCampoDestino() {
		return cmbCampoDestino;
	}



	public Label getLabel79() {
		return label79;
	}



	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
	}



	public Panel getPanel37() {
		return panel37;
	}



	public TextFieldNavegacao getNvgEa012ufEmb() {
		return nvgEa012ufEmb;
	}



	public TextFieldString getTxtEa012localemb() {
		return txtEa012localemb;
	}



	public Label getLabel80() {
		return label80;
	}



	public ControleDeNavegacao getControleEa012ufEmb() {
		return controleEa012ufEmb;
	}



	public Map<Integer, Decimal> getMapAlterarCampoByCpo() {
		return mapAlterarCampoByCpo;
	}



	public TextFieldInteger getTxtEa012aquaViagem() {
		return txtEa012aquaViagem;
	}



	public TextFieldString getTxtEa012bairro() {
		return txtEa012bairro;
	}



	public TextFieldString getTxtEa012cbairro() {
		return txtEa012cbairro;
	}



	public TextFieldString getTxtEa012ccomplem() {
		return txtEa012ccomplem;
	}



	public TextFieldInteger getTxtEa012ccp() {
		return txtEa012ccp;
	}



	public TextFieldString getTxtEa012cei() {
		return txtEa012cei;
	}



	public TextFieldString getTxtEa012cendereco() {
		return txtEa012cendereco;
	}



	public TextFieldString getTxtEa012cnumero() {
		return txtEa012cnumero;
	}



	public TextFieldString getTxtEa012codAut() {
		return txtEa012codAut;
	}



	public TextFieldString getTxtEa012codGia() {
		return txtEa012codGia;
	}



	public TextFieldString getTxtEa012codigo() {
		return txtEa012codigo;
	}



	public TextFieldString getTxtEa012complem() {
		return txtEa012complem;
	}



	public TextFieldInteger getTxtEa012cp() {
		return txtEa012cp;
	}



	public Ab01BO getAb01bo() {
		return ab01bo;
	}



	public ControleDeNavegacao getControleEa0123item() {
		return controleEa0123item;
	}



	public ControleDeNavegacao getControleEa0125pais() {
		return controleEa0125pais;
	}



	public ControleDeNavegacao getControleEa0127cl() {
		return controleEa0127cl;
	}



	public ControleDeNavegacao getControleEa0127cr() {
		return controleEa0127cr;
	}



	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}



	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}



	public ScrollPane getScrollPane22() {
		return scrollPane22;
	}



	public Spread getSprEa0127s() {
		return sprEa0127s;
	}



	public TextFieldString getTxtEa012cpfMotorista() {
		return txtEa012cpfMotorista;
	}



	public TextFieldString getTxtEa012ddd() {
		return txtEa012ddd;
	}



	public TextFieldData getTxtEa012dtdespacho() {
		return txtEa012dtdespacho;
	}



	public TextFieldString getTxtEa012ean() {
		return txtEa012ean;
	}



	public TextFieldString getTxtEa012ebairro() {
		return txtEa012ebairro;
	}



	public TextFieldString getTxtEa012ecnpj() {
		return txtEa012ecnpj;
	}



	public TextFieldString getTxtEa012ecomplem() {
		return txtEa012ecomplem;
	}



	public TextFieldInteger getTxtEa012ecp() {
		return txtEa012ecp;
	}



	public TextFieldString getTxtEa012eendereco() {
		return txtEa012eendereco;
	}



	public TextFieldString getTxtEa012eie() {
		return txtEa012eie;
	}



	public TextFieldString getTxtEa012email() {
		return txtEa012email;
	}



	public TextFieldString getTxtEa012endereco() {
		return txtEa012endereco;
	}



	public TextFieldString getTxtEa012enumero() {
		return txtEa012enumero;
	}



	public TextFieldString getTxtEa012fone() {
		return txtEa012fone;
	}



	public TextFieldString getTxtEa012gia28() {
		return txtEa012gia28;
	}



	public TextFieldString getTxtEa012ie() {
		return txtEa012ie;
	}



	public TextFieldString getTxtEa012im() {
		return txtEa012im;
	}



	public TextFieldString getTxtEa012motorista() {
		return txtEa012motorista;
	}



	public TextFieldString getTxtEa012ni() {
		return txtEa012ni;
	}



	public TextFieldString getTxtEa012nome() {
		return txtEa012nome;
	}



	public TextFieldString getTxtEa012numero() {
		return txtEa012numero;
	}



	public TextFieldString getTxtEa012obsdespacho() {
		return txtEa012obsdespacho;
	}



	public TextFieldString getTxtEa012passe() {
		return txtEa012passe;
	}



	public TextFieldString getTxtEa012rg() {
		return txtEa012rg;
	}



	public TextFieldString getTxtEa012sbairro() {
		return txtEa012sbairro;
	}



	public TextFieldString getTxtEa012scnpj() {
		return txtEa012scnpj;
	}



	public TextFieldString getTxtEa012scomplem() {
		return txtEa012scomplem;
	}







	public ControleDeNavegacao getControleEa01cgps() {
		return controleEa01cgps;
	}



	public Label getLabel75() {
		return label75;
	}



	public Label getLblAb19descrGPS() {
		return lblAb19descrGPS;
	}



	public TextFieldNavegacao getNvgEa01cgps() {
		return nvgEa01cgps;
	}



	public Panel getPanel30() {
		return panel30;
	}



	public TextFieldString getTxtEa012sendereco() {
		return txtEa012sendereco;
	}



	public TextFieldString getTxtEa012sie() {
		return txtEa012sie;
	}



	public TextFieldString getTxtEa012snumero() {
		return txtEa012snumero;
	}



	public TextFieldString getTxtEa012suframa() {
		return txtEa012suframa;
	}



	public TextFieldDecimal getTxtEa012temp() {
		return txtEa012temp;
	}



	public Label getTxtEa012uf() {
		return txtEa012uf;
	}



	public TextFieldData getTxtEa01aprovData() {
		return txtEa01aprovData;
	}



	public TextFieldData getTxtEa01atreldata() {
		return txtEa01atreldata;
	}



	public TextFieldInteger getTxtEa01atrelnum() {
		return txtEa01atrelnum;
	}



	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}



	public TextFieldString getTxtEa01cancobs() {
		return txtEa01cancobs;
	}



	public TextFieldString getTxtEa01cfop() {
		return txtEa01cfop;
	}



	public TextFieldString getTxtEa01chavenfe() {
		return txtEa01chavenfe;
	}



	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}



	public TextFieldData getTxtEa01dtentrega() {
		return txtEa01dtentrega;
	}



	public TextFieldData getTxtEa01dtES() {
		return txtEa01dtES;
	}



	public TextFieldString getTxtEa01especie() {
		return txtEa01especie;
	}



	public TextFieldHora getTxtEa01hrES() {
		return txtEa01hrES;
	}



	public TextFieldString getTxtEa01ieST() {
		return txtEa01ieST;
	}



	public TextFieldString getTxtEa01marca() {
		return txtEa01marca;
	}



	public TextFieldString getTxtEa01natOper() {
		return txtEa01natOper;
	}



	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}



	public TextFieldString getTxtEa01numero() {
		return txtEa01numero;
	}



	public TextArea getTxtEa01obs1() {
		return txtEa01obs1;
	}



	public TextArea getTxtEa01obs2() {
		return txtEa01obs2;
	}



	public TextArea getTxtEa01obs3() {
		return txtEa01obs3;
	}



	public TextFieldString getTxtEa01serie() {
		return txtEa01serie;
	}



	public TextFieldDecimal getTxtEa01txcomis0() {
		return txtEa01txcomis0;
	}



	public TextFieldDecimal getTxtEa01txcomis1() {
		return txtEa01txcomis1;
	}



	public TextFieldDecimal getTxtEa01txcomis2() {
		return txtEa01txcomis2;
	}



	public TextFieldDecimal getTxtEa01txcomis3() {
		return txtEa01txcomis3;
	}



	public TextFieldDecimal getTxtEa01txcomis4() {
		return txtEa01txcomis4;
	}



	public TextFieldDecimal getTxtEa05bciss() {
		return txtEa05bciss;
	}



	public TextFieldDecimal getTxtEa05isento() {
		return txtEa05isento;
	}



	public TextFieldDecimal getTxtEa05iss() {
		return txtEa05iss;
	}



	public TextFieldDecimal getTxtEa05mat() {
		return txtEa05mat;
	}



	public TextArea getTxtEa05obs() {
		return txtEa05obs;
	}



	public TextFieldDecimal getTxtEa05obsvalor() {
		return txtEa05obsvalor;
	}



	public TextFieldDecimal getTxtEa05remdev() {
		return txtEa05remdev;
	}



	public TextFieldDecimal getTxtEa05serv() {
		return txtEa05serv;
	}



	public TextFieldDecimal getTxtEa05subemp() {
		return txtEa05subemp;
	}



	public TextFieldDecimal getTxtEa05txiss() {
		return txtEa05txiss;
	}



	public TextFieldInteger getTxtEa01ecfcaixa() {
		return txtEa01ecfcaixa;
	}



	public Label getLabel83() {
		return label83;
	}



	public Button getBtnEa031s() {
		return btnEa031s;
	}



	public Button getBtnRefazerLctosContabeis() {
		return btnRefazerLctosContabeis;
	}



	public Button getBtnExcluirLctosSGC() {
		return btnExcluirLctosSGC;
	}



	public Button getBtnRefazerLctosFiscais() {
		return btnRefazerLctosFiscais;
	}



	public Label getLabel98() {
		return label98;
	}



	public TextFieldInteger getTxtEa01numLabel() {
		return txtEa01numLabel;
	}



	public Label getLabel99() {
		return label99;
	}



	public Label getLblAa80naLabel() {
		return lblAa80naLabel;
	}



	public Ab20DAO getAb20Dao() {
		return ab20Dao;
	}



	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}



	public Ea03DAO getEa03Dao() {
		return ea03Dao;
	}



	public Ea031DAO getEa031Dao() {
		return ea031Dao;
	}



	public Ea04DAO getEa04Dao() {
		return ea04Dao;
	}



	public Ea041DAO getEa041Dao() {
		return ea041Dao;
	}



	public Ea042DAO getEa042Dao() {
		return ea042Dao;
	}



	public Ab11DAO getAb11Dao() {
		return ab11Dao;
	}



	public Ea01BO getEa01bo() {
		return ea01bo;
	}



	public ControleDeNavegacao getControleEa014item() {
		return controleEa014item;
	}



	public ControleDeNavegacao getControleEa014tipo() {
		return controleEa014tipo;
	}



	public ControleDeNavegacao getControleEa014cfop() {
		return controleEa014cfop;
	}



	public ControleDeNavegacao getControleEa014pfcd() {
		return controleEa014pfcd;
	}



	public ControleDeNavegacao getControleEa014dipamb() {
		return controleEa014dipamb;
	}



	public ControleDeNavegacao getControleEa014csticms() {
		return controleEa014csticms;
	}



	public ControleDeNavegacao getControleEa014ncm() {
		return controleEa014ncm;
	}



	public ControleDeNavegacao getControleEa03deb() {
		return controleEa03deb;
	}



	public ControleDeNavegacao getControleEa03cred() {
		return controleEa03cred;
	}



	public ControleDeNavegacao getControleEa031cc() {
		return controleEa031cc;
	}



	public Spread getSprEa0129s() {
		return sprEa0129s;
	}



	public TextFieldString getTxtEa01ecfmod() {
		return txtEa01ecfmod;
	}



	public Label getLabel84() {
		return label84;
	}



	public Button getBtnEa0114s() {
		return btnEa0114s;
	}



	public Panel getPanel40() {
		return panel40;
	}



	public ScrollPane getScrollPane28() {
		return scrollPane28;
	}



	public Spread getSprEa0115s() {
		return sprEa0115s;
	}



	public Button getBtnEa0115s() {
		return btnEa0115s;
	}



	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}



	public ControleDeNavegacao getControleEa0115tipo() {
		return controleEa0115tipo;
	}



	public ControleDeNavegacao getControleEa0115ent() {
		return controleEa0115ent;
	}



	public ControleDeNavegacao getControleEa0115unid() {
		return controleEa0115unid;
	}



	public ControleDeNavegacao getControleEa0123codajuste() {
		return controleEa0123codajuste;
	}



	public ControleDeNavegacao getControleEa0129item() {
		return controleEa0129item;
	}



	public ControleDeNavegacao getControleEa0129codajuste() {
		return controleEa0129codajuste;
	}



	public Integer getOper() {
		return oper;
	}



	public ScrollPane getScrollPane29() {
		return scrollPane29;
	}
}
