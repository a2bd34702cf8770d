package sam.cliente.swing.tarefas.cas;
import javax.swing.JLabel;

import sam.business.cgs.Ab01BO;
import sam.business.cgs.Ab80BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cas.Aa802DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab80DAO;
import sam.types.Decimal;
import sam.util.Custom;

@Custom(projeto="Condupar")
@SuppressWarnings("serial")
public class CAS0601 extends TelaCadastro {

	private Button btnAbrir;
	private ScrollPane scrollPane17;
	private Spread sprAb805sC;
	private Label label1;
	private Label label4;
	private TextFieldNavegacao nvgAb80cviapgto;
	private Label lblAb80cviapgto;
	private Label label33;
	private TextFieldNavegacao nvgAb80ententrega;
	private TextFieldNavegacao nvgAb80ententregaNA;
	private ScrollPane scrollPane14;
	private Spread sprEntEntrega;
	private ScrollPane scrollPane18;
	private Spread sprAb805sF;
	private Label label24;
	private ScrollPane scrollPane19;
	private Spread sprAb805sT;
	private Label labelAb18docfatport2;
	private TextFieldNavegacao nvgAb80tfcf;
	private ScrollPane scrollPane15;
	private Spread sprAb804s;
	private ScrollPane scrollPane16;
	private Spread sprAb805sR;
	private ComboBox cmbAb80rscclcto;
	private Label label17;
	private ComboBox cmbAb80rsccdtcred;
	private Label lblCodigo;
	private Label lblAb80codigo;
	private Label lblAa80na;
	private TextFieldString txtAa80na;
	private Label lblAa80nome;
	private TextFieldString txtAa80nome;
	private RadioButton rdoCNPJ;
	private RadioButton rdoCPF;
	private RadioButton rdoOutros;
	private TextFieldString txtAa80ni;
	private ControleDeNavegacao controleAa80pais;
	private ControleDeNavegacao controleAa80regiao;
	private ControleDeNavegacao controleAa80cep;
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa80municipio;
	private ControleDeNavegacao controleAa80cepcp;
	private ControleDeNavegacao controleAb801cl;
	private ControleDeNavegacao controleAb80regTrib;
	private ControleDeNavegacao controleAb80tipo;
	private ControleDeNavegacao controleAb80cport;
	private ControleDeNavegacao controleAb80coper;
	private ControleDeNavegacao controleAb80cpcd;
	private ControleDeNavegacao controleAb80ctabPreco;
	private ControleDeNavegacao controleAb80ccondpagto;
	private ControleDeNavegacao controleAb80cramo;
	private ControleDeNavegacao controleAb80cdespacho;
	private ControleDeNavegacao controleAb80credespacho;
	private ControleDeNavegacao controleAb80cmsg1;
	private ControleDeNavegacao controleAb80cmsg2;
	private ControleDeNavegacao controleAb80cmsg3;
	private ControleDeNavegacao controleAb80cmsg4;
	private ControleDeNavegacao controleAb80crep0;
	private ControleDeNavegacao controleAb80crep1;
	private ControleDeNavegacao controleAb80crep2;
	private ControleDeNavegacao controleAb80crep3;
	private ControleDeNavegacao controleAb80crep4;
	private ControleDeNavegacao controleAb80cccep;
	private ControleDeNavegacao controleAa60ccuf;
	private ControleDeNavegacao controleAb80ccmunicipio;
	private ControleDeNavegacao controleAb80cccepcp;
	private ControleDeNavegacao controleAb80cecep;
	private ControleDeNavegacao controleAa60ceuf;
	private ControleDeNavegacao controleAb80cemunicipio;
	private ControleDeNavegacao controleAb80cecepcp;
	private ControleDeNavegacao controleAb80ententrega;
	private ControleDeNavegacao controleAb80fport;
	private ControleDeNavegacao controleAb80foper;
	private ControleDeNavegacao controleAb80fcondpagto;
	private ControleDeNavegacao controleAb80framo;
	private ControleDeNavegacao controleAb80fpcd;
	private ControleDeNavegacao controleAb80fdespacho;
	private ControleDeNavegacao controleAb80fredespacho;
	private ControleDeNavegacao controleAb80ftabPreco;
	private ControleDeNavegacao controleAb80fmsg1;
	private ControleDeNavegacao controleAb80fmsg2;
	private ControleDeNavegacao controleAb80fmsg3;
	private ControleDeNavegacao controleAb80fmsg4;
	private ControleDeNavegacao controleAb80tfcf;
	private ControleDeNavegacao controleAb804veiculo;
	private ControleDeNavegacao controleAb80rsup;
	private ControleDeNavegacao controleAb80ruser;
	private ControleDeNavegacao controleAb80rsccfbc;
	private ControleDeNavegacao controleAb80rsccfdoc;
	private ControleDeNavegacao controleAb802clas;

