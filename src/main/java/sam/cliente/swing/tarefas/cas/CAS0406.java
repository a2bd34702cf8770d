package sam.cliente.swing.tarefas.cas;
import java.awt.Frame;
import java.util.Map;
import javax.swing.JLabel;

import sam.business.cas.Aa65BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa11DAO;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa60DAO;
import sam.dao.cgs.Ab01DAO;
import sam.vo.cas.Aa65;

/**
 * CAS0406 company registration screen.
 */
@SuppressWarnings("rawtypes")
public class CAS0406 extends TelaCadastro {

	private Label lblAa65codigo;
	private TextFieldString txtAa65codigo;
	private Label lblAa65na;
	private TextFieldString txtAa65na;
	private Label lblAa65rs;
	private TextFieldString txtAa65rs;
	private TabbedPane tabPrincipal;
	private Panel panel1;
	private TabbedPane tabbedPane2;
	private Panel panel3;
	private Label lblAa65cep;
	private TextFieldNavegacao nvgAa65cep;
	private Label lblAa65endereco;
	private TextFieldString txtAa65endereco;
	private Label lblAa65complem;
	private TextFieldString txtAa65complem;
	private Label lblAa65numero;
	private TextFieldString txtAa65numero;
	private Label lblAa65bairro;
	private TextFieldString txtAa65bairro;
	private Label labelAa65municipio;
	private TextFieldNavegacao nvgAa65municipio;
	private Label labelAa65pais;
	private TextFieldNavegacao nvgAa65pais;
	private Label labelAa65regiao;
	private TextFieldNavegacao nvgAa65regiao;
	private TextFieldInteger txtAa65cp2;
	private TextFieldString txtAa65dddfone;
	private Label lblAa65fone;
	private TextFieldString txtAa65fone;
	private Label lblAa65contato;
	private TextFieldString txtAa65contato;
	private TextFieldString txtAa65dddfax;
	private Label lblAa65fax;
	private TextFieldString txtAa65fax;
	private Label lblAa65email;
	private TextFieldString txtAa65email;
	private Label lblAa65site;
	private TextFieldString txtAa65site;
	private Panel panel4;
	private RadioButton rdoAa65tiCPF;
	private RadioButton rdoAa65tiCNPJ;
	private TextFieldString txtAa65ni;
	private TextFieldString txtAa65im;
	private Label lblAa65im;
	private TextFieldString txtAa65ie;
	private Label lblAa65ie;
	private Label lblAa65cei;
	private TextFieldString txtAa65cei;
	private Label lblAa65nit;
	private TextFieldString txtAa65nit;
	private Label lblAa65suframa;
	private TextFieldString txtAa65suframa;
	private Label lblAa65caged;
	private TextFieldString txtAa65caged;
	private Label lblAa65cnae;
	private TextFieldString txtAa65cnae;
	private Label lblAa65ean;
	private TextFieldString txtAa65ean;
	private ComboBox cmbAa65pessoa;
	private Label lblAa65pessoa;
	private Panel panel5;
	private Label lblAa65rjcnumero;
	private TextFieldString txtAa65rjcnumero;
	private Label lblAa65rjcdata;
	private TextFieldData txtAa65rjcdata;
	private Panel panel6;
	private TextFieldString txtAa65nirenumero;
	private Label lblAa65nirenumero;
	private TextFieldData txtAa65niredata;
	private Label lblAa65niredata;
	private Panel pnlControleAa65matriz;
	private TextFieldNavegacao nvgAa65matriz;
	private TextFieldNavegacao nvgAa65Codmatriz2;
	private TextFieldInteger txtAa65pc5g;
	private Label lblAa65pc5g;
	private TextFieldDecimal txtAa65txsimples;
	private Label lblAa65txsimples;
	private Label lblAa65concla;
	private TextFieldString txtAa65concla;
	private Label lblAa65cp;
	private TextFieldInteger txtAa65cp;
	private TextFieldNavegacao nvgAa65cepcp;
	private Label lblAa65cep2;
	private Label label5;
	private TextFieldArquivo txtAa65planta;
	private TextFieldNavegacao nvgAa60uf;
	private Label label6;
	private TextFieldData txtAa65DtEncAtiv;
	private Label label11;
	private Label label14;
	private TextFieldString txtAa65fantasia;
	private Label lblAa65txsimplesnac;
	private TextFieldDecimal txtAa65txsimplesnac;
	private Button btnCep;
	private Panel panel7;
	private ComboBox cmbAa65coop;
	private Label lblAa65nirenumero2;
	private Panel panel23;
	private ComboBox cmbAa65constr;
	private Label lblAa65nirenumero3;
	private Panel panel8;
	private Panel panel9;
	private TextFieldString txtAa65cnome;
	private Label lblAa65cnome;
	private TextFieldString txtAa65ccnpj;
	private Label lblAa65ccnpj;
	private TextFieldString txtAa65ccpf;
	private Label lblAa65ccpf;
	private Label lblAa65cep3;
	private TextFieldNavegacao nvgAa65ccep;
	private Label lblAa65endereco2;
	private TextFieldString txtAa65cendereco;
	private Label lblAa65complem2;
	private TextFieldString txtAa65ccomplem;
	private Label lblAa65numero2;
	private TextFieldString txtAa65cnumero;
	private Label lblAa65bairro2;
	private TextFieldString txtAa65cbairro;
	private Label labelAa65municipio2;
	private TextFieldNavegacao nvgAa65cmunicipio;
	private Label labelAa65pais2;
	private TextFieldNavegacao nvgAa65cpais;
	private TextFieldString txtAa65cdddfone;
	private Label lblAa65fone2;
	private TextFieldString txtAa65cfone;
	private TextFieldString txtAa65cdddfax;
	private Label lblAa65fax2;
	private TextFieldString txtAa65cfax;
	private Label lblAa65email2;
	private TextFieldString txtAa65cemail;
	private Panel pnlControleAa65matriz3;
	private TextFieldNavegacao nvgAa65ccepcp;
	private TextFieldInteger txtAa65ccp;
	private Label lblAa65cp2;
	private Label lblAa65cep4;
	private TextFieldNavegacao nvgAa60c;
	private Label label9;
	private ComboBox cmbAa65cQualificacao;
	private Panel panel14;
	private Label lblAa65ccrc;
	private TextFieldString txtAa65ccrc;
	private Label label18;
	private TextFieldData txtAa65cCrcDtValid;
	private Label label19;
	private TextFieldNavegacao nvgAa60cCrcUf;
	private Button btnCepC;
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
	private Label lblAa65assinatura1;
	private Label lblAa65assinatura2;
	private Label lblAa65assinatura3;
	private TextFieldString txtAa65assinatura3;
	private TextFieldString txtAa65assinatura2;
	private TextFieldString txtAa65assinatura1;
	private Label label8;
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
	private CheckBox chkAa65ecd;
	private Panel panel18;
	private Label label10;
	private ComboBox cmbAa65crt;
	private ComboBox cmbAa65regimetrib;
	private Label label20;
	private Panel panel20;
	private Label label12;
	private ComboBox cmbAa65tipoAtiv;
	private Panel panel17;
	private Label label7;
	private TextFieldString txtAa65perfil;
	private Panel panel21;
	private Label label13;
	private ComboBox cmbAa65indNatPJ;
	private Label label15;
	private ComboBox cmbAa65metAprop;
	private Label label16;
	private ComboBox cmbAa65tipoContrib;
	private CheckBox chkAa65lucPresum;
	private Panel panel19;
	private Label label4;
	private ComboBox cmbAa65regTrib;
	private TextFieldDecimal txtAa65icmsfixo;
	private Label label3;
	private Panel panel22;
	private Label label17;
	private ComboBox cmbAa65SFPTI1;
	private Panel panel24;
	private Label label35;
	private TextFieldString txtAa65certnfs;
	private Button btnCertNfs;
	private CheckBox chkAa65esocial;
	private Panel pnlEsocial;
	private Label label21;
	private TextFieldString txtAa65classtrib;
	private Label label22;
	private TextFieldString txtAa65natjurid;
	private CheckBox chkAa65desfolha;
	private CheckBox chkAa65regeletron;
	private CheckBox chkAa65aprendiz;
	private Label label23;
	private ComboBox cmbAa65contrapr;
	private Label label24;
	private ComboBox cmbAa65sitpj;
	private Label label26;
	private ComboBox cmbAa65regponto;
	private Label label27;
	private ComboBox cmbAa65pcd;
	private Label label36;
	private TextFieldString txtAa65certesocial;
	private Button btnCertESocial;
	private TextFieldData txtAa65dtenvinicial;
	private Label label28;
	private Panel panel25;
	/**
	 * Unlike the other labels, which use the kernel Label component, this one is a plain Swing
	 * JLabel. Code that handles labels through the kernel Label type will not reach it.
	 */
	private JLabel label29;
	private TextFieldData txtAa65redti;
	private Panel panel2;
	private ScrollPane scrAa652s;
	private Spread sprCentralizadora;
	private Panel panel11;
	private ScrollPane scrAa651s;
	private Spread sprConsolidada;
	private Panel panel12;
	private ScrollPane scrAa651s2;
	private Spread sprSubTrib;
	private CheckBox chkAa65di;
	/**
	 * These data-access and business-object references are not created here. They are null on a
	 * new instance until assigned.
	 */
	private Aa131DAO aa131dao;
	private Aa11DAO aa11Dao;
	private Aa12DAO aa12Dao;
	private Aa60DAO aa60Dao;
	private Aa65BO aa65bo;
	private Ab01DAO ab01Dao;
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
	private ControleDeNavegacao controleAa65rmunicipio;
	private ControleDeNavegacao controleAa62ccep;
	private ControleDeNavegacao controleAa62cCepCp;
	private ControleDeNavegacao controleAa60c;
	private ControleDeNavegacao controleAa65cpais;
	private ControleDeNavegacao controleAa65cmunicipio;
	private ControleDeNavegacao controleAa60cCrcUf;
	private ControleDeNavegacao controleAa60a;
	private ControleDeNavegacao controleAa62acep;
	private ControleDeNavegacao controleAa62aCepCp;
	private ControleDeNavegacao controleAa65apais;
	private ControleDeNavegacao controleAa65amunicipio;
	/**
	 * Has no initializer, so it is false on every new screen until something sets it.
	 */
	private boolean verifInconsEmp;

	/**
	 * Declared without an initializer. It stays null until assigned, so callers must not assume a
	 * map exists on a freshly built screen.
	 */
	private Map<String, Integer> mapTabelasSistemas;

	/**
	 * Declared without an initializer, like the map above. It is null on a new instance until
	 * assigned.
	 */
	private Map<String, Integer> mapSubTrib;

	/**
	 * Builds the screen for the given owner frame. The record handed to the superclass is a new,
	 * empty Aa65, so each screen instance starts from its own value object and never shares one
	 * with another instance.
	 */
	public CAS0406(final Frame tela) {
		// Java requires the superclass call to come first. None of the fields declared here has an
		// initializer, so while TelaCadastro's constructor runs they all still hold their defaults
		// (null, or false for the boolean).
		super(tela, new Aa65());
		this.setTitle("CAS0406 - Empresas");
		// Runs last, after the title is set. Until this call returns, every component, DAO,
		// business-object and navigation-control field above is still null. Any code reached
		// before this point must not read them.
		this.initComponents();

	}

}
