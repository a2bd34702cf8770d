/*
 * Builds and runs the Swing registration screen for Ca10 records (titled Atendimentos), covering
 * the item, fabrication data, claimant, complaints, actions and a history of earlier records.
 * Lookup fields are bound to ControleDeNavegacao controls, which load an entity and fill the
 * related fields; some controls chain into others, such as entity to CEP to municipality. The
 * TelaCadastro base drives the record cycle: windowLoad reads parameters, operarTela sets field
 * states for the current operation code, exibirObjeto copies a loaded Ca10 into the form, and
 * validarRegistro, comporObjeto and executaSalvar turn the form back into a Ca10 and save it
 * through Ca10BO. Each complaint and action row keeps its entity in a hidden Instancia column, and
 * comporCa1011 or comporCa1021 must copy the instruction grids into those entities before saving.
 * A record with an Encerramento date can be edited or deleted only when the user's ALTERAATENDENC
 * setting allows it.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dialog;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.sac.Ca10BO;
import sam.business.sac.SAC1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca01;
import sam.vo.sac.Ca011;
import sam.vo.sac.Ca10;
import sam.vo.sac.Ca101;
import sam.vo.sac.Ca1011;
import sam.vo.sac.Ca102;
import sam.vo.sac.Ca1021;

/**
 * TelaCadastro supplies the record cycle whose hooks are overridden below. getOperacao returns a
 * one-letter string that this class compares against "i", "a" and "c" to decide which fields and
 * buttons are active.
 */
public class SAC1001 extends TelaCadastro {

	/**
	 * The widget fields down to txtCa10proxcontato are created and placed by initComponents, and
	 * the getters at the end of the class return these same instances.
	 */
	private Panel pnlControleCa10user;
	private Label labelCa10user;
	private TextFieldNavegacao nvgCa10user;
	private TextFieldInteger txtCa10num;
	private Label lblCa10num;
	private TextFieldData txtCa10data;
	private Label lblCa10data;
	private Label lblCa10dtenc;
	private TextFieldData txtCa10dtenc;
	private Panel pnlControleCa10item;
	private PanelRadioMPS pnlMPS;
	private Label label18;
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50reduzido;
	private Label label3;
	private Label lblAb50descr1;
	private Label label7;
	private TextFieldNavegacao nvgAb50livre;
	private Label lblLivre;
	private Label label5;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50na;
	private Label label10;
	private Label lblAb50umv;
	private Label label9;
	private Label lblAb50umu;
	private Label label8;
	private Panel panel5;
	private Label lblCa10fabr0;
	private TextFieldString txtCa10fabr0;
	private TextFieldString txtCa10fabr1;
	private TextFieldString txtCa10fabr2;
	private Label lblCa10dtfabr;
	private TextFieldData txtCa10dtfabr;
	private TextFieldHora txtCa10hrfabr;
	private TextFieldData txtCa10dtvalid;
	private Label lblCa10dtvalid;
	private Label lblCa10fabr1;
	private Label lblCa10fabr2;
	private TextFieldString txtCa10fabr3;
	private TextFieldString txtCa10fabr4;
	private Label lblCa10fabr4;
	private Label lblCa10fabr3;
	private TabbedPane tabAtendimento;
	private Panel panel6;
	private TextFieldString txtCa10email;
	private Label lblCa10email;
	private TextFieldString txtCa10fone2;
	private Label lblCa10fone2;
	private TextFieldString txtCa10ddd2;
	private TextFieldString txtCa10fone1;
	private TextFieldString txtCa10ddd1;
	private Label lblCa10ddd1;
	private Label lblCa10cp;
	private TextFieldInteger txtCa10cp;
	private TextFieldNavegacao nvgCa10cep;
	private Label labelCa10cep;
	private TextFieldNavegacao nvgCa10municipio;
	private Label labelCa10municipio;
	private TextFieldString txtCa10bairro;
	private Label lblCa10bairro;
	private Label lblCa10numero;
	private TextFieldString txtCa10numero;
	private TextFieldString txtCa10complem;
	private Label lblCa10complem;
	private TextFieldString txtCa10endereco;
	private Label lblCa10endereco;
	private TextFieldString txtCa10nome;
	private Label lblCa10nome;
	private Panel panel14;
	private Label lblCa10ni;
	private TextFieldString txtCa10ni;
	private Label lblCa10ni2;
	private TextFieldString txtCa10ti;
	private Label lblUF;
	private Panel panel1;
	private TextFieldNavegacao nvgEa01ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Button btnConsultaSCF;
	private ScrollPane scrollPane8;
	private TextArea txtCa10obsGeral;
	private Label label4;
	private Button btnCep;
	private Panel panel7;
	private Panel panel13;
	private ScrollPane scrollPane1;
	/**
	 * Complaint grid. Each row's Instancia column holds its Ca101, and the selected row decides
	 * which complaint sprCa1011s shows and which Ca101 comporCa1011 writes the instructions into.
	 */
	private Spread sprCa101s;
	private Panel panel4;
	private ScrollPane scrollPane2;
	/**
	 * Instruction grid for the single complaint selected in sprCa101s. Its hidden ca01id column
	 * records which Ca01 the rows were built from, and exibirInstrucoesReclamacao compares that id
	 * before replacing the rows.
	 */
	private Spread sprCa1011s;
	private Button btnComporCa1011s;
	private ScrollPane scrollPane3;
	private TextArea txtCa10obsRec;
	private Label label1;
	private Panel panel8;
	private Panel panel11;
	private ScrollPane scrollPane4;
	/**
	 * Action grid, the counterpart of sprCa101s. Rows carry Data, Hora and a Ca01 code, and each
	 * Instancia cell holds the row's Ca102.
	 */
	private Spread sprCa102s;
	private Panel panel12;
	private ScrollPane scrollPane5;
	/**
	 * Instruction grid for the action selected in sprCa102s. It also carries an Atendente per row,
	 * which controleCa1021user fills with the logged user when a row is inserted.
	 */
	private Spread sprCa1021s;
	private Button btnComporCa1021s;
	private ScrollPane scrollPane6;
	private TextArea txtCa10obsProv;
	private Label label2;
	private Panel panel2;
	private Label label12;
	private TextFieldNavegacao nvgEa01pcd;
	private Label lblAb18descr;
	private Button btnGerar;
	private Label label13;
	private TextFieldDecimal txtQtde;
	private Panel panel9;
	private ScrollPane scrollPane7;
	/**
	 * Read-only list of earlier records for the same claimant, filled by
	 * exibirHistoricoReclamante. A double click opens the record whose id sits in the hidden
	 * ca10id column.
	 */
	private Spread sprHistorico;
	private Label label6;
	private Label lblCa10loccpra;
	private TextFieldString txtCa10loccpra;
	private ImageLabel imgAa50figura;
	private Label label11;
	private TextFieldData txtCa10proxcontato;
	/**
	 * Each navigation control binds components to attributes of one entity class through
	 * adicionaComponente. The setObjetoId calls load an entity by id into those components, and
	 * getObjeto or getObjetoInSpread returns the entity in use, which comporObjeto stores on the
	 * record.
	 */
	private ControleDeNavegacao controleCa10user;
	private ControleDeNavegacao controleCa10item;
	private ControleDeNavegacao controleCa10municipio;
	private ControleDeNavegacao controleCa10cep;
	private ControleDeNavegacao controleCa10ent;
	private ControleDeNavegacao controleAb18;
	private ControleDeNavegacao controleCa01Rec;
	private ControleDeNavegacao controleCa01Prov;
	private ControleDeNavegacao controleCa1021user;
	/**
	 * These are taken from RootDAO.factory and ProcessoMultitec.factory near the end of
	 * initComponents, so they are null until initComponents has run.
	 */
	private Aa301DAO aa301Dao;
	private Aa33DAO aa33Dao;
	private Ab01DAO ab01Dao;
	private Ca10DAO ca10Dao;
	private Ca10BO ca10bo;
	/**
	 * Captions for the five fabrication identifiers, read from the parameters IDENTFABR0 to
	 * IDENTFABR4 in windowLoad. Each stays null when its parameter is absent, and executaImprimir
	 * passes all five to the print screen unchanged.
	 */
	private String identFabr0;
	private String identFabr1;
	private String identFabr2;
	private String identFabr3;
	private String identFabr4;
	/**
	 * Value of the BUSCARECLAM parameter. exibirHistoricoReclamante searches by inscription number
	 * when it is 0, by name when it is 1, and by phone for any other value.
	 */
	int opcaoBuscaReclam;
	/**
	 * True only when the logged user has an ALTERAATENDENC entry whose content is not "0". It
	 * gates editing and deleting of records that have a closing date, and it is passed to
	 * gravarAtendimento.
	 */
	boolean alteraAtendEnc;
	/**
	 * Record to show on opening, set only by the dialog constructor. windowLoad shows it when it
	 * is non-null.
	 */
	private Ca10 atendimento = null;

	/**
	 * Opens the screen with no record. The first array lists field;label pairs. The second array
	 * adds a third flag, C for number and date and N for the rest. The join text reaches Aa62,
	 * Aa601 and Aa60 through LEFT JOINs, so a record with no CEP or municipality is still listed.
	 * The INNER JOINs to Ab50 and Aa50 leave out any record without an item.
	 */
	public SAC1001(Frame parent) {
		super(parent, new Ca10(), new String[] {
				"ca10num;Número de Atendimento",
				"ca10data;Data",
				"ca10dtenc;Data do Encerramento",
				"ab50codigo;Item",
				"aa50na;Nome abreviado",
				"aa50descr;Descrição",
				"ca10loccpra;Local de Compra",
				"ca10fabr0;Identificador de fabricação 0",
				"ca10fabr1;Identificador de fabricação 1",
				"ca10fabr2;Identificador de fabricação 2",
				"ca10fabr3;Identificador de fabricação 3",
				"ca10fabr4;Identificador de fabricação 4",
				"ca10dtfabr;Data de fabricação",
				"ca10hrfabr;Hora de fabricação",
				"ca10nome;Nome",
				"ca10endereco;Endereço",
				"ca10complem;Complemento",
				"ca10numero;Número",
				"ca10bairro;Bairro",
				"aa62cep;CEP",
				"aa601nome;Município",
				"aa60uf;UF",
				"ca10cp;Caixa Postal",
				"ca10ddd1;DDD1",
				"ca10fone1;Telefone 1",
				"ca10ddd2;DDD2",
				"ca10fone2;Telefone 2",
				"ca10email;E-mail",
				"ca10ti;Tipo da inscrição",
				"ca10ni;Número de inscrição",
				"ca10proxcontato;Data de próximo contato",
				"ca10obsgeral;Observações gerais",
				"ca10obsrec;Observações das reclamações",
				"ca10obsprov;Observações das providências",
				"ca10du;Data e usuário da última manutenção",
				"ca10nv;Nível de acesso do registro",
		}, new String[] {
				"ca10num;Número de Atendimento;C",
				"ca10data;Data;C",
				"ca10dtenc;Data do Encerramento;N",
				"ab50codigo;Item;N",
				"aa50na;Nome abreviado;N",
				"aa50descr;Descrição;N",
				"ca10loccpra;Local de Compra;N",
				"ca10fabr0;Identificador de fabricação 0;N",
				"ca10fabr1;Identificador de fabricação 1;N",
				"ca10fabr2;Identificador de fabricação 2;N",
				"ca10fabr3;Identificador de fabricação 3;N",
				"ca10fabr4;Identificador de fabricação 4;N",
				"ca10dtfabr;Data de fabricação;N",
				"ca10hrfabr;Hora de fabricação;N",
				"ca10nome;Nome;N",
				"ca10endereco;Endereço;N",
				"ca10complem;Complemento;N",
				"ca10numero;Número;N",
				"ca10bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"ca10cp;Caixa Postal;N",
				"ca10ddd1;DDD1;N",
				"ca10fone1;Telefone 1;N",
				"ca10ddd2;DDD2;N",
				"ca10fone2;Telefone 2;N",
				"ca10email;E-mail;N",
				"ca10ti;Tipo da inscrição;N",
				"ca10ni;Número de inscrição;N",
				"ca10proxcontato;Data de próximo contato;N",
				"ca10obsgeral;Observações gerais;N",
				"ca10obsrec;Observações das reclamações;N",
				"ca10obsprov;Observações das providências;N",
				"ca10du;Data e usuário da última manutenção;N",
				"ca10nv;Nível de acesso do registro;N",
		}, "" +
				"LEFT JOIN Aa62 ON aa62id = ca10cep " +
				"LEFT JOIN Aa601 ON aa601id = ca10municipio " +
				"LEFT JOIN Aa60 ON aa60id = aa601uf " +
				"INNER JOIN Ab50 ON ab50id = ca10item " +
				"INNER JOIN Aa50 ON aa50id = ab50item");
		setTitle("SAC1001 - Atendimentos");

		initComponents();
	}

