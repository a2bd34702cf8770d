/*
 * Swing registration screen for worker records (Ab83), built on TelaCadastro. It lays out five
 * tabs of absolutely positioned fields and binds each lookup field to a ControleDeNavegacao for
 * one entity class. It moves data both ways between those components, five editable grids and an
 * Ab83 entity. The framework drives the cycle: windowLoad fills captions and combo items,
 * operarTela enables fields for the current operation, exibirObjeto copies an entity into the
 * form, validarRegistro checks it, comporObjeto writes it back and executaSalvar adds one business
 * call. Shared state includes the situation and type filters chosen in an options dialog, the
 * free-field captions, and the selections made while importing a worker from another company.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Frame;
import java.awt.Dialog;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.srh.SRH3022BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa45;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab834;
import sam.vo.cgs.Ab835;
import sam.vo.cgs.Ab836;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.srh.Fa30;

public class CGS4001 extends TelaCadastro {
	/**
	 * Holds the five "Dados Gerais" tabs. The anonymous subclass created in initComponents changes
	 * how clearing walks its children, and getTabPrincipal hands this same instance to other code.
	 */
	private TabbedPane tabPrincipal;
	private Panel panel1;
	private Label lblAb83endereco;
	private TextFieldString txtAb83endereco;
	private Label lblAa62cep;
	/**
	 * Postal code entry. controleAa62cep fills street, complement and district from the matching
	 * Aa62 row and then points the municipality and state lookups at that row's municipality and
	 * state.
	 */
	private TextFieldNavegacao nvgAa62cep;
	/**
	 * Photo shown from the path stored on the worker through setImagePath in exibirObjeto;
	 * comporObjeto reads the path back with getImagePath, so the record stores a path, not image
	 * bytes.
	 */
	private ImageLabel imgAb83foto;
	private Panel panel35;
	private Label lblAb83cnh;
	private TextFieldString txtAb83cnh;
	private TextFieldData txtAb83cnhdtvcto;
	private Label lblAb83cnhdtvcto;
	private TextFieldString txtAb83cnhcat;
	private Label lblAb83cnhcat;
	private Label label4;
	private TextFieldData txtAb83CnhDtExped;
	private Label label6;
	private TextFieldString txtAb83CnhUf;
	private Label label7;
	private TextFieldData txtAb83CnhPriHab;
	private Panel panel33;
	private Label lblAb83ctpsnum;
	private TextFieldString txtAb83ctpsnum;
	private Label lblAb83ctpsserie;
	private TextFieldString txtAb83ctpsserie;
	private Label lblAb83ctpsee;
	private TextFieldString txtAb83ctpsee;
	private TextFieldData txtAb83ctpsdtemis;
	private Label lblAb83ctpsdtemis;
	private Label lblAb83cp;
	private TextFieldInteger txtAb83cp;
	private Panel panel37;
	private TextFieldData txtAb83rgexped;
	private Label lblAb83rgexped;
	private Label lblAb83rgee;
	private TextFieldString txtAb83rgee;
	private TextFieldString txtAb83rgoe;
	private Label lblAb83rgoe;
	private TextFieldString txtAb83rg;
	private Label lblAb83rg;
	private Label lblrgcomplem;
	private TextFieldString txtAb83rgcomplem;
	private TextFieldString txtAb83rgoecod;
	private Label lblAb83nac;
	/**
	 * Code half of a code-plus-description pair. controleAb19nac writes the code here and the
	 * description into lblAb19nac, and its search only offers Ab19 rows of one fixed group.
	 */
	private TextFieldNavegacao nvgAb19nac;
	private Label lblAb19nac;
	private Panel panel44;
	private Label lblAb96sindassoc1;
	private TextFieldNavegacao nvgAb96sindassoc1;
	private Label lblAb83ass1;
	private Label lblAb83ass2;
	private TextFieldNavegacao nvgAb96sindassoc2;
	private Label lblAb96sindassoc2;
	private Label lblAb83sind;
	private TextFieldNavegacao nvgAb96sindsindical;
	private Label lblAb96sindsindical;
	private Label lblAb83assist;
	private TextFieldNavegacao nvgAb96sindassist;
	private Label lblAb96sindassist;
	private Label lblAb83confed;
	private TextFieldNavegacao nvgAb96sindconfed;
	private Label lblAb96sindconfed;
	private Label lblAb83cs;
	/**
	 * Like every ComboBox on this form it starts empty; windowLoad adds the items read from the
	 * legend table under its own key, and the record stores the number found at the start of the
	 * selected item's text.
	 */
	private ComboBox cmbAb83cs;
	private Label lblAb83contconf;
	/**
	 * Percentage field that gets a ±999.99 range while the panel is built; the 0 to 100 range set
	 * near the end of initComponents comes later and is the one in force.
	 */
	private TextFieldDecimal txtAb83txconf;
	private CheckBox chkAb83tsind;
	private Panel panel34;
	private TextFieldData txtAb83evaliv;
	private Label lblAb83evaliv;
	private TextFieldString txtAb83evisto;
	private Label lblAb83evisto;
	private Label lblAb83evalidctps;
	private TextFieldData txtAb83evalidctps;
	private ComboBox cmbAb83ClasEstrang;
	private Label label8;
	private Label lblAa19logradouro;
	private TextFieldNavegacao nvgAa19logradouro;
	private Label lblAb83dtnatura;
	private TextFieldData txtAb83dtnatura;
	private Label lblAb83dtcheg;
	private TextFieldData txtAb83dtcheg;
	private Label lblAb83tiponac;
	private ComboBox cmbAb83tiponac;
	private Label lblAb83portnat;
	private TextFieldString txtAb83portnat;
	private Label lblAb83pai;
	private TextFieldString txtAb83paifil;
	private Label lblAb83mae;
	private TextFieldString txtAb83mae;
	private Label lblAb83nat;
	private TextFieldString txtAb83nat;
	/**
	 * Opens the postal code search dialog; btnCepActionPerformed loads whatever postal code id
	 * that dialog reports into the main address lookup once the dialog has closed.
	 */
	private Button btnCep;
	private Panel panel40;
	private Label lblAb83tesecao;
	private TextFieldString txtAb83tesecao;
	private TextFieldString txtAb83tezona;
	private Label lblAb83tezona;
	private TextFieldString txtAb83tenum;
	private Label lblAb83tenum;
	private Label lblAb83numero;
	private TextFieldString txtAb83numero;
	private Label lblAb83complem;
	private TextFieldString txtAb83complem;
	private Label lblAb83bairro;
	private TextFieldString txtAb83bairro;
	private Label lblAa601municipio;
	private TextFieldNavegacao nvgAa601municipio;
	private Label lblAa60UF;
	private TextFieldNavegacao nvgAa60uf;
	private TextFieldNavegacao nvgAa66Pais;
	private Label lblAa66Pais;
	private Label labelAb83fone;
	private TextFieldString txtAb83ddd1;
	private TextFieldString txtAb83fone1;
	private Label lblAb83celular;
	private TextFieldString txtAb83ddd2;
	private TextFieldString txtAb83fone2;
	private Label lblAa66PaisOrigem;
	private Label lblAb83nasc;
	private TextFieldNavegacao nvgAa66PaisOrigem;
	private Label lblAa66Pais2;
	private TextFieldNavegacao nvgAa66PaisNasc;
	private Label lblAa601municipio2;
	private TextFieldNavegacao nvgAa601municipioNasc;
	private Label lblAb83sexo;
	private Label lblAb83ecivil;
	private TextFieldNavegacao nvgAa47ecivil;
	private Label lblAb83email;
	private Panel panel48;
	private Label label20;
	private ScrollPane scrollPane5;
	private Panel panel4;
	private Label label21;
	private Label label22;
	private Label label23;
	private Label label24;
	private Label label25;
	private Panel panel30;
	private Label label200;
	private Label lblAb83tipo;
	private Label lblAb83cc;
	private Label lblAb83cargo;
	private Label lblAb20cc;
	/**
	 * Sunken label that only displays the job name filled in by controleAb98cargo; the user types
	 * the job code into nvgAb98cargo to its left.
	 */
	private Label lblAb98cargo;
	private Panel panel41;
	private Panel panel43;
	private Label lblAb83dttransf;
	private Label lblAb83dtadmis;
	private Label lblAb83dtapos;
	private Label lblAb83hs;
	private Label label10;
	private Label label13;
	private Panel panel46;
	private Label lblAb94causa;
	private TextFieldNavegacao nvgAb94causa;
	private Label lblAb94nome;
	private Label lblAb83dtpgres;
	private Label lblAb83dtres;
	private Label lblAb83dthomol;
	private Label lblAb83homol;
	private Label lblAb83dtprojres;
	private Label lblAb83saque;
	private Panel panel47;
	private Label lblAb83dvt;
	private Panel panel49;
	private Label lblAb83contafgts;
	private Label lblAb83txfgts;
	private Label lblAb83sdofgts;
	private Panel panel50;
	private Label lblAb83txempr;
	private Label lblAb83txauton;
	private Label lblAb83txterc;
	private Label lblAb83txfrete;
	private Panel panel51;
	private Label lblAb83tmpserv;
	private TextFieldNavegacao nvgAb83tmpserv;
	private Label lblAb83dttmpserv;
	private Label lblAb97nome;
	private Panel panel56;
	private TextFieldNavegacao nvgAb19admisrais;
	private Label lblAb83tarais;
	private TextFieldNavegacao nvgAb19tsrais;
	private Label lblAb83tsrais;
	private TextFieldNavegacao nvgAb19oco;
	private Label lblAb83oco;
	private Label lblAb19admisrais;
	private Label lblAb19tsrais;
	private Label lblAb19oco;
	private Label lblAb83tacaged;
	private TextFieldNavegacao nvgAa45tacaged;
	private Label lblAa45tacaged;
	private Label lblAb83categtrab;
	private TextFieldNavegacao nvgAa44categ;
	private Label lblAa44categ;
	private Label lblAb83vincemp;
	private TextFieldNavegacao nvgAb19vincemp;
	private Label lblAb19vincemp;
	private Label lblAb83cr;
	private Label lblAb19cr;
	private TextFieldNavegacao nvgAb19cr;
	private Label lblAb83gi;
	private TextFieldNavegacao nvgAa46gi;
	private Label lblAa46gi;
	private Panel panel54;
	private Label lblAb83ut;
	private Label lblAb83dtexmedico;
	private Label lblAb83molestia;
	private Label label1;
	private Label label11;
	private Label lblAb83revez;
	private Label lblAb83salvlr;
	private Label lblAb83ci;
	private Panel panel55;
	private Label lblAb83banco;
	private Label lblAb83conta;
	private TextFieldNavegacao nvgAb45banco;
	private Label lblAb45banco;
	private Label lblAgencia;
	private TextFieldString txtAb83digAgencia;
	private Panel panel59;
	private Label lblAb83dtic;
	private Label lblAb83dtfc;
	private TextFieldNavegacao nvgAb19tpcontrato;
	private Label lblAb83tp;
	private Label lblAb19tpcontrato;
	private Panel panel57;
	private Label lblAb83patrct;
	private TextFieldDecimal txtAb83PATRCT;
	private TextFieldDecimal txtAb83PAFGTS;
	private Label lblAb83pafgts;
	private Label lblAb19CBO;
	private Label lblAb83CBO;
	private Label label5;
	private TextFieldNavegacao nvgAa65empOrigem;
	private Label lblAa65empOrigem;
	private Label lblAb83rc;
	private TextFieldNavegacao nvgAa49rc;
	private Label lblAa49rc;
	private Panel panel36;
	private Label lblAb83pis;
	private Label lblAb83dtpis;
	private TextFieldData txtAb83dtnit;
	private TextFieldString txtAb83nit;
	private CheckBox chkAb83contribinss;
	private Label lblAb83txsat;
	private TextFieldDecimal txtAb83txsat;
	private Label lblAb83cipa;
	private TextFieldString txtAb83cipa;
	private Label label19;
	private Panel panel38;
	private Panel panel52;
	private Label lblAb83hc;
	private TextFieldString txtAb83hc;
	private Label lblAb83hd;
	private TextFieldString txtAb83hd;
	private Label lblAb83aplichor;
	private Label lblAb83tabhor;
	private TextFieldNavegacao nvgAb89tabhor;
	private Label lblAb89tabhor;
	private Label lblAb83divhor;
	private TextFieldNavegacao nvgAb88divhe;
	private Label lblAb88divhe;
	private CheckBox chkAb83vincSCA;
	private Label label12;
	private Label label15;
	private Label label26;
	private Label label27;
	private TextFieldString txtAb83jorDescr;
	private ScrollPane scrollPane3;
	private ScrollPane scrollPane4;
	private ScrollPane scrollPane1;
	private Label label9;
	private Panel panel45;
	private Label label16;
	private TextFieldString txtAb83EACnpj;
	private Label label17;
	private TextFieldString txtAb83EAMatricula;
	private TextFieldData txtAb83EAAdmis;
	private Label lblAb83dtcheg2;
	private Label label28;
	private TextFieldString txtAb83eaCateg;
	private Label label18;
	private TextFieldNavegacao nvgAa601municipioLocalTrab;
	private Panel panel3;
	private Panel panel5;
	private Panel panel6;
	private Panel panel7;
	private ScrollPane scrollPane15;
	private TextArea txtAb83obstrab;
	private ScrollPane scrollPane14;
	private TextArea txtAb83obscad;
	private Label lblAb83obstrab;
	private Label lblAb83obscad;
	private ScrollPane scrAb831s;
	private ScrollPane scrollPane2;
	private Panel panel32;
	private TextFieldString txtAb83crrr;
	private Label lblAb83crrr;
	private TextFieldString txtAb83crnr;
	private Label lblAb83crnr;
	private TextFieldString txtAb83crsigla;
	private Label lblAb83crsigla;
	private TextFieldString txtAb83crnome;
	private Label lblAb83crnome;
	private TextFieldString txtAb83habprof;
	private Label lblAb83habprof;
	private Label label2;
	private TextFieldData txtAb83CrDtExped;
	private Label label3;
	private TextFieldData txtAb83CrDtValid;
	private Label lblAb83crnome2;
	private Label lblAb83crnr2;
	private Panel panel8;
	private Label lblAb83crnome3;
	private TextFieldString txtAb83rneNum;
	private Label lblAb83crnr3;
	private TextFieldString txtAb83rneOe;
	private Label label31;
	private TextFieldData txtAb83rneDtExped;
	private CheckBox chkAb83recApos;
	private CheckBox chkAb83primEmpr;
	private Label label32;
	private Label label33;
	private Label label14;
	private ScrollPane scrollPane7;
	private TextArea txtAb83salDescr;
	private Panel panel9;
	private Label lblAb83crnome4;
	private TextFieldString txtAb83eecnpj;
	private Panel panel10;
	private CheckBox chkAb83estagiario;
	private Label label34;
	private Label label35;
	private Label label36;
	private TextFieldString txtAb83estAreaAtu;
	private Label label37;
	private TextFieldString txtAb83estApolSeg;
	private Label label38;
	private TextFieldDecimal txtAb83estVlrBolsa;
	private Label label39;
	private TextFieldData txtAb83estDtTerm;
	private Label label40;
	private TextFieldString txtAb83estNomeSup;
	private Label label41;
	private TextFieldString txtAb83estCpfSup;
	private Panel panel11;
	private Label label29;
	private TextFieldData txtAb83dtAlt;
	private Label label30;
	private TextFieldString txtAb83justAlt;
	private Panel panel12;
	private Label label42;
	private TextFieldString txtAb83ieeCnpj;
	private Label label43;
	private TextFieldString txtAb83ieeNome;
	private Label lblAa62cep2;
	private TextFieldNavegacao nvgAa62cepIee;
	private Button btnCepIee;
	private Label label44;
	private TextFieldString txtAb83ieeEndereco;
	private Label label45;
	private TextFieldString txtAb83ieeNumero;
	private Label label46;
	private TextFieldString txtAb83ieeBairro;
	private Label lblAa601municipio3;
	private TextFieldNavegacao nvgAa601municipioIee;
	private Panel panel13;
	private Label label47;
	private TextFieldString txtAb83aieCnpj;
	private Label label48;
	private TextFieldString txtAb83aieNome;
	private Label lblAa62cep3;
	private TextFieldNavegacao nvgAa62cepAie;
	private Button btnCepAie;
	private Label label49;
	private TextFieldString txtAb83aieEndereco;
	private Label label50;
	private TextFieldString txtAb83aieNumero;
	private Label label51;
	private TextFieldString txtAb83aieBairro;
	private Label lblAa601municipio4;
	private TextFieldNavegacao nvgAa601municipioAie;
	private Label lblAb83nometrab;
	private Label lblAb83cpftrab;
	private Label lblAb83codaux;
	private Label lblAb83codtrab;
	private Button btnImportarOk;
	/**
	 * Each controller below ties one or more components, a lookup field, a description label or a
	 * grid column, to one entity class. setObjetoIdTextFieldNavegacao or setObjetoIdSpread loads
	 * by id, and getObjeto or getObjetoInSpread returns the found entity or null, which is what
	 * comporObjeto stores on the worker.
	 */
	private ControleDeNavegacao controleAa66pais;
	private ControleDeNavegacao controleAa66paisorigem;
	private ControleDeNavegacao controleAa66paisnasc;
	private ControleDeNavegacao controleAa19logradouro;
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa601municipionasc;
	/**
	 * The "Iee" and "Aie" controllers serve the two extra address blocks on the fifth tab: the
	 * internship school and the internship integration agent, each with its own postal code and
	 * municipality lookups.
	 */
	private ControleDeNavegacao controleAa601municipioIee;
	private ControleDeNavegacao controleAa601municipioAie;
	private ControleDeNavegacao controleAb96sindass1;
	private ControleDeNavegacao controleAb96sindass2;
	private ControleDeNavegacao controleAb96sindassist;
	private ControleDeNavegacao controleAb96sindconfed;
	private ControleDeNavegacao controleAb94causa;
	private ControleDeNavegacao controleAb97tmpserv;
	private ControleDeNavegacao controleAb89tabhor;
	private ControleDeNavegacao controleAb88divhe;
	private ControleDeNavegacao controleAa601municipioLocalTrab;
	private ControleDeNavegacao controleAb45banco;
	private ControleDeNavegacao controleAa65empOrigem;
	private ControleDeNavegacao controleAa47ecivil;
	private ControleDeNavegacao controleAb19nac;
	private ControleDeNavegacao controleAa46gi;
	private ControleDeNavegacao controleAa49rc;
	private ControleDeNavegacao controleAb19admisrais;
	private ControleDeNavegacao controleAa45tacaged;
	private ControleDeNavegacao controleAb19vincemp;
	private ControleDeNavegacao controleAa44categ;
	private ControleDeNavegacao controleAb19oco;
	private ControleDeNavegacao controleAb19tsrais;
	private ControleDeNavegacao controleAb19tpcontrato;
	/**
	 * Serves the retention code field nvgAb19cr even though its name differs from the field's;
	 * search for both names when changing either.
	 */
	private ControleDeNavegacao controleAb19retencao;
	/**
	 * The three Ab93 controllers fill event columns of the dependents grid, one controller per
	 * column, instead of text fields; each row gets its own found event.
	 */
	private ControleDeNavegacao controleAb93evePa;
	private ControleDeNavegacao controleAb93evePs1;
	private ControleDeNavegacao controleAb93evePs2;
	/**
	 * Fills both the "Código" and "Descrição" columns of the dependents grid from one Ab19 row of
	 * a fixed group.
	 */
	private ControleDeNavegacao controleAb831parentesco;
	private ControleDeNavegacao controleAb87horContr;
	/**
	 * Qualifications and annotations each have their own controller, bound to different grids,
	 * although both search the same Ab19 group number.
	 */
	private ControleDeNavegacao controleAb19msgQualificacoes;
	private ControleDeNavegacao controleAb19msgAnotacoes;


	/**
	 * Stand-alone constructor: gives the base screen a blank Ab83 as template and two arrays of
	 * "field;label" entries, the second with one more flag after the label, that drive the base
	 * listing and search. No worker is preloaded here.
	 */
	public CGS4001(Frame parent) {
		super(parent, new Ab83(), new String[] {"ab83codigo;C\u00f3digo", "ab83nome;Nome", "ab83cpf;CPF", "ab83dtadmis;Admiss\u00e3o", "ab83dtres;Rescis\u00e3o"},
				new String[] {"ab83codigo;C\u00f3digo;C", "ab83nome;Nome;N", "ab83cpf;CPF;N", "ab83dtadmis;Admiss\u00e3o;N", "ab83dtres;Rescis\u00e3o;N"});
		// The title is set before initComponents builds the content, so it shows as soon as the
		// window appears.
		setTitle("CGS4001 - Trabalhadores");
		initComponents();
	}

	/** Opened by another task on a worker: an existing one is shown, a new one (from a curriculum) comes in insert mode. */
	public CGS4001(Dialog parent, Ab83 trabalhador, Fa30 curriculo) {
		super(parent, new Ab83());
		// Modal, so the opening task stays blocked in its call to show this window until the
		// worker screen closes.
		setModal(true);
		setTitle("CGS4001 - Trabalhadores");
		// Kept before initComponents runs so posSalvar can later write the saved worker's code
		// back into this curriculum; null means the screen was not opened from a curriculum.
		this.curriculo = curriculo;
		initComponents();
		// A worker that already has an id is loaded through the base class's initialisation by id.
		// One without an id, including a null one, is kept in trabalhador; windowLoad and
		// thisWindowOpened then use it to prefill an insert.
		if (trabalhador != null && trabalhador.getAb83id() != null) {
			setIdParaInicializacao(trabalhador.getAb83id(), null);
		} else {
			this.trabalhador = trabalhador;
		}
	}

	/**
	 * Builds every component and places it with fixed bounds, since all containers use a null
	 * layout. It then creates the DAOs, the business object, the lookup controllers and the grid
	 * columns, and finally sets value ranges, the default focus and the focus order. Listeners
	 * added here refer to controllers created further down; that works because they run only on
	 * user events, after this method has returned.
	 */
	protected void initComponents() {
		// Anonymous subclass whose clearing walks only the components held directly by the pane,
		// the five tab panels, and calls limpaComponente on those implementing ComponenteMultitec.
		// Whether fields nested inside a panel get cleared depends on that panel's own
		// implementation.
		tabPrincipal = new TabbedPane() {
			@Override
			public void limpaComponente() {
				// getComponentCount counts only direct children, so with five tabs this loop runs
				// five times whatever each tab contains.
				for (int i = 0; i < getComponentCount(); i++) {
					Component comp = getComponent(i);
					if (comp instanceof ComponenteMultitec) {
						((ComponenteMultitec) comp).limpaComponente();
					}
				}
			}
		};
		// Every component is created before any is configured, so the configuration blocks below
		// can add, place and link fields in any order without meeting a null field.
		panel1 = new Panel();
		lblAb83endereco = new Label();
		txtAb83endereco = new TextFieldString();
		lblAa62cep = new Label();
		nvgAa62cep = new TextFieldNavegacao();
		imgAb83foto = new ImageLabel();
		panel35 = new Panel();
		lblAb83cnh = new Label();
		txtAb83cnh = new TextFieldString();
		txtAb83cnhdtvcto = new TextFieldData();
		lblAb83cnhdtvcto = new Label();
		txtAb83cnhcat = new TextFieldString();
		lblAb83cnhcat = new Label();
		label4 = new Label();
		txtAb83CnhDtExped = new TextFieldData();
		label6 = new Label();
		txtAb83CnhUf = new TextFieldString();
		label7 = new Label();
		txtAb83CnhPriHab = new TextFieldData();
		panel33 = new Panel();
		lblAb83ctpsnum = new Label();
		txtAb83ctpsnum = new TextFieldString();
		lblAb83ctpsserie = new Label();
		txtAb83ctpsserie = new TextFieldString();
		lblAb83ctpsee = new Label();
		txtAb83ctpsee = new TextFieldString();
		txtAb83ctpsdtemis = new TextFieldData();
		lblAb83ctpsdtemis = new Label();
		lblAb83cp = new Label();
		txtAb83cp = new TextFieldInteger();
		panel37 = new Panel();
		txtAb83rgexped = new TextFieldData();
		lblAb83rgexped = new Label();
		lblAb83rgee = new Label();
		txtAb83rgee = new TextFieldString();
		txtAb83rgoe = new TextFieldString();
		lblAb83rgoe = new Label();
		txtAb83rg = new TextFieldString();
		lblAb83rg = new Label();
		lblrgcomplem = new Label();
		txtAb83rgcomplem = new TextFieldString();
		txtAb83rgoecod = new TextFieldString();
		lblAb83nac = new Label();
		nvgAb19nac = new TextFieldNavegacao();
		lblAb19nac = new Label();
		panel44 = new Panel();
		lblAb96sindassoc1 = new Label();
		nvgAb96sindassoc1 = new TextFieldNavegacao();
		lblAb83ass1 = new Label();
		lblAb83ass2 = new Label();
		nvgAb96sindassoc2 = new TextFieldNavegacao();
		lblAb96sindassoc2 = new Label();
		lblAb83sind = new Label();
		nvgAb96sindsindical = new TextFieldNavegacao();
		lblAb96sindsindical = new Label();
		lblAb83assist = new Label();
		nvgAb96sindassist = new TextFieldNavegacao();
		lblAb96sindassist = new Label();
		lblAb83confed = new Label();
		nvgAb96sindconfed = new TextFieldNavegacao();
		lblAb96sindconfed = new Label();
		lblAb83cs = new Label();
		cmbAb83cs = new ComboBox();
		lblAb83contconf = new Label();
		txtAb83txconf = new TextFieldDecimal();
		chkAb83tsind = new CheckBox();
		panel34 = new Panel();
		txtAb83evaliv = new TextFieldData();
		lblAb83evaliv = new Label();
		txtAb83evisto = new TextFieldString();
		lblAb83evisto = new Label();
		lblAb83evalidctps = new Label();
		txtAb83evalidctps = new TextFieldData();
		cmbAb83ClasEstrang = new ComboBox();
		label8 = new Label();
		lblAa19logradouro = new Label();
		nvgAa19logradouro = new TextFieldNavegacao();
		lblAb83dtnatura = new Label();
		txtAb83dtnatura = new TextFieldData();
		lblAb83dtcheg = new Label();
		txtAb83dtcheg = new TextFieldData();
		lblAb83tiponac = new Label();
		cmbAb83tiponac = new ComboBox();
		lblAb83portnat = new Label();
		txtAb83portnat = new TextFieldString();
		lblAb83pai = new Label();
		txtAb83paifil = new TextFieldString();
		lblAb83mae = new Label();
		txtAb83mae = new TextFieldString();
		lblAb83nat = new Label();
		txtAb83nat = new TextFieldString();
		btnCep = new Button();
		panel40 = new Panel();
		lblAb83tesecao = new Label();
		txtAb83tesecao = new TextFieldString();
		txtAb83tezona = new TextFieldString();
		lblAb83tezona = new Label();
		txtAb83tenum = new TextFieldString();
		lblAb83tenum = new Label();
		lblAb83numero = new Label();
		txtAb83numero = new TextFieldString();
		lblAb83complem = new Label();
		txtAb83complem = new TextFieldString();
		lblAb83bairro = new Label();
		txtAb83bairro = new TextFieldString();
		lblAa601municipio = new Label();
		nvgAa601municipio = new TextFieldNavegacao();
		lblAa60UF = new Label();
		nvgAa60uf = new TextFieldNavegacao();
		nvgAa66Pais = new TextFieldNavegacao();
		lblAa66Pais = new Label();
		labelAb83fone = new Label();
		txtAb83ddd1 = new TextFieldString();
		txtAb83fone1 = new TextFieldString();
		lblAb83celular = new Label();
		txtAb83ddd2 = new TextFieldString();
		txtAb83fone2 = new TextFieldString();
		lblAa66PaisOrigem = new Label();
		nvgAa66PaisOrigem = new TextFieldNavegacao();
		lblAb83nasc = new Label();
		txtAb83nasc = new TextFieldData();
		lblAa66Pais2 = new Label();
		nvgAa66PaisNasc = new TextFieldNavegacao();
		lblAa601municipio2 = new Label();
		nvgAa601municipioNasc = new TextFieldNavegacao();
		lblAb83sexo = new Label();
		cmbAb83sexo = new ComboBox();
		lblAb83ecivil = new Label();
		nvgAa47ecivil = new TextFieldNavegacao();
		lblAb83email = new Label();
		txtAb83email = new TextFieldString();
		panel48 = new Panel();
		chkAb83DefFisico = new CheckBox();
		chkAb83DefVisual = new CheckBox();
		chkAb83DefAuditivo = new CheckBox();
		chkAb83DefMental = new CheckBox();
		chkAb83DefIntelecto = new CheckBox();
		chkAb83DefReabil = new CheckBox();
		chkAb83defCota = new CheckBox();
		label20 = new Label();
		scrollPane5 = new ScrollPane();
		txtAb83defObs = new TextArea();
		panel4 = new Panel();
		label21 = new Label();
		txtAb83motExame = new TextFieldString();
		label22 = new Label();
		txtAb83motDtExame = new TextFieldData();
		label23 = new Label();
		txtAb83motLab = new TextFieldString();
		label24 = new Label();
		txtAb83motUf = new TextFieldString();
		label25 = new Label();
		txtAb83motCRM = new TextFieldString();
		panel30 = new Panel();
		label200 = new Label();
		lblAb83tipo = new Label();
		cmbAb83tipo = new ComboBox();
		lblAb83cc = new Label();
		nvgAb20cc = new TextFieldNavegacao();
		lblAb83cargo = new Label();
		nvgAb98cargo = new TextFieldNavegacao();
		lblAb20cc = new Label();
		lblAb98cargo = new Label();
		panel41 = new Panel();
		rdoAb83saltipo0 = new RadioButton();
		rdoAb83saltipo1 = new RadioButton();
		panel43 = new Panel();
		lblAb83dttransf = new Label();
		txtAb83dttransf = new TextFieldData();
		lblAb83dtadmis = new Label();
		txtAb83dtadmis = new TextFieldData();
		lblAb83dtapos = new Label();
		txtAb83dtapos = new TextFieldData();
		lblAb83hs = new Label();
		txtAb83hs = new TextFieldInteger();
		label10 = new Label();
		cmbAb83IndAdmis = new ComboBox();
		label13 = new Label();
		txtAb83MesDtBase = new TextFieldInteger();
		panel46 = new Panel();
		lblAb94causa = new Label();
		nvgAb94causa = new TextFieldNavegacao();
		lblAb94nome = new Label();
		txtAb83dtpgres = new TextFieldData();
		lblAb83dtpgres = new Label();
		txtAb83dtres = new TextFieldData();
		lblAb83dtres = new Label();
		txtAb83dthomol = new TextFieldData();
		lblAb83dthomol = new Label();
		txtAb83homol = new TextFieldString();
		lblAb83homol = new Label();
		lblAb83dtprojres = new Label();
		txtAb83dtprojres = new TextFieldData();
		lblAb83saque = new Label();
		txtAb83saque = new TextFieldString();
		panel47 = new Panel();
		lblAb83dvt = new Label();
		cmbAb83dvt = new ComboBox();
		txtAb83vt0 = new TextFieldInteger();
		txtAb83vt1 = new TextFieldInteger();
		txtAb83vt2 = new TextFieldInteger();
		txtAb83vt3 = new TextFieldInteger();
		txtAb83vt4 = new TextFieldInteger();
		panel49 = new Panel();
		lblAb83contafgts = new Label();
		txtAb83contafgts = new TextFieldString();
		txtAb83txfgts = new TextFieldDecimal();
		lblAb83txfgts = new Label();
		lblAb83sdofgts = new Label();
		txtAb83sdofgts = new TextFieldDecimal();
		panel50 = new Panel();
		lblAb83txempr = new Label();
		txtAb83txempr = new TextFieldDecimal();
		lblAb83txauton = new Label();
		txtAb83txauton = new TextFieldDecimal();
		lblAb83txterc = new Label();
		txtAb83txterc = new TextFieldDecimal();
		lblAb83txfrete = new Label();
		txtAb83txfrete = new TextFieldDecimal();
		panel51 = new Panel();
		lblAb83tmpserv = new Label();
		nvgAb83tmpserv = new TextFieldNavegacao();
		lblAb83dttmpserv = new Label();
		txtAb83dttmpserv = new TextFieldData();
		lblAb97nome = new Label();
		panel56 = new Panel();
		nvgAb19admisrais = new TextFieldNavegacao();
		lblAb83tarais = new Label();
		nvgAb19tsrais = new TextFieldNavegacao();
		lblAb83tsrais = new Label();
		nvgAb19oco = new TextFieldNavegacao();
		lblAb83oco = new Label();
		lblAb19admisrais = new Label();
		lblAb19tsrais = new Label();
		lblAb19oco = new Label();
		lblAb83tacaged = new Label();
		nvgAa45tacaged = new TextFieldNavegacao();
		lblAa45tacaged = new Label();
		lblAb83categtrab = new Label();
		nvgAa44categ = new TextFieldNavegacao();
		lblAa44categ = new Label();
		lblAb83vincemp = new Label();
		nvgAb19vincemp = new TextFieldNavegacao();
		lblAb19vincemp = new Label();
		lblAb83cr = new Label();
		lblAb19cr = new Label();
		nvgAb19cr = new TextFieldNavegacao();
		lblAb83gi = new Label();
		nvgAa46gi = new TextFieldNavegacao();
		lblAa46gi = new Label();
		panel54 = new Panel();
		chkAb83pat = new CheckBox();
		chkAb83alvara = new CheckBox();
		lblAb83ut = new Label();
		txtAb83ut = new TextFieldString();
		lblAb83dtexmedico = new Label();
		txtAb83dtexmedico = new TextFieldData();
		chkAb83aprendiz = new CheckBox();
		txtAb83dtmolestia = new TextFieldData();
		lblAb83molestia = new Label();
		cmbAb83segdesemp = new ComboBox();
		label1 = new Label();
		label11 = new Label();
		cmbAb83NatAtiv = new ComboBox();
		chkAb83ConjBras = new CheckBox();
		chkAb83FilhoBras = new CheckBox();
		lblAb83revez = new Label();
		txtAb83revez = new TextFieldString();
		lblAb83salvlr = new Label();
		txtAb83salvlr = new TextFieldDecimal();
		lblAb83ci = new Label();
		txtAb83ci = new TextFieldInteger();
		panel55 = new Panel();
		lblAb83banco = new Label();
		lblAb83conta = new Label();
		txtAb83conta = new TextFieldString();
		txtAb83digcta = new TextFieldString();
		nvgAb45banco = new TextFieldNavegacao();
		lblAb45banco = new Label();
		lblAgencia = new Label();
		txtAb83agencia = new TextFieldString();
		txtAb83digAgencia = new TextFieldString();
		panel59 = new Panel();
		lblAb83dtic = new Label();
		txtAb83dtic = new TextFieldData();
		lblAb83dtfc = new Label();
		txtAb83dtfc = new TextFieldData();
		nvgAb19tpcontrato = new TextFieldNavegacao();
		lblAb83tp = new Label();
		lblAb19tpcontrato = new Label();
		panel57 = new Panel();
		lblAb83patrct = new Label();
		txtAb83PATRCT = new TextFieldDecimal();
		txtAb83PAFGTS = new TextFieldDecimal();
		lblAb83pafgts = new Label();
		lblAb19CBO = new Label();
		lblAb83CBO = new Label();
		lblSitTrabalhador = new Label();
		label5 = new Label();
		nvgAa65empOrigem = new TextFieldNavegacao();
		lblAa65empOrigem = new Label();
		lblAb83rc = new Label();
		nvgAa49rc = new TextFieldNavegacao();
		lblAa49rc = new Label();
		panel36 = new Panel();
		lblAb83pis = new Label();
		lblAb83dtpis = new Label();
		txtAb83dtnit = new TextFieldData();
		txtAb83nit = new TextFieldString();
		chkAb83contribinss = new CheckBox();
		lblAb83txsat = new Label();
		txtAb83txsat = new TextFieldDecimal();
		lblAb83cipa = new Label();
		txtAb83cipa = new TextFieldString();
		label19 = new Label();
		cmbAb83SalFV = new ComboBox();
		panel38 = new Panel();
		panel52 = new Panel();
		lblAb83hc = new Label();
		txtAb83hc = new TextFieldString();
		lblAb83hd = new Label();
		txtAb83hd = new TextFieldString();
		lblAb83aplichor = new Label();
		cmbAb83aplichor = new ComboBox();
		lblAb83tabhor = new Label();
		nvgAb89tabhor = new TextFieldNavegacao();
		lblAb89tabhor = new Label();
		lblAb83divhor = new Label();
		nvgAb88divhe = new TextFieldNavegacao();
		lblAb88divhe = new Label();
		chkAb83vincSCA = new CheckBox();
		label12 = new Label();
		cmbAb83RegJor = new ComboBox();
		label15 = new Label();
		cmbAb83TpHor = new ComboBox();
		label26 = new Label();
		cmbAb83jorTipo = new ComboBox();
		label27 = new Label();
		txtAb83jorDescr = new TextFieldString();
		scrollPane3 = new ScrollPane();
		sprAb835s = new Spread();
		scrollPane4 = new ScrollPane();
		sprAb836s = new Spread();
		scrollPane1 = new ScrollPane();
		sprAb833s = new Spread();
		label9 = new Label();
		cmbAb83TpPrev = new ComboBox();
		panel45 = new Panel();
		label16 = new Label();
		txtAb83EACnpj = new TextFieldString();
		label17 = new Label();
		txtAb83EAMatricula = new TextFieldString();
		txtAb83EAAdmis = new TextFieldData();
		lblAb83dtcheg2 = new Label();
		label28 = new Label();
		txtAb83eaCateg = new TextFieldString();
		pnlCriterioTrab = new PanelCriterio();
		label18 = new Label();
		nvgAa601municipioLocalTrab = new TextFieldNavegacao();
		panel3 = new Panel();
		panel5 = new Panel();
		txtAb83Vlr00 = new TextFieldDecimal();
		txtAb83Vlr02 = new TextFieldDecimal();
		txtAb83Vlr04 = new TextFieldDecimal();
		txtAb83Vlr06 = new TextFieldDecimal();
		txtAb83Vlr08 = new TextFieldDecimal();
		txtAb83Vlr10 = new TextFieldDecimal();
		txtAb83Vlr12 = new TextFieldDecimal();
		txtAb83Vlr01 = new TextFieldDecimal();
		txtAb83Vlr03 = new TextFieldDecimal();
		txtAb83Vlr05 = new TextFieldDecimal();
		txtAb83Vlr07 = new TextFieldDecimal();
		txtAb83Vlr09 = new TextFieldDecimal();
		txtAb83Vlr11 = new TextFieldDecimal();
		txtAb83Vlr13 = new TextFieldDecimal();
		txtAb83Vlr14 = new TextFieldDecimal();
		lblValor00 = new Label();
		lblValor02 = new Label();
		lblValor04 = new Label();
		lblValor06 = new Label();
		lblValor08 = new Label();
		lblValor10 = new Label();
		lblValor12 = new Label();
		lblValor14 = new Label();
		lblValor01 = new Label();
		lblValor03 = new Label();
		lblValor05 = new Label();
		lblValor07 = new Label();
		lblValor09 = new Label();
		lblValor11 = new Label();
		lblValor13 = new Label();
		panel6 = new Panel();
		txtAb83Campo0 = new TextFieldString();
		txtAb83Campo1 = new TextFieldString();
		txtAb83Campo2 = new TextFieldString();
		txtAb83Campo3 = new TextFieldString();
		txtAb83Campo4 = new TextFieldString();
		lblCampo0 = new Label();
		lblCampo1 = new Label();
		lblCampo2 = new Label();
		lblCampo3 = new Label();
		lblCampo4 = new Label();
		panel7 = new Panel();
		txtAb83Data0 = new TextFieldData();
		txtAb83Data1 = new TextFieldData();
		txtAb83Data2 = new TextFieldData();
		txtAb83Data3 = new TextFieldData();
		txtAb83Data4 = new TextFieldData();
		lblData0 = new Label();
		lblData1 = new Label();
		lblData2 = new Label();
		lblData3 = new Label();
		lblData4 = new Label();
		scrollPane15 = new ScrollPane();
		txtAb83obstrab = new TextArea();
		scrollPane14 = new ScrollPane();
		txtAb83obscad = new TextArea();
		lblAb83obstrab = new Label();
		lblAb83obscad = new Label();
		scrAb831s = new ScrollPane();
		sprAb831s = new Spread();
		scrollPane2 = new ScrollPane();
		sprAb834s = new Spread();
		panel2 = new Panel();
		panel32 = new Panel();
		txtAb83crrr = new TextFieldString();
		lblAb83crrr = new Label();
		txtAb83crnr = new TextFieldString();
		lblAb83crnr = new Label();
		txtAb83crsigla = new TextFieldString();
		lblAb83crsigla = new Label();
		txtAb83crnome = new TextFieldString();
		lblAb83crnome = new Label();
		txtAb83habprof = new TextFieldString();
		lblAb83habprof = new Label();
		label2 = new Label();
		txtAb83CrDtExped = new TextFieldData();
		label3 = new Label();
		txtAb83CrDtValid = new TextFieldData();
		lblAb83crnome2 = new Label();
		lblAb83crnr2 = new Label();
		panel8 = new Panel();
		lblAb83crnome3 = new Label();
		txtAb83rneNum = new TextFieldString();
		lblAb83crnr3 = new Label();
		txtAb83rneOe = new TextFieldString();
		label31 = new Label();
		txtAb83rneDtExped = new TextFieldData();
		chkAb83recApos = new CheckBox();
		chkAb83primEmpr = new CheckBox();
		label32 = new Label();
		cmbAb83motDeslDir = new ComboBox();
		label33 = new Label();
		cmbAb83regParc = new ComboBox();
		label14 = new Label();
		scrollPane7 = new ScrollPane();
		txtAb83salDescr = new TextArea();
		panel9 = new Panel();
		lblAb83crnome4 = new Label();
		txtAb83eecnpj = new TextFieldString();
		panel10 = new Panel();
		chkAb83estagiario = new CheckBox();
		cmbAb83estNat = new ComboBox();
		label34 = new Label();
		label35 = new Label();
		cmbAb83estNivel = new ComboBox();
		label36 = new Label();
		txtAb83estAreaAtu = new TextFieldString();
		label37 = new Label();
		txtAb83estApolSeg = new TextFieldString();
		label38 = new Label();
		txtAb83estVlrBolsa = new TextFieldDecimal();
		label39 = new Label();
		txtAb83estDtTerm = new TextFieldData();
		label40 = new Label();
		txtAb83estNomeSup = new TextFieldString();
		label41 = new Label();
		txtAb83estCpfSup = new TextFieldString();
		panel11 = new Panel();
		label29 = new Label();
		txtAb83dtAlt = new TextFieldData();
		label30 = new Label();
		txtAb83justAlt = new TextFieldString();
		panel12 = new Panel();
		label42 = new Label();
		txtAb83ieeCnpj = new TextFieldString();
		label43 = new Label();
		txtAb83ieeNome = new TextFieldString();
		lblAa62cep2 = new Label();
		nvgAa62cepIee = new TextFieldNavegacao();
		btnCepIee = new Button();
		label44 = new Label();
		txtAb83ieeEndereco = new TextFieldString();
		label45 = new Label();
		txtAb83ieeNumero = new TextFieldString();
		label46 = new Label();
		txtAb83ieeBairro = new TextFieldString();
		lblAa601municipio3 = new Label();
		nvgAa601municipioIee = new TextFieldNavegacao();
		panel13 = new Panel();
		label47 = new Label();
		txtAb83aieCnpj = new TextFieldString();
		label48 = new Label();
		txtAb83aieNome = new TextFieldString();
		lblAa62cep3 = new Label();
		nvgAa62cepAie = new TextFieldNavegacao();
		btnCepAie = new Button();
		label49 = new Label();
		txtAb83aieEndereco = new TextFieldString();
		label50 = new Label();
		txtAb83aieNumero = new TextFieldString();
		label51 = new Label();
		txtAb83aieBairro = new TextFieldString();
		lblAa601municipio4 = new Label();
		nvgAa601municipioAie = new TextFieldNavegacao();
		lblAb83nometrab = new Label();
		txtAb83nome = new TextFieldString();
		txtAb83CPF = new TextFieldString();
		lblAb83cpftrab = new Label();
		lblAb83codaux = new Label();
		txtAb83codaux = new TextFieldString();
		lblAb83codtrab = new Label();
		txtAb83codigo = new TextFieldString();
		pnlImportarTrab = new Panel();
		txtImportarcodigo = new TextFieldString();
		txtImportarEmpresa = new TextFieldString();
		btnImportarOk = new Button();

		// ======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// Runs once when the window first appears; thisWindowOpened turns a worker passed
				// in without an id into an insert prefilled from that worker.
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// Null layout: every component below is placed with setBounds, and nothing moves or
		// resizes them when the window's size changes.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setLayout(null);

			// ---- lblAb83endereco ----
			lblAb83endereco.setText("Endere\u00e7o");
			panel1.add(lblAb83endereco);
			// Bounds built from a fixed point and the label's preferred size, so the label is
			// exactly as large as its text in the current font.
			lblAb83endereco.setBounds(new Rectangle(new Point(272, 1), lblAb83endereco.getPreferredSize()));

			// ---- txtAb83endereco ----
			txtAb83endereco.setMaxLength(60);
			panel1.add(txtAb83endereco);
			txtAb83endereco.setBounds(272, 15, 430, 20);

			// ---- lblAa62cep ----
			lblAa62cep.setText("Cep");
			panel1.add(lblAa62cep);
			lblAa62cep.setBounds(5, 1, 26, lblAa62cep.getPreferredSize().height);

			// ---- nvgAa62cep ----
			nvgAa62cep.setMaxLength(8);
			// Added before its setBounds call; with a null layout the order of add and setBounds
			// makes no difference, only the bounds decide the position.
			panel1.add(nvgAa62cep);
			nvgAa62cep.setBounds(5, 15, 87, 20);

			// ---- imgAb83foto ----
			imgAb83foto.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(imgAb83foto);
			// The photo occupies the top right of the first tab, 142 by 170 pixels at x 858, clear
			// of the address rows whose fields end at x 849.
			imgAb83foto.setBounds(858, 4, 142, 170);

			// ======== panel35 ========
			{
				// Titled border with bold Tahoma 11; the same style marks the grouped sections
				// throughout the form.
				panel35.setBorder(new TitledBorder(null, "CNH", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel35.setLayout(null);

				// ---- lblAb83cnh ----
				lblAb83cnh.setText("N\u00famero");
				panel35.add(lblAb83cnh);
				lblAb83cnh.setBounds(8, 16, lblAb83cnh.getPreferredSize().width, 14);

				// ---- txtAb83cnh ----
				txtAb83cnh.setMaxLength(18);
				panel35.add(txtAb83cnh);
				txtAb83cnh.setBounds(8, 30, 134, 20);
				// Date fields get no extra configuration; 99 pixels is the width shared by most
				// date fields on the form.
				panel35.add(txtAb83cnhdtvcto);
				txtAb83cnhdtvcto.setBounds(238, 30, 99, 20);

				// ---- lblAb83cnhdtvcto ----
				lblAb83cnhdtvcto.setText("Vencimento");
				panel35.add(lblAb83cnhdtvcto);
				lblAb83cnhdtvcto.setBounds(238, 16, lblAb83cnhdtvcto.getPreferredSize().width, 14);

				// ---- txtAb83cnhcat ----
				txtAb83cnhcat.setMaxLength(6);
				panel35.add(txtAb83cnhcat);
				txtAb83cnhcat.setBounds(166, 30, 50, 20);

				// ---- lblAb83cnhcat ----
				lblAb83cnhcat.setText("Categoria");
				panel35.add(lblAb83cnhcat);
				lblAb83cnhcat.setBounds(166, 16, lblAb83cnhcat.getPreferredSize().width, 14);

				// ---- label4 ----
				label4.setText("Data de expedi\u00e7\u00e3o");
				panel35.add(label4);
				label4.setBounds(137, 51, 90, 14);
				panel35.add(txtAb83CnhDtExped);
				txtAb83CnhDtExped.setBounds(137, 65, 99, 20);

				// ---- label6 ----
				label6.setText("Estado Emissor");
				panel35.add(label6);
				label6.setBounds(265, 51, 72, 14);

				// ---- txtAb83CnhUf ----
				txtAb83CnhUf.setMaxLength(2);
				panel35.add(txtAb83CnhUf);
				txtAb83CnhUf.setBounds(265, 65, 22, 20);

				// ---- label7 ----
				label7.setText("Primeira habilita\u00e7\u00e3o");
				panel35.add(label7);
				label7.setBounds(8, 51, 96, 14);
				panel35.add(txtAb83CnhPriHab);
				txtAb83CnhPriHab.setBounds(8, 65, 99, 20);

				{ // compute preferred size
					// A panel with a null layout cannot work out its own size, so this block takes
					// the furthest right and bottom edge over its children and adds only the right
					// and bottom insets, because child positions already include any left and top
					// offset. Here the widest fixed edges are 238 + 99 = 337 for the expiry date
					// and 265 + 72 = 337 for the issuing-state label, and the lowest is 65 + 20 =
					// 85; labels sized by their text can only raise these.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel35.getComponentCount(); i++) {
						Rectangle bounds = panel35.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel35.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					// Minimum and preferred size are both set so a parent that asks for them gets
					// the computed size; the parent here still places the panel with the explicit
					// setBounds that follows.
					panel35.setMinimumSize(preferredSize);
					panel35.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel35);
			// The explicit bounds decide the panel's size on screen; the computed preferred size
			// matters only to code that asks for it, such as the content-pane calculation used by
			// pack.
			panel35.setBounds(657, 303, 345, 93);

			// ======== panel33 ========
			{
				panel33.setBorder(new TitledBorder(null, "CTPS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel33.setLayout(null);

				// ---- lblAb83ctpsnum ----
				lblAb83ctpsnum.setText("N\u00famero");
				panel33.add(lblAb83ctpsnum);
				lblAb83ctpsnum.setBounds(8, 16, lblAb83ctpsnum.getPreferredSize().width, 14);

				// ---- txtAb83ctpsnum ----
				txtAb83ctpsnum.setMaxLength(8);
				panel33.add(txtAb83ctpsnum);
				txtAb83ctpsnum.setBounds(8, 30, 64, 20);

				// ---- lblAb83ctpsserie ----
				lblAb83ctpsserie.setText("S\u00e9rie");
				panel33.add(lblAb83ctpsserie);
				lblAb83ctpsserie.setBounds(85, 16, lblAb83ctpsserie.getPreferredSize().width, 14);

				// ---- txtAb83ctpsserie ----
				txtAb83ctpsserie.setMaxLength(5);
				panel33.add(txtAb83ctpsserie);
				txtAb83ctpsserie.setBounds(85, 30, 43, 20);

				// ---- lblAb83ctpsee ----
				lblAb83ctpsee.setText("UF");
				panel33.add(lblAb83ctpsee);
				lblAb83ctpsee.setBounds(142, 16, lblAb83ctpsee.getPreferredSize().width, 14);

				// ---- txtAb83ctpsee ----
				txtAb83ctpsee.setMaxLength(2);
				panel33.add(txtAb83ctpsee);
				txtAb83ctpsee.setBounds(142, 30, 22, 20);
				panel33.add(txtAb83ctpsdtemis);
				txtAb83ctpsdtemis.setBounds(178, 30, 99, 20);

				// ---- lblAb83ctpsdtemis ----
				lblAb83ctpsdtemis.setText("Emiss\u00e3o");
				panel33.add(lblAb83ctpsdtemis);
				lblAb83ctpsdtemis.setBounds(178, 16, lblAb83ctpsdtemis.getPreferredSize().width, 14);

				{ // compute preferred size
					// Same size calculation: the issue-date field ends at 178 + 99 = 277 and the
					// fields' bottoms at 30 + 20 = 50, so the panel needs at least 277 by 50
					// before insets; it is then placed at 285 by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel33.getComponentCount(); i++) {
						Rectangle bounds = panel33.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel33.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel33.setMinimumSize(preferredSize);
					panel33.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel33);
			panel33.setBounds(3, 395, 285, 58);

			// ---- lblAb83cp ----
			lblAb83cp.setText("Caixa postal");
			panel1.add(lblAb83cp);
			lblAb83cp.setBounds(new Rectangle(new Point(789, 1), lblAb83cp.getPreferredSize()));

			// ---- txtAb83cp ----
			txtAb83cp.setWorkLong(false);
			panel1.add(txtAb83cp);
			txtAb83cp.setBounds(789, 15, 60, 20);

			// ======== panel37 ========
			{
				panel37.setBorder(new TitledBorder(null, "RG/RNE", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel37.setLayout(null);
				panel37.add(txtAb83rgexped);
				txtAb83rgexped.setBounds(147, 30, 99, 20);

				// ---- lblAb83rgexped ----
				lblAb83rgexped.setText("Expedi\u00e7\u00e3o");
				panel37.add(lblAb83rgexped);
				lblAb83rgexped.setBounds(147, 16, 56, 14);

				// ---- lblAb83rgee ----
				lblAb83rgee.setText("UF");
				panel37.add(lblAb83rgee);
				lblAb83rgee.setBounds(258, 16, 13, 14);

				// ---- txtAb83rgee ----
				txtAb83rgee.setMaxLength(2);
				panel37.add(txtAb83rgee);
				txtAb83rgee.setBounds(258, 30, 22, 20);

				// ---- txtAb83rgoe ----
				txtAb83rgoe.setMaxLength(10);
				panel37.add(txtAb83rgoe);
				txtAb83rgoe.setBounds(292, 30, 68, 20);

				// ---- lblAb83rgoe ----
				lblAb83rgoe.setText("\u00d3rg\u00e3o");
				panel37.add(lblAb83rgoe);
				lblAb83rgoe.setBounds(292, 16, 36, 14);

				// ---- txtAb83rg ----
				txtAb83rg.setMaxLength(18);
				panel37.add(txtAb83rg);
				txtAb83rg.setBounds(8, 30, 127, 20);

				// ---- lblAb83rg ----
				lblAb83rg.setText("N\u00famero");
				panel37.add(lblAb83rg);
				lblAb83rg.setBounds(8, 16, 39, 14);

				// ---- lblrgcomplem ----
				lblrgcomplem.setText("Complemento");
				panel37.add(lblrgcomplem);
				lblrgcomplem.setBounds(397, 16, 68, lblrgcomplem.getPreferredSize().height);

				// ---- txtAb83rgcomplem ----
				txtAb83rgcomplem.setMaxLength(20);
				panel37.add(txtAb83rgcomplem);
				txtAb83rgcomplem.setBounds(397, 30, 75, 20);

				// ---- txtAb83rgoecod ----
				txtAb83rgoecod.setMaxLength(2);
				// This two-character field has no label of its own and sits right after the
				// issuing-body field, which ends at 292 + 68 = 360.
				panel37.add(txtAb83rgoecod);
				txtAb83rgoecod.setBounds(362, 30, 22, 20);

				{ // compute preferred size
					// The complement field ends furthest right at 397 + 75 = 472 and the fields
					// end at 30 + 20 = 50, giving 472 by 50 before insets for a panel placed at
					// 480 by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel37.getComponentCount(); i++) {
						Rectangle bounds = panel37.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel37.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel37.setMinimumSize(preferredSize);
					panel37.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel37);
			panel37.setBounds(268, 246, 480, 58);

			// ---- lblAb83nac ----
			lblAb83nac.setText("Nacionalidade");
			panel1.add(lblAb83nac);
			lblAb83nac.setBounds(496, 71, 67, lblAb83nac.getPreferredSize().height);

			// ---- nvgAb19nac ----
			nvgAb19nac.setMaxLength(2);
			panel1.add(nvgAb19nac);
			nvgAb19nac.setBounds(496, 85, 45, nvgAb19nac.getPreferredSize().height);

			// ---- lblAb19nac ----
			lblAb19nac.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19nac);
			// Sunken label that only shows the nationality description filled in by
			// controleAb19nac; it starts at x 543, two pixels after the code field, which ends at
			// 496 + 45 = 541.
			lblAb19nac.setBounds(543, 85, 306, 20);

			// ======== panel44 ========
			{
				panel44.setBorder(new TitledBorder(null, "Sindicatos", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel44.setLayout(null);

				// ---- lblAb96sindassoc1 ----
				lblAb96sindassoc1.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassoc1);
				// The union labels in this section only display descriptions: each one is filled
				// by the Ab96 controller paired with the code field to its left.
				lblAb96sindassoc1.setBounds(61, 29, 269, 20);

				// ---- nvgAb96sindassoc1 ----
				nvgAb96sindassoc1.setMaxLength(3);
				panel44.add(nvgAb96sindassoc1);
				nvgAb96sindassoc1.setBounds(8, 29, 50, 20);

				// ---- lblAb83ass1 ----
				lblAb83ass1.setText("Associativo 1");
				panel44.add(lblAb83ass1);
				lblAb83ass1.setBounds(8, 15, 73, 14);

				// ---- lblAb83ass2 ----
				lblAb83ass2.setText("Associativo 2");
				panel44.add(lblAb83ass2);
				lblAb83ass2.setBounds(339, 15, 68, 14);

				// ---- nvgAb96sindassoc2 ----
				nvgAb96sindassoc2.setMaxLength(3);
				panel44.add(nvgAb96sindassoc2);
				nvgAb96sindassoc2.setBounds(339, 29, 50, 20);

				// ---- lblAb96sindassoc2 ----
				lblAb96sindassoc2.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassoc2);
				lblAb96sindassoc2.setBounds(391, 29, 269, 20);

				// ---- lblAb83sind ----
				lblAb83sind.setText("Sindical");
				panel44.add(lblAb83sind);
				lblAb83sind.setBounds(670, 15, 40, 14);

				// ---- nvgAb96sindsindical ----
				nvgAb96sindsindical.setMaxLength(3);
				panel44.add(nvgAb96sindsindical);
				nvgAb96sindsindical.setBounds(670, 29, 50, 20);

				// ---- lblAb96sindsindical ----
				lblAb96sindsindical.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindsindical);
				lblAb96sindsindical.setBounds(722, 29, 269, 20);

				// ---- lblAb83assist ----
				lblAb83assist.setText("Assistencial");
				panel44.add(lblAb83assist);
				lblAb83assist.setBounds(8, 51, 61, 14);

				// ---- nvgAb96sindassist ----
				nvgAb96sindassist.setMaxLength(3);
				panel44.add(nvgAb96sindassist);
				nvgAb96sindassist.setBounds(8, 65, 50, 20);

				// ---- lblAb96sindassist ----
				lblAb96sindassist.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassist);
				lblAb96sindassist.setBounds(61, 65, 269, 20);

				// ---- lblAb83confed ----
				lblAb83confed.setText("Confederativo");
				panel44.add(lblAb83confed);
				lblAb83confed.setBounds(339, 51, 73, 14);

				// ---- nvgAb96sindconfed ----
				nvgAb96sindconfed.setMaxLength(3);
				panel44.add(nvgAb96sindconfed);
				nvgAb96sindconfed.setBounds(339, 65, 50, 20);

				// ---- lblAb96sindconfed ----
				lblAb96sindconfed.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindconfed);
				lblAb96sindconfed.setBounds(391, 65, 269, 20);

				// ---- lblAb83cs ----
				lblAb83cs.setText("Contribui\u00e7\u00e3o sindical");
				panel44.add(lblAb83cs);
				lblAb83cs.setBounds(670, 52, 101, 13);
				panel44.add(cmbAb83cs);
				cmbAb83cs.setBounds(670, 65, 152, 20);

				// ---- lblAb83contconf ----
				lblAb83contconf.setText("Contribui\u00e7\u00e3o confederativa %");
				panel44.add(lblAb83contconf);
				lblAb83contconf.setBounds(845, 51, 146, lblAb83contconf.getPreferredSize().height);

				// ---- txtAb83txconf ----
				txtAb83txconf.setMaxValue(999.99);
				txtAb83txconf.setMinValue(-999.99);
				panel44.add(txtAb83txconf);
				txtAb83txconf.setBounds(930, 65, 61, 20);

				// ---- chkAb83tsind ----
				chkAb83tsind.setText("Trabalhador sindicalizado");
				panel44.add(chkAb83tsind);
				chkAb83tsind.setBounds(8, 88, 153, 20);

				{ // compute preferred size
					// The sindical description label, the confederative percentage caption and its
					// field all end at 991 (722 + 269, 845 + 146, 930 + 61), and the sindicalised
					// checkbox ends lowest at 88 + 20 = 108, giving 991 by 108 before insets; the
					// panel is placed at 999 by 114.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel44.getComponentCount(); i++) {
						Rectangle bounds = panel44.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel44.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel44.setMinimumSize(preferredSize);
					panel44.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel44);
			panel44.setBounds(3, 452, 999, 114);

			// ======== panel34 ========
			{
				panel34.setBorder(new TitledBorder(null, "Estrangeiro - Visto", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel34.setLayout(null);
				panel34.add(txtAb83evaliv);
				txtAb83evaliv.setBounds(488, 30, 99, 20);

				// ---- lblAb83evaliv ----
				lblAb83evaliv.setText("Validade");
				panel34.add(lblAb83evaliv);
				lblAb83evaliv.setBounds(488, 16, 48, 14);

				// ---- txtAb83evisto ----
				txtAb83evisto.setMaxLength(20);
				panel34.add(txtAb83evisto);
				txtAb83evisto.setBounds(7, 30, 159, 20);

				// ---- lblAb83evisto ----
				lblAb83evisto.setText("Tipo de visto");
				panel34.add(lblAb83evisto);
				lblAb83evisto.setBounds(7, 16, 71, 14);

				// ---- lblAb83evalidctps ----
				lblAb83evalidctps.setText("Validade CTPSE");
				panel34.add(lblAb83evalidctps);
				lblAb83evalidctps.setBounds(604, 16, 80, 14);
				panel34.add(txtAb83evalidctps);
				txtAb83evalidctps.setBounds(603, 30, 99, 20);
				panel34.add(cmbAb83ClasEstrang);
				cmbAb83ClasEstrang.setBounds(180, 30, 292, 20);

				// ---- label8 ----
				label8.setText("Classifica\u00e7\u00e3o");
				panel34.add(label8);
				label8.setBounds(180, 16, 63, label8.getPreferredSize().height);

				{ // compute preferred size
					// The CTPS validity field ends furthest right at 603 + 99 = 702, and the
					// fields end at 30 + 20 = 50, giving 702 by 50 before insets for a panel
					// placed at 710 by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel34.getComponentCount(); i++) {
						Rectangle bounds = panel34.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel34.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel34.setMinimumSize(preferredSize);
					panel34.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel34);
			panel34.setBounds(292, 395, 710, 58);

			// ---- lblAa19logradouro ----
			lblAa19logradouro.setText("Tipo de logradouro");
			panel1.add(lblAa19logradouro);
			lblAa19logradouro.setBounds(124, 1, 107, 14);

			// ---- nvgAa19logradouro ----
			nvgAa19logradouro.setMaxLength(15);
			// Street-type lookup searched and displayed by description; controleAa19logradouro
			// offers only Aa19 rows whose group is 1.
			panel1.add(nvgAa19logradouro);
			nvgAa19logradouro.setBounds(124, 15, 140, 20);

			// ---- lblAb83dtnatura ----
			lblAb83dtnatura.setText("Naturaliza\u00e7\u00e3o");
			panel1.add(lblAb83dtnatura);
			lblAb83dtnatura.setBounds(750, 106, 86, 14);
			panel1.add(txtAb83dtnatura);
			txtAb83dtnatura.setBounds(750, 120, 99, 20);

			// ---- lblAb83dtcheg ----
			lblAb83dtcheg.setText("Chegada ao Brasil");
			panel1.add(lblAb83dtcheg);
			lblAb83dtcheg.setBounds(636, 106, 86, lblAb83dtcheg.getPreferredSize().height);
			panel1.add(txtAb83dtcheg);
			txtAb83dtcheg.setBounds(636, 120, 99, 20);

			// ---- lblAb83tiponac ----
			lblAb83tiponac.setText("Tipo de nacionalidade");
			panel1.add(lblAb83tiponac);
			lblAb83tiponac.setBounds(321, 71, 110, 14);
			panel1.add(cmbAb83tiponac);
			cmbAb83tiponac.setBounds(321, 85, 148, 20);

			// ---- lblAb83portnat ----
			lblAb83portnat.setText("Portaria da naturaliza\u00e7\u00e3o");
			panel1.add(lblAb83portnat);
			lblAb83portnat.setBounds(167, 106, 123, 14);

			// ---- txtAb83portnat ----
			txtAb83portnat.setMaxLength(20);
			panel1.add(txtAb83portnat);
			txtAb83portnat.setBounds(167, 120, 149, 20);

			// ---- lblAb83pai ----
			lblAb83pai.setText("Pai");
			panel1.add(lblAb83pai);
			lblAb83pai.setBounds(4, 211, 17, lblAb83pai.getPreferredSize().height);

			// ---- txtAb83paifil ----
			txtAb83paifil.setMaxLength(70);
			panel1.add(txtAb83paifil);
			txtAb83paifil.setBounds(4, 225, 485, 20);

			// ---- lblAb83mae ----
			lblAb83mae.setText("M\u00e3e");
			panel1.add(lblAb83mae);
			lblAb83mae.setBounds(516, 211, 22, lblAb83mae.getPreferredSize().height);

			// ---- txtAb83mae ----
			txtAb83mae.setMaxLength(70);
			panel1.add(txtAb83mae);
			txtAb83mae.setBounds(516, 225, 485, 20);

			// ---- lblAb83nat ----
			lblAb83nat.setText("Naturalidade");
			panel1.add(lblAb83nat);
			lblAb83nat.setBounds(5, 106, 62, lblAb83nat.getPreferredSize().height);

			// ---- txtAb83nat ----
			txtAb83nat.setMaxLength(20);
			panel1.add(txtAb83nat);
			txtAb83nat.setBounds(5, 120, 150, 20);

			// ---- btnCep ----
			btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
			// The icon above is read from the classpath through getResource, so the image must
			// ship with the client for the screen to open. Clicking delegates to
			// btnCepActionPerformed.
			btnCep.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCepActionPerformed(e);
				}
			});
			panel1.add(btnCep);
			btnCep.setBounds(94, 15, 27, 20);

			// ======== panel40 ========
			{
				panel40.setBorder(new TitledBorder(null, "T\u00edtulo Eleitoral", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel40.setLayout(null);

				// ---- lblAb83tesecao ----
				lblAb83tesecao.setText("Se\u00e7\u00e3o");
				panel40.add(lblAb83tesecao);
				lblAb83tesecao.setBounds(197, 16, lblAb83tesecao.getPreferredSize().width, 14);

				// ---- txtAb83tesecao ----
				txtAb83tesecao.setMaxLength(5);
				panel40.add(txtAb83tesecao);
				txtAb83tesecao.setBounds(197, 30, 45, 20);

				// ---- txtAb83tezona ----
				txtAb83tezona.setMaxLength(5);
				panel40.add(txtAb83tezona);
				txtAb83tezona.setBounds(148, 30, 43, 20);

				// ---- lblAb83tezona ----
				lblAb83tezona.setText("Zona");
				panel40.add(lblAb83tezona);
				lblAb83tezona.setBounds(148, 16, lblAb83tezona.getPreferredSize().width, 14);

				// ---- txtAb83tenum ----
				txtAb83tenum.setMaxLength(18);
				panel40.add(txtAb83tenum);
				txtAb83tenum.setBounds(8, 30, 134, 20);

				// ---- lblAb83tenum ----
				lblAb83tenum.setText("N\u00famero");
				panel40.add(lblAb83tenum);
				lblAb83tenum.setBounds(8, 16, lblAb83tenum.getPreferredSize().width, 14);

				{ // compute preferred size
					// The section field ends at 197 + 45 = 242 and the fields at 30 + 20 = 50,
					// giving 242 by 50 before insets; the electoral-title panel is placed at 250
					// by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel40.getComponentCount(); i++) {
						Rectangle bounds = panel40.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel40.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel40.setMinimumSize(preferredSize);
					panel40.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel40);
			panel40.setBounds(752, 246, 250, 58);

			// ---- lblAb83numero ----
			lblAb83numero.setText("N\u00famero");
			panel1.add(lblAb83numero);
			lblAb83numero.setBounds(new Rectangle(new Point(706, 1), lblAb83numero.getPreferredSize()));
			panel1.add(txtAb83numero);
			txtAb83numero.setBounds(706, 15, 77, 20);

			// ---- lblAb83complem ----
			lblAb83complem.setText("Complemento");
			panel1.add(lblAb83complem);
			lblAb83complem.setBounds(new Rectangle(new Point(5, 36), lblAb83complem.getPreferredSize()));

			// ---- txtAb83complem ----
			txtAb83complem.setMaxLength(30);
			panel1.add(txtAb83complem);
			txtAb83complem.setBounds(5, 50, 218, 20);

			// ---- lblAb83bairro ----
			lblAb83bairro.setText("Bairro");
			panel1.add(lblAb83bairro);
			lblAb83bairro.setBounds(new Rectangle(new Point(251, 36), lblAb83bairro.getPreferredSize()));

			// ---- txtAb83bairro ----
			txtAb83bairro.setMaxLength(30);
			panel1.add(txtAb83bairro);
			txtAb83bairro.setBounds(251, 50, 218, 20);

			// ---- lblAa601municipio ----
			lblAa601municipio.setText("Munic\u00edpio");
			panel1.add(lblAa601municipio);
			lblAa601municipio.setBounds(new Rectangle(new Point(570, 36), lblAa601municipio.getPreferredSize()));

			// ---- nvgAa601municipio ----
			nvgAa601municipio.setMaxLength(35);
			// Municipality lookup by name. Its controller limits the search to the state loaded in
			// nvgAa60uf, and a postal code lookup can set it directly through controleAa62cep.
			panel1.add(nvgAa601municipio);
			nvgAa601municipio.setBounds(570, 50, 279, 20);

			// ---- lblAa60UF ----
			lblAa60UF.setText("UF");
			panel1.add(lblAa60UF);
			lblAa60UF.setBounds(new Rectangle(new Point(496, 36), lblAa60UF.getPreferredSize()));

			// ---- nvgAa60uf ----
			nvgAa60uf.setMaxLength(2);
			// State lookup; whatever state it holds becomes the filter for the municipality search
			// through controleAa601municipio.
			panel1.add(nvgAa60uf);
			nvgAa60uf.setBounds(496, 50, 44, 20);

			// ---- nvgAa66Pais ----
			nvgAa66Pais.setMaxLength(35);
			// Three country lookups, for the address, origin and birth, use separate controllers
			// over the same Aa66 table, searched and displayed by name.
			panel1.add(nvgAa66Pais);
			nvgAa66Pais.setBounds(5, 85, 292, 20);

			// ---- lblAa66Pais ----
			lblAa66Pais.setText("Pa\u00eds");
			panel1.add(lblAa66Pais);
			lblAa66Pais.setBounds(5, 71, 28, lblAa66Pais.getPreferredSize().height);

			// ---- labelAb83fone ----
			labelAb83fone.setText("Telefone");
			panel1.add(labelAb83fone);
			labelAb83fone.setBounds(new Rectangle(new Point(743, 176), labelAb83fone.getPreferredSize()));

			// ---- txtAb83ddd1 ----
			txtAb83ddd1.setMaxLength(2);
			panel1.add(txtAb83ddd1);
			txtAb83ddd1.setBounds(743, 190, 21, 20);

			// ---- txtAb83fone1 ----
			txtAb83fone1.setMaxLength(10);
			panel1.add(txtAb83fone1);
			txtAb83fone1.setBounds(768, 190, 81, 20);

			// ---- lblAb83celular ----
			lblAb83celular.setText("Celular");
			panel1.add(lblAb83celular);
			lblAb83celular.setBounds(895, 176, 37, lblAb83celular.getPreferredSize().height);

			// ---- txtAb83ddd2 ----
			txtAb83ddd2.setMaxLength(2);
			panel1.add(txtAb83ddd2);
			txtAb83ddd2.setBounds(895, 190, 21, 20);

			// ---- txtAb83fone2 ----
			txtAb83fone2.setMaxLength(10);
			panel1.add(txtAb83fone2);
			txtAb83fone2.setBounds(920, 190, 81, 20);

			// ---- lblAa66PaisOrigem ----
			lblAa66PaisOrigem.setText("Pa\u00eds de origem");
			panel1.add(lblAa66PaisOrigem);
			lblAa66PaisOrigem.setBounds(329, 106, 80, 14);

			// ---- nvgAa66PaisOrigem ----
			nvgAa66PaisOrigem.setMaxLength(35);
			panel1.add(nvgAa66PaisOrigem);
			nvgAa66PaisOrigem.setBounds(329, 120, 292, 20);

			// ---- lblAb83nasc ----
			lblAb83nasc.setText("Data de nascimento");
			panel1.add(lblAb83nasc);
			lblAb83nasc.setBounds(4, 141, 95, lblAb83nasc.getPreferredSize().height);
			panel1.add(txtAb83nasc);
			txtAb83nasc.setBounds(4, 155, 100, 20);

			// ---- lblAa66Pais2 ----
			lblAa66Pais2.setText("Pa\u00eds de nascimento");
			panel1.add(lblAa66Pais2);
			lblAa66Pais2.setBounds(122, 141, 104, 14);

			// ---- nvgAa66PaisNasc ----
			nvgAa66PaisNasc.setMaxLength(35);
			panel1.add(nvgAa66PaisNasc);
			nvgAa66PaisNasc.setBounds(122, 155, 292, 20);

			// ---- lblAa601municipio2 ----
			lblAa601municipio2.setText("Munic\u00edpio de nascimento");
			panel1.add(lblAa601municipio2);
			lblAa601municipio2.setBounds(432, 141, 128, 14);

			// ---- nvgAa601municipioNasc ----
			nvgAa601municipioNasc.setMaxLength(35);
			panel1.add(nvgAa601municipioNasc);
			nvgAa601municipioNasc.setBounds(432, 155, 279, 20);

			// ---- lblAb83sexo ----
			lblAb83sexo.setText("Sexo");
			panel1.add(lblAb83sexo);
			lblAb83sexo.setBounds(729, 141, 24, lblAb83sexo.getPreferredSize().height);
			panel1.add(cmbAb83sexo);
			cmbAb83sexo.setBounds(729, 155, 120, 20);

			// ---- lblAb83ecivil ----
			lblAb83ecivil.setText("Estado civil");
			panel1.add(lblAb83ecivil);
			lblAb83ecivil.setBounds(4, 176, 57, lblAb83ecivil.getPreferredSize().height);

			// ---- nvgAa47ecivil ----
			nvgAa47ecivil.setMaxLength(40);
			panel1.add(nvgAa47ecivil);
			nvgAa47ecivil.setBounds(4, 190, 313, 20);

			// ---- lblAb83email ----
			lblAb83email.setText("E-mail");
			panel1.add(lblAb83email);
			lblAb83email.setBounds(353, 176, 37, lblAb83email.getPreferredSize().height);

			// ---- txtAb83email ----
			txtAb83email.setMaxLength(50);
			panel1.add(txtAb83email);
			txtAb83email.setBounds(353, 190, 358, 20);

			// ======== panel48 ========
			{
				panel48.setBorder(new TitledBorder(null, "Deficiente", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel48.setLayout(null);

				// ---- chkAb83DefFisico ----
				chkAb83DefFisico.setText("F\u00edsico");
				panel48.add(chkAb83DefFisico);
				chkAb83DefFisico.setBounds(9, 15, 52, 20);

				// ---- chkAb83DefVisual ----
				chkAb83DefVisual.setText("Visual");
				panel48.add(chkAb83DefVisual);
				chkAb83DefVisual.setBounds(9, 33, 54, 20);

				// ---- chkAb83DefAuditivo ----
				chkAb83DefAuditivo.setText("Auditivo");
				panel48.add(chkAb83DefAuditivo);
				chkAb83DefAuditivo.setBounds(87, 15, 65, 20);

				// ---- chkAb83DefMental ----
				chkAb83DefMental.setText("Mental");
				panel48.add(chkAb83DefMental);
				chkAb83DefMental.setBounds(87, 33, 58, 20);

				// ---- chkAb83DefIntelecto ----
				chkAb83DefIntelecto.setText("Intelectual");
				panel48.add(chkAb83DefIntelecto);
				chkAb83DefIntelecto.setBounds(174, 15, 78, 20);

				// ---- chkAb83DefReabil ----
				chkAb83DefReabil.setText("Reabilitado");
				panel48.add(chkAb83DefReabil);
				chkAb83DefReabil.setBounds(174, 33, 79, 20);

				// ---- chkAb83defCota ----
				chkAb83defCota.setText("Preenche cota de pessoas com defici\u00eancia");
				panel48.add(chkAb83defCota);
				chkAb83defCota.setBounds(9, 51, 240, 20);

				// ---- label20 ----
				label20.setText("Observa\u00e7\u00f5es");
				panel48.add(label20);
				label20.setBounds(new Rectangle(new Point(9, 72), label20.getPreferredSize()));

				// ======== scrollPane5 ========
				{

					// ---- txtAb83defObs ----
					txtAb83defObs.setMaxLength(255);
					// The text area is the scroll pane's viewport view, not a direct child of
					// panel48, so long notes scroll inside the 243 by 58 box.
					scrollPane5.setViewportView(txtAb83defObs);
				}
				panel48.add(scrollPane5);
				scrollPane5.setBounds(9, 86, 243, 58);

				{ // compute preferred size
					// The notes box reaches furthest right and lowest at 9 + 243 = 252 and 86 + 58
					// = 144, so the disability panel needs 252 by 144 before insets and is placed
					// at 261 by 150.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel48.getComponentCount(); i++) {
						Rectangle bounds = panel48.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel48.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel48.setMinimumSize(preferredSize);
					panel48.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel48);
			panel48.setBounds(3, 246, 261, 150);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Exame Toxicol\u00f3gico (Para motorista)",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				// ---- label21 ----
				label21.setText("C\u00f3digo");
				panel4.add(label21);
				label21.setBounds(new Rectangle(new Point(9, 15), label21.getPreferredSize()));

				// ---- txtAb83motExame ----
				txtAb83motExame.setMaxLength(17);
				panel4.add(txtAb83motExame);
				txtAb83motExame.setBounds(9, 29, 126, 20);

				// ---- label22 ----
				label22.setText("Data");
				panel4.add(label22);
				label22.setBounds(new Rectangle(new Point(9, 50), label22.getPreferredSize()));
				panel4.add(txtAb83motDtExame);
				txtAb83motDtExame.setBounds(9, 64, 99, txtAb83motDtExame.getPreferredSize().height);

				// ---- label23 ----
				label23.setText("CNPJ do laborat\u00f3rio");
				panel4.add(label23);
				label23.setBounds(new Rectangle(new Point(145, 15), label23.getPreferredSize()));

				// ---- txtAb83motLab ----
				txtAb83motLab.setMaxLength(14);
				panel4.add(txtAb83motLab);
				txtAb83motLab.setBounds(145, 29, 105, 20);

				// ---- label24 ----
				label24.setText("UF do CRM");
				panel4.add(label24);
				label24.setBounds(new Rectangle(new Point(261, 50), label24.getPreferredSize()));

				// ---- txtAb83motUf ----
				txtAb83motUf.setMaxLength(2);
				panel4.add(txtAb83motUf);
				txtAb83motUf.setBounds(261, 65, 21, txtAb83motUf.getPreferredSize().height);

				// ---- label25 ----
				label25.setText("CRM do m\u00e9dico");
				panel4.add(label25);
				label25.setBounds(new Rectangle(new Point(261, 15), label25.getPreferredSize()));

				// ---- txtAb83motCRM ----
				txtAb83motCRM.setMaxLength(10);
				panel4.add(txtAb83motCRM);
				txtAb83motCRM.setBounds(261, 29, 77, 20);

				{ // compute preferred size
					// The CRM field ends furthest right at 261 + 77 = 338; the height comes from
					// the preferred heights of the date and UF fields placed at y 64 and 65. The
					// panel is then placed at 387 by 93.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel4.getComponentCount(); i++) {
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
			panel1.add(panel4);
			panel4.setBounds(268, 303, 387, 93);

			{ // compute preferred size
				// For the whole first tab the widest children end at 1002 (the CNH, union, visa
				// and electoral panels) and the union panel ends lowest at 452 + 114 = 566, giving
				// 1002 by 566 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		// Tab index 0; the mnemonics set near the end of initComponents refer to tabs by these
		// indices, so adding or moving a tab shifts which one each key selects.
		tabPrincipal.addTab("Dados Gerais 1", panel1);

		// ======== panel30 ========
		{
			panel30.setLayout(null);

			// ---- label200 ----
			label200.setText("Situa\u00e7\u00e3o");
			panel30.add(label200);
			label200.setBounds(839, 41, 41, 14);

			// ---- lblAb83tipo ----
			lblAb83tipo.setText("Tipo");
			panel30.add(lblAb83tipo);
			lblAb83tipo.setBounds(839, 77, 20, 14);
			// Worker type combo. comporObjeto stores its leading number in ab83tipo, the same
			// column the options dialog filters with values 0 to 3.
			panel30.add(cmbAb83tipo);
			cmbAb83tipo.setBounds(839, 91, 164, 20);

			// ---- lblAb83cc ----
			lblAb83cc.setText("Centro de custo");
			panel30.add(lblAb83cc);
			lblAb83cc.setBounds(2, 36, 81, 14);

			// ---- nvgAb20cc ----
			nvgAb20cc.setMaxLength(7);
			panel30.add(nvgAb20cc);
			nvgAb20cc.setBounds(2, 50, 78, 20);

			// ---- lblAb83cargo ----
			lblAb83cargo.setText("Cargo");
			panel30.add(lblAb83cargo);
			lblAb83cargo.setBounds(2, 1, 37, 14);

			// ---- nvgAb98cargo ----
			nvgAb98cargo.setMaxLength(5);
			// Leaving the job field copies that job's salary into the salary value, or zero when
			// no job is found, replacing whatever was typed there; see nvgAb83cargoFocusLost.
			nvgAb98cargo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb83cargoFocusLost(e);
				}
			});
			panel30.add(nvgAb98cargo);
			nvgAb98cargo.setBounds(2, 15, 64, 20);

			// ---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb20cc);
			lblAb20cc.setBounds(82, 50, 303, 20);

			// ---- lblAb98cargo ----
			lblAb98cargo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb98cargo);
			lblAb98cargo.setBounds(68, 15, 243, 20);

			// ======== panel41 ========
			{
				panel41.setBorder(new TitledBorder(null, "Tipo de Sal\u00e1rio", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel41.setLayout(null);

				// ---- rdoAb83saltipo0 ----
				rdoAb83saltipo0.setText("Horista");
				rdoAb83saltipo0.setSelectDefault(true);
				// Horista starts selected, so a new worker gets salary type 0 unless Mensalista is
				// chosen; comporObjeto stores 1 only when Mensalista is selected and 0 otherwise.
				rdoAb83saltipo0.setSelected(true);
				panel41.add(rdoAb83saltipo0);
				rdoAb83saltipo0.setBounds(new Rectangle(new Point(7, 15), rdoAb83saltipo0.getPreferredSize()));

				// ---- rdoAb83saltipo1 ----
				rdoAb83saltipo1.setText("Mensalista");
				panel41.add(rdoAb83saltipo1);
				rdoAb83saltipo1.setBounds(new Rectangle(new Point(66, 15), rdoAb83saltipo1.getPreferredSize()));

				{ // compute preferred size
					// Both radios are placed from their preferred sizes, so this panel's computed
					// size follows the text width of "Horista" and "Mensalista" in the current
					// look and feel.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel41.getComponentCount(); i++) {
						Rectangle bounds = panel41.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel41.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel41.setMinimumSize(preferredSize);
					panel41.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel41);
			panel41.setBounds(391, 1, 139, 38);

			// ======== panel43 ========
			{
				panel43.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel43.setLayout(null);

				// ---- lblAb83dttransf ----
				lblAb83dttransf.setText("Data de transfer\u00eancia");
				panel43.add(lblAb83dttransf);
				lblAb83dttransf.setBounds(5, 39, lblAb83dttransf.getPreferredSize().width, 14);
				panel43.add(txtAb83dttransf);
				txtAb83dttransf.setBounds(123, 33, 99, 20);

				// ---- lblAb83dtadmis ----
				lblAb83dtadmis.setText("Data de admiss\u00e3o");
				panel43.add(lblAb83dtadmis);
				lblAb83dtadmis.setBounds(5, 14, lblAb83dtadmis.getPreferredSize().width, 14);

				// ---- txtAb83dtadmis ----
				txtAb83dtadmis.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						// Leaving the admission date recomputes the contract start and end dates
						// from the periods of the chosen sindical union; see
						// txtAb83dtadmisFocusLost.
						txtAb83dtadmisFocusLost(e);
					}
				});
				panel43.add(txtAb83dtadmis);
				txtAb83dtadmis.setBounds(123, 8, 99, 20);

				// ---- lblAb83dtapos ----
				lblAb83dtapos.setText("Aposentadoria");
				panel43.add(lblAb83dtapos);
				lblAb83dtapos.setBounds(253, 14, lblAb83dtapos.getPreferredSize().width, 14);
				panel43.add(txtAb83dtapos);
				txtAb83dtapos.setBounds(334, 8, 99, 20);

				// ---- lblAb83hs ----
				lblAb83hs.setText("Horas semanais");
				panel43.add(lblAb83hs);
				lblAb83hs.setBounds(321, 39, lblAb83hs.getPreferredSize().width, 14);

				// ---- txtAb83hs ----
				txtAb83hs.setWorkLong(false);
				// Weekly hours are capped at 99 here, and validarRegistro refuses a zero, so a
				// saved worker has a nonzero value no higher than 99.
				txtAb83hs.setMaxValue(99L);
				panel43.add(txtAb83hs);
				txtAb83hs.setBounds(411, 33, 22, 20);

				// ---- label10 ----
				label10.setText("Indicativo de admiss\u00e3o");
				panel43.add(label10);
				label10.setBounds(5, 64, 109, 14);
				panel43.add(cmbAb83IndAdmis);
				cmbAb83IndAdmis.setBounds(123, 58, 169, 20);

				// ---- label13 ----
				label13.setText("M\u00eas da data base");
				panel43.add(label13);
				label13.setBounds(321, 64, 85, 14);

				// ---- txtAb83MesDtBase ----
				txtAb83MesDtBase.setMaxValue(99L);
				panel43.add(txtAb83MesDtBase);
				txtAb83MesDtBase.setBounds(411, 58, 22, 20);

				{ // compute preferred size
					// The retirement date, weekly hours and base-month fields all end at 433 (334
					// + 99 and 411 + 22), and the admission-indicator combo ends lowest at 58 + 20
					// = 78, giving 433 by 78 before insets; the panel is placed at 439 by 85.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel43.getComponentCount(); i++) {
						Rectangle bounds = panel43.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel43.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel43.setMinimumSize(preferredSize);
					panel43.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel43);
			panel43.setBounds(393, 44, 439, 85);

			// ======== panel46 ========
			{
				panel46.setBorder(new TitledBorder(null, "Rescis\u00e3o do Contrato de Trabalho",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel46.setLayout(null);

				// ---- lblAb94causa ----
				lblAb94causa.setText("Causa");
				panel46.add(lblAb94causa);
				lblAb94causa.setBounds(8, 24, 30, 14);

				// ---- nvgAb94causa ----
				nvgAb94causa.setMaxLength(2);
				panel46.add(nvgAb94causa);
				nvgAb94causa.setBounds(41, 18, 43, 20);

				// ---- lblAb94nome ----
				lblAb94nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel46.add(lblAb94nome);
				lblAb94nome.setBounds(86, 18, 185, 20);
				panel46.add(txtAb83dtpgres);
				txtAb83dtpgres.setBounds(86, 70, 99, 20);

				// ---- lblAb83dtpgres ----
				lblAb83dtpgres.setText("Pagamento");
				panel46.add(lblAb83dtpgres);
				lblAb83dtpgres.setBounds(8, 76, 54, 14);
				panel46.add(txtAb83dtres);
				txtAb83dtres.setBounds(336, 18, 99, 20);

				// ---- lblAb83dtres ----
				lblAb83dtres.setText("Data TRCT");
				panel46.add(lblAb83dtres);
				lblAb83dtres.setBounds(279, 24, 55, 14);
				panel46.add(txtAb83dthomol);
				txtAb83dthomol.setBounds(336, 44, 99, 20);

				// ---- lblAb83dthomol ----
				lblAb83dthomol.setText("Data Homologa\u00e7\u00e3o");
				panel46.add(lblAb83dthomol);
				lblAb83dthomol.setBounds(240, 50, 94, 14);

				// ---- txtAb83homol ----
				txtAb83homol.setMaxLength(20);
				panel46.add(txtAb83homol);
				txtAb83homol.setBounds(86, 44, 148, 20);

				// ---- lblAb83homol ----
				lblAb83homol.setText("Homologa\u00e7\u00e3o");
				panel46.add(lblAb83homol);
				lblAb83homol.setBounds(8, 50, 64, 14);

				// ---- lblAb83dtprojres ----
				lblAb83dtprojres.setText("Proje\u00e7\u00e3o");
				panel46.add(lblAb83dtprojres);
				lblAb83dtprojres.setBounds(287, 76, 47, 14);
				panel46.add(txtAb83dtprojres);
				txtAb83dtprojres.setBounds(336, 70, 99, 20);

				// ---- lblAb83saque ----
				lblAb83saque.setText("Saque FGTS");
				panel46.add(lblAb83saque);
				lblAb83saque.setBounds(189, 76, 58, 14);

				// ---- txtAb83saque ----
				txtAb83saque.setMaxLength(2);
				panel46.add(txtAb83saque);
				txtAb83saque.setBounds(249, 70, 22, 20);

				{ // compute preferred size
					// Every right-hand date field ends at 336 + 99 = 435, and the payment date,
					// FGTS withdrawal and projection rows end at 70 + 20 = 90, so the rescission
					// panel needs 435 by 90 before insets. All bounds here are fixed, so the
					// result does not depend on fonts; it is placed at 443 by 99.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel46.getComponentCount(); i++) {
						Rectangle bounds = panel46.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel46.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel46.setMinimumSize(preferredSize);
					panel46.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel46);
			panel46.setBounds(391, 130, 443, 99);

			// ======== panel47 ========
			{
				panel47.setBorder(new TitledBorder(null, "Vale Transporte (quantidade)",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel47.setLayout(null);

				// ---- lblAb83dvt ----
				lblAb83dvt.setText("Desconto");
				panel47.add(lblAb83dvt);
				lblAb83dvt.setBounds(7, 14, 59, 14);
				panel47.add(cmbAb83dvt);
				cmbAb83dvt.setBounds(7, 29, 195, 20);

				// ---- txtAb83vt0 ----
				txtAb83vt0.setWorkLong(false);
				// Five commuter-voucher quantities, each capped at 999 and sized by its preferred
				// width; comporObjeto stores them as ab83vt0 to ab83vt4 in this left-to-right
				// order.
				txtAb83vt0.setMaxValue(999L);
				panel47.add(txtAb83vt0);
				txtAb83vt0.setBounds(220, 29, txtAb83vt0.getPreferredSize().width, 20);

				// ---- txtAb83vt1 ----
				txtAb83vt1.setWorkLong(false);
				txtAb83vt1.setMaxValue(999L);
				panel47.add(txtAb83vt1);
				txtAb83vt1.setBounds(253, 29, txtAb83vt1.getPreferredSize().width, 20);

				// ---- txtAb83vt2 ----
				txtAb83vt2.setWorkLong(false);
				txtAb83vt2.setMaxValue(999L);
				panel47.add(txtAb83vt2);
				txtAb83vt2.setBounds(286, 29, txtAb83vt2.getPreferredSize().width, 20);

				// ---- txtAb83vt3 ----
				txtAb83vt3.setWorkLong(false);
				txtAb83vt3.setMaxValue(999L);
				panel47.add(txtAb83vt3);
				txtAb83vt3.setBounds(319, 29, txtAb83vt3.getPreferredSize().width, 20);

				// ---- txtAb83vt4 ----
				txtAb83vt4.setWorkLong(false);
				txtAb83vt4.setMaxValue(999L);
				panel47.add(txtAb83vt4);
				txtAb83vt4.setBounds(352, 29, txtAb83vt4.getPreferredSize().width, 20);

				{ // compute preferred size
					// The discount combo ends at 7 + 195 = 202, but the fifth quantity field,
					// starting at 352 with its preferred width, reaches furthest right; the height
					// is 29 + 20 = 49.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel47.getComponentCount(); i++) {
						Rectangle bounds = panel47.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel47.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel47.setMinimumSize(preferredSize);
					panel47.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel47);
			panel47.setBounds(0, 231, 387, 56);

			// ======== panel49 ========
			{
				panel49.setBorder(new TitledBorder(null, "FGTS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel49.setLayout(null);

				// ---- lblAb83contafgts ----
				lblAb83contafgts.setText("Conta");
				panel49.add(lblAb83contafgts);
				lblAb83contafgts.setBounds(7, 13, lblAb83contafgts.getPreferredSize().width, 14);

				// ---- txtAb83contafgts ----
				txtAb83contafgts.setMaxLength(11);
				panel49.add(txtAb83contafgts);
				txtAb83contafgts.setBounds(7, 27, 103, 20);

				// ---- txtAb83txfgts ----
				txtAb83txfgts.setMaxValue(999.99);
				// The FGTS rate also gets its ±999.99 range here, later replaced by 0 to 100 with
				// the other percentages.
				txtAb83txfgts.setMinValue(-999.99);
				panel49.add(txtAb83txfgts);
				txtAb83txfgts.setBounds(164, 27, 51, 20);

				// ---- lblAb83txfgts ----
				lblAb83txfgts.setText("Al\u00edquota");
				panel49.add(lblAb83txfgts);
				lblAb83txfgts.setBounds(164, 13, lblAb83txfgts.getPreferredSize().width, 14);

				// ---- lblAb83sdofgts ----
				lblAb83sdofgts.setText("Saldo");
				panel49.add(lblAb83sdofgts);
				lblAb83sdofgts.setBounds(265, 13, 30, 14);
				panel49.add(txtAb83sdofgts);
				txtAb83sdofgts.setBounds(265, 27, 114, 20);

				{ // compute preferred size
					// The balance field ends at 265 + 114 = 379 and the fields at 27 + 20 = 47,
					// giving 379 by 47 before insets for a panel placed at 387 by 54.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel49.getComponentCount(); i++) {
						Rectangle bounds = panel49.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel49.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel49.setMinimumSize(preferredSize);
					panel49.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel49);
			panel49.setBounds(0, 178, 387, 54);

			// ======== panel50 ========
			{
				panel50.setBorder(new TitledBorder(null, "Al\u00edquotas de Contribui\u00e7\u00e3o INSS",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel50.setLayout(null);

				// ---- lblAb83txempr ----
				lblAb83txempr.setText("Empresa %");
				panel50.add(lblAb83txempr);
				lblAb83txempr.setBounds(8, 17, lblAb83txempr.getPreferredSize().width, 14);

				// ---- txtAb83txempr ----
				txtAb83txempr.setMaxValue(999.99);
				txtAb83txempr.setMinValue(-999.99);
				panel50.add(txtAb83txempr);
				txtAb83txempr.setBounds(7, 31, 50, 20);

				// ---- lblAb83txauton ----
				lblAb83txauton.setText("Aut\u00f4nomo %");
				panel50.add(lblAb83txauton);
				lblAb83txauton.setBounds(112, 17, lblAb83txauton.getPreferredSize().width, 14);

				// ---- txtAb83txauton ----
				txtAb83txauton.setMaxValue(999.99);
				txtAb83txauton.setMinValue(-999.99);
				panel50.add(txtAb83txauton);
				txtAb83txauton.setBounds(112, 31, 50, 20);

				// ---- lblAb83txterc ----
				lblAb83txterc.setText("Terceiros %");
				panel50.add(lblAb83txterc);
				lblAb83txterc.setBounds(221, 17, 58, 14);

				// ---- txtAb83txterc ----
				txtAb83txterc.setMaxValue(999.99);
				txtAb83txterc.setMinValue(-999.99);
				panel50.add(txtAb83txterc);
				txtAb83txterc.setBounds(221, 31, 50, 20);

				// ---- lblAb83txfrete ----
				lblAb83txfrete.setText("Frete %");
				panel50.add(lblAb83txfrete);
				lblAb83txfrete.setBounds(329, 17, lblAb83txfrete.getPreferredSize().width, 14);

				// ---- txtAb83txfrete ----
				txtAb83txfrete.setMaxValue(999.99);
				txtAb83txfrete.setMinValue(-999.99);
				panel50.add(txtAb83txfrete);
				txtAb83txfrete.setBounds(329, 31, 50, 20);

				{ // compute preferred size
					// The freight rate ends furthest right at 329 + 50 = 379 and the fields at 31
					// + 20 = 51, giving 379 by 51 before insets for a panel placed at 387 by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel50.getComponentCount(); i++) {
						Rectangle bounds = panel50.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel50.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel50.setMinimumSize(preferredSize);
					panel50.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel50);
			panel50.setBounds(0, 355, 387, 58);

			// ======== panel51 ========
			{
				panel51.setBorder(new TitledBorder(null, "Adicional de Sal\u00e1rios",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel51.setLayout(null);

				// ---- lblAb83tmpserv ----
				lblAb83tmpserv.setText("Tempo de servi\u00e7o");
				panel51.add(lblAb83tmpserv);
				lblAb83tmpserv.setBounds(7, 25, 85, 14);

				// ---- nvgAb83tmpserv ----
				nvgAb83tmpserv.setMaxLength(3);
				panel51.add(nvgAb83tmpserv);
				nvgAb83tmpserv.setBounds(112, 19, 50, 20);

				// ---- lblAb83dttmpserv ----
				lblAb83dttmpserv.setText("Data base de c\u00e1lculo");
				panel51.add(lblAb83dttmpserv);
				lblAb83dttmpserv.setBounds(7, 49, 103, 14);
				panel51.add(txtAb83dttmpserv);
				txtAb83dttmpserv.setBounds(112, 43, 99, 20);

				// ---- lblAb97nome ----
				lblAb97nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel51.add(lblAb97nome);
				lblAb97nome.setBounds(164, 19, 216, 20);

				{ // compute preferred size
					// The service-time description ends at 164 + 216 = 380 and the base-date field
					// at 43 + 20 = 63, giving 380 by 63 before insets for a panel placed at 387 by
					// 70.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel51.getComponentCount(); i++) {
						Rectangle bounds = panel51.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel51.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel51.setMinimumSize(preferredSize);
					panel51.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel51);
			panel51.setBounds(0, 286, 387, 70);

			// ======== panel56 ========
			{
				panel56.setBorder(
						new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
								new Font("Tahoma", Font.BOLD, 11)));
				panel56.setLayout(null);

				// ---- nvgAb19admisrais ----
				nvgAb19admisrais.setMaxLength(2);
				panel56.add(nvgAb19admisrais);
				nvgAb19admisrais.setBounds(6, 99, 45, 20);

				// ---- lblAb83tarais ----
				lblAb83tarais.setText("Tipo da admiss\u00e3o - RAIS");
				panel56.add(lblAb83tarais);
				lblAb83tarais.setBounds(6, 85, 118, 14);

				// ---- nvgAb19tsrais ----
				nvgAb19tsrais.setMaxLength(1);
				panel56.add(nvgAb19tsrais);
				nvgAb19tsrais.setBounds(6, 137, 45, 20);

				// ---- lblAb83tsrais ----
				lblAb83tsrais.setText("Tipo de sal\u00e1rio - RAIS");
				panel56.add(lblAb83tsrais);
				lblAb83tsrais.setBounds(6, 123, 110, 14);

				// ---- nvgAb19oco ----
				nvgAb19oco.setMaxLength(2);
				panel56.add(nvgAb19oco);
				nvgAb19oco.setBounds(6, 213, 45, 20);

				// ---- lblAb83oco ----
				lblAb83oco.setText("Ocorr\u00eancia");
				panel56.add(lblAb83oco);
				lblAb83oco.setBounds(6, 199, 60, 14);

				// ---- lblAb19admisrais ----
				lblAb19admisrais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19admisrais);
				lblAb19admisrais.setBounds(53, 99, 380, 20);

				// ---- lblAb19tsrais ----
				lblAb19tsrais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19tsrais);
				lblAb19tsrais.setBounds(53, 137, 380, 20);

				// ---- lblAb19oco ----
				lblAb19oco.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19oco);
				lblAb19oco.setBounds(53, 213, 380, 20);

				// ---- lblAb83tacaged ----
				lblAb83tacaged.setText("Tipo da admiss\u00e3o - CAGED");
				panel56.add(lblAb83tacaged);
				lblAb83tacaged.setBounds(6, 237, 135, lblAb83tacaged.getPreferredSize().height);

				// ---- nvgAa45tacaged ----
				nvgAa45tacaged.setMaxLength(2);
				panel56.add(nvgAa45tacaged);
				nvgAa45tacaged.setBounds(6, 251, 45, 20);

				// ---- lblAa45tacaged ----
				lblAa45tacaged.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa45tacaged);
				lblAa45tacaged.setBounds(53, 251, 380, 20);

				// ---- lblAb83categtrab ----
				lblAb83categtrab.setText("Categoria do trabalhador");
				panel56.add(lblAb83categtrab);
				lblAb83categtrab
						.setBounds(new Rectangle(new Point(6, 275), lblAb83categtrab.getPreferredSize()));

				// ---- nvgAa44categ ----
				nvgAa44categ.setMaxLength(2);
				panel56.add(nvgAa44categ);
				nvgAa44categ.setBounds(6, 289, 45, nvgAa44categ.getPreferredSize().height);

				// ---- lblAa44categ ----
				lblAa44categ.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa44categ);
				lblAa44categ.setBounds(53, 289, 380, 20);

				// ---- lblAb83vincemp ----
				lblAb83vincemp.setText("V\u00ednculo empregat\u00edcio");
				panel56.add(lblAb83vincemp);
				lblAb83vincemp.setBounds(6, 161, 100, lblAb83vincemp.getPreferredSize().height);

				// ---- nvgAb19vincemp ----
				nvgAb19vincemp.setMaxLength(2);
				panel56.add(nvgAb19vincemp);
				nvgAb19vincemp.setBounds(6, 175, 45, nvgAb19vincemp.getPreferredSize().height);

				// ---- lblAb19vincemp ----
				lblAb19vincemp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19vincemp);
				lblAb19vincemp.setBounds(53, 175, 380, 20);

				// ---- lblAb83cr ----
				lblAb83cr.setText("C\u00f3digo de reten\u00e7\u00e3o");
				panel56.add(lblAb83cr);
				lblAb83cr.setBounds(6, 47, 118, 14);

				// ---- lblAb19cr ----
				lblAb19cr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19cr);
				lblAb19cr.setBounds(68, 61, 365, 20);

				// ---- nvgAb19cr ----
				nvgAb19cr.setMaxLength(4);
				panel56.add(nvgAb19cr);
				nvgAb19cr.setBounds(6, 61, 60, nvgAb19cr.getPreferredSize().height);

				// ---- lblAb83gi ----
				lblAb83gi.setText("Grau de instru\u00e7\u00e3o");
				panel56.add(lblAb83gi);
				lblAb83gi.setBounds(new Rectangle(new Point(6, 9), lblAb83gi.getPreferredSize()));

				// ---- nvgAa46gi ----
				nvgAa46gi.setMaxLength(2);
				panel56.add(nvgAa46gi);
				nvgAa46gi.setBounds(6, 23, 45, 20);

				// ---- lblAa46gi ----
				lblAa46gi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa46gi);
				lblAa46gi.setBounds(53, 23, 380, 20);

				{ // compute preferred size
					// All description labels end at 53 + 380 = 433, and the worker-category row
					// ends lowest at 289 + 20 = 309, giving 433 by 309 before insets; the panel is
					// placed at 439 by 322.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel56.getComponentCount(); i++) {
						Rectangle bounds = panel56.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel56.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel56.setMinimumSize(preferredSize);
					panel56.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel56);
			panel56.setBounds(393, 235, 439, 322);

			// ======== panel54 ========
			{
				panel54.setBorder(
						new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
								new Font("Tahoma", Font.BOLD, 11)));
				panel54.setLayout(null);

				// ---- chkAb83pat ----
				chkAb83pat.setText("Participante do PAT");
				panel54.add(chkAb83pat);
				chkAb83pat.setBounds(251, 34, 127, 18);

				// ---- chkAb83alvara ----
				chkAb83alvara.setText("Possui alvar\u00e1 judicial");
				panel54.add(chkAb83alvara);
				chkAb83alvara.setBounds(251, 59, 127, 18);

				// ---- lblAb83ut ----
				lblAb83ut.setText("Unidade");
				panel54.add(lblAb83ut);
				lblAb83ut.setBounds(5, 13, 82, 14);

				// ---- txtAb83ut ----
				txtAb83ut.setMaxLength(15);
				panel54.add(txtAb83ut);
				txtAb83ut.setBounds(117, 7, 114, 20);

				// ---- lblAb83dtexmedico ----
				lblAb83dtexmedico.setText("Data do exame");
				panel54.add(lblAb83dtexmedico);
				lblAb83dtexmedico.setBounds(5, 38, 82, 14);
				panel54.add(txtAb83dtexmedico);
				txtAb83dtexmedico.setBounds(117, 32, 99, 20);

				// ---- chkAb83aprendiz ----
				chkAb83aprendiz.setText("Aprendiz");
				panel54.add(chkAb83aprendiz);
				chkAb83aprendiz.setBounds(251, 9, 127, 18);
				panel54.add(txtAb83dtmolestia);
				txtAb83dtmolestia.setBounds(117, 57, 99, 20);

				// ---- lblAb83molestia ----
				lblAb83molestia.setText("Data da mol\u00e9stia");
				panel54.add(lblAb83molestia);
				lblAb83molestia.setBounds(5, 63, 82, lblAb83molestia.getPreferredSize().height);
				panel54.add(cmbAb83segdesemp);
				cmbAb83segdesemp.setBounds(117, 107, 114, 20);

				// ---- label1 ----
				label1.setText("Seguro desemprego");
				panel54.add(label1);
				label1.setBounds(5, 113, 98, label1.getPreferredSize().height);

				// ---- label11 ----
				label11.setText("Natureza da Atividade");
				panel54.add(label11);
				label11.setBounds(5, 88, 109, 14);
				panel54.add(cmbAb83NatAtiv);
				cmbAb83NatAtiv.setBounds(117, 82, 114, 20);

				// ---- chkAb83ConjBras ----
				chkAb83ConjBras.setText("C\u00f4njuge brasileiro");
				panel54.add(chkAb83ConjBras);
				chkAb83ConjBras.setBounds(251, 82, 127, 20);

				// ---- chkAb83FilhoBras ----
				chkAb83FilhoBras.setText("Filhos brasileiros");
				panel54.add(chkAb83FilhoBras);
				chkAb83FilhoBras.setBounds(251, 107, 127, 20);

				{ // compute preferred size
					// The checkboxes in the right column end at 251 + 127 = 378 and the last row
					// at 107 + 20 = 127, giving 378 by 127 before insets for a panel placed at 383
					// by 137.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel54.getComponentCount(); i++) {
						Rectangle bounds = panel54.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel54.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel54.setMinimumSize(preferredSize);
					panel54.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel54);
			panel54.setBounds(2, 420, 383, 137);

			// ---- lblAb83revez ----
			lblAb83revez.setText("Regime de revezamento");
			panel30.add(lblAb83revez);
			lblAb83revez.setBounds(new Rectangle(new Point(651, 2), lblAb83revez.getPreferredSize()));

			// ---- txtAb83revez ----
			txtAb83revez.setMaxLength(25);
			panel30.add(txtAb83revez);
			txtAb83revez.setBounds(651, 17, 181, 20);

			// ---- lblAb83salvlr ----
			lblAb83salvlr.setText("Valor do sal\u00e1rio");
			panel30.add(lblAb83salvlr);
			lblAb83salvlr.setBounds(new Rectangle(new Point(839, 2), lblAb83salvlr.getPreferredSize()));
			panel30.add(txtAb83salvlr);
			txtAb83salvlr.setBounds(839, 17, 127, 20);

			// ---- lblAb83ci ----
			lblAb83ci.setText("CI");
			panel30.add(lblAb83ci);
			lblAb83ci.setBounds(980, 2, 15, lblAb83ci.getPreferredSize().height);

			// ---- txtAb83ci ----
			txtAb83ci.setWorkLong(false);
			// Capped at 99 like the weekly hours.
			txtAb83ci.setMaxValue(99L);
			panel30.add(txtAb83ci);
			txtAb83ci.setBounds(980, 17, 22, 20);

			// ======== panel55 ========
			{
				panel55.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel55.setLayout(null);

				// ---- lblAb83banco ----
				lblAb83banco.setText("Banco");
				panel55.add(lblAb83banco);
				lblAb83banco.setBounds(7, 18, 29, 14);

				// ---- lblAb83conta ----
				lblAb83conta.setText("N\u00famero da conta");
				panel55.add(lblAb83conta);
				lblAb83conta.setBounds(7, 92, 87, 14);

				// ---- txtAb83conta ----
				txtAb83conta.setMaxLength(15);
				panel55.add(txtAb83conta);
				txtAb83conta.setBounds(7, 106, 113, 20);

				// ---- txtAb83digcta ----
				txtAb83digcta.setMaxLength(2);
				panel55.add(txtAb83digcta);
				txtAb83digcta.setBounds(124, 106, 22, 20);

				// ---- nvgAb45banco ----
				nvgAb45banco.setMaxLength(4);
				panel55.add(nvgAb45banco);
				nvgAb45banco.setBounds(7, 32, 58, 20);

				// ---- lblAb45banco ----
				lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel55.add(lblAb45banco);
				lblAb45banco.setBounds(67, 32, 93, 20);

				// ---- lblAgencia ----
				lblAgencia.setText("Ag\u00eancia");
				panel55.add(lblAgencia);
				lblAgencia.setBounds(new Rectangle(new Point(7, 55), lblAgencia.getPreferredSize()));

				// ---- txtAb83agencia ----
				txtAb83agencia.setMaxLength(4);
				panel55.add(txtAb83agencia);
				txtAb83agencia.setBounds(7, 69, 40, 20);

				// ---- txtAb83digAgencia ----
				txtAb83digAgencia.setMaxLength(2);
				panel55.add(txtAb83digAgencia);
				txtAb83digAgencia.setBounds(51, 69, 22, 20);

				{ // compute preferred size
					// The bank description ends at 67 + 93 = 160 and the account row at 106 + 20 =
					// 126, giving 160 by 126 before insets; the account panel is placed at 167 by
					// 133.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel55.getComponentCount(); i++) {
						Rectangle bounds = panel55.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel55.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel55.setMinimumSize(preferredSize);
					panel55.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel55);
			panel55.setBounds(837, 112, 167, 133);

			// ======== panel59 ========
			{
				panel59.setBorder(new TitledBorder(null, "Contrato de Trabalho", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel59.setLayout(null);

				// ---- lblAb83dtic ----
				lblAb83dtic.setText("In\u00edcio");
				panel59.add(lblAb83dtic);
				lblAb83dtic.setBounds(7, 27, 28, 14);
				panel59.add(txtAb83dtic);
				txtAb83dtic.setBounds(61, 21, 99, 20);

				// ---- lblAb83dtfc ----
				lblAb83dtfc.setText("T\u00e9rmino");
				panel59.add(lblAb83dtfc);
				lblAb83dtfc.setBounds(7, 52, 40, 14);
				panel59.add(txtAb83dtfc);
				txtAb83dtfc.setBounds(61, 46, 99, 20);

				{ // compute preferred size
					// Both contract dates end at 61 + 99 = 160, the lower one at 46 + 20 = 66,
					// giving 160 by 66 before insets for a panel placed at 167 by 74.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel59.getComponentCount(); i++) {
						Rectangle bounds = panel59.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel59.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel59.setMinimumSize(preferredSize);
					panel59.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel59);
			panel59.setBounds(837, 244, 167, 74);

			// ---- nvgAb19tpcontrato ----
			nvgAb19tpcontrato.setMaxLength(2);
			panel30.add(nvgAb19tpcontrato);
			nvgAb19tpcontrato.setBounds(2, 85, 45, 20);

			// ---- lblAb83tp ----
			lblAb83tp.setText("Tipo de contrato");
			panel30.add(lblAb83tp);
			lblAb83tp.setBounds(2, 71, 83, lblAb83tp.getPreferredSize().height);

			// ---- lblAb19tpcontrato ----
			lblAb19tpcontrato.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb19tpcontrato);
			lblAb19tpcontrato.setBounds(49, 85, 336, 20);

			// ======== panel57 ========
			{
				panel57.setBorder(new TitledBorder(null, "Pens\u00f5es", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel57.setLayout(null);

				// ---- lblAb83patrct ----
				lblAb83patrct.setText("Aliment\u00edcia TRCT");
				panel57.add(lblAb83patrct);
				lblAb83patrct.setBounds(new Rectangle(new Point(8, 26), lblAb83patrct.getPreferredSize()));

				// ---- txtAb83PATRCT ----
				txtAb83PATRCT.setMaxValue(999.99);
				txtAb83PATRCT.setMinValue(-999.99);
				txtAb83PATRCT.setText("55555,55,00");
				panel57.add(txtAb83PATRCT);
				txtAb83PATRCT.setBounds(99, 20, 61, 20);

				// ---- txtAb83PAFGTS ----
				txtAb83PAFGTS.setMaxValue(999.99);
				txtAb83PAFGTS.setMinValue(-999.99);
				panel57.add(txtAb83PAFGTS);
				txtAb83PAFGTS.setBounds(99, 45, 61, 20);

				// ---- lblAb83pafgts ----
				lblAb83pafgts.setText("Aliment\u00edcia FGTS");
				panel57.add(lblAb83pafgts);
				lblAb83pafgts.setBounds(new Rectangle(new Point(8, 51), lblAb83pafgts.getPreferredSize()));

				{ // compute preferred size
					// Both pension fields end at 99 + 61 = 160, the lower one at 45 + 20 = 65,
					// giving 160 by 65 before insets for a panel placed at 167 by 73.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel57.getComponentCount(); i++) {
						Rectangle bounds = panel57.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel57.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel57.setMinimumSize(preferredSize);
					panel57.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel57);
			panel57.setBounds(837, 317, 167, 73);

			// ---- lblAb19CBO ----
			lblAb19CBO.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb19CBO);
			lblAb19CBO.setBounds(314, 15, 71, 20);

			// ---- lblAb83CBO ----
			lblAb83CBO.setText("CBO");
			panel30.add(lblAb83CBO);
			lblAb83CBO.setBounds(new Rectangle(new Point(314, 1), lblAb83CBO.getPreferredSize()));

			// ---- lblSitTrabalhador ----
			lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// Shows the situation text worked out in exibirObjeto; operarTela blanks it when an
			// insert starts, and comporObjeto never reads it back.
			panel30.add(lblSitTrabalhador);
			lblSitTrabalhador.setBounds(839, 56, 163, 20);

			// ---- label5 ----
			label5.setText("Empresa origem para dirigente sindical");
			panel30.add(label5);
			label5.setBounds(2, 106, 188, label5.getPreferredSize().height);

			// ---- nvgAa65empOrigem ----
			nvgAa65empOrigem.setMaxLength(3);
			panel30.add(nvgAa65empOrigem);
			nvgAa65empOrigem.setBounds(2, 120, 52, nvgAa65empOrigem.getPreferredSize().height);

			// ---- lblAa65empOrigem ----
			lblAa65empOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAa65empOrigem);
			lblAa65empOrigem.setBounds(56, 120, 329, 20);

			// ---- lblAb83rc ----
			lblAb83rc.setText("Ra\u00e7a/Cor");
			panel30.add(lblAb83rc);
			lblAb83rc.setBounds(new Rectangle(new Point(2, 141), lblAb83rc.getPreferredSize()));

			// ---- nvgAa49rc ----
			nvgAa49rc.setMaxLength(1);
			panel30.add(nvgAa49rc);
			nvgAa49rc.setBounds(2, 155, 45, nvgAa49rc.getPreferredSize().height);

			// ---- lblAa49rc ----
			lblAa49rc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAa49rc);
			lblAa49rc.setBounds(49, 155, 336, 20);

			// ======== panel36 ========
			{
				panel36.setBorder(new TitledBorder(null, "PIS/PASEP/SUS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel36.setLayout(null);

				// ---- lblAb83pis ----
				lblAb83pis.setText("N\u00famero");
				panel36.add(lblAb83pis);
				lblAb83pis.setBounds(8, 16, 51, 14);

				// ---- lblAb83dtpis ----
				lblAb83dtpis.setText("Data");
				panel36.add(lblAb83dtpis);
				lblAb83dtpis.setBounds(8, 53, 29, 14);
				panel36.add(txtAb83dtnit);
				txtAb83dtnit.setBounds(8, 67, 99, 20);

				// ---- txtAb83nit ----
				txtAb83nit.setMaxLength(18);
				panel36.add(txtAb83nit);
				txtAb83nit.setBounds(8, 30, 134, 20);

				{ // compute preferred size
					// The PIS number ends at 8 + 134 = 142 and the date field at 67 + 20 = 87,
					// giving 142 by 87 before insets for a panel placed at 167 by 95.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel36.getComponentCount(); i++) {
						Rectangle bounds = panel36.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel36.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel36.setMinimumSize(preferredSize);
					panel36.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel36);
			panel36.setBounds(837, 389, 167, 95);

			// ---- chkAb83contribinss ----
			chkAb83contribinss.setText("Contribuinte do INSS");
			chkAb83contribinss.setSelectDefault(true);
			panel30.add(chkAb83contribinss);
			chkAb83contribinss.setBounds(new Rectangle(new Point(837, 488), chkAb83contribinss.getPreferredSize()));

			// ---- lblAb83txsat ----
			lblAb83txsat.setText("% Aposentadoria");
			panel30.add(lblAb83txsat);
			lblAb83txsat.setBounds(new Rectangle(new Point(837, 517), lblAb83txsat.getPreferredSize()));

			// ---- txtAb83txsat ----
			txtAb83txsat.setMaxValue(999.99);
			txtAb83txsat.setMinValue(-999.99);
			// Starts showing 0; the field's range is later narrowed to 0 to 100 with the other
			// percentages.
			txtAb83txsat.setText("0");
			panel30.add(txtAb83txsat);
			txtAb83txsat.setBounds(942, 511, 61, 20);

			// ---- lblAb83cipa ----
			lblAb83cipa.setText("CIPA");
			panel30.add(lblAb83cipa);
			lblAb83cipa.setBounds(837, 544, 27, 14);

			// ---- txtAb83cipa ----
			txtAb83cipa.setMaxLength(20);
			panel30.add(txtAb83cipa);
			txtAb83cipa.setBounds(866, 538, 137, 20);

			// ---- label19 ----
			label19.setText("Sal\u00e1rio");
			panel30.add(label19);
			label19.setBounds(new Rectangle(new Point(535, 2), label19.getPreferredSize()));
			panel30.add(cmbAb83SalFV);
			cmbAb83SalFV.setBounds(535, 17, 110, 20);

			{ // compute preferred size
				// For the second tab the right-hand panels end at 837 + 167 = 1004, and the CIPA
				// row ends lowest at 538 + 20 = 558, giving 1004 by 558 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel30.getComponentCount(); i++) {
					Rectangle bounds = panel30.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel30.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel30.setMinimumSize(preferredSize);
				panel30.setPreferredSize(preferredSize);
			}
		}
		// Tab index 1.
		tabPrincipal.addTab("Dados Gerais 2", panel30);

		// ======== panel38 ========
		{
			panel38.setLayout(null);

			// ======== panel52 ========
			{
				panel52.setBorder(new TitledBorder(null, "Hor\u00e1rios", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel52.setLayout(null);

				// ---- lblAb83hc ----
				lblAb83hc.setText("Hor\u00e1rio do cart\u00e3o/crach\u00e1 de ponto");
				panel52.add(lblAb83hc);
				lblAb83hc.setBounds(7, 17, 166, 14);

				// ---- txtAb83hc ----
				txtAb83hc.setMaxLength(100);
				panel52.add(txtAb83hc);
				txtAb83hc.setBounds(7, 32, 470, 20);

				// ---- lblAb83hd ----
				lblAb83hd.setText("Hor\u00e1rio de descanso");
				panel52.add(lblAb83hd);
				lblAb83hd.setBounds(7, 53, 98, 14);

				// ---- txtAb83hd ----
				txtAb83hd.setMaxLength(100);
				panel52.add(txtAb83hd);
				txtAb83hd.setBounds(7, 68, 470, 20);

				// ---- lblAb83aplichor ----
				lblAb83aplichor.setText("Aplica\u00e7\u00e3o do Hor\u00e1rio");
				panel52.add(lblAb83aplichor);
				lblAb83aplichor.setBounds(new Rectangle(new Point(829, 17), lblAb83aplichor.getPreferredSize()));
				panel52.add(cmbAb83aplichor);
				cmbAb83aplichor.setBounds(829, 32, 167, 20);

				// ---- lblAb83tabhor ----
				lblAb83tabhor.setText("Tabela de hor\u00e1rio");
				panel52.add(lblAb83tabhor);
				lblAb83tabhor.setBounds(new Rectangle(new Point(490, 17), lblAb83tabhor.getPreferredSize()));

				// ---- nvgAb89tabhor ----
				nvgAb89tabhor.setMaxLength(5);
				panel52.add(nvgAb89tabhor);
				nvgAb89tabhor.setBounds(490, 32, 67, 20);

				// ---- lblAb89tabhor ----
				lblAb89tabhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel52.add(lblAb89tabhor);
				lblAb89tabhor.setBounds(560, 32, 256, 20);

				// ---- lblAb83divhor ----
				lblAb83divhor.setText("Divis\u00e3o horas extras");
				panel52.add(lblAb83divhor);
				lblAb83divhor.setBounds(new Rectangle(new Point(490, 53), lblAb83divhor.getPreferredSize()));

				// ---- nvgAb88divhe ----
				nvgAb88divhe.setMaxLength(3);
				panel52.add(nvgAb88divhe);
				nvgAb88divhe.setBounds(490, 68, 51, 20);

				// ---- lblAb88divhe ----
				lblAb88divhe.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel52.add(lblAb88divhe);
				lblAb88divhe.setBounds(544, 68, 272, 20);

				// ---- chkAb83vincSCA ----
				chkAb83vincSCA.setText("Trabalhador vinculado ao SCA");
				panel52.add(chkAb83vincSCA);
				chkAb83vincSCA.setBounds(new Rectangle(new Point(829, 69), chkAb83vincSCA.getPreferredSize()));

				// ---- label12 ----
				label12.setText("Regime de Jornada");
				panel52.add(label12);
				label12.setBounds(7, 89, 92, 14);
				panel52.add(cmbAb83RegJor);
				cmbAb83RegJor.setBounds(7, 104, 298, 20);

				// ---- label15 ----
				label15.setText("Tipo do hor\u00e1rio");
				panel52.add(label15);
				label15.setBounds(490, 89, 72, 14);
				panel52.add(cmbAb83TpHor);
				cmbAb83TpHor.setBounds(490, 104, 77, 20);

				// ---- label26 ----
				label26.setText("Tipo da jornada");
				panel52.add(label26);
				label26.setBounds(317, 89, 75, 14);
				panel52.add(cmbAb83jorTipo);
				cmbAb83jorTipo.setBounds(317, 104, 160, 20);

				// ---- label27 ----
				label27.setText("Descri\u00e7\u00e3o");
				panel52.add(label27);
				label27.setBounds(new Rectangle(new Point(577, 89), label27.getPreferredSize()));

				// ---- txtAb83jorDescr ----
				txtAb83jorDescr.setMaxLength(100);
				panel52.add(txtAb83jorDescr);
				txtAb83jorDescr.setBounds(577, 104, 421, txtAb83jorDescr.getPreferredSize().height);

				{ // compute preferred size
					// The schedule description ends furthest right at 577 + 421 = 998 and the
					// bottom row at 104 + 20 = 124, giving 998 by 124 before insets; the panel is
					// placed at 1005 by 132.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel52.getComponentCount(); i++) {
						Rectangle bounds = panel52.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel52.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel52.setMinimumSize(preferredSize);
					panel52.setPreferredSize(preferredSize);
				}
			}
			panel38.add(panel52);
			// A negative x is allowed with a null layout; this panel starts one pixel left of the
			// tab's origin, as do two of the grids placed below at x -1.
			panel52.setBounds(-1, 1, 1005, 132);

			// ======== scrollPane3 ========
			{
				scrollPane3.setBorder(new TitledBorder("Qualifica\u00e7\u00f5es"));

				// ---- sprAb835s ----
				sprAb835s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// With auto-resize off the grid's columns keep their own widths, and the scroll
				// pane shows a horizontal bar when together they are wider than the visible area.
				scrollPane3.setViewportView(sprAb835s);
			}
			panel38.add(scrollPane3);
			scrollPane3.setBounds(385, 205, 619, 182);

			// ======== scrollPane4 ========
			{
				scrollPane4.setBorder(new TitledBorder("Anota\u00e7\u00f5es"));

				// ---- sprAb836s ----
				sprAb836s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprAb836s);
			}
			panel38.add(scrollPane4);
			scrollPane4.setBounds(-1, 386, 619, 182);

			// ======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder("Hor\u00e1rios Contratuais"));

				// ---- sprAb833s ----
				sprAb833s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprAb833s);
			}
			panel38.add(scrollPane1);
			scrollPane1.setBounds(-1, 205, 381, 182);

			// ---- label9 ----
			label9.setText("Tipo de regime previdenci\u00e1rio");
			panel38.add(label9);
			label9.setBounds(new Rectangle(new Point(363, 170), label9.getPreferredSize()));
			panel38.add(cmbAb83TpPrev);
			cmbAb83TpPrev.setBounds(363, 185, 139, 20);

			// ======== panel45 ========
			{
				panel45.setBorder(new TitledBorder(null, "Empregador Anterior (Transfer\u00eancia)",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel45.setLayout(null);

				// ---- label16 ----
				label16.setText("CNPJ ");
				panel45.add(label16);
				label16.setBounds(new Rectangle(new Point(7, 25), label16.getPreferredSize()));

				// ---- txtAb83EACnpj ----
				txtAb83EACnpj.setMaxLength(18);
				panel45.add(txtAb83EACnpj);
				txtAb83EACnpj.setBounds(54, 19, 133, txtAb83EACnpj.getPreferredSize().height);

				// ---- label17 ----
				label17.setText("Matr\u00edcula");
				panel45.add(label17);
				label17.setBounds(7, 51, 46, 14);

				// ---- txtAb83EAMatricula ----
				txtAb83EAMatricula.setMaxLength(30);
				panel45.add(txtAb83EAMatricula);
				txtAb83EAMatricula.setBounds(54, 45, 220, 20);
				panel45.add(txtAb83EAAdmis);
				txtAb83EAAdmis.setBounds(248, 19, 99, 20);

				// ---- lblAb83dtcheg2 ----
				lblAb83dtcheg2.setText("Admiss\u00e3o");
				panel45.add(lblAb83dtcheg2);
				lblAb83dtcheg2.setBounds(198, 25, 47, 14);

				// ---- label28 ----
				label28.setText("Categ.");
				panel45.add(label28);
				label28.setBounds(new Rectangle(new Point(280, 51), label28.getPreferredSize()));

				// ---- txtAb83eaCateg ----
				txtAb83eaCateg.setMaxLength(3);
				panel45.add(txtAb83eaCateg);
				txtAb83eaCateg.setBounds(319, 45, 28, 20);

				{ // compute preferred size
					// The admission date and category fields both end at 347 (248 + 99 and 319 +
					// 28), the lower one at 45 + 20 = 65, giving 347 by 65 before insets for a
					// panel placed at 355 by 74.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel45.getComponentCount(); i++) {
						Rectangle bounds = panel45.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel45.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel45.setMinimumSize(preferredSize);
					panel45.setPreferredSize(preferredSize);
				}
			}
			panel38.add(panel45);
			panel45.setBounds(-1, 132, 355, 74);
			// Criteria panel: windowLoad configures it with the worker criteria from ab03dao,
			// exibirObjeto shows the worker's Ab832 entries in it, and comporObjeto writes them
			// back.
			panel38.add(pnlCriterioTrab);
			pnlCriterioTrab.setBounds(625, 393, 377, 173);

			// ---- label18 ----
			label18.setText("Munic\u00edpio do local de trabalho");
			panel38.add(label18);
			label18.setBounds(527, 170, label18.getPreferredSize().width, 14);
			panel38.add(nvgAa601municipioLocalTrab);
			nvgAa601municipioLocalTrab.setBounds(527, 185, 279, 20);

			{ // compute preferred size
				// Because the panel's loop starts from zero width, children at x -1 still count by
				// their right edge: -1 + 1005 = 1004. The annotations grid ends lowest at 386 +
				// 182 = 568, giving 1004 by 568 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel38.getComponentCount(); i++) {
					Rectangle bounds = panel38.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel38.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel38.setMinimumSize(preferredSize);
				panel38.setPreferredSize(preferredSize);
			}
		}
		// Tab index 2, the last tab that gets a mnemonic.
		tabPrincipal.addTab("Dados Gerais 3", panel38);

		// ======== panel3 ========
		{
			panel3.setLayout(null);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Valores Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- txtAb83Vlr00 ----
				txtAb83Vlr00.setMaxCasasDecimais(6);
				// The free values take up to six decimals and magnitudes up to one trillion; the
				// same limits are repeated for all fifteen fields.
				txtAb83Vlr00.setMaxValue(1.0E12);
				txtAb83Vlr00.setMinValue(-1.0E12);
				// The fifteen value fields run three per row, 00, 01, 02 across and 03, 04, 05 on
				// the next row, over five rows; each caption at its left is replaced in windowLoad
				// by the configured description.
				panel5.add(txtAb83Vlr00);
				txtAb83Vlr00.setBounds(104, 15, 152, 20);

				// ---- txtAb83Vlr02 ----
				txtAb83Vlr02.setMaxCasasDecimais(6);
				txtAb83Vlr02.setMaxValue(1.0E12);
				txtAb83Vlr02.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr02);
				txtAb83Vlr02.setBounds(623, 15, 152, 20);

				// ---- txtAb83Vlr04 ----
				txtAb83Vlr04.setMaxCasasDecimais(6);
				txtAb83Vlr04.setMaxValue(1.0E12);
				txtAb83Vlr04.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr04);
				txtAb83Vlr04.setBounds(363, 39, 152, 20);

				// ---- txtAb83Vlr06 ----
				txtAb83Vlr06.setMaxCasasDecimais(6);
				txtAb83Vlr06.setMaxValue(1.0E12);
				txtAb83Vlr06.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr06);
				txtAb83Vlr06.setBounds(104, 63, 152, 20);

				// ---- txtAb83Vlr08 ----
				txtAb83Vlr08.setMaxCasasDecimais(6);
				txtAb83Vlr08.setMaxValue(1.0E12);
				txtAb83Vlr08.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr08);
				txtAb83Vlr08.setBounds(623, 63, 152, 20);

				// ---- txtAb83Vlr10 ----
				txtAb83Vlr10.setMaxCasasDecimais(6);
				txtAb83Vlr10.setMaxValue(1.0E12);
				txtAb83Vlr10.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr10);
				txtAb83Vlr10.setBounds(363, 87, 152, 20);

				// ---- txtAb83Vlr12 ----
				txtAb83Vlr12.setMaxCasasDecimais(6);
				txtAb83Vlr12.setMaxValue(1.0E12);
				txtAb83Vlr12.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr12);
				txtAb83Vlr12.setBounds(104, 111, 152, 20);

				// ---- txtAb83Vlr01 ----
				txtAb83Vlr01.setMaxCasasDecimais(6);
				txtAb83Vlr01.setMaxValue(1.0E12);
				txtAb83Vlr01.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr01);
				txtAb83Vlr01.setBounds(363, 15, 152, 20);

				// ---- txtAb83Vlr03 ----
				txtAb83Vlr03.setMaxCasasDecimais(6);
				txtAb83Vlr03.setMaxValue(1.0E12);
				txtAb83Vlr03.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr03);
				txtAb83Vlr03.setBounds(104, 39, 152, 20);

				// ---- txtAb83Vlr05 ----
				txtAb83Vlr05.setMaxCasasDecimais(6);
				txtAb83Vlr05.setMaxValue(1.0E12);
				txtAb83Vlr05.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr05);
				txtAb83Vlr05.setBounds(623, 39, 152, 20);

				// ---- txtAb83Vlr07 ----
				txtAb83Vlr07.setMaxCasasDecimais(6);
				txtAb83Vlr07.setMaxValue(1.0E12);
				txtAb83Vlr07.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr07);
				txtAb83Vlr07.setBounds(363, 63, 152, 20);

				// ---- txtAb83Vlr09 ----
				txtAb83Vlr09.setMaxCasasDecimais(6);
				txtAb83Vlr09.setMaxValue(1.0E12);
				txtAb83Vlr09.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr09);
				txtAb83Vlr09.setBounds(104, 87, 152, 20);

				// ---- txtAb83Vlr11 ----
				txtAb83Vlr11.setMaxCasasDecimais(6);
				txtAb83Vlr11.setMaxValue(1.0E12);
				txtAb83Vlr11.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr11);
				txtAb83Vlr11.setBounds(623, 87, 152, 20);

				// ---- txtAb83Vlr13 ----
				txtAb83Vlr13.setMaxCasasDecimais(6);
				txtAb83Vlr13.setMaxValue(1.0E12);
				txtAb83Vlr13.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr13);
				txtAb83Vlr13.setBounds(363, 111, 152, 20);

				// ---- txtAb83Vlr14 ----
				txtAb83Vlr14.setMaxCasasDecimais(6);
				txtAb83Vlr14.setMaxValue(1.0E12);
				txtAb83Vlr14.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr14);
				txtAb83Vlr14.setBounds(623, 111, 152, 20);

				// ---- lblValor00 ----
				lblValor00.setText("valor00");
				// "valor00" is only a placeholder; windowLoad replaces it with the configured
				// caption, and a null caption leaves the label empty while operarTela disables the
				// field beside it.
				panel5.add(lblValor00);
				lblValor00.setBounds(7, 21, 96, lblValor00.getPreferredSize().height);

				// ---- lblValor02 ----
				lblValor02.setText("valor02");
				panel5.add(lblValor02);
				lblValor02.setBounds(526, 21, 96, lblValor02.getPreferredSize().height);

				// ---- lblValor04 ----
				lblValor04.setText("valor04");
				panel5.add(lblValor04);
				lblValor04.setBounds(266, 45, 96, lblValor04.getPreferredSize().height);

				// ---- lblValor06 ----
				lblValor06.setText("valor06");
				panel5.add(lblValor06);
				lblValor06.setBounds(7, 69, 96, lblValor06.getPreferredSize().height);

				// ---- lblValor08 ----
				lblValor08.setText("valor08");
				panel5.add(lblValor08);
				lblValor08.setBounds(526, 69, 96, lblValor08.getPreferredSize().height);

				// ---- lblValor10 ----
				lblValor10.setText("valor10");
				panel5.add(lblValor10);
				lblValor10.setBounds(266, 93, 96, lblValor10.getPreferredSize().height);

				// ---- lblValor12 ----
				lblValor12.setText("valor12");
				panel5.add(lblValor12);
				lblValor12.setBounds(7, 117, 96, lblValor12.getPreferredSize().height);

				// ---- lblValor14 ----
				lblValor14.setText("valor14");
				panel5.add(lblValor14);
				lblValor14.setBounds(526, 117, 96, lblValor14.getPreferredSize().height);

				// ---- lblValor01 ----
				lblValor01.setText("valor01");
				panel5.add(lblValor01);
				lblValor01.setBounds(266, 21, 96, lblValor01.getPreferredSize().height);

				// ---- lblValor03 ----
				lblValor03.setText("valor03");
				panel5.add(lblValor03);
				lblValor03.setBounds(7, 45, 96, lblValor03.getPreferredSize().height);

				// ---- lblValor05 ----
				lblValor05.setText("valor05");
				panel5.add(lblValor05);
				lblValor05.setBounds(526, 45, 96, lblValor05.getPreferredSize().height);

				// ---- lblValor07 ----
				lblValor07.setText("valor07");
				panel5.add(lblValor07);
				lblValor07.setBounds(266, 69, 96, lblValor07.getPreferredSize().height);

				// ---- lblValor09 ----
				lblValor09.setText("valor09");
				panel5.add(lblValor09);
				lblValor09.setBounds(7, 93, 96, lblValor09.getPreferredSize().height);

				// ---- lblValor11 ----
				lblValor11.setText("valor11");
				panel5.add(lblValor11);
				lblValor11.setBounds(526, 93, 96, lblValor11.getPreferredSize().height);

				// ---- lblValor13 ----
				lblValor13.setText("valor13");
				panel5.add(lblValor13);
				lblValor13.setBounds(266, 117, 96, lblValor13.getPreferredSize().height);

				{ // compute preferred size
					// The right-hand column ends at 623 + 152 = 775 and the fifth row at 111 + 20
					// = 131, giving 775 by 131 before insets for a panel placed at 783 by 139.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel5.setBounds(0, 289, 783, 139);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Campos Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				// ---- txtAb83Campo0 ----
				txtAb83Campo0.setMaxLength(50);
				panel6.add(txtAb83Campo0);
				txtAb83Campo0.setBounds(104, 15, 219, 20);

				// ---- txtAb83Campo1 ----
				txtAb83Campo1.setMaxLength(50);
				panel6.add(txtAb83Campo1);
				txtAb83Campo1.setBounds(104, 39, 219, 20);

				// ---- txtAb83Campo2 ----
				txtAb83Campo2.setMaxLength(50);
				panel6.add(txtAb83Campo2);
				txtAb83Campo2.setBounds(104, 63, 219, 20);

				// ---- txtAb83Campo3 ----
				txtAb83Campo3.setMaxLength(50);
				panel6.add(txtAb83Campo3);
				txtAb83Campo3.setBounds(104, 87, 219, 20);

				// ---- txtAb83Campo4 ----
				txtAb83Campo4.setMaxLength(50);
				panel6.add(txtAb83Campo4);
				txtAb83Campo4.setBounds(104, 111, 219, 20);

				// ---- lblCampo0 ----
				lblCampo0.setText("campo0");
				panel6.add(lblCampo0);
				lblCampo0.setBounds(6, 21, 96, lblCampo0.getPreferredSize().height);

				// ---- lblCampo1 ----
				lblCampo1.setText("campo1");
				panel6.add(lblCampo1);
				lblCampo1.setBounds(6, 45, 96, lblCampo1.getPreferredSize().height);

				// ---- lblCampo2 ----
				lblCampo2.setText("campo2");
				panel6.add(lblCampo2);
				lblCampo2.setBounds(6, 69, 96, lblCampo2.getPreferredSize().height);

				// ---- lblCampo3 ----
				lblCampo3.setText("campo3");
				panel6.add(lblCampo3);
				lblCampo3.setBounds(6, 93, 96, lblCampo3.getPreferredSize().height);

				// ---- lblCampo4 ----
				lblCampo4.setText("campo4");
				panel6.add(lblCampo4);
				lblCampo4.setBounds(6, 117, 96, lblCampo4.getPreferredSize().height);

				{ // compute preferred size
					// The free text fields end at 104 + 219 = 323 and the fifth one at 111 + 20 =
					// 131, giving 323 by 131 before insets for a panel placed at 331 by 139.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel6.getComponentCount(); i++) {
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
			panel6.setBounds(0, 427, 331, 139);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Datas Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);
				panel7.add(txtAb83Data0);
				txtAb83Data0.setBounds(108, 15, 102, 20);
				panel7.add(txtAb83Data1);
				txtAb83Data1.setBounds(108, 39, 102, 20);
				panel7.add(txtAb83Data2);
				txtAb83Data2.setBounds(108, 63, 102, 20);
				panel7.add(txtAb83Data3);
				txtAb83Data3.setBounds(108, 87, 102, 20);
				panel7.add(txtAb83Data4);
				txtAb83Data4.setBounds(108, 111, 102, 20);

				// ---- lblData0 ----
				lblData0.setText("data0");
				panel7.add(lblData0);
				lblData0.setBounds(7, 21, 96, lblData0.getPreferredSize().height);

				// ---- lblData1 ----
				lblData1.setText("data1");
				panel7.add(lblData1);
				lblData1.setBounds(7, 45, 96, lblData1.getPreferredSize().height);

				// ---- lblData2 ----
				lblData2.setText("data2");
				panel7.add(lblData2);
				lblData2.setBounds(7, 69, 96, lblData2.getPreferredSize().height);

				// ---- lblData3 ----
				lblData3.setText("data3");
				panel7.add(lblData3);
				lblData3.setBounds(7, 93, 96, lblData3.getPreferredSize().height);

				// ---- lblData4 ----
				lblData4.setText("data4");
				panel7.add(lblData4);
				lblData4.setBounds(7, 117, 96, lblData4.getPreferredSize().height);

				{ // compute preferred size
					// The free date fields end at 108 + 102 = 210 and the fifth one at 131, giving
					// 210 by 131 before insets for a panel placed at 217 by 139.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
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
			panel7.setBounds(787, 289, 217, 139);

			// ======== scrollPane15 ========
			{

				// ---- txtAb83obstrab ----
				scrollPane15.setViewportView(txtAb83obstrab);
			}
			panel3.add(scrollPane15);
			scrollPane15.setBounds(674, 443, 328, 121);

			// ======== scrollPane14 ========
			{

				// ---- txtAb83obscad ----
				scrollPane14.setViewportView(txtAb83obscad);
			}
			panel3.add(scrollPane14);
			scrollPane14.setBounds(337, 443, 328, 121);

			// ---- lblAb83obstrab ----
			lblAb83obstrab.setText("Observa\u00e7\u00f5es da ficha do trabalhador");
			panel3.add(lblAb83obstrab);
			lblAb83obstrab.setBounds(674, 428, 178, 14);

			// ---- lblAb83obscad ----
			lblAb83obscad.setText("Observa\u00e7\u00f5es cadastrais");
			panel3.add(lblAb83obscad);
			lblAb83obscad.setBounds(337, 428, 115, 14);

			// ======== scrAb831s ========
			{
				scrAb831s.setBorder(new TitledBorder(null, "Dependentes", TitledBorder.LEADING,
						TitledBorder.TOP));

				// ---- sprAb831s ----
				sprAb831s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// The dependents grid spans the full tab width of 1004 pixels; its columns are
				// defined and configured later in initComponents, after the controllers they need
				// exist.
				scrAb831s.setViewportView(sprAb831s);
			}
			panel3.add(scrAb831s);
			scrAb831s.setBounds(0, 1, 1004, 154);

			// ======== scrollPane2 ========
			{
				scrollPane2.setBorder(new TitledBorder("Respons\u00e1veis Ambientais e Biol\u00f3gicos"));

				// ---- sprAb834s ----
				sprAb834s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprAb834s);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(0, 154, 1004, 136);

			{ // compute preferred size
				// The dependents grid ends furthest right at 1004 and the free-text panel lowest
				// at 427 + 139 = 566, giving 1004 by 566 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		// Tab index 3; no mnemonic is assigned to it.
		tabPrincipal.addTab("Dados Gerais 4", panel3);

		// ======== panel2 ========
		{
			panel2.setLayout(null);

			// ======== panel32 ========
			{
				panel32.setBorder(new TitledBorder(null, "Conselho Regional", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel32.setLayout(null);

				// ---- txtAb83crrr ----
				txtAb83crrr.setMaxLength(20);
				panel32.add(txtAb83crrr);
				txtAb83crrr.setBounds(491, 30, 150, 20);

				// ---- lblAb83crrr ----
				lblAb83crrr.setText("Regi\u00e3o de registro");
				panel32.add(lblAb83crrr);
				lblAb83crrr.setBounds(491, 16, 99, 14);

				// ---- txtAb83crnr ----
				txtAb83crnr.setMaxLength(20);
				panel32.add(txtAb83crnr);
				txtAb83crnr.setBounds(247, 65, 168, 20);

				// ---- lblAb83crnr ----
				lblAb83crnr.setText("N\u00famero de registro");
				panel32.add(lblAb83crnr);
				lblAb83crnr.setBounds(247, 51, 103, 14);

				// ---- txtAb83crsigla ----
				txtAb83crsigla.setMaxLength(30);
				panel32.add(txtAb83crsigla);
				txtAb83crsigla.setBounds(247, 30, 222, 20);

				// ---- lblAb83crsigla ----
				lblAb83crsigla.setText("Sigla");
				panel32.add(lblAb83crsigla);
				lblAb83crsigla.setBounds(247, 16, 36, 14);

				// ---- txtAb83crnome ----
				txtAb83crnome.setMaxLength(30);
				panel32.add(txtAb83crnome);
				txtAb83crnome.setBounds(8, 65, 218, 20);

				// ---- lblAb83crnome ----
				lblAb83crnome.setText("Nome");
				panel32.add(lblAb83crnome);
				lblAb83crnome.setBounds(8, 51, 32, 14);

				// ---- txtAb83habprof ----
				txtAb83habprof.setMaxLength(30);
				panel32.add(txtAb83habprof);
				txtAb83habprof.setBounds(8, 30, 218, 20);

				// ---- lblAb83habprof ----
				lblAb83habprof.setText("Habilita\u00e7\u00e3o profissional");
				panel32.add(lblAb83habprof);
				lblAb83habprof.setBounds(8, 16, 109, 14);

				// ---- label2 ----
				label2.setText("Data de expedi\u00e7\u00e3o");
				panel32.add(label2);
				label2.setBounds(429, 51, 90, 14);
				panel32.add(txtAb83CrDtExped);
				txtAb83CrDtExped.setBounds(429, 65, 99, 20);

				// ---- label3 ----
				label3.setText("Data de validade");
				panel32.add(label3);
				label3.setBounds(542, 51, 81, 14);
				panel32.add(txtAb83CrDtValid);
				txtAb83CrDtValid.setBounds(542, 65, 99, 20);

				// ---- lblAb83crnome2 ----
				lblAb83crnome2.setText("Nome");
				panel32.add(lblAb83crnome2);
				lblAb83crnome2.setBounds(12, 53, 32, 14);

				// ---- lblAb83crnr2 ----
				lblAb83crnr2.setText("N\u00famero de registro");
				panel32.add(lblAb83crnr2);
				lblAb83crnr2.setBounds(251, 53, 103, 14);

				{ // compute preferred size
					// Registration region and validity date both end at 641 (491 + 150 and 542 +
					// 99) and the second row at 65 + 20 = 85, giving 641 by 85 before insets for a
					// panel placed at 650 by 93.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel32.getComponentCount(); i++) {
						Rectangle bounds = panel32.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel32.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel32.setMinimumSize(preferredSize);
					panel32.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel32);
			panel32.setBounds(0, 0, 650, 93);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Registro Nacional de Estrangeiros",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				// ---- lblAb83crnome3 ----
				lblAb83crnome3.setText("N\u00famero");
				panel8.add(lblAb83crnome3);
				lblAb83crnome3.setBounds(8, 16, 37, 14);

				// ---- txtAb83rneNum ----
				txtAb83rneNum.setMaxLength(14);
				panel8.add(txtAb83rneNum);
				txtAb83rneNum.setBounds(8, 30, 105, 20);

				// ---- lblAb83crnr3 ----
				lblAb83crnr3.setText("\u00d3rg\u00e3o emissor");
				panel8.add(lblAb83crnr3);
				lblAb83crnr3.setBounds(124, 16, 69, 14);

				// ---- txtAb83rneOe ----
				txtAb83rneOe.setMaxLength(20);
				panel8.add(txtAb83rneOe);
				txtAb83rneOe.setBounds(124, 30, 147, 20);

				// ---- label31 ----
				label31.setText("Data de expedi\u00e7\u00e3o");
				panel8.add(label31);
				label31.setBounds(281, 16, 90, 14);
				panel8.add(txtAb83rneDtExped);
				txtAb83rneDtExped.setBounds(281, 30, 99, 20);

				{ // compute preferred size
					// The expedition date ends at 281 + 99 = 380 and at 30 + 20 = 50, giving 380
					// by 50 before insets for a panel placed at 388 by 58.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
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
			panel2.add(panel8);
			panel8.setBounds(0, 151, 388, 58);

			// ---- chkAb83recApos ----
			chkAb83recApos.setText("Recebe aposentadoria por tempo de contribui\u00e7\u00e3o ou idade");
			panel2.add(chkAb83recApos);
			chkAb83recApos.setBounds(new Rectangle(new Point(555, 160), chkAb83recApos.getPreferredSize()));

			// ---- chkAb83primEmpr ----
			chkAb83primEmpr.setText("Primeiro emprego");
			panel2.add(chkAb83primEmpr);
			chkAb83primEmpr.setBounds(555, 185, 114, 20);

			// ---- label32 ----
			label32.setText("Motivo do desligamento do diretor n\u00e3o empregado");
			panel2.add(label32);
			label32.setBounds(new Rectangle(new Point(655, 8), label32.getPreferredSize()));
			panel2.add(cmbAb83motDeslDir);
			cmbAb83motDeslDir.setBounds(655, 24, 345, cmbAb83motDeslDir.getPreferredSize().height);

			// ---- label33 ----
			label33.setText("Regime de tempo parcial");
			panel2.add(label33);
			label33.setBounds(655, 52, 117, 14);
			panel2.add(cmbAb83regParc);
			cmbAb83regParc.setBounds(655, 67, 345, 23);

			// ---- label14 ----
			label14.setText("Descri\u00e7\u00e3o do c\u00e1lculo do sal\u00e1rio vari\u00e1vel");
			panel2.add(label14);
			label14.setBounds(2, 510, 186, 14);

			// ======== scrollPane7 ========
			{

				// ---- txtAb83salDescr ----
				txtAb83salDescr.setMaxLength(255);
				scrollPane7.setViewportView(txtAb83salDescr);
			}
			panel2.add(scrollPane7);
			scrollPane7.setBounds(2, 525, 998, 41);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Entidade Educativa", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- lblAb83crnome4 ----
				lblAb83crnome4.setText("CNPJ");
				panel9.add(lblAb83crnome4);
				lblAb83crnome4.setBounds(8, 17, 37, 14);

				// ---- txtAb83eecnpj ----
				txtAb83eecnpj.setMaxLength(18);
				panel9.add(txtAb83eecnpj);
				txtAb83eecnpj.setBounds(8, 31, 134, txtAb83eecnpj.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel9.getComponentCount(); i++) {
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
			panel2.add(panel9);
			panel9.setBounds(392, 151, 150, 58);

			// ======== panel10 ========
			{
				panel10.setBorder(new TitledBorder(null, "Estagi\u00e1rio", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);

				// ---- chkAb83estagiario ----
				chkAb83estagiario.setText("Estagi\u00e1rio");
				panel10.add(chkAb83estagiario);
				chkAb83estagiario.setBounds(new Rectangle(new Point(10, 21), chkAb83estagiario.getPreferredSize()));
				panel10.add(cmbAb83estNat);
				cmbAb83estNat.setBounds(166, 20, 164, cmbAb83estNat.getPreferredSize().height);

				// ---- label34 ----
				label34.setText("natureza");
				panel10.add(label34);
				label34.setBounds(new Rectangle(new Point(118, 27), label34.getPreferredSize()));

				// ---- label35 ----
				label35.setText("N\u00edvel");
				panel10.add(label35);
				label35.setBounds(366, 27, 26, 14);
				panel10.add(cmbAb83estNivel);
				cmbAb83estNivel.setBounds(395, 20, 156, 21);

				// ---- label36 ----
				label36.setText("\u00c1rea");
				panel10.add(label36);
				label36.setBounds(new Rectangle(new Point(10, 52), label36.getPreferredSize()));

				// ---- txtAb83estAreaAtu ----
				txtAb83estAreaAtu.setMaxLength(50);
				panel10.add(txtAb83estAreaAtu);
				txtAb83estAreaAtu.setBounds(38, 47, 358, txtAb83estAreaAtu.getPreferredSize().height);

				// ---- label37 ----
				label37.setText("Ap\u00f3lice de seguro");
				panel10.add(label37);
				label37.setBounds(442, 52, 87, 14);

				// ---- txtAb83estApolSeg ----
				txtAb83estApolSeg.setMaxLength(30);
				panel10.add(txtAb83estApolSeg);
				txtAb83estApolSeg.setBounds(532, 47, 217, 19);

				// ---- label38 ----
				label38.setText("Valor da bolsa");
				panel10.add(label38);
				label38.setBounds(new Rectangle(new Point(586, 27), label38.getPreferredSize()));
				panel10.add(txtAb83estVlrBolsa);
				txtAb83estVlrBolsa.setBounds(657, 22, 125, txtAb83estVlrBolsa.getPreferredSize().height);

				// ---- label39 ----
				label39.setText("Data de t\u00e9rmino");
				panel10.add(label39);
				label39.setBounds(new Rectangle(new Point(815, 27), label39.getPreferredSize()));
				panel10.add(txtAb83estDtTerm);
				txtAb83estDtTerm.setBounds(896, 20, 99, txtAb83estDtTerm.getPreferredSize().height);

				// ---- label40 ----
				label40.setText("Nome do supervisor");
				panel10.add(label40);
				label40.setBounds(10, 77, 97, 14);

				// ---- txtAb83estNomeSup ----
				txtAb83estNomeSup.setMaxLength(70);
				panel10.add(txtAb83estNomeSup);
				txtAb83estNomeSup.setBounds(111, 72, 498, 19);

				// ---- label41 ----
				label41.setText("CPF do supervisor");
				panel10.add(label41);
				label41.setBounds(796, 52, 87, 14);

				// ---- txtAb83estCpfSup ----
				txtAb83estCpfSup.setMaxLength(14);
				panel10.add(txtAb83estCpfSup);
				txtAb83estCpfSup.setBounds(888, 47, 107, 19);

				{ // compute preferred size
					// The supervisor CPF and end date both end at 995 (888 + 107, 896 + 99), and
					// the supervisor name row at 72 + 19 = 91, giving 995 by 91 before insets for
					// a panel placed at 1002 by 100.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel10.getComponentCount(); i++) {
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
			panel2.add(panel10);
			panel10.setBounds(0, 209, 1002, 100);

			// ======== panel11 ========
			{
				panel11.setBorder(new TitledBorder(null, "Altera\u00e7\u00e3o do Cadastro por Lei",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel11.setLayout(null);

				// ---- label29 ----
				label29.setText("Data");
				panel11.add(label29);
				label29.setBounds(new Rectangle(new Point(8, 16), label29.getPreferredSize()));
				panel11.add(txtAb83dtAlt);
				txtAb83dtAlt.setBounds(8, 30, 99, 20);

				// ---- label30 ----
				label30.setText("Justificativa");
				panel11.add(label30);
				label30.setBounds(new Rectangle(new Point(124, 16), label30.getPreferredSize()));
				panel11.add(txtAb83justAlt);
				txtAb83justAlt.setBounds(124, 31, 871, txtAb83justAlt.getPreferredSize().height);

				{ // compute preferred size
					// The justification field ends at 124 + 871 = 995; the height comes from that
					// field's preferred height at y 31.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel11.getComponentCount(); i++) {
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
			panel2.add(panel11);
			panel11.setBounds(0, 93, 1002, 58);

			// ======== panel12 ========
			{
				panel12.setBorder(new TitledBorder(null, "Institui\u00e7\u00e3o de Ensino do Est\u00e1gio",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel12.setLayout(null);

				// ---- label42 ----
				label42.setText("CNPJ");
				panel12.add(label42);
				label42.setBounds(5, 25, 27, 14);

				// ---- txtAb83ieeCnpj ----
				txtAb83ieeCnpj.setMaxLength(18);
				panel12.add(txtAb83ieeCnpj);
				txtAb83ieeCnpj.setBounds(43, 20, 134, 19);

				// ---- label43 ----
				label43.setText("Nome");
				panel12.add(label43);
				label43.setBounds(253, 25, 30, 14);

				// ---- txtAb83ieeNome ----
				txtAb83ieeNome.setMaxLength(100);
				panel12.add(txtAb83ieeNome);
				txtAb83ieeNome.setBounds(287, 20, 708, 19);

				// ---- lblAa62cep2 ----
				lblAa62cep2.setText("Cep");
				panel12.add(lblAa62cep2);
				lblAa62cep2.setBounds(5, 51, 26, 14);

				// ---- nvgAa62cepIee ----
				nvgAa62cepIee.setMaxLength(8);
				panel12.add(nvgAa62cepIee);
				nvgAa62cepIee.setBounds(43, 45, 87, 20);

				// ---- btnCepIee ----
				btnCepIee.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
				// Opens the postal code search for the internship school address;
				// btnCepIeeActionPerformed loads the chosen code into controleAa62cepIee.
				btnCepIee.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCepIeeActionPerformed(e);
					}
				});
				panel12.add(btnCepIee);
				btnCepIee.setBounds(133, 45, 27, 20);

				// ---- label44 ----
				label44.setText("Endere\u00e7o");
				panel12.add(label44);
				label44.setBounds(204, 51, 47, 14);

				// ---- txtAb83ieeEndereco ----
				txtAb83ieeEndereco.setMaxLength(80);
				panel12.add(txtAb83ieeEndereco);
				txtAb83ieeEndereco.setBounds(255, 46, 568, 19);

				// ---- label45 ----
				label45.setText("N\u00famero");
				panel12.add(label45);
				label45.setBounds(874, 51, 41, 14);

				// ---- txtAb83ieeNumero ----
				txtAb83ieeNumero.setMaxLength(10);
				panel12.add(txtAb83ieeNumero);
				txtAb83ieeNumero.setBounds(918, 46, 77, 19);

				// ---- label46 ----
				label46.setText("Bairro");
				panel12.add(label46);
				label46.setBounds(5, 76, 32, 14);

				// ---- txtAb83ieeBairro ----
				txtAb83ieeBairro.setMaxLength(60);
				panel12.add(txtAb83ieeBairro);
				txtAb83ieeBairro.setBounds(43, 71, 427, 19);

				// ---- lblAa601municipio3 ----
				lblAa601municipio3.setText("Munic\u00edpio");
				panel12.add(lblAa601municipio3);
				lblAa601municipio3.setBounds(497, 76, 43, 14);

				// ---- nvgAa601municipioIee ----
				nvgAa601municipioIee.setMaxLength(35);
				panel12.add(nvgAa601municipioIee);
				nvgAa601municipioIee.setBounds(544, 70, 279, 20);

				{ // compute preferred size
					// The school name and number fields end at 995 (287 + 708, 918 + 77) and the
					// district and municipality row at 90, giving 995 by 90 before insets; the
					// agent panel below repeats the same bounds.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel12.getComponentCount(); i++) {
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
			panel2.add(panel12);
			panel12.setBounds(0, 309, 1002, 100);

			// ======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "Agente de Integra\u00e7\u00e3o do Est\u00e1gio",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);

				// ---- label47 ----
				label47.setText("CNPJ");
				panel13.add(label47);
				label47.setBounds(5, 25, 27, 14);

				// ---- txtAb83aieCnpj ----
				txtAb83aieCnpj.setMaxLength(18);
				panel13.add(txtAb83aieCnpj);
				txtAb83aieCnpj.setBounds(43, 20, 134, 19);

				// ---- label48 ----
				label48.setText("Nome");
				panel13.add(label48);
				label48.setBounds(253, 25, 30, 14);

				// ---- txtAb83aieNome ----
				txtAb83aieNome.setMaxLength(100);
				panel13.add(txtAb83aieNome);
				txtAb83aieNome.setBounds(287, 20, 708, 19);

				// ---- lblAa62cep3 ----
				lblAa62cep3.setText("Cep");
				panel13.add(lblAa62cep3);
				lblAa62cep3.setBounds(5, 51, 26, 14);

				// ---- nvgAa62cepAie ----
				nvgAa62cepAie.setMaxLength(8);
				panel13.add(nvgAa62cepAie);
				nvgAa62cepAie.setBounds(43, 45, 87, 20);

				// ---- btnCepAie ----
				btnCepAie.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
				btnCepAie.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCepAieActionPerformed(e);
					}
				});
				panel13.add(btnCepAie);
				btnCepAie.setBounds(133, 45, 27, 20);

				// ---- label49 ----
				label49.setText("Endere\u00e7o");
				panel13.add(label49);
				label49.setBounds(204, 51, 47, 14);

				// ---- txtAb83aieEndereco ----
				txtAb83aieEndereco.setMaxLength(80);
				panel13.add(txtAb83aieEndereco);
				txtAb83aieEndereco.setBounds(255, 46, 568, 19);

				// ---- label50 ----
				label50.setText("N\u00famero");
				panel13.add(label50);
				label50.setBounds(874, 51, 41, 14);

				// ---- txtAb83aieNumero ----
				txtAb83aieNumero.setMaxLength(10);
				panel13.add(txtAb83aieNumero);
				txtAb83aieNumero.setBounds(918, 46, 77, 19);

				// ---- label51 ----
				label51.setText("Bairro");
				panel13.add(label51);
				label51.setBounds(5, 76, 32, 14);

				// ---- txtAb83aieBairro ----
				txtAb83aieBairro.setMaxLength(60);
				panel13.add(txtAb83aieBairro);
				txtAb83aieBairro.setBounds(43, 71, 427, 19);

				// ---- lblAa601municipio4 ----
				lblAa601municipio4.setText("Munic\u00edpio");
				panel13.add(lblAa601municipio4);
				lblAa601municipio4.setBounds(497, 76, 43, 14);

				// ---- nvgAa601municipioAie ----
				nvgAa601municipioAie.setMaxLength(35);
				panel13.add(nvgAa601municipioAie);
				nvgAa601municipioAie.setBounds(544, 70, 279, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel13.getComponentCount(); i++) {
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
			panel2.add(panel13);
			panel13.setBounds(0, 409, 1002, 100);

			{ // compute preferred size
				// The internship panel ends furthest right at 1002 and the salary description box
				// lowest at 525 + 41 = 566, giving 1002 by 566 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		// Tab index 4; like index 3 it gets no mnemonic.
		tabPrincipal.addTab("Dados Gerais 5", panel2);
		contentPane.add(tabPrincipal);
		// The tab pane starts at y 46, below the header fields (code, name, auxiliary code, CPF)
		// and the import box, which stay visible whichever tab is shown.
		tabPrincipal.setBounds(2, 46, 1008, 596);

		// ---- lblAb83nometrab ----
		lblAb83nometrab.setText("Nome");
		contentPane.add(lblAb83nometrab);
		lblAb83nometrab.setBounds(new Rectangle(new Point(90, 5), lblAb83nometrab.getPreferredSize()));

		// ---- txtAb83nome ----
		txtAb83nome.setMaxLength(70);
		contentPane.add(txtAb83nome);
		txtAb83nome.setBounds(90, 19, 495, 20);

		// ---- txtAb83CPF ----
		txtAb83CPF.setMaxLength(18);
		// Leaving the CPF field only warns and moves focus back; the check that actually blocks a
		// save is repeated in validarRegistro.
		txtAb83CPF.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb83CPFFocusLost(e);
			}
		});
		contentPane.add(txtAb83CPF);
		txtAb83CPF.setBounds(713, 19, 131, 20);

		// ---- lblAb83cpftrab ----
		lblAb83cpftrab.setText("CPF");
		contentPane.add(lblAb83cpftrab);
		lblAb83cpftrab.setBounds(new Rectangle(new Point(713, 5), lblAb83cpftrab.getPreferredSize()));

		// ---- lblAb83codaux ----
		lblAb83codaux.setText("C\u00f3digo auxiliar");
		contentPane.add(lblAb83codaux);
		lblAb83codaux.setBounds(594, 5, 70, 14);

		// ---- txtAb83codaux ----
		txtAb83codaux.setMaxLength(15);
		contentPane.add(txtAb83codaux);
		txtAb83codaux.setBounds(594, 19, 110, 20);

		// ---- lblAb83codtrab ----
		lblAb83codtrab.setText("C\u00f3digo");
		contentPane.add(lblAb83codtrab);
		lblAb83codtrab.setBounds(new Rectangle(new Point(4, 5), lblAb83codtrab.getPreferredSize()));

		// ---- txtAb83codigo ----
		txtAb83codigo.setMaxLength(10);
		txtAb83codigo.setPattern('U');
		// Leaving the code field checks at once whether another worker already uses it, through
		// validaUniqueKey and the filter from getWhereValidacaoUniqueKey.
		txtAb83codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb83codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb83codigo);
		txtAb83codigo.setBounds(4, 19, 77, 20);

		// ======== pnlImportarTrab ========
		{
			pnlImportarTrab.setBorder(new TitledBorder(null, "Importar (C\u00f3d/Empresa)",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImportarTrab.setLayout(null);

			// ---- txtImportarcodigo ----
			txtImportarcodigo.setMaxLength(10);
			pnlImportarTrab.add(txtImportarcodigo);
			txtImportarcodigo.setBounds(7, 17, 77, 20);

			// ---- txtImportarEmpresa ----
			txtImportarEmpresa.setMaxLength(3);
			pnlImportarTrab.add(txtImportarEmpresa);
			txtImportarEmpresa.setBounds(88, 17, 30, 20);

			// ---- btnImportarOk ----
			btnImportarOk.setText("Ok");
			// Alt+O presses Ok in the import box, which reads the code and company typed to its
			// left.
			btnImportarOk.setMnemonic('O');
			btnImportarOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarOkActionPerformed(e);
				}
			});
			pnlImportarTrab.add(btnImportarOk);
			btnImportarOk.setBounds(122, 17, 29, 20);

			{ // compute preferred size
				// The Ok button ends at 122 + 29 = 151 and the row at 17 + 20 = 37, giving 151 by
				// 37 before insets for a box placed at 158 by 44.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlImportarTrab.getComponentCount(); i++) {
					Rectangle bounds = pnlImportarTrab.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImportarTrab.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImportarTrab.setMinimumSize(preferredSize);
				pnlImportarTrab.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImportarTrab);
		pnlImportarTrab.setBounds(854, 2, 158, 44);

		{ // compute preferred size
			// For the window content the import box ends furthest right at 854 + 158 = 1012 and
			// the tabs lowest at 46 + 596 = 642, so the content pane asks for 1012 by 642 before
			// insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack sizes the window from the content pane's preferred size computed just above plus
		// the window decorations, so it must come after that calculation.
		pack();
		// Centres the window over its owner, or on the screen when there is no owner.
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Grouping the two salary-type radios means selecting one clears the other, so
		// comporObjeto can decide the type from the Mensalista radio alone.
		buttonGroup1.add(rdoAb83saltipo0);
		buttonGroup1.add(rdoAb83saltipo1);

		// DAOs and the business object come from shared factories; ab01dao is fetched separately
		// in isTarefaValida and windowLoad, which may run before or after this point.
		aa131dao = RootDAO.factory.getAa131DAO();
		ab03dao = RootDAO.factory.getAb03DAO();
		ab83dao = RootDAO.factory.getAb83DAO();

		// Used in exibirObjeto for the worker's situation and in executaSalvar for the extra save
		// step that takes the import selections.
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// TextFieldNavegacao
		controleAa66pais = new ControleDeNavegacao(Aa66.class);
		// The three country controllers search and display by name without any extra filter.
		controleAa66pais.adicionaComponente(nvgAa66Pais, "aa66nome");

		controleAa66paisorigem = new ControleDeNavegacao(Aa66.class);
		controleAa66paisorigem.adicionaComponente(nvgAa66PaisOrigem, "aa66nome");

		controleAa66paisnasc = new ControleDeNavegacao(Aa66.class);
		controleAa66paisnasc.adicionaComponente(nvgAa66PaisNasc, "aa66nome");

		// The join string brings the postal code's municipality and that municipality's state into
		// the search, so the fill override below can read both through the found Aa62.
		controleAa62cep = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				// After the base class fills the bound fields, a found postal code also sets the
				// municipality and state lookups by id, and no match clears both, so the address
				// never keeps a municipality from an earlier code. The two controllers it uses are
				// created further down, but this code runs only when a lookup happens, after
				// initComponents has finished.
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cep.getObjeto();
					controleAa601municipio.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
					controleAa60uf.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa60().getAa60id());
				} else {
					controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
					controleAa60uf.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cep.adicionaComponente(nvgAa62cep, "aa62cep");
		// Besides the code field, the found postal code fills the street, complement and district
		// fields listed here from the matching Aa62 columns.
		controleAa62cep.adicionaComponente(txtAb83endereco, "aa62endereco");
		controleAa62cep.adicionaComponente(txtAb83complem, "aa62complem");
		controleAa62cep.adicionaComponente(txtAb83bairro, "aa62bairro");
		controleAa62cep.adicionaAtributoOculto("aa62municipio");
		controleAa62cep.adicionaAtributoOculto("aa60id");

		// TextFieldNavegacao IEE
		controleAa62cepIee = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			// Same pattern as the main postal code but for the internship school address; it sets
			// only the municipality, because that address block has no state field.
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cepIee.getObjeto();
					controleAa601municipioIee.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
				} else {
					controleAa601municipioIee.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cepIee.adicionaComponente(nvgAa62cepIee, "aa62cep");
		controleAa62cepIee.adicionaComponente(txtAb83ieeEndereco, "aa62endereco");
		// The school address has no complement field, so only street and district are filled from
		// the postal code.
		controleAa62cepIee.adicionaComponente(txtAb83ieeBairro, "aa62bairro");
		controleAa62cepIee.adicionaAtributoOculto("aa62municipio");

		// TextFieldNavegacao AIE
		controleAa62cepAie = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			// Agent address counterpart of the school one: a found postal code sets only the
			// agent's municipality and a miss clears it.
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cepAie.getObjeto();
					controleAa601municipioAie.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
				} else {
					controleAa601municipioAie.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cepAie.adicionaComponente(nvgAa62cepAie, "aa62cep");
		controleAa62cepAie.adicionaComponente(txtAb83aieEndereco, "aa62endereco");
		controleAa62cepAie.adicionaComponente(txtAb83aieBairro, "aa62bairro");
		controleAa62cepAie.adicionaAtributoOculto("aa62municipio");

		controleAa19logradouro = new ControleDeNavegacao(Aa19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				// The street-type search always uses the fixed group 1 and ignores the id
				// argument.
				return ParametrosWhere.createWhere("aa19grupo = :grupo ", "grupo", 1);
			}
		};
		controleAa19logradouro.adicionaComponente(nvgAa19logradouro, "aa19descr");

		controleAa60uf = new ControleDeNavegacao(Aa60.class);
		controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");

		// Restricts the municipality search to the selected state: with a state loaded the filter
		// is built as "aa601uf = " followed by that state's numeric id, otherwise the base filter
		// applies. validarRegistro relies on this, reporting a typed municipality that found no
		// match as not belonging to the state.
		controleAa601municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				String where = "";
				Aa60 oAa60 = (Aa60) controleAa60uf.getObjeto();
				if (oAa60 != null) {
					return ParametrosWhere.createWhere("aa601uf = " + oAa60.getAa60id());
				}
				return super.getWhereNavegacao(id);
			}
		};
		controleAa601municipio.adicionaComponente(nvgAa601municipio, "aa601nome");

		// The birth, school, agent and workplace municipality controllers have no state filter, so
		// they search every municipality.
		controleAa601municipionasc = new ControleDeNavegacao(Aa601.class);
		controleAa601municipionasc.adicionaComponente(nvgAa601municipioNasc, "aa601nome");

		//TextFieldNavegacao IEE
		controleAa601municipioIee = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioIee.adicionaComponente(nvgAa601municipioIee, "aa601nome");

		//TextFieldNavegacao AIE
		controleAa601municipioAie = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioAie.adicionaComponente(nvgAa601municipioAie, "aa601nome");

		controleAb20cc = new ControleDeNavegacao(Ab20.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				// When getOperacao() yields the "i" value, as the inline comment notes, the search
				// offers only cost centres whose ab20di is null, combined with the standard filter
				// for this client; in any other case the base filter applies unchanged.
				if (CGS4001.this.getOperacao() == "i") { // inclusão
					return ParametrosWhere.createWhere("ab20di IS NULL "
							+ RootDAO.getWherePadrao("AND", Ab20.class, CGS4001.this.getIdClientServer()));
				}
				return super.getWhereNavegacao(id);
			}
		};
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");

		controleAb98cargo = new ControleDeNavegacao(Ab98.class) {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				// Also shows the job's CBO code in lblAb19CBO, left blank when no job was found or
				// the job has no linked Ab19; exibirObjeto sets the same label directly when a
				// record is loaded.
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Ab98 oAb98 = (Ab98) controleAb98cargo.getObjeto();
					if (oAb98 != null) {
						lblAb19CBO.setText((oAb98.getAb19() != null ? oAb98.getAb19().getAb19codigo() : ""));
					} else {
						lblAb19CBO.setText("");
					}
				} else {
					lblAb19CBO.setText("");
				}
			}
		};
		controleAb98cargo.adicionaComponente(nvgAb98cargo, "ab98codigo");
		controleAb98cargo.adicionaComponente(lblAb98cargo, "ab98nome");

		// Five independent Ab96 controllers serve the five union fields. Only
		// controleAb96sindsindical is required by validarRegistro, and it alone feeds the contract
		// date calculation when the admission date loses focus.
		controleAb96sindass1 = new ControleDeNavegacao(Ab96.class);
		controleAb96sindass1.adicionaComponente(nvgAb96sindassoc1, "ab96codigo");
		controleAb96sindass1.adicionaComponente(lblAb96sindassoc1, "ab96nome");

		controleAb96sindass2 = new ControleDeNavegacao(Ab96.class);
		controleAb96sindass2.adicionaComponente(nvgAb96sindassoc2, "ab96codigo");
		controleAb96sindass2.adicionaComponente(lblAb96sindassoc2, "ab96nome");

		controleAb96sindsindical = new ControleDeNavegacao(Ab96.class);
		controleAb96sindsindical.adicionaComponente(nvgAb96sindsindical, "ab96codigo");
		controleAb96sindsindical.adicionaComponente(lblAb96sindsindical, "ab96nome");

		controleAb96sindassist = new ControleDeNavegacao(Ab96.class);
		controleAb96sindassist.adicionaComponente(nvgAb96sindassist, "ab96codigo");
		controleAb96sindassist.adicionaComponente(lblAb96sindassist, "ab96nome");

		controleAb96sindconfed = new ControleDeNavegacao(Ab96.class);
		controleAb96sindconfed.adicionaComponente(nvgAb96sindconfed, "ab96codigo");
		controleAb96sindconfed.adicionaComponente(lblAb96sindconfed, "ab96nome");

		controleAb94causa = new ControleDeNavegacao(Ab94.class);
		controleAb94causa.adicionaComponente(nvgAb94causa, "ab94codigo");
		controleAb94causa.adicionaComponente(lblAb94nome, "ab94nome");

		controleAb97tmpserv = new ControleDeNavegacao(Ab97.class);
		controleAb97tmpserv.adicionaComponente(nvgAb83tmpserv, "ab97codigo");
		controleAb97tmpserv.adicionaComponente(lblAb97nome, "ab97nome");

		controleAb89tabhor = new ControleDeNavegacao(Ab89.class);
		controleAb89tabhor.adicionaComponente(nvgAb89tabhor, "ab89codigo");
		controleAb89tabhor.adicionaComponente(lblAb89tabhor, "ab89nome");

		controleAb88divhe = new ControleDeNavegacao(Ab88.class);
		controleAb88divhe.adicionaComponente(nvgAb88divhe, "ab88codigo");
		controleAb88divhe.adicionaComponente(lblAb88divhe, "ab88nome");

		controleAa601municipioLocalTrab = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioLocalTrab.adicionaComponente(nvgAa601municipioLocalTrab, "aa601nome");

		controleAb45banco = new ControleDeNavegacao(Ab45.class);
		controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
		controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");

		controleAa65empOrigem = new ControleDeNavegacao(Aa65.class);
		controleAa65empOrigem.adicionaComponente(nvgAa65empOrigem, "aa65codigo");
		controleAa65empOrigem.adicionaComponente(lblAa65empOrigem, "aa65rs");

		controleAa47ecivil = new ControleDeNavegacao(Aa47.class);
		controleAa47ecivil.adicionaComponente(nvgAa47ecivil, "aa47descr");

		// Ab19 holds several code lists told apart by ab19grupo, and each controller of this kind
		// fixes one group number through the named parameter "grupo". This one adds
		// getWherePadrao, while the later Ab19 controllers add getWhereEmpresa.
		controleAb19nac = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 51);
			}
		};
		controleAb19nac.adicionaComponente(nvgAb19nac, "ab19codigo");
		controleAb19nac.adicionaComponente(lblAb19nac, "ab19descr");

		controleAa46gi = new ControleDeNavegacao(Aa46.class);
		controleAa46gi.adicionaComponente(nvgAa46gi, "aa46codigo");
		controleAa46gi.adicionaComponente(lblAa46gi, "aa46descr");

		controleAa49rc = new ControleDeNavegacao(Aa49.class);
		controleAa49rc.adicionaComponente(nvgAa49rc, "aa49codigo");
		controleAa49rc.adicionaComponente(lblAa49rc, "aa49descr");

		// Same Ab19 pattern with its own group number; the remaining Ab19 controllers for RAIS,
		// employment link, occurrence, contract type and retention differ only in that number and
		// in the fields they bind.
		controleAb19admisrais = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 53);
			}
		};
		controleAb19admisrais.adicionaComponente(nvgAb19admisrais, "ab19codigo");
		controleAb19admisrais.adicionaComponente(lblAb19admisrais, "ab19descr");

		controleAa45tacaged = new ControleDeNavegacao(Aa45.class);
		controleAa45tacaged.adicionaComponente(nvgAa45tacaged, "aa45codigo");
		controleAa45tacaged.adicionaComponente(lblAa45tacaged, "aa45descr");

		controleAb19vincemp = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 55);
			}
		};
		controleAb19vincemp.adicionaComponente(nvgAb19vincemp, "ab19codigo");
		controleAb19vincemp.adicionaComponente(lblAb19vincemp, "ab19descr");

		controleAa44categ = new ControleDeNavegacao(Aa44.class);
		controleAa44categ.adicionaComponente(nvgAa44categ, "aa44codigo");
		controleAa44categ.adicionaComponente(lblAa44categ, "aa44descr");

		controleAb19oco = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 56);
			}
		};
		controleAb19oco.adicionaComponente(nvgAb19oco, "ab19codigo");
		controleAb19oco.adicionaComponente(lblAb19oco, "ab19descr");

		controleAb19tsrais = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 57);
			}
		};
		controleAb19tsrais.adicionaComponente(nvgAb19tsrais, "ab19codigo");
		controleAb19tsrais.adicionaComponente(lblAb19tsrais, "ab19descr");

		controleAb19tpcontrato = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 64);
			}
		};
		controleAb19tpcontrato.adicionaComponente(nvgAb19tpcontrato, "ab19codigo");
		controleAb19tpcontrato.adicionaComponente(lblAb19tpcontrato, "ab19descr");

		controleAb19retencao = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 24); // 24 = Código de Retenção
			}
		};
		controleAb19retencao.adicionaComponente(nvgAb19cr, "ab19codigo");
		controleAb19retencao.adicionaComponente(lblAb19cr, "ab19descr");

		// SPREADS ********************************************************************
		// Spread Dependentes
		sprAb831s.adicionaColuna(new ColunaString(60).setNome("Nome").setLarguraTexto(60));
		// Column names double as keys: exibirObjeto, comporObjeto, validarRegistro and the
		// controllers below look cells up by these exact strings, so renaming a column means
		// changing every place that uses it.
		sprAb831s.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(10));
		// Code column typed through a two-character text field; controleAb831parentesco looks up
		// the code and fills the read-only "Descrição" column that follows.
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true))
				.setNome("Código").setLarguraTexto(5));
		sprAb831s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		// Built with no items; windowLoad adds the legend items under "ab831salfam" once the
		// database is available, and the stored value is read back as an Integer.
		sprAb831s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
				.setNome("Salário família").setLarguraTexto(15));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("I.R.").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("P. Saúde").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("% Rateio 1").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("% Rateio 2").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento P. Saúde 1").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor P. Saúde 1")
				.setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento P. Saúde 2").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor P. Saúde 2")
				.setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("P. Alim.").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento associado a PA").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaString(2).setNome("Parentesco DIRF").setLarguraTexto(13));
		sprAb831s.adicionaColuna(new ColunaString(18).setNome("CPF").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaString(20).setNome("Naturalidade").setLarguraTexto(20));
		sprAb831s.adicionaColuna(new ColunaString(25).setNome("Cartório").setLarguraTexto(25));
		sprAb831s.adicionaColuna(new ColunaString(40).setNome("Nº do registro").setLarguraTexto(40));
		sprAb831s.adicionaColuna(new ColunaString(10).setNome("Nº do livro").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaString(5).setNome("Nº da folha").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaData().setNome("Entrega da certidão").setLarguraTexto(15));
		sprAb831s.adicionaColuna(new ColunaData().setNome("Baixa do salário-família").setLarguraTexto(18));
		// Holds the entity object behind each row: comporObjeto reuses the object found here and
		// creates a fresh one for rows that have none, such as rows added by the user.
		sprAb831s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called once after every column is added, so the grid is set up with the full column
		// list.
		sprAb831s.configuraSpread();

		controleAb93evePa = new ControleDeNavegacao(Ab93.class);
		// Binds the controller to a grid column by its name; the trailing true appears only where
		// the column holds the typed code, while description columns are bound without it.
		controleAb93evePa.adicionaComponente(sprAb831s, "ab93codigo", "Evento associado a PA", true);

		controleAb93evePs1 = new ControleDeNavegacao(Ab93.class);
		controleAb93evePs1.adicionaComponente(sprAb831s, "ab93codigo", "Evento P. Saúde 1", true);

		controleAb93evePs2 = new ControleDeNavegacao(Ab93.class);
		controleAb93evePs2.adicionaComponente(sprAb831s, "ab93codigo", "Evento P. Saúde 2", true);

		// Parentage codes for dependents come from their own fixed Ab19 group, restricted to the
		// company like the other grouped lists.
		controleAb831parentesco = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 59);
			}
		};
		controleAb831parentesco.adicionaComponente(sprAb831s, "ab19codigo", "Código", true);
		controleAb831parentesco.adicionaComponente(sprAb831s, "ab19descr", "Descrição");

		// Spread Hor Contr
		sprAb833s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Código").setLarguraTexto(8));
		// The schedule name column is read-only and filled by controleAb87horContr from the typed
		// schedule code.
		sprAb833s.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(41).setEditavel(false));
		sprAb833s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Dia do horário").setLarguraTexto(20));
		sprAb833s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb833s.configuraSpread();
		// One controller fills both the code and the name column of the contractual schedules grid
		// for each row.
		controleAb87horContr = new ControleDeNavegacao(Ab87.class);
		controleAb87horContr.adicionaComponente(sprAb833s, "ab87codigo", "Código", true);
		controleAb87horContr.adicionaComponente(sprAb833s, "ab87nome", "Nome");

		// Spread Responsáveis Ambientais e Biológicos
		sprAb834s.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(14));
		// The environmental and biological responsible persons grid has no lookup controller; all
		// its cells are typed directly apart from the responsible-type combo filled in windowLoad.
		sprAb834s.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(14));
		sprAb834s.adicionaColuna(new ColunaString(11).setNome("Número de Identificação").setLarguraTexto(20));
		sprAb834s.adicionaColuna(new ColunaString(20).setNome("Registro do Conselho de Classe").setLarguraTexto(26));
		sprAb834s.adicionaColuna(new ColunaString(40).setNome("Nome do Responsável").setLarguraTexto(45));
		sprAb834s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo do Responsável").setLarguraTexto(16));
		sprAb834s.adicionaColuna(new ColunaString(2).setNome("UF do orgão de classe").setLarguraTexto(20));
		sprAb834s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb834s.configuraSpread();
		// Spread Qualificações
		sprAb835s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(5));
		// The description column is read-only and filled from the qualification code through
		// controleAb19msgQualificacoes.
		sprAb835s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprAb835s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(30));
		sprAb835s.adicionaColuna(new ColunaData().setNome("Data 1").setLarguraTexto(8));
		sprAb835s.adicionaColuna(new ColunaData().setNome("Data 2").setLarguraTexto(8));
		sprAb835s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb835s.configuraSpread();
		// Qualifications search group 62 of Ab19 with the company filter; the annotations
		// controller below uses the same group.
		controleAb19msgQualificacoes = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
						return ParametrosWhere.createWhere("ab19grupo = :grupo "
								+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
								"grupo", 62);
			}
		};
		controleAb19msgQualificacoes.adicionaComponente(sprAb835s, "ab19codigo", "código", true);
		controleAb19msgQualificacoes.adicionaComponente(sprAb835s, "ab19descr", "Descrição");

		// Spread Anotações
		sprAb836s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(5));
		// Annotations keep a "Ficha" checkbox column that comporObjeto stores as 1 or 0 in
		// ab836ficha.
		sprAb836s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(31).setEditavel(false));
		sprAb836s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8));
		sprAb836s.adicionaColuna(new ColunaCheckBox(false).setNome("Ficha").setLarguraTexto(6));
		sprAb836s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(31));
		sprAb836s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb836s.configuraSpread();
		controleAb19msgAnotacoes = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
								+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 62);
			}
		};
		controleAb19msgAnotacoes.adicionaComponente(sprAb836s, "ab19codigo", "código", true);
		controleAb19msgAnotacoes.adicionaComponente(sprAb836s, "ab19descr", "Descrição");

		// MNEMÔNICOS E CAMPOS COM MAXVALUE/MINVALUE **********************************
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
		// Alt+1 to Alt+3 select the first three tabs; the fourth and fifth tabs have no mnemonic.
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
		tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);

		txtAb83nasc.setExibeDefault(true);
		txtAb83dtadmis.setExibeDefault(true);
		// These 0 to 100 limits come after the ±999.99 ranges set while the panels were built, so
		// they are the ones in force for the seven percentage fields.
		txtAb83txconf.setMaxValue(100.0);
		txtAb83txconf.setMinValue(0.0);
		txtAb83txsat.setMaxValue(100.0);
		txtAb83txsat.setMinValue(0.0);
		txtAb83txempr.setMaxValue(100.0);
		txtAb83txempr.setMinValue(0.0);
		txtAb83txauton.setMaxValue(100.0);
		txtAb83txauton.setMinValue(0.0);
		txtAb83txterc.setMaxValue(100.0);
		txtAb83txterc.setMinValue(0.0);
		txtAb83txfrete.setMaxValue(100.0);
		txtAb83txfrete.setMinValue(0.0);
		txtAb83txfgts.setMaxValue(100.0);
		txtAb83txfgts.setMinValue(0.0);

				// The code field gets focus when the screen opens, so typing starts with the
				// worker's code.
				super.setComponenteFocoDefault(txtAb83codigo);
				// Focus moves through this list roughly in on-screen order, tab by tab, ending
				// with the internship blocks on the fifth tab; a component added to the form must
				// be listed here to take its place in the sequence.
				super.setFocusOrder(txtAb83codigo, txtAb83nome, txtAb83codaux, txtAb83CPF,
						nvgAa62cep, btnCep, nvgAa19logradouro, txtAb83endereco,
						txtAb83numero, txtAb83cp, txtAb83complem, txtAb83bairro,
						nvgAa601municipio, nvgAa60uf, nvgAa66Pais,
						cmbAb83tiponac, nvgAb19nac, txtAb83nat, txtAb83portnat,
						nvgAa66PaisOrigem, txtAb83dtcheg, txtAb83dtnatura,
						txtAb83nasc, nvgAa66PaisNasc, nvgAa601municipioNasc, cmbAb83sexo, nvgAa47ecivil, txtAb83email,
						txtAb83ddd1, txtAb83fone1, txtAb83ddd2, txtAb83fone2,
						txtAb83paifil, txtAb83mae,
						chkAb83DefFisico, chkAb83DefVisual, chkAb83DefAuditivo,
						chkAb83DefMental, chkAb83DefIntelecto,
						chkAb83DefReabil, chkAb83defCota,txtAb83rg,txtAb83rgexped,txtAb83rgee
						,txtAb83rgoe ,txtAb83rgoecod ,txtAb83rgcomplem
						,txtAb83tenum ,txtAb83tezona ,txtAb83tesecao
						,txtAb83motExame ,txtAb83motLab ,txtAb83motCRM
						,txtAb83motDtExame ,txtAb83motUf
						,txtAb83cnh ,txtAb83cnhcat ,txtAb83cnhdtvcto
						,txtAb83CnhPriHab ,txtAb83CnhDtExped ,txtAb83CnhUf
						,txtAb83ctpsnum ,txtAb83ctpsserie ,txtAb83ctpsee
						,txtAb83ctpsdtemis ,txtAb83evisto ,cmbAb83ClasEstrang
						,txtAb83evaliv ,txtAb83evalidctps
						,nvgAb96sindassoc1 ,nvgAb96sindassoc2 ,nvgAb96sindsindical
						,nvgAb96sindassist ,nvgAb96sindconfed ,cmbAb83cs
						,txtAb83txconf ,chkAb83tsind
						,nvgAb98cargo ,nvgAb20cc ,nvgAb19tpcontrato,nvgAa65empOrigem,nvgAa49rc
						,rdoAb83saltipo0,rdoAb83saltipo1   // Tipo de Salario
						,cmbAb83SalFV //Tipo de Salario
						,txtAb83revez ,txtAb83salvlr ,txtAb83ci
						,txtAb83dtadmis,txtAb83dttransf,cmbAb83IndAdmis,txtAb83dtapos,txtAb83hs
						,txtAb83MesDtBase ,cmbAb83tipo ,txtAb83contafgts ,txtAb83txfgts ,txtAb83sdofgts
						,cmbAb83dvt ,txtAb83vt0,txtAb83vt1,txtAb83vt2,txtAb83vt3,txtAb83vt4 ,nvgAb94causa
						,txtAb83dtres ,txtAb83homol  ,txtAb83dthomol  ,txtAb83dtpgres ,txtAb83saque ,txtAb83dtprojres
						,nvgAb45banco,txtAb83agencia,txtAb83digAgencia,txtAb83conta,txtAb83digcta ,nvgAb83tmpserv
						,txtAb83dttmpserv,txtAb83txempr,txtAb83txauton,txtAb83txterc,txtAb83txfrete,txtAb83ut
						,chkAb83aprendiz,txtAb83dtexmedico, chkAb83pat,txtAb83dtmolestia ,chkAb83alvara
						,cmbAb83NatAtiv ,chkAb83ConjBras, cmbAb83segdesemp,chkAb83FilhoBras,nvgAa46gi,nvgAb19cr
						,nvgAb19admisrais,nvgAb19tsrais,nvgAb19vincemp,nvgAb19oco,nvgAa45tacaged,nvgAa44categ
						,txtAb83dtic,txtAb83dtfc,txtAb83PATRCT,txtAb83PAFGTS,txtAb83nit,txtAb83dtnit
						,chkAb83contribinss,txtAb83txsat,txtAb83cipa
						,txtAb83hc,txtAb83hd
						,cmbAb83RegJor ,cmbAb83jorTipo ,nvgAb89tabhor ,nvgAb88divhe ,cmbAb83TpHor,cmbAb83aplichor
						,chkAb83vincSCA,txtAb83jorDescr
						,txtAb83EACnpj,txtAb83EAAdmis,txtAb83EAMatricula,txtAb83eaCateg
						,cmbAb83TpPrev
						,nvgAa601municipioLocalTrab
						,txtAb83Vlr00,txtAb83Vlr01,txtAb83Vlr02,txtAb83Vlr03,txtAb83Vlr04,txtAb83Vlr05,txtAb83Vlr06,
						txtAb83Vlr07,txtAb83Vlr08,txtAb83Vlr09,txtAb83Vlr10,txtAb83Vlr11,txtAb83Vlr12,txtAb83Vlr13,txtAb83Vlr14
						,txtAb83Campo0 ,txtAb83Campo1 ,txtAb83Campo2 ,txtAb83Campo3 ,txtAb83Campo4
						,txtAb83Data0 ,txtAb83Data1 ,txtAb83Data2 ,txtAb83Data3 ,txtAb83Data4
						,txtAb83salDescr
						,txtAb83eecnpj
						,txtAb83habprof,txtAb83crsigla,txtAb83crrr,txtAb83crnome,txtAb83crnr,txtAb83CrDtExped,txtAb83CrDtValid
						,cmbAb83motDeslDir,cmbAb83regParc,txtAb83dtAlt,txtAb83justAlt
						,txtAb83rneNum,txtAb83rneOe,txtAb83rneDtExped
						,txtAb83eecnpj,chkAb83recApos,chkAb83primEmpr,chkAb83estagiario,cmbAb83estNat,cmbAb83estNivel,txtAb83estVlrBolsa
						,txtAb83estDtTerm,txtAb83estAreaAtu,txtAb83estApolSeg,txtAb83estCpfSup,txtAb83estNomeSup
						,txtAb83ieeCnpj,txtAb83ieeNome,nvgAa62cepIee,btnCepIee,txtAb83ieeEndereco,txtAb83ieeNumero
						,txtAb83ieeBairro,nvgAa601municipioIee,txtAb83aieCnpj,txtAb83aieNome,nvgAa62cepAie,btnCepAie
						,txtAb83aieEndereco,txtAb83aieNumero,txtAb83aieBairro,nvgAa601municipioAie,txtAb83salDescr);

			// Lets the base screen show its progress and thread control while long operations run.
			super.setExibeControleThread(true);
			
		}
	
	private Panel panel2;
	
	/**
	 * Worker handed in by the dialog constructor when it has no id; non-null makes the window open
	 * as an insert prefilled from it.
	 */
	private Ab83 trabalhador=null;

	/**
	 * SQL fragments chosen in the options dialog, each starting with "AND " or empty.
	 * getWhereNavegacao appends both, and tipo also goes to findUltimoCodigoAb83 when a new code
	 * is proposed. Both stay null unless isTarefaValidaInternal has run.
	 */
	private String situacao,tipo;
    // Campos descrições valores
	
	private String descrValor00,descrValor01,descrValor02,descrValor03,descrValor04,descrValor05,descrValor06;
	/**
	 * Captions for the free value, text and date fields, loaded in windowLoad; a null caption
	 * leaves the label empty and makes operarTela disable the matching field.
	 */
	private String descrValor07,descrValor08,descrValor09,descrValor10,descrValor11,descrValor12,descrValor13,descrValor14;
	private Label lblValor00,lblValor01,lblValor02,lblValor03,lblValor04,lblValor05,lblValor06;
	private Label lblValor07,lblValor08,lblValor09,lblValor10,lblValor11,lblValor12,lblValor13,lblValor14;
    // Campos descrições campos

	private String descrCampo0,descrCampo1,descrCampo2,descrCampo3,descrCampo4;	
	private Label lblCampo0,lblCampo1,lblCampo2,lblCampo3,lblCampo4;
    // Campos descrições datas

	private String descrData0,descrData1,descrData2,descrData3,descrData4;	
	private Label lblData0,lblData1,lblData2,lblData3,lblData4;

	
	/**
	 * Every combo below is filled in windowLoad from the legend table and read with getStartNumber
	 * in comporObjeto.
	 */
	private ComboBox cmbAb83tipo, cmbAb83IndAdmis;
	private ComboBox cmbAb83motDeslDir,cmbAb83dvt,cmbAb83aplichor,cmbAb83segdesemp,cmbAb83regParc,cmbAb83TpPrev;
	private ComboBox cmbAb83estNat,cmbAb83estNivel,cmbAb83sexo,cmbAb83NatAtiv,cmbAb83SalFV,cmbAb83RegJor,cmbAb83TpHor;
	private ComboBox cmbAb83jorTipo;
	
	/**
	 * Three of the five grids; sprAb835s and sprAb836s are declared near exibirObjeto.
	 */
	private Spread sprAb831s,sprAb833s,sprAb834s;

	private PanelCriterio pnlCriterioTrab;

	/**
	 * ab01dao is reassigned in both isTarefaValida and windowLoad; the other two DAOs are set once
	 * in initComponents.
	 */
	private Aa131DAO aa131dao;
	private Ab01DAO ab01dao;
	private Ab03DAO ab03dao;
	
	/**
	 * Configured free-field captions keyed by a normalised name: AB83VLR0 to AB83VLR14, AB83STR0
	 * to AB83STR4 and AB83DATA0 to AB83DATA4. isTarefaValida builds it and getCamposListar turns
	 * it into listing columns.
	 */
	private HashMap<String,String> mapCamposConteudo;
	/**
	 * True when the installed systems include "FA"; operarTela then lets job and cost centre
	 * change only during an insert.
	 */
	private boolean utilizaFA;


	/**
	 * Starts the insert action and only then shows the passed-in worker, so the values
	 * exibirObjeto writes are the ones left on screen when the window opens. Any failure goes to
	 * the error screen and the window stays open.
	 */
	private void thisWindowOpened(WindowEvent e) {
		try {
			if (trabalhador!=null) {
				incluirAction.actionPerformed(null);
				exibirObjeto(trabalhador);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao abrir tela.");
		}
	}

	/**
	 * Asks the user for a situation filter and a type filter in a small modal dialog and stores
	 * the chosen SQL fragments in situacao and tipo. Returns false only when building or showing
	 * that dialog throws.
	 */
	protected boolean isTarefaValidaInternal() {
		try {
			// Local dialog class that listens to its own Ok button and keeps the chosen fragments
			// in public fields, read by the enclosing method after the dialog closes.
			class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

				private JPanel panel1;
				private JRadioButton rdoAtivos,rdoDemitidos,rdoAmbos;
				private JButton btnOk;
				private JPanel panel2;
				private JRadioButton rdoTrabalhador;
				private JRadioButton rdoProLabore;
				private JRadioButton rdoAutonomo;
				private JRadioButton rdoTerceiros;

				/**
				 * Both start empty, so closing the dialog without pressing Ok leaves two empty
				 * fragments and no filter is added.
				 */
				public String sitEscolhida="", tipoEscolhido="";
				
				InnerClassOpcaoVisualizacao() {
					panel1 = new JPanel();
					rdoAtivos = new JRadioButton();
					rdoDemitidos = new JRadioButton();
					rdoAmbos = new JRadioButton();
					panel2 = new JPanel();
					rdoTrabalhador = new JRadioButton();
					rdoProLabore = new JRadioButton();
					rdoAutonomo = new JRadioButton();
					rdoTerceiros = new JRadioButton();
					btnOk = new JButton();

					//======== this ========
					setTitle("Op\u00e7\u00f5es de Visualiza\u00e7\u00e3o");
					setResizable(false);
					// Modal, so setVisible(true) below does not return until Ok hides the dialog
					// or the user closes it.
					setModal(true);
					Container contentPane = getContentPane();
					contentPane.setLayout(null);

					//======== panel1 ========
					panel1.setBorder(new TitledBorder("Situa\u00e7\u00e3o"));
					panel1.setLayout(null);

					//---- rdoAtivos ----
					rdoAtivos.setText("Ativos");
					rdoAtivos.setSelected(true);
					panel1.add(rdoAtivos);
					rdoAtivos.setBounds(new Rectangle(new Point(10, 18), rdoAtivos.getPreferredSize()));

					//---- rdoDemitidos ----
					rdoDemitidos.setText("Demitidos");
					panel1.add(rdoDemitidos);
					rdoDemitidos.setBounds(new Rectangle(new Point(10, 39), rdoDemitidos.getPreferredSize()));

					//---- rdoAmbos ----
					rdoAmbos.setText("Ambos");
					panel1.add(rdoAmbos);
					rdoAmbos.setBounds(new Rectangle(new Point(10, 60), rdoAmbos.getPreferredSize()));

					contentPane.add(panel1);
					panel1.setBounds(3, 1, 105, 111);

					//======== panel2 ========
					panel2.setBorder(new TitledBorder("Tipo"));
					panel2.setLayout(null);

					//---- rdoTrabalhador ----
					rdoTrabalhador.setText("Trabalhador");
					rdoTrabalhador.setSelected(true);
					panel2.add(rdoTrabalhador);
					rdoTrabalhador.setBounds(new Rectangle(new Point(10, 18), rdoTrabalhador.getPreferredSize()));

					//---- rdoProLabore ----
					rdoProLabore.setText("Pr\u00f3-labore");
					panel2.add(rdoProLabore);
					// The y values, not the order of these blocks, decide the display order:
					// Autônomo (y 39) appears above Pró-labore (y 60).
					rdoProLabore.setBounds(new Rectangle(new Point(10, 60), rdoProLabore.getPreferredSize()));

					//---- rdoAutonomo ----
					rdoAutonomo.setText("Aut\u00f4nomo");
					panel2.add(rdoAutonomo);
					rdoAutonomo.setBounds(new Rectangle(new Point(10, 39), rdoAutonomo.getPreferredSize()));

					//---- rdoTerceiros ----
					rdoTerceiros.setText("Terceiros");
					panel2.add(rdoTerceiros);
					rdoTerceiros.setBounds(new Rectangle(new Point(10, 81), rdoTerceiros.getPreferredSize()));

					contentPane.add(panel2);
					panel2.setBounds(112, 1, 105, 111);

					//---- btnOk ----
					btnOk.setText("Ok");
					btnOk.setMnemonic('O');
					contentPane.add(btnOk);
					btnOk.setBounds(51, 119, 114, 29);

					// The dialog itself handles Ok through its actionPerformed.
					btnOk.addActionListener(this);
					MetodosDiversos.retiraEnterComoTab(btnOk);

					{ // compute preferred size
						// The Tipo panel ends at 112 + 105 = 217 and the Ok button lowest at 119 +
						// 29 = 148, so the content asks for 217 by 148 before insets.
						Dimension preferredSize = new Dimension();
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
					// The dialog is then fixed at 230 by 185 with setSize, which, not the computed
					// preferred size, decides the window's size.
					setSize(230, 185);
					setLocationRelativeTo(getOwner());
					
					// One group per panel, so one situation and one type are always selected
					// together.
					ButtonGroup buttonGroup1 = new ButtonGroup();
					buttonGroup1.add(rdoAtivos);
					buttonGroup1.add(rdoDemitidos);
					buttonGroup1.add(rdoAmbos);
					
					ButtonGroup buttonGroup2 = new ButtonGroup();
					buttonGroup2.add(rdoTrabalhador);
					buttonGroup2.add(rdoProLabore);
					buttonGroup2.add(rdoAutonomo);
					buttonGroup2.add(rdoTerceiros);
					//seleciona "Ativos" ao abrir a janela de opções de visualização
					this.addWindowListener(new java.awt.event.WindowAdapter() {
						// Reselects "Ativos" each time the dialog opens, so the default situation
						// filter is active workers.
						public void windowOpened(WindowEvent e) {
							rdoAtivos.setSelected(true);
						}
					});
					// Passing null centres the dialog on the screen, replacing the owner-relative
					// position set a few lines above.
					setLocationRelativeTo(null);
				}


				/**
				 * Builds both fragments from the selected radios and hides the dialog, which lets
				 * the caller's setVisible(true) return. Situation: Ativos gives "AND ab83dtres IS
				 * NULL ", Demitidos "AND ab83dtres IS NOT NULL " and Ambos an empty string. Type:
				 * Trabalhador 0, Autônomo 1, Pró-labore 2, and the remaining choice, Terceiros, 3.
				 */
				public void actionPerformed(ActionEvent e) {
					try {
						if (rdoAtivos.isSelected()) {
							sitEscolhida="AND ab83dtres IS NULL ";
						}
						else if (rdoDemitidos.isSelected()) {
							sitEscolhida="AND ab83dtres IS NOT NULL ";
						}
						else
							sitEscolhida="";

						if (rdoTrabalhador.isSelected()) {
							tipoEscolhido="AND ab83tipo = 0 ";
						}
						else if (rdoAutonomo.isSelected()) {
							tipoEscolhido="AND ab83tipo = 1 ";
						}
						else if (rdoProLabore.isSelected()) {
							tipoEscolhido="AND ab83tipo = 2 ";
						}
						else
							tipoEscolhido="AND ab83tipo = 3 ";
						
						setVisible(false);
					}
					catch (Exception ex) {
						TelaErro.trataErro(ex,"Erro ao escolher op\u00e7\u00e3o.");
					}
				} 
			}

			// setVisible(true) blocks on the modal dialog; the fragments are copied only after it
			// returns, and the dialog is disposed afterwards to free its resources.
			InnerClassOpcaoVisualizacao ic = new InnerClassOpcaoVisualizacao();
			ic.setVisible(true);
			this.situacao=ic.sitEscolhida;
			this.tipo=ic.tipoEscolhido;
			ic.dispose();
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar par\u00e2metros.");
			return false;
		}
		return true;
	}

	/**
	 * Reads the configured captions of all 25 free fields in one DAO call and keeps the filled
	 * ones in mapCamposConteudo for getCamposListar. A MultitecRuntimeException is shown as a
	 * warning and returns false; any other error goes to the error screen and also returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01dao = RootDAO.factory.getAb01DAO();
			// Slots 0 to 14 hold the value names, 15 to 19 the text names and 20 to 24 the date
			// names.
			String arrayAtributos[]=new String[25];
			// Valores
			arrayAtributos[0]="AB83VLR0";
			// Slot 0 is AB83VLR0 while slots 1 to 14 are AB83VL followed by a two-character index,
			// matching the keys windowLoad queries one by one, such as AB83VL05.
			for(int i=1;i<15;i++) {
				arrayAtributos[i]="AB83VL"+StringUtils.ajustarCampo(i,2);
			}
			// Strings
			int ind=15;
			// ind continues from 15 for the text names and is reset to 20 for the date names, so
			// each group fills its own slot range.
			for(int i=0;i<5;i++) {
				arrayAtributos[ind]="AB83STR"+StringUtils.ajustarCampo(i,1);
				ind++;
			}
			// Datas
			ind=20;
			for(int i=0;i<5;i++) {
				arrayAtributos[ind]="AB83DATA"+StringUtils.ajustarCampo(i,1);
				ind++;
			}
			
			// Returns a map from each requested name to its configured content; names with no
			// content are simply absent from it.
			Map campoConteudo = ab01dao.findStringByCcp(arrayAtributos,"AB83");
			// Valores
			mapCamposConteudo = new HashMap<String,String>();
			// The map is replaced on each call, then refilled for the same 25 names in the same
			// order they were requested.
			exibeConteudoNomeValor(campoConteudo,"AB83VLR0");
			for(int i=1;i<15;i++) {
				exibeConteudoNomeValor(campoConteudo,"AB83VL"+StringUtils.ajustarCampo(i,2));
			}
			// Strings
			for(int i=0;i<5;i++) {
				exibeConteudoNomeValor(campoConteudo, "AB83STR" + StringUtils.ajustarCampo(i, 1));
			}
			// Datas
			for(int i=0;i<5;i++) {
				exibeConteudoNomeValor(campoConteudo, "AB83DATA" + StringUtils.ajustarCampo(i, 1));
			}
			return true;
		}
		catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(),TipoMensagem.WARNING);
			return false;
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
	}

	/**
	 * Loads everything that needs the database: whether FA is installed, the captions beside the
	 * free fields, the items of each combo and grid combo column, and the criteria panel. If a
	 * worker was handed in, it becomes the current record and is refreshed. Any failure shows the
	 * error and closes the window.
	 */
	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();
		try {
			// Presence of "FA" in the installed-system list decides whether job and cost centre
			// are locked outside inserts.
			utilizaFA = RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("FA");
			// Valores
			descrValor00 = ab01dao.findOneStringByCcp("AB83VLR0", "AB83");
			// Each caption is looked up by its configuration name; a missing one comes back as
			// null and is what operarTela uses to disable the field.
			descrValor01 = ab01dao.findOneStringByCcp("AB83VL01", "AB83");
			descrValor02 = ab01dao.findOneStringByCcp("AB83VL02", "AB83");
			descrValor03 = ab01dao.findOneStringByCcp("AB83VL03", "AB83");
			descrValor04 = ab01dao.findOneStringByCcp("AB83VL04", "AB83");
			descrValor05 = ab01dao.findOneStringByCcp("AB83VL05", "AB83");
			descrValor06 = ab01dao.findOneStringByCcp("AB83VL06", "AB83");
			descrValor07 = ab01dao.findOneStringByCcp("AB83VL07", "AB83");
			descrValor08 = ab01dao.findOneStringByCcp("AB83VL08", "AB83");
			descrValor09 = ab01dao.findOneStringByCcp("AB83VL09", "AB83");
			descrValor10 = ab01dao.findOneStringByCcp("AB83VL10", "AB83");
			descrValor11 = ab01dao.findOneStringByCcp("AB83VL11", "AB83");
			descrValor12 = ab01dao.findOneStringByCcp("AB83VL12", "AB83");
			descrValor13 = ab01dao.findOneStringByCcp("AB83VL13", "AB83");
			descrValor14 = ab01dao.findOneStringByCcp("AB83VL14", "AB83");
			// Putting the captions on the labels replaces the "valor00"-style placeholders set
			// while laying out the form.
			lblValor00.setText(descrValor00);
			lblValor01.setText(descrValor01);
			lblValor02.setText(descrValor02);
			lblValor03.setText(descrValor03);
			lblValor04.setText(descrValor04);
			lblValor05.setText(descrValor05);
			lblValor06.setText(descrValor06);
			lblValor07.setText(descrValor07);
			lblValor08.setText(descrValor08);
			lblValor09.setText(descrValor09);
			lblValor10.setText(descrValor10);
			lblValor11.setText(descrValor11);
			lblValor12.setText(descrValor12);
			lblValor13.setText(descrValor13);
			lblValor14.setText(descrValor14);
			// Strings
			descrCampo0 = ab01dao.findOneStringByCcp("AB83STR0", "AB83");
			descrCampo1 = ab01dao.findOneStringByCcp("AB83STR1", "AB83");
			descrCampo2 = ab01dao.findOneStringByCcp("AB83STR2", "AB83");
			descrCampo3 = ab01dao.findOneStringByCcp("AB83STR3", "AB83");
			descrCampo4 = ab01dao.findOneStringByCcp("AB83STR4", "AB83");
			lblCampo0.setText(descrCampo0);
			lblCampo1.setText(descrCampo1);
			lblCampo2.setText(descrCampo2);
			lblCampo3.setText(descrCampo3);
			lblCampo4.setText(descrCampo4);
			// Datas
			descrData0 = ab01dao.findOneStringByCcp("AB83DATA0", "AB83");
			descrData1 = ab01dao.findOneStringByCcp("AB83DATA1", "AB83");
			descrData2 = ab01dao.findOneStringByCcp("AB83DATA2", "AB83");
			descrData3 = ab01dao.findOneStringByCcp("AB83DATA3", "AB83");
			descrData4 = ab01dao.findOneStringByCcp("AB83DATA4", "AB83");
			lblData0.setText(descrData0);
			lblData1.setText(descrData1);
			lblData2.setText(descrData2);
			lblData3.setText(descrData3);
			lblData4.setText(descrData4);

			// Each combo's items are the legend entries registered under the key named here; the
			// same key names the column the value ends up in.
			cmbAb83sexo.addItens(aa131dao.findLegendaByNome("ab83sexo"));
			cmbAb83tiponac.addItens(aa131dao.findLegendaByNome("ab83tiponac"));
			cmbAb83tipo.addItens(aa131dao.findLegendaByNome("ab83tipo"));
			cmbAb83cs.addItens(aa131dao.findLegendaByNome("ab83cs"));
			cmbAb83dvt.addItens(aa131dao.findLegendaByNome("ab83dvt"));
			cmbAb83aplichor.addItens(aa131dao.findLegendaByNome("ab83aplichor"));
			cmbAb83segdesemp.addItens(aa131dao.findLegendaByNome("ab83segdesemp"));
			cmbAb83ClasEstrang.addItens(aa131dao.findLegendaByNome("ab83clasestrang"));
			cmbAb83TpPrev.addItens(aa131dao.findLegendaByNome("ab83tpprev"));
			cmbAb83IndAdmis.addItens(aa131dao.findLegendaByNome("ab83indadmis"));
			cmbAb83NatAtiv.addItens(aa131dao.findLegendaByNome("ab83natativ"));
			cmbAb83RegJor.addItens(aa131dao.findLegendaByNome("ab83regjor"));
			cmbAb83TpHor.addItens(aa131dao.findLegendaByNome("ab83tphor"));
			cmbAb83SalFV.addItens(aa131dao.findLegendaByNome("ab83salfv"));
			cmbAb83jorTipo.addItens(aa131dao.findLegendaByNome("ab83jortipo"));
			cmbAb83motDeslDir.addItens(aa131dao.findLegendaByNome("ab83motdesldir"));
			cmbAb83regParc.addItens(aa131dao.findLegendaByNome("ab83regparc"));
			cmbAb83estNat.addItens(aa131dao.findLegendaByNome("ab83estnat"));
			cmbAb83estNivel.addItens(aa131dao.findLegendaByNome("ab83estnivel"));
			((ColunaComboBox) sprAb831s.getColuna("Sal\u00e1rio fam\u00edlia")).addItens(aa131dao.findLegendaByNome("ab831salfam"));
			((ColunaComboBox) sprAb833s.getColuna("Dia do hor\u00e1rio")).addItens(aa131dao.findLegendaByNome("ab833dia"));
			((ColunaComboBox) sprAb834s.getColuna("Tipo do Respons\u00e1vel")).addItens(aa131dao.findLegendaByNome("ab834resp"));

			// The criteria panel is configured with the worker criteria found by ab03dao before
			// any record is shown in it.
			pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);

			// Only the dialog path without an id sets trabalhador; here it becomes the current
			// record before the refresh.
			if (trabalhador!=null) {
				super.setRegistro(trabalhador);
				super.executaAtualizar();
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar tela.");
			// On failure the window is closed, so the user never works with a partly loaded form.
			super.dispose();
		}
	}
    private Label lblSitTrabalhador;
    /**
     * Import box; operarTela enables it only during an insert, and btnImportarOk reads the code
     * and company typed in it.
     */
    private Panel pnlImportarTrab;
    
    // Componentes para os valores
    private TextFieldDecimal txtAb83Vlr00;
    /**
     * The value fields are read with getValorDecimal in comporObjeto, each into the matching
     * ab83vlr attribute.
     */
    private TextFieldDecimal txtAb83Vlr01;
    private TextFieldDecimal txtAb83Vlr02;
    private TextFieldDecimal txtAb83Vlr03;
    private TextFieldDecimal txtAb83Vlr04;
    private TextFieldDecimal txtAb83Vlr05;
    private TextFieldDecimal txtAb83Vlr06;
    private TextFieldDecimal txtAb83Vlr07;
    private TextFieldDecimal txtAb83Vlr08;
    private TextFieldDecimal txtAb83Vlr09;
    private TextFieldDecimal txtAb83Vlr10;
    private TextFieldDecimal txtAb83Vlr11;
    private TextFieldDecimal txtAb83Vlr12;
    private TextFieldDecimal txtAb83Vlr13;
    private TextFieldDecimal txtAb83Vlr14;
    
    // Componentes para os campos
    private TextFieldString txtAb83Campo0;
    private TextFieldString txtAb83Campo1;
    private TextFieldString txtAb83Campo2;
    private TextFieldString txtAb83Campo3;
    private TextFieldString txtAb83Campo4;
    
    // Componentes para as datas
    private TextFieldData txtAb83Data0;
    private TextFieldData txtAb83Data1;
    private TextFieldData txtAb83Data2;
    private TextFieldData txtAb83Data3;
    private TextFieldData txtAb83Data4;
    /**
     * Selections returned by the import dialog; operarTela resets both to null and executaSalvar
     * passes them to the business object after saving.
     */
    private List<Fb011> fb011s;
    private Fb10 fb10;
    /**
     * Job and cost centre fields whose editability operarTela sets from utilizaFA and the current
     * operation.
     */
    private TextFieldNavegacao nvgAb98cargo;
    private TextFieldNavegacao nvgAb20cc;

    /**
     * Sets which fields of the screen are enabled, based on the current
     * operation and on the descriptions loaded for each value.
     */
    @Override
    protected void operarTela() {
        // Import selections are dropped on every operation change, so they reach executaSalvar
        // only for the insert during which the import was made.
        fb011s=null;
        fb10=null;
        
        // The import box is usable only while inserting.
        pnlImportarTrab.setHabilitado(super.getOperacao().equals("i"));
        
        // A new insert gets a proposed code from obterCodigoTrabalhador and a blank situation
        // label.
        if (super.getOperacao().equals("i")) {
            obterCodigoTrabalhador();
            lblSitTrabalhador.setText("");
        }
        
        // With FA installed, job and cost centre are editable only during an insert; without it
        // they are always editable.
        if (utilizaFA) {
            nvgAb98cargo.setHabilitado(super.getOperacao().equals("i"));
            nvgAb20cc.setHabilitado(super.getOperacao().equals("i"));
        } else {
            nvgAb98cargo.setHabilitado(true);
            nvgAb20cc.setHabilitado(true);
        }

        // Free fields are enabled only during change ("a") or insert ("i") and only where a
        // caption exists; with no caption configured for the eighth value, txtAb83Vlr07 stays
        // disabled.
        if (super.getOperacao().equals("a") || super.getOperacao().equals("i")) {
            txtAb83Vlr00.setHabilitado(descrValor00 != null);
            txtAb83Vlr01.setHabilitado(descrValor01 != null);
            txtAb83Vlr02.setHabilitado(descrValor02 != null);
            txtAb83Vlr03.setHabilitado(descrValor03 != null);
            txtAb83Vlr04.setHabilitado(descrValor04 != null);
            txtAb83Vlr05.setHabilitado(descrValor05 != null);
            txtAb83Vlr06.setHabilitado(descrValor06 != null);
            txtAb83Vlr07.setHabilitado(descrValor07 != null);
            txtAb83Vlr08.setHabilitado(descrValor08 != null);
            txtAb83Vlr09.setHabilitado(descrValor09 != null);
            txtAb83Vlr10.setHabilitado(descrValor10 != null);
            txtAb83Vlr11.setHabilitado(descrValor11 != null);
            txtAb83Vlr12.setHabilitado(descrValor12 != null);
            txtAb83Vlr13.setHabilitado(descrValor13 != null);
            txtAb83Vlr14.setHabilitado(descrValor14 != null);
            txtAb83Campo0.setHabilitado(descrCampo0 != null);
            txtAb83Campo1.setHabilitado(descrCampo1 != null);
            txtAb83Campo2.setHabilitado(descrCampo2 != null);
            txtAb83Campo3.setHabilitado(descrCampo3 != null);
            txtAb83Campo4.setHabilitado(descrCampo4 != null);
            txtAb83Data0.setHabilitado(descrData0 != null);
            txtAb83Data1.setHabilitado(descrData1 != null);
            txtAb83Data2.setHabilitado(descrData2 != null);
            txtAb83Data3.setHabilitado(descrData3 != null);
            txtAb83Data4.setHabilitado(descrData4 != null);
        }
    }
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83nasc;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83email;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefFisico;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefVisual;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefAuditivo;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefMental;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefIntelecto;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefReabil;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83defCota;
        private sam.cliente.swing.kernel.componentes.text.TextArea txtAb83defObs;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motExame;
        private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83motDtExame;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motLab;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motUf;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motCRM;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb83saltipo0;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb83saltipo1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dttransf;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtadmis;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtapos;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83hs;
        private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83MesDtBase;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtpgres;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtres;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dthomol;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83homol;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtprojres;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83saque;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt3;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt4;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83contafgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txfgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83sdofgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txempr;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txauton;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txterc;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txfrete;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dttmpserv;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83pat;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83alvara;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ut;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtexmedico;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83aprendiz;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtmolestia;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83ConjBras;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83FilhoBras;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83revez;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83salvlr;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83ci;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83conta;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83digcta;

