/*
 * Edits one Aa65 record together with its Aa651, Aa652 and Aa653 child sets. initComponents builds
 * the form and wires ControleDeNavegacao lookups for four address blocks: the company's own fields
 * and the r, c and a prefixed ones. It also configures the three spreads. windowLoad fills the
 * legend combos and reads CAS-VERIFINCONSEMP into verifInconsEmp. exibirObjeto copies a record
 * into the widgets, validarRegistro rejects bad input, comporObjeto writes the widgets back and
 * rebuilds the child sets from spread rows, and posSalvar may list inconsistencies.
 * mapTabelasSistemas and mapSubTrib turn codes into spread row indices, so each spread rebuild
 * must run before its rows are looked up.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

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
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa11DAO;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa60DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa651;
import sam.vo.cas.Aa652;
import sam.vo.cas.Aa653;
import sam.vo.cas.Aa66;

/**
 * CAS0406 company registration screen.
 * <p>
 * Cadastro screen for Aa65 records on top of TelaCadastro. Every container uses a null layout, so
 * each component is placed with explicit setBounds and each panel's preferred size is computed by
 * hand from its children. The top-level tabs are Dados Gerais, which holds the nested Geral,
 * Signatários and Fiscal tabs, then Empresa Centralizadora, Empresa Consolidada and Inscrição
 * Estadual por Estado.
 * <p>
 * Screen that fills its combo boxes from the legend data and reads the parameter
 * that turns on the company-registration inconsistency check when the window loads,
 * and enables or disables the screen controls according to the current operation.
 * <p>
 * Form screen that loads one Aa65 record into its fields, navigation controls and spreads.
 * <p>
 * Cadastro screen whose components are named after aa65 columns; the unique-key check uses the
 * aa65codigo column, and eSocial fields are tied to one checkbox.
 * <p>
 * Registration screen built on TelaCadastro. It keeps one field per on-screen component and
 * exposes each through a getter. The annotation only silences the compiler's serial-version
 * warning; it has no effect on how instances serialize.
 */
@SuppressWarnings({ "rawtypes", "serial" })
public class CAS0406 extends TelaCadastro {

	private Label lblAa65codigo;
    // Controles de campo.  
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
	// Integer field capped at 99999999, placed inside panel3 at x 1234. Those bounds count in
	// panel3's preferred-size loop. Its right edge, 1234+65=1299, is the largest of any panel3
	// child, so it sets panel3's preferred width.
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
	// CPF and CNPJ choices for txtAa65ni. Both join one ButtonGroup right after pack, so selecting
	// one clears the other. comporObjeto stores aa65ti as 0 when the CNPJ button is selected and 1
	// otherwise. exibirObjeto maps 1 back to CPF and 0 to CNPJ. validarRegistro reads the CPF
	// button to decide whether txtAa65ni must hold 11 or 14 digits.
	private RadioButton rdoAa65tiCPF;
	private RadioButton rdoAa65tiCNPJ;
	// Holds the document number of the kind chosen by the radio pair, up to 18 characters. That
	// fits a masked CNPJ of 14 digits plus four separators: two dots, a slash and a hyphen.
	// validarRegistro strips everything but digits before testing the length and the check digits,
	// so the mask itself is never validated.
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
	// Natureza combo, filled from the aa65pessoa legend in windowLoad. exibirObjeto selects an
	// item with setSelectedByStartText(value, 1) and comporObjeto saves getStartNumber(1). Both
	// use the same width 1, which has to match how the legend items begin.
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
	// Name half of the Matriz lookup. controleAa65matriz binds nvgAa65Codmatriz2 to aa65codigo and
	// this field to aa65na. The Aa65 found through either field is what comporObjeto stores with
	// setAa65, and it may be null when nothing was chosen.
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
	// File field for the company's plant image. exibirObjeto fills it from aa65planta and
	// comporObjeto writes getValorString back to aa65planta. It sits last in the Geral part of the
	// focus order.
	private TextFieldArquivo txtAa65planta;
	// UF of the company address. controleAa60 resolves it, and controleAa65municipio reads
	// controleAa60's current object to restrict the municipality search to that UF. A wrong UF
	// therefore makes a correct municipality name fail the validarRegistro check.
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
	// ECD bookkeeping flag. comporObjeto saves 1 when checked and 0 otherwise. exibirObjeto checks
	// it only when aa65ecd equals 1, so any other stored value shows as unchecked.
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
	// Presumed-profit flag in the Contribuições box. Saved as aa65lucpresum 1 or 0, and shown
	// checked only when the stored intValue is 1.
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
	// Shows the alias of the certificate used for NFSe. It is made non-editable during layout, so
	// its text comes from the loaded record or from btnCertNfsActionPerformed. comporObjeto saves
	// whatever it holds as aa65certnfs.
	private TextFieldString txtAa65certnfs;
	private Button btnCertNfs;
	// Master switch for the eSocial block. Its item listener enables pnlEsocial when checked and
	// clears every eSocial input when unchecked. validarRegistro demands aa65classtrib and
	// aa65natjurid only while it is checked, and comporObjeto saves it as aa65esocial 1 or 0.
	private CheckBox chkAa65esocial;
	// Panel holding the eSocial fields. operarTela disables it for operation "c", and
	// chkAa65esocialItemStateChanged switches it to match the checkbox. chkAa65esocial sits over
	// this panel's top border rather than inside the panel.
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
	private JLabel label29;
	// Reinf initial-send date. operarTela calls setHabilitado(false) on it unconditionally, so on
	// screen it only displays the stored aa65redti. comporObjeto still writes the displayed value
	// back, which preserves it across saves.
	private TextFieldData txtAa65redti;
	private Panel panel2;
	private ScrollPane scrAa652s;
	// Grid of per-table centralizing companies. It has one row per Aa11 code from findComExcecao
	// and per Aa12 name of system AB, and inclusion and exclusion are turned off. Column Instancia
	// carries the Aa652 placed there by exibirObjeto, or nothing for a row with no stored Aa652.
	private Spread sprCentralizadora;
	private Panel panel11;
	private ScrollPane scrAa651s;
	// Grid of companies consolidated into the record. Código is a navigation cell resolved by
	// controleAa65cons, Nome shows the found company's short name, and Instancia carries the
	// loaded Aa651 so comporObjeto can reuse it instead of creating a new one.
	private Spread sprConsolidada;
	private Panel panel12;
	private ScrollPane scrAa651s2;
	// Per-UF state registration grid. It has one row per Aa60 from findOrderByUF, and only
	// Inscrição Estadual is editable. InstEstado carries the row's Aa60 and instancia the loaded
	// Aa653. Rows whose IE is empty produce no Aa653 on save.
	private Spread sprSubTrib;
	// Inactivation checkbox. exibirObjeto replaces its text with the inactivation date when aa65di
	// is set. comporObjeto turns its state into aa65di, keeping an existing date when it stays
	// checked.
	private CheckBox chkAa65di;
	// Data access objects and the business object are taken from the factories near the end of
	// initComponents. windowLoad, the spread fillers and posSalvar all use them, so they must run
	// after construction has finished.
	private Aa131DAO aa131dao;
	private Aa11DAO aa11Dao;
	private Aa12DAO aa12Dao;
	private Aa60DAO aa60Dao;
    // Regras de negócio e persitência.
	private Aa65BO aa65bo;
	// Reads the CAS-VERIFINCONSEMP parameter in windowLoad through findOneDecimalByCcp.
	private Ab01DAO ab01Dao;
	// Each ControleDeNavegacao ties navigation fields or spread columns to an entity class and its
	// columns. getObjeto returns the entity found, and setObjetoIdTextFieldNavegacao loads one by
	// id. The names mark the address block: no letter for the company, then r, c and a for the
	// other three blocks. Each block has a CEP, a postal-box CEP, a country, a UF and a
	// municipality control.
	private ControleDeNavegacao controleAa65pais;
	private ControleDeNavegacao controleAa65regiao;
	private ControleDeNavegacao controleAa60;
	private ControleDeNavegacao controleAa65municipio;
	private ControleDeNavegacao controleAa62cep;
	private ControleDeNavegacao controleAa62cepCp;
	// Resolves the Matriz company from either of its two fields. comporObjeto saves its object
	// with setAa65, and exibirObjeto loads it from getAa65's id or clears it when there is none.
	private ControleDeNavegacao controleAa65matriz;
	// Binds sprConsolidada's Código and Nome columns to Aa65. getObjetoInSpread(row) gives the
	// company that comporObjeto puts into that row's Aa651 as the consolidating company.
	private ControleDeNavegacao controleAa65cons;
	// Binds sprCentralizadora's Código and Nome columns to Aa65. A row whose lookup found nothing
	// makes comporObjeto point that row's Aa652 at the record being saved. validarRegistro
	// inspects the company found on each row.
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
	// Starts false and becomes true only when windowLoad reads CAS-VERIFINCONSEMP with intValue 1.
	// When the parameter is missing windowLoad returns before assigning, so posSalvar skips the
	// inconsistency check.
	private boolean verifInconsEmp;

	// Maps a Tabela value to its row in sprCentralizadora; the value is an Aa11 code or an Aa12
	// name. preencheSpreadEmpresaCentralizadora writes it, and exibirObjeto reads it to place each
	// stored Aa652. Entries are replaced by put on each rebuild, never cleared.
	private Map<String, Integer> mapTabelasSistemas;

	// Maps a UF code to its row in sprSubTrib. preencheSpreadSubsTributaria writes it, and
	// exibirObjeto reads it to put each stored Aa653 on the row of its UF. An Aa653 whose UF has
	// no entry is not shown.
	private Map<String, Integer> mapSubTrib;

	// Hands TelaCadastro a new empty Aa65 and sets the title, then builds the widgets, lookups,
	// spreads and maps. Fields such as the controls and maps are null until initComponents has
	// run.
	public CAS0406(final Frame tela) {
		super(tela, new Aa65());
		this.setTitle("CAS0406 - Empresas");
		this.initComponents();

	}