	/**
	 * Opens the screen for a given record and is used by sprHistoricoMouseClicked to open a past
	 * record over this one. Its column arrays and join text repeat the first constructor, so any
	 * change to them has to be made in both.
	 */
	public SAC1001(Dialog parent, Ca10 ca10) {
		super(parent, new Ca10(), new String[] {
				"ca10num;Número de Atendimento",
				"ca10data;Data",
				"ca10dtenc;Data do Encerramento",
				"ab50codigo;Item",
				"aa50na;Nome abreviado",
				"aa50descr;Descrição",
				"ca10loccpra;Local de Compra",
				"ca10fabr0;Identificador de fabricação 0",
				"ca10fabr1;Identificador de fabricação 1",
				"ca10fabr2;Identificador de fabricação 2",
				"ca10fabr3;Identificador de fabricação 3",
				"ca10fabr4;Identificador de fabricação 4",
				"ca10dtfabr;Data de fabricação",
				"ca10hrfabr;Hora de fabricação",
				"ca10nome;Nome",
				"ca10endereco;Endereço",
				"ca10complem;Complemento",
				"ca10numero;Número",
				"ca10bairro;Bairro",
				"aa62cep;CEP",
				"aa601nome;Município",
				"aa60uf;UF",
				"ca10cp;Caixa Postal",
				"ca10ddd1;DDD1",
				"ca10fone1;Telefone 1",
				"ca10ddd2;DDD2",
				"ca10fone2;Telefone 2",
				"ca10email;E-mail",
				"ca10ti;Tipo da inscrição",
				"ca10ni;Número de inscrição",
				"ca10proxcontato;Data de próximo contato",
				"ca10obsgeral;Observações gerais",
				"ca10obsrec;Observações das reclamações",
				"ca10obsprov;Observações das providências",
				"ca10du;Data e usuário da última manutenção",
				"ca10nv;Nível de acesso do registro",
		}, new String[] {
				"ca10num;Número de Atendimento;C",
				"ca10data;Data;C",
				"ca10dtenc;Data do Encerramento;N",
				"ab50codigo;Item;N",
				"aa50na;Nome abreviado;N",
				"aa50descr;Descrição;N",
				"ca10loccpra;Local de Compra;N",
				"ca10fabr0;Identificador de fabricação 0;N",
				"ca10fabr1;Identificador de fabricação 1;N",
				"ca10fabr2;Identificador de fabricação 2;N",
				"ca10fabr3;Identificador de fabricação 3;N",
				"ca10fabr4;Identificador de fabricação 4;N",
				"ca10dtfabr;Data de fabricação;N",
				"ca10hrfabr;Hora de fabricação;N",
				"ca10nome;Nome;N",
				"ca10endereco;Endereço;N",
				"ca10complem;Complemento;N",
				"ca10numero;Número;N",
				"ca10bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"ca10cp;Caixa Postal;N",
				"ca10ddd1;DDD1;N",
				"ca10fone1;Telefone 1;N",
				"ca10ddd2;DDD2;N",
				"ca10fone2;Telefone 2;N",
				"ca10email;E-mail;N",
				"ca10ti;Tipo da inscrição;N",
				"ca10ni;Número de inscrição;N",
				"ca10proxcontato;Data de próximo contato;N",
				"ca10obsgeral;Observações gerais;N",
				"ca10obsrec;Observações das reclamações;N",
				"ca10obsprov;Observações das providências;N",
				"ca10du;Data e usuário da última manutenção;N",
				"ca10nv;Nível de acesso do registro;N",
	}, "" +
		"LEFT JOIN Aa62 ON aa62id = ca10cep " +
		"LEFT JOIN Aa601 ON aa601id = ca10municipio " +
		"LEFT JOIN Aa60 ON aa60id = aa601uf " +
		"INNER JOIN Ab50 ON ab50id = ca10item " +
		"INNER JOIN Aa50 ON aa50id = ab50item");
		setTitle("SAC1001 - Atendimentos");

		initComponents();

		// Stored after initComponents and read later in windowLoad. A null ca10 makes this
		// constructor behave like the first one.
		this.atendimento = ca10;
	}