/**
 * Copies every attribute of the worker into its component: plain values through setValor, lookups
 * by id through their controllers, combos by the number at the start of the item text, and 0/1
 * flags as checkbox states. It then works out the situation label, rebuilds the five grids, three
 * of them sorted, and hands the criteria set to pnlCriterioTrab. btnImportarOk also uses it to
 * copy a worker from another company.
 */
@Override
protected void exibirObjeto(sam.types.EntidadeMultitec multitec){
  // The base class passes the entity as EntidadeMultitec; this screen always works with Ab83.
  Ab83 ab = (Ab83)multitec;
  // CARREGA OS CAMPOS NORMAIS //      
  txtAb83codigo.setValor( ab.getAb83codigo() );
  txtAb83nome.setValor( ab.getAb83nome() );
  txtAb83codaux.setValor( ab.getAb83codaux() );
  // Loading the postal code also sets municipality and state from it; the explicit municipality
  // set below and the state set near the end then replace those with the values stored on the
  // worker.
  controleAa62cep.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83cep() == null ? null : ab.getAa62ByAb83cep().getAa62id() );
  controleAa19logradouro.setObjetoIdTextFieldNavegacao( ab.getAa19() == null ? null : ab.getAa19().getAa19id() );
  txtAb83endereco.setValor( ab.getAb83endereco() );
  txtAb83complem.setValor( ab.getAb83complem() );
  txtAb83numero.setValor( ab.getAb83numero() );
  txtAb83bairro.setValor( ab.getAb83bairro() );
  controleAa601municipio.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83municipio() == null ? null :  ab.getAa601ByAb83municipio().getAa601id() );
  controleAa601municipionasc.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83munnasc() == null ? null :  ab.getAa601ByAb83munnasc().getAa601id() );     
  controleAa66pais.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83pais() == null ? null :  ab.getAa66ByAb83pais().getAa66id() );
  controleAa66paisorigem.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83paisorigem() == null ? null :  ab.getAa66ByAb83paisorigem().getAa66id() );
  controleAa66paisnasc.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83paisnasc() == null ? null :  ab.getAa66ByAb83paisnasc().getAa66id() );
  txtAb83cp.setValor( ab.getAb83cp() );
  txtAb83ddd1.setValor( ab.getAb83ddd1() );
  txtAb83fone1.setValor( ab.getAb83fone1() );
  txtAb83ddd2.setValor( ab.getAb83ddd2() );
  txtAb83fone2.setValor( ab.getAb83fone2() );
  txtAb83email.setValor( ab.getAb83email() );  
  txtAb83paifil.setValor( ab.getAb83pai() );
  txtAb83mae.setValor( ab.getAb83mae() );
  txtAb83nasc.setValor( ab.getAb83nasc() );
  txtAb83nat.setValor( ab.getAb83nat() );
  controleAb19nac.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83nac() == null ? null : ab.getAb19ByAb83nac().getAb19id() );
  txtAb83dtcheg.setValor( ab.getAb83dtcheg() );
  txtAb83dtnatura.setValor( ab.getAb83dtnat() );  
  // Selects the item whose text starts with the stored number, using width 1; comporObjeto reads
  // it back with getStartNumber(1), and the two widths must match.
  cmbAb83tiponac.setSelectedByStartText( ab.getAb83tiponac(), 1 );
  txtAb83portnat.setValor( ab.getAb83portnat() );
  controleAa46gi.setObjetoIdTextFieldNavegacao( ab.getAa46() == null ? null : ab.getAa46().getAa46id() );
  controleAa49rc.setObjetoIdTextFieldNavegacao( ab.getAa49() == null ? null : ab.getAa49().getAa49id() );
  cmbAb83sexo.setSelectedByStartText( ab.getAb83sexo(), 1 );
  controleAa47ecivil.setObjetoIdTextFieldNavegacao( ab.getAa47() ==  null ? null :  ab.getAa47().getAa47id()  );
  txtAb83CPF.setValor( ab.getAb83cpf() );
  txtAb83rg.setValor( ab.getAb83rg() );
  txtAb83rgexped.setValor( ab.getAb83rgexped() );
  txtAb83rgee.setValor( ab.getAb83rgee() );
  txtAb83rgoe.setValor( ab.getAb83rgoe() );
  txtAb83rgoecod.setValor( ab.getAb83rgoecod() );
  txtAb83rgcomplem.setValor( ab.getAb83rcomp() );
  txtAb83nit.setValor( ab.getAb83nit() );
  txtAb83dtnit.setValor( ab.getAb83dtnit() );
  txtAb83habprof.setValor( ab.getAb83habprof() );
  txtAb83crnome.setValor( ab.getAb83crnome() );
  txtAb83crsigla.setValor( ab.getAb83crsigla() );
  txtAb83crnr.setValor( ab.getAb83crnr() );
  txtAb83crrr.setValor( ab.getAb83crrr() );
  txtAb83CrDtExped.setValor( ab.getAb83crdtexped() );
  txtAb83CrDtValid.setValor( ab.getAb83crdtvalid() );  
  txtAb83ctpsnum.setValor( ab.getAb83ctpsnum() );
  txtAb83ctpsserie.setValor( ab.getAb83ctpsserie() );
  txtAb83ctpsee.setValor( ab.getAb83ctpsee() );
  txtAb83ctpsdtemis.setValor( ab.getAb83ctpsdtemis() );
  txtAb83cnh.setValor( ab.getAb83cnh() );
  txtAb83cnhcat.setValor( ab.getAb83cnhcat() );
  txtAb83cnhdtvcto.setValor( ab.getAb83cnhdtvcto() );
  txtAb83CnhDtExped.setValor( ab.getAb83cnhdtexped() );
  txtAb83CnhUf.setValor( ab.getAb83cnhuf() );
  txtAb83CnhPriHab.setValor( ab.getAb83cnhprihab() );
  
  // This combo uses 2 where the others use 1, both here and in comporObjeto's getStartNumber(2);
  // the two arguments must stay equal.
  cmbAb83ClasEstrang.setSelectedByStartText( ab.getAb83clasestrang(), 2 );
  // Flags are Integers holding 0 or 1; equals(1) compares with a boxed 1, so any other value, 0
  // included, leaves the box clear.
  chkAb83ConjBras.setSelected( ab.getAb83conjbras().equals(1) );
  chkAb83FilhoBras.setSelected( ab.getAb83filhobras().equals(1) );
  cmbAb83TpPrev.setSelectedByStartText( ab.getAb83tpprev(), 1 );
  
  chkAb83DefFisico.setSelected(ab.getAb83deffisico().equals(1));
  chkAb83DefVisual.setSelected(ab.getAb83defvisual().equals(1));
  chkAb83DefAuditivo.setSelected(ab.getAb83defauditivo().equals(1));
  chkAb83DefMental.setSelected(ab.getAb83defmental().equals(1));
  chkAb83DefIntelecto.setSelected(ab.getAb83defintelecto().equals(1));
  chkAb83DefReabil.setSelected(ab.getAb83defreabil().equals(1));

  cmbAb83IndAdmis.setSelectedByStartText( ab.getAb83indadmis(), 1 );  
  cmbAb83NatAtiv.setSelectedByStartText( ab.getAb83natativ(), 1 );
  cmbAb83RegJor.setSelectedByStartText( ab.getAb83regjor(), 1 );  
  txtAb83MesDtBase.setValor( ab.getAb83mesdtbase() );
  txtAb83salDescr.setValor( ab.getAb83saldescr() );
  controleAa601municipioLocalTrab.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83munlocaltrab() == null ? null :  ab.getAa601ByAb83munlocaltrab().getAa601id() );  
  cmbAb83TpHor.setSelectedByStartText( ab.getAb83tphor(), 1 );
  txtAb83EACnpj.setValor( ab.getAb83eacnpj() );
  txtAb83EAMatricula.setValor( ab.getAb83eamatric() );
  txtAb83EAAdmis.setValor( ab.getAb83eaadmis() );
  txtAb83tenum.setValor( ab.getAb83tenum() );
  txtAb83tezona.setValor( ab.getAb83tezona() );
  txtAb83tesecao.setValor( ab.getAb83tesecao() );
  txtAb83evisto.setValor( ab.getAb83evisto() );
  txtAb83evaliv.setValor( ab.getAb83evaliv() );
  txtAb83evalidctps.setValor( ab.getAb83evalidctps() );  
  cmbAb83tipo.setSelectedByStartText( ab.getAb83tipo(), 1 );
  controleAb20cc.setObjetoIdTextFieldNavegacao( ab.getAb20() == null ? null : ab.getAb20().getAb20id() );
  txtAb83dtadmis.setValor( ab.getAb83dtadmis() ); 
  txtAb83dttransf.setValor( ab.getAb83dttransf() );  
  controleAa45tacaged.setObjetoIdTextFieldNavegacao( ab.getAa45() == null ? null :  ab.getAa45().getAa45id() );
  txtAb83dtapos.setValor( ab.getAb83dtapos() );
  txtAb83hs.setValor( ab.getAb83hs() );
  // The CBO label is set here as well as in the job controller's fill hook, from the job's linked
  // Ab19 code, or blank when there is none.
  if (ab.getAb98() != null){
    controleAb98cargo.setObjetoIdTextFieldNavegacao( ab.getAb98().getAb98id() );
    lblAb19CBO.setText(ab.getAb98().getAb19() != null ? ab.getAb98().getAb19().getAb19codigo() : "");
  }
  else
    controleAb98cargo.setObjetoIdTextFieldNavegacao( null ); 
  cmbAb83SalFV.setSelectedByStartText( ab.getAb83salfv(), 1 );
  txtAb83salvlr.setValor( ab.getAb83salvlr() );
  // Exactly one radio ends up selected when saltipo is 0 or 1, and the button group clears the
  // other.
  rdoAb83saltipo0.setSelected( ab.getAb83saltipo().equals(0) );
  rdoAb83saltipo1.setSelected( ab.getAb83saltipo().equals(1) );
  txtAb83vt0.setValor( ab.getAb83vt0() );
  txtAb83vt1.setValor( ab.getAb83vt1() );
  txtAb83vt2.setValor( ab.getAb83vt2() );
  txtAb83vt3.setValor( ab.getAb83vt3() );
  txtAb83vt4.setValor( ab.getAb83vt4() );
  cmbAb83dvt.setSelectedByStartText( ab.getAb83dvt(), 1 );  
  txtAb83txconf.setValor( ab.getAb83txconf() );
  controleAb96sindass1.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindass1() == null ? null :  ab.getAb96ByAb83sindass1().getAb96id() );
  controleAb96sindass2.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindass2() == null ? null :  ab.getAb96ByAb83sindass2().getAb96id() );
  controleAb96sindsindical.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindsindical() == null ? null :  ab.getAb96ByAb83sindsindical().getAb96id() );
  controleAb96sindassist.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindassist() == null ? null :  ab.getAb96ByAb83sindassist().getAb96id() );
  controleAb96sindconfed.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindconfed() == null ? null :  ab.getAb96ByAb83sindconfed().getAb96id() );
  chkAb83tsind.setSelected( ab.getAb83tsind().equals(1) );
  cmbAb83cs.setSelectedByStartText( ab.getAb83cs(), 1 ); 
  controleAb97tmpserv.setObjetoIdTextFieldNavegacao( ab.getAb97() == null ? null :  ab.getAb97().getAb97id() );
  txtAb83dttmpserv.setValor( ab.getAb83dttmpserv() );  
  txtAb83ci.setValor( ab.getAb83ci() );
  controleAb94causa.setObjetoIdTextFieldNavegacao( ab.getAb94() == null ? null :  ab.getAb94().getAb94id() );
  txtAb83dtres.setValor( ab.getAb83dtres() );
  txtAb83dtpgres.setValor( ab.getAb83dtpgres() );
  txtAb83saque.setValor( ab.getAb83saque() );
  txtAb83homol.setValor( ab.getAb83homol() );
  txtAb83dthomol.setValor( ab.getAb83dthomol() );
  txtAb83dtprojres.setValor( ab.getAb83dtprojres() );
  chkAb83vincSCA.setSelected( ab.getAb83sca().equals(1) );  
  controleAb88divhe.setObjetoIdTextFieldNavegacao( ab.getAb88() == null ? null :  ab.getAb88().getAb88id() );
  controleAb89tabhor.setObjetoIdTextFieldNavegacao( ab.getAb89() == null ? null :  ab.getAb89().getAb89id() );
  cmbAb83aplichor.setSelectedByStartText( ab.getAb83aplichor(), 1 );
  txtAb83hc.setValor( ab.getAb83hc() );
  txtAb83hd.setValor( ab.getAb83hd() );
  txtAb83sdofgts.setValor( ab.getAb83sdofgts() );
  txtAb83contafgts.setValor( ab.getAb83contafgts() );
  txtAb83txfgts.setValor( ab.getAb83txfgts() );
  txtAb83txsat.setValor( ab.getAb83txsat() );
  txtAb83revez.setValor( ab.getAb83revez() );  
  chkAb83contribinss.setSelected( ab.getAb83contribinss().equals(1) );
  txtAb83txempr.setValor( ab.getAb83txempr() );
  txtAb83txauton.setValor( ab.getAb83txauton() );
  txtAb83txterc.setValor( ab.getAb83txterc() );
  txtAb83txfrete.setValor( ab.getAb83txfrete() );
  controleAb19vincemp.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83vincemp() == null ? null :  ab.getAb19ByAb83vincemp().getAb19id() );
  controleAa44categ.setObjetoIdTextFieldNavegacao( ab.getAa44() == null ? null :  ab.getAa44().getAa44id() );
  controleAb19oco.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83oco() == null ? null :  ab.getAb19ByAb83oco().getAb19id() );  
  txtAb83dtic.setValor( ab.getAb83dtic());  
  txtAb83dtfc.setValor( ab.getAb83dtfc() );
  txtAb83ut.setValor( ab.getAb83ut() );
  controleAb19tsrais.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83tsrais() == null ? null :  ab.getAb19ByAb83tsrais().getAb19id() );
  controleAb19admisrais.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83admisrais() == null ? null :  ab.getAb19ByAb83admisrais().getAb19id() );
  chkAb83aprendiz.setSelected( ab.getAb83aprendiz().equals(1) );
  txtAb83cipa.setValor( ab.getAb83cipa() );
  txtAb83dtexmedico.setValor( ab.getAb83dtexmedico() );
  chkAb83pat.setSelected( ab.getAb83pat().equals(1) );
  chkAb83alvara.setSelected( ab.getAb83alvara().equals(1) );  
  txtAb83dtmolestia.setValor( ab.getAb83dtmolestia() );  
  cmbAb83segdesemp.setSelectedByStartText( ab.getAb83segdesemp(), 1 );
  controleAb45banco.setObjetoIdTextFieldNavegacao( ab.getAb45() == null ? null :  ab.getAb45().getAb45id() );
  txtAb83agencia.setValor( ab.getAb83agencia() );
  txtAb83digAgencia.setValor( ab.getAb83digagencia() );
  txtAb83conta.setValor( ab.getAb83conta() );
  txtAb83digcta.setValor( ab.getAb83digcta() );
  controleAb19tpcontrato.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83tpcontrato() == null ? null :  ab.getAb19ByAb83tpcontrato().getAb19id() );
  controleAb19retencao.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83cr() == null ? null :  ab.getAb19ByAb83cr().getAb19id() );  
  txtAb83PATRCT.setValor( ab.getAb83pares() );
  txtAb83PAFGTS.setValor( ab.getAb83pafgts() );
  txtAb83obscad.setValor( ab.getAb83obscad() );
  txtAb83obstrab.setValor( ab.getAb83obstrab() );
  imgAb83foto.setImagePath( ab.getAb83foto() );
  // Set last, after the postal code and municipality, so the state shown is the stored
  // municipality's state.
  controleAa60uf.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83municipio() == null ? null : ab.getAa601ByAb83municipio().getAa60().getAa60id() );
  txtAb83Vlr00.setValor( ab.getAb83vlr0() );
  txtAb83Vlr01.setValor( ab.getAb83vlr1() );
  txtAb83Vlr02.setValor( ab.getAb83vlr2() );
  txtAb83Vlr03.setValor( ab.getAb83vlr3() );
  txtAb83Vlr04.setValor( ab.getAb83vlr4() );
  txtAb83Vlr05.setValor( ab.getAb83vlr5() );
  txtAb83Vlr06.setValor( ab.getAb83vlr6() );
  txtAb83Vlr07.setValor( ab.getAb83vlr7() );
  txtAb83Vlr08.setValor( ab.getAb83vlr8() );
  txtAb83Vlr09.setValor( ab.getAb83vlr9() );
  txtAb83Vlr10.setValor( ab.getAb83vlr10() );
  txtAb83Vlr11.setValor( ab.getAb83vlr11() );
  txtAb83Vlr12.setValor( ab.getAb83vlr12() );
  txtAb83Vlr13.setValor( ab.getAb83vlr13() );
  txtAb83Vlr14.setValor( ab.getAb83vlr14() );  
  txtAb83Campo0.setValor( ab.getAb83str0() );
  txtAb83Campo1.setValor( ab.getAb83str1() );
  txtAb83Campo2.setValor( ab.getAb83str2() );
  txtAb83Campo3.setValor( ab.getAb83str3() );
  txtAb83Campo4.setValor( ab.getAb83str4() );  
  txtAb83Data0.setValor( ab.getAb83data0() );
  txtAb83Data1.setValor( ab.getAb83data1() );
  txtAb83Data2.setValor( ab.getAb83data2() );
  txtAb83Data3.setValor( ab.getAb83data3() );
  txtAb83Data4.setValor( ab.getAb83data4() );
    
  controleAa65empOrigem.setObjetoIdTextFieldNavegacao( ab.getAa65ByAb83emporigem() == null ? null : ab.getAa65ByAb83emporigem().getAa65id() );
  // These later flags use intValue() == 1, which gives the same result as equals(1) for the 0/1
  // values stored here.
  chkAb83defCota.setSelected( ab.getAb83defcota() .intValue() == 1);
  txtAb83defObs.setValor( ab.getAb83defobs() );
  
  txtAb83rneNum.setValor(ab.getAb83rnenum());
  txtAb83rneOe.setValor(ab.getAb83rneoe());
  txtAb83rneDtExped.setValor(ab.getAb83rnedtexped());
  
  chkAb83recApos.setSelected( ab.getAb83recapos().intValue() == 1);
  cmbAb83regParc.setSelectedByStartText(ab.getAb83regparc(), 1); 
  cmbAb83jorTipo.setSelectedByStartText(ab.getAb83jortipo(), 1);
  txtAb83jorDescr.setValor(ab.getAb83jordescr());
  
  chkAb83primEmpr.setSelected(ab.getAb83primempr().intValue() == 1);
  txtAb83dtAlt.setValor(ab.getAb83dtalt());
  txtAb83justAlt.setValor(ab.getAb83justalt());
  txtAb83eaCateg.setValor(ab.getAb83eacateg());
  
  txtAb83motCRM.setValor(ab.getAb83motcrm());
  txtAb83motDtExame.setValor(ab.getAb83motdtexame());
  txtAb83motExame.setValor(ab.getAb83motexame());
  txtAb83motLab.setValor(ab.getAb83motlab());
  txtAb83motUf.setValor(ab.getAb83motuf());
  cmbAb83motDeslDir.setSelectedByStartText(ab.getAb83motdesldir(), 1);
  
  txtAb83eecnpj.setValor(ab.getAb83eecnpj());
  chkAb83estagiario.setSelected(ab.getAb83estagiario().intValue() == 1);
  cmbAb83estNat.setSelectedByStartText(ab.getAb83estnat(), 1);
  cmbAb83estNivel.setSelectedByStartText(ab.getAb83estnivel(), 1);
  txtAb83estAreaAtu.setValor(ab.getAb83estareaatu());
  txtAb83estApolSeg.setValor(ab.getAb83estapolseg());
  txtAb83estVlrBolsa.setValor(ab.getAb83estvlrbolsa());
  txtAb83estDtTerm.setValor(ab.getAb83estdtterm());
  txtAb83estCpfSup.setValor(ab.getAb83estcpfsup());
  txtAb83estNomeSup.setValor(ab.getAb83estnomesup());
  
  txtAb83ieeCnpj.setValor(ab.getAb83ieecnpj());
  txtAb83ieeNome.setValor(ab.getAb83ieenome());
  controleAa62cepIee.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83ieecep() == null ? null : ab.getAa62ByAb83ieecep().getAa62id() );
  txtAb83ieeEndereco.setValor(ab.getAb83ieeendereco());
  txtAb83ieeNumero.setValor(ab.getAb83ieenumero());
  txtAb83ieeBairro.setValor(ab.getAb83ieebairro());
  controleAa601municipioIee.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83ieemunicipio() == null ? null :  ab.getAa601ByAb83ieemunicipio().getAa601id() );
  
  txtAb83aieCnpj.setValor(ab.getAb83aiecnpj());
  txtAb83aieNome.setValor(ab.getAb83aienome());
  controleAa62cepAie.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83aiecep() == null ? null : ab.getAa62ByAb83aiecep().getAa62id() );
  txtAb83aieEndereco.setValor(ab.getAb83aieendereco());
  txtAb83aieNumero.setValor(ab.getAb83aienumero());
  txtAb83aieBairro.setValor(ab.getAb83aiebairro());
  controleAa601municipioAie.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83aiemunicipio() == null ? null :  ab.getAa601ByAb83aiemunicipio().getAa601id() );
    
  //CARREGA A SITUAÇÃO DO TRABALHADOR
  int situacao = ab83BO.obterSituacaoDoTrabalhador(ab);
  // Local int, separate from the situacao filter field. The business object's number maps to the
  // label text: 0 "Trabalhando", 1 "Em férias", 2 "Afastado", and anything else "Demitido".
  String pfTrabalhador= situacao == 0 ? "Trabalhando" : situacao == 1 ? "Em f\u00e9rias" : situacao == 2 ? "Afastado" : "Demitido";
  lblSitTrabalhador.setText(pfTrabalhador);
  
  // linha counts only rows actually added, so null entries skipped with continue leave no gap in
  // row numbers.
  int linha = 0;
  // The grid is emptied first, so rows from the previously shown worker never remain.
  sprAb831s.apagarSpread();
  // Rows follow the iteration order of the set returned by getAb831s; this grid is not sorted.
  for (Ab831 ab831 : (Set<Ab831>) (Set) ab.getAb831s()){
    if (ab831 == null)
      continue;
    sprAb831s.addRow();
    sprAb831s.setValueAt(ab831.getAb831nome(), linha,"Nome");
    sprAb831s.setValueAt(ab831.getAb831dtnasc(), linha,"Nascimento");
    sprAb831s.setValueAt(ab831.getAb831salfam(), linha,"Sal\u00e1rio fam\u00edlia");
    // Booleans for the checkbox columns come from 0/1 flags compared with 1.
    sprAb831s.setValueAt(ab831.getAb831ir().intValue() == 1, linha,"I.R.");
    sprAb831s.setValueAt(ab831.getAb831ps().intValue() == 1, linha,"P. Sa\u00fade");
    sprAb831s.setValueAt(ab831.getAb831psr1(), linha,"% Rateio 1");
    sprAb831s.setValueAt(ab831.getAb831psr2(), linha,"% Rateio 2");
    sprAb831s.setValueAt(ab831.getAb831pa().intValue() == 1, linha,"P. Alim.");    
    // Event columns are filled by id and row through their controllers, which look up the event
    // and fill its bound cell in that row.
    controleAb93evePs1.setObjetoIdSpread( ab831.getAb93ByAb831pseve1() == null ? null :  ab831.getAb93ByAb831pseve1().getAb93id(), linha );    
    sprAb831s.setValueAt(ab831.getAb831psvlr1(), linha, "Valor P. Sa\u00fade 1");
    controleAb93evePs2.setObjetoIdSpread( ab831.getAb93ByAb831pseve2() == null ? null :  ab831.getAb93ByAb831pseve2().getAb93id(), linha);
    sprAb831s.setValueAt(ab831.getAb831psvlr2(), linha, "Valor P. Sa\u00fade 2");
    controleAb93evePa.setObjetoIdSpread( ab831.getAb93ByAb831evepa() == null ? null :  ab831.getAb93ByAb831evepa().getAb93id(), linha );
    sprAb831s.setValueAt(ab831.getAb831psp(), linha, "Parentesco DIRF");
    sprAb831s.setValueAt(ab831.getAb831cpf(), linha, "CPF");
    sprAb831s.setValueAt(ab831.getAb831nat(), linha, "Naturalidade");
    sprAb831s.setValueAt(ab831.getAb831cartorio(), linha, "Cart\u00f3rio");
    sprAb831s.setValueAt(ab831.getAb831registro(), linha, "N\u00ba do registro");
    sprAb831s.setValueAt(ab831.getAb831livro(), linha, "N\u00ba do livro");
    sprAb831s.setValueAt(ab831.getAb831folha(), linha, "N\u00ba da folha");
    sprAb831s.setValueAt(ab831.getAb831dtcert(), linha, "Entrega da certid\u00e3o");
    sprAb831s.setValueAt(ab831.getAb831dtbaixa(), linha, "Baixa do sal\u00e1rio-fam\u00edlia");
    controleAb831parentesco.setObjetoIdSpread( ab831.getAb19() == null ? null :  ab831.getAb19().getAb19id(), linha );    
    sprAb831s.setValueAt(ab831, linha, "instancia");    
    linha++;
  }
  
  linha = 0;
  sprAb833s.apagarSpread();
  // Contractual schedules are sorted by the text key "schedule code/day", compared as strings, so
  // for one code day 10 sorts before day 2 because "…/10" is less than "…/2".
  TreeSet<Ab833> ab833Ordenado = new TreeSet<Ab833>(new Comparator<Ab833>() {

      public int compare(Ab833 o1, Ab833 o2) {
        StringBuilder key1 = new StringBuilder();
        key1.append(o1.getAb87().getAb87codigo()).append("/").append(o1.getAb833dia());

        StringBuilder key2 = new StringBuilder();
        key2.append(o2.getAb87().getAb87codigo()).append("/").append(o2.getAb833dia());
        return key1.toString().compareTo(key2.toString());
      }
    });
  // addAll places every element in comparator order before the loop reads them.
  ab833Ordenado.addAll(ab.getAb833s());
  for (Ab833 ab833 : ab833Ordenado){
    if (ab833 == null)
      continue;
    sprAb833s.addRow();
    controleAb87horContr.setObjetoIdSpread( ab833.getAb87() == null ? null :  ab833.getAb87().getAb87id(), linha);
    sprAb833s.setValueAt(ab833.getAb833dia(), linha, "Dia do hor\u00e1rio");
    sprAb833s.setValueAt(ab833, linha, "Instancia");
    linha++;
  }
  
  linha = 0;
  sprAb834s.apagarSpread();
  // The responsible-persons grid keeps the set's iteration order, like the dependents grid.
  for (Ab834 ab834 : (Set<Ab834>) (Set) ab.getAb834s()){
    if (ab834 == null)
      continue;
    sprAb834s.addRow();
    sprAb834s.setValueAt(ab834.getAb834dti(), linha, "Data Inicial");
    sprAb834s.setValueAt(ab834.getAb834dtf(), linha, "Data Final");
    sprAb834s.setValueAt(ab834.getAb834nit(), linha, "N\u00famero de Identifica\u00e7\u00e3o");
    sprAb834s.setValueAt(ab834.getAb834registro(), linha, "Registro do Conselho de Classe");
    sprAb834s.setValueAt(ab834.getAb834nome(), linha, "Nome do Respons\u00e1vel");
    sprAb834s.setValueAt(ab834.getAb834resp(), linha, "Tipo do Respons\u00e1vel");
    sprAb834s.setValueAt(ab834.getAb834uf(), linha, "UF do org\u00e3o de classe");
    sprAb834s.setValueAt(ab834, linha, "Instancia");
    linha++;
  }
  
  linha = 0;
  sprAb835s.apagarSpread();
  // The key is the first date's millisecond count joined as text to the qualification code and
  // compared as strings; for 1000 ms and code "01" it is "100001". A result of 0 becomes 1, so no
  // two entries are ever treated as equal and each qualification gets its own row.
  TreeSet<Ab835> ab835Ordenado = new TreeSet<Ab835>(new Comparator<Ab835>() {

      public int compare(Ab835 a1, Ab835 a2) {
        int ret = (a1.getAb835dt1().getTime()+a1.getAb19().getAb19codigo()).compareTo(a2.getAb835dt1().getTime()+a2.getAb19().getAb19codigo());
        if (ret == 0)
          ret += 1;
        return ret;
      }
    });
  ab835Ordenado.addAll(ab.getAb835s());
  for (Ab835 ab835 : ab835Ordenado){
    if (ab835 == null)
      continue;
    sprAb835s.addRow();
    // The qualification's code and description are filled by id through the controller; the other
    // cells are set directly.
    controleAb19msgQualificacoes.setObjetoIdSpread(ab835.getAb19().getAb19id(), linha);
    sprAb835s.setValueAt(ab835.getAb835detalhe(), linha, "Detalhamento");
    sprAb835s.setValueAt(ab835.getAb835dt1(), linha, "Data 1");
    sprAb835s.setValueAt(ab835.getAb835dt2(), linha, "Data 2");
    sprAb835s.setValueAt(ab835, linha, "Instancia");
    linha++;
  }
  
  linha = 0;
  sprAb836s.apagarSpread();
  // Same text key and the same 0-to-1 rule as the qualifications, built from the annotation date
  // and code.
  TreeSet<Ab836> ab836Ordenado = new TreeSet<Ab836>(new Comparator<Ab836>() {

      public int compare(Ab836 a1, Ab836 a2) {
        int ret = (a1.getAb836data().getTime()+a1.getAb19().getAb19codigo()).compareTo(a2.getAb836data().getTime()+a2.getAb19().getAb19codigo());
        if (ret == 0)
          ret += 1;
        return ret;
      }
    });
  ab836Ordenado.addAll(ab.getAb836s());
  for (Ab836 ab836 : ab836Ordenado){
    if (ab836 == null)
      continue;
    sprAb836s.addRow();
    controleAb19msgAnotacoes.setObjetoIdSpread(ab836.getAb19().getAb19id(), linha);
    sprAb836s.setValueAt(ab836.getAb836data(), linha, "Data");
    // The "Ficha" flag becomes a checkbox state when it equals 1.
    sprAb836s.setValueAt(ab836.getAb836ficha().intValue() == 1, linha, "Ficha");
    sprAb836s.setValueAt(ab836.getAb836nota(), linha, "Detalhamento");
    sprAb836s.setValueAt(ab836, linha, "Instancia");
    linha++ ; 
  }
  
  // Shows the worker's Ab832 criteria in the criteria panel after all grids are loaded.
  pnlCriterioTrab.exibirRegistrosTrabalhador(ab.getAb832s());
}
	/**
	 * Qualification and annotation grids, loaded in exibirObjeto and read back in comporObjeto.
	 */
	private Spread sprAb835s;
	private Spread sprAb836s;
	private TextFieldString txtAb83CPF;
	private TextFieldString txtAb83codigo;
	/**
	 * Its filter depends on the state lookup; validarRegistro uses its getObjeto to tell a typed
	 * but unmatched municipality.
	 */
	private ControleDeNavegacao controleAa601municipio;
	private ControleDeNavegacao controleAb20cc;
	private ControleDeNavegacao controleAb98cargo;
	private ControleDeNavegacao controleAb96sindsindical;

	/**
	 * Checks the record before it is saved: required values, CPF format,
	 * cost centre, and the dependent, schedule, qualification and annotation
	 * grids.
	 */
	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checks run in this order and stop at the first failure, so the message shown is for the
		// earliest rule broken.
		if (txtAb83codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código.",
					"ab83codigo");
		}
		// A municipality name typed with no matching object fails; since the search is limited to
		// the chosen state, the message reports it as not belonging to that state.
		if (controleAa601municipio.getObjeto() == null && (nvgAa601municipio
				.getValorString() != null)) {
			throw new ValidacaoCadastroException(
					"O município não pertence ao estado informado.", "aa601municipio");
		}
		// A job is required; the job also supplies the salary proposed when its field loses focus.
		if (controleAb98cargo.getObjeto() == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o cargo.", "ab98cargo");
		}

		Validacoes validacoes = new Validacoes();
		// CPF is optional: an empty field skips both checks. A filled one is reduced to its digits
		// first, so "123.456.789" becomes 9 digits and fails the length check before validaCPF is
		// tried.
		if (txtAb83CPF.getValorString() != null &&
				txtAb83CPF.getValorString().length() > 0) {
			String cpf = StringUtils.filtrarNumeros(txtAb83CPF.getValorString());
			if (cpf.length() != 11) {
				throw new ValidacaoCadastroException(
						"CPF com quantidade de dígitos incorreto.", "ab83cpf");
			} else if (!validacoes.validaCPF(cpf)) {
				throw new ValidacaoCadastroException("CPF inválido.", "ab83cpf");
			}
		}

		// A cost centre is required and its code must have 7 characters: a two-character code is
		// refused as a group, while a full 7-character code, the field's maximum length, passes.
		Ab20 ab20 = (Ab20) controleAb20cc.getObjeto();
		if (ab20 == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o centro de custo.", "ab20cc");
		} else if (ab20.getAb20codigo().length() < 7) {
				throw new ValidacaoCadastroException(
						"O centro de custo não pode ser grupo.", "ab20cc");
		}

		// The sindical union is required; it is the same union used to derive the contract dates
		// from the admission date.
		if (controleAb96sindsindical.getObjeto() == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o sindicato.", "ab96sindsindical");
		}
		// getValorInteger().intValue() == 0 refuses a zero, so weekly hours must be filled.
		if (txtAb83hs.getValorInteger().intValue() == 0) {
			throw new ValidacaoCadastroException(
					"Necessário informar as horas semanais.", "ab83hs");
		}
		// A rescission date is accepted only if strictly after the admission date; with admission
		// on the 10th, a rescission on the 10th gives compareTo 0 and is refused.
		if (txtAb83dtres.getValorDate() != null && txtAb83dtres.getValorDate()
				.compareTo(txtAb83dtadmis.getValorDate()) <= 0) {
			throw new ValidacaoCadastroException(
					"A data de rescisão não pode ser menor ou igual a data de admissão.",
					"ab83dtres");
		}
		// Each dependent row must have both a birth date and a certificate delivery date; the
		// exception carries the grid, row and column so the offending cell can be pointed out.
		for (int i = 0; i < sprAb831s.getRowCount(); i++) {
			if (sprAb831s.getValorDate(i, "Nascimento") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data de nascimento do dependente.",
						sprAb831s, i, "Nascimento");
			}
			if (sprAb831s.getValorDate(i, "Entrega da certidão") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data de entrega da certidão do dependente.",
						sprAb831s, i, "Entrega da certidão");
			}
		}
		// Each contractual schedule row needs a schedule code.
		for (int i = 0; i < sprAb833s.getRowCount(); i++) {
			if (sprAb833s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar um horário contratual.", sprAb833s, i, "Código");
			}
		}
		// Each responsible-person row needs a start date; the other columns are optional.
		for (int i = 0; i < sprAb834s.getRowCount(); i++) {
			if (sprAb834s.getValorDate(i, "Data Inicial") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data.", sprAb834s, i, "Data Inicial");
			}
		}
		// Each qualification row needs a code and a first date, both also used to sort the rows
		// when the worker is shown again.
		for (int i = 0; i < sprAb835s.getRowCount(); i++) {
			if (sprAb835s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar o código da qualificação.", sprAb835s, i, "Código");
			}
			if (sprAb835s.getValorDate(i, "Data 1") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data da qualificação.", sprAb835s, i, "Data 1");
			}
		}
		// Each annotation row needs a code and a date, the two parts of its sorting key.
		for (int i = 0; i < sprAb836s.getRowCount(); i++) {
			if (sprAb836s.getValorString(i, "Código") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar o código da anotação.", sprAb836s, i, "Código");
			}
			if (sprAb836s.getValorDate(i, "Data") == null) {
				throw new ValidacaoSpreadException(
						"Necessário informar a data da anotação.", sprAb836s, i, "Data");
			}
		}
	}

	/**
	 * Agency field, read into ab83agencia in comporObjeto.
	 */
	private TextFieldString txtAb83agencia;

	/**
	 * Inverse of exibirObjeto: writes every component back into the worker, turning checkboxes
	 * into 1 or 0 and combos into the leading number of the selected item. It then replaces the
	 * contents of each child set with one entity per grid row and finally lets the criteria panel
	 * write its part. Insert-only and audit values are also set here.
	 */
	@Override
	protected void comporObjeto(final EntidadeMultitec multitec) throws ThreadCanceladaException {
		// Final because the entity is built in place; the base class keeps the same instance it
		// passed in.
		final Ab83 ab = (Ab83) multitec;
		ab.setAb83codigo(this.txtAb83codigo.getValorString());
		ab.setAb83nome(this.txtAb83nome.getValorString());
		ab.setAb83codaux(this.txtAb83codaux.getValorString());
		ab.setAb83endereco(this.txtAb83endereco.getValorString());
		ab.setAb83complem(this.txtAb83complem.getValorString());
		ab.setAb83numero(this.txtAb83numero.getValorString());
		ab.setAb83bairro(this.txtAb83bairro.getValorString());
		ab.setAa601ByAb83municipio((Aa601) (Object) this.controleAa601municipio.getObjeto());
		ab.setAa601ByAb83munnasc((Aa601) (Object) this.controleAa601municipionasc.getObjeto());
		ab.setAa66ByAb83pais((Aa66) this.controleAa66pais.getObjeto());
		ab.setAa66ByAb83paisorigem((Aa66) this.controleAa66paisorigem.getObjeto());
		ab.setAa66ByAb83paisnasc((Aa66) this.controleAa66paisnasc.getObjeto());
		ab.setAa62ByAb83cep((Aa62) this.controleAa62cep.getObjeto());
		ab.setAa19((Aa19) this.controleAa19logradouro.getObjeto());
		ab.setAb83cp(this.txtAb83cp.getValorInteger());
		ab.setAb83ddd1(this.txtAb83ddd1.getValorString());
		ab.setAb83fone1(this.txtAb83fone1.getValorString());
		ab.setAb83ddd2(this.txtAb83ddd2.getValorString());
		ab.setAb83fone2(this.txtAb83fone2.getValorString());
		ab.setAb83email(this.txtAb83email.getValorString());
		ab.setAb83pai(this.txtAb83paifil.getValorString());
		ab.setAb83mae(this.txtAb83mae.getValorString());
		ab.setAb83nasc(this.txtAb83nasc.getValorDate());
		ab.setAb83nat(this.txtAb83nat.getValorString());
		ab.setAb19ByAb83nac((Ab19) this.controleAb19nac.getObjeto());
		ab.setAb83dtcheg(this.txtAb83dtcheg.getValorDate());
		ab.setAb83dtnat(this.txtAb83dtnatura.getValorDate());
		// getStartNumber(1) reads the number at the start of the selected item's text, the
		// counterpart of setSelectedByStartText(..., 1) in exibirObjeto.
		ab.setAb83tiponac(this.cmbAb83tiponac.getStartNumber(1));
		ab.setAb83portnat(this.txtAb83portnat.getValorString());
		ab.setAa46((Aa46) this.controleAa46gi.getObjeto());
		ab.setAa49((Aa49) this.controleAa49rc.getObjeto());
		ab.setAb83sexo(this.cmbAb83sexo.getStartNumber(1));
		ab.setAa47((Aa47) this.controleAa47ecivil.getObjeto());
		ab.setAb83cpf(this.txtAb83CPF.getValorString());
		ab.setAb83rg(this.txtAb83rg.getValorString());
		ab.setAb83rgexped(this.txtAb83rgexped.getValorDate());
		ab.setAb83rgee(this.txtAb83rgee.getValorString());
		ab.setAb83rgoe(this.txtAb83rgoe.getValorString());
		ab.setAb83rgoecod(this.txtAb83rgoecod.getValorString());
		ab.setAb83rcomp(this.txtAb83rgcomplem.getValorString());
		ab.setAb83nit(this.txtAb83nit.getValorString());
		ab.setAb83dtnit(this.txtAb83dtnit.getValorDate());
		ab.setAb83habprof(this.txtAb83habprof.getValorString());
		ab.setAb83crnome(this.txtAb83crnome.getValorString());
		ab.setAb83crsigla(this.txtAb83crsigla.getValorString());
		ab.setAb83crnr(this.txtAb83crnr.getValorString());
		ab.setAb83crrr(this.txtAb83crrr.getValorString());
		ab.setAb83crdtexped(this.txtAb83CrDtExped.getValorDate());
		ab.setAb83crdtvalid(this.txtAb83CrDtValid.getValorDate());
		ab.setAb83ctpsnum(this.txtAb83ctpsnum.getValorString());
		ab.setAb83ctpsserie(this.txtAb83ctpsserie.getValorString());
		ab.setAb83ctpsee(this.txtAb83ctpsee.getValorString());
		ab.setAb83ctpsdtemis(this.txtAb83ctpsdtemis.getValorDate());
		ab.setAb83cnh(this.txtAb83cnh.getValorString());
		ab.setAb83cnhcat(this.txtAb83cnhcat.getValorString());
		ab.setAb83cnhdtvcto(this.txtAb83cnhdtvcto.getValorDate());
		ab.setAb83cnhdtexped(this.txtAb83CnhDtExped.getValorDate());
		ab.setAb83cnhuf(this.txtAb83CnhUf.getValorString());
		ab.setAb83cnhprihab(this.txtAb83CnhPriHab.getValorDate());
		// Width 2, matching the setSelectedByStartText(..., 2) used when loading this combo.
		ab.setAb83clasestrang(this.cmbAb83ClasEstrang.getStartNumber(2));
		// Checkbox state becomes 1 when selected and 0 otherwise, the values exibirObjeto compares
		// with 1.
		ab.setAb83conjbras(this.chkAb83ConjBras.isSelected() ? 1 : 0);
		ab.setAb83filhobras(this.chkAb83FilhoBras.isSelected() ? 1 : 0);
		ab.setAb83tpprev(this.cmbAb83TpPrev.getStartNumber(1));
		ab.setAb83deffisico(this.chkAb83DefFisico.isSelected() ? 1 : 0);
		ab.setAb83defvisual(this.chkAb83DefVisual.isSelected() ? 1 : 0);
		ab.setAb83defauditivo(this.chkAb83DefAuditivo.isSelected() ? 1 : 0);
		ab.setAb83defmental(this.chkAb83DefMental.isSelected() ? 1 : 0);
		ab.setAb83defintelecto(this.chkAb83DefIntelecto.isSelected() ? 1 : 0);
		ab.setAb83defreabil(this.chkAb83DefReabil.isSelected() ? 1 : 0);
		ab.setAb83indadmis(this.cmbAb83IndAdmis.getStartNumber(1));
		ab.setAb83natativ(this.cmbAb83NatAtiv.getStartNumber(1));
		ab.setAb83regjor(this.cmbAb83RegJor.getStartNumber(1));
		ab.setAb83mesdtbase(this.txtAb83MesDtBase.getValorInteger());
		ab.setAb83saldescr(this.txtAb83salDescr.getValorString());
		ab.setAa601ByAb83munlocaltrab((Aa601) (Object) this.controleAa601municipioLocalTrab.getObjeto());
		ab.setAb83tphor(this.cmbAb83TpHor.getStartNumber(1));
		ab.setAb83eacnpj(this.txtAb83EACnpj.getValorString());
		ab.setAb83eamatric(this.txtAb83EAMatricula.getValorString());
		ab.setAb83eaadmis(this.txtAb83EAAdmis.getValorDate());
		ab.setAb83tenum(this.txtAb83tenum.getValorString());
		ab.setAb83tezona(this.txtAb83tezona.getValorString());
		ab.setAb83tesecao(this.txtAb83tesecao.getValorString());
		ab.setAb83evisto(this.txtAb83evisto.getValorString());
		ab.setAb83evaliv(this.txtAb83evaliv.getValorDate());
		ab.setAb83evalidctps(this.txtAb83evalidctps.getValorDate());
		ab.setAb83tipo(this.cmbAb83tipo.getStartNumber(1));
		ab.setAb20((Ab20) this.controleAb20cc.getObjeto());
		ab.setAb83dtadmis(this.txtAb83dtadmis.getValorDate());
		ab.setAb83dttransf(this.txtAb83dttransf.getValorDate());
		ab.setAa45((Aa45) this.controleAa45tacaged.getObjeto());
		ab.setAb83dtapos(this.txtAb83dtapos.getValorDate());
		ab.setAb83hs(this.txtAb83hs.getValorInteger());
		ab.setAb98((Ab98) this.controleAb98cargo.getObjeto());
		ab.setAb83salfv(this.cmbAb83SalFV.getStartNumber(1));
		ab.setAb83salvlr(this.txtAb83salvlr.getValorDecimal());
		// Mensalista selected stores 1; otherwise 0, which is what a new worker gets with Horista
		// preselected.
		ab.setAb83saltipo(this.rdoAb83saltipo1.isSelected() ? 1 : 0);
		ab.setAb83vt0(this.txtAb83vt0.getValorInteger());
		ab.setAb83vt1(this.txtAb83vt1.getValorInteger());
		ab.setAb83vt2(this.txtAb83vt2.getValorInteger());
		ab.setAb83vt3(this.txtAb83vt3.getValorInteger());
		ab.setAb83vt4(this.txtAb83vt4.getValorInteger());
		ab.setAb83dvt(this.cmbAb83dvt.getStartNumber(1));
		ab.setAb83txconf(this.txtAb83txconf.getValorDecimal());
		ab.setAb96ByAb83sindass1((Ab96) this.controleAb96sindass1.getObjeto());
		ab.setAb96ByAb83sindass2((Ab96) this.controleAb96sindass2.getObjeto());
		ab.setAb96ByAb83sindsindical((Ab96) this.controleAb96sindsindical.getObjeto());
		ab.setAb96ByAb83sindassist((Ab96) this.controleAb96sindassist.getObjeto());
		ab.setAb96ByAb83sindconfed((Ab96) this.controleAb96sindconfed.getObjeto());
		ab.setAb83tsind(this.chkAb83tsind.isSelected() ? 1 : 0);
		ab.setAb83cs(this.cmbAb83cs.getStartNumber(1));
		ab.setAb97((Ab97) this.controleAb97tmpserv.getObjeto());
		ab.setAb83dttmpserv(this.txtAb83dttmpserv.getValorDate());
		ab.setAb83ci(this.txtAb83ci.getValorInteger());
		ab.setAb94((Ab94) this.controleAb94causa.getObjeto());
		ab.setAb83dtres(this.txtAb83dtres.getValorDate());
		ab.setAb83dtpgres(this.txtAb83dtpgres.getValorDate());
		ab.setAb83saque(this.txtAb83saque.getValorString());
		ab.setAb83homol(this.txtAb83homol.getValorString());
		ab.setAb83dthomol(this.txtAb83dthomol.getValorDate());
		ab.setAb83dtprojres(this.txtAb83dtprojres.getValorDate());
		ab.setAb83sca(this.chkAb83vincSCA.isSelected() ? 1 : 0);
		ab.setAb88((Ab88) this.controleAb88divhe.getObjeto());
		ab.setAb89((Ab89) this.controleAb89tabhor.getObjeto());
		ab.setAb83aplichor(this.cmbAb83aplichor.getStartNumber(1));
		ab.setAb83hc(this.txtAb83hc.getValorString());
		ab.setAb83hd(this.txtAb83hd.getValorString());
		ab.setAb83sdofgts(this.txtAb83sdofgts.getValorDecimal());
		ab.setAb83contafgts(this.txtAb83contafgts.getValorString());
		ab.setAb83txfgts(this.txtAb83txfgts.getValorDecimal());
		ab.setAb83txsat(this.txtAb83txsat.getValorDecimal());
		ab.setAb83revez(this.txtAb83revez.getValorString());
		ab.setAb83contribinss(this.chkAb83contribinss.isSelected() ? 1 : 0);
		ab.setAb83txempr(this.txtAb83txempr.getValorDecimal());
		ab.setAb83txauton(this.txtAb83txauton.getValorDecimal());
		ab.setAb83txterc(this.txtAb83txterc.getValorDecimal());
		ab.setAb83txfrete(this.txtAb83txfrete.getValorDecimal());
		ab.setAb19ByAb83vincemp((Ab19) this.controleAb19vincemp.getObjeto());
		ab.setAa44((Aa44) this.controleAa44categ.getObjeto());
		ab.setAb19ByAb83oco((Ab19) this.controleAb19oco.getObjeto());
		ab.setAb83dtic(this.txtAb83dtic.getValorDate());
		ab.setAb83dtfc(this.txtAb83dtfc.getValorDate());
		ab.setAb83ut(this.txtAb83ut.getValorString());
		ab.setAb19ByAb83tsrais((Ab19) this.controleAb19tsrais.getObjeto());
		ab.setAb19ByAb83admisrais((Ab19) this.controleAb19admisrais.getObjeto());
		ab.setAb83aprendiz(this.chkAb83aprendiz.isSelected() ? 1 : 0);
		ab.setAb83cipa(this.txtAb83cipa.getValorString());
		ab.setAb83dtexmedico(this.txtAb83dtexmedico.getValorDate());
		ab.setAb83pat(this.chkAb83pat.isSelected() ? 1 : 0);
		ab.setAb83alvara(this.chkAb83alvara.isSelected() ? 1 : 0);
		ab.setAb83dtmolestia(this.txtAb83dtmolestia.getValorDate());
		ab.setAb83segdesemp(this.cmbAb83segdesemp.getStartNumber(1));
		ab.setAb45((Ab45) this.controleAb45banco.getObjeto());
		ab.setAb83agencia(this.txtAb83agencia.getValorString());
		ab.setAb83digagencia(this.txtAb83digAgencia.getValorString());
		ab.setAb83conta(this.txtAb83conta.getValorString());
		ab.setAb83digcta(this.txtAb83digcta.getValorString());
		ab.setAb19ByAb83tpcontrato((Ab19) this.controleAb19tpcontrato.getObjeto());
		ab.setAb19ByAb83cr((Ab19) this.controleAb19retencao.getObjeto());
		ab.setAb83pares(this.txtAb83PATRCT.getValorDecimal());
		ab.setAb83pafgts(this.txtAb83PAFGTS.getValorDecimal());
		ab.setAb83obscad(this.txtAb83obscad.getValorString());
		ab.setAb83obstrab(this.txtAb83obstrab.getValorString());
		// The photo is stored as the image path held by the image label.
		ab.setAb83foto(this.imgAb83foto.getImagePath());
		ab.setAb83vlr0(this.txtAb83Vlr00.getValorDecimal());
		ab.setAb83vlr1(this.txtAb83Vlr01.getValorDecimal());
		ab.setAb83vlr2(this.txtAb83Vlr02.getValorDecimal());
		ab.setAb83vlr3(this.txtAb83Vlr03.getValorDecimal());
		ab.setAb83vlr4(this.txtAb83Vlr04.getValorDecimal());
		ab.setAb83vlr5(this.txtAb83Vlr05.getValorDecimal());
		ab.setAb83vlr6(this.txtAb83Vlr06.getValorDecimal());
		ab.setAb83vlr7(this.txtAb83Vlr07.getValorDecimal());
		ab.setAb83vlr8(this.txtAb83Vlr08.getValorDecimal());
		ab.setAb83vlr9(this.txtAb83Vlr09.getValorDecimal());
		ab.setAb83vlr10(this.txtAb83Vlr10.getValorDecimal());
		ab.setAb83vlr11(this.txtAb83Vlr11.getValorDecimal());
		ab.setAb83vlr12(this.txtAb83Vlr12.getValorDecimal());
		ab.setAb83vlr13(this.txtAb83Vlr13.getValorDecimal());
		ab.setAb83vlr14(this.txtAb83Vlr14.getValorDecimal());
		ab.setAb83str0(this.txtAb83Campo0.getValorString());
		ab.setAb83str1(this.txtAb83Campo1.getValorString());
		ab.setAb83str2(this.txtAb83Campo2.getValorString());
		ab.setAb83str3(this.txtAb83Campo3.getValorString());
		ab.setAb83str4(this.txtAb83Campo4.getValorString());
		ab.setAb83data0(this.txtAb83Data0.getValorDate());
		ab.setAb83data1(this.txtAb83Data1.getValorDate());
		ab.setAb83data2(this.txtAb83Data2.getValorDate());
		ab.setAb83data3(this.txtAb83Data3.getValorDate());
		ab.setAb83data4(this.txtAb83Data4.getValorDate());
		ab.setAa65ByAb83emporigem((Aa65) this.controleAa65empOrigem.getObjeto());
		ab.setAb83defcota(this.chkAb83defCota.isSelected() ? 1 : 0);
		ab.setAb83defobs(this.txtAb83defObs.getValorString());
		ab.setAb83rnenum(this.txtAb83rneNum.getValorString());
		ab.setAb83rneoe(this.txtAb83rneOe.getValorString());
		ab.setAb83rnedtexped(this.txtAb83rneDtExped.getValorDate());
		ab.setAb83recapos(this.chkAb83recApos.isSelected() ? 1 : 0);
		ab.setAb83jortipo(this.cmbAb83jorTipo.getStartNumber(1));
		ab.setAb83jordescr(this.txtAb83jorDescr.getValorString());
		ab.setAb83primempr(this.chkAb83primEmpr.isSelected() ? 1 : 0);
		ab.setAb83dtalt(this.txtAb83dtAlt.getValorDate());
		ab.setAb83justalt(this.txtAb83justAlt.getValorString());
		ab.setAb83eacateg(this.txtAb83eaCateg.getValorString());
		ab.setAb83motexame(this.txtAb83motExame.getValorString());
		ab.setAb83motcrm(this.txtAb83motCRM.getValorString());
		ab.setAb83motdtexame(this.txtAb83motDtExame.getValorDate());
		ab.setAb83motlab(this.txtAb83motLab.getValorString());
		ab.setAb83motuf(this.txtAb83motUf.getValorString());
		ab.setAb83regparc(this.cmbAb83regParc.getStartNumber(1));
		ab.setAb83motdesldir(this.cmbAb83motDeslDir.getStartNumber(1));
		ab.setAb83eecnpj(this.txtAb83eecnpj.getValorString());
		ab.setAb83estagiario(this.chkAb83estagiario.isSelected() ? 1 : 0);
		ab.setAb83estnat(this.cmbAb83estNat.getStartNumber(1));
		ab.setAb83estnivel(this.cmbAb83estNivel.getStartNumber(1));
		ab.setAb83estareaatu(this.txtAb83estAreaAtu.getValorString());
		ab.setAb83estapolseg(this.txtAb83estApolSeg.getValorString());
		ab.setAb83estvlrbolsa(this.txtAb83estVlrBolsa.getValorDecimal());
		ab.setAb83estdtterm(this.txtAb83estDtTerm.getValorDate());
		ab.setAb83estcpfsup(this.txtAb83estCpfSup.getValorString());
		ab.setAb83estnomesup(this.txtAb83estNomeSup.getValorString());
		ab.setAb83ieecnpj(this.txtAb83ieeCnpj.getValorString());
		ab.setAb83ieenome(this.txtAb83ieeNome.getValorString());
		ab.setAb83ieeendereco(this.txtAb83ieeEndereco.getValorString());
		ab.setAb83ieenumero(this.txtAb83ieeNumero.getValorString());
		ab.setAb83ieebairro(this.txtAb83ieeBairro.getValorString());
		ab.setAa62ByAb83ieecep((Aa62) this.controleAa62cepIee.getObjeto());
		ab.setAa601ByAb83ieemunicipio((Aa601) (Object) this.controleAa601municipioIee.getObjeto());
		ab.setAb83aiecnpj(this.txtAb83aieCnpj.getValorString());
		ab.setAb83aienome(this.txtAb83aieNome.getValorString());
		ab.setAb83aieendereco(this.txtAb83aieEndereco.getValorString());
		ab.setAb83aienumero(this.txtAb83aieNumero.getValorString());
		ab.setAb83aiebairro(this.txtAb83aieBairro.getValorString());
		ab.setAa62ByAb83aiecep((Aa62) this.controleAa62cepAie.getObjeto());
		ab.setAa601ByAb83aiemunicipio((Aa601) (Object) this.controleAa601municipioAie.getObjeto());
		// The insert date is stamped only for a new worker, so later saves keep the original
		// value.
		if (super.getOperacao().equals("i")) {
			ab.setAb83esdti(new Date());
		}
		// The company written on the worker is the centralising company returned for the name the
		// entity reports.
		ab.setAa65ByAb83empresa(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		// Date and user of the last change come from the base screen on every save.
		ab.setAb83du(super.getDataUsrUltimaAlteracao());
		// Access level from the base screen's level field.
		ab.setAb83nv(this.txtNivel.getValorInteger());
		// Clearing first and then re-adding every row makes the set mirror the grid: rows deleted
		// in the grid are simply not added back.
		if (ab.getAb831s() != null) {
			ab.getAb831s().clear();
		}
		for (int i = 0; i < this.sprAb831s.getRowCount(); i++) {
			// A row's "Instancia" cell supplies the object to reuse; rows without one get a fresh
			// Ab831.
			Ab831 valueAt = (Ab831) this.sprAb831s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab831();
			}
			valueAt.setAb831nome(this.sprAb831s.getValorString(i, "Nome"));
			valueAt.setAb831dtnasc(this.sprAb831s.getValorDate(i, "Nascimento"));
			// The family-salary combo column is read as an Integer, the value whose legend items
			// windowLoad added.
			valueAt.setAb831salfam(this.sprAb831s.getValorInteger(i, "Salário família"));
			valueAt.setAb831ir(this.sprAb831s.getValorBoolean(i, "I.R.") ? 1 : 0);
			valueAt.setAb831ps(this.sprAb831s.getValorBoolean(i, "P. Saúde") ? 1 : 0);
			valueAt.setAb831psr1(this.sprAb831s.getValorDecimal(i, "% Rateio 1"));
			valueAt.setAb831psr2(this.sprAb831s.getValorDecimal(i, "% Rateio 2"));
			valueAt.setAb831pa(this.sprAb831s.getValorBoolean(i, "P. Alim.") ? 1 : 0);
			// Event columns are read back through their controllers, which return the Ab93 found
			// for that row or null.
			valueAt.setAb93ByAb831pseve1((Ab93) this.controleAb93evePs1.getObjetoInSpread(i));
			valueAt.setAb831psvlr1(this.sprAb831s.getValorDecimal(i, "Valor P. Saúde 1"));
			valueAt.setAb93ByAb831pseve2((Ab93) this.controleAb93evePs2.getObjetoInSpread(i));
			valueAt.setAb831psvlr2(this.sprAb831s.getValorDecimal(i, "Valor P. Saúde 2"));
			valueAt.setAb93ByAb831evepa((Ab93) this.controleAb93evePa.getObjetoInSpread(i));
			valueAt.setAb831psp(this.sprAb831s.getValorString(i, "Parentesco DIRF"));
			valueAt.setAb831cpf(this.sprAb831s.getValorString(i, "CPF"));
			valueAt.setAb831nat(this.sprAb831s.getValorString(i, "Naturalidade"));
			valueAt.setAb831cartorio(this.sprAb831s.getValorString(i, "Cartório"));
			valueAt.setAb831registro(this.sprAb831s.getValorString(i, "Nº do registro"));
			valueAt.setAb831livro(this.sprAb831s.getValorString(i, "Nº do livro"));
			valueAt.setAb831folha(this.sprAb831s.getValorString(i, "Nº da folha"));
			valueAt.setAb831dtcert(this.sprAb831s.getValorDate(i, "Entrega da certidão"));
			valueAt.setAb831dtbaixa(this.sprAb831s.getValorDate(i, "Baixa do salário-família"));
			valueAt.setAb19((Ab19) this.controleAb831parentesco.getObjetoInSpread(i));
			ab.addToAb831s(valueAt);
		}
		// Contractual schedules are rebuilt the same way, one Ab833 per row with its schedule and
		// day.
		if (ab.getAb833s() != null) {
			ab.getAb833s().clear();
		}
		for (int i = 0; i < this.sprAb833s.getRowCount(); i++) {
			Ab833 valueAt = (Ab833) this.sprAb833s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab833();
			}
			valueAt.setAb87((Ab87) this.controleAb87horContr.getObjetoInSpread(i));
			// The day comes from the combo column filled with the "ab833dia" legend items.
			valueAt.setAb833dia(this.sprAb833s.getValorInteger(i, "Dia do horário"));
			ab.addToAb833s(valueAt);
		}
		// Responsible persons are rebuilt from the grid with the same clear-and-re-add rule.
		if (ab.getAb834s() != null) {
			ab.getAb834s().clear();
		}
		for (int i = 0; i < this.sprAb834s.getRowCount(); i++) {
			Ab834 valueAt = (Ab834) this.sprAb834s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab834();
			}
			valueAt.setAb834dti(this.sprAb834s.getValorDate(i, "Data Inicial"));
			valueAt.setAb834dtf(this.sprAb834s.getValorDate(i, "Data Final"));
			valueAt.setAb834nit(this.sprAb834s.getValorString(i, "Número de Identificação"));
			valueAt.setAb834registro(this.sprAb834s.getValorString(i, "Registro do Conselho de Classe"));
			valueAt.setAb834nome(this.sprAb834s.getValorString(i, "Nome do Responsável"));
			valueAt.setAb834resp(this.sprAb834s.getValorInteger(i, "Tipo do Responsável"));
			valueAt.setAb834uf(this.sprAb834s.getValorString(i, "UF do orgão de classe"));
			ab.addToAb834s(valueAt);
		}
		// Qualifications keep the row's Ab835 when present; code, detail and both dates are copied
		// from the grid.
		if (ab.getAb835s() != null) {
			ab.getAb835s().clear();
		}
		for (int i = 0; i < this.sprAb835s.getRowCount(); i++) {
			Ab835 valueAt = (Ab835) this.sprAb835s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab835();
			}
			valueAt.setAb19((Ab19) this.controleAb19msgQualificacoes.getObjetoInSpread(i));
			valueAt.setAb835detalhe(this.sprAb835s.getValorString(i, "Detalhamento"));
			valueAt.setAb835dt1(this.sprAb835s.getValorDate(i, "Data 1"));
			valueAt.setAb835dt2(this.sprAb835s.getValorDate(i, "Data 2"));
			ab.addToAb835s(valueAt);
		}
		// Annotations follow the same rule, turning the "Ficha" checkbox into 1 or 0.
		if (ab.getAb836s() != null) {
			ab.getAb836s().clear();
		}
		for (int i = 0; i < this.sprAb836s.getRowCount(); i++) {
			Ab836 valueAt = (Ab836) this.sprAb836s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab836();
			}
			valueAt.setAb19((Ab19) this.controleAb19msgAnotacoes.getObjetoInSpread(i));
			valueAt.setAb836data(this.sprAb836s.getValorDate(i, "Data"));
			valueAt.setAb836ficha(this.sprAb836s.getValorBoolean(i, "Ficha") ? 1 : 0);
			valueAt.setAb836nota(this.sprAb836s.getValorString(i, "Detalhamento"));
			ab.addToAb836s(valueAt);
		}
		// The criteria panel writes its own part of the worker last, after all grid sets are
		// rebuilt.
		this.pnlCriterioTrab.comporCriteriosTrabalhador(ab);
	}
	private TextFieldData txtAb83dtic;
	private TextFieldData txtAb83dtfc;
	private TextFieldString txtAb83nome;
	private TextFieldString txtAb83codaux;
	private TextFieldString txtImportarcodigo;
	private TextFieldString txtImportarEmpresa;
	private ControleDeNavegacao controleAa62cep;
	private ControleDeNavegacao controleAa62cepIee;
	private ControleDeNavegacao controleAa62cepAie;
	/**
	 * Worker DAO, used for import lookups and for finding the last code when proposing a new one.
	 */
	private Ab83DAO ab83dao;
	/**
	 * Curriculum passed by the dialog constructor; non-null makes posSalvar write the worker code
	 * into it.
	 */
	private Fa30 curriculo = null;
	private Ab83BO ab83BO;

	/**
	 * Builds the search filter from the header fields: the code is always included with the
	 * company filter, and name, auxiliary code and CPF are added with AND only when filled. For
	 * code "12" and CPF filled the filter asks for that exact code and that exact CPF.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		String valorString = txtAb83codigo.getValorString();
		String valorNome = txtAb83nome.getValorString();
		String valorCodaux = txtAb83codaux.getValorString();
		String valorCpf = txtAb83CPF.getValorString();

		// A null code is still passed as the "codigo" parameter; the other criteria are skipped
		// when null instead.
		ParametrosWhere where =
			ParametrosWhere.createWhere("ab83codigo = :codigo" + RootDAO.getWhereEmpresa("AND", Ab83.class,
					getIdClientServer()), "codigo", valorString);

		if (valorNome != null) {
			where.addWhere("AND", "ab83nome = :nome", "nome", valorNome);
		}

		if (valorCodaux != null) {
			where.addWhere("AND", "ab83codaux = :codaux", "codaux", valorCodaux);
		}

		if (valorCpf != null) {
			where.addWhere("AND", "ab83cpf = :cpf", "cpf", valorCpf);
		}

		return where;
	}

	/**
	 * Saves through the base class, then lets the business object record events and the last
	 * acquisition period using the import selections. Those are null unless an import was made
	 * during this insert.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ab83 ab = (Ab83) super.executaSalvar();

		// Runs only after the base save returned, with the saved entity rather than the form's
		// template.
		ab83BO.gravarEventosAndUltimoPeriodoAquisitivoByTrab(ab, fb011s, fb10);

		return ab;
	}

	/**
	 * When the screen was opened from a curriculum, writes the worker code into it on a background
	 * task showing "Aguarde..."; an error starting that task goes to the error screen. The base
	 * posSalvar runs afterwards in every case.
	 */
	@Override
	protected void posSalvar(boolean sucesso) {
		if (curriculo != null) {
			try {
				new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SRH3022BO srh3022BO = ProcessoMultitec.factory.getSRH3022BO();
						srh3022BO.setControleThread(getControleThread());
						// The code is read from the field at the moment the task runs, the value
						// just saved.
						srh3022BO.inserirCodigoSFP(curriculo, txtAb83codigo.getValorString());
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao inserir código SFP no currículo.");
			}
		}
		super.posSalvar(sucesso);
	}

	/**
	 * Looks up a worker by the typed code and company, lets the user choose what to import in the
	 * CGS4001P1 dialog, copies that worker into the form and replaces its code with a newly
	 * proposed one. The two import fields are cleared whatever happens.
	 */
	private void btnImportarOkActionPerformed(ActionEvent evt) {
		try {
			String ab83codigoStr = txtImportarcodigo.getText();
			String empresa = txtImportarEmpresa.getText();

			if (ab83codigoStr != null && empresa != null) {
				// Nothing is imported when no worker matches; the form stays as it was.
				Ab83 ab83 = ab83dao.findAb83ByCodigoAndEmpresa(ab83codigoStr, empresa);

				if (ab83 != null) {
					// Chama o diálogo para o usuário escolher o que será importado para o novo
					// trabalhador
					CGS4001P1 tela = new CGS4001P1(this, ab83, empresa);
					// The selections are read only after setVisible returns, and they stay in
					// fb011s and fb10 until the save or the next operation change.
					tela.setVisible(true);

					// Obtem o que o usuário escolheu importar para o novo trabalhador
					fb011s = tela.getFb011s();
					fb10 = tela.getFb10();
					if (tela != null) {
						tela.dispose();
					}

					// Copia os dados do trabalhador que está sendo importado para o
					// componente
					exibirObjeto(ab83);

					// Obter código do trabalhador, pois código do trabalhador importado não
					// pode ser mantido
					obterCodigoTrabalhador();
				}
			}
		} catch (Exception e) {
			// Errors are shown, and the finally block still clears the import fields.
			TelaErro.trataErro(e, "Erro ao importar trabalhador.");
		} finally {
			txtImportarcodigo.setText("");
			txtImportarEmpresa.setText("");
		}
	}

	/**
	 * Opens the postal code search, waits for it to close, then loads the id it reports into the
	 * main address lookup and releases the dialog.
	 */
	private void btnCepActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		// Loading by id triggers controleAa62cep's fill, so street, district, municipality and
		// state follow the chosen postal code.
		controleAa62cep.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	/**
	 * Same flow as btnCepActionPerformed for the internship school's postal code.
	 */
	private void btnCepIeeActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		controleAa62cepIee.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	/**
	 * Same flow for the integration agent's postal code.
	 */
	private void btnCepAieActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		controleAa62cepAie.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	/**
	 * Derives the contract dates from the admission date and the sindical union. Both are cleared
	 * first, so a missing union, admission date or period leaves them empty. Example: admission on
	 * March 1 with a period of 30 days gives March 30 as the start field, and a renewal of 30 more
	 * days then gives April 29 as the end field.
	 */
	private void txtAb83dtadmisFocusLost(FocusEvent evt) {
		txtAb83dtic.setValor(null);
		txtAb83dtfc.setValor(null);

		Ab96 objeto = (Ab96) controleAb96sindsindical.getObjeto();

		if (objeto != null && txtAb83dtadmis.getValorDate() != null) {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(txtAb83dtadmis.getValorDate());
			// Without the first period, the renewal is ignored and both dates stay empty.
			if (objeto.getAb96exp() != null) {

				// Adds the period minus one day, so the admission day counts as day one.
				calendar.add(Calendar.DAY_OF_MONTH, objeto.getAb96exp().intValue() - 1);

				txtAb83dtic.setValor(calendar.getTime());

				// The renewal is added to the date already advanced, not to the admission date.
				if (objeto.getAb96renovexp() != null) {
					calendar.add(Calendar.DAY_OF_MONTH, objeto.getAb96renovexp());
					txtAb83dtfc.setValor(calendar.getTime());
				}
			}
		}
	}

	/**
	 * Adds the options-dialog fragments to the base navigation filter with an empty connector,
	 * because each fragment already begins with "AND ". Ativos with Trabalhador appends "AND
	 * ab83dtres IS NULL AND ab83tipo = 0". A null fragment, when the dialog never ran, adds
	 * nothing.
	 */
	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere whereNavegacao = super.getWhereNavegacao();
		if (situacao != null) {
			whereNavegacao.addWhere("", situacao);
		}
		if (tipo != null) {
			whereNavegacao.addWhere("", tipo);
		}

		return whereNavegacao;
	}

	/**
	 * Copies the job's salary into the salary field, or zero when no job is found; any error is
	 * shown instead of stopping focus.
	 */
	private void nvgAb83cargoFocusLost(FocusEvent evt) {
		try {
			Ab98 objeto = (Ab98) controleAb98cargo.getObjeto();

			if (objeto != null) {
				txtAb83salvlr.setValor(objeto.getAb98salario());
			} else {
				txtAb83salvlr.setValor(new Decimal(0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir salário.");
		}
	}

	/**
	 * Checks at once whether the typed code is already used, with the filter from
	 * getWhereValidacaoUniqueKey.
	 */
	private void txtAb83codigoFocusLost(FocusEvent evt) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * Warns and returns focus to the CPF field when the filled value is not 11 digits or fails
	 * validaCPF; it never blocks leaving the field for good, so validarRegistro repeats the check.
	 */
	private void txtAb83CPFFocusLost(FocusEvent evt) {
		try {
			// Valida CPF
			Validacoes validacoes = new Validacoes();
			if (txtAb83CPF.getValorString() != null && txtAb83CPF.getValorString().length() > 0) {
				String cpfNumeros = StringUtils.filtrarNumeros(txtAb83CPF.getValorString());
				// Digit count is checked before validity, matching the order used in
				// validarRegistro.
				if (cpfNumeros.length() == 11) {
					if (!validacoes.validaCPF(cpfNumeros)) {
						Mensagem.exibirMensagem("CPF inválido.", TipoMensagem.INFORMATION);
						txtAb83CPF.requestFocus();
					}
				} else {
					Mensagem.exibirMensagem("CPF com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
					txtAb83CPF.requestFocus();
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar CPF.");
		}
	}

	/**
	 * Compares codes in upper case on both sides, so "ab1" and "AB1" count as the same code;
	 * unlike the search filter, it uses getWherePadrao rather than getWhereEmpresa.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String codigoMaiusculo = txtAb83codigo.getValorString() == null ? null : txtAb83codigo
				.getValorString().toUpperCase();

		return ParametrosWhere.createWhere("UPPER(ab83codigo) = :codigo" + RootDAO.getWherePadrao("AND",
				Ab83.class, getIdClientServer()), "codigo", codigoMaiusculo);
	}

	@Override
	public String[] getCamposListar() {
		// Fixed listing columns as "column;label"; aliased entries such as "ab19nac.ab19descr"
		// rely on the aliases declared in getJoinNoFetchF8.
		final String[] camposFixos = {"ab83codigo;Código", "ab83nome;Nome",
				"ab83codaux;Código Auxiliar", "ab83endereco;Endereço", "ab83complem;Complemento",
				"ab83numero;Número", "ab83bairro;Bairro", "aa601nome;Município", "aa66nome;País",
				"aa62cep;Cep", "ab83cp;Caixa Postal", "ab83ddd1;DDD1", "ab83fone1;Fone1",
				"ab83ddd2;DDD2", "ab83fone2;Fone2", "ab83email;Email", "ab83pai;Pai",
				"ab83mae;Mãe", "ab83nasc;Nascimento", "ab83nat;Naturalidade",
				"ab19nac.ab19descr;Nacionalidade", "ab83dtcheg;Chegada ao Brasil",
				"aa46descr;Grau de Instrução", "aa49codigo;Código da Raça/Cor",
				"aa49descr;Descrição da Raça/Cor", "ab83sexo;Sexo",
				"aa47codigo;Código do Estado Civil", "aa47descr;Descrição do Estado Civil",
				"ab83cpf;CPF", "ab83rg;RG", "ab83rgexped;Data da Expedição", "ab83rgee;Estado Expedidor",
				"ab83rgoe;Orgão Expedidor", "ab83nit;PIS/PASEP", "ab83ctpsnum;CTPS: Número",
				"ab83ctpsserie;CTPS: Série", "ab83ctpsee;CTPS: Estado emissor",
				"ab83ctpsdtemis;CTPS: Data de emissão", "ab83cnh;CNH: Número",
				"ab83cnhcat;CNH: Categoria", "ab83cnhdtvcto;CNH: Vencimento",
				"ab83tenum;Título Eleitoral: Número", "ab83tezona;Título Eleitoral: Zona",
				"ab83tesecao;Título Eleitoral: Seção", "ab83tipo;Tipo", "ab20codigo;Centro de Custo",
				"ab20nome;Descrição do Centro de Custo", "aa45descr;Admissão CAGED",
				"ab83dtadmis;Data de Admissão", "ab83hs;Horas Semanais", "ab98codigo;Cargo",
				"ab98nome;Descrição do Cargo", "ab19cbo.ab19codigo;CBO", "ab83salfv;Salário",
				"ab83salvlr;Valor do Salário", "ab83ci;Controle Interno",
				"ab83saltipo;Tipo do Salário", "ab96nome;Sindicato", "ab83tsind;Trabalhador Sindicalizado",
				"ab83cs;Contribuição Sindical", "ab94nome;Causa da Rescisão", "ab83dtres;Data da Rescisão",
				"ab83dtpgres;Pagamento da Rescisão", "ab88nome;Divisão Horas Extras",
				"ab83sca;Vinculado ao SCA", "ab89codigo;Horário", "ab89nome;Descrição do Horário",
				"ab83aplichor;Aplicação do Horário", "ab83hc;Horário do crachá",
				"ab83hd;Horário de Descanso", "ab83contribinss;Contribuinte do INSS",
				"ab19vincemp.ab19descr;Vínculo empregatício", "aa44descr;Categoria",
				"ab19oco.ab19descr;Ocorrência", "ab83dtic;Data Inicial do contrato",
				"ab83dtfc;Data Final do Contrato", "ab83ut;Unidade de Trabalho",
				"ab19tsrais.ab19descr;Salário RAIS", "ab19admisrais.ab19descr;Admissão RAIS",
				"ab83aprendiz;Aprendiz", "ab83cipa;CIPA", "ab83dtexmedico;Exame Médico",
				"ab83pat;Participante do PAT", "ab83alvara;Alvará Judicial",
				"ab45codigo;Código do Banco", "ab45nome;Nome do Banco", "ab83conta;Conta",
				"ab83digcta;Dígito da Conta", "ab83agencia;Agência", "ab83digagencia;Dígito da Agência",
				"ab19tpcontrato.ab19descr;Tipo de Contrato", "ab83obscad;Observações Cadastrais",
				"ab83obstrab;Observações da Ficha do Trabalhador",
				"ab83du;Data e Usuário da última manutenção", "ab83nv;Nível de Acesso"};

		// Configured free fields become extra columns, "name;caption", in TreeSet order; string
		// ordering puts AB83DATA0 before AB83STR0, AB83VLR0, then AB83VLR10 before AB83VLR2.
		List list = new ArrayList<>();
		for (String chave : new TreeSet<String>(mapCamposConteudo.keySet())) {
			list.add(chave + ";" + mapCamposConteudo.get(chave));
		}
		final String[] camposDinamicos = (String[]) list.toArray(new String[0]);

		// The result is the fixed columns followed by the dynamic ones, built by two array copies
		// into one array of the combined length.
		final String[] todosCampos = new String[camposFixos.length + camposDinamicos.length];
		System.arraycopy(camposFixos, 0, todosCampos, 0, camposFixos.length);
		System.arraycopy(camposDinamicos, 0, todosCampos, camposFixos.length,
				camposDinamicos.length);

		return todosCampos;
	}

	/**
	 * Joins used by the listing. Each aliased Ab19 join (ab19nac, ab19cbo, ab19vincemp, ab19oco,
	 * ab19tsrais, ab19admisrais, ab19tpcontrato) lets getCamposListar name one of several Ab19
	 * rows. All joins are LEFT, so a worker missing any of these links still appears in the list.
	 */
	@Override
	public String getJoinNoFetchF8() {
		return " LEFT JOIN Aa601 ON ab83municipio = aa601id LEFT JOIN Aa66 ON ab83pais = aa66id LEFT JOIN Aa62 ON ab83cep = aa62id"
				+ " LEFT JOIN Ab19 ab19nac ON ab83nac = ab19nac.ab19id LEFT JOIN Aa46 ON ab83.aa46 = aa46id LEFT JOIN Aa49 ON ab83.aa49 = aa49id"
				+ " LEFT JOIN Aa47 ON ab83.aa47 = aa47id LEFT JOIN Ab20 ON ab83cc = ab20id LEFT JOIN Aa45 ON ab83.aa45 = aa45id"
				+ " LEFT JOIN Ab98 ON ab83cargo = ab98id LEFT JOIN Ab19 ab19cbo ON ab98cbo = ab19cbo.ab19id LEFT JOIN Ab96 ON ab83sindsindical = ab96id"
				+ " LEFT JOIN Ab94 ON ab83.ab94 = ab94id LEFT JOIN Ab88 ON ab83divhe = ab88id LEFT JOIN Ab89 ON ab83tabhor = ab89id"
				+ " LEFT JOIN Ab19 ab19vincemp ON ab83vincemp = ab19vincemp.ab19id LEFT JOIN Aa44 ON ab83.aa44 = aa44id"
				+ " LEFT JOIN Ab19 ab19oco ON ab83oco = ab19oco.ab19id LEFT JOIN Ab19 ab19tsrais ON ab83tsrais = ab19tsrais.ab19id"
				+ " LEFT JOIN Ab19 ab19admisrais ON ab83admisrais = ab19admisrais.ab19id LEFT JOIN Ab45 ON ab83.ab45 = ab45id"
				+ " LEFT JOIN Ab19 ab19tpcontrato ON ab83tpcontrato = ab19tpcontrato.ab19id";
	}

	/**
	 * Copies one configured caption into mapCamposConteudo under a normalised name, skipping names
	 * whose caption is absent; a null or empty map yields no value and nothing is stored.
	 */
	private void exibeConteudoNomeValor(Map<String, String> map, String key) {
		// Obtém o conteúdo do campo
		String value = map != null && map.size() > 0 ? map.get(key) : null;
		if (value != null) {
			// Exibe o conteúdo do campo quando estiver preenchido
			String label = null;
			// AB83VLR is checked first because AB83VLR0 also starts with AB83VL; substring(7) of
			// it is "0", giving AB83VLR0.
			if (key.startsWith("AB83VLR")) {
				label = "AB83VLR" + Integer.parseInt(key.substring(7));
			} else if (key.startsWith("AB83VL")) {
				// For AB83VL05, substring(6) is "05", parsed as 5, giving AB83VLR5, so all fifteen
				// values share the AB83VLR prefix without leading zeros.
				label = "AB83VLR" + Integer.parseInt(key.substring(6));
			} else {
				label = key;
			}
			// Text and date names keep their key unchanged, such as AB83STR3 or AB83DATA1.
			mapCamposConteudo.put(label, value);
		}
	}

	/**
	 * Proposes a code for a new worker: clears the code field, asks the DAO for the last code of
	 * the selected type fragment, and, when that code is all digits, puts the next number in the
	 * field with the same width. Non-numeric codes leave the field empty for the user to fill in.
	 */
	private void obterCodigoTrabalhador() {
		// Limpa o campo
		txtAb83codigo.setText("");

		// Obtem o último código gerado para o tipo selecionado
		String ultimoCodigo = ab83dao.findUltimoCodigoAb83(tipo != null ? tipo : "");

		// Tenta configurar o código
		if (ultimoCodigo != null) {
			// Verifica se somente dígitos (numerico)
			boolean somenteDigitos = true;
			// Scans every character, stopping at the first non-digit.
			for (int i = 0; i < ultimoCodigo.length(); i++) {
				if (!Character.isDigit(ultimoCodigo.charAt(i))) {
					somenteDigitos = false;
					break;
				}
			}

			// Se somente dígitos
			if (somenteDigitos) {
				// Converte para numérico
				Long ultimoCodigoNum = Long.parseLong(ultimoCodigo);
				// "00042" becomes 43 and is formatted with "%05d" as "00043"; the width is a
				// minimum, so "99999" gives "100000", one character longer.
				Long proximoCodigo = ultimoCodigoNum + 1L;

				// Define o novo código
				txtAb83codigo.setValor(String.format("%0" + ultimoCodigo.length() + "d",
						proximoCodigo));
			}
		}
	}

	/**
	 * Plain getters that hand the live components to other code; changes made through them affect
	 * this form directly.
	 */
	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb83endereco() {
		return lblAb83endereco;
	}

	public TextFieldString getTxtAb83endereco() {
		return txtAb83endereco;
	}

	public Label getLblAa62cep() {
		return lblAa62cep;
	}

	public TextFieldNavegacao getNvgAa62cep() {
		return nvgAa62cep;
	}

	public Panel getPanel35() {
		return panel35;
	}

	public Label getLblAb83cnh() {
		return lblAb83cnh;
	}

	public TextFieldString getTxtAb83cnh() {
		return txtAb83cnh;
	}

	public TextFieldData getTxtAb83cnhdtvcto() {
		return txtAb83cnhdtvcto;
	}

	public Label getLblAb83cnhdtvcto() {
		return lblAb83cnhdtvcto;
	}

	public TextFieldString getTxtAb83cnhcat() {
		return txtAb83cnhcat;
	}

	public Label getLblAb83cnhcat() {
		return lblAb83cnhcat;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtAb83CnhDtExped() {
		return txtAb83CnhDtExped;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtAb83CnhUf() {
		return txtAb83CnhUf;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtAb83CnhPriHab() {
		return txtAb83CnhPriHab;
	}

	public Panel getPanel33() {
		return panel33;
	}

	public Label getLblAb83ctpsnum() {
		return lblAb83ctpsnum;
	}

	public TextFieldString getTxtAb83ctpsnum() {
		return txtAb83ctpsnum;
	}

	public Label getLblAb83ctpsserie() {
		return lblAb83ctpsserie;
	}

	public TextFieldString getTxtAb83ctpsserie() {
		return txtAb83ctpsserie;
	}

	public Label getLblAb83ctpsee() {
		return lblAb83ctpsee;
	}

	public TextFieldString getTxtAb83ctpsee() {
		return txtAb83ctpsee;
	}

	public TextFieldData getTxtAb83ctpsdtemis() {
		return txtAb83ctpsdtemis;
	}

	public Label getLblAb83ctpsdtemis() {
		return lblAb83ctpsdtemis;
	}

	public Label getLblAb83cp() {
		return lblAb83cp;
	}

	public TextFieldInteger getTxtAb83cp() {
		return txtAb83cp;
	}

	public Panel getPanel37() {
		return panel37;
	}

	public TextFieldData getTxtAb83rgexped() {
		return txtAb83rgexped;
	}

	public Label getLblAb83rgexped() {
		return lblAb83rgexped;
	}
}