    // Creates every widget, places each one with fixed bounds, sizes the panels, and then wires
    // the data access objects, lookups, spreads, combos and focus order. The steps depend on their
    // order. Each size block reads the bounds set just above it, pack uses the content pane size,
    // and the CEP callbacks reach controls that are assigned further down.
    protected void initComponents() {
        lblAa65codigo = new Label();
        txtAa65codigo = new TextFieldString();
        lblAa65na = new Label();
        txtAa65na = new TextFieldString();
        lblAa65rs = new Label();
        txtAa65rs = new TextFieldString();
        tabPrincipal = new TabbedPane();
        panel1 = new Panel();
        tabbedPane2 = new TabbedPane();
        panel3 = new Panel();
        lblAa65cep = new Label();
        nvgAa65cep = new TextFieldNavegacao();
        lblAa65endereco = new Label();
        txtAa65endereco = new TextFieldString();
        lblAa65complem = new Label();
        txtAa65complem = new TextFieldString();
        lblAa65numero = new Label();
        txtAa65numero = new TextFieldString();
        lblAa65bairro = new Label();
        txtAa65bairro = new TextFieldString();
        labelAa65municipio = new Label();
        nvgAa65municipio = new TextFieldNavegacao();
        labelAa65pais = new Label();
        nvgAa65pais = new TextFieldNavegacao();
        labelAa65regiao = new Label();
        nvgAa65regiao = new TextFieldNavegacao();
        txtAa65cp2 = new TextFieldInteger();
        txtAa65dddfone = new TextFieldString();
        lblAa65fone = new Label();
        txtAa65fone = new TextFieldString();
        lblAa65contato = new Label();
        txtAa65contato = new TextFieldString();
        txtAa65dddfax = new TextFieldString();
        lblAa65fax = new Label();
        txtAa65fax = new TextFieldString();
        lblAa65email = new Label();
        txtAa65email = new TextFieldString();
        lblAa65site = new Label();
        txtAa65site = new TextFieldString();
        panel4 = new Panel();
        rdoAa65tiCPF = new RadioButton();
        rdoAa65tiCNPJ = new RadioButton();
        txtAa65ni = new TextFieldString();
        txtAa65im = new TextFieldString();
        lblAa65im = new Label();
        txtAa65ie = new TextFieldString();
        lblAa65ie = new Label();
        lblAa65cei = new Label();
        txtAa65cei = new TextFieldString();
        lblAa65nit = new Label();
        txtAa65nit = new TextFieldString();
        lblAa65suframa = new Label();
        txtAa65suframa = new TextFieldString();
        lblAa65caged = new Label();
        txtAa65caged = new TextFieldString();
        lblAa65cnae = new Label();
        txtAa65cnae = new TextFieldString();
        lblAa65ean = new Label();
        txtAa65ean = new TextFieldString();
        cmbAa65pessoa = new ComboBox();
        lblAa65pessoa = new Label();
        panel5 = new Panel();
        lblAa65rjcnumero = new Label();
        txtAa65rjcnumero = new TextFieldString();
        lblAa65rjcdata = new Label();
        txtAa65rjcdata = new TextFieldData();
        panel6 = new Panel();
        txtAa65nirenumero = new TextFieldString();
        lblAa65nirenumero = new Label();
        txtAa65niredata = new TextFieldData();
        lblAa65niredata = new Label();
        pnlControleAa65matriz = new Panel();
        nvgAa65matriz = new TextFieldNavegacao();
        nvgAa65Codmatriz2 = new TextFieldNavegacao();
        txtAa65pc5g = new TextFieldInteger();
        lblAa65pc5g = new Label();
        txtAa65txsimples = new TextFieldDecimal();
        lblAa65txsimples = new Label();
        lblAa65concla = new Label();
        txtAa65concla = new TextFieldString();
        lblAa65cp = new Label();
        txtAa65cp = new TextFieldInteger();
        nvgAa65cepcp = new TextFieldNavegacao();
        lblAa65cep2 = new Label();
        label5 = new Label();
        txtAa65planta = new TextFieldArquivo();
        nvgAa60uf = new TextFieldNavegacao();
        label6 = new Label();
        txtAa65DtEncAtiv = new TextFieldData();
        label11 = new Label();
        label14 = new Label();
        txtAa65fantasia = new TextFieldString();
        lblAa65txsimplesnac = new Label();
        txtAa65txsimplesnac = new TextFieldDecimal();
        btnCep = new Button();
        panel7 = new Panel();
        cmbAa65coop = new ComboBox();
        lblAa65nirenumero2 = new Label();
        panel23 = new Panel();
        cmbAa65constr = new ComboBox();
        lblAa65nirenumero3 = new Label();
        panel8 = new Panel();
        panel9 = new Panel();
        txtAa65cnome = new TextFieldString();
        lblAa65cnome = new Label();
        txtAa65ccnpj = new TextFieldString();
        lblAa65ccnpj = new Label();
        txtAa65ccpf = new TextFieldString();
        lblAa65ccpf = new Label();
        lblAa65cep3 = new Label();
        nvgAa65ccep = new TextFieldNavegacao();
        lblAa65endereco2 = new Label();
        txtAa65cendereco = new TextFieldString();
        lblAa65complem2 = new Label();
        txtAa65ccomplem = new TextFieldString();
        lblAa65numero2 = new Label();
        txtAa65cnumero = new TextFieldString();
        lblAa65bairro2 = new Label();
        txtAa65cbairro = new TextFieldString();
        labelAa65municipio2 = new Label();
        nvgAa65cmunicipio = new TextFieldNavegacao();
        labelAa65pais2 = new Label();
        nvgAa65cpais = new TextFieldNavegacao();
        txtAa65cdddfone = new TextFieldString();
        lblAa65fone2 = new Label();
        txtAa65cfone = new TextFieldString();
        txtAa65cdddfax = new TextFieldString();
        lblAa65fax2 = new Label();
        txtAa65cfax = new TextFieldString();
        lblAa65email2 = new Label();
        txtAa65cemail = new TextFieldString();
        pnlControleAa65matriz3 = new Panel();
        nvgAa65ccepcp = new TextFieldNavegacao();
        txtAa65ccp = new TextFieldInteger();
        lblAa65cp2 = new Label();
        lblAa65cep4 = new Label();
        nvgAa60c = new TextFieldNavegacao();
        label9 = new Label();
        cmbAa65cQualificacao = new ComboBox();
        panel14 = new Panel();
        lblAa65ccrc = new Label();
        txtAa65ccrc = new TextFieldString();
        label18 = new Label();
        txtAa65cCrcDtValid = new TextFieldData();
        label19 = new Label();
        nvgAa60cCrcUf = new TextFieldNavegacao();
        btnCepC = new Button();
        panel10 = new Panel();
        txtAa65anome = new TextFieldString();
        lblAa65cnome2 = new Label();
        txtAa65acnpj = new TextFieldString();
        lblAa65ccnpj2 = new Label();
        txtAa65acpf = new TextFieldString();
        lblAa65ccpf2 = new Label();
        lblAa65cep5 = new Label();
        nvgAa65acep = new TextFieldNavegacao();
        lblAa65endereco3 = new Label();
        txtAa65aendereco = new TextFieldString();
        lblAa65complem3 = new Label();
        txtAa65acomplem = new TextFieldString();
        lblAa65numero3 = new Label();
        txtAa65anumero = new TextFieldString();
        lblAa65bairro3 = new Label();
        txtAa65abairro = new TextFieldString();
        labelAa65municipio3 = new Label();
        nvgAa65amunicipio = new TextFieldNavegacao();
        labelAa65pais3 = new Label();
        nvgAa65apais = new TextFieldNavegacao();
        txtAa65adddfone = new TextFieldString();
        lblAa65fone3 = new Label();
        txtAa65afone = new TextFieldString();
        txtAa65adddfax = new TextFieldString();
        lblAa65fax3 = new Label();
        txtAa65afax = new TextFieldString();
        lblAa65email3 = new Label();
        txtAa65aemail = new TextFieldString();
        pnlControleAa65matriz4 = new Panel();
        lblAa65cp4 = new Label();
        lblAa65cep7 = new Label();
        txtAa65acp = new TextFieldInteger();
        nvgAa65acepcp = new TextFieldNavegacao();
        nvgAa60a = new TextFieldNavegacao();
        btnCepA = new Button();
        panel13 = new Panel();
        txtAa65rnome = new TextFieldString();
        lblAa65cnome3 = new Label();
        txtAa65rcnpj = new TextFieldString();
        lblAa65ccnpj3 = new Label();
        txtAa65rcpf = new TextFieldString();
        lblAa65ccpf3 = new Label();
        lblAa65cep6 = new Label();
        nvgAa65rcep = new TextFieldNavegacao();
        lblAa65endereco4 = new Label();
        txtAa65rendereco = new TextFieldString();
        lblAa65complem4 = new Label();
        txtAa65rcomplem = new TextFieldString();
        lblAa65numero4 = new Label();
        txtAa65rnumero = new TextFieldString();
        lblAa65bairro4 = new Label();
        txtAa65rbairro = new TextFieldString();
        labelAa65municipio4 = new Label();
        nvgAa65rmunicipio = new TextFieldNavegacao();
        labelAa65pais4 = new Label();
        nvgAa65rpais = new TextFieldNavegacao();
        txtAa65rdddfone = new TextFieldString();
        lblAa65fone4 = new Label();
        txtAa65rfone = new TextFieldString();
        txtAa65rdddfax = new TextFieldString();
        lblAa65fax4 = new Label();
        txtAa65rfax = new TextFieldString();
        lblAa65email4 = new Label();
        txtAa65remail = new TextFieldString();
        pnlControleAa65matriz5 = new Panel();
        lblAa65cp5 = new Label();
        lblAa65cep8 = new Label();
        txtAa65rcp = new TextFieldInteger();
        nvgAa65rcepcp = new TextFieldNavegacao();
        nvgAa60r = new TextFieldNavegacao();
        lblAa65assinatura1 = new Label();
        lblAa65assinatura2 = new Label();
        lblAa65assinatura3 = new Label();
        txtAa65assinatura3 = new TextFieldString();
        txtAa65assinatura2 = new TextFieldString();
        txtAa65assinatura1 = new TextFieldString();
        label8 = new Label();
        cmbAa65rQualificacao = new ComboBox();
        btnCepR = new Button();
        panel15 = new Panel();
        panel16 = new Panel();
        txtAa65DtAc = new TextFieldData();
        label1 = new Label();
        txtAa65DtConv = new TextFieldData();
        label2 = new Label();
        label25 = new Label();
        cmbAa65instit = new ComboBox();
        chkAa65ecd = new CheckBox();
        panel18 = new Panel();
        label10 = new Label();
        cmbAa65crt = new ComboBox();
        cmbAa65regimetrib = new ComboBox();
        label20 = new Label();
        panel20 = new Panel();
        label12 = new Label();
        cmbAa65tipoAtiv = new ComboBox();
        panel17 = new Panel();
        label7 = new Label();
        txtAa65perfil = new TextFieldString();
        panel21 = new Panel();
        label13 = new Label();
        cmbAa65indNatPJ = new ComboBox();
        label15 = new Label();
        cmbAa65metAprop = new ComboBox();
        label16 = new Label();
        cmbAa65tipoContrib = new ComboBox();
        chkAa65lucPresum = new CheckBox();
        panel19 = new Panel();
        label4 = new Label();
        cmbAa65regTrib = new ComboBox();
        txtAa65icmsfixo = new TextFieldDecimal();
        label3 = new Label();
        panel22 = new Panel();
        label17 = new Label();
        cmbAa65SFPTI1 = new ComboBox();
        panel24 = new Panel();
        label35 = new Label();
        txtAa65certnfs = new TextFieldString();
        btnCertNfs = new Button();
        chkAa65esocial = new CheckBox();
        pnlEsocial = new Panel();
        label21 = new Label();
        txtAa65classtrib = new TextFieldString();
        label22 = new Label();
        txtAa65natjurid = new TextFieldString();
        chkAa65desfolha = new CheckBox();
        chkAa65regeletron = new CheckBox();
        chkAa65aprendiz = new CheckBox();
        label23 = new Label();
        cmbAa65contrapr = new ComboBox();
        label24 = new Label();
        cmbAa65sitpj = new ComboBox();
        label26 = new Label();
        cmbAa65regponto = new ComboBox();
        label27 = new Label();
        cmbAa65pcd = new ComboBox();
        label36 = new Label();
        txtAa65certesocial = new TextFieldString();
        btnCertESocial = new Button();
        txtAa65dtenvinicial = new TextFieldData();
        label28 = new Label();
        panel25 = new Panel();
        label29 = new JLabel();
        txtAa65redti = new TextFieldData();
        panel2 = new Panel();
        scrAa652s = new ScrollPane();
        sprCentralizadora = new Spread();
        panel11 = new Panel();
        scrAa651s = new ScrollPane();
        sprConsolidada = new Spread();
        panel12 = new Panel();
        scrAa651s2 = new ScrollPane();
        sprSubTrib = new Spread();
        chkAa65di = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //---- lblAa65codigo ----
        lblAa65codigo.setText("C\u00f3digo");
        contentPane.add(lblAa65codigo);
        // Labels here use y 11 and height 14, and fields use y 4 and height 21. Both end at 25, so
        // the label text sits on the field's baseline. The same 7-pixel offset recurs below, for
        // example with the CEP label at 39 and its field at 32.
        lblAa65codigo.setBounds(5, 11, 33, 14);

        //---- txtAa65codigo ----
        txtAa65codigo.setMaxLength(3);
        // Code is limited to 3 characters, the same width as the TextFieldString(3, ...) code
        // cells of the consolidated and centralizing spreads. Every loss of focus runs the
        // unique-key check on aa65codigo, also when the field is empty, in which case the check
        // searches for an empty code.
        txtAa65codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa65codigoFocusLost(e);
            }
        });
        contentPane.add(txtAa65codigo);
        txtAa65codigo.setBounds(44, 4, 28, 21);

        //---- lblAa65na ----
        lblAa65na.setText("Nome abreviado");
        contentPane.add(lblAa65na);
        lblAa65na.setBounds(90, 11, 78, 14);

        //---- txtAa65na ----
        txtAa65na.setMaxLength(20);
        contentPane.add(txtAa65na);
        txtAa65na.setBounds(172, 4, 147, 21);

        //---- lblAa65rs ----
        lblAa65rs.setText("Raz\u00e3o social");
        contentPane.add(lblAa65rs);
        lblAa65rs.setBounds(337, 11, 59, 14);

        //---- txtAa65rs ----
        txtAa65rs.setMaxLength(60);
        contentPane.add(txtAa65rs);
        txtAa65rs.setBounds(400, 4, 427, 21);

        //======== panel1 ========
        {
            panel1.setLayout(null);

            //======== panel3 ========
            {
                panel3.setLayout(null);

                //---- lblAa65cep ----
                lblAa65cep.setText("CEP");
                panel3.add(lblAa65cep);
                lblAa65cep.setBounds(3, 39, 34, 14);

                //---- nvgAa65cep ----
                nvgAa65cep.setMaxLength(8);
                // Eight-character CEP key. controleAa62cep searches aa62cep with the typed value
                // through two inner joins, so a CEP is only found when its municipality and UF
                // rows exist.
                panel3.add(nvgAa65cep);
                nvgAa65cep.setBounds(53, 32, 88, 21);

                //---- lblAa65endereco ----
                lblAa65endereco.setText("Endere\u00e7o");
                panel3.add(lblAa65endereco);
                lblAa65endereco.setBounds(174, 39, 45, 14);

                //---- txtAa65endereco ----
                txtAa65endereco.setMaxLength(60);
                panel3.add(txtAa65endereco);
                txtAa65endereco.setBounds(223, 32, 427, 21);

                //---- lblAa65complem ----
                lblAa65complem.setText("Complemento");
                panel3.add(lblAa65complem);
                lblAa65complem.setBounds(338, 65, 68, 14);

                //---- txtAa65complem ----
                txtAa65complem.setMaxLength(30);
                panel3.add(txtAa65complem);
                txtAa65complem.setBounds(407, 58, 217, 21);

                //---- lblAa65numero ----
                lblAa65numero.setText("N\u00famero");
                panel3.add(lblAa65numero);
                lblAa65numero.setBounds(657, 39, 37, 14);

                //---- txtAa65numero ----
                txtAa65numero.setMaxLength(10);
                panel3.add(txtAa65numero);
                txtAa65numero.setBounds(696, 32, 77, 21);

                //---- lblAa65bairro ----
                lblAa65bairro.setText("Bairro");
                panel3.add(lblAa65bairro);
                lblAa65bairro.setBounds(3, 65, 40, 14);

                //---- txtAa65bairro ----
                txtAa65bairro.setMaxLength(30);
                panel3.add(txtAa65bairro);
                txtAa65bairro.setBounds(53, 58, 217, 21);

                //---- labelAa65municipio ----
                labelAa65municipio.setText("Munic\u00edpio");
                panel3.add(labelAa65municipio);
                labelAa65municipio.setBounds(127, 93, 44, 14);

                //---- nvgAa65municipio ----
                nvgAa65municipio.setMaxLength(35);
                panel3.add(nvgAa65municipio);
                nvgAa65municipio.setBounds(173, 87, 273, 20);

                //---- labelAa65pais ----
                labelAa65pais.setText("Pa\u00eds");
                panel3.add(labelAa65pais);
                labelAa65pais.setBounds(3, 118, 36, 14);

                //---- nvgAa65pais ----
                nvgAa65pais.setMaxLength(35);
                panel3.add(nvgAa65pais);
                nvgAa65pais.setBounds(53, 112, 273, 20);

                //---- labelAa65regiao ----
                labelAa65regiao.setText("Regi\u00e3o");
                panel3.add(labelAa65regiao);
                labelAa65regiao.setBounds(489, 92, 33, 14);

                //---- nvgAa65regiao ----
                nvgAa65regiao.setMaxLength(25);
                panel3.add(nvgAa65regiao);
                nvgAa65regiao.setBounds(524, 86, 217, 20);

                //---- txtAa65cp2 ----
                txtAa65cp2.setWorkLong(false);
                txtAa65cp2.setMaxValue(99999999L);
                panel3.add(txtAa65cp2);
                txtAa65cp2.setBounds(1234, 276, 65, 21);

                //---- txtAa65dddfone ----
                txtAa65dddfone.setMaxLength(2);
                // Phone numbers are split into a 2-character area code and a 10-character number.
                // Fax and the r, c and a blocks repeat that split, and exibirObjeto and
                // comporObjeto map each part to its own aa65 column.
                panel3.add(txtAa65dddfone);
                txtAa65dddfone.setBounds(53, 140, 21, 21);

                //---- lblAa65fone ----
                lblAa65fone.setText("Telefone");
                panel3.add(lblAa65fone);
                lblAa65fone.setBounds(3, 147, 54, 14);

                //---- txtAa65fone ----
                txtAa65fone.setMaxLength(10);
                panel3.add(txtAa65fone);
                txtAa65fone.setBounds(75, 140, 78, 21);

                //---- lblAa65contato ----
                lblAa65contato.setText("Contato");
                panel3.add(lblAa65contato);
                lblAa65contato.setBounds(154, 147, 39, 14);

                //---- txtAa65contato ----
                txtAa65contato.setMaxLength(30);
                panel3.add(txtAa65contato);
                txtAa65contato.setBounds(193, 140, 217, 21);

                //---- txtAa65dddfax ----
                txtAa65dddfax.setMaxLength(2);
                panel3.add(txtAa65dddfax);
                txtAa65dddfax.setBounds(445, 140, 21, 21);

                //---- lblAa65fax ----
                lblAa65fax.setText("Fax");
                panel3.add(lblAa65fax);
                lblAa65fax.setBounds(424, 147, 18, 14);

                //---- txtAa65fax ----
                txtAa65fax.setMaxLength(10);
                panel3.add(txtAa65fax);
                txtAa65fax.setBounds(467, 140, 78, 21);

                //---- lblAa65email ----
                lblAa65email.setText("E-Mail");
                panel3.add(lblAa65email);
                lblAa65email.setBounds(414, 174, 31, 14);

                //---- txtAa65email ----
                txtAa65email.setMaxLength(50);
                panel3.add(txtAa65email);
                txtAa65email.setBounds(445, 167, 357, 21);

                //---- lblAa65site ----
                lblAa65site.setText("Site");
                panel3.add(lblAa65site);
                lblAa65site.setBounds(3, 174, 30, 14);

                //---- txtAa65site ----
                txtAa65site.setMaxLength(50);
                panel3.add(txtAa65site);
                txtAa65site.setBounds(53, 167, 357, 21);

                //======== panel4 ========
                {
                    // The TitledBorder enlarges panel4's insets. The preferred-size block below
                    // adds the right and bottom insets to the children's farthest edges, so
                    // changing the font or title changes the computed size.
                    panel4.setBorder(new TitledBorder(null, "Inscri\u00e7\u00f5es e Registros", TitledBorder.LEADING,
                        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel4.setLayout(null);

                    //---- rdoAa65tiCPF ----
                    rdoAa65tiCPF.setText("CPF");
                    panel4.add(rdoAa65tiCPF);
                    rdoAa65tiCPF.setBounds(285, 15, 49, 13);

                    //---- rdoAa65tiCNPJ ----
                    rdoAa65tiCNPJ.setText("CNPJ");
                    // CNPJ starts selected, so a record built before CPF is picked saves aa65ti 0.
                    // validarRegistro then expects 14 digits in txtAa65ni whenever that field is
                    // not empty.
                    rdoAa65tiCNPJ.setSelected(true);
                    rdoAa65tiCNPJ.setSelectDefault(true);
                    panel4.add(rdoAa65tiCNPJ);
                    rdoAa65tiCNPJ.setBounds(369, 15, 49, 13);

                    //---- txtAa65ni ----
                    txtAa65ni.setMaxLength(18);
                    // Placed under the CPF and CNPJ radios at x 285, so the radio pair reads as
                    // the field's label. Its width of 133 matches the other registration fields in
                    // this box.
                    panel4.add(txtAa65ni);
                    txtAa65ni.setBounds(285, 30, 133, 21);

                    //---- txtAa65im ----
                    txtAa65im.setMaxLength(18);
                    panel4.add(txtAa65im);
                    txtAa65im.setBounds(10, 67, 133, 21);

                    //---- lblAa65im ----
                    lblAa65im.setText("Inscri\u00e7\u00e3o municipal");
                    panel4.add(lblAa65im);
                    lblAa65im.setBounds(10, 53, 89, 14);

                    //---- txtAa65ie ----
                    txtAa65ie.setMaxLength(18);
                    panel4.add(txtAa65ie);
                    txtAa65ie.setBounds(148, 67, 133, 21);

                    //---- lblAa65ie ----
                    lblAa65ie.setText("Inscri\u00e7\u00e3o estadual");
                    panel4.add(lblAa65ie);
                    lblAa65ie.setBounds(148, 53, 87, 14);

                    //---- lblAa65cei ----
                    lblAa65cei.setText("Inscri\u00e7\u00e3o CEI");
                    panel4.add(lblAa65cei);
                    lblAa65cei.setBounds(285, 53, 67, 14);

                    //---- txtAa65cei ----
                    txtAa65cei.setMaxLength(18);
                    panel4.add(txtAa65cei);
                    txtAa65cei.setBounds(285, 67, 133, 21);

                    //---- lblAa65nit ----
                    lblAa65nit.setText("PIS, CI ou SUS");
                    panel4.add(lblAa65nit);
                    lblAa65nit.setBounds(10, 90, 74, 14);

                    //---- txtAa65nit ----
                    txtAa65nit.setMaxLength(18);
                    panel4.add(txtAa65nit);
                    txtAa65nit.setBounds(10, 104, 133, 21);

                    //---- lblAa65suframa ----
                    lblAa65suframa.setText("Suframa");
                    panel4.add(lblAa65suframa);
                    lblAa65suframa.setBounds(148, 90, 43, 14);

                    //---- txtAa65suframa ----
                    txtAa65suframa.setMaxLength(18);
                    panel4.add(txtAa65suframa);
                    txtAa65suframa.setBounds(148, 104, 133, 21);

                    //---- lblAa65caged ----
                    lblAa65caged.setText("CAGED");
                    panel4.add(lblAa65caged);
                    lblAa65caged.setBounds(423, 53, 38, 14);

                    //---- txtAa65caged ----
                    txtAa65caged.setMaxLength(7);
                    panel4.add(txtAa65caged);
                    txtAa65caged.setBounds(423, 67, 56, 21);

                    //---- lblAa65cnae ----
                    lblAa65cnae.setText("CNAE");
                    panel4.add(lblAa65cnae);
                    lblAa65cnae.setBounds(423, 90, 31, 14);

                    //---- txtAa65cnae ----
                    txtAa65cnae.setMaxLength(10);
                    panel4.add(txtAa65cnae);
                    txtAa65cnae.setBounds(423, 104, 77, 21);

                    //---- lblAa65ean ----
                    lblAa65ean.setText("C\u00f3digo EAN");
                    panel4.add(lblAa65ean);
                    lblAa65ean.setBounds(285, 90, 56, 14);

                    //---- txtAa65ean ----
                    txtAa65ean.setMaxLength(15);
                    panel4.add(txtAa65ean);
                    txtAa65ean.setBounds(285, 104, 112, 21);
                    // Natureza combo; its items are added later by windowLoad, so it is empty when
                    // the panel sizes are computed.
                    panel4.add(cmbAa65pessoa);
                    cmbAa65pessoa.setBounds(9, 30, 270, 21);

                    //---- lblAa65pessoa ----
                    lblAa65pessoa.setText("Natureza");
                    panel4.add(lblAa65pessoa);
                    lblAa65pessoa.setBounds(11, 15, 50, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // Preferred size is the farthest right and bottom child edge plus the
                        // right and bottom insets. Left and top need no adding, because child
                        // bounds already start from the panel corner, inside those insets. Here
                        // txtAa65cnae gives 423+77=500 and the third row gives 104+21=125, so the
                        // result is 500x125 plus insets, inside the 511x132 bounds set next.
                        for(int i = 0; i < panel4.getComponentCount(); i++) {
                            Rectangle bounds = panel4.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel4.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel4.setMinimumSize(preferredSize);
                        panel4.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(panel4);
                // Placed below the telephone and site rows at y 194. At 132 tall it ends at 326,
                // just above the Junta Comercial box at 329.
                panel4.setBounds(1, 194, 511, 132);

                //======== panel5 ========
                {
                    panel5.setBorder(new TitledBorder(null, "Registro na Junta Comercial", TitledBorder.LEADING,
                        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel5.setLayout(null);

                    //---- lblAa65rjcnumero ----
                    lblAa65rjcnumero.setText("N\u00famero");
                    panel5.add(lblAa65rjcnumero);
                    lblAa65rjcnumero.setBounds(9, 15, 40, 14);

                    //---- txtAa65rjcnumero ----
                    txtAa65rjcnumero.setMaxLength(30);
                    panel5.add(txtAa65rjcnumero);
                    txtAa65rjcnumero.setBounds(9, 29, 217, 21);

                    //---- lblAa65rjcdata ----
                    lblAa65rjcdata.setText("Data");
                    panel5.add(lblAa65rjcdata);
                    lblAa65rjcdata.setBounds(230, 15, 24, 14);
                    panel5.add(txtAa65rjcdata);
                    txtAa65rjcdata.setBounds(230, 29, 98, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel5: txtAa65rjcdata reaches 230+98=328 and both fields end at
                        // 29+21=50. The preferred size is therefore 328x50 plus insets, which fits
                        // the 335x56 bounds panel3 gives it.
                        for(int i = 0; i < panel5.getComponentCount(); i++) {
                            Rectangle bounds = panel5.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel5.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel5.setMinimumSize(preferredSize);
                        panel5.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(panel5);
                panel5.setBounds(1, 329, 335, 56);

                //======== panel6 ========
                {
                    panel6.setBorder(new TitledBorder(null, "Identifica\u00e7\u00e3o do Registro da Empresa - NIRE", TitledBorder.LEADING,
                        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel6.setLayout(null);

                    //---- txtAa65nirenumero ----
                    txtAa65nirenumero.setMaxLength(30);
                    panel6.add(txtAa65nirenumero);
                    txtAa65nirenumero.setBounds(8, 29, 217, 21);

                    //---- lblAa65nirenumero ----
                    lblAa65nirenumero.setText("N\u00famero");
                    panel6.add(lblAa65nirenumero);
                    lblAa65nirenumero.setBounds(8, 15, 39, 14);
                    panel6.add(txtAa65niredata);
                    txtAa65niredata.setBounds(230, 29, 98, 21);

                    //---- lblAa65niredata ----
                    lblAa65niredata.setText("Data");
                    panel6.add(lblAa65niredata);
                    lblAa65niredata.setBounds(230, 15, 25, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel6: txtAa65niredata gives 230+98=328 and the field row gives
                        // 29+21=50. The preferred size is 328x50 plus insets, inside the 335x59
                        // bounds set below.
                        for(int i = 0; i < panel6.getComponentCount(); i++) {
                            Rectangle bounds = panel6.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel6.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel6.setMinimumSize(preferredSize);
                        panel6.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(panel6);
                panel6.setBounds(1, 386, 335, 59);

                //======== pnlControleAa65matriz ========
                {
                    pnlControleAa65matriz.setBorder(new TitledBorder(null, "Matriz", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleAa65matriz.setLayout(null);

                    //---- nvgAa65matriz ----
                    nvgAa65matriz.setMaxLength(20);
                    pnlControleAa65matriz.add(nvgAa65matriz);
                    // Height comes from the field's own preferred height, so the size block below
                    // inherits it. Width peaks at 67+388=455, the right edge of this field.
                    nvgAa65matriz.setBounds(67, 23, 388, nvgAa65matriz.getPreferredSize().height);

                    //---- nvgAa65Codmatriz2 ----
                    nvgAa65Codmatriz2.setMaxLength(20);
                    pnlControleAa65matriz.add(nvgAa65Codmatriz2);
                    nvgAa65Codmatriz2.setBounds(8, 23, 54, nvgAa65Codmatriz2.getPreferredSize().height);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // pnlControleAa65matriz: width 455 from nvgAa65matriz, height 23 plus that
                        // field's preferred height, then the insets. panel3 places it at 462x56
                        // next to the Junta Comercial box.
                        for(int i = 0; i < pnlControleAa65matriz.getComponentCount(); i++) {
                            Rectangle bounds = pnlControleAa65matriz.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlControleAa65matriz.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlControleAa65matriz.setMinimumSize(preferredSize);
                        pnlControleAa65matriz.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(pnlControleAa65matriz);
                pnlControleAa65matriz.setBounds(340, 329, 462, 56);

                //---- txtAa65pc5g ----
                txtAa65pc5g.setWorkLong(false);
                // Two-digit number, 0 to 99 by setMaxValue. It is saved through getValorInteger as
                // aa65pc5g and placed at x 702, right of its long wrapped label.
                txtAa65pc5g.setMaxValue(99L);
                txtAa65pc5g.setExibeDefault(false);
                panel3.add(txtAa65pc5g);
                txtAa65pc5g.setBounds(702, 276, 23, 21);

                //---- lblAa65pc5g ----
                lblAa65pc5g.setText("<html>C\u00f3digo para identifica\u00e7\u00e3o desta empresa no plano de contas atrav\u00e9s do 5\u00ba grau da conta cont\u00e1bil</html>");
                panel3.add(lblAa65pc5g);
                lblAa65pc5g.setBounds(517, 249, 185, 50);

                //---- txtAa65txsimples ----
                txtAa65txsimples.setMaxValue(999.99);
                // The minimum of -999.99 stays in force, but the 999.99 maximum set just above is
                // replaced after pack by 999.9999. The field's effective range is therefore
                // -999.99 to 999.9999, and it starts with the text 0.
                txtAa65txsimples.setMinValue(-999.99);
                txtAa65txsimples.setText("0");
                panel3.add(txtAa65txsimples);
                txtAa65txsimples.setBounds(586, 197, 50, 21);

                //---- lblAa65txsimples ----
                lblAa65txsimples.setText("ICMS simples");
                panel3.add(lblAa65txsimples);
                lblAa65txsimples.setBounds(517, 204, 64, 14);

                //---- lblAa65concla ----
                lblAa65concla.setText("Classifica\u00e7\u00e3o da natureza jur\u00eddica");
                panel3.add(lblAa65concla);
                lblAa65concla.setBounds(517, 229, 159, 14);

                //---- txtAa65concla ----
                txtAa65concla.setMaxLength(4);
                panel3.add(txtAa65concla);
                txtAa65concla.setBounds(702, 222, 35, 21);

                //---- lblAa65cp ----
                lblAa65cp.setText("Caixa postal");
                panel3.add(lblAa65cp);
                lblAa65cp.setBounds(461, 118, 59, 14);

                //---- txtAa65cp ----
                txtAa65cp.setWorkLong(false);
                // setWorkLong(false) with a maximum of 99999999 keeps the value inside int range.
                // Eight digits are well under 2147483647, which suits the getValorInteger call
                // comporObjeto uses for aa65cp. The c, a and r postal-box fields repeat the same
                // setup.
                txtAa65cp.setMaxValue(99999999L);
                panel3.add(txtAa65cp);
                txtAa65cp.setBounds(524, 111, 65, 21);

                //---- nvgAa65cepcp ----
                nvgAa65cepcp.setMaxLength(8);
                panel3.add(nvgAa65cepcp);
                nvgAa65cepcp.setBounds(653, 111, 88, 21);

                //---- lblAa65cep2 ----
                lblAa65cep2.setText("CEP - CP");
                panel3.add(lblAa65cep2);
                lblAa65cep2.setBounds(610, 118, 42, 14);

                //---- label5 ----
                label5.setText("Imagem da planta da empresa para view da produ\u00e7\u00e3o");
                panel3.add(label5);
                // Bounds take the label's preferred size at point (3, 448), so its width follows
                // the text and font. txtAa65planta sits right under it at y 462.
                label5.setBounds(new Rectangle(new Point(3, 448), label5.getPreferredSize()));
                panel3.add(txtAa65planta);
                txtAa65planta.setBounds(3, 462, 799, 21);

                //---- nvgAa60uf ----
                nvgAa60uf.setMaxLength(2);
                panel3.add(nvgAa60uf);
                // UF field on the municipality row, at y 86 next to the municipality field at 87.
                // controleAa65municipio filters its search by the Aa60 found here, so the UF has
                // to be chosen first.
                nvgAa60uf.setBounds(53, 86, 44, 21);

                //---- label6 ----
                label6.setText("UF");
                panel3.add(label6);
                label6.setBounds(new Rectangle(new Point(3, 93), label6.getPreferredSize()));
                panel3.add(txtAa65DtEncAtiv);
                txtAa65DtEncAtiv.setBounds(702, 304, 100, 20);

                //---- label11 ----
                label11.setText("Encerramento das atividades");
                panel3.add(label11);
                label11.setBounds(new Rectangle(new Point(517, 310), label11.getPreferredSize()));

                //---- label14 ----
                label14.setText("Fantasia");
                panel3.add(label14);
                label14.setBounds(new Rectangle(new Point(3, 12), label14.getPreferredSize()));

                //---- txtAa65fantasia ----
                txtAa65fantasia.setMaxLength(60);
                panel3.add(txtAa65fantasia);
                txtAa65fantasia.setBounds(53, 5, 427, txtAa65fantasia.getPreferredSize().height);

                //---- lblAa65txsimplesnac ----
                lblAa65txsimplesnac.setText("Tx. Simples Nacional");
                panel3.add(lblAa65txsimplesnac);
                lblAa65txsimplesnac.setBounds(new Rectangle(new Point(651, 204), lblAa65txsimplesnac.getPreferredSize()));

                //---- txtAa65txsimplesnac ----
                txtAa65txsimplesnac.setMaxValue(999.99);
                txtAa65txsimplesnac.setMinValue(-999.99);
                panel3.add(txtAa65txsimplesnac);
                txtAa65txsimplesnac.setBounds(752, 197, 50, 21);

                //---- btnCep ----
                btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
                // Clicking the CEP icon next to nvgAa65cep opens the CEP search dialog. The chosen
                // result goes through controleAa62cep, which also fills the address fields and
                // sets the UF and municipality.
                btnCep.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnCepActionPerformed(e);
                    }
                });
                panel3.add(btnCep);
                btnCep.setBounds(142, 32, 27, 21);

                //======== panel7 ========
                {
                    panel7.setBorder(new TitledBorder(null, "Cooperativa", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    panel7.setLayout(null);
                    panel7.add(cmbAa65coop);
                    cmbAa65coop.setBounds(8, 29, 200, 21);

                    //---- lblAa65nirenumero2 ----
                    lblAa65nirenumero2.setText("Indicativo");
                    panel7.add(lblAa65nirenumero2);
                    lblAa65nirenumero2.setBounds(8, 15, 47, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel7: cmbAa65coop ends at 8+200=208 and 29+21=50, so the preferred
                        // size is 208x50 plus insets, inside the 230x59 bounds.
                        for(int i = 0; i < panel7.getComponentCount(); i++) {
                            Rectangle bounds = panel7.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel7.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel7.setMinimumSize(preferredSize);
                        panel7.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(panel7);
                panel7.setBounds(340, 386, 230, 59);

                //======== panel23 ========
                {
                    panel23.setBorder(new TitledBorder(null, "Construtora", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    panel23.setLayout(null);
                    panel23.add(cmbAa65constr);
                    cmbAa65constr.setBounds(8, 29, 200, 21);

                    //---- lblAa65nirenumero3 ----
                    lblAa65nirenumero3.setText("Indicativo");
                    panel23.add(lblAa65nirenumero3);
                    lblAa65nirenumero3.setBounds(8, 15, 47, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel23 has the same layout as panel7: 208x50 plus insets from
                        // cmbAa65constr, placed at 230x59 to the right of the Cooperativa box.
                        for(int i = 0; i < panel23.getComponentCount(); i++) {
                            Rectangle bounds = panel23.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel23.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel23.setMinimumSize(preferredSize);
                        panel23.setPreferredSize(preferredSize);
                    }
                }
                panel3.add(panel23);
                panel23.setBounds(572, 386, 230, 59);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // panel3 holds the whole Geral tab. The largest right edge is txtAa65cp2 at
                    // 1234+65=1299, and the lowest bottom is txtAa65planta at 462+21=483. The
                    // preferred size is therefore 1299x483 plus insets, computed only after every
                    // child of panel3 has its bounds.
                    for(int i = 0; i < panel3.getComponentCount(); i++) {
                        Rectangle bounds = panel3.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel3.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel3.setMinimumSize(preferredSize);
                    panel3.setPreferredSize(preferredSize);
                }
            }
            // Geral is index 0 of tabbedPane2; setMnemonicAt(0, VK_G) after pack relies on that
            // index.
            tabbedPane2.addTab("Geral", panel3);

            //======== panel8 ========
            {
                panel8.setLayout(null);

                //======== panel9 ========
                {
                    // Box for the c fields, titled Contador. It holds name, CPF, CNPJ, address,
                    // postal box, contact data, ECD qualification and the CRC box.
                    panel9.setBorder(new TitledBorder(null, "Contador", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    panel9.setLayout(null);

                    //---- txtAa65cnome ----
                    txtAa65cnome.setMaxLength(60);
                    panel9.add(txtAa65cnome);
                    txtAa65cnome.setBounds(57, 14, 427, 21);

                    //---- lblAa65cnome ----
                    lblAa65cnome.setText("Nome");
                    panel9.add(lblAa65cnome);
                    lblAa65cnome.setBounds(10, 21, 31, 14);

                    //---- txtAa65ccnpj ----
                    txtAa65ccnpj.setMaxLength(18);
                    panel9.add(txtAa65ccnpj);
                    txtAa65ccnpj.setBounds(659, 14, 133, 21);

                    //---- lblAa65ccnpj ----
                    lblAa65ccnpj.setText("CNPJ");
                    panel9.add(lblAa65ccnpj);
                    lblAa65ccnpj.setBounds(632, 21, 28, 14);

                    //---- txtAa65ccpf ----
                    txtAa65ccpf.setMaxLength(14);
                    // CPF fields allow 14 characters: 11 digits plus two dots and a hyphen. CNPJ
                    // fields allow 18: 14 digits plus four separators. validarRegistro filters the
                    // digits and then requires exactly 11 or 14.
                    panel9.add(txtAa65ccpf);
                    txtAa65ccpf.setBounds(522, 14, 105, 21);

                    //---- lblAa65ccpf ----
                    lblAa65ccpf.setText("CPF");
                    panel9.add(lblAa65ccpf);
                    lblAa65ccpf.setBounds(497, 21, 23, 14);

                    //---- lblAa65cep3 ----
                    lblAa65cep3.setText("CEP");
                    panel9.add(lblAa65cep3);
                    lblAa65cep3.setBounds(10, 45, 22, 14);

                    //---- nvgAa65ccep ----
                    nvgAa65ccep.setMaxLength(8);
                    panel9.add(nvgAa65ccep);
                    nvgAa65ccep.setBounds(57, 38, 88, 21);

                    //---- lblAa65endereco2 ----
                    lblAa65endereco2.setText("Endere\u00e7o");
                    panel9.add(lblAa65endereco2);
                    lblAa65endereco2.setBounds(189, 45, 45, 14);

                    //---- txtAa65cendereco ----
                    txtAa65cendereco.setMaxLength(60);
                    panel9.add(txtAa65cendereco);
                    txtAa65cendereco.setBounds(238, 38, 427, 21);

                    //---- lblAa65complem2 ----
                    lblAa65complem2.setText("Complemento");
                    panel9.add(lblAa65complem2);
                    lblAa65complem2.setBounds(342, 69, 66, 14);

                    //---- txtAa65ccomplem ----
                    txtAa65ccomplem.setMaxLength(30);
                    panel9.add(txtAa65ccomplem);
                    txtAa65ccomplem.setBounds(410, 62, 217, 21);

                    //---- lblAa65numero2 ----
                    lblAa65numero2.setText("N\u00famero");
                    panel9.add(lblAa65numero2);
                    lblAa65numero2.setBounds(675, 45, 37, 14);

                    //---- txtAa65cnumero ----
                    txtAa65cnumero.setMaxLength(10);
                    panel9.add(txtAa65cnumero);
                    txtAa65cnumero.setBounds(715, 38, 77, 21);

                    //---- lblAa65bairro2 ----
                    lblAa65bairro2.setText("Bairro");
                    panel9.add(lblAa65bairro2);
                    lblAa65bairro2.setBounds(10, 69, 28, 14);

                    //---- txtAa65cbairro ----
                    txtAa65cbairro.setMaxLength(30);
                    panel9.add(txtAa65cbairro);
                    txtAa65cbairro.setBounds(57, 62, 217, 21);

                    //---- labelAa65municipio2 ----
                    labelAa65municipio2.setText("Munic\u00edpio");
                    panel9.add(labelAa65municipio2);
                    labelAa65municipio2.setBounds(10, 93, 47, 14);

                    //---- nvgAa65cmunicipio ----
                    nvgAa65cmunicipio.setMaxLength(35);
                    panel9.add(nvgAa65cmunicipio);
                    nvgAa65cmunicipio.setBounds(103, 87, 255, 20);

                    //---- labelAa65pais2 ----
                    labelAa65pais2.setText("Pa\u00eds");
                    panel9.add(labelAa65pais2);
                    labelAa65pais2.setBounds(360, 93, 21, 14);

                    //---- nvgAa65cpais ----
                    nvgAa65cpais.setMaxLength(35);
                    panel9.add(nvgAa65cpais);
                    nvgAa65cpais.setBounds(382, 87, 245, 20);

                    //---- txtAa65cdddfone ----
                    txtAa65cdddfone.setMaxLength(2);
                    panel9.add(txtAa65cdddfone);
                    txtAa65cdddfone.setBounds(57, 110, 22, 21);

                    //---- lblAa65fone2 ----
                    lblAa65fone2.setText("Telefone");
                    panel9.add(lblAa65fone2);
                    lblAa65fone2.setBounds(10, 117, 42, 14);

                    //---- txtAa65cfone ----
                    txtAa65cfone.setMaxLength(10);
                    panel9.add(txtAa65cfone);
                    txtAa65cfone.setBounds(84, 110, 78, 21);

                    //---- txtAa65cdddfax ----
                    txtAa65cdddfax.setMaxLength(2);
                    panel9.add(txtAa65cdddfax);
                    txtAa65cdddfax.setBounds(255, 110, 21, 21);

                    //---- lblAa65fax2 ----
                    lblAa65fax2.setText("Fax");
                    panel9.add(lblAa65fax2);
                    lblAa65fax2.setBounds(231, 117, 18, 14);

                    //---- txtAa65cfax ----
                    txtAa65cfax.setMaxLength(10);
                    panel9.add(txtAa65cfax);
                    txtAa65cfax.setBounds(280, 110, 78, 21);

                    //---- lblAa65email2 ----
                    lblAa65email2.setText("E-Mail");
                    panel9.add(lblAa65email2);
                    lblAa65email2.setBounds(10, 141, 29, 14);

                    //---- txtAa65cemail ----
                    txtAa65cemail.setMaxLength(50);
                    panel9.add(txtAa65cemail);
                    txtAa65cemail.setBounds(57, 134, 357, 21);

                    //======== pnlControleAa65matriz3 ========
                    {
                        pnlControleAa65matriz3.setBorder(new TitledBorder(null, "Caixa Postal", TitledBorder.LEADING,
                            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                        pnlControleAa65matriz3.setLayout(null);

                        //---- nvgAa65ccepcp ----
                        nvgAa65ccepcp.setMaxLength(8);
                        pnlControleAa65matriz3.add(nvgAa65ccepcp);
                        nvgAa65ccepcp.setBounds(49, 43, 88, 21);

                        //---- txtAa65ccp ----
                        txtAa65ccp.setWorkLong(false);
                        txtAa65ccp.setMaxValue(99999999L);
                        pnlControleAa65matriz3.add(txtAa65ccp);
                        txtAa65ccp.setBounds(49, 19, 65, 21);

                        //---- lblAa65cp2 ----
                        lblAa65cp2.setText("N\u00famero");
                        pnlControleAa65matriz3.add(lblAa65cp2);
                        lblAa65cp2.setBounds(9, 26, 40, 14);

                        //---- lblAa65cep4 ----
                        lblAa65cep4.setText("CEP");
                        pnlControleAa65matriz3.add(lblAa65cep4);
                        lblAa65cep4.setBounds(9, 50, 32, 14);

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // pnlControleAa65matriz3: nvgAa65ccepcp ends at 49+88=137 and
                            // 43+21=64, so the preferred size is 137x64 plus insets, inside the
                            // 143x72 bounds set by panel9.
                            for(int i = 0; i < pnlControleAa65matriz3.getComponentCount(); i++) {
                                Rectangle bounds = pnlControleAa65matriz3.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = pnlControleAa65matriz3.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            pnlControleAa65matriz3.setMinimumSize(preferredSize);
                            pnlControleAa65matriz3.setPreferredSize(preferredSize);
                        }
                    }
                    panel9.add(pnlControleAa65matriz3);
                    pnlControleAa65matriz3.setBounds(630, 61, 143, 72);

                    //---- nvgAa60c ----
                    nvgAa60c.setMaxLength(2);
                    panel9.add(nvgAa60c);
                    nvgAa60c.setBounds(57, 87, 44, 20);

                    //---- label9 ----
                    label9.setText("Qualifica\u00e7\u00e3o do Assinante (ECD)");
                    panel9.add(label9);
                    label9.setBounds(new Rectangle(new Point(416, 141), label9.getPreferredSize()));
                    panel9.add(cmbAa65cQualificacao);
                    // Width is fixed at 219, but the height follows the combo's preferred height.
                    // The qualification items are added after pack, so they do not affect this
                    // measurement.
                    cmbAa65cQualificacao.setBounds(573, 134, 219, cmbAa65cQualificacao.getPreferredSize().height);

                    //======== panel14 ========
                    {
                        panel14.setBorder(new TitledBorder(null, "CRC", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                            Font.BOLD, 11)));
                        panel14.setLayout(null);

                        //---- lblAa65ccrc ----
                        lblAa65ccrc.setText("N\u00famero");
                        panel14.add(lblAa65ccrc);
                        lblAa65ccrc.setBounds(8, 20, 40, 14);

                        //---- txtAa65ccrc ----
                        txtAa65ccrc.setMaxLength(30);
                        panel14.add(txtAa65ccrc);
                        txtAa65ccrc.setBounds(50, 12, 217, 21);

                        //---- label18 ----
                        label18.setText("Validade");
                        panel14.add(label18);
                        label18.setBounds(new Rectangle(new Point(277, 19), label18.getPreferredSize()));
                        panel14.add(txtAa65cCrcDtValid);
                        txtAa65cCrcDtValid.setBounds(319, 12, 99, txtAa65cCrcDtValid.getPreferredSize().height);

                        //---- label19 ----
                        label19.setText("UF de expedi\u00e7\u00e3o");
                        panel14.add(label19);
                        label19.setBounds(new Rectangle(new Point(429, 19), label19.getPreferredSize()));

                        //---- nvgAa60cCrcUf ----
                        nvgAa60cCrcUf.setMaxLength(2);
                        panel14.add(nvgAa60cCrcUf);
                        nvgAa60cCrcUf.setBounds(512, 13, 44, 20);

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // panel14: nvgAa60cCrcUf ends at 512+44=556 and the row at 13+20=33.
                            // The preferred size is about 556x33 plus insets, as long as no
                            // label's preferred width pushes further right. panel9 gives it
                            // 563x39.
                            for(int i = 0; i < panel14.getComponentCount(); i++) {
                                Rectangle bounds = panel14.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel14.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel14.setMinimumSize(preferredSize);
                            panel14.setPreferredSize(preferredSize);
                        }
                    }
                    panel9.add(panel14);
                    panel14.setBounds(7, 157, 563, 39);

                    //---- btnCepC ----
                    btnCepC.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
                    btnCepC.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnCepCActionPerformed(e);
                        }
                    });
                    panel9.add(btnCepC);
                    btnCepC.setBounds(147, 38, 27, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel9: the right edge peaks at 792, reached by txtAa65ccnpj 659+133,
                        // txtAa65cnumero 715+77 and cmbAa65cQualificacao 573+219. The bottom is
                        // panel14 at 157+39=196. The preferred size is 792x196 plus insets,
                        // against the 799x200 bounds set below.
                        for(int i = 0; i < panel9.getComponentCount(); i++) {
                            Rectangle bounds = panel9.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel9.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel9.setMinimumSize(preferredSize);
                        panel9.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel9);
                panel9.setBounds(4, 200, 799, 200);

                //======== panel10 ========
                {
                    panel10.setBorder(new TitledBorder(null, "Analista de Sistemas", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    panel10.setLayout(null);

                    //---- txtAa65anome ----
                    txtAa65anome.setMaxLength(60);
                    panel10.add(txtAa65anome);
                    txtAa65anome.setBounds(57, 14, 427, 21);

                    //---- lblAa65cnome2 ----
                    lblAa65cnome2.setText("Nome");
                    panel10.add(lblAa65cnome2);
                    lblAa65cnome2.setBounds(10, 21, 31, 14);

                    //---- txtAa65acnpj ----
                    txtAa65acnpj.setMaxLength(18);
                    panel10.add(txtAa65acnpj);
                    txtAa65acnpj.setBounds(658, 14, 133, 21);

                    //---- lblAa65ccnpj2 ----
                    lblAa65ccnpj2.setText("CNPJ");
                    panel10.add(lblAa65ccnpj2);
                    lblAa65ccnpj2.setBounds(631, 21, 28, 14);

                    //---- txtAa65acpf ----
                    txtAa65acpf.setMaxLength(14);
                    panel10.add(txtAa65acpf);
                    txtAa65acpf.setBounds(521, 14, 105, 21);

                    //---- lblAa65ccpf2 ----
                    lblAa65ccpf2.setText("CPF");
                    panel10.add(lblAa65ccpf2);
                    lblAa65ccpf2.setBounds(497, 21, 23, 14);

                    //---- lblAa65cep5 ----
                    lblAa65cep5.setText("CEP");
                    panel10.add(lblAa65cep5);
                    lblAa65cep5.setBounds(10, 44, 22, 14);

                    //---- nvgAa65acep ----
                    nvgAa65acep.setMaxLength(8);
                    panel10.add(nvgAa65acep);
                    nvgAa65acep.setBounds(57, 38, 88, 20);

                    //---- lblAa65endereco3 ----
                    lblAa65endereco3.setText("Endere\u00e7o");
                    panel10.add(lblAa65endereco3);
                    lblAa65endereco3.setBounds(193, 44, 45, 14);

                    //---- txtAa65aendereco ----
                    txtAa65aendereco.setMaxLength(60);
                    panel10.add(txtAa65aendereco);
                    txtAa65aendereco.setBounds(242, 37, 427, 21);

                    //---- lblAa65complem3 ----
                    lblAa65complem3.setText("Complemento");
                    panel10.add(lblAa65complem3);
                    lblAa65complem3.setBounds(318, 67, 66, 14);

                    //---- txtAa65acomplem ----
                    txtAa65acomplem.setMaxLength(30);
                    panel10.add(txtAa65acomplem);
                    txtAa65acomplem.setBounds(387, 60, 217, 21);

                    //---- lblAa65numero3 ----
                    lblAa65numero3.setText("N\u00famero");
                    panel10.add(lblAa65numero3);
                    lblAa65numero3.setBounds(674, 44, 37, 14);

                    //---- txtAa65anumero ----
                    txtAa65anumero.setMaxLength(10);
                    panel10.add(txtAa65anumero);
                    txtAa65anumero.setBounds(714, 37, 77, 21);

                    //---- lblAa65bairro3 ----
                    lblAa65bairro3.setText("Bairro");
                    panel10.add(lblAa65bairro3);
                    lblAa65bairro3.setBounds(10, 67, 28, 14);

                    //---- txtAa65abairro ----
                    txtAa65abairro.setMaxLength(30);
                    panel10.add(txtAa65abairro);
                    txtAa65abairro.setBounds(57, 60, 217, 21);

                    //---- labelAa65municipio3 ----
                    labelAa65municipio3.setText("Munic\u00edpio");
                    panel10.add(labelAa65municipio3);
                    labelAa65municipio3.setBounds(10, 89, 47, 14);

                    //---- nvgAa65amunicipio ----
                    nvgAa65amunicipio.setMaxLength(35);
                    panel10.add(nvgAa65amunicipio);
                    nvgAa65amunicipio.setBounds(103, 83, 257, 20);

                    //---- labelAa65pais3 ----
                    labelAa65pais3.setText("Pa\u00eds");
                    panel10.add(labelAa65pais3);
                    labelAa65pais3.setBounds(365, 89, 22, 14);

                    //---- nvgAa65apais ----
                    nvgAa65apais.setMaxLength(35);
                    panel10.add(nvgAa65apais);
                    nvgAa65apais.setBounds(387, 83, 263, 20);

                    //---- txtAa65adddfone ----
                    txtAa65adddfone.setMaxLength(2);
                    panel10.add(txtAa65adddfone);
                    txtAa65adddfone.setBounds(57, 105, 22, 21);

                    //---- lblAa65fone3 ----
                    lblAa65fone3.setText("Telefone");
                    panel10.add(lblAa65fone3);
                    lblAa65fone3.setBounds(10, 112, 42, 14);

                    //---- txtAa65afone ----
                    txtAa65afone.setMaxLength(10);
                    panel10.add(txtAa65afone);
                    txtAa65afone.setBounds(80, 105, 77, 21);

                    //---- txtAa65adddfax ----
                    txtAa65adddfax.setMaxLength(2);
                    panel10.add(txtAa65adddfax);
                    txtAa65adddfax.setBounds(180, 105, 21, 21);

                    //---- lblAa65fax3 ----
                    lblAa65fax3.setText("Fax");
                    panel10.add(lblAa65fax3);
                    lblAa65fax3.setBounds(160, 112, 18, 14);

                    //---- txtAa65afax ----
                    txtAa65afax.setMaxLength(10);
                    panel10.add(txtAa65afax);
                    txtAa65afax.setBounds(202, 105, 77, 21);

                    //---- lblAa65email3 ----
                    lblAa65email3.setText("E-Mail");
                    panel10.add(lblAa65email3);
                    lblAa65email3.setBounds(281, 112, 28, 14);

                    //---- txtAa65aemail ----
                    txtAa65aemail.setMaxLength(50);
                    panel10.add(txtAa65aemail);
                    txtAa65aemail.setBounds(310, 105, 340, 21);

                    //======== pnlControleAa65matriz4 ========
                    {
                        pnlControleAa65matriz4.setBorder(new TitledBorder(null, "Caixa Postal", TitledBorder.LEADING, TitledBorder.TOP,
                            new Font("Tahoma", Font.BOLD, 11)));
                        pnlControleAa65matriz4.setLayout(null);

                        //---- lblAa65cp4 ----
                        lblAa65cp4.setText("N\u00famero");
                        pnlControleAa65matriz4.add(lblAa65cp4);
                        lblAa65cp4.setBounds(8, 23, 38, 14);

                        //---- lblAa65cep7 ----
                        lblAa65cep7.setText("CEP");
                        pnlControleAa65matriz4.add(lblAa65cep7);
                        lblAa65cep7.setBounds(8, 48, 32, 14);

                        //---- txtAa65acp ----
                        txtAa65acp.setWorkLong(false);
                        txtAa65acp.setMaxValue(99999999L);
                        pnlControleAa65matriz4.add(txtAa65acp);
                        txtAa65acp.setBounds(47, 16, 65, 21);

                        //---- nvgAa65acepcp ----
                        nvgAa65acepcp.setMaxLength(8);
                        pnlControleAa65matriz4.add(nvgAa65acepcp);
                        nvgAa65acepcp.setBounds(47, 41, 88, 21);

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // pnlControleAa65matriz4: nvgAa65acepcp gives 47+88=135 and 41+21=62,
                            // so the preferred size is 135x62 plus insets, inside the 141x70
                            // bounds.
                            for(int i = 0; i < pnlControleAa65matriz4.getComponentCount(); i++) {
                                Rectangle bounds = pnlControleAa65matriz4.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = pnlControleAa65matriz4.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            pnlControleAa65matriz4.setMinimumSize(preferredSize);
                            pnlControleAa65matriz4.setPreferredSize(preferredSize);
                        }
                    }
                    panel10.add(pnlControleAa65matriz4);
                    pnlControleAa65matriz4.setBounds(651, 58, 141, 70);

                    //---- nvgAa60a ----
                    nvgAa60a.setMaxLength(2);
                    panel10.add(nvgAa60a);
                    nvgAa60a.setBounds(57, 83, 44, 20);

                    //---- btnCepA ----
                    btnCepA.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
                    btnCepA.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnCepAActionPerformed(e);
                        }
                    });
                    panel10.add(btnCepA);
                    btnCepA.setBounds(147, 38, 27, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel10: pnlControleAa65matriz4 sets the right edge at 651+141=792 and
                        // the bottom at 58+70=128. The preferred size is 792x128 plus insets,
                        // placed at 799x132 under the Contador box.
                        for(int i = 0; i < panel10.getComponentCount(); i++) {
                            Rectangle bounds = panel10.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel10.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel10.setMinimumSize(preferredSize);
                        panel10.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel10);
                panel10.setBounds(4, 400, 799, 132);

                //======== panel13 ========
                {
                    panel13.setBorder(new TitledBorder(null, "Representante Legal", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                    panel13.setLayout(null);

                    //---- txtAa65rnome ----
                    txtAa65rnome.setMaxLength(60);
                    panel13.add(txtAa65rnome);
                    txtAa65rnome.setBounds(67, 15, 427, 21);

                    //---- lblAa65cnome3 ----
                    lblAa65cnome3.setText("Nome");
                    panel13.add(lblAa65cnome3);
                    lblAa65cnome3.setBounds(6, 22, 31, 14);

                    //---- txtAa65rcnpj ----
                    txtAa65rcnpj.setMaxLength(18);
                    panel13.add(txtAa65rcnpj);
                    txtAa65rcnpj.setBounds(658, 15, 133, 21);

                    //---- lblAa65ccnpj3 ----
                    lblAa65ccnpj3.setText("CNPJ");
                    panel13.add(lblAa65ccnpj3);
                    lblAa65ccnpj3.setBounds(631, 22, 28, 14);

                    //---- txtAa65rcpf ----
                    txtAa65rcpf.setMaxLength(14);
                    panel13.add(txtAa65rcpf);
                    txtAa65rcpf.setBounds(525, 15, 105, 21);

                    //---- lblAa65ccpf3 ----
                    lblAa65ccpf3.setText("CPF");
                    panel13.add(lblAa65ccpf3);
                    lblAa65ccpf3.setBounds(501, 22, 23, 14);

                    //---- lblAa65cep6 ----
                    lblAa65cep6.setText("CEP");
                    panel13.add(lblAa65cep6);
                    lblAa65cep6.setBounds(6, 45, 22, 14);

                    //---- nvgAa65rcep ----
                    nvgAa65rcep.setMaxLength(8);
                    panel13.add(nvgAa65rcep);
                    nvgAa65rcep.setBounds(67, 39, 88, 20);

                    //---- lblAa65endereco4 ----
                    lblAa65endereco4.setText("Endere\u00e7o");
                    panel13.add(lblAa65endereco4);
                    lblAa65endereco4.setBounds(197, 45, 45, 14);

                    //---- txtAa65rendereco ----
                    txtAa65rendereco.setMaxLength(60);
                    panel13.add(txtAa65rendereco);
                    txtAa65rendereco.setBounds(243, 38, 427, 21);

                    //---- lblAa65complem4 ----
                    lblAa65complem4.setText("Complemento");
                    panel13.add(lblAa65complem4);
                    lblAa65complem4.setBounds(318, 68, 68, 14);

                    //---- txtAa65rcomplem ----
                    txtAa65rcomplem.setMaxLength(30);
                    panel13.add(txtAa65rcomplem);
                    txtAa65rcomplem.setBounds(387, 61, 217, 21);

                    //---- lblAa65numero4 ----
                    lblAa65numero4.setText("N\u00famero");
                    panel13.add(lblAa65numero4);
                    lblAa65numero4.setBounds(673, 45, 37, 14);

                    //---- txtAa65rnumero ----
                    txtAa65rnumero.setMaxLength(10);
                    panel13.add(txtAa65rnumero);
                    txtAa65rnumero.setBounds(714, 38, 77, 21);

                    //---- lblAa65bairro4 ----
                    lblAa65bairro4.setText("Bairro");
                    panel13.add(lblAa65bairro4);
                    lblAa65bairro4.setBounds(6, 68, 28, 14);

                    //---- txtAa65rbairro ----
                    txtAa65rbairro.setMaxLength(30);
                    panel13.add(txtAa65rbairro);
                    txtAa65rbairro.setBounds(67, 61, 217, 21);

                    //---- labelAa65municipio4 ----
                    labelAa65municipio4.setText("Munic\u00edpio");
                    panel13.add(labelAa65municipio4);
                    labelAa65municipio4.setBounds(6, 90, 47, 14);

                    //---- nvgAa65rmunicipio ----
                    nvgAa65rmunicipio.setMaxLength(35);
                    panel13.add(nvgAa65rmunicipio);
                    nvgAa65rmunicipio.setBounds(113, 84, 249, 20);

                    //---- labelAa65pais4 ----
                    labelAa65pais4.setText("Pa\u00eds");
                    panel13.add(labelAa65pais4);
                    labelAa65pais4.setBounds(364, 90, 20, 14);

                    //---- nvgAa65rpais ----
                    nvgAa65rpais.setMaxLength(35);
                    panel13.add(nvgAa65rpais);
                    nvgAa65rpais.setBounds(387, 84, 263, 20);

                    //---- txtAa65rdddfone ----
                    txtAa65rdddfone.setMaxLength(2);
                    panel13.add(txtAa65rdddfone);
                    txtAa65rdddfone.setBounds(67, 106, 22, 21);

                    //---- lblAa65fone4 ----
                    lblAa65fone4.setText("Telefone");
                    panel13.add(lblAa65fone4);
                    lblAa65fone4.setBounds(6, 113, 42, 14);

                    //---- txtAa65rfone ----
                    txtAa65rfone.setMaxLength(10);
                    panel13.add(txtAa65rfone);
                    txtAa65rfone.setBounds(90, 106, 77, 21);

                    //---- txtAa65rdddfax ----
                    txtAa65rdddfax.setMaxLength(2);
                    panel13.add(txtAa65rdddfax);
                    txtAa65rdddfax.setBounds(192, 106, 21, 21);

                    //---- lblAa65fax4 ----
                    lblAa65fax4.setText("Fax");
                    panel13.add(lblAa65fax4);
                    lblAa65fax4.setBounds(172, 113, 18, 14);

                    //---- txtAa65rfax ----
                    txtAa65rfax.setMaxLength(10);
                    panel13.add(txtAa65rfax);
                    txtAa65rfax.setBounds(214, 106, 77, 21);

                    //---- lblAa65email4 ----
                    lblAa65email4.setText("E-Mail");
                    panel13.add(lblAa65email4);
                    lblAa65email4.setBounds(295, 113, 28, 14);

                    //---- txtAa65remail ----
                    txtAa65remail.setMaxLength(50);
                    panel13.add(txtAa65remail);
                    txtAa65remail.setBounds(325, 106, 325, 21);

                    //======== pnlControleAa65matriz5 ========
                    {
                        pnlControleAa65matriz5.setBorder(new TitledBorder(null, "Caixa Postal", TitledBorder.LEADING, TitledBorder.TOP,
                            new Font("Tahoma", Font.BOLD, 11)));
                        pnlControleAa65matriz5.setLayout(null);

                        //---- lblAa65cp5 ----
                        lblAa65cp5.setText("N\u00famero");
                        pnlControleAa65matriz5.add(lblAa65cp5);
                        lblAa65cp5.setBounds(8, 22, 38, 14);

                        //---- lblAa65cep8 ----
                        lblAa65cep8.setText("CEP");
                        pnlControleAa65matriz5.add(lblAa65cep8);
                        lblAa65cep8.setBounds(8, 47, 32, 14);

                        //---- txtAa65rcp ----
                        txtAa65rcp.setWorkLong(false);
                        txtAa65rcp.setMaxValue(99999999L);
                        pnlControleAa65matriz5.add(txtAa65rcp);
                        txtAa65rcp.setBounds(47, 15, 65, 21);

                        //---- nvgAa65rcepcp ----
                        nvgAa65rcepcp.setMaxLength(8);
                        pnlControleAa65matriz5.add(nvgAa65rcepcp);
                        nvgAa65rcepcp.setBounds(47, 40, 88, 21);

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // pnlControleAa65matriz5: nvgAa65rcepcp gives 47+88=135 wide and
                            // 40+21=61 high, plus insets, inside the 141x69 bounds.
                            for(int i = 0; i < pnlControleAa65matriz5.getComponentCount(); i++) {
                                Rectangle bounds = pnlControleAa65matriz5.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = pnlControleAa65matriz5.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            pnlControleAa65matriz5.setMinimumSize(preferredSize);
                            pnlControleAa65matriz5.setPreferredSize(preferredSize);
                        }
                    }
                    panel13.add(pnlControleAa65matriz5);
                    pnlControleAa65matriz5.setBounds(651, 60, 141, 69);

                    //---- nvgAa60r ----
                    nvgAa60r.setMaxLength(2);
                    panel13.add(nvgAa60r);
                    nvgAa60r.setBounds(67, 84, 44, 20);

                    //---- lblAa65assinatura1 ----
                    lblAa65assinatura1.setText("Assinatura 1");
                    panel13.add(lblAa65assinatura1);
                    lblAa65assinatura1.setBounds(6, 136, 60, 14);

                    //---- lblAa65assinatura2 ----
                    lblAa65assinatura2.setText("Assinatura 2");
                    panel13.add(lblAa65assinatura2);
                    lblAa65assinatura2.setBounds(6, 159, 60, 14);

                    //---- lblAa65assinatura3 ----
                    lblAa65assinatura3.setText("Assinatura 3");
                    panel13.add(lblAa65assinatura3);
                    lblAa65assinatura3.setBounds(6, 182, 60, 14);

                    //---- txtAa65assinatura3 ----
                    txtAa65assinatura3.setMaxLength(60);
                    panel13.add(txtAa65assinatura3);
                    txtAa65assinatura3.setBounds(67, 175, 428, 21);

                    //---- txtAa65assinatura2 ----
                    txtAa65assinatura2.setMaxLength(60);
                    panel13.add(txtAa65assinatura2);
                    txtAa65assinatura2.setBounds(67, 152, 428, 21);

                    //---- txtAa65assinatura1 ----
                    txtAa65assinatura1.setMaxLength(60);
                    panel13.add(txtAa65assinatura1);
                    txtAa65assinatura1.setBounds(67, 129, 428, 21);

                    //---- label8 ----
                    label8.setText("Qualifica\u00e7\u00e3o do Assinante (ECD)");
                    panel13.add(label8);
                    label8.setBounds(new Rectangle(new Point(500, 159), label8.getPreferredSize()));
                    panel13.add(cmbAa65rQualificacao);
                    cmbAa65rQualificacao.setBounds(500, 175, 290, 21);

                    //---- btnCepR ----
                    btnCepR.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
                    btnCepR.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnCepRActionPerformed(e);
                        }
                    });
                    panel13.add(btnCepR);
                    btnCepR.setBounds(157, 39, 27, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel13: the right edge is 651+141=792 from pnlControleAa65matriz5. The
                        // bottom is 175+21=196 from txtAa65assinatura3 and cmbAa65rQualificacao.
                        // The preferred size is 792x196 plus insets.
                        for(int i = 0; i < panel13.getComponentCount(); i++) {
                            Rectangle bounds = panel13.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel13.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel13.setMinimumSize(preferredSize);
                        panel13.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel13);
                // Width is read from the preferred size computed just above, so this line must
                // stay after that block. Height is fixed at 201, which makes panel13 end where
                // panel9 begins at y 200.
                panel13.setBounds(4, 0, panel13.getPreferredSize().width, 201);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // panel8: panel9 and panel10 both end at 4+799=803, and panel10's bottom is
                    // 400+132=532. The Signatários tab's preferred size is 803x532 plus insets.
                    for(int i = 0; i < panel8.getComponentCount(); i++) {
                        Rectangle bounds = panel8.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel8.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel8.setMinimumSize(preferredSize);
                    panel8.setPreferredSize(preferredSize);
                }
            }
            // Signatários is index 1 and receives mnemonic O after pack. Fiscal, added next as
            // index 2, gets no mnemonic.
            tabbedPane2.addTab("Signat\u00e1rios", panel8);

            //======== panel15 ========
            {
                panel15.setLayout(null);

                //======== panel16 ========
                {
                    panel16.setBorder(new TitledBorder(null, "ECD", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel16.setLayout(null);
                    panel16.add(txtAa65DtAc);
                    txtAa65DtAc.setBounds(179, 14, 100, 21);

                    //---- label1 ----
                    label1.setText("Data dos atos constitutivos");
                    panel16.add(label1);
                    label1.setBounds(8, 21, 131, 14);
                    panel16.add(txtAa65DtConv);
                    txtAa65DtConv.setBounds(179, 46, 100, 21);

                    //---- label2 ----
                    label2.setText("<html>Data de convers\u00e3o de sociedade simples para sociedade empres\u00e1ria</html>");
                    panel16.add(label2);
                    label2.setBounds(7, 38, 172, 33);

                    //---- label25 ----
                    label25.setText("Institui\u00e7\u00e3o respons\u00e1vel pelo plano de contas referencial");
                    panel16.add(label25);
                    label25.setBounds(new Rectangle(new Point(8, 78), label25.getPreferredSize()));
                    panel16.add(cmbAa65instit);
                    cmbAa65instit.setBounds(8, 93, 271, cmbAa65instit.getPreferredSize().height);

                    //---- chkAa65ecd ----
                    chkAa65ecd.setText("Obrigatoriedade da escritura\u00e7\u00e3o");
                    panel16.add(chkAa65ecd);
                    chkAa65ecd.setBounds(8, 116, 183, 23);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel16: txtAa65DtAc, txtAa65DtConv and cmbAa65instit end at 279, and
                        // chkAa65ecd ends at 116+23=139. The preferred size is 279x139 plus
                        // insets, inside 287x144.
                        for(int i = 0; i < panel16.getComponentCount(); i++) {
                            Rectangle bounds = panel16.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel16.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel16.setMinimumSize(preferredSize);
                        panel16.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel16);
                panel16.setBounds(4, 321, 287, 144);

                //======== panel18 ========
                {
                    panel18.setBorder(new TitledBorder(null, "NFe", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel18.setLayout(null);

                    //---- label10 ----
                    label10.setText("Regime Tribut\u00e1rio");
                    panel18.add(label10);
                    label10.setBounds(7, 11, 118, 14);
                    panel18.add(cmbAa65crt);
                    cmbAa65crt.setBounds(6, 25, 280, 21);
                    panel18.add(cmbAa65regimetrib);
                    cmbAa65regimetrib.setBounds(6, 60, 280, 21);

                    //---- label20 ----
                    label20.setText("Regime Especial de Tributa\u00e7\u00e3o");
                    panel18.add(label20);
                    label20.setBounds(7, 46, 162, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel18: both combos end at 6+280=286, and the lower one ends at
                        // 60+21=81. The preferred size is 286x81 plus insets, inside 293x86.
                        for(int i = 0; i < panel18.getComponentCount(); i++) {
                            Rectangle bounds = panel18.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel18.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel18.setMinimumSize(preferredSize);
                        panel18.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel18);
                panel18.setBounds(293, 379, 293, 86);

                //======== panel20 ========
                {
                    panel20.setBorder(new TitledBorder(null, "EFD", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel20.setLayout(null);

                    //---- label12 ----
                    label12.setText("Tipo de atividade");
                    panel20.add(label12);
                    label12.setBounds(new Rectangle(new Point(7, 24), label12.getPreferredSize()));
                    panel20.add(cmbAa65tipoAtiv);
                    cmbAa65tipoAtiv.setBounds(95, 17, 203, cmbAa65tipoAtiv.getPreferredSize().height);

                    //======== panel17 ========
                    {
                        panel17.setBorder(new TitledBorder(null, "ICMS/IPI", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
                            "Tahoma", Font.BOLD, 11)));
                        panel17.setLayout(null);

                        //---- label7 ----
                        label7.setText("Perfil da empresa");
                        panel17.add(label7);
                        label7.setBounds(8, 20, 85, 14);

                        //---- txtAa65perfil ----
                        txtAa65perfil.setMaxLength(1);
                        // One character limited to A, B or C, saved as aa65perfil. Other keys are
                        // refused by the field, so no extra check exists in validarRegistro.
                        txtAa65perfil.setCaracteresPermitidos("ABC");
                        txtAa65perfil.setPattern('U');
                        panel17.add(txtAa65perfil);
                        txtAa65perfil.setBounds(96, 13, 14, 21);

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // panel17: txtAa65perfil gives 96+14=110 and 13+21=34, so the
                            // preferred size is 110x34 plus insets. panel20 gives it the wider
                            // 292x43.
                            for(int i = 0; i < panel17.getComponentCount(); i++) {
                                Rectangle bounds = panel17.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel17.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel17.setMinimumSize(preferredSize);
                            panel17.setPreferredSize(preferredSize);
                        }
                    }
                    panel20.add(panel17);
                    panel17.setBounds(8, 43, 292, 43);

                    //======== panel21 ========
                    {
                        panel21.setBorder(new TitledBorder(null, "Contribui\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                            new Font("Tahoma", Font.BOLD, 11)));
                        panel21.setLayout(null);

                        //---- label13 ----
                        label13.setText("Natureza da PJ");
                        panel21.add(label13);
                        label13.setBounds(new Rectangle(new Point(7, 56), label13.getPreferredSize()));
                        panel21.add(cmbAa65indNatPJ);
                        cmbAa65indNatPJ.setBounds(149, 47, 234, cmbAa65indNatPJ.getPreferredSize().height);

                        //---- label15 ----
                        label15.setText("Apropria\u00e7\u00e3o de cr\u00e9ditos");
                        panel21.add(label15);
                        label15.setBounds(7, 84, 117, 14);
                        panel21.add(cmbAa65metAprop);
                        cmbAa65metAprop.setBounds(149, 77, 234, 21);

                        //---- label16 ----
                        label16.setText("Tipo de contribui\u00e7\u00e3o apurada");
                        panel21.add(label16);
                        label16.setBounds(7, 112, 142, 14);
                        panel21.add(cmbAa65tipoContrib);
                        cmbAa65tipoContrib.setBounds(149, 105, 234, 21);

                        //---- chkAa65lucPresum ----
                        chkAa65lucPresum.setText("Lucro presumido");
                        panel21.add(chkAa65lucPresum);
                        chkAa65lucPresum.setBounds(new Rectangle(new Point(7, 20), chkAa65lucPresum.getPreferredSize()));

                        {
                            // compute preferred size
                            Dimension preferredSize = new Dimension();
                            // panel21: the three combos end at 149+234=383, and cmbAa65tipoContrib
                            // ends at 105+21=126. The preferred size is 383x126 plus insets,
                            // inside 391x135.
                            for(int i = 0; i < panel21.getComponentCount(); i++) {
                                Rectangle bounds = panel21.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel21.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel21.setMinimumSize(preferredSize);
                            panel21.setPreferredSize(preferredSize);
                        }
                    }
                    panel20.add(panel21);
                    panel21.setBounds(8, 89, 391, 135);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel20: panel21 gives 8+391=399 and 89+135=224, so the EFD box has a
                        // preferred size of 399x224 plus insets, placed at 406x229.
                        for(int i = 0; i < panel20.getComponentCount(); i++) {
                            Rectangle bounds = panel20.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel20.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel20.setMinimumSize(preferredSize);
                        panel20.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel20);
                panel20.setBounds(4, 92, 406, 229);

                //======== panel19 ========
                {
                    panel19.setBorder(new TitledBorder(null, "GIA", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel19.setLayout(null);

                    //---- label4 ----
                    label4.setText("Regime Tribut\u00e1rio");
                    panel19.add(label4);
                    label4.setBounds(7, 17, 112, 14);
                    panel19.add(cmbAa65regTrib);
                    cmbAa65regTrib.setBounds(7, 32, 307, 21);
                    panel19.add(txtAa65icmsfixo);
                    txtAa65icmsfixo.setBounds(56, 57, 100, 21);

                    //---- label3 ----
                    label3.setText("ICMS fixo");
                    panel19.add(label3);
                    label3.setBounds(7, 64, 46, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel19: cmbAa65regTrib gives 7+307=314 and txtAa65icmsfixo gives
                        // 57+21=78. The preferred size is 314x78 plus insets, inside 321x86.
                        for(int i = 0; i < panel19.getComponentCount(); i++) {
                            Rectangle bounds = panel19.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel19.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel19.setMinimumSize(preferredSize);
                        panel19.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel19);
                panel19.setBounds(4, 3, 321, 86);

                //======== panel22 ========
                {
                    panel22.setBorder(new TitledBorder(null, "SFP", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel22.setLayout(null);

                    //---- label17 ----
                    label17.setText("Considerar na: RAIS, SEFIP, CAGED, GRRF e MANAD");
                    panel22.add(label17);
                    label17.setBounds(8, 25, 258, 14);
                    panel22.add(cmbAa65SFPTI1);
                    cmbAa65SFPTI1.setBounds(268, 18, 100, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel22: cmbAa65SFPTI1 ends at 268+100=368, and both children end at 39.
                        // The preferred size is 368x39 plus insets, inside 376x48.
                        for(int i = 0; i < panel22.getComponentCount(); i++) {
                            Rectangle bounds = panel22.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel22.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel22.setMinimumSize(preferredSize);
                        panel22.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel22);
                panel22.setBounds(326, 3, 376, 48);

                //======== panel24 ========
                {
                    panel24.setBorder(new TitledBorder(null, "Certificado para assinatura da NFSe", TitledBorder.LEADING,
                        TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel24.setLayout(null);

                    //---- label35 ----
                    label35.setText("Certificado A1 ou A3 instalado no Windows");
                    panel24.add(label35);
                    label35.setBounds(7, 16, 258, 14);

                    //---- txtAa65certnfs ----
                    txtAa65certnfs.setEditable(false);
                    // The field is read-only; its alias comes from a loaded record or from
                    // btnCertNfs. That button starts disabled and is enabled by operarTela for
                    // operations "i" and "a".
                    panel24.add(txtAa65certnfs);
                    txtAa65certnfs.setBounds(7, 30, 290, txtAa65certnfs.getPreferredSize().height);

                    //---- btnCertNfs ----
                    btnCertNfs.setText("Alterar Certificado");
                    // Disabled at build time, so the certificate can only be changed after
                    // operarTela enables it.
                    btnCertNfs.setEnabled(false);
                    btnCertNfs.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnCertNfsActionPerformed(e);
                        }
                    });
                    panel24.add(btnCertNfs);
                    btnCertNfs.setBounds(new Rectangle(new Point(299, 30), btnCertNfs.getPreferredSize()));

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel24: btnCertNfs at (299, 30) with its preferred size is the
                        // right-most and lowest child, so the box's preferred size depends on the
                        // button's text and font.
                        for(int i = 0; i < panel24.getComponentCount(); i++) {
                            Rectangle bounds = panel24.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel24.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel24.setMinimumSize(preferredSize);
                        panel24.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel24);
                panel24.setBounds(4, 467, 406, 59);

                //---- chkAa65esocial ----
                chkAa65esocial.setText("eSocial");
                // JCheckBox fires item events also when setSelected changes its state from code.
                // exibirObjeto's setSelected call therefore runs chkAa65esocialItemStateChanged as
                // well as clicks do.
                chkAa65esocial.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        chkAa65esocialItemStateChanged(e);
                    }
                });
                panel15.add(chkAa65esocial);
                chkAa65esocial.setBounds(421, 86, 55, 20);

                //======== pnlEsocial ========
                {
                    // The title is only spaces, which leaves a gap in the top border line.
                    // chkAa65esocial is placed at (421, 86) with height 20, over the panel's top
                    // edge at y 92, so the checkbox sits in that gap.
                    pnlEsocial.setBorder(new TitledBorder(null, "                    ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                        new Font("Tahoma", Font.BOLD, 11)));
                    pnlEsocial.setLayout(null);

                    //---- label21 ----
                    label21.setText("Classifica\u00e7\u00e3o tribut\u00e1ria");
                    pnlEsocial.add(label21);
                    label21.setBounds(new Rectangle(new Point(10, 20), label21.getPreferredSize()));

                    //---- txtAa65classtrib ----
                    txtAa65classtrib.setMaxLength(2);
                    pnlEsocial.add(txtAa65classtrib);
                    txtAa65classtrib.setBounds(135, 15, 21, txtAa65classtrib.getPreferredSize().height);

                    //---- label22 ----
                    label22.setText("Natureza Jur\u00eddica");
                    pnlEsocial.add(label22);
                    label22.setBounds(new Rectangle(new Point(254, 20), label22.getPreferredSize()));

                    //---- txtAa65natjurid ----
                    txtAa65natjurid.setMaxLength(4);
                    pnlEsocial.add(txtAa65natjurid);
                    txtAa65natjurid.setBounds(349, 15, 35, txtAa65natjurid.getPreferredSize().height);

                    //---- chkAa65desfolha ----
                    chkAa65desfolha.setText("Aplica desonera\u00e7\u00e3o da folha");
                    pnlEsocial.add(chkAa65desfolha);
                    chkAa65desfolha.setBounds(new Rectangle(new Point(10, 38), chkAa65desfolha.getPreferredSize()));

                    //---- chkAa65regeletron ----
                    chkAa65regeletron.setText("Registro eletr\u00f4nico de empregados");
                    pnlEsocial.add(chkAa65regeletron);
                    chkAa65regeletron.setBounds(new Rectangle(new Point(10, 63), chkAa65regeletron.getPreferredSize()));

                    //---- chkAa65aprendiz ----
                    chkAa65aprendiz.setText("Contrata aprendiz por entidade educativa sem fins");
                    pnlEsocial.add(chkAa65aprendiz);
                    chkAa65aprendiz.setBounds(new Rectangle(new Point(10, 88), chkAa65aprendiz.getPreferredSize()));

                    //---- label23 ----
                    label23.setText("Contrata\u00e7\u00e3o de aprendiz");
                    pnlEsocial.add(label23);
                    label23.setBounds(new Rectangle(new Point(10, 115), label23.getPreferredSize()));
                    pnlEsocial.add(cmbAa65contrapr);
                    cmbAa65contrapr.setBounds(145, 108, 239, cmbAa65contrapr.getPreferredSize().height);

                    //---- label24 ----
                    label24.setText("Situa\u00e7\u00e3o da pessoa jur\u00eddica");
                    pnlEsocial.add(label24);
                    label24.setBounds(new Rectangle(new Point(10, 143), label24.getPreferredSize()));
                    pnlEsocial.add(cmbAa65sitpj);
                    cmbAa65sitpj.setBounds(145, 136, 239, cmbAa65sitpj.getPreferredSize().height);

                    //---- label26 ----
                    label26.setText("Registro do ponto");
                    pnlEsocial.add(label26);
                    label26.setBounds(10, 171, 95, 16);
                    pnlEsocial.add(cmbAa65regponto);
                    cmbAa65regponto.setBounds(145, 164, 239, 23);

                    //---- label27 ----
                    label27.setText("Contrata\u00e7\u00e3o de PCD");
                    pnlEsocial.add(label27);
                    label27.setBounds(10, 199, 115, 16);
                    pnlEsocial.add(cmbAa65pcd);
                    cmbAa65pcd.setBounds(145, 192, 239, 23);

                    //---- label36 ----
                    label36.setText("Certificado A1 ou A3 instalado no Windows");
                    pnlEsocial.add(label36);
                    label36.setBounds(10, 246, 258, 14);

                    //---- txtAa65certesocial ----
                    txtAa65certesocial.setEditable(false);
                    // The eSocial certificate alias is read-only here too; only
                    // btnCertESocialActionPerformed or a loaded record sets it.
                    pnlEsocial.add(txtAa65certesocial);
                    txtAa65certesocial.setBounds(10, 261, 270, 21);

                    //---- btnCertESocial ----
                    btnCertESocial.setText("Alterar Certificado");
                    // Starts disabled; operarTela turns it on for operations "i" and "a".
                    btnCertESocial.setEnabled(false);
                    btnCertESocial.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnCertESocialActionPerformed(e);
                        }
                    });
                    pnlEsocial.add(btnCertESocial);
                    btnCertESocial.setBounds(284, 261, 100, 21);
                    pnlEsocial.add(txtAa65dtenvinicial);
                    txtAa65dtenvinicial.setBounds(145, 221, 98, 21);

                    //---- label28 ----
                    label28.setText("Data de envio inicial");
                    pnlEsocial.add(label28);
                    label28.setBounds(new Rectangle(new Point(10, 228), label28.getPreferredSize()));

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // pnlEsocial: the combos and btnCertESocial end at 384, and
                        // txtAa65certesocial and the button end at 261+21=282. The preferred size
                        // is 384x282 plus insets, inside 392x289.
                        for(int i = 0; i < pnlEsocial.getComponentCount(); i++) {
                            Rectangle bounds = pnlEsocial.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlEsocial.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlEsocial.setMinimumSize(preferredSize);
                        pnlEsocial.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(pnlEsocial);
                pnlEsocial.setBounds(410, 92, 392, 289);

                //======== panel25 ========
                {
                    panel25.setBorder(new TitledBorder(null, "Reinf", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                        Font.BOLD, 11)));
                    panel25.setLayout(null);

                    //---- label29 ----
                    label29.setText("Data de envio inicial");
                    panel25.add(label29);
                    label29.setBounds(new Rectangle(new Point(9, 20), label29.getPreferredSize()));
                    panel25.add(txtAa65redti);
                    txtAa65redti.setBounds(108, 13, 98, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // panel25: txtAa65redti gives 108+98=206 and 13+21=34, so the preferred
                        // size is at least 206x34 plus insets, inside 214x41.
                        for(int i = 0; i < panel25.getComponentCount(); i++) {
                            Rectangle bounds = panel25.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel25.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel25.setMinimumSize(preferredSize);
                        panel25.setPreferredSize(preferredSize);
                    }
                }
                panel15.add(panel25);
                panel25.setBounds(588, 424, 214, 41);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // panel15: pnlEsocial and panel25 both reach 802, and panel24 reaches
                    // 467+59=526. The Fiscal tab's preferred size is 802x526 plus insets.
                    for(int i = 0; i < panel15.getComponentCount(); i++) {
                        Rectangle bounds = panel15.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel15.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel15.setMinimumSize(preferredSize);
                    panel15.setPreferredSize(preferredSize);
                }
            }
            // Fiscal is index 2 of tabbedPane2, with no mnemonic.
            tabbedPane2.addTab("Fiscal", panel15);
        }
        panel1.add(tabbedPane2);
        // tabbedPane2 fills panel1 from x 4 at 811x560, so panel1's size block gives 815x560 plus
        // insets.
        tabbedPane2.setBounds(4, 0, 811, 560);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // panel1: tabbedPane2 is its only child, so its preferred size is 4+811=815 by
            // 0+560=560, plus insets.
            for(int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        tabPrincipal.addTab("Dados Gerais", panel1);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //======== scrAa652s ========
            {
                // The titled scroll pane wraps sprCentralizadora directly as its viewport view, so
                // the spread scrolls inside the Empresa Centralizadora tab.
                scrAa652s.setBorder(new TitledBorder(null, "Empresas Centralizadoras", TitledBorder.LEADING, TitledBorder.TOP));
                scrAa652s.setViewportView(sprCentralizadora);
            }
            panel2.add(scrAa652s);
            scrAa652s.setBounds(3, 1, 812, 559);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // panel2: scrAa652s ends at 3+812=815 and 1+559=560, giving 815x560 plus insets.
                // panel11 below works out the same way.
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        tabPrincipal.addTab("Empresa Centralizadora", panel2);

        //======== panel11 ========
        {
            panel11.setLayout(null);

            //======== scrAa651s ========
            {
                scrAa651s.setBorder(new TitledBorder(null, "Empresas Consolidadas", TitledBorder.LEADING, TitledBorder.TOP));
                scrAa651s.setViewportView(sprConsolidada);
            }
            panel11.add(scrAa651s);
            scrAa651s.setBounds(3, 1, 812, 559);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel11.getComponentCount(); i++) {
                    Rectangle bounds = panel11.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel11.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel11.setMinimumSize(preferredSize);
                panel11.setPreferredSize(preferredSize);
            }
        }
        tabPrincipal.addTab("Empresa Consolidada", panel11);

        //======== panel12 ========
        {
            panel12.setLayout(null);

            //======== scrAa651s2 ========
            {
                // Empty title, unlike the two other spread panes. At 555 tall, panel12's size
                // block gives 815x556 plus insets.
                scrAa651s2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                scrAa651s2.setViewportView(sprSubTrib);
            }
            panel12.add(scrAa651s2);
            scrAa651s2.setBounds(3, 1, 812, 555);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // panel12: scrAa651s2 gives 3+812=815 and 1+555=556, plus insets.
                for(int i = 0; i < panel12.getComponentCount(); i++) {
                    Rectangle bounds = panel12.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel12.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel12.setMinimumSize(preferredSize);
                panel12.setPreferredSize(preferredSize);
            }
        }
        tabPrincipal.addTab("Inscri\u00e7\u00e3o Estadual por Estado", panel12);
        contentPane.add(tabPrincipal);
        // tabPrincipal sits below the header row, where code, short name and company name end at y
        // 25. It spans x 5 to 827 and y 37 to 627.
        tabPrincipal.setBounds(5, 37, 822, 590);

        //---- chkAa65di ----
        chkAa65di.setText("Inativar");
        // Right alignment keeps the text against x 827 when exibirObjeto swaps Inativar for the
        // longer inactivation-date text within the fixed width of 192.
        chkAa65di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAa65di.setCheckDeInativacao(true);
        contentPane.add(chkAa65di);
        chkAa65di.setBounds(635, 26, 192, 18);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Content pane: txtAa65rs, tabPrincipal and chkAa65di all reach x 827, and
            // tabPrincipal reaches y 627. The preferred size is 827x627 plus insets, and pack then
            // sizes the window from it.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack runs once every child has bounds and the content pane has its preferred size. The
        // widgets configured after this point do not change the window size.
        pack();

        //---- radioGroup1 ----
        ButtonGroup radioGroup1 = new ButtonGroup();
        radioGroup1.add(rdoAa65tiCPF);
        radioGroup1.add(rdoAa65tiCNPJ);

        // These come from the shared factories. windowLoad uses aa131dao and ab01Dao,
        // preencheSpreadEmpresaCentralizadora uses aa11Dao and aa12Dao,
        // preencheSpreadSubsTributaria uses aa60Dao, and posSalvar uses aa65bo.
        aa11Dao = RootDAO.factory.getAa11DAO();
        aa12Dao = RootDAO.factory.getAa12DAO();
        aa131dao = RootDAO.factory.getAa131DAO();
        aa60Dao = RootDAO.factory.getAa60DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        aa65bo = ProcessoMultitec.factory.getAa65BO();

        // Mnemonics by tab index. tabPrincipal: D Dados Gerais, E Empresa Centralizadora, M
        // Empresa Consolidada, I Inscrição Estadual por Estado. tabbedPane2: G Geral and O
        // Signatários. The indices follow the addTab order above.
        tabPrincipal.setMnemonicAt(0, KeyEvent.VK_D);
        tabPrincipal.setMnemonicAt(1, KeyEvent.VK_E);
        tabPrincipal.setMnemonicAt(2, KeyEvent.VK_M);
        tabPrincipal.setMnemonicAt(3, KeyEvent.VK_I);
        tabbedPane2.setMnemonicAt(0, KeyEvent.VK_G);
        tabbedPane2.setMnemonicAt(1, KeyEvent.VK_O);

        // Raises the 999.99 maximum set during layout to 999.9999; the -999.99 minimum is
        // untouched.
        txtAa65txsimples.setMaxValue(999.9999);

        // Looks up the company address by CEP. The two inner joins bring the CEP's municipality
        // and UF with it, so a CEP whose Aa601 or Aa60 row is missing is not found. When the CEP
        // is cleared (ids is null), municipality and UF are cleared too, so no location from an
        // earlier CEP is left behind. Otherwise both are set from the Aa62 object read after the
        // superclass fill, the UF first (the municipality is looked up within it). controleAa65municipio and controleAa60 are only assigned further down
        // this method, so this callback must not fire before initComponents returns.
        controleAa62cep = new ControleDeNavegacao(Aa62.class, "Inner Join Aa601 on aa601id = aa62municipio"
                + " Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] ids, int modo) {
                super.preencherComponentes(ids, modo);
                if (ids == null) {
                    controleAa65municipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60.setObjetoIdTextFieldNavegacao(null);
                } else {
                    Aa62 aa62 = (Aa62) controleAa62cep.getObjeto();
                    controleAa60.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
                    controleAa65municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getValorId());
                }
            }
        };
        // The CEP field is the search key. Address, complement and neighborhood are filled from
        // the found Aa62. txtAa65numero is not bound, so the street number stays as typed when the
        // CEP changes.
        controleAa62cep.adicionaComponente(nvgAa65cep, "aa62cep");
        controleAa62cep.adicionaComponente(txtAa65endereco, "aa62endereco");
        controleAa62cep.adicionaComponente(txtAa65complem, "aa62complem");
        controleAa62cep.adicionaComponente(txtAa65bairro, "aa62bairro");

        // CEP lookup for the r block, using the same joins as the company one. A found CEP sets
        // controleAa65rmunicipio and then controleAa60r from the Aa62's Aa601. A cleared CEP
        // clears both. Those two controls are assigned a few lines below, so this callback must
        // not run before then.
        controleAa62rcep = new ControleDeNavegacao(Aa62.class, "Inner Join Aa601 on aa601id = aa62municipio"
                + " Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] ids, int modo) {
                super.preencherComponentes(ids, modo);
                if (ids == null) {
                    controleAa65rmunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60r.setObjetoIdTextFieldNavegacao(null);
                } else {
                    Aa62 aa62 = (Aa62) controleAa62rcep.getObjeto();
                    controleAa65rmunicipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getValorId());
                    controleAa60r.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
                }
            }
        };
        // Same four bindings as the company CEP: the CEP key, then address, complement and
        // neighborhood. txtAa65rnumero is left to the user.
        controleAa62rcep.adicionaComponente(nvgAa65rcep, "aa62cep");
        controleAa62rcep.adicionaComponente(txtAa65rendereco, "aa62endereco");
        controleAa62rcep.adicionaComponente(txtAa65rcomplem, "aa62complem");
        controleAa62rcep.adicionaComponente(txtAa65rbairro, "aa62bairro");

        // Plain CEP lookup for the r block's postal box, with no joins and no follow-up fill.
        // comporObjeto stores its object in aa65rcepcp.
        controleAa62rCepCp = new ControleDeNavegacao(Aa62.class);
        controleAa62rCepCp.adicionaComponente(nvgAa65rcepcp, "aa62cep");

        controleAa65rpais = new ControleDeNavegacao(Aa66.class);
        controleAa65rpais.adicionaComponente(nvgAa65rpais, "aa66nome");

        controleAa60r = new ControleDeNavegacao(Aa60.class);
        controleAa60r.adicionaComponente(nvgAa60r, "aa60uf");

        // Lists r-block municipalities of the UF chosen in controleAa60r. A UF with id 7, for
        // example, gives the where clause aa601uf = 7. With no UF chosen, the superclass where is
        // used. The inner join drops municipalities whose UF row is missing.
        controleAa65rmunicipio = new ControleDeNavegacao(Aa601.class, "Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modo) {
                Aa60 a60 = (Aa60) controleAa60r.getObjeto();
                if (a60 != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + a60.getAa60id());
                }
                return super.getWhereNavegacao(modo);
            }
        };
        controleAa65rmunicipio.adicionaComponente(nvgAa65rmunicipio, "aa601nome");

        // c-block CEP lookup, the same pattern as controleAa62rcep. It feeds
        // controleAa65cmunicipio and controleAa60c, both assigned below this point.
        controleAa62ccep = new ControleDeNavegacao(Aa62.class, "Inner Join Aa601 on aa601id = aa62municipio"
                + " Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] ids, int modo) {
                super.preencherComponentes(ids, modo);
                if (ids == null) {
                    controleAa65cmunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60c.setObjetoIdTextFieldNavegacao(null);
                } else {
                    Aa62 aa62 = (Aa62) controleAa62ccep.getObjeto();
                    controleAa65cmunicipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getValorId());
                    controleAa60c.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
                }
            }
        };
        controleAa62ccep.adicionaComponente(nvgAa65ccep, "aa62cep");
        controleAa62ccep.adicionaComponente(txtAa65cendereco, "aa62endereco");
        controleAa62ccep.adicionaComponente(txtAa65ccomplem, "aa62complem");
        controleAa62ccep.adicionaComponente(txtAa65cbairro, "aa62bairro");

        controleAa62cCepCp = new ControleDeNavegacao(Aa62.class);
        controleAa62cCepCp.adicionaComponente(nvgAa65ccepcp, "aa62cep");

        controleAa65cpais = new ControleDeNavegacao(Aa66.class);
        controleAa65cpais.adicionaComponente(nvgAa65cpais, "aa66nome");

        controleAa60c = new ControleDeNavegacao(Aa60.class);
        controleAa60c.adicionaComponente(nvgAa60c, "aa60uf");

        // c-block municipalities restricted to the UF in controleAa60c. Typed text that finds
        // nothing under that UF makes validarRegistro raise the contador municipality error.
        controleAa65cmunicipio = new ControleDeNavegacao(Aa601.class, "Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modo) {
                Aa60 a60 = (Aa60) controleAa60c.getObjeto();
                if (a60 != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + a60.getAa60id());
                }
                return super.getWhereNavegacao(modo);
            }
        };
        controleAa65cmunicipio.adicionaComponente(nvgAa65cmunicipio, "aa601nome");

        // UF of the CRC registration, separate from the c-block address UF. comporObjeto saves it
        // with setAa60 and exibirObjeto loads it from getAa60.
        controleAa60cCrcUf = new ControleDeNavegacao(Aa60.class);
        controleAa60cCrcUf.adicionaComponente(nvgAa60cCrcUf, "aa60uf");

        // a-block CEP lookup. It fills the a address fields, then sets controleAa65amunicipio and
        // controleAa60a from the CEP's municipality, or clears both when the CEP is cleared.
        controleAa62acep = new ControleDeNavegacao(Aa62.class, "Inner Join Aa601 on aa601id = aa62municipio"
                + " Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] ids, int modo) {
                super.preencherComponentes(ids, modo);
                if (ids == null) {
                    controleAa65amunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60a.setObjetoIdTextFieldNavegacao(null);
                } else {
                    Aa62 aa62 = (Aa62) controleAa62acep.getObjeto();
                    controleAa65amunicipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getValorId());
                    controleAa60a.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
                }
            }
        };
        controleAa62acep.adicionaComponente(nvgAa65acep, "aa62cep");
        controleAa62acep.adicionaComponente(txtAa65aendereco, "aa62endereco");
        controleAa62acep.adicionaComponente(txtAa65acomplem, "aa62complem");
        controleAa62acep.adicionaComponente(txtAa65abairro, "aa62bairro");

        controleAa62aCepCp = new ControleDeNavegacao(Aa62.class);
        controleAa62aCepCp.adicionaComponente(nvgAa65acepcp, "aa62cep");

        controleAa65apais = new ControleDeNavegacao(Aa66.class);
        controleAa65apais.adicionaComponente(nvgAa65apais, "aa66nome");

        controleAa60a = new ControleDeNavegacao(Aa60.class);
        controleAa60a.adicionaComponente(nvgAa60a, "aa60uf");

        // a-block municipalities limited to the UF in controleAa60a. When no UF is chosen the
        // search is not restricted.
        controleAa65amunicipio = new ControleDeNavegacao(Aa601.class, "Inner Join Aa60 on aa60id = aa601uf") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modo) {
                Aa60 a60 = (Aa60) controleAa60a.getObjeto();
                if (a60 != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + a60.getAa60id());
                }
                return super.getWhereNavegacao(modo);
            }
        };
        controleAa65amunicipio.adicionaComponente(nvgAa65amunicipio, "aa601nome");

        // Company postal-box CEP. Like the other CepCp controls it only resolves the Aa62 that
        // comporObjeto stores through setAa62ByAa65cepcp.
        controleAa62cepCp = new ControleDeNavegacao(Aa62.class);
        controleAa62cepCp.adicionaComponente(nvgAa65cepcp, "aa62cep");

        controleAa65pais = new ControleDeNavegacao(Aa66.class);
        controleAa65pais.adicionaComponente(nvgAa65pais, "aa66nome");

        // Region lookup by aa64nome. comporObjeto saves the found Aa64 with setAa64, and
        // exibirObjeto loads it by id or clears it.
        controleAa65regiao = new ControleDeNavegacao(Aa64.class);
        controleAa65regiao.adicionaComponente(nvgAa65regiao, "aa64nome");

        controleAa60 = new ControleDeNavegacao(Aa60.class);
        controleAa60.adicionaComponente(nvgAa60uf, "aa60uf");

        // Company municipality search limited to the UF in controleAa60. validarRegistro depends
        // on its object: an empty field gives the required-municipality error, and text that
        // matched nothing under the UF gives the wrong-state error.
        controleAa65municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modo) {
                Aa60 a60 = (Aa60) controleAa60.getObjeto();
                if (a60 != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + a60.getAa60id());
                }
                return super.getWhereNavegacao(modo);
            }
        };
        controleAa65municipio.adicionaComponente(nvgAa65municipio, "aa601nome");

        // Both Matriz fields feed one control, so typing either the code or the name resolves the
        // same Aa65.
        controleAa65matriz = new ControleDeNavegacao(Aa65.class);
        controleAa65matriz.adicionaComponente(nvgAa65Codmatriz2, "aa65codigo");
        controleAa65matriz.adicionaComponente(nvgAa65matriz, "aa65na");

        // Código is a 3-character navigation cell, Nome a read-only 20-character text, and
        // Instancia the holder for the row's Aa651. configuraSpread applies the column list, so
        // the columns must be added before it.
        sprConsolidada.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, false)).setNome("C\u00f3digo").setLarguraTexto(3));
        sprConsolidada.adicionaColuna(new ColunaString(20).setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprConsolidada.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprConsolidada.configuraSpread();

        // Binds the Código and Nome columns to Aa65 lookups per row. validarRegistro reads the
        // Código and Nome text by column name, and comporObjeto reads the found company with
        // getObjetoInSpread.
        controleAa65cons = new ControleDeNavegacao(Aa65.class);
        controleAa65cons.adicionaComponente(sprConsolidada, "aa65codigo", "C\u00f3digo", true);
        controleAa65cons.adicionaComponente(sprConsolidada, "aa65na", "Nome");

        // Tabela and its description are read-only and come from
        // preencheSpreadEmpresaCentralizadora. Código is the editable 3-character lookup, Nome is
        // read-only, and Instancia carries the row's Aa652.
        sprCentralizadora.adicionaColuna(new ColunaString(10).setNome("Tabela").setEditavel(false).setLarguraTexto(10));
        sprCentralizadora.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o da Tabela").setEditavel(false).setLarguraTexto(60));
        sprCentralizadora.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("C\u00f3digo").setLarguraTexto(3));
        sprCentralizadora.adicionaColuna(new ColunaString(20).setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprCentralizadora.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // No inclusion or exclusion, so the rows stay exactly the table list and the row indices
        // saved in mapTabelasSistemas keep pointing at the right rows.
        sprCentralizadora.setPermiteInclusao(false);
        sprCentralizadora.setPermiteExclusao(false);
        sprCentralizadora.configuraSpread();
        // Sorting is turned off after configuraSpread, so rows stay in fill order and keep
        // matching the indices stored in mapTabelasSistemas.
        sprCentralizadora.setPermiteOrdenacao(false);

        // The centralizing company per row is resolved here. An empty row makes comporObjeto use
        // the record itself as that table's centralizing company.
        controleAa65ec = new ControleDeNavegacao(Aa65.class);
        controleAa65ec.adicionaComponente(sprCentralizadora, "aa65codigo", "C\u00f3digo", true);
        controleAa65ec.adicionaComponente(sprCentralizadora, "aa65na", "Nome");

        // UF and Nome are read-only labels, Inscrição Estadual is the editable 18-character value,
        // InstEstado holds the row's Aa60, and Instancia the loaded Aa653.
        sprSubTrib.adicionaColuna(new ColunaString().setNome("UF").setEditavel(false).setLarguraTexto(3));
        sprSubTrib.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprSubTrib.adicionaColuna(new ColunaString(18).setNome("Inscri\u00e7\u00e3o Estadual").setEditavel(true).setLarguraTexto(19));
        sprSubTrib.adicionaColuna(new ColunaInstancia().setNome("InstEstado"));
        sprSubTrib.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows are fixed to the UF list and sorting is off, so mapSubTrib's UF-to-row indices stay
        // valid.
        sprSubTrib.setPermiteExclusao(false);
        sprSubTrib.setPermiteInclusao(false);
        sprSubTrib.configuraSpread();
        sprSubTrib.setPermiteOrdenacao(false);

        // Each item starts with a three-digit code and a hyphen. exibirObjeto selects with
        // setSelectedByStartText(value, 3), and comporObjeto saves getStartNumber(3) and the text
        // from index 4 on. For example, 205-Administrador is saved as code 205 and description
        // Administrador.
        cmbAa65cQualificacao.addItens(new Object[]{
            "001-Signat\u00e1rio da ECD com e-CNPJ ou e-PJ",
            "203-Diretor",
            "204-Conselheiro de Administra\u00e7\u00e3o",
            "205-Administrador",
            "206-Administrador do Grupo",
            "207-Administrador de Sociedade Filiada",
            "220-Administrador Judicial Pessoa F\u00edsica",
            "222-Administrador Judicial Pessoa Jur\u00eddica - Profissional Respons\u00e1vel",
            "223-Administrador Judicial/Gestor",
            "226-Gestor Judicial",
            "309-Procurador",
            "312-Inventariante",
            "313-Liquidante",
            "315-Interventor",
            "801-Empres\u00e1rio",
            "900-Contador/Contabilista", "910-Contador/Contabilista Respons\u00e1vel Pelo Termo de Verifica\u00e7\u00e3o para Fins de Substitui\u00e7\u00e3o da ECD",
            "920-Auditor Independente Respons\u00e1vel pelo Termo de Verifica\u00e7\u00e3o para Fins de Substitui\u00e7\u00e3o da ECD"});

        // Same list for the r block's ECD qualification, saved into aa65rqualifcod and
        // aa65rqualifdescr.
        cmbAa65rQualificacao.addItens(new Object[]{
            "001-Signat\u00e1rio da ECD com e-CNPJ ou e-PJ",
            "203-Diretor",
            "204-Conselheiro de Administra\u00e7\u00e3o",
            "205-Administrador",
            "206-Administrador do Grupo",
            "207-Administrador de Sociedade Filiada",
            "220-Administrador Judicial Pessoa F\u00edsica",
            "222-Administrador Judicial Pessoa Jur\u00eddica - Profissional Respons\u00e1vel",
            "223-Administrador Judicial/Gestor",
            "226-Gestor Judicial",
            "309-Procurador",
            "312-Inventariante",
            "313-Liquidante",
            "315-Interventor",
            "801-Empres\u00e1rio",
            "900-Contador/Contabilista", "910-Contador/Contabilista Respons\u00e1vel Pelo Termo de Verifica\u00e7\u00e3o para Fins de Substitui\u00e7\u00e3o da ECD",
            "920-Auditor Independente Respons\u00e1vel pelo Termo de Verifica\u00e7\u00e3o para Fins de Substitui\u00e7\u00e3o da ECD"});

        // txtNivel is inherited from TelaCadastro. It is made visible here, loaded from aa65nv in
        // exibirObjeto and saved back to aa65nv in comporObjeto.
        txtNivel.setVisible(true);
        super.setEntidadesObrigatorias(Aa601.class, Aa60.class);

        // Both maps start empty and are filled when operarTela or exibirObjeto rebuild the
        // spreads.
        mapTabelasSistemas = new HashMap<>();
        mapSubTrib = new HashMap<>();

        // The code field receives focus first, so its focus-lost unique-key check runs as soon as
        // the user moves on.
        setComponenteFocoInicial(txtAa65codigo);
        // Focus runs through the Geral fields, then the r, c and a blocks, then the GIA, SFP, EFD,
        // ECD, NFe, Reinf and NFSe fields, the three spreads, and finally the eSocial inputs. This
        // sequence, not the component order, decides where Tab goes.
        super.setFocusOrder(txtAa65codigo, txtAa65na, txtAa65rs, txtAa65fantasia, nvgAa65cep, txtAa65endereco, txtAa65numero, txtAa65bairro, txtAa65complem, nvgAa60uf,
                nvgAa65municipio, nvgAa65regiao, nvgAa65pais, txtAa65cp, nvgAa65cepcp, txtAa65dddfone, txtAa65fone, txtAa65contato, txtAa65dddfax, txtAa65fax, txtAa65site,
                txtAa65email, cmbAa65pessoa, rdoAa65tiCPF, rdoAa65tiCNPJ, txtAa65ni, txtAa65im, txtAa65ie, txtAa65cei, txtAa65caged, txtAa65nit, txtAa65suframa, txtAa65ean,
                txtAa65cnae, txtAa65txsimples, txtAa65txsimplesnac, txtAa65concla, txtAa65pc5g, txtAa65DtEncAtiv, txtAa65rjcnumero, txtAa65rjcdata, txtAa65nirenumero,
                txtAa65niredata, nvgAa65Codmatriz2, nvgAa65matriz, txtAa65planta, //GUIA - ATÉ AQUI
                txtAa65rnome, txtAa65rcpf, txtAa65rcnpj, nvgAa65rcep, txtAa65rendereco, txtAa65rnumero, txtAa65rbairro, txtAa65rcomplem, nvgAa60r, nvgAa65rmunicipio,
                nvgAa65rpais, txtAa65rcp, nvgAa65rcepcp, txtAa65rdddfone, txtAa65rfone, txtAa65rdddfax, txtAa65rfax, txtAa65remail, txtAa65assinatura1, txtAa65assinatura2,
                txtAa65assinatura3, cmbAa65rQualificacao, // REPRESENTANTE
                txtAa65cnome, txtAa65ccpf, txtAa65ccnpj, nvgAa65ccep, txtAa65cendereco, txtAa65cnumero, txtAa65cbairro, txtAa65ccomplem, nvgAa60c, nvgAa65cmunicipio,
                nvgAa65cpais, txtAa65ccp, nvgAa65ccepcp, txtAa65cdddfone, txtAa65cfone, txtAa65cdddfax, txtAa65cfax, txtAa65cemail, cmbAa65cQualificacao, txtAa65ccrc,
                txtAa65cCrcDtValid, nvgAa60cCrcUf, // CONTADOR
                txtAa65anome, txtAa65acpf, txtAa65acnpj, nvgAa65acep, txtAa65aendereco, txtAa65anumero, txtAa65abairro, txtAa65acomplem, nvgAa60a, nvgAa65amunicipio,
                nvgAa65apais, txtAa65acp, nvgAa65acepcp, txtAa65adddfone, txtAa65afone, txtAa65adddfax, txtAa65afax, txtAa65aemail, // ANALISTA SISTEMAS.
                cmbAa65regTrib, txtAa65icmsfixo, cmbAa65SFPTI1, // GIA, SFP
                cmbAa65tipoAtiv, txtAa65perfil, chkAa65lucPresum, cmbAa65indNatPJ, cmbAa65metAprop, cmbAa65tipoContrib, // EFD
                txtAa65DtAc, txtAa65DtConv, cmbAa65instit, chkAa65ecd, // ECD
                cmbAa65crt, cmbAa65regimetrib, // NFe
                txtAa65redti, txtAa65certnfs, btnCertNfs, // Reinf, NFSe
                sprCentralizadora, sprConsolidada, sprSubTrib, //EC, EE, IE
                chkAa65esocial, txtAa65classtrib, txtAa65natjurid, chkAa65desfolha, chkAa65regeletron, chkAa65aprendiz, cmbAa65contrapr, // E-social
                cmbAa65sitpj, cmbAa65regponto, cmbAa65pcd, btnCertESocial);
    }
    //-----------------------------------------------------------<editor-fold defaultstate="collapsed" desc="Campos">
    //------------------------------------------------------------</editor-fold>
    @Override
    protected void windowLoad() {
        //========================================================<editor-fold desc="Combos Pessoa Física/Jurídica">
        this.cmbAa65pessoa.addItens(this.aa131dao.findLegendaByNome("aa65pessoa"));
        // Each combo gets its items from aa131dao.findLegendaByNome with the aa65 column name. The
        // leading code of each item is what setSelectedByStartText and getStartNumber work on
        // later. This runs at window load, after initComponents has created aa131dao.
        this.cmbAa65regTrib.addItens(this.aa131dao.findLegendaByNome("aa65regtrib"));
        this.cmbAa65crt.addItens(this.aa131dao.findLegendaByNome("aa65crt"));
        this.cmbAa65regimetrib.addItens(this.aa131dao.findLegendaByNome("aa65regimetrib"));
        this.cmbAa65indNatPJ.addItens(this.aa131dao.findLegendaByNome("aa65indnatpj"));
        this.cmbAa65tipoAtiv.addItens(this.aa131dao.findLegendaByNome("aa65tipoativ"));
        this.cmbAa65metAprop.addItens(this.aa131dao.findLegendaByNome("aa65metaprop"));
        this.cmbAa65tipoContrib.addItens(this.aa131dao.findLegendaByNome("aa65tipocontrib"));
        this.cmbAa65SFPTI1.addItens(this.aa131dao.findLegendaByNome("aa65sfpti1"));
        //-----------------------------------------------------</editor-fold>
        this.cmbAa65instit.addItens(this.aa131dao.findLegendaByNome("aa65instit"));
        //======================================================<editor-fold desc="Combos ESocial">
        this.cmbAa65contrapr.addItens(this.aa131dao.findLegendaByNome("aa65contrapr"));
        this.cmbAa65sitpj.addItens(this.aa131dao.findLegendaByNome("aa65sitpj"));
        this.cmbAa65regponto.addItens(this.aa131dao.findLegendaByNome("aa65regponto"));
        this.cmbAa65pcd.addItens(this.aa131dao.findLegendaByNome("aa65pcd"));
        //-----------------------------------------------------</editor-fold>
        this.cmbAa65coop.addItens(this.aa131dao.findLegendaByNome("aa65coop"));
        this.cmbAa65constr.addItens(this.aa131dao.findLegendaByNome("aa65constr"));
        //Buscar o valor do parâmetro que indica se deve verificar inconsistências no cadastro da Empresa
        Decimal decimal = this.ab01Dao.findOneDecimalByCcp("VERIFINCONSEMP", "CAS");
        // Every combo is filled before this check, so a missing parameter only affects
        // verifInconsEmp. The method shows the message and returns, leaving the flag false on a
        // fresh screen.
        if (decimal == null) {
            Mensagem.exibirMensagem("Necessário informar o conteúdo do parâmetro CAS-VERIFINCONSEMP", TipoMensagem.INFORMATION);
            return;
        }
        // Only an intValue of 1 turns the check on: 1 gives true, and 0 or 2 give false.
        this.verifInconsEmp = decimal.intValue() == 1;
    }

    // Adjusts the screen by operation code. "i" rebuilds both fixed-row spreads, "i" and "a"
    // enable both certificate buttons, "c" disables the eSocial panel, and txtAa65redti is
    // disabled for every operation.
    @Override
    protected void operarTela() {
        // For operation "i" the spreads are rebuilt here, giving rows with no stored Aa652 or
        // Aa653, and both row maps are refreshed before any lookup.
        if (super.getOperacao().equals("i")) {
            this.preencheSpreadEmpresaCentralizadora();
            this.preencheSpreadSubsTributaria();
        }
        // The two certificate buttons start disabled, and this is where they are turned on.
        if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            this.btnCertNfs.setHabilitado(true);
            this.btnCertESocial.setHabilitado(true);
        }
        // Under "c" the eSocial panel is switched off even when chkAa65esocial is checked.
        if (super.getOperacao().equals("c")) {
            this.pnlEsocial.setHabilitado(false);
        }
        // Runs after the other branches, so the Reinf date stays disabled regardless of the
        // operation.
        this.txtAa65redti.setHabilitado(false);
    }
  // Loads an Aa65 into the widgets. Lookups get ids, or null when a relation is absent. Combos get
  // the saved code by prefix width. Flags are read with equals(1) or intValue() == 1, so they must
  // not be null. The consolidated spread is rebuilt from aa651s, and the centralizing and per-UF
  // spreads are rebuilt and then overlaid with aa652s and aa653s through the row maps.
  @Override
  protected void exibirObjeto(EntidadeMultitec multitec)
  {
    Aa65 aa = (Aa65) multitec;

    txtAa65codigo.setValor(aa.getAa65codigo());
    txtAa65na.setValor(aa.getAa65na());
    txtAa65rs.setValor(aa.getAa65rs());
    txtAa65fantasia.setValor(aa.getAa65fantasia());

    // Width 1 must match getStartNumber(1) in comporObjeto. regTrib uses 2 and the qualification
    // combos use 3, on both sides.
    cmbAa65pessoa.setSelectedByStartText(aa.getAa65pessoa(), 1);

    // Each relation is tested for null before its id is read, so an absent country or region
    // clears the lookup instead of failing.
    controleAa65pais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65pais() == null ? null :
                                                       aa.getAa66ByAa65pais().getAa66id());
    controleAa65regiao.setObjetoIdTextFieldNavegacao(aa.getAa64() == null ? null :
                                                         aa.getAa64().getAa64id());

    // Setting the CEP runs controleAa62cep's callback, which fills the address fields and sets UF
    // and municipality from the CEP. The lines after it then overwrite those with the record's own
    // stored values, so the saved data is what ends up shown.
    controleAa62cep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65cep() == null ? null :
                                                      aa.getAa62ByAa65cep().getAa62id());

    // The stored address text replaces whatever the CEP lookup just filled, so an address edited
    // after choosing a CEP is shown as saved.
    txtAa65endereco.setValor(aa.getAa65endereco());
    txtAa65complem.setValor(aa.getAa65complem());
    txtAa65numero.setValor(aa.getAa65numero());
    txtAa65bairro.setValor(aa.getAa65bairro());

    // The UF is set before the municipality, taken from the municipality's own Aa60, so
    // controleAa65municipio's UF filter already sees the matching UF.
    controleAa60.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65municipio() == null ? null :
                                                   aa.getAa601ByAa65municipio().getAa60().getAa60id());
    controleAa65municipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65municipio() == null ? null :
                                                            aa.getAa601ByAa65municipio().getAa601id());

    txtAa65cp.setValor(aa.getAa65cp());

    controleAa62cepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65cepcp() == null ? null :
                                                        aa.getAa62ByAa65cepcp().getAa62id());

    txtAa65email.setValor(aa.getAa65email());
    txtAa65site.setValor(aa.getAa65site());
    txtAa65dddfone.setValor(aa.getAa65dddfone());
    txtAa65fone.setValor(aa.getAa65fone());
    txtAa65contato.setValor(aa.getAa65contato());
    txtAa65dddfax.setValor(aa.getAa65dddfax());
    txtAa65fax.setValor(aa.getAa65fax());

    // aa65ti is compared with equals, so it must not be null. 1 selects CPF and 0 selects CNPJ,
    // the reverse of nothing: the same mapping comporObjeto writes.
    rdoAa65tiCPF.setSelected(aa.getAa65ti().equals(1));
    rdoAa65tiCNPJ.setSelected(aa.getAa65ti().equals(0));
    txtAa65ni.setValor(aa.getAa65ni());
    txtAa65cei.setValor(aa.getAa65cei());
    txtAa65ie.setValor(aa.getAa65ie());
    txtAa65im.setValor(aa.getAa65im());
    txtAa65nit.setValor(aa.getAa65nit());
    txtAa65suframa.setValor(aa.getAa65suframa());
    txtAa65caged.setValor(aa.getAa65caged());
    txtAa65cnae.setValor(aa.getAa65cnae());
    txtAa65rjcnumero.setValor(aa.getAa65rjcnumero());
    txtAa65rjcdata.setValor(aa.getAa65rjcdata());
    txtAa65nirenumero.setValor(aa.getAa65nirenumero());
    txtAa65niredata.setValor(aa.getAa65niredata());
    txtAa65concla.setValor(aa.getAa65concla());
    txtAa65ean.setValor(aa.getAa65ean());
    txtAa65txsimples.setValor(aa.getAa65txsimples());
    txtAa65txsimplesnac.setValor(aa.getAa65txsimplesnac());

    // The Matriz is loaded by the parent Aa65's id, or cleared when the record has no parent.
    controleAa65matriz.setObjetoIdTextFieldNavegacao(aa.getAa65() == null ? null :
                                                         aa.getAa65().getAa65id());
    txtAa65pc5g.setValor(aa.getAa65pc5g());
    cmbAa65coop.setSelectedByStartText(aa.getAa65coop(), 1);
    cmbAa65constr.setSelectedByStartText(aa.getAa65constr(), 1);

    txtAa65rnome.setValor(aa.getAa65rnome());
    controleAa65rpais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65rpais() == null ? null :
                                                        aa.getAa66ByAa65rpais().getAa66id());
    // The r-block CEP is set before the stored address text, so the text lines below replace
    // whatever the CEP filled.
    controleAa62rcep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65rcep() == null ? null :
                                                       aa.getAa62ByAa65rcep().getAa62id());
    txtAa65rendereco.setValor(aa.getAa65rendereco());
    txtAa65rcomplem.setValor(aa.getAa65rcomplem());
    txtAa65rnumero.setValor(aa.getAa65rnumero());

    txtAa65rbairro.setValor(aa.getAa65rbairro());

    // In this block the municipality id is set before the UF id.
    controleAa65rmunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65rmunicipio() == null ? null :
                                                             aa.getAa601ByAa65rmunicipio().getAa601id());
    controleAa60r.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65rmunicipio() == null ? null :
                                                    aa.getAa601ByAa65rmunicipio().getAa60().getAa60id());

    txtAa65rcp.setValor(aa.getAa65rcp());

    controleAa62rCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65rcepcp() == null ? null :
                                                         aa.getAa62ByAa65rcepcp().getAa62id());

    txtAa65remail.setValor(aa.getAa65remail());
    txtAa65rcnpj.setValor(aa.getAa65rcnpj());
    txtAa65rcpf.setValor(aa.getAa65rcpf());
    txtAa65rdddfone.setValor(aa.getAa65rdddfone());
    txtAa65rfone.setValor(aa.getAa65rfone());
    txtAa65rdddfax.setValor(aa.getAa65rdddfax());
    txtAa65rfax.setValor(aa.getAa65rfax());

    // Width 3 matches the three-digit prefixes of the qualification items and getStartNumber(3) in
    // comporObjeto.
    cmbAa65rQualificacao.setSelectedByStartText(aa.getAa65rqualifcod(), 3);

    txtAa65assinatura1.setValor(aa.getAa65assinatura1());
    txtAa65assinatura2.setValor(aa.getAa65assinatura2());
    txtAa65assinatura3.setValor(aa.getAa65assinatura3());

    // The GIA regime uses a two-character prefix, width 2 both here and in comporObjeto.
    cmbAa65regTrib.setSelectedByStartText(aa.getAa65regtrib(), 2);

    txtAa65icmsfixo.setValor(aa.getAa65icmsfixo());
    cmbAa65crt.setSelectedByStartText(aa.getAa65crt(), 1);
    cmbAa65regimetrib.setSelectedByStartText(aa.getAa65regimetrib(), 1);

    txtAa65certnfs.setValor(aa.getAa65certnfs());
    txtAa65redti.setValor(aa.getAa65redti());
    txtAa65DtAc.setValor(aa.getAa65dtac());
    txtAa65DtConv.setValor(aa.getAa65dtconv());
    cmbAa65instit.setSelectedByStartText(aa.getAa65instit(), 1);
    // equals(1) here and intValue() == 1 below both need non-null flags on the record.
    chkAa65ecd.setSelected(aa.getAa65ecd().equals(1));
    cmbAa65tipoAtiv.setSelectedByStartText(aa.getAa65tipoativ(), 1);
    chkAa65lucPresum.setSelected(aa.getAa65lucpresum().intValue() == 1);
    cmbAa65indNatPJ.setSelectedByStartText(aa.getAa65indnatpj(), 1);
    cmbAa65metAprop.setSelectedByStartText(aa.getAa65metaprop(), 1);
    cmbAa65tipoContrib.setSelectedByStartText(aa.getAa65tipocontrib(), 1);
    txtAa65perfil.setValor(aa.getAa65perfil());
    cmbAa65SFPTI1.setSelectedByStartText(aa.getAa65sfpti1(), 1);

    txtAa65cnome.setValor(aa.getAa65cnome());
    controleAa65cpais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65cpais() == null ? null :
                                                        aa.getAa66ByAa65cpais().getAa66id());
    controleAa62ccep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65ccep() == null ? null :
                                                       aa.getAa62ByAa65ccep().getAa62id());
    txtAa65cendereco.setValor(aa.getAa65cendereco());
    txtAa65ccomplem.setValor(aa.getAa65ccomplem());
    txtAa65cnumero.setValor(aa.getAa65cnumero());
    txtAa65cbairro.setValor(aa.getAa65cbairro());
    controleAa65cmunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65cmunicipio() == null ? null :
                                                             aa.getAa601ByAa65cmunicipio().getAa601id());
    controleAa60c.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65cmunicipio() == null ? null :
                                                    aa.getAa601ByAa65cmunicipio().getAa60().getAa60id());
    txtAa65ccp.setValor(aa.getAa65ccp());
    controleAa62cCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65ccepcp() == null ? null :
                                                         aa.getAa62ByAa65ccepcp().getAa62id());
    txtAa65cemail.setValor(aa.getAa65cemail());
    txtAa65ccnpj.setValor(aa.getAa65ccnpj());
    txtAa65ccpf.setValor(aa.getAa65ccpf());
    txtAa65ccrc.setValor(aa.getAa65ccrc());
    txtAa65cCrcDtValid.setValor(aa.getAa65ccrcdtvalid());
    controleAa60cCrcUf.setObjetoIdTextFieldNavegacao(aa.getAa60() == null ? null : aa.getAa60().getAa60id());
    txtAa65cdddfone.setValor(aa.getAa65cdddfone());
    txtAa65cfone.setValor(aa.getAa65cfone());
    txtAa65cdddfax.setValor(aa.getAa65cdddfax());
    txtAa65cfax.setValor(aa.getAa65cfax());
    cmbAa65cQualificacao.setSelectedByStartText(aa.getAa65cqualifcod(), 3);
    // Changing chkAa65esocial fires its item listener, and unchecking clears the eSocial fields.
    // The lines below then load the stored eSocial values, so those values are still what ends up
    // shown.
    chkAa65esocial.setSelected(aa.getAa65esocial().intValue() == 1);
    txtAa65classtrib.setValor(aa.getAa65classtrib());
    txtAa65natjurid.setValor(aa.getAa65natjurid());

    chkAa65desfolha.setSelected(aa.getAa65desfolha().intValue() == 1);
    chkAa65regeletron.setSelected(aa.getAa65regeletron().intValue() == 1);
    chkAa65aprendiz.setSelected(aa.getAa65aprendiz().intValue() == 1);

    cmbAa65contrapr.setSelectedByStartText(aa.getAa65contrapr(), 1);

    cmbAa65sitpj.setSelectedByStartText(aa.getAa65sitpj(), 1);
    cmbAa65regponto.setSelectedByStartText(aa.getAa65regponto(), 1);
    cmbAa65pcd.setSelectedByStartText(aa.getAa65pcd(), 1);
    txtAa65certesocial.setValor(aa.getAa65certesocial());
    txtAa65dtenvinicial.setValor(aa.getAa65dtenvinicial());

    txtAa65anome.setValor(aa.getAa65anome());
    controleAa65apais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65apais() == null ? null :
                                                        aa.getAa66ByAa65apais().getAa66id());
    controleAa62acep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65acep() == null ? null :
                                                       aa.getAa62ByAa65acep().getAa62id());
    txtAa65aendereco.setValor(aa.getAa65aendereco());
    txtAa65acomplem.setValor(aa.getAa65acomplem());
    txtAa65anumero.setValor(aa.getAa65anumero());
    txtAa65abairro.setValor(aa.getAa65abairro());
    controleAa65amunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65amunicipio() == null ? null :
                                                             aa.getAa601ByAa65amunicipio().getAa601id());
    controleAa60a.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65amunicipio() == null ? null :
                                                    aa.getAa601ByAa65amunicipio().getAa60().getAa60id());
    txtAa65acp.setValor(aa.getAa65acp());
    controleAa62aCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65acepcp() == null ? null :
                                                         aa.getAa62ByAa65acepcp().getAa62id());
    txtAa65aemail.setValor(aa.getAa65aemail());
    txtAa65acnpj.setValor(aa.getAa65acnpj());
    txtAa65acpf.setValor(aa.getAa65acpf());
    txtAa65adddfone.setValor(aa.getAa65adddfone());
    txtAa65afone.setValor(aa.getAa65afone());
    txtAa65adddfax.setValor(aa.getAa65adddfax());
    txtAa65afax.setValor(aa.getAa65afax());

    txtAa65planta.setValor(aa.getAa65planta());
    txtAa65DtEncAtiv.setValor(aa.getAa65dtencativ());
    // txtNivel shows aa65nv and is saved back unchanged by comporObjeto unless edited.
    txtNivel.setValor(aa.getAa65nv());

    // A stored aa65di checks the box and shows Inativado em: followed by the date as
    // day/month/four-digit year. Otherwise the box is unchecked and its text reset to Inativar.
    if (aa.getAa65di() != null)
    {
      chkAa65di.setText("Inativado em: " +
                        new SimpleDateFormat("dd/MM/yyyy").format(aa.getAa65di()));
      chkAa65di.setSelected(true);
    }
    else
    {
      chkAa65di.setSelected(false);
      chkAa65di.setText("Inativar");
    }

    // Sorts aa651s by the consolidating company's code. Codes 002 and 010, for example, come out
    // in that order. Two entries with the same code compare equal, so the TreeSet keeps only one
    // of them.
    TreeSet<Aa651> set = new TreeSet<Aa651>(new Comparator<Aa651>()
    {
      @Override
      public int compare(Aa651 aa, Aa651 aa1)
      {
        return aa.getAa65ByAa651consolidadora().getAa65codigo().compareTo(aa1.getAa65ByAa651consolidadora().getAa65codigo());
      }
    });
    set.addAll(aa.getAa651s());

    {
      // The spread is cleared and i counts only rows actually added, so skipped null entries leave
      // no gaps between row indices.
      sprConsolidada.apagarSpread();
      int i = 0;
      for (Aa651 aa2 : set)
      {
        if (aa2 == null)
          continue;
        sprConsolidada.addRow();
        controleAa65cons.setObjetoIdSpread(aa2.getAa65ByAa651consolidadora() == null ? null :
                                        aa2.getAa65ByAa651consolidadora().getAa65id(), i);
        sprConsolidada.setValueAt(aa2, i, "instancia");
        i++;
      }
    }

    // Rebuilds the centralizing rows and mapTabelasSistemas before the loop below looks rows up by
    // table code.
    preencheSpreadEmpresaCentralizadora();

    // Preenche a Spread com empresas centralizadoras e/ou ECDs
    for (Aa652 aa2 : (Set<Aa652>) aa.getAa652s())
    {
      // Finds this Aa652's row by table code. An Aa652 whose table is not listed is skipped here,
      // and because comporObjeto rebuilds aa652s from the spread rows, it is not kept on the next
      // save.
      Integer integer = mapTabelasSistemas.get(aa2.getAa652tabela());

      if (integer == null)
        continue;

      controleAa65ec.setObjetoIdSpread(aa2.getAa65ByAa652ec() == null ? null :
                                      aa2.getAa65ByAa652ec().getAa65id(), integer);
      sprCentralizadora.setValueAt(aa2, integer, "Instancia");
    }

    // Rebuilds the UF rows and mapSubTrib before the per-UF registrations are placed.
    preencheSpreadSubsTributaria();

    // Preenche a Spread de Substituicoes Tributarias por estado
    for (Aa653 aa2 : (Set<Aa653>) aa.getAa653s())
    {
      // Places each Aa653 on the row of its UF, writing the IE, the Aa60 and the Aa653 itself. UFs
      // absent from the map are skipped.
      Integer integer = mapSubTrib.get(aa2.getAa60().getAa60uf());

      if (integer == null)
        continue;

      sprSubTrib.setValueAt(aa2.getAa653ie(), integer, "Inscrição Estadual");
      sprSubTrib.setValueAt(aa2.getAa60(), integer, "InstEstado");
      sprSubTrib.setValueAt(aa2, integer, "instancia");
    }

  }

    // After the superclass post-save, and only when verifInconsEmp is true, asks aa65bo for
    // inconsistency messages across the centralizing setups. With at least one message, a summary
    // dialog offers to show them one by one, and a NO_OPTION result from any dialog ends the walk.
    @Override    
    protected void posSalvar(boolean inserindo) {
        super.posSalvar(inserindo);
        if( verifInconsEmp ) {
            // The business object checks every company's centralizing configuration, not only the
            // record just saved.
            List<String> mens = aa65bo.verificarIntegridadeDasEmpresasCentralizadora();
            if( mens.size() > 0 ) {
                // The plural follows the count: 1 gives 1 inconsistência, and 3 gives 3
                // inconsistências.
                if( Mensagem.exibirMensagem("<html><strong><font color='red'>A T E N Ç Ã O !</font> Foram encontradas " + mens.size() + " inconsistência" + (mens.size() > 1 ? "s" : "") + " nas configurações de empresa centralizadora</strong></html>", TipoMensagem.QUESTION, JOptionPane.YES_OPTION, new String[] {"Exibir mensagens", "Cancelar"} ) == JOptionPane.NO_OPTION )
                    return;
                // Each message gets its own dialog; a NO_OPTION result returns before the
                // remaining messages.
                for( String mensagem : mens ) 
                    if( Mensagem.exibirMensagem(mensagem, TipoMensagem.QUESTION, JOptionPane.YES_OPTION, new String[] {"Exibir próxima mensagem", "Cancelar"} ) == JOptionPane.NO_OPTION )
                        return;
            }
        }
    }

    // Checks run in a fixed order, and the first failure throws with the aa65 column or spread
    // cell to focus. The active-company notice appears before the eSocial checks, so it can show
    // even when one of those then fails.
    @Override    
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

        // Valida manualmente campo inicial.
        if( txtAa65codigo.getValorString() == null )
            throw new ValidacaoCadastroException("Necessário informar o código.", "aa65codigo");
        // getValorString returning null counts as empty for both required header fields.
        if( txtAa65na.getValorString() == null )
            throw new ValidacaoCadastroException("Necessário informar o nome abreviado.", "aa65na");
        // One Validacoes instance serves every CPF and CNPJ check below.
        Validacoes valida = new Validacoes();
        // For example, a masked CNPJ of 18 characters filters to 14 digits and passes the length
        // test, then validaCNPJ checks the digits. Thirteen digits gives the incorrect-format
        // error before any digit check.
        if( txtAa65ni.getText().length() > 0 ) {
            if( rdoAa65tiCPF.isSelected() ) {
                String cpf = StringUtils.filtrarNumeros(txtAa65ni.getText());
                if( cpf.length() != 11 )
                    throw new ValidacaoCadastroException("C.P.F informado de maneira incorreta.", "aa65ni");
                if( !valida.validaCPF(cpf) )
                    throw new ValidacaoCadastroException("C.P.F inválido.", "aa65ni");                
            }
            else {
                String cnpj = StringUtils.filtrarNumeros(txtAa65ni.getText());
                if( cnpj.length() != 14 )
                    throw new ValidacaoCadastroException("C.N.P.J informado de maneira incorreta.", "aa65ni");
                if( !valida.validaCNPJ(cnpj) )
                    throw new ValidacaoCadastroException("C.N.P.J inválido.", "aa65ni");                
            }
        }
        // The company municipality is required. An empty field gives the required error, and text
        // that found no Aa601 under the chosen UF gives the wrong-state error.
        if( controleAa65municipio.getObjeto() == null && nvgAa65municipio.getValorString() == null )
            throw new ValidacaoCadastroException("Necessário informar o município.", "aa65municipio");
        // Text present but no object means the name was not found under the filtered UF, which
        // controleAa65municipio's where clause enforces.
        if( controleAa65municipio.getObjeto() == null && nvgAa65municipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município não pertence ao estado informado.", "aa65municipio");
        
        // Valida campos do Representante legal.
        if( txtAa65rcpf.getText().length() > 0 ) {
            // Representative CPF: only 11 digits pass the length test, and then validaCPF checks
            // the digits. Separators typed by the user are dropped first.
            String cpf = StringUtils.filtrarNumeros(txtAa65rcpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Representante Legal) informado de maneira incorreta.", "aa65rcpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Representante Legal) inválido.", "aa65rcpf");                
        }
        if( txtAa65rcnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65rcnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Representante Legal) informado de maneira incorreta.", "aa65rcnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Representante Legal) inválido.", "aa65rcnpj");                
        }
        // For the r, c and a blocks the municipality is optional. Only typed text that resolved to
        // nothing is rejected.
        if( controleAa65rmunicipio.getObjeto() == null && nvgAa65rmunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do representante legal não pertence ao estado informado.", "aa65rmunicipio");

        // Valida campos do Contador.
        if( txtAa65ccpf.getText().length() > 0 ) {
            // Contador CPF follows the same 11-digit then validaCPF sequence, and the CNPJ below
            // the 14-digit one.
            String cpf = StringUtils.filtrarNumeros(txtAa65ccpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Contador) informado de maneira incorreta.", "aa65ccpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Contador) inválido.", "aa65ccpf");                
        }
        if( txtAa65ccnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65ccnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Contador) informado de maneira incorreta.", "aa65ccnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Contador) inválido.", "aa65ccnpj");                
        }
        // Contador municipality: only rejected when text is present and no Aa601 was found under
        // controleAa60c's UF.
        if( controleAa65cmunicipio.getObjeto() == null && nvgAa65cmunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do contador não pertence ao estado informado.", "aa65cmunicipio");

        // Valida campos do Analista.
        if( txtAa65acpf.getText().length() > 0 ) {
            // Analyst CPF and CNPJ use the same two-step checks as the other blocks.
            String cpf = StringUtils.filtrarNumeros(txtAa65acpf.getText());
            if( cpf.length() != 11 )
                throw new ValidacaoCadastroException("C.P.F (Analista) informado de maneira incorreta.", "aa65acpf");
            if( !valida.validaCPF(cpf) )
                throw new ValidacaoCadastroException("C.P.F (Analista) inválido.", "aa65acpf");                
        }
        if( txtAa65acnpj.getText().length() > 0 ) {
            String cnpj = StringUtils.filtrarNumeros(txtAa65acnpj.getText());
            if( cnpj.length() != 14 )
                throw new ValidacaoCadastroException("C.N.P.J (Analista) informado de maneira incorreta.", "aa65acnpj");
            if( !valida.validaCNPJ(cnpj) )
                throw new ValidacaoCadastroException("C.N.P.J (Analista) inválido.", "aa65acnpj");                
        }
        // Analyst municipality follows the same rule, filtered by controleAa60a.
        if( controleAa65amunicipio.getObjeto() == null && nvgAa65amunicipio.getValorString() != null )
            throw new ValidacaoCadastroException("O município do analista não pertence ao estado informado.", "aa65amunicipio");
               
        // Valida empresas consolidadas.
        Set set = new HashSet();
        // Every consolidated row needs both Código and Nome. Nome is filled by the lookup, so a
        // code that found no company leaves it empty and fails here.
        for( int i = 0; i < sprConsolidada.getRowCount(); i++ ) {            
            if( sprConsolidada.getValorString(i, "Código") == null )
                throw new ValidacaoSpreadException("O código da empresa consolidada deve ser preenchido.", sprConsolidada, i, "Código");
            if( sprConsolidada.getValorString(i, "Nome") == null )
                throw new ValidacaoSpreadException("O nome da empresa consolidada deve ser preenchido.", sprConsolidada, i, "Nome");
            String codEmpCon = sprConsolidada.getValorString(i, "Código");
            // Duplicates are detected by Código text. Codes 001, 002, 001, for example, fail at
            // row index 2, the second occurrence.
            if( set.size() > 0 && set.contains(codEmpCon) )
                throw new ValidacaoSpreadException("Empresa consolidada foi informada mais que uma vez.", sprConsolidada, i, "Código");            
            else
                set.add(codEmpCon);
        }
        
        // Verifica se alguma empresa consolidada é centralizadora de outra empresa.
        Aa65 vo = (Aa65) super.getRegistro();
        // Rows with no company chosen are skipped. A chosen company with a non-empty aa651s is
        // rejected, except under a non-"i" operation where it is the record itself.
        for( int i = 0; i < sprCentralizadora.getRowCount(); i++ ) {
            Aa65 aa65 = (Aa65) controleAa65ec.getObjetoInSpread(i);
            if( aa65 != null && aa65.getAa651s() != null && aa65.getAa651s().size() > 0 ) {
                if( super.getOperacao().equals("i") || !aa65.getAa65id().equals(vo.getAa65id()) )  
                    throw new ValidacaoSpreadException("A empresa consolidadora " + aa65.getAa65codigo() + " não pode ser centralizadora de outra empresa.", sprCentralizadora, i, "Código");
            }
        }
        
        // Se alterou a empresa ativa exibe mensagem.
        if( super.getOperacao().equals("a") && getVariaveisDoSistema().getEmpresaAtiva().getAa65id().equals(vo.getAa65id()) )
            Mensagem.exibirMensagem("As alterações efetuadas na empresa ativa só terão efeito após o sistema ser reiniciado.", TipoMensagem.INFORMATION);

        // Verifica classificação tributária e nat. jurídica.
        if( txtAa65classtrib.getValorString() == null && chkAa65esocial.isSelected() )
            throw new ValidacaoCadastroException("Necessário informar a classificação tributária.", "aa65classtrib");
        // Both eSocial identifiers are required only while chkAa65esocial is checked.
        if( txtAa65natjurid.getValorString() == null && chkAa65esocial.isSelected() )
            throw new ValidacaoCadastroException("Necessário informar a natureza jurídica.", "aa65natjurid");        
    }


    // Copies every widget into the Aa65 and rebuilds its child sets. Combos give codes with
    // getStartNumber, checkboxes give 1 or 0, and lookups give their found entity. Under "i" it
    // stamps aa65esdti and zeroes aa65largura and aa65altura. Each child loop checks isCancelado
    // per row, throws ThreadCanceladaException, and reports progress with setMensagem.
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Aa65 obj = (Aa65) entidade;
        obj.setAa65codigo(txtAa65codigo.getValorString());
        obj.setAa65na(txtAa65na.getValorString());
        obj.setAa65rs(txtAa65rs.getValorString());
        obj.setAa65fantasia(txtAa65fantasia.getValorString());
        // Width 1 matches the setSelectedByStartText call in exibirObjeto.
        obj.setAa65pessoa(cmbAa65pessoa.getStartNumber(1));
        obj.setAa66ByAa65pais( (Aa66) controleAa65pais.getObjeto() );
        obj.setAa64( (Aa64) controleAa65regiao.getObjeto());
        obj.setAa62ByAa65cep( (Aa62) controleAa62cep.getObjeto() );
        obj.setAa65endereco(txtAa65endereco.getValorString());
        obj.setAa65complem(txtAa65complem.getValorString());
        obj.setAa65numero(txtAa65numero.getValorString());
        obj.setAa65bairro(txtAa65bairro.getValorString());
        // The municipality comes from the lookup, not from the text, so only a name found under
        // the chosen UF is saved.
        obj.setAa601ByAa65municipio( (Aa601) (Object) controleAa65municipio.getObjeto() );
        obj.setAa65cp(txtAa65cp.getValorInteger());
        obj.setAa62ByAa65cepcp( (Aa62) controleAa62cepCp.getObjeto() );
        obj.setAa65email(txtAa65email.getValorString());
        obj.setAa65site(txtAa65site.getValorString());
        obj.setAa65dddfone(txtAa65dddfone.getValorString());
        obj.setAa65fone(txtAa65fone.getValorString());
        obj.setAa65contato(txtAa65contato.getValorString());
        obj.setAa65dddfax(txtAa65dddfax.getValorString());
        obj.setAa65fax(txtAa65fax.getValorString());
        // 0 for CNPJ and 1 for CPF, read back the same way by exibirObjeto.
        obj.setAa65ti( rdoAa65tiCNPJ.isSelected() ? 0 : 1 );
        obj.setAa65ni(txtAa65ni.getValorString());
        obj.setAa65cei(txtAa65cei.getValorString());
        obj.setAa65ie(txtAa65ie.getValorString());
        obj.setAa65im(txtAa65im.getValorString());
        obj.setAa65nit(txtAa65nit.getValorString());
        obj.setAa65suframa(txtAa65suframa.getValorString());
        obj.setAa65caged(txtAa65caged.getValorString());
        obj.setAa65cnae(txtAa65cnae.getValorString());
        obj.setAa65rjcnumero(txtAa65rjcnumero.getValorString());
        obj.setAa65rjcdata(txtAa65rjcdata.getValorDate());
        obj.setAa65nirenumero(txtAa65nirenumero.getValorString());
        obj.setAa65niredata(txtAa65niredata.getValorDate());
        obj.setAa65concla(txtAa65concla.getValorString());
        obj.setAa65ean(txtAa65ean.getValorString());
        obj.setAa65txsimples(txtAa65txsimples.getValorDecimal());
        obj.setAa65txsimplesnac(txtAa65txsimplesnac.getValorDecimal());
        // May be null when no Matriz was chosen, which clears the parent.
        obj.setAa65((Aa65) controleAa65matriz.getObjeto());
        obj.setAa65pc5g(txtAa65pc5g.getValorInteger());
        obj.setAa65coop(cmbAa65coop.getStartNumber(1));
        obj.setAa65constr(cmbAa65constr.getStartNumber(1));
        obj.setAa65regtrib(cmbAa65regTrib.getStartNumber(2));
        obj.setAa65icmsfixo(txtAa65icmsfixo.getValorDecimal());
        obj.setAa65crt(cmbAa65crt.getStartNumber(1));
        obj.setAa65regimetrib(cmbAa65regimetrib.getStartNumber(1));
        obj.setAa65certnfs(txtAa65certnfs.getValorString());
        obj.setAa65redti(txtAa65redti.getValorDate());
        obj.setAa65dtac(txtAa65DtAc.getValorDate());
        obj.setAa65dtconv(txtAa65DtConv.getValorDate());
        obj.setAa65instit(cmbAa65instit.getStartNumber(1));
        obj.setAa65ecd(chkAa65ecd.isSelected() ? 1 : 0);
        obj.setAa65perfil(txtAa65perfil.getValorString());
        obj.setAa65lucpresum(chkAa65lucPresum.isSelected() ? 1 : 0);
        obj.setAa65tipoativ(cmbAa65tipoAtiv.getStartNumber(1));
        obj.setAa65indnatpj(cmbAa65indNatPJ.getStartNumber(1));
        obj.setAa65metaprop(cmbAa65metAprop.getStartNumber(1));
        obj.setAa65tipocontrib(cmbAa65tipoContrib.getStartNumber(1));
        obj.setAa65sfpti1(cmbAa65SFPTI1.getStartNumber(1));
        obj.setAa65rnome(txtAa65rnome.getValorString());
        obj.setAa66ByAa65rpais( (Aa66) controleAa65rpais.getObjeto() );
        obj.setAa62ByAa65rcep( (Aa62) controleAa62rcep.getObjeto() );
        obj.setAa65rendereco(txtAa65rendereco.getValorString());
        obj.setAa65rcomplem(txtAa65rcomplem.getValorString());
        obj.setAa65rnumero(txtAa65rnumero.getValorString());
        obj.setAa65rbairro(txtAa65rbairro.getValorString());
        obj.setAa601ByAa65rmunicipio( (Aa601) (Object) controleAa65rmunicipio.getObjeto() );
        obj.setAa65rcp(txtAa65rcp.getValorInteger());
        obj.setAa62ByAa65rcepcp( (Aa62) controleAa62rCepCp.getObjeto() );
        obj.setAa65remail(txtAa65remail.getValorString());
        obj.setAa65rcnpj(txtAa65rcnpj.getValorString());
        obj.setAa65rcpf(txtAa65rcpf.getValorString());
        obj.setAa65rdddfone(txtAa65rdddfone.getValorString());
        obj.setAa65rfone(txtAa65rfone.getValorString());
        obj.setAa65rdddfax(txtAa65rdddfax.getValorString());
        obj.setAa65rfax(txtAa65rfax.getValorString());
        // The code comes from the first three characters and the description from index 4 on. For
        // example, 309-Procurador gives code 309 and description Procurador.
        obj.setAa65rqualifcod(cmbAa65rQualificacao.getStartNumber(3));
        // substring(4) needs a selected item, since the combo has no empty entry before the code
        // list.
        obj.setAa65rqualifdescr(cmbAa65rQualificacao.getSelectedItem().toString().substring(4));
        obj.setAa65assinatura1(txtAa65assinatura1.getValorString());
        obj.setAa65assinatura2(txtAa65assinatura2.getValorString());
        obj.setAa65assinatura3(txtAa65assinatura3.getValorString());
        obj.setAa65cnome(txtAa65cnome.getValorString());
        obj.setAa66ByAa65cpais( (Aa66) controleAa65cpais.getObjeto() );
        obj.setAa62ByAa65ccep( (Aa62) controleAa62ccep.getObjeto() );
        obj.setAa65cendereco(txtAa65cendereco.getValorString());
        obj.setAa65ccomplem(txtAa65ccomplem.getValorString());
        obj.setAa65cnumero(txtAa65cnumero.getValorString());
        obj.setAa65cbairro(txtAa65cbairro.getValorString());
        obj.setAa601ByAa65cmunicipio( (Aa601) (Object) controleAa65cmunicipio.getObjeto() );
        obj.setAa65ccp(txtAa65ccp.getValorInteger());
        obj.setAa62ByAa65ccepcp( (Aa62) controleAa62cCepCp.getObjeto() );
        obj.setAa65cemail(txtAa65cemail.getValorString());
        obj.setAa65ccnpj(txtAa65ccnpj.getValorString());
        obj.setAa65ccpf(txtAa65ccpf.getValorString());
        obj.setAa65ccrc(txtAa65ccrc.getValorString());
        obj.setAa65ccrcdtvalid(txtAa65cCrcDtValid.getValorDate());
        obj.setAa60( (Aa60) controleAa60cCrcUf.getObjeto() );
        obj.setAa65cdddfone(txtAa65cdddfone.getValorString());
        obj.setAa65cfone(txtAa65cfone.getValorString());
        obj.setAa65cdddfax(txtAa65cdddfax.getValorString());
        obj.setAa65cfax(txtAa65cfax.getValorString());
        obj.setAa65cqualifcod(cmbAa65cQualificacao.getStartNumber(3));
        obj.setAa65cqualifdescr(cmbAa65cQualificacao.getSelectedItem().toString().substring(4));
        obj.setAa65esocial(chkAa65esocial.isSelected() ? 1 : 0);
        obj.setAa65classtrib(txtAa65classtrib.getValorString());
        obj.setAa65natjurid(txtAa65natjurid.getValorString());
        obj.setAa65desfolha(chkAa65desfolha.isSelected() ? 1 : 0);
        obj.setAa65regeletron(chkAa65regeletron.isSelected() ? 1 : 0);
        obj.setAa65aprendiz(chkAa65aprendiz.isSelected() ? 1 : 0);
        obj.setAa65contrapr(cmbAa65contrapr.getStartNumber(1));
        obj.setAa65sitpj(cmbAa65sitpj.getStartNumber(1));
        obj.setAa65regponto(cmbAa65regponto.getStartNumber(1));
        obj.setAa65pcd(cmbAa65pcd.getStartNumber(1));
        obj.setAa65certesocial(txtAa65certesocial.getValorString());
        obj.setAa65dtenvinicial(txtAa65dtenvinicial.getValorDate());
        // aa65esdti gets the current time only under "i"; later saves keep the loaded value.
        if(super.getOperacao().equals("i")){
            obj.setAa65esdti(new Date());
        }
        obj.setAa65anome(txtAa65anome.getValorString());
        obj.setAa66ByAa65apais( (Aa66) controleAa65apais.getObjeto() );
        obj.setAa62ByAa65acep( (Aa62) controleAa62acep.getObjeto() );
        obj.setAa65aendereco(txtAa65aendereco.getValorString());
        obj.setAa65acomplem(txtAa65acomplem.getValorString());
        obj.setAa65anumero(txtAa65anumero.getValorString());
        obj.setAa65abairro(txtAa65abairro.getValorString());
        obj.setAa601ByAa65amunicipio( (Aa601) (Object) controleAa65amunicipio.getObjeto() );
        obj.setAa65acp(txtAa65acp.getValorInteger());
        obj.setAa62ByAa65acepcp( (Aa62) controleAa62aCepCp.getObjeto() );
        obj.setAa65aemail(txtAa65aemail.getValorString());
        obj.setAa65acnpj(txtAa65acnpj.getValorString());
        obj.setAa65acpf(txtAa65acpf.getValorString());
        obj.setAa65adddfone(txtAa65adddfone.getValorString());
        obj.setAa65afone(txtAa65afone.getValorString());
        obj.setAa65adddfax(txtAa65adddfax.getValorString());
        obj.setAa65afax(txtAa65afax.getValorString());
        obj.setAa65planta(txtAa65planta.getValorString());
        obj.setAa65dtencativ(txtAa65DtEncAtiv.getValorDate());
        // aa65du takes the superclass's last user-change date on every save.
        obj.setAa65du(super.getDataUsrUltimaAlteracao());
        obj.setAa65nv(txtNivel.getValorInteger());
        // Width and height start at 0 for a new record and are left untouched afterwards.
        if(super.getOperacao().equals("i")){
            obj.setAa65largura(0);
            obj.setAa65altura(0);
        }
        // aa65di rule: under "i", or with the box unchecked, it becomes null. Checked with no date
        // yet gets the current time. Checked with an existing date keeps it, so re-saving does not
        // move the inactivation date.
        if ( super.getOperacao().equals("i") || !chkAa65di.isSelected() ){
            obj.setAa65di(null);
        } else {
            if(obj.getAa65di() == null){
                obj.setAa65di(new Date());
            }
        }
        
     
        //inicio tratamento aba empresa consolidada
        if(obj.getAa651s()!=null){
            // The set is cleared and refilled from the rows, so removed rows drop their Aa651.
            // Rows reuse their loaded Aa651 through Instancia, and new rows get a fresh one.
            obj.getAa651s().clear();
        }
        for(int count=0;count<sprConsolidada.getRowCount();count++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            Aa651 emp = (Aa651)sprConsolidada.getValueAt(count,"Instancia");
            if(emp==null){
                emp= new Aa651();
            }
            setMensagem("Compondo empresa consolidada "+sprConsolidada.getValorString(count, "Código"));
            // The consolidating company comes from the row's lookup. validarRegistro has already
            // required Código and Nome text on each row.
            emp.setAa65ByAa651consolidadora((Aa65)controleAa65cons.getObjetoInSpread(count));
            obj.addToAa651s(emp);
        }
        //fim tratamento aba empresa consolidada

        //inicio tratamento aba empresa centralizadora
        if(obj.getAa652s()!=null){
            // aa652s is cleared and rebuilt the same way, one Aa652 per listed table.
            obj.getAa652s().clear();
        }
        for(int count=0;count<sprCentralizadora.getRowCount();count++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            Aa652 ec = (Aa652)sprCentralizadora.getValueAt(count, "Instancia");
            if(ec==null){
                ec=new Aa652();
            }
            setMensagem("Compondo empresa centralizadora para o sistema "+sprCentralizadora.getValorString(count, "Tabela"));
            // A row with no company found points the Aa652 at obj itself, so every listed table
            // gets an Aa652.
            ec.setAa65ByAa652ec(controleAa65ec.getObjetoInSpread(count)==null ? obj : (Aa65)controleAa65ec.getObjetoInSpread(count));
            ec.setAa652tabela(sprCentralizadora.getValorString(count, "Tabela"));
            obj.addToAa652s(ec);
        }
        //fim tratamento aba empresa centralizadora

        //inicio tratamento aba substituição tributária
        if(obj.getAa653s()!=null){
            // aa653s is cleared and refilled from the UF rows.
            obj.getAa653s().clear();
        }
        for(int count=0;count<sprSubTrib.getRowCount();count++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            // Only rows with an IE produce an Aa653, so clearing a UF's IE removes that Aa653 on
            // save.
            if(sprSubTrib.getValorString(count,"Inscrição Estadual")!=null){
                Aa653 subs = (Aa653)sprSubTrib.getValueAt(count, "instancia");
                if(subs==null){
                    subs= new Aa653();
                }
                setMensagem("Compondo substituição tributária do estado "+sprSubTrib.getValueAt(count, "UF"));
                // Each Aa653 links to obj, the typed IE and the row's Aa60 taken from InstEstado.
                subs.setAa65(obj);
                subs.setAa653ie(sprSubTrib.getValorString(count,"Inscrição Estadual"));
                subs.setAa60((Aa60)sprSubTrib.getValueAt(count, "InstEstado"));
                obj.addToAa653s(subs);
            }
        }
        //fim tratamento substituição tributária

    }


    // Rebuilds sprCentralizadora. First comes one row per Aa11 from findComExcecao, with its code
    // as Tabela, then one row per Aa12 of system AB, with its name as Tabela. Each row index is
    // recorded in mapTabelasSistemas under its Tabela value. For example, three Aa11 rows take
    // indices 0 to 2 and the first Aa12 takes 3.
    private void preencheSpreadEmpresaCentralizadora(){
        int count=0;
        sprCentralizadora.apagarSpread();

        // A null or empty list adds no rows. count carries across both loops, so it stays equal to
        // the next row index.
        List lstAa11 = aa11Dao.findComExcecao();
        if(lstAa11!=null && lstAa11.size()>0){
            for(Iterator it = lstAa11.iterator();it.hasNext();){
                Aa11 tabela = (Aa11)it.next();
                sprCentralizadora.addRow();
                sprCentralizadora.setValueAt(tabela.getAa11codigo(), count, "Tabela");
                sprCentralizadora.setValueAt(tabela.getAa11descr(), count, "Descrição da Tabela");
                // A Tabela value seen twice keeps the later row index, since put replaces the
                // earlier one.
                mapTabelasSistemas.put(tabela.getAa11codigo(), count);
                count++;
            }
        }

        // Aa12 rows continue from the index where the Aa11 rows ended.
        List lstAa12 = aa12Dao.findBySistema("AB");
        if(lstAa12!=null && lstAa12.size()>0){
            for(Iterator it = lstAa12.iterator();it.hasNext();){
                Aa12 tabela = (Aa12)it.next();
                sprCentralizadora.addRow();
                sprCentralizadora.setValueAt(tabela.getAa12nome(), count, "Tabela");
                sprCentralizadora.setValueAt(tabela.getAa12descr(), count, "Descrição da Tabela");
                mapTabelasSistemas.put(tabela.getAa12nome(), count);
                count++;
            }
        }

    }

    
    // Rebuilds sprSubTrib with one row per Aa60 from findOrderByUF, storing UF, name and the Aa60,
    // and maps each UF to its row index. A null or empty list leaves the spread empty.
    private void preencheSpreadSubsTributaria(){
        sprSubTrib.apagarSpread();
        
        List<Aa60> lst = aa60Dao.findOrderByUF();
        if(lst!=null && lst.size()>0){
            int count=0;
            for(Iterator<Aa60> it = lst.iterator();it.hasNext();){
                Aa60 uf = it.next();
                sprSubTrib.addRow();
                sprSubTrib.setValueAt(uf.getAa60uf(), count, "UF");
                sprSubTrib.setValueAt(uf.getAa60nome(), count, "Nome");
                sprSubTrib.setValueAt(uf, count, "InstEstado");
                // The UF code is the key exibirObjeto uses to place each Aa653.
                mapSubTrib.put(uf.getAa60uf(), count);
                count++;
            }
        }
    }

    // Runs the inherited unique-key check each time the code field loses focus, with the where
    // built by getWhereValidacaoUniqueKey.
    private void txtAa65codigoFocusLost(FocusEvent event) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    // Opens TelaConsultaCep and reads getIdAa62 as soon as setVisible returns, then loads that id
    // through controleAa62cep and disposes the dialog. Reading the id this way requires setVisible
    // to block until the dialog closes.
    private void btnCepActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62cep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    // Same CEP search for the r block, loading the result through controleAa62rcep.
    private void btnCepRActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62rcep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    // Same CEP search for the c block, through controleAa62ccep.
    private void btnCepCActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62ccep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    // Same CEP search for the a block, through controleAa62acep.
    private void btnCepAActionPerformed(ActionEvent event) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        controleAa62acep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    // Binds :codigo to the typed code, or to an empty string when the field is empty, so the query
    // parameter is never null.
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        return ParametrosWhere.createWhere("aa65codigo = :codigo", "codigo", txtAa65codigo.getValorString() == null ? "" : txtAa65codigo.getValorString());
    }

    // Lists the aliases of the certificates installed in the Windows user store
    private List<String> carregarCertificados() throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException, NoSuchProviderException {
        // Windows-MY with the SunMSCAPI provider is the current user's personal certificate store
        // on Windows. On other systems getInstance throws, which the button handlers catch without
        // a message.
        KeyStore instance = KeyStore.getInstance("Windows-MY", "SunMSCAPI");
        // That store is read without a stream or password, so both arguments are null.
        instance.load(null, null);
        Enumeration enumeration = instance.aliases();
        List list = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            String s = (String) enumeration.nextElement();
            try {
                // Each alias is checked again with containsAlias. A failure here is rethrown as a
                // RuntimeException carrying a Portuguese message and the cause.
                if (instance.containsAlias(s))
                    list.add(s);
            } catch (Exception e) {
                throw new RuntimeException("Erro ao carregar certificado instalado no Windows", e);
            }
        }
        // May be empty; it holds alias strings, not the certificates themselves.
        return list;
    }

    // Lets the user pick or type an eSocial certificate alias. The editable box starts with an
    // empty entry followed by the aliases. After the dialog closes, whatever the box holds is
    // written to txtAa65certesocial, so choosing the empty entry clears it. Any exception leaves
    // the field unchanged.
    private void btnCertESocialActionPerformed(ActionEvent event) {
        try {
            List list = carregarCertificados();
            JComboBox box = new JComboBox<>();
            box.addItem("");
            for (String s : (List<String>) list)
                box.addItem(s);
            box.setEditable(true);
            // showMessageDialog offers only OK, and its result is not checked, so closing the
            // dialog still applies the box's current content.
            JOptionPane.showMessageDialog(this, box, "Selecione um certificado:", JOptionPane.QUESTION_MESSAGE);
            if (box.getSelectedItem() != null)
                txtAa65certesocial.setValor(box.getSelectedItem().toString());
        } catch (Exception e) {
        }
    }

    // Same picker for the NFSe certificate, writing into txtAa65certnfs.
    private void btnCertNfsActionPerformed(ActionEvent event) {
        try {
            List list = carregarCertificados();
            JComboBox box = new JComboBox<>();
            box.addItem("");
            for (String s : (List<String>) list)
                box.addItem(s);
            box.setEditable(true);
            JOptionPane.showMessageDialog(this, box, "Selecione um certificado:", JOptionPane.QUESTION_MESSAGE);
            if (box.getSelectedItem() != null)
                txtAa65certnfs.setValor(box.getSelectedItem().toString());
        } catch (Exception e) {
        }
    }

    // Enables pnlEsocial to match the checkbox. When unchecked it also clears the eSocial fields,
    // so a record saved without eSocial carries empty eSocial values.
    private void chkAa65esocialItemStateChanged(ItemEvent event) {
        pnlEsocial.setHabilitado(chkAa65esocial.isSelected());
        if (!chkAa65esocial.isSelected()) {
            pnlEsocial.setHabilitado(false);
            limparCamposESocial();
        }
    }

    // Resets every eSocial input that comporObjeto saves: text fields to empty, flags to
    // unchecked, and the four legend combos through setSelectedByStartText(0).
    private void limparCamposESocial() {
        txtAa65classtrib.setText("");
        txtAa65natjurid.setText("");
        chkAa65desfolha.setSelected(false);
        chkAa65regeletron.setSelected(false);
        chkAa65aprendiz.setSelected(false);
        cmbAa65contrapr.setSelectedByStartText(0);
        cmbAa65sitpj.setSelectedByStartText(0);
        cmbAa65regponto.setSelectedByStartText(0);
        cmbAa65pcd.setSelectedByStartText(0);
        txtAa65certesocial.setText("");
        txtAa65dtenvinicial.setText("");
    }

    // The getters from here down return the fields themselves, so callers share the live
    // components and maps.
    public Label getLblAa65codigo() {
        return lblAa65codigo;
    }

    // Losing focus on this field triggers the aa65codigo unique-key check.
    public TextFieldString getTxtAa65codigo() {
        return txtAa65codigo;
    }

    public Label getLblAa65na() {
        return lblAa65na;
    }

    public TextFieldString getTxtAa65na() {
        return txtAa65na;
    }

    public Label getLblAa65rs() {
        return lblAa65rs;
    }

    public TextFieldString getTxtAa65rs() {
        return txtAa65rs;
    }

    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public TabbedPane getTabbedPane2() {
        return tabbedPane2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLblAa65cep() {
        return lblAa65cep;
    }

    public TextFieldNavegacao getNvgAa65cep() {
        return nvgAa65cep;
    }

    public Label getLblAa65endereco() {
        return lblAa65endereco;
    }

    public TextFieldString getTxtAa65endereco() {
        return txtAa65endereco;
    }

    public Label getLblAa65complem() {
        return lblAa65complem;
    }

    public TextFieldString getTxtAa65complem() {
        return txtAa65complem;
    }

    public Label getLblAa65numero() {
        return lblAa65numero;
    }

    public Label getLblAa65bairro() {
        return lblAa65bairro;
    }

    public TextFieldString getTxtAa65bairro() {
        return txtAa65bairro;
    }

    public Label getLabelAa65municipio() {
        return labelAa65municipio;
    }

    public TextFieldNavegacao getNvgAa65municipio() {
        return nvgAa65municipio;
    }

    public Label getLabelAa65pais() {
        return labelAa65pais;
    }

    public TextFieldNavegacao getNvgAa65pais() {
        return nvgAa65pais;
    }

    public Label getLabelAa65regiao() {
        return labelAa65regiao;
    }

    public TextFieldNavegacao getNvgAa65regiao() {
        return nvgAa65regiao;
    }

    public TextFieldInteger getTxtAa65cp2() {
        return txtAa65cp2;
    }

    public TextFieldString getTxtAa65dddfone() {
        return txtAa65dddfone;
    }

    public Label getLblAa65fone() {
        return lblAa65fone;
    }

    public TextFieldString getTxtAa65fone() {
        return txtAa65fone;
    }

    public Label getLblAa65contato() {
        return lblAa65contato;
    }

    public TextFieldString getTxtAa65contato() {
        return txtAa65contato;
    }

    public TextFieldString getTxtAa65dddfax() {
        return txtAa65dddfax;
    }

    public Label getLblAa65fax() {
        return lblAa65fax;
    }

    public TextFieldString getTxtAa65fax() {
        return txtAa65fax;
    }

    public Label getLblAa65email() {
        return lblAa65email;
    }

    public TextFieldString getTxtAa65email() {
        return txtAa65email;
    }

    public Label getLblAa65site() {
        return lblAa65site;
    }

    public TextFieldString getTxtAa65site() {
        return txtAa65site;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public RadioButton getRdoAa65tiCPF() {
        return rdoAa65tiCPF;
    }

    public RadioButton getRdoAa65tiCNPJ() {
        return rdoAa65tiCNPJ;
    }

    // Holds CPF or CNPJ text depending on the radio pair.
    public TextFieldString getTxtAa65ni() {
        return txtAa65ni;
    }

    public TextFieldString getTxtAa65im() {
        return txtAa65im;
    }

    public Label getLblAa65im() {
        return lblAa65im;
    }

    public TextFieldString getTxtAa65ie() {
        return txtAa65ie;
    }

    public Label getLblAa65ie() {
        return lblAa65ie;
    }

    public Label getLblAa65cei() {
        return lblAa65cei;
    }

    public TextFieldString getTxtAa65cei() {
        return txtAa65cei;
    }

    public Label getLblAa65nit() {
        return lblAa65nit;
    }

    public TextFieldString getTxtAa65nit() {
        return txtAa65nit;
    }

    public Label getLblAa65suframa() {
        return lblAa65suframa;
    }

    public TextFieldString getTxtAa65suframa() {
        return txtAa65suframa;
    }

    public Label getLblAa65caged() {
        return lblAa65caged;
    }

    public TextFieldString getTxtAa65caged() {
        return txtAa65caged;
    }

    public Label getLblAa65cnae() {
        return lblAa65cnae;
    }

    public TextFieldString getTxtAa65cnae() {
        return txtAa65cnae;
    }

    public Label getLblAa65ean() {
        return lblAa65ean;
    }

    public TextFieldString getTxtAa65ean() {
        return txtAa65ean;
    }

    // Items arrive in windowLoad from the aa65pessoa legend.
    public ComboBox getCmbAa65pessoa() {
        return cmbAa65pessoa;
    }

    public Label getLblAa65pessoa() {
        return lblAa65pessoa;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLblAa65rjcnumero() {
        return lblAa65rjcnumero;
    }

    public TextFieldString getTxtAa65rjcnumero() {
        return txtAa65rjcnumero;
    }

    public Label getLblAa65rjcdata() {
        return lblAa65rjcdata;
    }

    public TextFieldData getTxtAa65rjcdata() {
        return txtAa65rjcdata;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldString getTxtAa65nirenumero() {
        return txtAa65nirenumero;
    }

    public Label getLblAa65nirenumero() {
        return lblAa65nirenumero;
    }

    public TextFieldData getTxtAa65niredata() {
        return txtAa65niredata;
    }

    public Label getLblAa65niredata() {
        return lblAa65niredata;
    }

    public Panel getPnlControleAa65matriz() {
        return pnlControleAa65matriz;
    }

    public TextFieldNavegacao getNvgAa65matriz() {
        return nvgAa65matriz;
    }

    public TextFieldNavegacao getNvgAa65Codmatriz2() {
        return nvgAa65Codmatriz2;
    }

    public TextFieldInteger getTxtAa65pc5g() {
        return txtAa65pc5g;
    }

    public Label getLblAa65pc5g() {
        return lblAa65pc5g;
    }

    // Accepts -999.99 to 999.9999 once initComponents has finished.
    public TextFieldDecimal getTxtAa65txsimples() {
        return txtAa65txsimples;
    }

    public Label getLblAa65txsimples() {
        return lblAa65txsimples;
    }

    public Label getLblAa65concla() {
        return lblAa65concla;
    }

    public TextFieldString getTxtAa65concla() {
        return txtAa65concla;
    }

    public Label getLblAa65cp() {
        return lblAa65cp;
    }

    public TextFieldInteger getTxtAa65cp() {
        return txtAa65cp;
    }

    public TextFieldNavegacao getNvgAa65cepcp() {
        return nvgAa65cepcp;
    }

    public Label getLblAa65cep2() {
        return lblAa65cep2;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldArquivo getTxtAa65planta() {
        return txtAa65planta;
    }

    // Its found Aa60 limits controleAa65municipio's search.
    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldData getTxtAa65DtEncAtiv() {
        return txtAa65DtEncAtiv;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel14() {
        return label14;
    }

    public TextFieldString getTxtAa65fantasia() {
        return txtAa65fantasia;
    }

    public Label getLblAa65txsimplesnac() {
        return lblAa65txsimplesnac;
    }

    public TextFieldDecimal getTxtAa65txsimplesnac() {
        return txtAa65txsimplesnac;
    }

    public Button getBtnCep() {
        return btnCep;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldString getTxtAa65cnome() {
        return txtAa65cnome;
    }

    public Label getLblAa65cnome() {
        return lblAa65cnome;
    }

    public TextFieldString getTxtAa65ccnpj() {
        return txtAa65ccnpj;
    }

    public Label getLblAa65ccnpj() {
        return lblAa65ccnpj;
    }

    public TextFieldString getTxtAa65ccpf() {
        return txtAa65ccpf;
    }

    public Label getLblAa65ccpf() {
        return lblAa65ccpf;
    }

    public Label getLblAa65cep3() {
        return lblAa65cep3;
    }

    public TextFieldNavegacao getNvgAa65ccep() {
        return nvgAa65ccep;
    }

    public Label getLblAa65endereco2() {
        return lblAa65endereco2;
    }

    public TextFieldString getTxtAa65cendereco() {
        return txtAa65cendereco;
    }

    public Label getLblAa65complem2() {
        return lblAa65complem2;
    }

    public TextFieldString getTxtAa65ccomplem() {
        return txtAa65ccomplem;
    }

    public Label getLblAa65numero2() {
        return lblAa65numero2;
    }

    public Label getLblAa65bairro2() {
        return lblAa65bairro2;
    }

    public TextFieldString getTxtAa65cbairro() {
        return txtAa65cbairro;
    }

    public Label getLabelAa65municipio2() {
        return labelAa65municipio2;
    }

    public TextFieldNavegacao getNvgAa65cmunicipio() {
        return nvgAa65cmunicipio;
    }

    public Label getLabelAa65pais2() {
        return labelAa65pais2;
    }

    public TextFieldNavegacao getNvgAa65cpais() {
        return nvgAa65cpais;
    }

    public TextFieldString getTxtAa65cdddfone() {
        return txtAa65cdddfone;
    }

    public Label getLblAa65fone2() {
        return lblAa65fone2;
    }

    public TextFieldString getTxtAa65cfone() {
        return txtAa65cfone;
    }

    public TextFieldString getTxtAa65cdddfax() {
        return txtAa65cdddfax;
    }

    public Label getLblAa65fax2() {
        return lblAa65fax2;
    }

    public TextFieldString getTxtAa65cfax() {
        return txtAa65cfax;
    }

    public Label getLblAa65email2() {
        return lblAa65email2;
    }

    public TextFieldString getTxtAa65cemail() {
        return txtAa65cemail;
    }

    public Panel getPnlControleAa65matriz3() {
        return pnlControleAa65matriz3;
    }

    public TextFieldNavegacao getNvgAa65ccepcp() {
        return nvgAa65ccepcp;
    }

    public TextFieldInteger getTxtAa65ccp() {
        return txtAa65ccp;
    }

    public Label getLblAa65cp2() {
        return lblAa65cp2;
    }

    public Label getLblAa65cep4() {
        return lblAa65cep4;
    }

    public TextFieldNavegacao getNvgAa60c() {
        return nvgAa60c;
    }

    public Label getLabel9() {
        return label9;
    }

    // Items carry three-digit qualification codes.
    public ComboBox getCmbAa65cQualificacao() {
        return cmbAa65cQualificacao;
    }
	
	
	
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
	// Same three-digit qualification list as the contador combo.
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
	// Its preencherComponentes override also sets controleAa60 and controleAa65municipio.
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
	// False unless windowLoad read CAS-VERIFINCONSEMP as 1.
	public boolean isVerifInconsEmp() {
		return verifInconsEmp;
	}
	// The live map from Tabela value to sprCentralizadora row.
	public Map<String, Integer> getMapTabelasSistemas() {
		return mapTabelasSistemas;
	}
	// The live map from UF code to sprSubTrib row.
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
	// Accepts a single A, B or C.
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
	// Uses a two-character prefix for selection and saving.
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
	// Rows are fixed to the table list, with inclusion, exclusion and sorting off.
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
	// Rows are fixed to the UF list.
	public Spread getSprSubTrib() {
		return sprSubTrib;
	}
	// Its state decides aa65di in comporObjeto.
	public CheckBox getChkAa65di() {
		return chkAa65di;
	}
	// setSelected on it fires chkAa65esocialItemStateChanged when the state changes.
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
	// Disabled under "c" and toggled by chkAa65esocial.
	public Panel getPnlEsocial() {
		return pnlEsocial;
	}
	// Read-only; filled by btnCertNfs or from the record.
	public TextFieldString getTxtAa65certnfs() {
		return txtAa65certnfs;
	}
	// Read-only; filled by btnCertESocial or from the record.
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


	// Cleared by limparCamposESocial when eSocial is unchecked.
	public TextFieldData getTxtAa65dtenvinicial() {
		return txtAa65dtenvinicial;
	}
}