	/**
	 * Inicializa componentes do formulário Swing.
	 */
	protected void initComponents() {//GEN-BEGIN:initComponents
		// Every widget is created before any layout or binding code, so the code below can refer
		// to any field whatever order it comes in.
		pnlControleCa10user = new Panel();
		labelCa10user = new Label();
		nvgCa10user = new TextFieldNavegacao();
		txtCa10num = new TextFieldInteger();
		lblCa10num = new Label();
		txtCa10data = new TextFieldData();
		lblCa10data = new Label();
		lblCa10dtenc = new Label();
		txtCa10dtenc = new TextFieldData();
		pnlControleCa10item = new Panel();
		pnlMPS = new PanelRadioMPS();
		label18 = new Label();
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50reduzido = new TextFieldNavegacao();
		label3 = new Label();
		lblAb50descr1 = new Label();
		label7 = new Label();
		nvgAb50livre = new TextFieldNavegacao();
		lblLivre = new Label();
		label5 = new Label();
		nvgAb50ean = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		label10 = new Label();
		lblAb50umv = new Label();
		label9 = new Label();
		lblAb50umu = new Label();
		label8 = new Label();
		panel5 = new Panel();
		lblCa10fabr0 = new Label();
		txtCa10fabr0 = new TextFieldString();
		txtCa10fabr1 = new TextFieldString();
		txtCa10fabr2 = new TextFieldString();
		lblCa10dtfabr = new Label();
		txtCa10dtfabr = new TextFieldData();
		txtCa10hrfabr = new TextFieldHora();
		txtCa10dtvalid = new TextFieldData();
		lblCa10dtvalid = new Label();
		lblCa10fabr1 = new Label();
		lblCa10fabr2 = new Label();
		txtCa10fabr3 = new TextFieldString();
		txtCa10fabr4 = new TextFieldString();
		lblCa10fabr4 = new Label();
		lblCa10fabr3 = new Label();
		tabAtendimento = new TabbedPane();
		panel6 = new Panel();
		txtCa10email = new TextFieldString();
		lblCa10email = new Label();
		txtCa10fone2 = new TextFieldString();
		lblCa10fone2 = new Label();
		txtCa10ddd2 = new TextFieldString();
		txtCa10fone1 = new TextFieldString();
		txtCa10ddd1 = new TextFieldString();
		lblCa10ddd1 = new Label();
		lblCa10cp = new Label();
		txtCa10cp = new TextFieldInteger();
		nvgCa10cep = new TextFieldNavegacao();
		labelCa10cep = new Label();
		nvgCa10municipio = new TextFieldNavegacao();
		labelCa10municipio = new Label();
		txtCa10bairro = new TextFieldString();
		lblCa10bairro = new Label();
		lblCa10numero = new Label();
		txtCa10numero = new TextFieldString();
		txtCa10complem = new TextFieldString();
		lblCa10complem = new Label();
		txtCa10endereco = new TextFieldString();
		lblCa10endereco = new Label();
		txtCa10nome = new TextFieldString();
		lblCa10nome = new Label();
		panel14 = new Panel();
		lblCa10ni = new Label();
		txtCa10ni = new TextFieldString();
		lblCa10ni2 = new Label();
		txtCa10ti = new TextFieldString();
		lblUF = new Label();
		panel1 = new Panel();
		nvgEa01ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		btnConsultaSCF = new Button();
		scrollPane8 = new ScrollPane();
		txtCa10obsGeral = new TextArea();
		label4 = new Label();
		btnCep = new Button();
		panel7 = new Panel();
		panel13 = new Panel();
		scrollPane1 = new ScrollPane();
		sprCa101s = new Spread();
		panel4 = new Panel();
		scrollPane2 = new ScrollPane();
		sprCa1011s = new Spread();
		btnComporCa1011s = new Button();
		scrollPane3 = new ScrollPane();
		txtCa10obsRec = new TextArea();
		label1 = new Label();
		panel8 = new Panel();
		panel11 = new Panel();
		scrollPane4 = new ScrollPane();
		sprCa102s = new Spread();
		panel12 = new Panel();
		scrollPane5 = new ScrollPane();
		sprCa1021s = new Spread();
		btnComporCa1021s = new Button();
		scrollPane6 = new ScrollPane();
		txtCa10obsProv = new TextArea();
		label2 = new Label();
		panel2 = new Panel();
		label12 = new Label();
		nvgEa01pcd = new TextFieldNavegacao();
		lblAb18descr = new Label();
		btnGerar = new Button();
		label13 = new Label();
		txtQtde = new TextFieldDecimal();
		panel9 = new Panel();
		scrollPane7 = new ScrollPane();
		sprHistorico = new Spread();
		label6 = new Label();
		lblCa10loccpra = new Label();
		txtCa10loccpra = new TextFieldString();
		imgAa50figura = new ImageLabel();
		label11 = new Label();
		txtCa10proxcontato = new TextFieldData();

		Container contentPane = getContentPane();
		// With a null layout, every child gets absolute bounds through setBounds. The size loops
		// below only report a preferred size to the parent.
		contentPane.setLayout(null);

		pnlControleCa10user.setBorder(new TitledBorder(null, "Identificação do Atendimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleCa10user.setLayout(null);

		labelCa10user.setText("Atendente");
		pnlControleCa10user.add(labelCa10user);
		labelCa10user.setBounds(new Rectangle(new Point(272, 15), labelCa10user.getPreferredSize()));

		nvgCa10user.setMaxLength(10);
		nvgCa10user.setEnabled(false);
		pnlControleCa10user.add(nvgCa10user);
		nvgCa10user.setBounds(272, 29, 99, nvgCa10user.getPreferredSize().height);

		// Working with Integer instead of Long matches getValorInteger in comporObjeto. The
		// maximum of 999999999 stays below the int limit of 2147483647.
		txtCa10num.setWorkLong(false);
		txtCa10num.setMaxValue(999999999L);
		pnlControleCa10user.add(txtCa10num);
		txtCa10num.setBounds(7, 30, 70, txtCa10num.getPreferredSize().height);

		lblCa10num.setText("Número");
		pnlControleCa10user.add(lblCa10num);
		lblCa10num.setBounds(new Rectangle(new Point(7, 15), lblCa10num.getPreferredSize()));
		pnlControleCa10user.add(txtCa10data);
		txtCa10data.setBounds(125, 28, 99, txtCa10data.getPreferredSize().height);

		lblCa10data.setText("Data");
		pnlControleCa10user.add(lblCa10data);
		lblCa10data.setBounds(new Rectangle(new Point(125, 15), lblCa10data.getPreferredSize()));

		lblCa10dtenc.setText("Encerramento");
		pnlControleCa10user.add(lblCa10dtenc);
		lblCa10dtenc.setBounds(419, 14, 70, 14);
		pnlControleCa10user.add(txtCa10dtenc);
		txtCa10dtenc.setBounds(419, 28, 99, 21);

		// The preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets. For example, txtCa10dtenc at x 419 with width 99 reaches 518 before the
		// insets are added. The same loop repeats for each null-layout panel below, and the
		// setBounds call after each add still fixes the panel's real size.
		Dimension pnlControleCa10userSize = new Dimension();
		for (int i=0; i < pnlControleCa10user.getComponentCount(); i++) {
			Rectangle bounds = pnlControleCa10user.getComponent(i).getBounds();
			pnlControleCa10userSize.width = Math.max(bounds.x + bounds.width, pnlControleCa10userSize.width);
			pnlControleCa10userSize.height = Math.max(bounds.y + bounds.height, pnlControleCa10userSize.height);
		}
		Insets pnlControleCa10userInsets = pnlControleCa10user.getInsets();
		pnlControleCa10userSize.width += pnlControleCa10userInsets.right;
		pnlControleCa10userSize.height += pnlControleCa10userInsets.bottom;
		pnlControleCa10user.setMinimumSize(pnlControleCa10userSize);
		pnlControleCa10user.setPreferredSize(pnlControleCa10userSize);

		contentPane.add(pnlControleCa10user);
		pnlControleCa10user.setBounds(1, 0, 527, 56);

		pnlControleCa10item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleCa10item.setLayout(null);

		// The radio selection here feeds the :mps parameter in controleCa10item's where clause, so
		// items are only found within the chosen kind.
		pnlControleCa10item.add(pnlMPS);
		pnlMPS.setBounds(8, 12, 203, 22);

		label18.setText("Código");
		pnlControleCa10item.add(label18);
		label18.setBounds(11, 41, 33, 14);

		nvgAb50codigo.setMaxLength(15);
		pnlControleCa10item.add(nvgAb50codigo);
		nvgAb50codigo.setBounds(60, 35, 134, 20);

		nvgAb50reduzido.setMaxLength(7);
		pnlControleCa10item.add(nvgAb50reduzido);
		nvgAb50reduzido.setBounds(60, 57, 80, 20);

		label3.setText("Reduzido");
		pnlControleCa10item.add(label3);
		label3.setBounds(11, 63, 47, 14);

		// The lowered-bevel labels in this panel are display only. They are filled by
		// controleCa10item when an item is chosen.
		lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa10item.add(lblAb50descr1);
		lblAb50descr1.setBounds(11, 101, 509, 20);

		label7.setText("Descrição");
		pnlControleCa10item.add(label7);
		label7.setBounds(11, 87, 70, 14);

		nvgAb50livre.setMaxLength(15);
		pnlControleCa10item.add(nvgAb50livre);
		nvgAb50livre.setBounds(229, 79, 136, 20);

		lblLivre.setText("Livre");
		lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
		pnlControleCa10item.add(lblLivre);
		lblLivre.setBounds(131, 85, 96, 14);

		label5.setText("Ean");
		label5.setHorizontalAlignment(SwingConstants.RIGHT);
		pnlControleCa10item.add(label5);
		label5.setBounds(208, 63, 19, 14);

		nvgAb50ean.setMaxLength(15);
		pnlControleCa10item.add(nvgAb50ean);
		nvgAb50ean.setBounds(229, 57, 136, 20);

		nvgAb50na.setMaxLength(30);
		pnlControleCa10item.add(nvgAb50na);
		nvgAb50na.setBounds(229, 35, 291, 20);

		label10.setText("Nome");
		pnlControleCa10item.add(label10);
		label10.setBounds(200, 41, 27, 14);

		lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa10item.add(lblAb50umv);
		lblAb50umv.setBounds(467, 79, 53, 20);

		label9.setText("Venda");
		pnlControleCa10item.add(label9);
		label9.setBounds(433, 85, 30, 14);

		lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa10item.add(lblAb50umu);
		lblAb50umu.setBounds(467, 57, 53, 20);

		label8.setText("Uso");
		pnlControleCa10item.add(label8);
		label8.setBounds(445, 63, 18, 14);

		Dimension pnlControleCa10itemSize = new Dimension();
		for (int i=0; i < pnlControleCa10item.getComponentCount(); i++) {
			Rectangle bounds = pnlControleCa10item.getComponent(i).getBounds();
			pnlControleCa10itemSize.width = Math.max(bounds.x + bounds.width, pnlControleCa10itemSize.width);
			pnlControleCa10itemSize.height = Math.max(bounds.y + bounds.height, pnlControleCa10itemSize.height);
		}
		Insets pnlControleCa10itemInsets = pnlControleCa10item.getInsets();
		pnlControleCa10itemSize.width += pnlControleCa10itemInsets.right;
		pnlControleCa10itemSize.height += pnlControleCa10itemInsets.bottom;
		pnlControleCa10item.setMinimumSize(pnlControleCa10itemSize);
		pnlControleCa10item.setPreferredSize(pnlControleCa10itemSize);

		contentPane.add(pnlControleCa10item);
		pnlControleCa10item.setBounds(0, 55, 527, 126);

		panel5.setBorder(new TitledBorder(null, "Fabricação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// The five fabrication captions start as a single space and receive parameter text in
		// windowLoad. A caption with no matching parameter keeps the space.
		lblCa10fabr0.setText(" ");
		panel5.add(lblCa10fabr0);
		lblCa10fabr0.setBounds(8, 20, 75, 14);

		// All five identifier fields accept at most 15 characters, and windowLoad makes each
		// focusable only when its parameter exists and the operation is not "c".
		txtCa10fabr0.setMaxLength(15);
		panel5.add(txtCa10fabr0);
		txtCa10fabr0.setBounds(86, 13, 113, 21);

		txtCa10fabr1.setMaxLength(15);
		panel5.add(txtCa10fabr1);
		txtCa10fabr1.setBounds(86, 36, 113, 21);

		txtCa10fabr2.setMaxLength(15);
		panel5.add(txtCa10fabr2);
		txtCa10fabr2.setBounds(86, 59, 113, 21);

		lblCa10dtfabr.setText("Data/Hora");
		panel5.add(lblCa10dtfabr);
		lblCa10dtfabr.setBounds(8, 138, 59, 14);
		panel5.add(txtCa10dtfabr);
		txtCa10dtfabr.setBounds(86, 131, 99, 21);
		panel5.add(txtCa10hrfabr);
		txtCa10hrfabr.setBounds(188, 131, 43, 21);
		panel5.add(txtCa10dtvalid);
		txtCa10dtvalid.setBounds(86, 154, 99, 21);

		lblCa10dtvalid.setText("Validade");
		panel5.add(lblCa10dtvalid);
		lblCa10dtvalid.setBounds(8, 161, 45, 14);

		lblCa10fabr1.setText(" ");
		panel5.add(lblCa10fabr1);
		lblCa10fabr1.setBounds(8, 43, 75, 14);

		lblCa10fabr2.setText(" ");
		panel5.add(lblCa10fabr2);
		lblCa10fabr2.setBounds(8, 66, 75, 14);

		txtCa10fabr3.setMaxLength(15);
		panel5.add(txtCa10fabr3);
		txtCa10fabr3.setBounds(86, 82, 113, 21);

		txtCa10fabr4.setMaxLength(15);
		panel5.add(txtCa10fabr4);
		txtCa10fabr4.setBounds(86, 107, 113, 21);

		lblCa10fabr4.setText(" ");
		panel5.add(lblCa10fabr4);
		lblCa10fabr4.setBounds(8, 114, 75, 14);

		lblCa10fabr3.setText(" ");
		panel5.add(lblCa10fabr3);
		lblCa10fabr3.setBounds(8, 89, 75, 14);

		Dimension panel5Size = new Dimension();
		for (int i=0; i < panel5.getComponentCount(); i++) {
			Rectangle bounds = panel5.getComponent(i).getBounds();
			panel5Size.width = Math.max(bounds.x + bounds.width, panel5Size.width);
			panel5Size.height = Math.max(bounds.y + bounds.height, panel5Size.height);
		}
		Insets panel5Insets = panel5.getInsets();
		panel5Size.width += panel5Insets.right;
		panel5Size.height += panel5Insets.bottom;
		panel5.setMinimumSize(panel5Size);
		panel5.setPreferredSize(panel5Size);

		contentPane.add(panel5);
		panel5.setBounds(526, 0, 239, 181);

		// Each tab change goes through tabAtendimentoStateChanged, which reloads the history only
		// for the fourth tab.
		tabAtendimento.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				tabAtendimentoStateChanged();
			}
		});

		panel6.setLayout(null);

		txtCa10email.setMaxLength(50);
		panel6.add(txtCa10email);
		txtCa10email.setBounds(5, 176, 358, 21);

		lblCa10email.setText("E-mail");
		panel6.add(lblCa10email);
		lblCa10email.setBounds(5, 161, 28, 14);

		txtCa10fone2.setMaxLength(10);
		panel6.add(txtCa10fone2);
		txtCa10fone2.setBounds(677, 63, 78, 21);

		lblCa10fone2.setText("Telefone 2");
		panel6.add(lblCa10fone2);
		lblCa10fone2.setBounds(653, 49, 51, 14);

		txtCa10ddd2.setMaxLength(2);
		panel6.add(txtCa10ddd2);
		txtCa10ddd2.setBounds(653, 63, 22, 21);

		txtCa10fone1.setMaxLength(10);
		panel6.add(txtCa10fone1);
		txtCa10fone1.setBounds(557, 63, 78, 21);

		txtCa10ddd1.setMaxLength(2);
		panel6.add(txtCa10ddd1);
		txtCa10ddd1.setBounds(533, 63, 22, 21);

		lblCa10ddd1.setText("Telefone 1");
		panel6.add(lblCa10ddd1);
		lblCa10ddd1.setBounds(533, 49, 70, 14);

		lblCa10cp.setText("Caixa Postal");
		panel6.add(lblCa10cp);
		lblCa10cp.setBounds(698, 85, 59, 14);
		txtCa10cp.setWorkLong(false);
		panel6.add(txtCa10cp);
		txtCa10cp.setBounds(698, 99, 57, 21);

		// The CEP field accepts 8 characters. btnCep, placed beside it, offers a search dialog as
		// an alternative to typing.
		nvgCa10cep.setMaxLength(8);
		panel6.add(nvgCa10cep);
		nvgCa10cep.setBounds(5, 99, 85, 21);

		labelCa10cep.setText("CEP");
		panel6.add(labelCa10cep);
		labelCa10cep.setBounds(5, 85, 19, 14);

		nvgCa10municipio.setMaxLength(35);
		panel6.add(nvgCa10municipio);
		nvgCa10municipio.setBounds(455, 137, 274, 21);

		labelCa10municipio.setText("Município");
		panel6.add(labelCa10municipio);
		labelCa10municipio.setBounds(455, 122, 105, 14);

		txtCa10bairro.setMaxLength(30);
		panel6.add(txtCa10bairro);
		txtCa10bairro.setBounds(230, 137, 218, 21);

		lblCa10bairro.setText("Bairro");
		panel6.add(lblCa10bairro);
		lblCa10bairro.setBounds(230, 122, 28, 14);

		lblCa10numero.setText("Número");
		panel6.add(lblCa10numero);
		lblCa10numero.setBounds(578, 85, 37, 14);

		txtCa10numero.setMaxLength(10);
		panel6.add(txtCa10numero);
		txtCa10numero.setBounds(578, 99, 77, 21);

		txtCa10complem.setMaxLength(30);
		panel6.add(txtCa10complem);
		txtCa10complem.setBounds(5, 137, 218, 21);

		lblCa10complem.setText("Complemento");
		panel6.add(lblCa10complem);
		lblCa10complem.setBounds(5, 122, 65, 14);

		txtCa10endereco.setMaxLength(60);
		panel6.add(txtCa10endereco);
		txtCa10endereco.setBounds(127, 99, 428, 21);

		lblCa10endereco.setText("Endereço");
		panel6.add(lblCa10endereco);
		lblCa10endereco.setBounds(127, 85, 45, 14);

		txtCa10nome.setMaxLength(70);
		panel6.add(txtCa10nome);
		txtCa10nome.setBounds(5, 63, 498, 21);

		lblCa10nome.setText("Nome");
		panel6.add(lblCa10nome);
		lblCa10nome.setBounds(5, 49, 27, 14);

		panel14.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel14.setLayout(null);

		lblCa10ni.setText("Número ");
		panel14.add(lblCa10ni);
		lblCa10ni.setBounds(73, 22, 40, 14);

		txtCa10ni.setMaxLength(18);
		panel14.add(txtCa10ni);
		txtCa10ni.setBounds(113, 15, 134, 21);

		lblCa10ni2.setText("Tipo");
		panel14.add(lblCa10ni2);
		lblCa10ni2.setBounds(6, 22, 21, 14);

		// Five characters is exactly enough for the longest type text that controleCa10ent writes
		// here, OUTRO.
		txtCa10ti.setMaxLength(5);
		panel14.add(txtCa10ti);
		txtCa10ti.setBounds(28, 15, 42, 21);

		Dimension panel14Size = new Dimension();
		for (int i=0; i < panel14.getComponentCount(); i++) {
			Rectangle bounds = panel14.getComponent(i).getBounds();
			panel14Size.width = Math.max(bounds.x + bounds.width, panel14Size.width);
			panel14Size.height = Math.max(bounds.y + bounds.height, panel14Size.height);
		}
		Insets panel14Insets = panel14.getInsets();
		panel14Size.width += panel14Insets.right;
		panel14Size.height += panel14Insets.bottom;
		panel14.setMinimumSize(panel14Size);
		panel14.setPreferredSize(panel14Size);

		panel6.add(panel14);
		panel14.setBounds(504, 159, 253, 42);

		lblUF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel6.add(lblUF);
		lblUF.setBounds(730, 137, 25, 21);

		panel1.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// The code, abbreviated name and inscription fields all belong to controleCa10ent.
		// Choosing an entity through any of them fills the claimant's document and address fields.
		nvgEa01ent.setMaxLength(10);
		panel1.add(nvgEa01ent);
		nvgEa01ent.setBounds(8, 15, 99, 20);

		nvgAa80na.setMaxLength(20);
		panel1.add(nvgAa80na);
		nvgAa80na.setBounds(114, 15, 391, 20);

		nvgAa80ni.setMaxLength(18);
		panel1.add(nvgAa80ni);
		nvgAa80ni.setBounds(510, 15, 155, 20);

		btnConsultaSCF.setText("Consulta");
		btnConsultaSCF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConsultaSCFActionPerformed(e);
			}
		});

		panel1.add(btnConsultaSCF);
		btnConsultaSCF.setBounds(669, 11, 82, 25);

		Dimension panel1Size = new Dimension();
		for (int i=0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
			panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
		}
		Insets panel1Insets = panel1.getInsets();
		panel1Size.width += panel1Insets.right;
		panel1Size.height += panel1Insets.bottom;
		panel1.setMinimumSize(panel1Size);
		panel1.setPreferredSize(panel1Size);

		panel6.add(panel1);
		panel1.setBounds(1, 3, 756, 43);

		scrollPane8.setViewportView(txtCa10obsGeral);

		panel6.add(scrollPane8);
		scrollPane8.setBounds(5, 216, 995, 186);

		label4.setText("Observações");
		panel6.add(label4);
		label4.setBounds(new Rectangle(new Point(5, 201), label4.getPreferredSize()));

		btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
		btnCep.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCepActionPerformed(e);
			}
		});

		panel6.add(btnCep);
		btnCep.setBounds(92, 99, 27, 21);

		Dimension panel6Size = new Dimension();
		for (int i=0; i < panel6.getComponentCount(); i++) {
			Rectangle bounds = panel6.getComponent(i).getBounds();
			panel6Size.width = Math.max(bounds.x + bounds.width, panel6Size.width);
			panel6Size.height = Math.max(bounds.y + bounds.height, panel6Size.height);
		}
		Insets panel6Insets = panel6.getInsets();
		panel6Size.width += panel6Insets.right;
		panel6Size.height += panel6Insets.bottom;
		panel6.setMinimumSize(panel6Size);
		panel6.setPreferredSize(panel6Size);

		// Tabs are added in this order, Reclamante, Reclamações, Providências and Histórico de
		// Reclamações, so their indexes are 0 to 3. The mnemonics and tabAtendimentoStateChanged
		// depend on these positions.
		tabAtendimento.addTab("Reclamante", panel6);

		panel7.setLayout(null);

		panel13.setBorder(new TitledBorder(null, "Reclamação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel13.setLayout(null);

		// A click on a complaint row reloads sprCa1011s from that row's Ca101.
		sprCa101s.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprCa101sMouseClicked();
			}
		});

		scrollPane1.setViewportView(sprCa101s);

		panel13.add(scrollPane1);
		scrollPane1.setBounds(6, 15, 479, 147);

		Dimension panel13Size = new Dimension();
		for (int i=0; i < panel13.getComponentCount(); i++) {
			Rectangle bounds = panel13.getComponent(i).getBounds();
			panel13Size.width = Math.max(bounds.x + bounds.width, panel13Size.width);
			panel13Size.height = Math.max(bounds.y + bounds.height, panel13Size.height);
		}
		Insets panel13Insets = panel13.getInsets();
		panel13Size.width += panel13Insets.right;
		panel13Size.height += panel13Insets.bottom;
		panel13.setMinimumSize(panel13Size);
		panel13.setPreferredSize(panel13Size);

		panel7.add(panel13);
		panel13.setBounds(1, 1, 490, 169);

		panel4.setBorder(new TitledBorder(null, "Instruções", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		// With auto-resize off, the column widths set through setLarguraTexto are kept and the
		// scroll pane scrolls sideways rather than squeezing the columns.
		sprCa1011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane2.setViewportView(sprCa1011s);

		panel4.add(scrollPane2);
		scrollPane2.setBounds(6, 22, 987, 206);

		// Fixar copies the instruction rows into the selected complaint's Ca101. Without it, or
		// the focus-lost path, edits to the instructions do not reach the record.
		btnComporCa1011s.setText("Fixar");
		btnComporCa1011s.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnComporCa1011sActionPerformed();
			}
		});

		panel4.add(btnComporCa1011s);
		btnComporCa1011s.setBounds(408, 0, 80, 20);

		Dimension panel4Size = new Dimension();
		for (int i=0; i < panel4.getComponentCount(); i++) {
			Rectangle bounds = panel4.getComponent(i).getBounds();
			panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
			panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
		}
		Insets panel4Insets = panel4.getInsets();
		panel4Size.width += panel4Insets.right;
		panel4Size.height += panel4Insets.bottom;
		panel4.setMinimumSize(panel4Size);
		panel4.setPreferredSize(panel4Size);

		panel7.add(panel4);
		panel4.setBounds(1, 170, 1000, 234);

		scrollPane3.setViewportView(txtCa10obsRec);

		panel7.add(scrollPane3);
		scrollPane3.setBounds(495, 18, 505, 150);

		label1.setText("Observações");
		panel7.add(label1);
		label1.setBounds(new Rectangle(new Point(495, 2), label1.getPreferredSize()));

		Dimension panel7Size = new Dimension();
		for (int i=0; i < panel7.getComponentCount(); i++) {
			Rectangle bounds = panel7.getComponent(i).getBounds();
			panel7Size.width = Math.max(bounds.x + bounds.width, panel7Size.width);
			panel7Size.height = Math.max(bounds.y + bounds.height, panel7Size.height);
		}
		Insets panel7Insets = panel7.getInsets();
		panel7Size.width += panel7Insets.right;
		panel7Size.height += panel7Insets.bottom;
		panel7.setMinimumSize(panel7Size);
		panel7.setPreferredSize(panel7Size);

		// Index 1 is the complaint tab. Its grid and instructions are bound further down, after
		// layout.
		tabAtendimento.addTab("Reclamações", panel7);

		panel8.setLayout(null);

		panel11.setBorder(new TitledBorder(null, "Providência", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel11.setLayout(null);

		sprCa102s.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprCa102sMouseClicked();
			}
		});

		scrollPane4.setViewportView(sprCa102s);

		panel11.add(scrollPane4);
		scrollPane4.setBounds(5, 15, 506, 134);

		Dimension panel11Size = new Dimension();
		for (int i=0; i < panel11.getComponentCount(); i++) {
			Rectangle bounds = panel11.getComponent(i).getBounds();
			panel11Size.width = Math.max(bounds.x + bounds.width, panel11Size.width);
			panel11Size.height = Math.max(bounds.y + bounds.height, panel11Size.height);
		}
		Insets panel11Insets = panel11.getInsets();
		panel11Size.width += panel11Insets.right;
		panel11Size.height += panel11Insets.bottom;
		panel11.setMinimumSize(panel11Size);
		panel11.setPreferredSize(panel11Size);

		panel8.add(panel11);
		panel11.setBounds(0, 0, 517, 155);

		panel12.setBorder(new TitledBorder(null, "Instruções", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel12.setLayout(null);

		sprCa1021s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane5.setViewportView(sprCa1021s);

		panel12.add(scrollPane5);
		scrollPane5.setBounds(6, 23, 990, 219);

		btnComporCa1021s.setText("Fixar");
		btnComporCa1021s.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnComporCa1021sActionPerformed();
			}
		});

		panel12.add(btnComporCa1021s);
		btnComporCa1021s.setBounds(434, 0, 79, btnComporCa1021s.getPreferredSize().height);

		Dimension panel12Size = new Dimension();
		for (int i=0; i < panel12.getComponentCount(); i++) {
			Rectangle bounds = panel12.getComponent(i).getBounds();
			panel12Size.width = Math.max(bounds.x + bounds.width, panel12Size.width);
			panel12Size.height = Math.max(bounds.y + bounds.height, panel12Size.height);
		}
		Insets panel12Insets = panel12.getInsets();
		panel12Size.width += panel12Insets.right;
		panel12Size.height += panel12Insets.bottom;
		panel12.setMinimumSize(panel12Size);
		panel12.setPreferredSize(panel12Size);

		panel8.add(panel12);
		panel12.setBounds(0, 156, 1002, 248);

		scrollPane6.setViewportView(txtCa10obsProv);

		panel8.add(scrollPane6);
		scrollPane6.setBounds(520, 17, 480, 93);

		label2.setText("Observações");
		panel8.add(label2);
		label2.setBounds(new Rectangle(new Point(520, 1), label2.getPreferredSize()));

		panel2.setBorder(new TitledBorder(null, "Pedido de Venda", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		label12.setText("PCD");
		panel2.add(label12);
		label12.setBounds(8, 24, 23, 12);

		nvgEa01pcd.setMaxLength(5);
		panel2.add(nvgEa01pcd);
		nvgEa01pcd.setBounds(31, 16, 64, 20);

		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb18descr);
		lblAb18descr.setBounds(97, 16, 195, 20);

		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});

		panel2.add(btnGerar);
		btnGerar.setBounds(409, 12, 67, 25);

		label13.setText("Qtde");
		panel2.add(label13);
		label13.setBounds(new Rectangle(new Point(298, 22), label13.getPreferredSize()));

		// Six decimal places are allowed, and the default text uses a comma as the decimal
		// separator.
		txtQtde.setMaxCasasDecimais(6);
		txtQtde.setText("1,000000");
		panel2.add(txtQtde);
		txtQtde.setBounds(324, 15, 81, txtQtde.getPreferredSize().height);

		Dimension panel2Size = new Dimension();
		for (int i=0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
			panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
		}
		Insets panel2Insets = panel2.getInsets();
		panel2Size.width += panel2Insets.right;
		panel2Size.height += panel2Insets.bottom;
		panel2.setMinimumSize(panel2Size);
		panel2.setPreferredSize(panel2Size);

		panel8.add(panel2);
		panel2.setBounds(519, 111, 482, 44);

		Dimension panel8Size = new Dimension();
		for (int i=0; i < panel8.getComponentCount(); i++) {
			Rectangle bounds = panel8.getComponent(i).getBounds();
			panel8Size.width = Math.max(bounds.x + bounds.width, panel8Size.width);
			panel8Size.height = Math.max(bounds.y + bounds.height, panel8Size.height);
		}
		Insets panel8Insets = panel8.getInsets();
		panel8Size.width += panel8Insets.right;
		panel8Size.height += panel8Insets.bottom;
		panel8.setMinimumSize(panel8Size);
		panel8.setPreferredSize(panel8Size);

		// Index 2 is the action tab. The Pedido de Venda box in it is enabled only for operation
		// "c" by operarTela.
		tabAtendimento.addTab("Providências", panel8);

		panel9.setLayout(null);

		sprHistorico.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprHistoricoMouseClicked(e);
			}
		});

		scrollPane7.setViewportView(sprHistorico);

		panel9.add(scrollPane7);
		scrollPane7.setBounds(2, 2, 999, 389);

		label6.setText("Duplo clique para acessar o atendimento");
		panel9.add(label6);
		label6.setBounds(new Rectangle(new Point(807, 391), label6.getPreferredSize()));

		Dimension panel9Size = new Dimension();
		for (int i=0; i < panel9.getComponentCount(); i++) {
			Rectangle bounds = panel9.getComponent(i).getBounds();
			panel9Size.width = Math.max(bounds.x + bounds.width, panel9Size.width);
			panel9Size.height = Math.max(bounds.y + bounds.height, panel9Size.height);
		}
		Insets panel9Insets = panel9.getInsets();
		panel9Size.width += panel9Insets.right;
		panel9Size.height += panel9Insets.bottom;
		panel9.setMinimumSize(panel9Size);
		panel9.setPreferredSize(panel9Size);

		// Index 3 is the history tab, the index tested in tabAtendimentoStateChanged.
		tabAtendimento.addTab("Histórico de Reclamações", panel9);

		contentPane.add(tabAtendimento);
		tabAtendimento.setBounds(2, 210, 1008, 432);

		lblCa10loccpra.setText("Local de compra");
		contentPane.add(lblCa10loccpra);
		lblCa10loccpra.setBounds(3, 190, 77, 14);

		txtCa10loccpra.setMaxLength(50);
		contentPane.add(txtCa10loccpra);
		txtCa10loccpra.setBounds(83, 183, 358, 21);

		imgAa50figura.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(imgAa50figura);
		imgAa50figura.setBounds(769, 6, 239, 220);

		label11.setText("Próximo contato");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(450, 190), label11.getPreferredSize()));
		contentPane.add(txtCa10proxcontato);
		txtCa10proxcontato.setBounds(530, 183, 99, txtCa10proxcontato.getPreferredSize().height);

		Dimension layout = new Dimension();
		for (int i=0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			layout.width = Math.max(bounds.x + bounds.width, layout.width);
			layout.height = Math.max(bounds.y + bounds.height, layout.height);
		}
		Insets insets = contentPane.getInsets();
		layout.width += insets.right;
		layout.height += insets.bottom;
		contentPane.setMinimumSize(layout);
		contentPane.setPreferredSize(layout);

		// pack sizes the window from the content pane's preferred size computed just above, and
		// the window is then centred on its owner.
		pack();

		setLocationRelativeTo(getOwner());

		// Data access objects are taken here, after the layout, and are used by windowLoad,
		// comporObjeto, the history search and the save.
		this.aa301Dao = RootDAO.factory.getAa301DAO();
		this.aa33Dao = RootDAO.factory.getAa33DAO();
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.ca10Dao = RootDAO.factory.getCa10DAO();
		this.ca10bo = ProcessoMultitec.factory.getCA10BO();

		// The attendant field is disabled and is filled with the logged user by operarTela on
		// operation "i", or from the record by exibirObjeto.
		controleCa10user = new ControleDeNavegacao(Aa30.class);
		controleCa10user.adicionaComponente(nvgCa10user, "aa30user");

		// Item lookup is limited to the selected kind and to items whose ab50di is null or later
		// than now, plus the default where clause for Ab50. For example, an item with ab50di set
		// to yesterday is not offered.
		controleCa10item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordemCodigo) {
				return ParametrosWhere.createWhere(
						"ab50mps = :mps AND " +
						"(:data < ab50di OR ab50di IS NULL) " +
						RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
						new String[] {"mps", "data"},
						new Object[] {pnlMPS.getSelectedMPS(), new Date()});
			}

			// After the base fill, the item's Aa50 image path is shown. Clearing the item passes
			// null and empties the image.
			@Override
			protected void preencherComponentes(Object[] obj, int flag) {
				super.preencherComponentes(obj, flag);

				Ab50 ab50 = (Ab50) controleCa10item.getObjeto();
				imgAa50figura.setImagePath(ab50 == null ? null : ab50.getAa50().getAa50arqfig());
			}

		};
		controleCa10item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleCa10item.adicionaComponente(nvgAb50na, "aa50na");
		// The reduzido field is given its own integer editor limited to 0 through 99999 before
		// being bound to ab50reduzido.
		nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 99999L));
		controleCa10item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
		controleCa10item.adicionaComponente(nvgAb50ean, "ab50ean");
		controleCa10item.adicionaComponente(nvgAb50livre, "ab50livre");
		controleCa10item.adicionaComponente(lblAb50descr1, "aa50descr");
		controleCa10item.adicionaComponente(lblAb50umu, "ab50umu");
		controleCa10item.adicionaComponente(lblAb50umv, "ab50umv");

		// When an entity is chosen, its Aa80 data overwrites the claimant's document, address and
		// first phone fields. The base fill then runs and fills the bound code, name, inscription
		// and nome fields.
		controleCa10ent = new ControleDeNavegacao(Ab80.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int flag) {
				Ab80 ab80 = (Ab80) controleCa10ent.getObjeto();
				if (ab80 != null) {
					Aa80 aa80 = ab80.getAa80();
					// aa80ti 0 gives "CNPJ", 1 gives "CPF", and any other value gives "OUTRO".
					txtCa10ti.setValor(
							aa80.getAa80ti().intValue() == 0 ? "CNPJ" : (
							aa80.getAa80ti().intValue() == 1 ? "CPF" :
							"OUTRO"));
					txtCa10ni.setValor(aa80.getAa80ni());
					// The CEP control's own fill step sets the municipality from the CEP. Setting
					// the entity's municipality on the next line leaves the entity's value in
					// place.
					controleCa10cep.setObjetoIdTextFieldNavegacao(aa80.getAa62ByAa80cep() == null ? null : aa80.getAa62ByAa80cep().getAa62id());
					controleCa10municipio.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa601id());
					txtCa10endereco.setValor(aa80.getAa80endereco());
					txtCa10complem.setValor(aa80.getAa80complem());
					txtCa10numero.setValor(aa80.getAa80numero());
					txtCa10bairro.setValor(aa80.getAa80bairro());
					txtCa10ddd1.setValor(aa80.getAa80ddd());
					txtCa10fone1.setValor(aa80.getAa80fone());
					txtCa10email.setValor(aa80.getAa80email());
					txtCa10cp.setValor(aa80.getAa80cp());
				} else {
					txtCa10ti.setValor(null);
					txtCa10ni.setValor(null);
					txtCa10endereco.setValor(null);
					txtCa10complem.setValor(null);
					txtCa10numero.setValor(null);
					txtCa10bairro.setValor(null);
					txtCa10ddd1.setValor(null);
					txtCa10fone1.setValor(null);
					txtCa10email.setValor(null);
					txtCa10cp.setValor(null);
				}

				super.preencherComponentes(obj, flag);
			}
		};
		controleCa10ent.adicionaComponente(nvgEa01ent, "ab80codigo");
		controleCa10ent.adicionaComponente(nvgAa80na, "aa80na");
		controleCa10ent.adicionaComponente(nvgAa80ni, "aa80ni");
		// txtCa10nome is also bound to aa80na, so choosing an entity copies its abbreviated name
		// into the claimant name, which the user can then change.
		controleCa10ent.adicionaComponente(txtCa10nome, "aa80na");

		// PCD lookup accepts only Ab18 rows with ab18oper 3 whose ab18di is null or later than
		// now. btnGerar refuses to run while this control has no entity.
		controleAb18 = new ControleDeNavegacao (Ab18.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordemCodigo) {
				return ParametrosWhere.createWhere("ab18oper = 3 AND (ab18di IS NULL OR ab18di > :data)" +
						RootDAO.getWherePadrao("AND", Ab18.class, getIdClientServer()), new String[] {"data"}, new Object[] {new Date()});
			}
		};
		controleAb18.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleAb18.adicionaComponente(lblAb18descr, "ab18descr");

		// The join to Aa60 lets lblUF show the state of the chosen municipality.
		controleCa10municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf");
		controleCa10municipio.adicionaComponente(nvgCa10municipio, "aa601nome");
		controleCa10municipio.adicionaComponente(lblUF, "aa60uf");

		// After a CEP is filled in, the municipality follows the CEP's Aa601, or is cleared when
		// the CEP is cleared. This lets a single CEP entry fill the address, neighbourhood,
		// municipality and UF.
		controleCa10cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] obj, int flag) {
				super.preencherComponentes(obj, flag);

				if (obj != null) {
					Aa62 aa62 = (Aa62) controleCa10cep.getObjeto();
					controleCa10municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa601id());
				} else {
					controleCa10municipio.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleCa10cep.adicionaComponente(nvgCa10cep, "aa62cep");
		controleCa10cep.adicionaComponente(txtCa10endereco, "aa62endereco");
		controleCa10cep.adicionaComponente(txtCa10complem, "aa62complem");
		controleCa10cep.adicionaComponente(txtCa10bairro, "aa62bairro");
		// aa60id is loaded with the CEP although no component shows it.
		controleCa10cep.adicionaAtributoOculto("aa60id");

		// The instruction grid belongs to one complaint, so inserting or deleting a complaint row
		// empties it. On deletion it is emptied before the base class removes the row.
		sprCa101s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				sprCa1011s.apagarSpread();
			}
			public boolean deleteRow(SpreadRowEvent event) {
				sprCa1011s.apagarSpread();
				return super.deleteRow(event);
			}
		});

		// Leaving the code editor loads the chosen Ca01's instructions into sprCa1011s through
		// exibirInstrucoesReclamacao.
		ColunaNavegacao colNrCa01rec = new ColunaNavegacao(new TextFieldString(5, true));
		colNrCa01rec.getEditorComponent().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				exibirInstrucoesReclamacao();
			}
		});
		sprCa101s.adicionaColuna(colNrCa01rec.setNome("Código").setLarguraTexto(8));
		sprCa101s.adicionaColuna(new ColunaString(100).setNome("Descrição").setLarguraTexto(100).setEditavel(false));
		// The Instancia column keeps the Ca101 behind each row, so comporObjeto can update
		// existing children instead of creating new ones.
		sprCa101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa101s.setPermiteOrdenacao(false);
		sprCa101s.configuraSpread();

		// Complaint codes come from Ca01 rows with ca01tipo 0, and action codes, in
		// controleCa01Prov, from rows with ca01tipo 1.
		controleCa01Rec = new ControleDeNavegacao(Ca01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordemCodigo) {
				return ParametrosWhere.createWhere("ca01tipo = 0 " +
						RootDAO.getWherePadrao("AND", Ca01.class, getIdClientServer()));
			}
		};
		controleCa01Rec.adicionaComponente(sprCa101s, "ca01codigo", "Código", true);
		controleCa01Rec.adicionaComponente(sprCa101s, "ca01descr", "Descrição");

		// Inserting or deleting an instruction renumbers Ordem from 1, which keeps the order
		// column free of gaps.
		sprCa1011s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowInserted(SpreadRowEvent event) {
				ordenarColunaOrdemNaSpreadCa1011AndCa1021(sprCa1011s);
			}
			public void rowDeleted() {
				ordenarColunaOrdemNaSpreadCa1011AndCa1021(sprCa1011s);
			}
		});
		// Ordem is read-only and limited to 1 through 99. Its values come from
		// ordenarColunaOrdemNaSpreadCa1011AndCa1021 or from the stored order.
		sprCa1011s.adicionaColuna(new ColunaInteger(false, true, 1L, 99L).setNome("Ordem").setLarguraTexto(5).setEditavel(false));
		sprCa1011s.adicionaColuna(new ColunaString(100).setNome("Instrução").setLarguraTexto(60));
		sprCa1011s.adicionaColuna(new ColunaString(100).setNome("Resposta").setLarguraTexto(40));
		sprCa1011s.adicionaColuna(new ColunaString().setNome("Orientação").setLarguraTexto(100).setEditavel(false));
		// This hidden column records which Ca01 the rows came from, so re-entering the same code
		// keeps the answers already typed.
		sprCa1011s.adicionaColuna(new ColunaInteger(true).setNome("ca01id").setVisivel(false));
		sprCa1011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa1011s.setPermiteOrdenacao(false);
		sprCa1011s.configuraSpread();

		sprCa102s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				sprCa1021s.apagarSpread();
			}
			public boolean deleteRow(SpreadRowEvent event) {
				sprCa1021s.apagarSpread();
				return super.deleteRow(event);
			}
		});
		ColunaNavegacao colNrCa01Prov = new ColunaNavegacao(new TextFieldString(5, true));
		colNrCa01Prov.getEditorComponent().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				exibirInstrucoesProvidencia();
			}
		});
		sprCa102s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(14));
		sprCa102s.adicionaColuna(new ColunaHora(23, true).setNome("Hora").setLarguraTexto(6));
		sprCa102s.adicionaColuna(colNrCa01Prov.setNome("Código").setLarguraTexto(8));
		sprCa102s.adicionaColuna(new ColunaString(100).setNome("Descrição").setLarguraTexto(88).setEditavel(false));
		sprCa102s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa102s.setPermiteOrdenacao(false);
		sprCa102s.configuraSpread();

		controleCa01Prov = new ControleDeNavegacao(Ca01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordemCodigo) {
				return ParametrosWhere.createWhere("ca01tipo = 1 " +
						RootDAO.getWherePadrao("AND", Ca01.class, getIdClientServer()));
			}
		};
		controleCa01Prov.adicionaComponente(sprCa102s, "ca01codigo", "Código", true);
		controleCa01Prov.adicionaComponente(sprCa102s, "ca01descr", "Descrição");

		// A new instruction row is renumbered, then stamped with the logged user as Atendente at
		// the inserted row's index.
		sprCa1021s.addSpreadRowListner(new SpreadRowAdapter() {	
			public void rowInserted(SpreadRowEvent event) {
				ordenarColunaOrdemNaSpreadCa1011AndCa1021(sprCa1021s);

				super.rowInserted(event);
				controleCa1021user.setObjetoIdSpread(
						getVariaveisDoSistema().getUsuarioLogado().getAa30id(),
						event.getRow());
			}
		
			public void rowDeleted() {
				ordenarColunaOrdemNaSpreadCa1011AndCa1021(sprCa1021s);
			}		
		});
		sprCa1021s.adicionaColuna(new ColunaInteger(false, true, 1L, 99L).setNome("Ordem").setLarguraTexto(5).setEditavel(false));
		sprCa1021s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10));
		sprCa1021s.adicionaColuna(new ColunaHora(23, true).setNome("Hora").setLarguraTexto(6));
		// Atendente is read-only in the grid. It is filled through controleCa1021user, bound on
		// the line after the columns.
		sprCa1021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Atendente").setEditavel(false).setLarguraTexto(10));
		sprCa1021s.adicionaColuna(new ColunaString(100).setNome("Instrução").setLarguraTexto(70));
		sprCa1021s.adicionaColuna(new ColunaString(100).setNome("Orientação").setLarguraTexto(100));
		sprCa1021s.adicionaColuna(new ColunaInteger(true).setNome("ca01id").setVisivel(false));
		sprCa1021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCa1021s.setPermiteOrdenacao(false);
		sprCa1021s.configuraSpread();

		controleCa1021user = new ControleDeNavegacao(Aa30.class);
		controleCa1021user.adicionaComponente(sprCa1021s, "aa30user", "Atendente", true);

		// The history columns are all read-only, and rows can be neither added nor removed. Only
		// exibirHistoricoReclamante writes to this grid.
		sprHistorico.adicionaColuna(new ColunaInteger(false).setNome("Número").setLarguraTexto(10).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaData(0).setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(40).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaString().setNome("Reclamante").setLarguraTexto(30).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaString().setNome("Reclamação").setLarguraTexto(60).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaData(0).setNome("Encerramento").setLarguraTexto(13).setEditavel(false));
		sprHistorico.adicionaColuna(new ColunaInteger(true).setNome("ca10id").setVisivel(false));
		sprHistorico.setPermiteExclusao(false);
		sprHistorico.setPermiteInclusao(false);
		sprHistorico.configuraSpread();

		txtCa10data.setExibeDefault(true);

		// Alt with E, R, P or H selects tab 0, 1, 2 or 3 respectively.
		tabAtendimento.setMnemonicAt(0, KeyEvent.VK_E);
		tabAtendimento.setMnemonicAt(1, KeyEvent.VK_R);
		tabAtendimento.setMnemonicAt(2, KeyEvent.VK_P);
		tabAtendimento.setMnemonicAt(3, KeyEvent.VK_H);

		getMenu().setMenuImprimirEnabled(true);
		setEntidadesObrigatorias(Aa30.class, Ab50.class);
		setComponenteFocoDefault(nvgAb50codigo); 
		// Tab order runs from item to fabrication data, claimant, complaints, actions and finally
		// the order-generation fields.
		setFocusOrder(
				nvgAb50codigo,
				nvgAb50na,
				nvgAb50reduzido,
				nvgAb50ean,
				nvgAb50livre,
				txtCa10fabr0,
				txtCa10fabr1,
				txtCa10fabr2,
				txtCa10fabr3,
				txtCa10fabr4,
				txtCa10dtfabr,
				txtCa10hrfabr,
				txtCa10dtvalid,
				txtCa10loccpra,
				nvgEa01ent,
				nvgAa80na,
				nvgAa80ni,
				txtCa10nome,
				txtCa10ddd1,
				txtCa10fone1,
				txtCa10ddd2,
				txtCa10fone2,
				nvgCa10cep,
				txtCa10endereco,
				txtCa10numero,
				txtCa10cp,
				txtCa10complem,
				txtCa10bairro,
				nvgCa10municipio,
				txtCa10email,
				txtCa10ti,
				txtCa10ni,
				txtCa10obsGeral,
				sprCa101s,
				sprCa1011s,
				btnComporCa1011s,
				txtCa10obsRec,
				sprCa102s,
				sprCa1021s,
				btnComporCa1021s,
				txtCa10obsProv,
				nvgEa01pcd,
				txtQtde,
				btnGerar);
		setExibeControleThread(true);
	}//GEN-END:initComponents

	/**
	 * Runs once the window is set up. It hides the identifier fields that have no parameter, loads
	 * the search option and the editing permission, and shows the record passed to the dialog
	 * constructor. Any exception is reported through TelaErro rather than propagated.
	 */
	@Override
	protected void windowLoad() {
		try {
			// All five identifier fields start out unfocusable, and only those with a parameter
			// are made focusable again in the loop below.
			txtCa10fabr0.setFocusable(false);
			txtCa10fabr1.setFocusable(false);
			txtCa10fabr2.setFocusable(false);
			txtCa10fabr3.setFocusable(false);
			txtCa10fabr4.setFocusable(false);

			// Reads the SAC parameters whose codes lie from IDENTFABR0 to IDENTFABR4. Each one
			// found sets its caption and identFabr field, and its text field becomes focusable
			// unless the operation is "c".
			List<Ab01> identFabricacao = ab01Dao.findBetweenCcp("IDENTFABR0", "IDENTFABR4", "SAC");
			if (identFabricacao != null && identFabricacao.size() > 0) {
				for (Ab01 ab01 : identFabricacao) {
					if (ab01.getAb01ccp().equals("IDENTFABR0")) {
						identFabr0 = ab01.getAb01conteudo();
						lblCa10fabr0.setVisible(true);
						lblCa10fabr0.setText(identFabr0);
						if (!getOperacao().equals("c")) txtCa10fabr0.setFocusable(true);
					}
					else if (ab01.getAb01ccp().equals("IDENTFABR1")) {
						identFabr1 = ab01.getAb01conteudo();
						lblCa10fabr1.setVisible(true);
						lblCa10fabr1.setText(identFabr1);
						if (!getOperacao().equals("c")) txtCa10fabr1.setFocusable(true);
					}
					else if (ab01.getAb01ccp().equals("IDENTFABR2")) {
						identFabr2 = ab01.getAb01conteudo();
						lblCa10fabr2.setVisible(true);
						lblCa10fabr2.setText(identFabr2);
						if (!getOperacao().equals("c")) txtCa10fabr2.setFocusable(true);
					}
					else if (ab01.getAb01ccp().equals("IDENTFABR3")) {
						identFabr3 = ab01.getAb01conteudo();
						lblCa10fabr3.setVisible(true);
						lblCa10fabr3.setText(identFabr3);
						if (!getOperacao().equals("c")) txtCa10fabr3.setFocusable(true);
					}
					else if (ab01.getAb01ccp().equals("IDENTFABR4")) {
						identFabr4 = ab01.getAb01conteudo();
						lblCa10fabr4.setVisible(true);
						lblCa10fabr4.setText(identFabr4);
						if (!getOperacao().equals("c")) txtCa10fabr4.setFocusable(true);
					}
				}
			}

			// Without BUSCARECLAM the history search has no rule, so the screen shows a message
			// and closes before any record is loaded.
			Decimal opcaoBusca = ab01Dao.findOneDecimalByCcp("BUSCARECLAM", "SAC");
			if (opcaoBusca == null) {
				Mensagem.exibirMensagem("A opção de busca do reclamante não foi encontrada nos parâmetros gerais do SAM.", TipoMensagem.INFORMATION);
				dispose();
				return;
			} else {
				opcaoBuscaReclam = opcaoBusca.intValue();
			}

			// A user's ALTERAATENDENC entry controls the permission. No entry gives false, content
			// "0" gives false, and any other content, such as "1", gives true.
			Aa301 registro = aa301Dao.findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "ALTERAATENDENC");
			alteraAtendEnc = (registro == null ? false : registro.getAa301conteudo().equals("0") ? false : true);

			// Runs last, so the search option and the permission are already set when the record
			// and its history are shown.
			if (atendimento != null) {
				setRegistro(atendimento);
				executaAtualizar();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tela.");
		}
	}

	/**
	 * Sets the state of fields for the current operation, and is wrapped so that any failure is
	 * reported through TelaErro.
	 */
	@Override
	protected void operarTela() {
		try {
			txtCa10data.setHabilitado(false);
			txtCa10num.setHabilitado(false);
			// Order generation works on a stored record only, so its button, PCD and quantity
			// fields are enabled only in operation "c".
			btnGerar.setHabilitado(getOperacao().equals("c"));
			nvgEa01pcd.setHabilitado(getOperacao().equals("c"));
			txtQtde.setHabilitado(getOperacao().equals("c"));

			if (super.getOperacao().equals("i")) {
				controleCa10user.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			}

			// For operation "i", the first enabled radio among Produto, Serviço and Material is
			// selected. If none is enabled, the selection is left as it is.
			if (super.getOperacao().equals("i")) {
				if (pnlMPS.getRdoProduto().isEnabled()) {
					pnlMPS.getRdoProduto().setSelected(true);
				} else if (pnlMPS.getRdoServico().isEnabled()) {
					pnlMPS.getRdoServico().setSelected(true);
				} else if (pnlMPS.getRdoMaterial().isEnabled()) {
					pnlMPS.getRdoMaterial().setSelected(true);
				}
			}

			// In operation "c", the grids are enabled but every cell is disabled, so rows show
			// their data without being edited. Other operations enable the cells again.
			if (getOperacao().equals("c")) {
				sprCa101s.setHabilitado(true);
				sprCa102s.setHabilitado(true);
				sprHistorico.setHabilitado(true);
			
				sprCa101s.setDisableAllCells(true);
				sprCa102s.setDisableAllCells(true);
				sprHistorico.setDisableAllCells(true);
			} else {
				sprCa101s.setDisableAllCells(false);
				sprCa102s.setDisableAllCells(false);
				sprHistorico.setDisableAllCells(false);
			}

			// Editing a record that has a closing date is cancelled unless the user has the
			// ALTERAATENDENC permission. preExcluir applies the same rule to deletion.
			if (super.getOperacao().equalsIgnoreCase("a") && txtCa10dtenc.getValorDate() != null && !alteraAtendEnc) {
				Mensagem.exibirMensagem("Atendimento bloqueado para edição.", TipoMensagem.INFORMATION);
				executaCancelar();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tela.");
		}
	}

	/**
	 * Copies a loaded Ca10 into the form. Scalar fields come first, then the complaint and action
	 * grids are rebuilt in sorted order, and the history is refreshed at the end.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Ca10 ca10 = (Ca10) vo;
		txtCa10num.setValor(ca10.getCa10num());
		txtCa10data.setValor(ca10.getCa10data());
		controleCa10user.setObjetoIdTextFieldNavegacao(ca10.getAa30() == null ? null : ca10.getAa30().getAa30id());
		txtCa10dtenc.setValor(ca10.getCa10dtenc());
		// ab50mps selects the radio: 0 material, 1 produto, 2 serviço, before the item, which is
		// looked up within the kind chosen. Unlike the navigation call below, these lines and the
		// image read getAb50() without a null guard.
		pnlMPS.getRdoMaterial().setSelected((ca10.getAb50().getAb50mps().intValue() == 0 ? true : false));
		pnlMPS.getRdoProduto().setSelected((ca10.getAb50().getAb50mps().intValue() == 1 ? true : false));
		pnlMPS.getRdoServico().setSelected((ca10.getAb50().getAb50mps().intValue() == 2 ? true : false));
		controleCa10item.setObjetoIdTextFieldNavegacao(ca10.getAb50() == null ? null : ca10.getAb50().getAb50id());
		imgAa50figura.setImagePath(ca10.getAb50().getAa50().getAa50arqfig());
		txtCa10loccpra.setValor(ca10.getCa10loccpra());
		txtCa10fabr0.setValor(ca10.getCa10fabr0());
		txtCa10fabr1.setValor(ca10.getCa10fabr1());
		txtCa10fabr2.setValor(ca10.getCa10fabr2());
		txtCa10fabr3.setValor(ca10.getCa10fabr3());
		txtCa10fabr4.setValor(ca10.getCa10fabr4());
		txtCa10dtfabr.setValor(ca10.getCa10dtfabr());
		txtCa10hrfabr.setValor(ca10.getCa10hrfabr());
		txtCa10dtvalid.setValor(ca10.getCa10dtvalid());
		// The record's own name, phone and address values are written after the entity control, so
		// they replace whatever the entity's fill step wrote.
		controleCa10ent.setObjetoIdTextFieldNavegacao(ca10.getAb80() == null ? null : ca10.getAb80().getAb80id());
		txtCa10nome.setValor(ca10.getCa10nome());
		txtCa10ddd1.setValor(ca10.getCa10ddd1());
		txtCa10fone1.setValor(ca10.getCa10fone1());
		txtCa10ddd2.setValor(ca10.getCa10ddd2());
		txtCa10fone2.setValor(ca10.getCa10fone2()); 
		txtCa10email.setValor(ca10.getCa10email());
		txtCa10ti.setValor(ca10.getCa10ti());
		txtCa10ni.setValor(ca10.getCa10ni());
		txtCa10proxcontato.setValor(ca10.getCa10proxcontato());
		// The municipality is set after the CEP, whose fill step chooses the CEP's municipality,
		// so the record's stored municipality is the one left.
		controleCa10cep.setObjetoIdTextFieldNavegacao(ca10.getAa62() == null ? null : ca10.getAa62().getAa62id());
		controleCa10municipio.setObjetoIdTextFieldNavegacao(ca10.getAa601() == null ? null : ca10.getAa601().getAa601id());
		txtCa10endereco.setValor(ca10.getCa10endereco());
		txtCa10complem.setValor(ca10.getCa10complem());
		txtCa10numero.setValor(ca10.getCa10numero());
		txtCa10bairro.setValor(ca10.getCa10bairro());
		txtCa10cp.setValor(ca10.getCa10cp());
		txtCa10obsGeral.setValor(ca10.getCa10obsgeral());
		txtCa10obsRec.setValor(ca10.getCa10obsrec());
		txtCa10obsProv.setValor(ca10.getCa10obsprov());
		// txtNivel is not declared in this class. It shows the record's access level and is read
		// back in comporObjeto.
		txtNivel.setValor(ca10.getCa10nv());

		sprCa101s.apagarSpread();
		sprCa1011s.apagarSpread();
		// Complaints are shown ordered by Ca01 code. A TreeSet keeps only one of any entries whose
		// codes compare equal, and validarRegistro refuses repeated codes on save.
		TreeSet<Ca101> ca101TreeSet = new TreeSet<Ca101>(new Comparator<Ca101>() {
			public int compare(Ca101 valor1, Ca101 valor2) {
				return valor1.getCa01().getCa01codigo().compareTo(valor2.getCa01().getCa01codigo());
			}
		});
		ca101TreeSet.addAll(ca10.getCa101s());
		int i=0;
		for (Ca101 ca101 : ca101TreeSet) {
			sprCa101s.addRow();
			controleCa01Rec.setObjetoIdSpread(ca101.getCa01() == null ? null : ca101.getCa01().getCa01id(), i);
			sprCa101s.setValueAt(ca101, i, "instancia");
			// Only the first complaint's instructions are loaded here. The instructions of other
			// rows are loaded when the row is clicked.
			if (i == 0) {
				TreeSet<Ca1011> ca1011TreeSet = new TreeSet<Ca1011>(new Comparator<Ca1011>() {
					public int compare(Ca1011 valor1, Ca1011 valor2) {
						// Instructions sort by ordem, with ties broken by id, so stored rows with
						// equal order are all kept.
						if (valor1.getCa1011ordem().compareTo(valor2.getCa1011ordem()) == 0) {
							return valor1.getCa1011id().compareTo(valor2.getCa1011id());
						} else {
							return valor1.getCa1011ordem().compareTo(valor2.getCa1011ordem());
						}
					}
				});
				ca1011TreeSet.addAll(ca101.getCa1011s());
				int j=0;
				for (Ca1011 ca1011 : ca1011TreeSet) {
					sprCa1011s.addRow();
					sprCa1011s.setValueAt(ca1011.getCa1011ordem(), j, "Ordem");
					sprCa1011s.setValueAt(ca1011.getCa1011instrucao(), j, "Instrução");
					sprCa1011s.setValueAt(ca1011.getCa1011resposta(), j, "Resposta");
					sprCa1011s.setValueAt(ca1011.getCa1011orientacao(), j, "Orientação");
					sprCa1011s.setValueAt(ca1011, j, "instancia");
					sprCa1011s.setValueAt(ca101.getCa01() == null ? null : ca101.getCa01().getCa01id(), j, "ca01id");
					j++;
				}
			}
			i++;
		}

		sprCa102s.apagarSpread();
		sprCa1021s.apagarSpread();
		// Actions sort by date, then time, then id, so for example an action at 09:00 is listed
		// before one at 14:00 on the same day.
		TreeSet<Ca102> ca102TreeSet = new TreeSet<Ca102>(new Comparator<Ca102>() {
			public int compare(Ca102 valor1, Ca102 valor2) {
				if (valor1.getCa102data().compareTo(valor2.getCa102data()) == 0) {
					if (valor1.getCa102hora().compareTo(valor2.getCa102hora()) == 0) {
						return valor1.getCa102id().compareTo(valor2.getCa102id());
					} else {
						return valor1.getCa102hora().compareTo(valor2.getCa102hora());
					}
				} else {
					return valor1.getCa102data().compareTo(valor2.getCa102data());
				}
			}
		});
		ca102TreeSet.addAll(ca10.getCa102s());
		int j=0;
		for (Ca102 ca102 : ca102TreeSet) {
			sprCa102s.addRow();
			sprCa102s.setValueAt(ca102.getCa102data(), j, "Data");
			sprCa102s.setValueAt(ca102.getCa102hora(), j, "Hora");
			controleCa01Prov.setObjetoIdSpread(ca102.getCa01() == null ? null : ca102.getCa01().getCa01id(), j);
			sprCa102s.setValueAt(ca102, j, "instancia");
			// As with complaints, only the first action's instructions are shown. They are sorted
			// by ordem, date, time and id.
			if (j == 0) {
				TreeSet<Ca1021> ca1021TreeSet = new TreeSet<Ca1021>(new Comparator<Ca1021>() {
					public int compare(Ca1021 valor1, Ca1021 valor2) {
						if (valor1.getCa1021ordem().compareTo(valor2.getCa1021ordem()) == 0) {
							if (valor1.getCa1021data().compareTo(valor2.getCa1021data()) == 0) {
								if (valor1.getCa1021hora().compareTo(valor2.getCa1021hora()) == 0) {
									return valor1.getCa1021id().compareTo(valor2.getCa1021id());
								} else {
									return valor1.getCa1021hora().compareTo(valor2.getCa1021hora());
								}
							} else {
								return valor1.getCa1021data().compareTo(valor2.getCa1021data());
							}
						} else {
							return valor1.getCa1021ordem().compareTo(valor2.getCa1021ordem());
						}
					}
				});
				ca1021TreeSet.addAll(ca102.getCa1021s());
				int k=0;
				for (Ca1021 ca1021 : ca1021TreeSet) {
					sprCa1021s.addRow();
					sprCa1021s.setValueAt(ca1021.getCa1021ordem(), k, "Ordem");
					sprCa1021s.setValueAt(ca1021.getCa1021data(), k, "Data");
					sprCa1021s.setValueAt(ca1021.getCa1021hora(), k, "Hora");
					sprCa1021s.setValueAt(ca1021.getCa1021instrucao(), k, "Instrução");
					sprCa1021s.setValueAt(ca1021.getCa1021orientacao(), k, "Orientação");
					controleCa1021user.setObjetoIdSpread(ca1021.getAa30() == null ? null : ca1021.getAa30().getAa30id(), k);
					sprCa1021s.setValueAt(ca1021, k, "instancia");
					sprCa1021s.setValueAt(ca102.getCa01() == null ? null : ca102.getCa01().getCa01id(), k, "ca01id");
					k++;
				}
			}
			j++;
		}
		// The history search uses the inscription, name or phone just written to the form.
		exibirHistoricoReclamante();
	}

	/**
	 * Refuses a next-contact date earlier than MetodosDiversos.criaDataSemHora(), and refuses any
	 * complaint or action code that appears on more than one row.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		Date data = txtCa10proxcontato.getValorDate();
		if (data != null && data.compareTo(MetodosDiversos.criaDataSemHora()) < 0) throw new ValidacaoCadastroException("A data do próximo contato deve ser maior ou igual à data atual.", "ca10proxcontato");

		// The codes are collected row by row. For codes A, B, A the third row raises the error
		// pointing at its own Código cell. Two rows with an empty code also count as repeats,
		// because the set accepts null once.
		Set<String> codigos = new HashSet<String>();
		for (int i=0; i < sprCa101s.getRowCount(); i++) {
			String codigo = sprCa101s.getValorString(i, "Código");
			if (codigos.size() > 0 && codigos.contains(codigo)) throw new ValidacaoSpreadException("Existem reclamações repetidas.", sprCa101s, i, "Código");
			codigos.add(codigo);
		}

		codigos.clear();
		for (int i=0; i < sprCa102s.getRowCount(); i++) {
			String codigo = sprCa102s.getValorString(i, "Código");
			if (codigos.size() > 0 && codigos.contains(codigo)) throw new ValidacaoSpreadException("Existem providências repetidas.", sprCa102s, i, "Código");
			codigos.add(codigo);
		}
	}

	/**
	 * Copies the form into vo. When the number field holds 0, the next number comes from
	 * findProxNumero. The complaint and action sets are rebuilt from the grids, and their
	 * instruction children are taken as already attached by comporCa1011 and comporCa1021.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Ca10 ca10 = (Ca10) vo;
		Integer ca10num = txtCa10num.getValorInteger();
		// Number zero means the record has no number yet. Because the field itself is not updated,
		// a repeated save after a uniqueness failure asks findProxNumero again.
		if (ca10num.intValue() == 0) {
			ca10num = ca10Dao.findProxNumero();
		}
		ca10.setCa10num(ca10num);
		ca10.setCa10data(txtCa10data.getValorDate());
		ca10.setAa30((Aa30) controleCa10user.getObjeto());
		ca10.setCa10dtenc(txtCa10dtenc.getValorDate());
		ca10.setAb50((Ab50) controleCa10item.getObjeto());
		ca10.setCa10loccpra(txtCa10loccpra.getValorString());
		ca10.setCa10fabr0(txtCa10fabr0.getValorString());
		ca10.setCa10fabr1(txtCa10fabr1.getValorString());
		ca10.setCa10fabr2(txtCa10fabr2.getValorString());
		ca10.setCa10fabr3(txtCa10fabr3.getValorString());
		ca10.setCa10fabr4(txtCa10fabr4.getValorString());
		ca10.setCa10dtfabr(txtCa10dtfabr.getValorDate());
		ca10.setCa10hrfabr(txtCa10hrfabr.getValorTime());
		ca10.setCa10dtvalid(txtCa10dtvalid.getValorDate());
		ca10.setAb80((Ab80) controleCa10ent.getObjeto());
		ca10.setCa10nome(txtCa10nome.getValorString());
		ca10.setCa10endereco(txtCa10endereco.getValorString());
		ca10.setCa10complem(txtCa10complem.getValorString());
		ca10.setCa10numero(txtCa10numero.getValorString());
		ca10.setCa10bairro(txtCa10bairro.getValorString());
		ca10.setAa601((Aa601) controleCa10municipio.getObjeto());
		ca10.setAa62((Aa62) controleCa10cep.getObjeto());
		ca10.setCa10cp(txtCa10cp.getValorInteger());
		ca10.setCa10ddd1(txtCa10ddd1.getValorString());
		ca10.setCa10fone1(txtCa10fone1.getValorString());
		ca10.setCa10ddd2(txtCa10ddd2.getValorString());
		ca10.setCa10fone2(txtCa10fone2.getValorString());
		ca10.setCa10email(txtCa10email.getValorString());
		ca10.setCa10ti(txtCa10ti.getValorString());
		ca10.setCa10ni(txtCa10ni.getValorString());
		ca10.setCa10proxcontato(txtCa10proxcontato.getValorDate());
		ca10.setCa10obsgeral(txtCa10obsGeral.getValorString());
		ca10.setCa10obsrec(txtCa10obsRec.getValorString());
		ca10.setCa10obsprov(txtCa10obsProv.getValorString());
		ca10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ca10.getNomeEmpCentralizadora()));
		ca10.setCa10du(super.getDataUsrUltimaAlteracao());
		ca10.setCa10nv(txtNivel.getValorInteger());

		// The set is cleared and rebuilt, so rows deleted from the grid drop out of the record.
		// Kept rows reuse their Ca101 from Instancia together with any instructions attached to
		// it.
		if (ca10.getCa101s() != null) ca10.getCa101s().clear();
		for (int i=0; i < sprCa101s.getRowCount(); i++) {
			// Cancellation is checked on every row, and a progress message naming the row's code
			// is shown.
			if (isCancelado()) throw new ThreadCanceladaException();
			setMensagem("Compondo reclamação: " + sprCa101s.getValorString(i, "Código"));
			Ca101 ca101 = (Ca101) sprCa101s.getValueAt(i, "Instancia");
			if (ca101 == null) ca101 = new Ca101();
			ca101.setCa10(ca10);
			ca101.setCa01((Ca01) controleCa01Rec.getObjetoInSpread(i));
			ca10.addToCa101s(ca101);	
		}

		// Actions are rebuilt the same way, and the grid's Data and Hora are copied into each
		// Ca102.
		if (ca10.getCa102s() != null) ca10.getCa102s().clear();
		for (int i=0; i < sprCa102s.getRowCount(); i++) {
			if (isCancelado()) throw new ThreadCanceladaException();
			setMensagem("Compondo providência: " + sprCa102s.getValorString(i, "Código"));
			Ca102 ca102 = (Ca102) sprCa102s.getValueAt(i, "Instancia");
			if (ca102 == null) ca102 = new Ca102();
			ca102.setCa10(ca10);
			ca102.setCa102data(sprCa102s.getValorDate(i, "Data"));
			ca102.setCa102hora(sprCa102s.getValorTime(i, "Hora"));
			ca102.setCa01((Ca01) controleCa01Prov.getObjetoInSpread(i));
			ca10.addToCa102s(ca102);	
		}
	}

	/**
	 * Builds a new Ca10 for operation "i", or fills the current record for other operations, then
	 * saves through gravarAtendimento.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ca10 ca10 = null;
		if (getOperacao().equals("i")) {
			ca10 = new Ca10();
		} else {
			ca10 = (Ca10) super.getRegistro();
		}

		// comporObjeto can throw ThreadCanceladaException, which propagates out of this method.
		comporObjeto(ca10);

		try {
			// alteraAtendEnc is passed along, so the business layer receives the user's permission
			// to change closed records.
			ca10bo.gravarAtendimento(ca10, alteraAtendEnc);
			return ca10;
		} catch (UniqueConstraintException ucex) {
			// violação de unicidade: compõe e grava novamente
			return executaSalvar();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Refuses deletion of a record with a closing date unless the user holds ALTERAATENDENC.
	 * Otherwise the base rule decides.
	 */
	@Override
	protected boolean preExcluir() {
		if (txtCa10dtenc.getValorDate() != null && !alteraAtendEnc) {
			Mensagem.exibirMensagem("Atendimento bloqueado para exclusão.", TipoMensagem.INFORMATION);
			return false;
		}
		return super.preExcluir();
	}

	/**
	 * The print screen receives the identifier captions so that its output uses the same labels as
	 * the form.
	 */
	@Override
	protected void executaImprimir() {
		new SAC1001L1(this, identFabr0, identFabr1, identFabr2, identFabr3, identFabr4).setVisible(true);
	}

	/**
	 * Opens the CEP search, reads the chosen Aa62 id after setVisible returns, loads it into the
	 * CEP control (which also fills the address and municipality), and then disposes the search
	 * dialog.
	 */
	private void btnCepActionPerformed(ActionEvent e) {
	     TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
	     telaConsultaCep.setVisible(true);
	     controleCa10cep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());
	     telaConsultaCep.dispose();
	}

	/**
	 * Opens SCF0801 for the chosen entity, or with a null id when none is chosen, but only if
	 * aa33Dao reports that task as visible to the logged user.
	 */
	private void btnConsultaSCFActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser(SCF0801.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso à tarefa SCF0801.");
				return;
			}

			Ab80 ab80 = (Ab80) controleCa10ent.getObjeto();
			new SCF0801(this, ab80 == null ? null : ab80.getAb80id()).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de consulta detalhada.");
		}
	}

	/**
	 * Called when the complaint code editor loses focus. It loads the selected row's Ca01
	 * instructions into sprCa1011s when they differ from what is shown, then attaches the grid to
	 * the complaint's Ca101 through comporCa1011.
	 */
	private void exibirInstrucoesReclamacao() {
		try {
			final Ca01 ca01 = (Ca01) controleCa01Rec.getObjetoInSpread(sprCa101s.getSelectedRow());
			if (ca01 != null) {
				// Template instructions sort by ordem alone, so two Ca011 with the same ordem
				// leave only one row.
				TreeSet<Ca011> ca011TreeSet = new TreeSet<Ca011>(new Comparator<Ca011>() {
					public int compare(Ca011 valor1, Ca011 valor2) {
						return valor1.getCa011ordem().compareTo(valor2.getCa011ordem());
					}
				});
				ca011TreeSet.addAll(ca01.getCa011s());

				// The grid's source is the first non-null ca01id among its rows. An empty grid
				// leaves it null, and null never equals a Ca01 id.
				Long ca01id = null;
				for (int i=0; i < sprCa1011s.getRowCount(); i++) {
					ca01id = sprCa1011s.getValorLong(i, "ca01id"); 
					if (ca01id != null) break;
				}

				// If the grid was built from Ca01 id 5 and the cell still resolves to 5, the rows
				// and typed answers stay. A change to id 8 replaces them with Ca01 8's template.
				if (!ca01.getCa01id().equals(ca01id)) {
					sprCa1011s.apagarSpread();
					int i=0;
					for (Ca011 ca011 : ca011TreeSet) {
						sprCa1011s.addRow();
						sprCa1011s.setValueAt(ca011.getCa011ordem(), i, "Ordem");
						sprCa1011s.setValueAt(ca011.getCa011descr(), i, "Instrução");
						sprCa1011s.setValueAt(ca011.getCa011orientacao(), i, "Orientação");
						sprCa1011s.setValueAt(ca01.getCa01id(), i, "ca01id");
						i++;
					}
				}
				// Runs even when the rows were kept, so answers typed so far are attached to the
				// selected complaint.
				comporCa1011();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir instruções da reclamação.");
		}
	}

	/**
	 * Mirrors exibirInstrucoesReclamacao for actions. Template rows take their date from the
	 * selected action row and the logged user as Atendente, and the result is attached through
	 * comporCa1021.
	 */
	private void exibirInstrucoesProvidencia() {
		try {
			final Ca01 ca01 = (Ca01) controleCa01Prov.getObjetoInSpread(sprCa102s.getSelectedRow());
			if (ca01 != null) {
				TreeSet<Ca011> ca011TreeSet = new TreeSet<Ca011>(new Comparator<Ca011>() {
					public int compare(Ca011 valor1, Ca011 valor2) {
						return valor1.getCa011ordem().compareTo(valor2.getCa011ordem());
					}
				});
				ca011TreeSet.addAll(ca01.getCa011s());

				Long ca01id = null;
				for (int i=0; i < sprCa1021s.getRowCount(); i++) {
					ca01id = sprCa1021s.getValorLong(i, "ca01id"); 
					if (ca01id != null) break;
				}

				if (!ca01.getCa01id().equals(ca01id)) {
					sprCa1021s.apagarSpread();
					int i=0;
					for (Ca011 ca011 : ca011TreeSet) {
						sprCa1021s.addRow();
						sprCa1021s.setValueAt(ca011.getCa011ordem(), i, "Ordem");
						// Hora is not set here, so new template rows have a date but an empty time
						// until the user fills it.
						sprCa1021s.setValueAt(sprCa102s.getValorDate(sprCa102s.getSelectedRow(), "Data"), i, "Data");
						sprCa1021s.setValueAt(ca011.getCa011descr(), i, "Instrução");
						sprCa1021s.setValueAt(ca011.getCa011orientacao(), i, "Orientação");
						controleCa1021user.setObjetoIdSpread(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), i);
						sprCa1021s.setValueAt(ca01.getCa01id(), i, "ca01id");
						i++;
					}
				}
				comporCa1021();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir instruções da reclamação.");
		}
	}

	/**
	 * Rebuilds sprCa1011s from the Ca101 held by the clicked row, or by row 0 when nothing is
	 * selected.
	 */
	private void sprCa101sMouseClicked() {
		try {
			sprCa1011s.apagarSpread();
			Ca101 ca101 = (Ca101) sprCa101s.getValueAt(sprCa101s.getSelectedRow() == -1 ? 0 : sprCa101s.getSelectedRow(), "Instancia");
			if (ca101 != null && ca101.getCa1011s() != null && ca101.getCa1011s().size() > 0) {
				TreeSet<Ca1011> ca1011TreeSet = new TreeSet<Ca1011>(new Comparator<Ca1011>() {
					public int compare(Ca1011 valor1, Ca1011 valor2) {
						if (valor1.getCa1011ordem().compareTo(valor2.getCa1011ordem()) == 0) {
							// Unsaved instructions have no id yet, so equal orders are separated
							// by instruction text. Two new rows with the same order and the same
							// text would leave only one.
							if (valor1.getCa1011id() == null || valor2.getCa1011id() == null) {
								return valor1.getCa1011instrucao().compareTo(valor2.getCa1011instrucao());
							} else {
								return valor1.getCa1011id().compareTo(valor2.getCa1011id());
							}
						} else {
							return valor1.getCa1011ordem().compareTo(valor2.getCa1011ordem());
						}
					}
				});
				ca1011TreeSet.addAll(ca101.getCa1011s());
				int i=0;
				for (Ca1011 ca1011 : ca1011TreeSet) {
					sprCa1011s.addRow();
					sprCa1011s.setValueAt(ca1011.getCa1011ordem(), i, "Ordem");
					sprCa1011s.setValueAt(ca1011.getCa1011instrucao(), i, "Instrução");
					sprCa1011s.setValueAt(ca1011.getCa1011resposta(), i, "Resposta");
					sprCa1011s.setValueAt(ca1011.getCa1011orientacao(), i, "Orientação");
					sprCa1011s.setValueAt(ca1011, i, "instancia");
					sprCa1011s.setValueAt(ca101.getCa01() == null ? null : ca101.getCa01().getCa01id(), i, "ca01id");
					i++;
				}
			} else {
				// With no stored instructions, one blank row is added. With no selection,
				// getSelectedRow is -1, so Ordem 1 is written to row 0.
				sprCa1011s.addRow();
				sprCa1011s.setValueAt(1, sprCa1011s.getSelectedRow() + 1, "Ordem");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir instruções da reclamação.");
		}
	}

	/**
	 * Counterpart of sprCa101sMouseClicked for actions. Stored instructions are loaded in order,
	 * or one blank row stamped with the logged user is added.
	 */
	private void sprCa102sMouseClicked() {
		try {
			sprCa1021s.apagarSpread();
			Ca102 ca102 = (Ca102) sprCa102s.getValueAt(sprCa102s.getSelectedRow() == -1 ? 0 : sprCa102s.getSelectedRow(), "Instancia");
			if (ca102 != null && ca102.getCa1021s() != null && ca102.getCa1021s().size() > 0) {
				TreeSet<Ca1021> ca1021TreeSet = new TreeSet<Ca1021>(new Comparator<Ca1021>() {
					public int compare(Ca1021 valor1, Ca1021 valor2) {
						if (valor1.getCa1021ordem().compareTo(valor2.getCa1021ordem()) == 0) {
							if (valor1.getCa1021data().compareTo(valor2.getCa1021data()) == 0) {
								if (valor1.getCa1021id() == null || valor2.getCa1021id() == null) {
									return valor1.getCa1021instrucao().compareTo(valor2.getCa1021instrucao());
								} else {
									return valor1.getCa1021id().compareTo(valor2.getCa1021id());
								}
							} else {
								return valor1.getCa1021data().compareTo(valor2.getCa1021data());
							}
						} else {
							return valor1.getCa1021ordem().compareTo(valor2.getCa1021ordem());
						}
					}
				});
				ca1021TreeSet.addAll(ca102.getCa1021s());
				int i=0;
				for (Ca1021 ca1021 : ca1021TreeSet) {
					sprCa1021s.addRow();
					sprCa1021s.setValueAt(ca1021.getCa1021ordem(), i, "Ordem");
					sprCa1021s.setValueAt(ca1021.getCa1021data(), i, "Data");
					sprCa1021s.setValueAt(ca1021.getCa1021hora(), i, "Hora");
					sprCa1021s.setValueAt(ca1021.getCa1021instrucao(), i, "Instrução");
					sprCa1021s.setValueAt(ca1021.getCa1021orientacao(), i, "Orientação");
					controleCa1021user.setObjetoIdSpread(ca1021.getAa30() == null ? null : ca1021.getAa30().getAa30id(), i);
					sprCa1021s.setValueAt(ca1021, i, "instancia");
					sprCa1021s.setValueAt(ca102.getCa01() == null ? null : ca102.getCa01().getCa01id(), i, "ca01id");
					i++;
				}
			} else {
				// The insert listener on sprCa1021s also stamps the user, and this call sets row 0
				// again.
				sprCa1021s.addRow();
				controleCa1021user.setObjetoIdSpread(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), 0);
				sprCa1021s.setValueAt(1, sprCa1021s.getSelectedRow() + 1, "Ordem");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir instruções da providência.");
		}
	}

	private void btnComporCa1011sActionPerformed() {
		comporCa1011();
	}

	/**
	 * Copies every instruction row into the Ca101 of the selected complaint, first creating and
	 * storing a Ca101 in the row if it has none, so that comporObjeto later reuses it with these
	 * children.
	 */
	private void comporCa1011() {
		try {
			int selectedRow = sprCa101s.getSelectedRow();
			if (selectedRow == -1) {
				Mensagem.exibirMensagem("Necessário selecionar uma reclamação.", TipoMensagem.INFORMATION);
				return;
			}
			// A new Ca101 is written back into the row at once, so repeated Fixar calls build on
			// the same instance.
			Ca101 ca101 = (Ca101) sprCa101s.getValueAt(selectedRow, "instancia");
			if (ca101 == null) {
				ca101 = new Ca101();
				sprCa101s.setValueAt(ca101, selectedRow, "instancia");
			}
			// Each row needs at least an instruction or a response. The first empty row is
			// reported and put into edit, and the method returns before the child set is changed.
			for (int i=0; i < sprCa1011s.getRowCount(); i++) {
				if (sprCa1011s.getValorString(i, "Instrução") == null && sprCa1011s.getValorString(i, "Resposta") == null) {
					Mensagem.exibirMensagem("Nenhuma instrução ou resposta foi inserida.", TipoMensagem.WARNING);
					sprCa1011s.editarCelula(i, "Instrução");
					return;
				}
			}
			// Clearing and then adding the rows means that rows removed from the grid also leave
			// the complaint.
			if (ca101.getCa1011s() != null) ca101.getCa1011s().clear();
			for (int i=0; i < sprCa1011s.getRowCount(); i++) {
				Ca1011 ca1011 = (Ca1011) sprCa1011s.getValueAt(i, "instancia");
				if (ca1011 == null) {
					ca1011 = new Ca1011();
				}
				ca1011.setCa101(ca101);
				ca1011.setCa1011ordem(sprCa1011s.getValorInteger(i, "Ordem"));
				ca1011.setCa1011instrucao(sprCa1011s.getValorString(i, "Instrução"));
				ca1011.setCa1011resposta(sprCa1011s.getValorString(i, "Resposta"));
				ca1011.setCa1011orientacao(sprCa1011s.getValorString(i, "Orientação"));
				ca101.addToCa1011s(ca1011);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor as instruções das reclamações.");
		}
	}

	private void btnComporCa1021sActionPerformed() {
		comporCa1021();
	}

	/**
	 * Copies the action instructions into the selected row's Ca102, creating one if needed. Every
	 * row must have a date and an instruction, and the first row lacking either is reported and
	 * opened for editing.
	 */
	private void comporCa1021() {
		try {
			int selectedRow = sprCa102s.getSelectedRow();
			if (selectedRow == -1) {
				Mensagem.exibirMensagem("Necessário selecionar uma providência.", TipoMensagem.INFORMATION);
				return;
			}
			Ca102 ca102 = (Ca102) sprCa102s.getValueAt(selectedRow, "instancia");
			if (ca102 == null) {
				ca102 = new Ca102();
				sprCa102s.setValueAt(ca102, selectedRow, "instancia");
			}
			for (int i=0; i < sprCa1021s.getRowCount(); i++) {
				if (sprCa1021s.getValorDate(i, "Data") == null) {
					Mensagem.exibirMensagem("Necessário informar a data da providência.", TipoMensagem.WARNING);
					sprCa1021s.editarCelula(i, "Data");
					return;
				}
				if (sprCa1021s.getValorString(i, "Instrução") == null) {
					Mensagem.exibirMensagem("Necessário informar a instrução da providência.", TipoMensagem.WARNING);
					sprCa1021s.editarCelula(i, "Instrução");
					return;
				}
			}
			// Each row keeps its Ca1021 from Instancia when one exists. The order, date, time,
			// text and Atendente are all rewritten from the grid.
			if (ca102.getCa1021s() != null) ca102.getCa1021s().clear();
			for (int i=0; i < sprCa1021s.getRowCount(); i++) {
				Ca1021 ca1021 = (Ca1021) sprCa1021s.getValueAt(i, "instancia");
				if (ca1021 == null) {
					ca1021 = new Ca1021();
				}
				ca1021.setCa102(ca102);
				ca1021.setCa1021ordem(sprCa1021s.getValorInteger(i, "Ordem"));
				ca1021.setCa1021data(sprCa1021s.getValorDate(i, "Data"));
				ca1021.setCa1021hora(sprCa1021s.getValorTime(i, "Hora"));
				ca1021.setCa1021instrucao(sprCa1021s.getValorString(i, "Instrução"));
				ca1021.setCa1021orientacao(sprCa1021s.getValorString(i, "Orientação"));
				ca1021.setAa30((Aa30) controleCa1021user.getObjetoInSpread(i));
				ca102.addToCa1021s(ca1021);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor as instruções das reclamações.");
		}
	}

	/**
	 * Generates order documents from the current record for the chosen PCD and quantity. A PCD and
	 * a confirmation are required first.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			if (controleAb18.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o PCD para geração do pedido.", TipoMensagem.INFORMATION);
				return;
			}
			if (Mensagem.exibirMensagem("Confirma geração do pedido?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			// Uses the record held by the base class rather than the form contents, so unsaved
			// edits do not reach the generated order.
			final Ca10 ca10 = (Ca10) super.getRegistro();
			// The work runs in a MultitecSwingThread. The BO receives the thread's control object
			// so it can report progress and notice cancellation.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SAC1001BO bo = ProcessoMultitec.factory.getSAC1001BO();
					bo.setControleThread(getControleThread());
					bo.gerarDocumentos(ca10, (Ab18) controleAb18.getObjeto(), txtQtde.getValorDecimal());
					return true;
				}
			};
			// After a successful run, the record is reloaded, so anything the generation changed
			// on it shows up.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Pedido gerado com sucesso.");
				executaAtualizar();
			}
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar pedido.");
		}
	}

	/**
	 * Reloads the history each time the fourth tab opens, so changes to the claimant's search
	 * fields show up without saving.
	 */
	private void tabAtendimentoStateChanged() {
		if (tabAtendimento.getSelectedIndex() == 3) {
			exibirHistoricoReclamante();
		}
	}

	/**
	 * Fills sprHistorico from the Ca10 search chosen by opcaoBuscaReclam. Each result row is one
	 * complaint of a record, so a record with several complaints gives several rows.
	 */
	private void exibirHistoricoReclamante() {
		try {
			ListResultSet result = null;
			if (opcaoBuscaReclam == 0) {
				result = ca10Dao.findAtendimentosByInscricao(txtCa10ni.getValorString());
			} else if (opcaoBuscaReclam == 1) {
				result = ca10Dao.findAtendimentosByNome(txtCa10nome.getValorString());
			} else {
				result = ca10Dao.findAtendimentosByTelefone(txtCa10ddd1.getValorString(), txtCa10fone1.getValorString());
			}

			sprHistorico.apagarSpread();
			if (result != null && result.size() > 0) {
				// Only the first row of each ca10id gets number, date, item, claimant and closing
				// date, while later rows show just the complaint. For ids 7, 7, 9, row 1 shows
				// only its complaint and rows 0 and 2 are complete.
				Set<Long> ca10idSet = new HashSet<Long>();
				for (int i=0; i < result.size(); i++) {
					sprHistorico.addRow();
					sprHistorico.setValueAt((result.getString(i, "ca01codigo") == null ? null : result.getString(i, "ca01codigo") + " - " + result.getString(i, "ca01descr")), i, "Reclamação");
					sprHistorico.setValueAt(result.getLong(i, "ca10id"), i, "ca10id");
					if (ca10idSet.size() == 0 || !ca10idSet.contains(result.getLong(i, "ca10id"))) {
						sprHistorico.setValueAt(result.getInteger(i, "ca10num"), i, "Número");
						sprHistorico.setValueAt(result.getDate(i, "ca10data"), i, "Data");
						// ab50mps 0 gives M, 1 gives P, and any other value gives S. The Item text
						// then reads, for example, "P - code - name".
						String tipo = (result.getInteger(i, "ab50mps").intValue() == 0 ? "M" : (result.getInteger(i, "ab50mps").intValue() == 1 ? "P" : "S"));
						sprHistorico.setValueAt(tipo + " - " + result.getString(i, "ab50codigo") + " - " + result.getString(i, "aa50na"), i, "Item");
						// The claimant text joins the parts that are present. DDD 12, phone 3456
						// and a name give "(12) 3456 - name", while a name alone gives just the
						// name with no dash.
						StringBuilder reclamante = new StringBuilder();
						if (result.getString(i, "ca10ddd1") != null) reclamante.append("(" + result.getString(i, "ca10ddd1") + ") ");
						if (result.getString(i, "ca10fone1") != null) reclamante.append(result.getString(i, "ca10fone1"));
						if (result.getString(i, "ca10nome") != null) reclamante.append(reclamante.toString().length() > 0 ? " - " : "");
						if (result.getString(i, "ca10nome") != null) reclamante.append(result.getString(i, "ca10nome"));
						sprHistorico.setValueAt(reclamante, i, "Reclamante");
						sprHistorico.setValueAt(result.getDate(i, "ca10dtenc"), i, "Encerramento");
					}
					ca10idSet.add(result.getLong(i, "ca10id"));
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir histórico de reclamações.");
		}
	}

	/**
	 * Only a double click opens a record. It loads by the hidden ca10id and opens it with the
	 * dialog constructor, and nothing opens when get returns null.
	 */
	private void sprHistoricoMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Ca10 ca10 = ca10Dao.get(sprHistorico.getValorLong(sprHistorico.getSelectedRow(), "ca10id"), false);
				if (ca10 != null) {
					new SAC1001(this, ca10).setVisible(true);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao carregar atendimento.");
			}
		}
	}

	/**
	 * Writes 1 to n into Ordem in row order. After deleting the middle of three rows, the
	 * remaining rows become 1 and 2.
	 */
	private void ordenarColunaOrdemNaSpreadCa1011AndCa1021(Spread spr) {
		for (int i=0; i < spr.getRowCount(); i++) {
			spr.setValueAt(i+1, i, "Ordem");
		}
	}

	/**
	 * The getters from here on return the live components, so a value set through them shows on
	 * screen and is read by comporObjeto.
	 */
	public TextFieldInteger getTxtCa10num() {
		return txtCa10num;
	}

	public TextFieldData getTxtCa10data() {
		return txtCa10data;
	}

	public TextFieldNavegacao getNvgCa10user() {
		return nvgCa10user;
	}

	public Panel getPnlControleCa10user() {
		return pnlControleCa10user;
	}

	public Label getLabelCa10user() {
		return labelCa10user;
	}

	public Label getLblCa10num() {
		return lblCa10num;
	}

	public Label getLblCa10data() {
		return lblCa10data;
	}

	public Label getLblCa10dtenc() {
		return lblCa10dtenc;
	}

	public Panel getPnlControleCa10item() {
		return pnlControleCa10item;
	}

	/**
	 * The selected radio decides which kind of item controleCa10item searches.
	 */
	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb50descr1() {
		return lblAb50descr1;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public Label getLblLivre() {
		return lblLivre;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLblCa10fabr1() {
		return lblCa10fabr1;
	}

	public Label getLblCa10dtfabr() {
		return lblCa10dtfabr;
	}

	public Label getLblCa10dtvalid() {
		return lblCa10dtvalid;
	}

	public Label getLblCa10fabr2() {
		return lblCa10fabr2;
	}

	/**
	 * Its text is the IDENTFABR0 parameter, or a single space when that parameter is absent.
	 */
	public Label getLblCa10fabr0() {
		return lblCa10fabr0;
	}

	public ImageLabel getImgAa50figura() {
		return imgAa50figura;
	}

	public TextFieldString getTxtCa10fabr0() {
		return txtCa10fabr0;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLblCa10email() {
		return lblCa10email;
	}

	public Label getLblCa10fone2() {
		return lblCa10fone2;
	}

	public Label getLblCa10ddd1() {
		return lblCa10ddd1;
	}

	public Label getLblCa10cp() {
		return lblCa10cp;
	}

	public Label getLabelCa10cep() {
		return labelCa10cep;
	}

	public Label getLabelCa10municipio() {
		return labelCa10municipio;
	}

	public Label getLblCa10bairro() {
		return lblCa10bairro;
	}

	public Label getLblCa10numero() {
		return lblCa10numero;
	}

	public Label getLblCa10complem() {
		return lblCa10complem;
	}

	public Label getLblCa10endereco() {
		return lblCa10endereco;
	}

	public Label getLblCa10nome() {
		return lblCa10nome;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLblCa10ni() {
		return lblCa10ni;
	}

	public Label getLblCa10ni2() {
		return lblCa10ni2;
	}

	public TextFieldString getTxtCa10ti() {
		return txtCa10ti;
	}

	public Label getLblUF() {
		return lblUF;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgEa01ent() {
		return nvgEa01ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtCa10obsGeral() {
		return txtCa10obsGeral;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Rows added here need a Ca01 code. The Instancia cell holds the Ca101 that comporObjeto
	 * reuses.
	 */
	public Spread getSprCa101s() {
		return sprCa101s;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Rows here reach the record only after comporCa1011 copies them into the selected complaint.
	 */
	public Spread getSprCa1011s() {
		return sprCa1011s;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtCa10obsRec() {
		return txtCa10obsRec;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprCa102s() {
		return sprCa102s;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	/**
	 * Rows here reach the record only after comporCa1021 copies them into the selected action.
	 */
	public Spread getSprCa1021s() {
		return sprCa1021s;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	public TextArea getTxtCa10obsProv() {
		return txtCa10obsProv;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtCa10fabr3() {
		return txtCa10fabr3;
	}

	public TextFieldString getTxtCa10fabr4() {
		return txtCa10fabr4;
	}

	public Label getLblCa10fabr4() {
		return lblCa10fabr4;
	}

	public Label getLblCa10fabr3() {
		return lblCa10fabr3;
	}

	public Button getBtnCep() {
		return btnCep;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	/**
	 * Filled only by exibirHistoricoReclamante, and its rows cannot be added or removed by the
	 * user.
	 */
	public Spread getSprHistorico() {
		return sprHistorico;
	}

	public Label getLblCa10loccpra() {
		return lblCa10loccpra;
	}

	/**
	 * A date here blocks editing and deleting for users without ALTERAATENDENC.
	 */
	public TextFieldData getTxtCa10dtenc() {
		return txtCa10dtenc;
	}

	public TextFieldString getTxtCa10loccpra() {
		return txtCa10loccpra;
	}

	public TextFieldString getTxtCa10fabr1() {
		return txtCa10fabr1;
	}

	public TextFieldString getTxtCa10fabr2() {
		return txtCa10fabr2;
	}

	public TextFieldData getTxtCa10dtfabr() {
		return txtCa10dtfabr;
	}

	public TabbedPane getTabAtendimento() {
		return tabAtendimento;
	}

	/**
	 * Together with the DDD field, this is the search key for the history when opcaoBuscaReclam is
	 * neither 0 nor 1.
	 */
	public TextFieldString getTxtCa10fone1() {
		return txtCa10fone1;
	}

	public Button getBtnComporCa1011s() {
		return btnComporCa1011s;
	}

	public Button getBtnComporCa1021s() {
		return btnComporCa1021s;
	}

	/**
	 * Holds 0 until windowLoad reads BUSCARECLAM. When the parameter is absent, the screen closes
	 * before it is set.
	 */
	public int getOpcaoBuscaReclam() {
		return opcaoBuscaReclam;
	}

	public TextFieldHora getTxtCa10hrfabr() {
		return txtCa10hrfabr;
	}

	public TextFieldData getTxtCa10dtvalid() {
		return txtCa10dtvalid;
	}

	/**
	 * Search key for the history when opcaoBuscaReclam is 1. It is also filled from the chosen
	 * entity's abbreviated name.
	 */
	public TextFieldString getTxtCa10nome() {
		return txtCa10nome;
	}

	public TextFieldString getTxtCa10endereco() {
		return txtCa10endereco;
	}

	public TextFieldString getTxtCa10complem() {
		return txtCa10complem;
	}

	public TextFieldString getTxtCa10numero() {
		return txtCa10numero;
	}

	public TextFieldString getTxtCa10bairro() {
		return txtCa10bairro;
	}

	public TextFieldNavegacao getNvgCa10municipio() {
		return nvgCa10municipio;
	}

	public TextFieldNavegacao getNvgCa10cep() {
		return nvgCa10cep;
	}

	public TextFieldInteger getTxtCa10cp() {
		return txtCa10cp;
	}

	public Button getBtnConsultaSCF() {
		return btnConsultaSCF;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldData getTxtCa10proxcontato() {
		return txtCa10proxcontato;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgEa01pcd() {
		return nvgEa01pcd;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Label getLabel13() {
		return label13;
	}

	/**
	 * The decimal quantity passed to gerarDocumentos, with a default of one.
	 */
	public TextFieldDecimal getTxtQtde() {
		return txtQtde;
	}

	public TextFieldString getTxtCa10ddd1() {
		return txtCa10ddd1;
	}

	public TextFieldString getTxtCa10ddd2() {
		return txtCa10ddd2;
	}

	public TextFieldString getTxtCa10fone2() {
		return txtCa10fone2;
	}

	public TextFieldString getTxtCa10email() {
		return txtCa10email;
	}

	/**
	 * Search key for the history when opcaoBuscaReclam is 0. It is also filled from the chosen
	 * entity's inscription number.
	 */
	public TextFieldString getTxtCa10ni() {
		return txtCa10ni;
	}

}