	private Aa131DAO aa131dao;
	private Aa31DAO aa31dao;
	private Aa80DAO aa80dao;
	private Aa802DAO aa802dao;
	private Ab01DAO ab01dao;
	private Ab03DAO ab03dao;
	private Ab80DAO ab80dao;

	private Ab01BO ab01bo;
	private Ab80BO ab80bo;

	private boolean usuarioComRestricaoAb80 = false;

	public ComboBox getCmbAb80rscclcto() {
		return cmbAb80rscclcto;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbAb80rsccdtcred() {
		return cmbAb80rsccdtcred;
	}

	public Label getLblCodigo() {
		return lblCodigo;
	}

	public Label getLblAb80codigo() {
		return lblAb80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public TextFieldString getTxtAa80na() {
		return txtAa80na;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public TextFieldString getTxtAa80nome() {
		return txtAa80nome;
	}

	public RadioButton getRdoCNPJ() {
		return rdoCNPJ;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public RadioButton getRdoOutros() {
		return rdoOutros;
	}

	public TextFieldString getTxtAa80ni() {
		return txtAa80ni;
	}

	public ControleDeNavegacao getControleAa80pais() {
		return controleAa80pais;
	}

	public ControleDeNavegacao getControleAa80regiao() {
		return controleAa80regiao;
	}

	public ControleDeNavegacao getControleAa80cep() {
		return controleAa80cep;
	}

	public ControleDeNavegacao getControleAa60uf() {
		return controleAa60uf;
	}

	public ControleDeNavegacao getControleAa80municipio() {
		return controleAa80municipio;
	}

	public ControleDeNavegacao getControleAa80cepcp() {
		return controleAa80cepcp;
	}

	public ControleDeNavegacao getControleAb801cl() {
		return controleAb801cl;
	}

	public ControleDeNavegacao getControleAb80regTrib() {
		return controleAb80regTrib;
	}

	public ControleDeNavegacao getControleAb80tipo() {
		return controleAb80tipo;
	}

	public ControleDeNavegacao getControleAb80cport() {
		return controleAb80cport;
	}

	public ControleDeNavegacao getControleAb80coper() {
		return controleAb80coper;
	}

	public ControleDeNavegacao getControleAb80cpcd() {
		return controleAb80cpcd;
	}

	public ControleDeNavegacao getControleAb80ctabPreco() {
		return controleAb80ctabPreco;
	}

	public ControleDeNavegacao getControleAb80ccondpagto() {
		return controleAb80ccondpagto;
	}

	public ControleDeNavegacao getControleAb80cramo() {
		return controleAb80cramo;
	}

	public ControleDeNavegacao getControleAb80cdespacho() {
		return controleAb80cdespacho;
	}

	public ControleDeNavegacao getControleAb80credespacho() {
		return controleAb80credespacho;
	}

	public ControleDeNavegacao getControleAb80cmsg1() {
		return controleAb80cmsg1;
	}

	public ControleDeNavegacao getControleAb80cmsg2() {
		return controleAb80cmsg2;
	}

	public ControleDeNavegacao getControleAb80cmsg3() {
		return controleAb80cmsg3;
	}

	public ControleDeNavegacao getControleAb80cmsg4() {
		return controleAb80cmsg4;
	}

	public ControleDeNavegacao getControleAb80crep0() {
		return controleAb80crep0;
	}

	public ControleDeNavegacao getControleAb80crep1() {
		return controleAb80crep1;
	}

	public ControleDeNavegacao getControleAb80crep2() {
		return controleAb80crep2;
	}

	public ControleDeNavegacao getControleAb80crep3() {
		return controleAb80crep3;
	}

	public ControleDeNavegacao getControleAb80crep4() {
		return controleAb80crep4;
	}

	public ControleDeNavegacao getControleAb80cccep() {
		return controleAb80cccep;
	}

	public ControleDeNavegacao getControleAa60ccuf() {
		return controleAa60ccuf;
	}

	public ControleDeNavegacao getControleAb80ccmunicipio() {
		return controleAb80ccmunicipio;
	}

	public ControleDeNavegacao getControleAb80cccepcp() {
		return controleAb80cccepcp;
	}

	public ControleDeNavegacao getControleAb80cecep() {
		return controleAb80cecep;
	}

	public ControleDeNavegacao getControleAa60ceuf() {
		return controleAa60ceuf;
	}

	public ControleDeNavegacao getControleAb80cemunicipio() {
		return controleAb80cemunicipio;
	}

	public ControleDeNavegacao getControleAb80cecepcp() {
		return controleAb80cecepcp;
	}

	public ControleDeNavegacao getControleAb80fport() {
		return controleAb80fport;
	}

	public ControleDeNavegacao getControleAb80foper() {
		return controleAb80foper;
	}

	public ControleDeNavegacao getControleAb80fcondpagto() {
		return controleAb80fcondpagto;
	}

	public ControleDeNavegacao getControleAb80framo() {
		return controleAb80framo;
	}

	public ControleDeNavegacao getControleAb80fpcd() {
		return controleAb80fpcd;
	}

	public ControleDeNavegacao getControleAb80fdespacho() {
		return controleAb80fdespacho;
	}

	public ControleDeNavegacao getControleAb80fredespacho() {
		return controleAb80fredespacho;
	}

	public ControleDeNavegacao getControleAb80ftabPreco() {
		return controleAb80ftabPreco;
	}

	public ControleDeNavegacao getControleAb80fmsg1() {
		return controleAb80fmsg1;
	}

	public ControleDeNavegacao getControleAb80fmsg2() {
		return controleAb80fmsg2;
	}

	public ControleDeNavegacao getControleAb80fmsg3() {
		return controleAb80fmsg3;
	}

	public ControleDeNavegacao getControleAb80fmsg4() {
		return controleAb80fmsg4;
	}

	public ControleDeNavegacao getControleAb80rsup() {
		return controleAb80rsup;
	}

	public ControleDeNavegacao getControleAb80ruser() {
		return controleAb80ruser;
	}

	public ControleDeNavegacao getControleAb80rsccfbc() {
		return controleAb80rsccfbc;
	}

	public ControleDeNavegacao getControleAb80rsccfdoc() {
		return controleAb80rsccfdoc;
	}

	public Button getBtnAbrir() {
		return btnAbrir;
	}

	public ControleDeNavegacao getControleAb802clas() {
		return controleAb802clas;
	}

	public ScrollPane getScrollPane17() {
		return scrollPane17;
	}

	public Spread getSprAb805sC() {
		return sprAb805sC;
	}

	public ScrollPane getScrollPane18() {
		return scrollPane18;
	}

	public Spread getSprAb805sF() {
		return sprAb805sF;
	}

	public ScrollPane getScrollPane19() {
		return scrollPane19;
	}

	public Spread getSprAb805sT() {
		return sprAb805sT;
	}

	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}

	public TextFieldNavegacao getNvgAb80tfcf() {
		return nvgAb80tfcf;
	}

	public ScrollPane getScrollPane15() {
		return scrollPane15;
	}

	public Spread getSprAb804s() {
		return sprAb804s;
	}

	public ScrollPane getScrollPane16() {
		return scrollPane16;
	}

	public Spread getSprAb805sR() {
		return sprAb805sR;
	}

	public ControleDeNavegacao getControleAb80tfcf() {
		return controleAb80tfcf;
	}

	public ControleDeNavegacao getControleAb804veiculo() {
		return controleAb804veiculo;
	}

	public Aa31DAO getAa31dao() {
		return aa31dao;
	}

	public boolean isUsuarioComRestricaoAb80() {
		return usuarioComRestricaoAb80;
	}

	private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

	public TextFieldString[] getArrayTxtCodigo() {
		return arrayTxtCodigo;
	}

	public Label getLabel33() {
		return label33;
	}

	public TextFieldNavegacao getNvgAb80ententrega() {
		return nvgAb80ententrega;
	}

	public TextFieldNavegacao getNvgAb80ententregaNA() {
		return nvgAb80ententregaNA;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public Spread getSprEntEntrega() {
		return sprEntEntrega;
	}

	public ControleDeNavegacao getControleAb80ententrega() {
		return controleAb80ententrega;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Aa80DAO getAa80dao() {
		return aa80dao;
	}

	public Aa802DAO getAa802dao() {
		return aa802dao;
	}

	public Ab01DAO getAb01dao() {
		return ab01dao;
	}

	public Ab03DAO getAb03dao() {
		return ab03dao;
	}

	public Ab80DAO getAb80dao() {
		return ab80dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public Ab80BO getAb80bo() {
		return ab80bo;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb80cviapgto() {
		return nvgAb80cviapgto;
	}

	public Label getLblAb80cviapgto() {
		return lblAb80cviapgto;
	}

	public Label getLabelAa80municipio4() {
		return labelAa80municipio4;
	}

	public TextFieldNavegacao getNvgAa64nomeEntrega() {
		return nvgAa64nomeEntrega;
	}

	public TextFieldNavegacao getNvgAb80fviapgto() {
		return nvgAb80fviapgto;
	}

	public Label getLblAb80fviapgto() {
		return lblAb80fviapgto;
	}

	public Label getLabel24() {
		return label24;
	}

	public ControleDeNavegacao getControleAb801cr() {
		return controleAb801cr;
	}

	public ControleDeNavegacao getControleAb80cviapgto() {
		return controleAb80cviapgto;
	}

	public ControleDeNavegacao getControleAb80eregiao() {
		return controleAb80eregiao;
	}

	public ControleDeNavegacao getControleAb80fviapgto() {
		return controleAb80fviapgto;
	}

	public Decimal getLimiteUsuario() {
		return limiteUsuario;
	}

	public boolean isAcessaCli() {
		return acessaCli;
	}

	public boolean isAcessaFor() {
		return acessaFor;
	}

	public boolean isAcessaTra() {
		return acessaTra;
	}

	public boolean isAcessaRep() {
		return acessaRep;
	}

	public boolean isAcessaEntNaoCar() {
		return acessaEntNaoCar;
	}

	public Label getLabel22() {
		return label22;
	}

	public ComboBox getCmbAb80cdespFreteRed() {
		return cmbAb80cdespFreteRed;
	}

	public Label getLabel23() {
		return label23;
	}

	public ComboBox getCmbAb80fdespFreteRed() {
		return cmbAb80fdespFreteRed;
	}

	public Button getBtnCep() {
		return btnCep;
	}

	public CheckBox getChkAb80b2b() {
		return chkAb80b2b;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public TextFieldInteger getTxtAb80OpCartaoSat() {
		return txtAb80OpCartaoSat;
	}

	public TextFieldString getTxtAb80OpCartaoNfce() {
		return txtAb80OpCartaoNfce;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public CheckBox getChkAb80nfexml() {
		return chkAb80nfexml;
	}

	public CheckBox getChkAb80nfedanfe() {
		return chkAb80nfedanfe;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public TextFieldNavegacao getNvgAb80cbanco() {
		return nvgAb80cbanco;
	}
	public Label getLabel32() {
		return label32;
	}

	public ScrollPane getScrAb806s() {
		return scrAb806s;
	}
	public Spread getSprAb806s() {
		return sprAb806s;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldString getTxtAb80cniautnfe0() {
		return txtAb80cniautnfe0;
	}

	public Label getLabel28() {
		return label28;
	}

	public ComboBox getCmbAb80fempreita() {
		return cmbAb80fempreita;
	}

	public JLabel getLabel35() {
		return label35;
	}

	public TextFieldString getTxtAb80fcno() {
		return txtAb80fcno;
	}

	public Label getLblAb80fcccta2() {
		return lblAb80fcccta2;
	}

	public TextFieldString getTxtAb80cniautnfe1() {
		return txtAb80cniautnfe1;
	}

	public Label getLabel29() {
		return label29;
	}

	public TextFieldString getTxtAb80cniautnfe2() {
		return txtAb80cniautnfe2;
	}

	public Label getLblF10PesquisaPorPalavras() {
		return lblF10PesquisaPorPalavras;
	}

	public ControleDeNavegacao getControleAb80cbanco() {
		return controleAb80cbanco;
	}

	public ControleDeNavegacao getControleAb806uf() {
		return controleAb806uf;
	}

	public ControleDeNavegacao getControleAb806municipio() {
		return controleAb806municipio;
	}

	public ControleDeNavegacao getControleAb806cep() {
		return controleAb806cep;
	}
	public Label getLabel30() {
		return label30;
	}

	public TextFieldNavegacao getNvgAb33codigo() {
		return nvgAb33codigo;
	}

	public Label getLblAb33nome() {
		return lblAb33nome;
	}

	public Label getLabel31() {
		return label31;
	}

	public TextFieldString getTxtAb80ccemail() {
		return txtAb80ccemail;
	}

	public ControleDeNavegacao getControleAb80cdesctxcondvar() {
		return controleAb80cdesctxcondvar;
	}

	public CheckBox getChkAa80cprb() {
		return chkAa80cprb;
	}

	public JLabel getLabel34() {
		return label34;
	}

	public ComboBox getCmbAb80frural() {
		return cmbAb80frural;
	}
}
