/*
 * Swing form that edits one Fb01 record and its set of Fb011 rows, built on TelaCadastro and
 * overriding its hooks. initComponents lays out two tabs with absolute pixel positions and ties
 * each lookup widget to a ControleDeNavegacao. windowLoad then fills the combo boxes from
 * aa131dao. exibirObjeto copies a loaded Fb01 into the widgets, validarRegistro checks the
 * required values, and comporObjeto writes the widgets back into the Fb01 and rebuilds its Fb011
 * set from the spread rows. In operation "i", leaving the worker field copies the chosen Ab83's
 * data into the form.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;

/**
 * Arquivo de Valores 
 */
public class SFP0101 extends TelaCadastro {

	private TabbedPane tabbedPane1;
	private Panel panel1;
	private Label lblFb01dtcalc;
	private TextFieldData txtFb01dtcalc;
	private Label lblFb01dtpgto;
	private TextFieldData txtFb01dtpgto;
	private Panel pnlControleFb01trab;
	private Label labelFb01trab;
	private TextFieldNavegacao nvgFb01trab;
	private Label lblAb83nome;
	private Label lblAb83codaux;
	private Label lblFb01tipo;
	private ComboBox cmbFb01tipo;
	private ScrollPane scrFb011s;
	/**
	 * Grid of Fb011 rows on the Valores tab. Its columns are addressed everywhere by name strings
	 * ("Evento", "C. Custo", "Tipo do Valor", "Instancia" and so on) defined in initComponents, so
	 * renaming a column means changing every call that passes that string.
	 */
	private Spread sprFb011s;
	private Panel panel2;
	private Label lblFb01endereco;
	private TextFieldString txtFb01endereco;
	private Label lblFb01numero;
	private TextFieldString txtFb01numero;
	private Label lblFb01complem;
	private TextFieldString txtFb01complem;
	private Label lblFb01bairro;
	private TextFieldString txtFb01bairro;
	private Label lblFb01ecivil;
	private Label lblFb01sit;
	private ComboBox cmbFb01sit;
	private Label lblFb01cs;
	private ComboBox cmbFb01cs;
	private Label labelFb01municipio;
	private TextFieldNavegacao nvgFb01municipio;
	private Label labelAa66nome;
	private TextFieldNavegacao nvgAa66nome;
	private Label labelFb01cep;
	private TextFieldNavegacao nvgFb01cep;
	private TextFieldNavegacao nvgFb01cc;
	private Label labelFb01cc;
	private Label lblAb20cc;
	private Label labelFb01cargo;
	private TextFieldNavegacao nvgFb01cargo;
	private Label lblAb98cargo;
	private Label labelFb01sind;
	private TextFieldNavegacao nvgFb01sind;
	private Label lblAb96sind;
	private Panel panel5;
	private Label lblFb01dttmpserv;
	private TextFieldData txtFb01dttmpserv;
	private Label labelFb01tmpserv;
	private TextFieldNavegacao nvgFb01tmpserv;
	private Label lblAb97tmpserv;
	private Panel panel7;
	private Label lblFb01ut;
	private TextFieldString txtFb01ut;
	private Panel panel8;
	private TextFieldInteger txtFb01depir;
	private TextFieldInteger txtFb01depsf;
	private Label lblFb01depir;
	private Label lblFb01depsf;
	private CheckBox chkFb01alvara;
	private CheckBox chkFb01contribinss;
	private Label label134;
	private TextFieldNavegacao nvgFb01gi;
	private Label lblFb01gi;
	private Panel panel4;
	private TextFieldInteger txtFb01vt0;
	private TextFieldInteger txtFb01vt1;
	private TextFieldInteger txtFb01vt2;
	private TextFieldInteger txtFb01vt3;
	private TextFieldInteger txtFb01vt4;
	private Label lblFb01dvt;
	private ComboBox cmbFb01dvt;
	private Panel panel56;
	private Label labelAb81tarais;
	private TextFieldNavegacao nvgFb01admisrais;
	private Label lblAb19tarais;
	private Label labelAb81tsrais;
	private TextFieldNavegacao nvgFb01tsrais;
	private Label lblAb19tsrais;
	private Label label25;
	private TextFieldNavegacao nvgFb01categ;
	private Label lblFb01categ;
	private Label labelAb81vincemp;
	private TextFieldNavegacao nvgFb01vincemp;
	private Label lblAb19vincemp;
	private Label labelAb81oco;
	private TextFieldNavegacao nvgFb01oco;
	private Label lblAb19oco;
	private Label lblFb01cipa;
	private TextFieldString txtFb01cipa;
	private Label lblFb01dtexmedico;
	private TextFieldData txtFb01dtexmedico;
	private Label lblFb01txconf;
	private TextFieldDecimal txtFb01txconf;
	private Label lblFb01hs;
	private TextFieldInteger txtFb01hs;
	private Label lblFb01salvlr;
	private TextFieldDecimal txtFb01salvlr;
	private CheckBox chkFb01pat;
	private Label lblFb01cp;
	private TextFieldInteger txtFb01cp;
	private CheckBox chkFb01aprendiz;
	private TextFieldData txtFb01dtnasc;
	private TextFieldData txtFb01dtadmis;
	private Label label1;
	private Label label2;
	private Label lblAb83ctpsnum;
	private TextFieldString txtFb01ctpsnum;
	private Label lblAb83ctpsserie;
	private TextFieldString txtFb01ctpsserie;
	private TextFieldString txtFb01nit;
	private Label lblAb83pis;
	private Panel panel41;
	/**
	 * Radio pair mapped to fb01saltipo. A stored 0 selects this button and a stored 1 selects
	 * rdoFb01saltipo1. comporObjeto writes 1 only when rdoFb01saltipo1 is selected and 0 in every
	 * other case.
	 */
	private RadioButton rdoFb01saltipo0;
	private RadioButton rdoFb01saltipo1;
	private TextFieldString txtFb01codigo;
	private Label lblFb01codigo;
	private Label lblFb01nome;
	private TextFieldString txtFb01nome;
	private CheckBox chkFb01tsind;
	private TextFieldNavegacao nvgAa47ecivil;
	/**
	 * Source of the legend lists that windowLoad loads by name ("ab93tipo", "fb011tipo",
	 * "fb01tipo", "fb01sit", "fb01dvt", "fb01cs") into the combo boxes and the two spread combo
	 * columns.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Read only in nvgFb01trabFocusLost, to count the IR and SF dependents of the chosen Ab83 by
	 * its ab83id.
	 */
	private Ab831DAO ab831Dao;
	/**
	 * Each control links one or more widgets to an entity class by attribute name. getObjeto
	 * returns the entity currently chosen, or null when there is none, and
	 * setObjetoIdTextFieldNavegacao loads an entity by id or clears the widgets when given null.
	 */
	private ControleDeNavegacao controleFb01trab;
	private ControleDeNavegacao controleFb01municipio;
	private ControleDeNavegacao controleFb01pais;
	private ControleDeNavegacao controleFb01cep;
	private ControleDeNavegacao controleFb01gi;
	private ControleDeNavegacao controleFb01cc;
	private ControleDeNavegacao controleFb01cargo;
	private ControleDeNavegacao controleFb01sind;
	private ControleDeNavegacao controleFb01tmpserv;
	private ControleDeNavegacao controleFb01vincemp;
	private ControleDeNavegacao controleFb01categ;
	private ControleDeNavegacao controleFb01oco;
	private ControleDeNavegacao controleFb01tsrais;
	private ControleDeNavegacao controleFb01admisrais;
	/**
	 * Unlike the controls above, these two are bound to columns of sprFb011s rather than to text
	 * fields, so they are read and set per row index through getObjetoInSpread and
	 * setObjetoIdSpread.
	 */
	private ControleDeNavegacao controleFb011eve;
	private ControleDeNavegacao controleFb011cc;
	private ControleDeNavegacao controleAa47ecivil;
	/**
	 * Asked in nvgFb01trabFocusLost for the situation code of the chosen Ab83, which selects the
	 * entry shown in cmbFb01sit.
	 */
	private Ab83BO ab83BO;
	
	/**
	 * Construtor Padrao da Classe 
	 */
	public SFP0101(Frame parent)
	{
		// Hands the base class the Fb01 prototype, two parallel "attribute;label" lists, and a
		// join clause. Both lists carry the same 56 attributes in the same order; in the second,
		// only fb01codigo and fb01nome are tagged "C" and the rest "N". Ab19 is joined four times
		// under the aliases ab19vincemp, ab19oco, ab19tsrais and ab19admisrais because four Fb01
		// columns point into that one table, and the aliases are what make entries such as
		// "ab19oco.ab19descr" resolvable. Ab20 and Ab96 use INNER JOIN, so in SQL a row with no
		// match there is dropped; every other join is LEFT.
		super(parent, new Fb01(),
				new String[]{"fb01codigo;Código", 
				"fb01nome;Nome", 
				"fb01dtcalc;Data de Cálculo", 
				"fb01dtpgto;Data de Pagamento", 
				"fb01tipo;Tipo", 
				"fb01depir;Dependentes IR", 
				"fb01depsf;Dependentes SF", 
				"fb01endereco;Endereço", 
				"fb01complem;Complemento", 
				"fb01numero;Número", 
				"fb01bairro;Bairro", 
				"aa601nome;Município", 
				"aa66nome;País", 
				"aa62cep;Cep", 
				"fb01cp;Caixa Postal", 
				"aa46descr;Grau de Instrução", 
				"fb01ecivil;Estado Civil", 
				"fb01nasc;Data de Nascimento", 
				"fb01dtadmis;Data de Admissão", 
				"fb01sit;Situação", 
				"ab20codigo;Centro de Custo", 
				"ab20nome;Descrição do Centro de Custo", 
				"fb01hs;Horas Semanais", 
				"ab98codigo;Cargo", 
				"ab98nome;Descrição do Cargo", 
				"fb01salvlr;Valor do Salário", 
				"fb01saltipo;Tipo do Salário", 
				"fb01vt0;Vale Transporte 1", 
				"fb01vt1;Vale Transporte 2", 
				"fb01vt2;Vale Transporte 3", 
				"fb01vt3;Vale Transporte 4", 
				"fb01vt4;Vale Transporte 5", 
				"fb01dvt;Desconto do Vale Transporte", 
				"fb01txconf;Taxa de Contribuição", 
				"ab96codigo;Sindicato", 
				"ab96nome;Descrição do Sindicato", 
				"fb01tsind;Trabalhador Sindicalizado", 
				"fb01cs;Contribuição Sindical", 
				"ab97codigo;Tempo de Serviço", 
				"ab97nome;Descrição do Tempo de Serviço", 
				"fb01dttmpserv;Data Base Tempo de Serviço", 
				"fb01contribinss;Contribuinte do INSS", 
				"ab19vincemp.ab19descr;Vínculo Empregatício", 
				"aa44descr;Categoria", 
				"ab19oco.ab19descr;Ocorrência",
				"fb01ut;Unidade de Trabalho",
				"ab19tsrais.ab19descr;Tipo de salário RAIS", 
				"ab19admisrais.ab19descr;Tipo de Admissão RAIS", 
				"fb01aprendiz;Aprendiz", 
				"fb01cipa;CIPA", 
				"fb01dtexmedico;Data do Exame Médico", 
				"fb01pat;PAT", 
				"fb01alvara;Alvará", 
				"fb01ctpsnum;CTPS Número", 
				"fb01ctpsserie;CTPS Série", 
				"fb01nit;NIT" }, 
				
				new String[]{"fb01codigo;Código;C", 
				"fb01nome;Nome;C", 
				"fb01dtcalc;Data de Cálculo;N", 
				"fb01dtpgto;Data de Pagamento;N", 
				"fb01tipo;Tipo;N", 
				"fb01depir;Dependentes IR;N", 
				"fb01depsf;Dependentes SF;N", 
				"fb01endereco;Endereço;N", 
				"fb01complem;Complemento;N", 
				"fb01numero;Número;N", 
				"fb01bairro;Bairro;N", 
				"aa601nome;Município;N", 
				"aa66nome;País;N", 
				"aa62cep;Cep;N", 
				"fb01cp;Caixa Postal;N", 
				"aa46descr;Grau de Instrução;N", 
				"fb01ecivil;Estado Civil;N", 
				"fb01nasc;Data de Nascimento;N", 
				"fb01dtadmis;Data de Admissão;N", 
				"fb01sit;Situação;N", 
				"ab20codigo;Centro de Custo;N", 
				"ab20nome;Descrição do Centro de Custo;N", 
				"fb01hs;Horas Semanais;N", 
				"ab98codigo;Cargo;N", 
				"ab98nome;Descrição do Cargo;N", 
				"fb01salvlr;Valor do Salário;N", 
				"fb01saltipo;Tipo do Salário;N", 
				"fb01vt0;Vale Transporte 1;N", 
				"fb01vt1;Vale Transporte 2;N", 
				"fb01vt2;Vale Transporte 3;N", 
				"fb01vt3;Vale Transporte 4;N", 
				"fb01vt4;Vale Transporte 5;N", 
				"fb01dvt;Desconto do Vale Transporte;N", 
				"fb01txconf;Taxa de Contribuição;N", 
				"ab96codigo;Sindicato;N", 
				"ab96nome;Descrição do Sindicato;N", 
				"fb01tsind;Trabalhador Sindicalizado;N", 
				"fb01cs;Contribuição Sindical;N", 
				"ab97codigo;Tempo de Serviço;N", 
				"ab97nome;Descrição do Tempo de Serviço;N", 
				"fb01dttmpserv;Data Base Tempo de Serviço;N", 
				"fb01contribinss;Contribuinte do INSS;N", 
				"ab19vincemp.ab19descr;Vínculo Empregatício;N", 
				"aa44descr;Categoria;N", 
				"ab19oco.ab19descr;Ocorrência;N",
				"fb01ut;Unidade de Trabalho;N",
				"ab19tsrais.ab19descr;Tipo de salário RAIS;N", 
				"ab19admisrais.ab19descr;Tipo de Admissão RAIS;N", 
				"fb01aprendiz;Aprendiz;N", 
				"fb01cipa;CIPA;N", 
				"fb01dtexmedico;Data do Exame Médico;N", 
				"fb01pat;PAT;N", 
				"fb01alvara;Alvará;N", 
				"fb01ctpsnum;CTPS Número;N", 
				"fb01ctpsserie;CTPS Série;N", 
				"fb01nit;NIT;N" }, 
				
				"LEFT JOIN Aa601 ON aa601id = fb01municipio " +
				"LEFT JOIN Aa66 ON aa66id = fb01pais " +
				"LEFT JOIN Aa62 ON aa62id = fb01cep " +
				"LEFT JOIN Aa46 ON aa46id = fb01gi " +
				"INNER JOIN Ab20 ON ab20id = fb01cc " +
				"LEFT JOIN Ab98 ON ab98id = fb01cargo " +
				"INNER JOIN Ab96 ON ab96id = fb01sind " +
				"LEFT JOIN Ab97 ON ab97id = fb01tmpserv " +
				"LEFT JOIN Ab19 ab19vincemp ON ab19vincemp.ab19id = fb01vincemp " +
				"LEFT JOIN Aa44 ON aa44id = fb01categ " +
				"LEFT JOIN Ab19 ab19oco ON ab19oco.ab19id = fb01oco " +
				"LEFT JOIN Ab19 ab19tsrais ON ab19tsrais.ab19id = fb01tsrais " +
				"LEFT JOIN Ab19 ab19admisrais ON ab19admisrais.ab19id = fb01admisrais");
		
		this.setTitle("SFP0101 - Arquivo de Valores.");
		// initComponents must run after super: it creates every widget, DAO and navigation control
		// that the overridden hooks below read.
		initComponents();
	}

	/**
	 * Inicializa componentes da tela
	 */
	protected void initComponents()
	{
		// Every widget is instantiated before any layout starts. This lets the layout blocks and
		// the control wiring further down refer to any field without depending on the order in
		// which the blocks appear.
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		lblFb01dtcalc = new Label();
		txtFb01dtcalc = new TextFieldData();
		lblFb01dtpgto = new Label();
		txtFb01dtpgto = new TextFieldData();
		pnlControleFb01trab = new Panel();
		labelFb01trab = new Label();
		nvgFb01trab = new TextFieldNavegacao();
		lblAb83nome = new Label();
		lblAb83codaux = new Label();
		lblFb01tipo = new Label();
		cmbFb01tipo = new ComboBox();
		scrFb011s = new ScrollPane();
		sprFb011s = new Spread();
		panel2 = new Panel();
		lblFb01endereco = new Label();
		txtFb01endereco = new TextFieldString();
		lblFb01numero = new Label();
		txtFb01numero = new TextFieldString();
		lblFb01complem = new Label();
		txtFb01complem = new TextFieldString();
		lblFb01bairro = new Label();
		txtFb01bairro = new TextFieldString();
		lblFb01ecivil = new Label();
		lblFb01sit = new Label();
		cmbFb01sit = new ComboBox();
		lblFb01cs = new Label();
		cmbFb01cs = new ComboBox();
		labelFb01municipio = new Label();
		nvgFb01municipio = new TextFieldNavegacao();
		labelAa66nome = new Label();
		nvgAa66nome = new TextFieldNavegacao();
		labelFb01cep = new Label();
		nvgFb01cep = new TextFieldNavegacao();
		nvgFb01cc = new TextFieldNavegacao();
		labelFb01cc = new Label();
		lblAb20cc = new Label();
		labelFb01cargo = new Label();
		nvgFb01cargo = new TextFieldNavegacao();
		lblAb98cargo = new Label();
		labelFb01sind = new Label();
		nvgFb01sind = new TextFieldNavegacao();
		lblAb96sind = new Label();
		panel5 = new Panel();
		lblFb01dttmpserv = new Label();
		txtFb01dttmpserv = new TextFieldData();
		labelFb01tmpserv = new Label();
		nvgFb01tmpserv = new TextFieldNavegacao();
		lblAb97tmpserv = new Label();
		panel7 = new Panel();
		lblFb01ut = new Label();
		txtFb01ut = new TextFieldString();
		panel8 = new Panel();
		txtFb01depir = new TextFieldInteger();
		txtFb01depsf = new TextFieldInteger();
		lblFb01depir = new Label();
		lblFb01depsf = new Label();
		chkFb01alvara = new CheckBox();
		chkFb01contribinss = new CheckBox();
		label134 = new Label();
		nvgFb01gi = new TextFieldNavegacao();
		lblFb01gi = new Label();
		panel4 = new Panel();
		txtFb01vt0 = new TextFieldInteger();
		txtFb01vt1 = new TextFieldInteger();
		txtFb01vt2 = new TextFieldInteger();
		txtFb01vt3 = new TextFieldInteger();
		txtFb01vt4 = new TextFieldInteger();
		lblFb01dvt = new Label();
		cmbFb01dvt = new ComboBox();
		panel56 = new Panel();
		labelAb81tarais = new Label();
		nvgFb01admisrais = new TextFieldNavegacao();
		lblAb19tarais = new Label();
		labelAb81tsrais = new Label();
		nvgFb01tsrais = new TextFieldNavegacao();
		lblAb19tsrais = new Label();
		label25 = new Label();
		nvgFb01categ = new TextFieldNavegacao();
		lblFb01categ = new Label();
		labelAb81vincemp = new Label();
		nvgFb01vincemp = new TextFieldNavegacao();
		lblAb19vincemp = new Label();
		labelAb81oco = new Label();
		nvgFb01oco = new TextFieldNavegacao();
		lblAb19oco = new Label();
		lblFb01cipa = new Label();
		txtFb01cipa = new TextFieldString();
		lblFb01dtexmedico = new Label();
		txtFb01dtexmedico = new TextFieldData();
		lblFb01txconf = new Label();
		txtFb01txconf = new TextFieldDecimal();
		lblFb01hs = new Label();
		txtFb01hs = new TextFieldInteger();
		lblFb01salvlr = new Label();
		txtFb01salvlr = new TextFieldDecimal();
		chkFb01pat = new CheckBox();
		lblFb01cp = new Label();
		txtFb01cp = new TextFieldInteger();
		chkFb01aprendiz = new CheckBox();
		txtFb01dtnasc = new TextFieldData();
		txtFb01dtadmis = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		lblAb83ctpsnum = new Label();
		txtFb01ctpsnum = new TextFieldString();
		lblAb83ctpsserie = new Label();
		txtFb01ctpsserie = new TextFieldString();
		txtFb01nit = new TextFieldString();
		lblAb83pis = new Label();
		panel41 = new Panel();
		rdoFb01saltipo0 = new RadioButton();
		rdoFb01saltipo1 = new RadioButton();
		txtFb01codigo = new TextFieldString();
		lblFb01codigo = new Label();
		lblFb01nome = new Label();
		txtFb01nome = new TextFieldString();
		chkFb01tsind = new CheckBox();
		nvgAa47ecivil = new TextFieldNavegacao();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: each child is placed by setBounds, so every position and size below is an
		// absolute pixel value and nothing reflows when the window is resized.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setLayout(null);

			//---- lblFb01dtcalc ----
			lblFb01dtcalc.setText("Data do c\u00e1lculo");
			panel1.add(lblFb01dtcalc);
			// Labels sit 6 pixels lower than their fields so the bottoms line up: the label spans
			// y 12 to 26 (12 + 14) and the field spans y 6 to 26 (6 + 20).
			lblFb01dtcalc.setBounds(4, 12, 73, 14);
			panel1.add(txtFb01dtcalc);
			txtFb01dtcalc.setBounds(80, 6, 99, 20);

			//---- lblFb01dtpgto ----
			lblFb01dtpgto.setText("Data do pagamento");
			panel1.add(lblFb01dtpgto);
			lblFb01dtpgto.setBounds(192, 12, 95, 14);
			panel1.add(txtFb01dtpgto);
			txtFb01dtpgto.setBounds(290, 6, 99, 20);

			//======== pnlControleFb01trab ========
			{
				pnlControleFb01trab.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleFb01trab.setLayout(null);

				//---- labelFb01trab ----
				labelFb01trab.setText("C\u00f3digo");
				pnlControleFb01trab.add(labelFb01trab);
				labelFb01trab.setBounds(new Rectangle(new Point(7, 24), labelFb01trab.getPreferredSize()));

				//---- nvgFb01trab ----
				nvgFb01trab.setMaxLength(10);
				// Leaving the worker code field calls nvgFb01trabFocusLost. That method acts only
				// in operation "i" and only when a worker was found, and then fills most of the
				// Dados Cadastrais tab from it.
				nvgFb01trab.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgFb01trabFocusLost(e);
					}
				});
				pnlControleFb01trab.add(nvgFb01trab);
				nvgFb01trab.setBounds(43, 18, 99, 20);

				//---- lblAb83nome ----
				lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				// The two bevelled labels display the chosen worker's ab83nome and ab83codaux;
				// controleFb01trab fills them, not user typing.
				pnlControleFb01trab.add(lblAb83nome);
				lblAb83nome.setBounds(145, 18, 415, 20);

				//---- lblAb83codaux ----
				lblAb83codaux.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleFb01trab.add(lblAb83codaux);
				lblAb83codaux.setBounds(563, 18, 126, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// Preferred size is the furthest right and bottom edge of any child, plus the
					// right and bottom insets. Here lblAb83codaux ends at 563 + 126 = 689 and the
					// 20-pixel-high fields end at 18 + 20 = 38, giving 689 + insets.right by 38 +
					// insets.bottom.
					for(int i = 0; i < pnlControleFb01trab.getComponentCount(); i++) {
						Rectangle bounds = pnlControleFb01trab.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleFb01trab.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleFb01trab.setMinimumSize(preferredSize);
					pnlControleFb01trab.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleFb01trab);
			// Because panel1 has a null layout, these explicit bounds (697 by 49), not the
			// preferred size computed just above, decide how large the worker panel is drawn.
			pnlControleFb01trab.setBounds(0, 32, 697, 49);

			//---- lblFb01tipo ----
			lblFb01tipo.setText("Tipo dos valores");
			panel1.add(lblFb01tipo);
			lblFb01tipo.setBounds(709, 56, 78, 14);

			//---- cmbFb01tipo ----
			cmbFb01tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					cmbFb01tipoFocusLost(e);
				}
			});
			panel1.add(cmbFb01tipo);
			cmbFb01tipo.setBounds(790, 50, 148, 20);

			//======== scrFb011s ========
			{
				scrFb011s.setBorder(new TitledBorder(null, "Arquivo de Valores - Eventos", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprFb011s ----
				sprFb011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrFb011s.setViewportView(sprFb011s);
			}
			panel1.add(scrFb011s);
			scrFb011s.setBounds(0, 83, 940, 401);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// For panel1, the spread's scroll pane is both the widest and the lowest child: 0
				// + 940 = 940 wide and 83 + 401 = 484 high. cmbFb01tipo ends at 790 + 148 = 938,
				// so it does not widen the result.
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
		}
		// First tab: calculation and payment dates, worker, value type and the Fb011 grid.
		tabbedPane1.addTab("Valores", panel1);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//---- lblFb01endereco ----
			lblFb01endereco.setText("Endere\u00e7o");
			panel2.add(lblFb01endereco);
			lblFb01endereco.setBounds(125, 39, 45, 14);

			//---- txtFb01endereco ----
			txtFb01endereco.setMaxLength(60);
			panel2.add(txtFb01endereco);
			txtFb01endereco.setBounds(125, 53, 463, 20);

			//---- lblFb01numero ----
			lblFb01numero.setText("N\u00famero");
			panel2.add(lblFb01numero);
			lblFb01numero.setBounds(628, 39, 37, 14);

			//---- txtFb01numero ----
			txtFb01numero.setMaxLength(10);
			panel2.add(txtFb01numero);
			txtFb01numero.setBounds(628, 53, 77, 20);

			//---- lblFb01complem ----
			lblFb01complem.setText("Complemento");
			panel2.add(lblFb01complem);
			lblFb01complem.setBounds(710, 39, 65, 14);

			//---- txtFb01complem ----
			txtFb01complem.setMaxLength(30);
			panel2.add(txtFb01complem);
			txtFb01complem.setBounds(710, 53, 228, 20);

			//---- lblFb01bairro ----
			lblFb01bairro.setText("Bairro");
			panel2.add(lblFb01bairro);
			lblFb01bairro.setBounds(3, 75, 28, 14);

			//---- txtFb01bairro ----
			txtFb01bairro.setMaxLength(30);
			panel2.add(txtFb01bairro);
			txtFb01bairro.setBounds(3, 89, 241, 20);

			//---- lblFb01ecivil ----
			lblFb01ecivil.setText("Estado civil");
			panel2.add(lblFb01ecivil);
			lblFb01ecivil.setBounds(103, 111, 53, 14);

			//---- lblFb01sit ----
			lblFb01sit.setText("Situa\u00e7\u00e3o");
			panel2.add(lblFb01sit);
			lblFb01sit.setBounds(628, 3, 41, 14);
			panel2.add(cmbFb01sit);
			cmbFb01sit.setBounds(628, 17, 151, 20);

			//---- lblFb01cs ----
			lblFb01cs.setText("Contribui\u00e7\u00e3o sindical");
			panel2.add(lblFb01cs);
			lblFb01cs.setBounds(628, 111, 97, 14);
			panel2.add(cmbFb01cs);
			cmbFb01cs.setBounds(628, 125, 131, 20);

			//---- labelFb01municipio ----
			labelFb01municipio.setText("Munic\u00edpio");
			panel2.add(labelFb01municipio);
			// Position fixed at (286, 75), with the size taken from the label's own preferred size
			// so the text is never clipped.
			labelFb01municipio.setBounds(new Rectangle(new Point(286, 75), labelFb01municipio.getPreferredSize()));

			//---- nvgFb01municipio ----
			nvgFb01municipio.setMaxLength(35);
			panel2.add(nvgFb01municipio);
			nvgFb01municipio.setBounds(286, 89, 302, 20);

			//---- labelAa66nome ----
			labelAa66nome.setText("Pa\u00eds");
			panel2.add(labelAa66nome);
			labelAa66nome.setBounds(628, 75, 19, 14);

			//---- nvgAa66nome ----
			nvgAa66nome.setMaxLength(35);
			panel2.add(nvgAa66nome);
			nvgAa66nome.setBounds(628, 89, 310, 20);

			//---- labelFb01cep ----
			labelFb01cep.setText("CEP");
			panel2.add(labelFb01cep);
			labelFb01cep.setBounds(new Rectangle(new Point(3, 39), labelFb01cep.getPreferredSize()));

			//---- nvgFb01cep ----
			nvgFb01cep.setMaxLength(8);
			panel2.add(nvgFb01cep);
			nvgFb01cep.setBounds(3, 53, 85, 20);

			//---- nvgFb01cc ----
			nvgFb01cc.setMaxLength(7);
			panel2.add(nvgFb01cc);
			nvgFb01cc.setBounds(3, 233, 78, 20);

			//---- labelFb01cc ----
			labelFb01cc.setText("Centro de custo");
			panel2.add(labelFb01cc);
			labelFb01cc.setBounds(3, 219, 92, 14);

			//---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb20cc);
			lblAb20cc.setBounds(83, 233, 333, 20);

			//---- labelFb01cargo ----
			labelFb01cargo.setText("Cargos");
			panel2.add(labelFb01cargo);
			labelFb01cargo.setBounds(new Rectangle(new Point(3, 183), labelFb01cargo.getPreferredSize()));

			//---- nvgFb01cargo ----
			nvgFb01cargo.setMaxLength(5);
			panel2.add(nvgFb01cargo);
			nvgFb01cargo.setBounds(3, 197, 64, 20);

			//---- lblAb98cargo ----
			lblAb98cargo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb98cargo);
			lblAb98cargo.setBounds(69, 197, 347, 20);

			//---- labelFb01sind ----
			labelFb01sind.setText("Sindicato");
			panel2.add(labelFb01sind);
			labelFb01sind.setBounds(new Rectangle(new Point(3, 255), labelFb01sind.getPreferredSize()));

			//---- nvgFb01sind ----
			nvgFb01sind.setMaxLength(3);
			panel2.add(nvgFb01sind);
			nvgFb01sind.setBounds(3, 269, 50, 20);

			//---- lblAb96sind ----
			lblAb96sind.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb96sind);
			lblAb96sind.setBounds(55, 269, 361, 20);

			//======== panel5 ========
			{
				// Titled sub-panel for the Ab97 lookup and its base date; like the others it uses
				// a null layout, so its children's coordinates are relative to the panel.
				panel5.setBorder(new TitledBorder(null, "Adicional de Sal\u00e1rios", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- lblFb01dttmpserv ----
				lblFb01dttmpserv.setText("Data base de c\u00e1lculo");
				panel5.add(lblFb01dttmpserv);
				lblFb01dttmpserv.setBounds(7, 51, 99, 14);
				panel5.add(txtFb01dttmpserv);
				txtFb01dttmpserv.setBounds(109, 45, 99, 20);

				//---- labelFb01tmpserv ----
				labelFb01tmpserv.setText("Tempo de servi\u00e7o");
				panel5.add(labelFb01tmpserv);
				labelFb01tmpserv.setBounds(new Rectangle(new Point(7, 24), labelFb01tmpserv.getPreferredSize()));

				//---- nvgFb01tmpserv ----
				nvgFb01tmpserv.setMaxLength(3);
				panel5.add(nvgFb01tmpserv);
				nvgFb01tmpserv.setBounds(109, 18, 50, 20);

				//---- lblAb97tmpserv ----
				lblAb97tmpserv.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAb97tmpserv);
				lblAb97tmpserv.setBounds(161, 18, 224, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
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
			panel2.add(panel5);
			panel5.setBounds(425, 190, 393, 75);

			//======== panel7 ========
			{
				panel7.setLayout(null);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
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
			panel2.add(panel7);
			// panel7 has no children, so the loop above leaves width and height at 0 and its
			// preferred size is only its right and bottom insets. These bounds therefore place a
			// near-empty area at (678, 444).
			panel7.setBounds(new Rectangle(new Point(678, 444), panel7.getPreferredSize()));

			//---- lblFb01ut ----
			lblFb01ut.setText("Unidade de trabalho");
			panel2.add(lblFb01ut);
			lblFb01ut.setBounds(new Rectangle(new Point(454, 111), lblFb01ut.getPreferredSize()));

			//---- txtFb01ut ----
			txtFb01ut.setMaxLength(15);
			panel2.add(txtFb01ut);
			txtFb01ut.setBounds(454, 125, 134, 20);

			//======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Dependentes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				//---- txtFb01depir ----
				txtFb01depir.setWorkLong(false);
				// Dependent counts are capped at 99. nvgFb01trabFocusLost fills them from ab831Dao
				// counts and exibirObjeto from the stored record.
				txtFb01depir.setMaxValue(99L);
				panel8.add(txtFb01depir);
				txtFb01depir.setBounds(90, 18, 20, 20);

				//---- txtFb01depsf ----
				txtFb01depsf.setWorkLong(false);
				txtFb01depsf.setMaxValue(99L);
				panel8.add(txtFb01depsf);
				txtFb01depsf.setBounds(90, 45, 20, 20);

				//---- lblFb01depir ----
				lblFb01depir.setText("Quantidade IR");
				panel8.add(lblFb01depir);
				lblFb01depir.setBounds(8, 24, 80, 14);

				//---- lblFb01depsf ----
				lblFb01depsf.setText("Quantidade SF");
				panel8.add(lblFb01depsf);
				lblFb01depsf.setBounds(8, 51, 80, 14);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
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
			panel2.add(panel8);
			panel8.setBounds(822, 190, 118, 75);

			//---- chkFb01alvara ----
			chkFb01alvara.setText("Possui alvar\u00e1 judicial para trabalhar");
			panel2.add(chkFb01alvara);
			chkFb01alvara.setBounds(new Rectangle(new Point(3, 459), chkFb01alvara.getPreferredSize()));

			//---- chkFb01contribinss ----
			chkFb01contribinss.setText("Contribuinte do INSS");
			panel2.add(chkFb01contribinss);
			chkFb01contribinss.setBounds(3, 434, 134, 18);

			//---- label134 ----
			label134.setText("Grau de instru\u00e7\u00e3o");
			panel2.add(label134);
			label134.setBounds(new Rectangle(new Point(3, 291), label134.getPreferredSize()));

			//---- nvgFb01gi ----
			nvgFb01gi.setMaxLength(2);
			panel2.add(nvgFb01gi);
			nvgFb01gi.setBounds(3, 306, 45, 20);

			//---- lblFb01gi ----
			lblFb01gi.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFb01gi);
			lblFb01gi.setBounds(50, 306, 366, 20);

			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Vale Transporte", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				//---- txtFb01vt0 ----
				txtFb01vt0.setWorkLong(false);
				// Each of the five vale-transporte fields starts out showing "000" and accepts at
				// most 999. exibirObjeto or the worker lookup overwrite the starting text.
				txtFb01vt0.setText("000");
				txtFb01vt0.setMaxValue(999L);
				panel4.add(txtFb01vt0);
				txtFb01vt0.setBounds(234, 19, 28, 20);

				//---- txtFb01vt1 ----
				txtFb01vt1.setWorkLong(false);
				txtFb01vt1.setText("000");
				txtFb01vt1.setMaxValue(999L);
				panel4.add(txtFb01vt1);
				txtFb01vt1.setBounds(270, 19, 28, 20);

				//---- txtFb01vt2 ----
				txtFb01vt2.setWorkLong(false);
				txtFb01vt2.setText("000");
				txtFb01vt2.setMaxValue(999L);
				panel4.add(txtFb01vt2);
				txtFb01vt2.setBounds(306, 19, 28, 20);

				//---- txtFb01vt3 ----
				txtFb01vt3.setWorkLong(false);
				txtFb01vt3.setText("000");
				txtFb01vt3.setMaxValue(999L);
				panel4.add(txtFb01vt3);
				txtFb01vt3.setBounds(342, 19, 28, 20);

				//---- txtFb01vt4 ----
				txtFb01vt4.setWorkLong(false);
				txtFb01vt4.setText("000");
				txtFb01vt4.setMaxValue(999L);
				panel4.add(txtFb01vt4);
				txtFb01vt4.setBounds(378, 19, 28, 20);

				//---- lblFb01dvt ----
				lblFb01dvt.setText("Desconto");
				panel4.add(lblFb01dvt);
				lblFb01dvt.setBounds(7, 25, 48, 14);
				panel4.add(cmbFb01dvt);
				cmbFb01dvt.setBounds(56, 19, 152, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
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
			panel2.add(panel4);
			panel4.setBounds(1, 328, 417, 48);

			//======== panel56 ========
			{
				panel56.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel56.setLayout(null);

				//---- labelAb81tarais ----
				labelAb81tarais.setText("Tipo da admiss\u00e3o - RAIS");
				panel56.add(labelAb81tarais);
				// Fixed 118-pixel width with the label's preferred height, so it keeps a set width
				// but is never vertically clipped.
				labelAb81tarais.setBounds(6, 8, 118, labelAb81tarais.getPreferredSize().height);

				//---- nvgFb01admisrais ----
				nvgFb01admisrais.setMaxLength(2);
				panel56.add(nvgFb01admisrais);
				nvgFb01admisrais.setBounds(6, 22, 50, 20);

				//---- lblAb19tarais ----
				lblAb19tarais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19tarais);
				lblAb19tarais.setBounds(58, 22, 447, 20);

				//---- labelAb81tsrais ----
				labelAb81tsrais.setText("Tipo de sal\u00e1rio - RAIS");
				panel56.add(labelAb81tsrais);
				labelAb81tsrais.setBounds(6, 45, 108, labelAb81tsrais.getPreferredSize().height);

				//---- nvgFb01tsrais ----
				nvgFb01tsrais.setMaxLength(1);
				panel56.add(nvgFb01tsrais);
				nvgFb01tsrais.setBounds(6, 59, 50, 20);

				//---- lblAb19tsrais ----
				lblAb19tsrais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19tsrais);
				lblAb19tsrais.setBounds(58, 59, 447, 20);

				//---- label25 ----
				label25.setText("Categoria do trabalhador");
				panel56.add(label25);
				label25.setBounds(new Rectangle(new Point(6, 82), label25.getPreferredSize()));

				//---- nvgFb01categ ----
				nvgFb01categ.setMaxLength(2);
				panel56.add(nvgFb01categ);
				nvgFb01categ.setBounds(6, 96, 50, 20);

				//---- lblFb01categ ----
				lblFb01categ.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblFb01categ);
				lblFb01categ.setBounds(58, 96, 447, 20);

				//---- labelAb81vincemp ----
				labelAb81vincemp.setText("V\u00ednculo empregat\u00edcio");
				panel56.add(labelAb81vincemp);
				labelAb81vincemp.setBounds(6, 119, 100, labelAb81vincemp.getPreferredSize().height);

				//---- nvgFb01vincemp ----
				nvgFb01vincemp.setMaxLength(2);
				panel56.add(nvgFb01vincemp);
				nvgFb01vincemp.setBounds(6, 133, 50, 20);

				//---- lblAb19vincemp ----
				lblAb19vincemp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19vincemp);
				lblAb19vincemp.setBounds(58, 133, 447, 20);

				//---- labelAb81oco ----
				labelAb81oco.setText("Ocorr\u00eancia");
				panel56.add(labelAb81oco);
				labelAb81oco.setBounds(6, 156, 55, labelAb81oco.getPreferredSize().height);

				//---- nvgFb01oco ----
				nvgFb01oco.setMaxLength(2);
				panel56.add(nvgFb01oco);
				nvgFb01oco.setBounds(6, 170, 50, 20);

				//---- lblAb19oco ----
				lblAb19oco.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19oco);
				lblAb19oco.setBounds(58, 170, 447, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel56.getComponentCount(); i++) {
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
			panel2.add(panel56);
			// The untitled panel groups the four Ab19 lookups and the Aa44 lookup; each code field
			// is 50 pixels wide, with a 447-pixel description label beside it.
			panel56.setBounds(427, 278, 511, 199);

			//---- lblFb01cipa ----
			lblFb01cipa.setText("Participa\u00e7\u00e3o na CIPA");
			panel2.add(lblFb01cipa);
			lblFb01cipa.setBounds(new Rectangle(new Point(163, 388), lblFb01cipa.getPreferredSize()));

			//---- txtFb01cipa ----
			txtFb01cipa.setMaxLength(20);
			panel2.add(txtFb01cipa);
			txtFb01cipa.setBounds(268, 382, 148, 20);

			//---- lblFb01dtexmedico ----
			lblFb01dtexmedico.setText("\u00daltimo exame m\u00e9dico");
			panel2.add(lblFb01dtexmedico);
			lblFb01dtexmedico.setBounds(211, 413, 102, lblFb01dtexmedico.getPreferredSize().height);
			panel2.add(txtFb01dtexmedico);
			txtFb01dtexmedico.setBounds(317, 407, 99, 20);

			//---- lblFb01txconf ----
			lblFb01txconf.setText("Confederativa %");
			panel2.add(lblFb01txconf);
			lblFb01txconf.setBounds(273, 438, 85, lblFb01txconf.getPreferredSize().height);

			//---- txtFb01txconf ----
			txtFb01txconf.setMaxValue(999.99);
			// The confederativa rate accepts values from -999.99 to 999.99, including negative
			// values.
			txtFb01txconf.setMinValue(-999.99);
			panel2.add(txtFb01txconf);
			txtFb01txconf.setBounds(363, 432, 53, 20);

			//---- lblFb01hs ----
			lblFb01hs.setText("Horas semanais");
			panel2.add(lblFb01hs);
			lblFb01hs.setBounds(new Rectangle(new Point(315, 463), lblFb01hs.getPreferredSize()));

			//---- txtFb01hs ----
			txtFb01hs.setWorkLong(false);
			// Weekly hours start as "00" and are capped at 99. The width comes from the field's
			// preferred size, not a fixed number.
			txtFb01hs.setText("00");
			txtFb01hs.setMaxValue(99L);
			panel2.add(txtFb01hs);
			txtFb01hs.setBounds(396, 457, txtFb01hs.getPreferredSize().width, 20);

			//---- lblFb01salvlr ----
			lblFb01salvlr.setText("Sal\u00e1rio");
			panel2.add(lblFb01salvlr);
			lblFb01salvlr.setBounds(new Rectangle(new Point(628, 147), lblFb01salvlr.getPreferredSize()));
			panel2.add(txtFb01salvlr);
			txtFb01salvlr.setBounds(628, 161, 131, 20);

			//---- chkFb01pat ----
			chkFb01pat.setText("Participante PAT");
			panel2.add(chkFb01pat);
			chkFb01pat.setBounds(3, 409, 110, chkFb01pat.getPreferredSize().height);

			//---- lblFb01cp ----
			lblFb01cp.setText("Caixa postal");
			panel2.add(lblFb01cp);
			lblFb01cp.setBounds(new Rectangle(new Point(3, 111), lblFb01cp.getPreferredSize()));

			//---- txtFb01cp ----
			txtFb01cp.setWorkLong(false);
			panel2.add(txtFb01cp);
			txtFb01cp.setBounds(3, 125, 57, 20);

			//---- chkFb01aprendiz ----
			chkFb01aprendiz.setText("Aprendiz");
			panel2.add(chkFb01aprendiz);
			chkFb01aprendiz.setBounds(3, 384, 67, chkFb01aprendiz.getPreferredSize().height);
			panel2.add(txtFb01dtnasc);
			txtFb01dtnasc.setBounds(3, 161, 105, 20);
			panel2.add(txtFb01dtadmis);
			txtFb01dtadmis.setBounds(139, 161, 105, 20);

			//---- label1 ----
			label1.setText("Data de nascimento");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(3, 147), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Data de admiss\u00e3o");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(139, 147), label2.getPreferredSize()));

			//---- lblAb83ctpsnum ----
			lblAb83ctpsnum.setText("CTPS N\u00famero");
			panel2.add(lblAb83ctpsnum);
			lblAb83ctpsnum.setBounds(286, 147, 69, 14);

			//---- txtFb01ctpsnum ----
			txtFb01ctpsnum.setMaxLength(8);
			panel2.add(txtFb01ctpsnum);
			txtFb01ctpsnum.setBounds(286, 161, 64, 20);

			//---- lblAb83ctpsserie ----
			lblAb83ctpsserie.setText("CTPS S\u00e9rie");
			panel2.add(lblAb83ctpsserie);
			lblAb83ctpsserie.setBounds(373, 147, 63, 14);

			//---- txtFb01ctpsserie ----
			txtFb01ctpsserie.setMaxLength(5);
			panel2.add(txtFb01ctpsserie);
			txtFb01ctpsserie.setBounds(373, 161, 43, 20);

			//---- txtFb01nit ----
			txtFb01nit.setMaxLength(18);
			panel2.add(txtFb01nit);
			txtFb01nit.setBounds(454, 161, 134, 20);

			//---- lblAb83pis ----
			lblAb83pis.setText("PIS/PASEP/SUS");
			panel2.add(lblAb83pis);
			lblAb83pis.setBounds(454, 147, 85, 14);

			//======== panel41 ========
			{
				panel41.setBorder(new TitledBorder(null, "Tipo de Sal\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel41.setLayout(null);

				//---- rdoFb01saltipo0 ----
				rdoFb01saltipo0.setText("Horista");
				// Horista is the selected and default choice, so a new record stores fb01saltipo 0
				// unless Mensalista is picked.
				rdoFb01saltipo0.setSelectDefault(true);
				rdoFb01saltipo0.setSelected(true);
				panel41.add(rdoFb01saltipo0);
				rdoFb01saltipo0.setBounds(9, 13, 52, rdoFb01saltipo0.getPreferredSize().height);

				//---- rdoFb01saltipo1 ----
				rdoFb01saltipo1.setText("Mensalista");
				panel41.add(rdoFb01saltipo1);
				rdoFb01saltipo1.setBounds(72, 13, 68, rdoFb01saltipo1.getPreferredSize().height);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel41.getComponentCount(); i++) {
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
			panel2.add(panel41);
			panel41.setBounds(789, 148, 151, 35);

			//---- txtFb01codigo ----
			txtFb01codigo.setMaxLength(10);
			panel2.add(txtFb01codigo);
			txtFb01codigo.setBounds(3, 17, 85, 20);

			//---- lblFb01codigo ----
			lblFb01codigo.setText("C\u00f3digo");
			panel2.add(lblFb01codigo);
			lblFb01codigo.setBounds(3, 3, 45, 14);

			//---- lblFb01nome ----
			lblFb01nome.setText("Nome");
			panel2.add(lblFb01nome);
			lblFb01nome.setBounds(125, 3, 36, 14);

			//---- txtFb01nome ----
			txtFb01nome.setMaxLength(70);
			panel2.add(txtFb01nome);
			txtFb01nome.setBounds(125, 17, 463, 20);

			//---- chkFb01tsind ----
			chkFb01tsind.setText("Trabalhador sindicalizado");
			panel2.add(chkFb01tsind);
			chkFb01tsind.setBounds(791, 122, 143, chkFb01tsind.getPreferredSize().height);

			//---- nvgAa47ecivil ----
			nvgAa47ecivil.setMaxLength(15);
			panel2.add(nvgAa47ecivil);
			// The marital-status lookup shows aa47descr text only; controleAa47ecivil resolves it
			// and there is no separate code box.
			nvgAa47ecivil.setBounds(103, 125, 313, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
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
		// Second tab: personal, address, contract and RAIS data copied from or edited for the
		// worker.
		tabbedPane1.addTab("Dados Cadastrais", panel2);

		contentPane.add(tabbedPane1);
		// The tab pane fills the window at (1, 1), 946 by 510. The content pane's preferred size
		// then becomes 947 by 511 plus insets, which pack() uses to size the dialog.
		tabbedPane1.setBounds(1, 1, 946, 510);

		{
			// compute preferred size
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
		pack();
		// pack() has to run first so the window has its final size before it is centred over its
		// owner.
		setLocationRelativeTo(getOwner());
		
		//---- rdoFb01saltipo ----
		ButtonGroup rdoFb01saltipo = new ButtonGroup();
		rdoFb01saltipo.add(rdoFb01saltipo0);
		rdoFb01saltipo.add(rdoFb01saltipo1);
		
		// DAOs and the business object come from static factories and are only used after the
		// window loads: aa131dao in windowLoad, ab831Dao and ab83BO in the worker focus handler.
		aa131dao = RootDAO.factory.getAa131DAO();
		ab831Dao = RootDAO.factory.getAb831DAO();
		
		ab83BO = ProcessoMultitec.factory.getAb83BO();
		
		//---- ab83 ----
		controleFb01trab = new ControleDeNavegacao(Ab83.class);
		// The worker lookup feeds three widgets: the typed code plus the two read-only labels for
		// name and codaux.
		controleFb01trab.adicionaComponente(nvgFb01trab, "ab83codigo");
		controleFb01trab.adicionaComponente(lblAb83nome, "ab83nome");
		controleFb01trab.adicionaComponente(lblAb83codaux, "ab83codaux");
		
		//---- aa66 ----
		controleFb01pais = new ControleDeNavegacao(Aa66.class);
		controleFb01pais.adicionaComponente(nvgAa66nome, "aa66nome");

		//---- aa62 ----
		controleFb01cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio") {
			@Override
			protected void preencherComponentes(Object[] resultSet, int indice) {
				super.preencherComponentes(resultSet, indice);
				if (resultSet != null) {
					Aa62 aa62 = (Aa62) controleFb01cep.getObjeto();
					controleFb01municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601() == null ? null : aa62.getAa601().getAa601id());
				} else {
					controleFb01municipio.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		// Choosing a CEP writes aa62endereco, aa62complem and aa62bairro into the address fields.
		// Any code that sets the CEP and then wants other address text must set those fields after
		// the CEP.
		controleFb01cep.adicionaComponente(nvgFb01cep, "aa62cep");
		controleFb01cep.adicionaComponente(txtFb01endereco, "aa62endereco");
		controleFb01cep.adicionaComponente(txtFb01complem, "aa62complem");
		controleFb01cep.adicionaComponente(txtFb01bairro, "aa62bairro");
		controleFb01cep.adicionaAtributoOculto("aa62municipio");

		//---- aa601 ----
		controleFb01municipio = new ControleDeNavegacao(Aa601.class);
		controleFb01municipio.adicionaComponente(nvgFb01municipio, "aa601nome");

		//---- aa46 ----
		controleFb01gi = new ControleDeNavegacao(Aa46.class);
		controleFb01gi.adicionaComponente(nvgFb01gi, "aa46codigo");
		controleFb01gi.adicionaComponente(lblFb01gi, "aa46descr");

		//---- ab20 ----
		controleFb01cc = new ControleDeNavegacao(Ab20.class);
		controleFb01cc.adicionaComponente(nvgFb01cc, "ab20codigo");
		controleFb01cc.adicionaComponente(lblAb20cc, "ab20nome");

		//---- ab98 ----
		controleFb01cargo = new ControleDeNavegacao(Ab98.class);
		controleFb01cargo.adicionaComponente(nvgFb01cargo, "ab98codigo");
		controleFb01cargo.adicionaComponente(lblAb98cargo, "ab98nome");

		//---- ab96 ----
		controleFb01sind = new ControleDeNavegacao(Ab96.class);
		controleFb01sind.adicionaComponente(nvgFb01sind, "ab96codigo");
		controleFb01sind.adicionaComponente(lblAb96sind, "ab96nome");

		//---- ab97 ----
		controleFb01tmpserv = new ControleDeNavegacao(Ab97.class);
		controleFb01tmpserv.adicionaComponente(nvgFb01tmpserv, "ab97codigo");
		controleFb01tmpserv.adicionaComponente(lblAb97tmpserv, "ab97nome");

		//---- ab19 - vincemp ----
		controleFb01vincemp = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo" + 
						RootDAO.getWhereEmpresa("AND", Ab19.class, SFP0101.this.getIdClientServer()), "grupo", 55);
			}
		};
		controleFb01vincemp.adicionaComponente(nvgFb01vincemp, "ab19codigo");
		controleFb01vincemp.adicionaComponente(lblAb19vincemp, "ab19descr");

		//---- aa44 ----
		controleFb01categ = new ControleDeNavegacao(Aa44.class);
		controleFb01categ.adicionaComponente(nvgFb01categ, "aa44codigo");
		controleFb01categ.adicionaComponente(lblFb01categ, "aa44descr");

		//---- ab19 - oco ----
		controleFb01oco = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
				// Same Ab19 filter as above, with group 56.
				return ParametrosWhere.createWhere("ab19grupo = :grupo" + 
						RootDAO.getWhereEmpresa("AND", Ab19.class, SFP0101.this.getIdClientServer()), "grupo", 56);
			}
		};
		controleFb01oco.adicionaComponente(nvgFb01oco, "ab19codigo");
		controleFb01oco.adicionaComponente(lblAb19oco, "ab19descr");

		//---- ab19 - tsrais ----
		controleFb01tsrais = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
				// Same Ab19 filter, with group 57.
				return ParametrosWhere.createWhere("ab19grupo = :grupo" +
						RootDAO.getWhereEmpresa("AND", Ab19.class, SFP0101.this.getIdClientServer()), "grupo", 57);
			}
		};
		controleFb01tsrais.adicionaComponente(nvgFb01tsrais, "ab19codigo");
		controleFb01tsrais.adicionaComponente(lblAb19tsrais, "ab19descr");

		//---- ab19 - admisrais ----
		controleFb01admisrais = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
				// Same Ab19 filter, with group 53.
				return ParametrosWhere.createWhere("ab19grupo = :grupo" + 
						RootDAO.getWhereEmpresa("AND", Ab19.class, SFP0101.this.getIdClientServer()), "grupo", 53);
			}
		};
		controleFb01admisrais.adicionaComponente(nvgFb01admisrais, "ab19codigo");
		controleFb01admisrais.adicionaComponente(lblAb19tarais, "ab19descr");
		
		//---- fb011 ----
		sprFb011s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent e)
			{
				super.rowInserted(e);
				sprFb011s.setValueAt(9, e.getRow(), "Tipo do Valor");
				
				// Both conditions are needed: with no worker, or a worker without Ab20, the row's
				// C. Custo is left empty and validarRegistro will later require it.
				if (controleFb01trab.getObjeto() != null && ((Ab83) controleFb01trab.getObjeto()).getAb20() != null) {
					Ab83 ab83 = (Ab83) controleFb01trab.getObjeto();
					controleFb011cc.setObjetoIdSpread(ab83.getAb20().getAb20id(), e.getRow());
				}
			}
		});
		// Column order and names must match the string keys used by the controls and by
		// setValueAt/getValor* calls. "Descrição Evento", "Tipo do Evento" and "Descrição C.
		// Custo" are filled by lookups and are not editable.
		sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(30, true)).setNome("Evento").setLarguraTexto(5));
		sprFb011s.adicionaColuna(new ColunaString().setNome("Descrição Evento").setLarguraTexto(24).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo do Evento").setLarguraTexto(15).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(30, true)).setNome("C. Custo").setLarguraTexto(6));
		sprFb011s.adicionaColuna(new ColunaString().setNome("Descrição C. Custo").setLarguraTexto(18).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo do Valor").setLarguraTexto(18));
		// Base and Valor take two decimals between 0 and 9.999999999999998E13; REF is capped at
		// 999.99.
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999999998E13)).setNome("Base").setLarguraTexto(15)); //fb011base
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("REF").setLarguraTexto(8)); //fb011ref
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999999998E13)).setNome("Valor").setLarguraTexto(15)); //fb011valor
		// Holds the Fb011 object behind a row, so comporObjeto can update an existing instance
		// instead of creating a new one. New rows have null here.
		sprFb011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread runs after all columns are added. The spread controls below are attached
		// only after it, to columns that already exist.
		sprFb011s.configuraSpread();
		
		//---- ab93 ----
		controleFb011eve = new ControleDeNavegacao(Ab93.class);
		// Binds Ab93 to the grid. ab93codigo is the editable lookup column "Evento", and the name
		// and type fill the two columns next to it.
		controleFb011eve.adicionaComponente(sprFb011s, "ab93codigo", "Evento", true);
		controleFb011eve.adicionaComponente(sprFb011s, "ab93nome", "Descrição Evento");
		controleFb011eve.adicionaComponente(sprFb011s, "ab93tipo", "Tipo do Evento");

		//---- ab20 ----
		controleFb011cc = new ControleDeNavegacao(Ab20.class);
		// Same binding for Ab20 in the C. Custo columns; rowInserted also uses this control to
		// preset a row's cost centre.
		controleFb011cc.adicionaComponente(sprFb011s, "ab20codigo", "C. Custo", true);
		controleFb011cc.adicionaComponente(sprFb011s, "ab20nome", "Descrição C. Custo");
		
		//---- aa47 ----
		controleAa47ecivil = new ControleDeNavegacao(Aa47.class);
		controleAa47ecivil.adicionaComponente(nvgAa47ecivil, "aa47descr");

		// The three mandatory entity classes match the worker, cost-centre and union checks in
		// validarRegistro, and the Ab20/Ab96 INNER JOINs passed to the base class.
		super.setEntidadesObrigatorias(Ab83.class, Ab20.class, Ab96.class);
		txtFb01dtnasc.setExibeDefault(true);
		txtFb01dtadmis.setExibeDefault(true);
		super.setExibeControleThread(true);
		// Focus starts on the calculation date, the first of the three unique-key fields.
		super.setComponenteFocoDefault(txtFb01dtcalc);
		
		// Tab order walks the Valores tab first (date, payment date, worker, type) and then the
		// Dados Cadastrais tab roughly top to bottom, ending with the RAIS lookups. Widgets left
		// out of this list, such as the read-only labels, are not part of the sequence.
		super.setFocusOrder(txtFb01dtcalc, txtFb01dtpgto, nvgFb01trab,
				cmbFb01tipo, txtFb01codigo, txtFb01nome, nvgFb01cep,
				txtFb01endereco, txtFb01numero, txtFb01complem, txtFb01bairro,
				nvgFb01municipio, nvgAa66nome, txtFb01cp, nvgAa47ecivil, cmbFb01sit,
				txtFb01ut, cmbFb01cs, chkFb01tsind, txtFb01dtnasc, txtFb01dtadmis,
				txtFb01ctpsnum, txtFb01ctpsserie, txtFb01nit, txtFb01salvlr, rdoFb01saltipo0, rdoFb01saltipo1,
				nvgFb01cargo, nvgFb01cc, nvgFb01sind, nvgFb01gi, cmbFb01dvt, txtFb01vt0,
				txtFb01vt1, txtFb01vt2, txtFb01vt3, txtFb01vt4, chkFb01aprendiz,
				txtFb01cipa, chkFb01pat, txtFb01dtexmedico, chkFb01contribinss,
				txtFb01txconf, chkFb01alvara, txtFb01hs, nvgFb01tmpserv, txtFb01dttmpserv,
				txtFb01depir, txtFb01depsf, nvgFb01admisrais, nvgFb01tsrais,
				nvgFb01categ, nvgFb01vincemp, nvgFb01oco);
	}

	@Override
	protected void windowLoad()
	{
		// Fills the four form combos and the two spread combo columns from legend lists.
		// setSelectedByStartText in exibirObjeto can only find an entry after these lists are
		// loaded.
		try {
			((ColunaComboBox) sprFb011s.getColuna("Tipo do Evento")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprFb011s.getColuna("Tipo do Valor")).addItens(aa131dao.findLegendaByNome("fb011tipo"));
			cmbFb01tipo.addItens(aa131dao.findLegendaByNome("fb01tipo"));
			cmbFb01sit.addItens(aa131dao.findLegendaByNome("fb01sit"));
			cmbFb01dvt.addItens(aa131dao.findLegendaByNome("fb01dvt"));
			cmbFb01cs.addItens(aa131dao.findLegendaByNome("fb01cs"));
		} catch (Exception e) {
			// Any failure loading a legend shows the error and closes the form, so it is never
			// used with empty combos.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected void operarTela()
	{
		// In change mode ("a") the date of calculation, the worker and the type are locked, since
		// they form the unique key.
		if (super.getOperacao().equals("a")) {
			txtFb01dtcalc.setHabilitado(false);
			nvgFb01trab.setHabilitado(false);
			cmbFb01tipo.setHabilitado(false);
		} else if (super.getOperacao().equals("b")) {
			txtFb01dtcalc.setHabilitado(true);
			nvgFb01trab.setHabilitado(true);
			cmbFb01tipo.setHabilitado(true);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto)
	{
		// Copies every stored Fb01 value into its widget and then rebuilds the grid from the Fb011
		// set. Each relation goes through its control by id, and a null relation passes null,
		// which clears that lookup.
		Fb01 fb01 = (Fb01) objeto;

		this.txtFb01dtcalc.setValor(fb01.getFb01dtcalc());
		this.txtFb01dtpgto.setValor(fb01.getFb01dtpgto());
		this.controleFb01trab.setObjetoIdTextFieldNavegacao(fb01.getAb83() == null ? null : fb01.getAb83().getAb83id());
		// The combos are selected by the stored number matched against the start of the entry
		// text. The same 1 is passed to getStartNumber in comporObjeto, so the value read back is
		// the one shown.
		this.cmbFb01tipo.setSelectedByStartText(fb01.getFb01tipo(), 1);
		this.txtFb01depir.setValor(fb01.getFb01depir());
		this.txtFb01depsf.setValor(fb01.getFb01depsf());
		// The CEP is set before the address fields. Its lookup writes endereco, complem and
		// bairro, and its override sets the município, so the stored values assigned afterwards
		// are the ones that stay on screen.
		this.controleFb01cep.setObjetoIdTextFieldNavegacao(fb01.getAa62() == null ? null : fb01.getAa62().getAa62id());
		this.txtFb01endereco.setValor(fb01.getFb01endereco());
		this.txtFb01complem.setValor(fb01.getFb01complem());
		this.txtFb01numero.setValor(fb01.getFb01numero());
		this.txtFb01bairro.setValor(fb01.getFb01bairro());
		// Setting the município after the CEP makes the record's own Aa601 replace whatever the
		// CEP override just chose.
		this.controleFb01municipio.setObjetoIdTextFieldNavegacao(fb01.getAa601() == null ? null : fb01.getAa601().getAa601id());
		this.controleFb01pais.setObjetoIdTextFieldNavegacao(fb01.getAa66() == null ? null : fb01.getAa66().getAa66id());
		this.txtFb01cp.setValor(fb01.getFb01cp());
		this.controleFb01gi.setObjetoIdTextFieldNavegacao(fb01.getAa46() == null ? null : fb01.getAa46().getAa46id());
		this.controleAa47ecivil.setObjetoIdTextFieldNavegacao(fb01.getAa47() != null ? fb01.getAa47().getAa47id() : null);
		this.cmbFb01sit.setSelectedByStartText(fb01.getFb01sit(), 1);
		this.controleFb01cc.setObjetoIdTextFieldNavegacao(fb01.getAb20() == null ? null : fb01.getAb20().getAb20id());
		this.txtFb01hs.setValor(fb01.getFb01hs());
		this.controleFb01cargo.setObjetoIdTextFieldNavegacao(fb01.getAb98() == null ? null : fb01.getAb98().getAb98id());
		this.txtFb01salvlr.setValor(fb01.getFb01salvlr());
		// Exactly one button ends up selected for stored 0 or 1. Any other value leaves both
		// unselected in the group.
		this.rdoFb01saltipo0.setSelected(fb01.getFb01saltipo().equals(0));
		this.rdoFb01saltipo1.setSelected(fb01.getFb01saltipo().equals(1));
		this.txtFb01vt0.setValor(fb01.getFb01vt0());
		this.txtFb01vt1.setValor(fb01.getFb01vt1());
		this.txtFb01vt2.setValor(fb01.getFb01vt2());
		this.txtFb01vt3.setValor(fb01.getFb01vt3());
		this.txtFb01vt4.setValor(fb01.getFb01vt4());
		this.cmbFb01dvt.setSelectedByStartText(fb01.getFb01dvt(), 1);
		this.txtFb01txconf.setValor(fb01.getFb01txconf());
		this.controleFb01sind.setObjetoIdTextFieldNavegacao(fb01.getAb96() == null ? null : fb01.getAb96().getAb96id());
		// Flags are stored as integers: only 1 checks the box, and every other value, including 0,
		// leaves it clear.
		this.chkFb01tsind.setSelected(fb01.getFb01tsind().equals(1));
		this.cmbFb01cs.setSelectedByStartText(fb01.getFb01cs(), 1);
		this.controleFb01tmpserv.setObjetoIdTextFieldNavegacao(fb01.getAb97() == null ? null : fb01.getAb97().getAb97id());
		this.txtFb01dttmpserv.setValor(fb01.getFb01dttmpserv());
		this.chkFb01contribinss.setSelected(fb01.getFb01contribinss().equals(1));
		this.controleFb01vincemp.setObjetoIdTextFieldNavegacao(fb01.getAb19ByFb01vincemp() == null ? null : fb01.getAb19ByFb01vincemp().getAb19id());
		this.controleFb01categ.setObjetoIdTextFieldNavegacao(fb01.getAa44() == null ? null : fb01.getAa44().getAa44id());
		this.controleFb01oco.setObjetoIdTextFieldNavegacao(fb01.getAb19ByFb01oco() == null ? null : fb01.getAb19ByFb01oco().getAb19id());
		this.txtFb01ut.setValor(fb01.getFb01ut());
		this.controleFb01tsrais.setObjetoIdTextFieldNavegacao(fb01.getAb19ByFb01tsrais() == null ? null : fb01.getAb19ByFb01tsrais().getAb19id());
		this.controleFb01admisrais.setObjetoIdTextFieldNavegacao(fb01.getAb19ByFb01admisrais() == null ? null : fb01.getAb19ByFb01admisrais().getAb19id());
		this.chkFb01aprendiz.setSelected(fb01.getFb01aprendiz().equals(1));
		this.txtFb01cipa.setValor(fb01.getFb01cipa());
		this.txtFb01dtexmedico.setValor(fb01.getFb01dtexmedico());
		this.chkFb01pat.setSelected(fb01.getFb01pat().equals(1));
		this.chkFb01alvara.setSelected(fb01.getFb01alvara().equals(1));

		this.txtFb01codigo.setValor(fb01.getFb01codigo());
		this.txtFb01nome.setValor(fb01.getFb01nome());
		this.txtFb01dtnasc.setValor(fb01.getFb01nasc());
		this.txtFb01dtadmis.setValor(fb01.getFb01dtadmis());
		this.txtFb01ctpsnum.setValor(fb01.getFb01ctpsnum());
		this.txtFb01ctpsserie.setValor(fb01.getFb01ctpsserie());
		this.txtFb01nit.setValor(fb01.getFb01nit());

		//Aba Valores
		this.sprFb011s.apagarSpread();
		// Rows are shown sorted by the string "ab93codigo/ab20codigo" using plain String
		// comparison. For example, "10/1010001" sorts before "9/1010001" because '1' precedes '9'.
		// Two Fb011 entries with the same event and cost-centre codes compare equal, so the
		// TreeSet keeps only the first one added.
		TreeSet<Fb011> fb011s = new TreeSet<Fb011>(new Comparator<Fb011>() {
			@Override
			public int compare(Fb011 oldFb011, Fb011 newFb011) {
				return (oldFb011.getAb93().getAb93codigo() + "/" + oldFb011.getAb20().getAb20codigo())
				.compareTo(newFb011.getAb93().getAb93codigo() + "/" + newFb011.getAb20().getAb20codigo());
			}
		});
		fb011s.addAll(fb01.getFb011s());
		
		// addRow appends at the end, so a counter that starts at 0 and increases once per added
		// row always points at the row just created.
		int indice = 0;
		for (Fb011 fb011 : fb011s) {
			if (fb011 == null) {
				continue;
			}

			sprFb011s.addRow();
			
			// Setting the event by id fills Evento and Descrição Evento through controleFb011eve.
			// The event type is then written into Tipo do Evento from the same Ab93.
			controleFb011eve.setObjetoIdSpread(fb011.getAb93().getAb93id(), indice);
			sprFb011s.setValueAt(fb011.getAb93().getAb93tipo(), indice, "Tipo do Evento");
			
			// The cost centre is set by id through controleFb011cc, filling both cost-centre
			// columns.
			controleFb011cc.setObjetoIdSpread(fb011.getAb20().getAb20id(), indice);
			sprFb011s.setValueAt(fb011.getFb011tipo(), indice, "Tipo do Valor");

			sprFb011s.setValueAt(fb011.getFb011base(), indice, "Base");
			sprFb011s.setValueAt(fb011.getFb011ref(), indice, "REF");
			sprFb011s.setValueAt(fb011.getFb011valor(), indice, "Valor");
			sprFb011s.setValueAt(fb011, indice, "instancia");

			indice++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		// Checks run in a fixed order and the first failure throws, carrying the attribute name
		// the base class can use to point at the field. Only the first problem found is reported
		// each time.
		if (txtFb01dtcalc.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data de cálculo.", "fb01dtcalc");
		}
		if (txtFb01dtpgto.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data de pagamento.", "fb01dtpgto");
		}
		if (controleFb01trab.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fb01trab");
		}
		// Only the code is required here; the worker's name field is not checked.
		if (txtFb01codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código do trabalhador.", "fb01codigo");
		}
		Ab20 ab20cc = (Ab20) controleFb01cc.getObjeto();
		if (ab20cc == null) {
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "fb01cc");
		}
		// A cost centre whose ab20codigo has fewer than 7 characters is rejected with the "não
		// pode ser grupo" message. For example, "1010" (4 characters) fails, while "1010001" (7
		// characters) passes.
		if(ab20cc.getAb20codigo().length() < 7) {
			throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "fb01cc");
		}
		if (controleFb01sind.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o sindicato.", "fb01sind");
		}
		// Each grid row needs an event and a non-group cost centre. The exception carries the
		// spread, row index and column name of the offending cell.
		for (int indice = 0; indice < sprFb011s.getRowCount(); indice++) {
			if (controleFb011eve.getObjetoInSpread(indice) == null) {
				throw new ValidacaoSpreadException("Necessário informar o evento.", sprFb011s, indice, "Evento");
			}
			Ab20 ab20cc2 = (Ab20) controleFb011cc.getObjetoInSpread(indice);
			if (ab20cc2 == null) {
				throw new ValidacaoSpreadException("Necessário informar o centro de custo.", sprFb011s, indice, "C. Custo");
			} else {
				if(ab20cc2.getAb20codigo().length() < 7) {
					throw new ValidacaoSpreadException("O centro de custo não pode ser grupo.", sprFb011s, indice, "C. Custo");
				}
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException
	{
		// Writes every widget back into the given Fb01 and then rebuilds its Fb011 set from the
		// grid. It mirrors exibirObjeto field for field, so a field added to one method needs
		// adding to the other.
		Fb01 fb01 = (Fb01) objeto;

		fb01.setFb01dtcalc(this.txtFb01dtcalc.getValorDate());
		fb01.setFb01dtpgto(this.txtFb01dtpgto.getValorDate());
		fb01.setAb83((Ab83) this.controleFb01trab.getObjeto());
		// getStartNumber(1) yields the number of the selected entry, the same form exibirObjeto
		// matches with setSelectedByStartText.
		fb01.setFb01tipo(this.cmbFb01tipo.getStartNumber(1));
		fb01.setFb01depir(this.txtFb01depir.getValorInteger());
		fb01.setFb01depsf(this.txtFb01depsf.getValorInteger());
		fb01.setFb01endereco(this.txtFb01endereco.getValorString());
		fb01.setFb01complem(this.txtFb01complem.getValorString());
		fb01.setFb01numero(this.txtFb01numero.getValorString());
		fb01.setFb01bairro(this.txtFb01bairro.getValorString());
		fb01.setAa601((Aa601) (Object) this.controleFb01municipio.getObjeto());
		fb01.setAa66((Aa66) this.controleFb01pais.getObjeto());
		fb01.setAa62((Aa62) this.controleFb01cep.getObjeto());
		fb01.setFb01cp(this.txtFb01cp.getValorInteger());
		fb01.setAa46((Aa46) this.controleFb01gi.getObjeto());
		fb01.setAa47((Aa47) this.controleAa47ecivil.getObjeto());
		fb01.setFb01sit(this.cmbFb01sit.getStartNumber(1));
		fb01.setAb20((Ab20) this.controleFb01cc.getObjeto());
		fb01.setFb01hs(this.txtFb01hs.getValorInteger());
		fb01.setAb98((Ab98) this.controleFb01cargo.getObjeto());
		fb01.setFb01salvlr(this.txtFb01salvlr.getValorDecimal());
		// Stores 1 only when Mensalista is selected; otherwise 0, which is also the default
		// Horista choice.
		fb01.setFb01saltipo(this.rdoFb01saltipo1.isSelected() ? 1 : 0);
		fb01.setFb01vt0(this.txtFb01vt0.getValorInteger());
		fb01.setFb01vt1(this.txtFb01vt1.getValorInteger());
		fb01.setFb01vt2(this.txtFb01vt2.getValorInteger());
		fb01.setFb01vt3(this.txtFb01vt3.getValorInteger());
		fb01.setFb01vt4(this.txtFb01vt4.getValorInteger());
		fb01.setFb01dvt(this.cmbFb01dvt.getStartNumber(1));
		fb01.setFb01txconf(this.txtFb01txconf.getValorDecimal());
		fb01.setAb96((Ab96) this.controleFb01sind.getObjeto());
		// Checkboxes are written back as 1 when checked and 0 when not, matching the equals(1)
		// reads in exibirObjeto.
		fb01.setFb01tsind(this.chkFb01tsind.isSelected() ? 1 : 0);
		fb01.setFb01cs(this.cmbFb01cs.getStartNumber(1));
		fb01.setAb97((Ab97) this.controleFb01tmpserv.getObjeto());
		fb01.setFb01dttmpserv(this.txtFb01dttmpserv.getValorDate());
		fb01.setFb01contribinss(this.chkFb01contribinss.isSelected() ? 1 : 0);
		fb01.setAb19ByFb01vincemp((Ab19) this.controleFb01vincemp.getObjeto());
		fb01.setAa44((Aa44) this.controleFb01categ.getObjeto());
		fb01.setAb19ByFb01oco((Ab19) this.controleFb01oco.getObjeto());
		fb01.setFb01ut(this.txtFb01ut.getValorString());
		fb01.setAb19ByFb01tsrais((Ab19) this.controleFb01tsrais.getObjeto());
		fb01.setAb19ByFb01admisrais((Ab19) this.controleFb01admisrais.getObjeto());
		fb01.setFb01aprendiz(this.chkFb01aprendiz.isSelected() ? 1 : 0);
		fb01.setFb01cipa(this.txtFb01cipa.getValorString());
		fb01.setFb01dtexmedico(this.txtFb01dtexmedico.getValorDate());
		fb01.setFb01pat(this.chkFb01pat.isSelected() ? 1 : 0);
		fb01.setFb01alvara(this.chkFb01alvara.isSelected() ? 1 : 0);

		fb01.setFb01codigo(this.txtFb01codigo.getValorString());
		fb01.setFb01nome(this.txtFb01nome.getValorString());
		fb01.setFb01nasc(this.txtFb01dtnasc.getValorDate());
		fb01.setFb01dtadmis(this.txtFb01dtadmis.getValorDate());
		fb01.setFb01ctpsnum(this.txtFb01ctpsnum.getValorString());
		fb01.setFb01ctpsserie(this.txtFb01ctpsserie.getValorString());
		fb01.setFb01nit(this.txtFb01nit.getValorString());

		// These three values come from base-class state rather than from widgets on this form:
		// getEmpresaCentralizadora for fb01.getNomeEmpCentralizadora(), getDataUsrUltimaAlteracao,
		// and the inherited txtNivel.
		fb01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb01.getNomeEmpCentralizadora()));
		fb01.setFb01du(super.getDataUsrUltimaAlteracao());
		fb01.setFb01nv(txtNivel.getValorInteger());

		// The set is cleared and then refilled from the grid, so rows deleted in the grid
		// disappear from the record, while kept rows go back in as the same instances taken from
		// "Instancia".
		if (fb01.getFb011s() != null) {
			fb01.getFb011s().clear();
		}

		for (int i = 0; i < sprFb011s.getRowCount(); i++) {
			// Checked once per row, so a cancel requested during a long grid stops composition at
			// the next row with ThreadCanceladaException.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			// Progress uses a 1-based row number. For example, the first of three rows shows
			// "Compondo divisões: 1 de 3.".
			super.setMensagem("Compondo divisões: " + (i+1) + " de " + sprFb011s.getRowCount() + ".");
			
			// A row loaded by exibirObjeto brings back its Fb011; a row added in the grid has
			// none, so a new Fb011 is created for it.
			Fb011 fb011 = (Fb011) sprFb011s.getValueAt(i, "Instancia");
			if (fb011 == null) {
				fb011 = new Fb011();
			}

			fb011.setAb93((Ab93) controleFb011eve.getObjetoInSpread(i));
			fb011.setAb20((Ab20) controleFb011cc.getObjetoInSpread(i));
			fb011.setFb011tipo(sprFb011s.getValorInteger(i, "Tipo do Valor"));
			fb011.setFb011base(sprFb011s.getValorDecimal(i, "Base"));
			fb011.setFb011ref(sprFb011s.getValorDecimal(i, "REF"));
			fb011.setFb011valor(sprFb011s.getValorDecimal(i, "Valor"));
			fb01.addToFb011s(fb011);
		}

	}
	
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objeto) {
		// Builds the same where clause as getWhereValidacaoUniqueKey: calculation date, worker id
		// and type, plus the company clause. An empty date or worker binds null.
		Date fb01dtcalc = this.txtFb01dtcalc.getValorDate() == null ? null : 
			this.txtFb01dtcalc.getValorDate();
		Long fb01trab = this.controleFb01trab.getObjeto() == null ? null : 
			this.controleFb01trab.getObjeto().getValorId();
		// The type is read as an int, so it is always bound to a number, unlike the date and
		// worker, which can be null.
		int tipoFb01 = this.cmbFb01tipo.getStartNumber(1);
		
		return ParametrosWhere.createWhere("fb01dtcalc = :dataFb01 AND fb01trab = :idAb83 AND fb01tipo = :tipoFb01" +
				RootDAO.getWhereEmpresa("AND", Fb01.class, getIdClientServer()), 
				new String[] {"dataFb01", "idAb83", "tipoFb01"},
				new Object[] { fb01dtcalc, fb01trab, tipoFb01 } );
	}

	/**
	 * Runs the unique-key check as soon as the type combo loses focus, using the current date,
	 * worker and type.
	 */
	private void cmbFb01tipoFocusLost(FocusEvent e)
	{
		this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	/**
	 * Example: with worker id 42 and type 1 selected, the parameters are the date from
	 * txtFb01dtcalc, 42 and 1, appended with the company clause for getIdClientServer().
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		Date fb01dtcalc = this.txtFb01dtcalc.getValorDate() == null ? null : 
			this.txtFb01dtcalc.getValorDate();
		Long fb01trab = this.controleFb01trab.getObjeto() == null ? null : 
			this.controleFb01trab.getObjeto().getValorId();
		int tipoFb01 = this.cmbFb01tipo.getStartNumber(1);
		
		return ParametrosWhere.createWhere("fb01dtcalc = :dataFb01 AND fb01trab = :idAb83 AND fb01tipo = :tipoFb01" +
				RootDAO.getWhereEmpresa("AND", Fb01.class, getIdClientServer()), 
				new String[] {"dataFb01", "idAb83", "tipoFb01"},
				new Object[] { fb01dtcalc, fb01trab, tipoFb01 } );
	}

	/**
	 * Copies the chosen Ab83's data into the form, but only in operation "i" and only when the
	 * worker lookup has an entity. In every other case it returns without touching the widgets.
	 */
	private void nvgFb01trabFocusLost(FocusEvent e)
	{
		try {
			if (!super.getOperacao().equals("i")) {
				return;
			}

			Ab83 ab83 = (Ab83) controleFb01trab.getObjeto();
			if (ab83 == null) {
				return;
			}
			// The record's own code and name start as the worker's ab83codigo and ab83nome; the
			// user can still edit them afterwards.
			this.txtFb01codigo.setValor(ab83.getAb83codigo());
			this.txtFb01nome.setValor(ab83.getAb83nome());
			// As in exibirObjeto, the CEP is set first so the worker's own address, complement,
			// district and município written next replace what the CEP lookup filled in.
			this.controleFb01cep.setObjetoIdTextFieldNavegacao(ab83.getAa62ByAb83cep() == null ? null : ab83.getAa62ByAb83cep().getAa62id());
			this.txtFb01endereco.setValor(ab83.getAb83endereco());
			this.txtFb01numero.setValor(ab83.getAb83numero());
			this.txtFb01complem.setValor(ab83.getAb83complem());
			this.txtFb01bairro.setValor(ab83.getAb83bairro());
			this.controleFb01municipio.setObjetoIdTextFieldNavegacao(ab83.getAa601ByAb83municipio() == null ? null : ab83.getAa601ByAb83municipio().getAa601id());
			this.controleFb01pais.setObjetoIdTextFieldNavegacao(ab83.getAa66ByAb83pais() == null ? null : ab83.getAa66ByAb83pais().getAa66id());
			this.txtFb01cp.setValor(ab83.getAb83cp());
			this.controleAa47ecivil.setObjetoIdTextFieldNavegacao(ab83.getAa47() != null ? ab83.getAa47().getAa47id() : null);

			// The situation is not read from the Ab83 fields; it comes from ab83BO and selects the
			// cmbFb01sit entry by that number.
			int situacaoAtualTrab = ab83BO.obterSituacaoDoTrabalhador(ab83);
			cmbFb01sit.setSelectedByStartText(Integer.valueOf(situacaoAtualTrab));
			
			this.txtFb01ut.setValor(ab83.getAb83ut());
			this.cmbFb01cs.setSelectedByStartText(ab83.getAb83cs(), 1);
			this.chkFb01tsind.setSelected(ab83.getAb83tsind().equals(1));
			this.txtFb01dtnasc.setValor(ab83.getAb83nasc());
			this.txtFb01dtadmis.setValor(ab83.getAb83dtadmis());
			this.txtFb01ctpsnum.setValor(ab83.getAb83ctpsnum());
			this.txtFb01ctpsserie.setValor(ab83.getAb83ctpsserie());
			this.txtFb01nit.setValor(ab83.getAb83nit());
			this.txtFb01salvlr.setValor(ab83.getAb83salvlr());
			this.rdoFb01saltipo0.setSelected(ab83.getAb83saltipo().equals(0));
			this.rdoFb01saltipo1.setSelected(ab83.getAb83saltipo().equals(1));
			this.controleFb01cargo.setObjetoIdTextFieldNavegacao(ab83.getAb98() == null ? null : ab83.getAb98().getAb98id());
			this.controleFb01cc.setObjetoIdTextFieldNavegacao(ab83.getAb20() == null ? null : ab83.getAb20().getAb20id());
			// The union is taken from the worker's getAb96ByAb83sindsindical relation.
			this.controleFb01sind.setObjetoIdTextFieldNavegacao(ab83.getAb96ByAb83sindsindical() == null ? null : ab83.getAb96ByAb83sindsindical().getAb96id());
			this.controleFb01gi.setObjetoIdTextFieldNavegacao(ab83.getAa46() == null ? null : ab83.getAa46().getAa46id());
			this.cmbFb01dvt.setSelectedByStartText(ab83.getAb83dvt(), 1);
			this.txtFb01vt0.setValor(ab83.getAb83vt0());
			this.txtFb01vt1.setValor(ab83.getAb83vt1());
			this.txtFb01vt2.setValor(ab83.getAb83vt2());
			this.txtFb01vt3.setValor(ab83.getAb83vt3());
			this.txtFb01vt4.setValor(ab83.getAb83vt4());
			this.chkFb01aprendiz.setSelected(ab83.getAb83aprendiz().equals(1));
			this.chkFb01pat.setSelected(ab83.getAb83pat().equals(1));
			this.chkFb01contribinss.setSelected(ab83.getAb83contribinss().equals(1));
			this.chkFb01alvara.setSelected(ab83.getAb83alvara().equals(1));
			this.txtFb01cipa.setValor(ab83.getAb83cipa());
			this.txtFb01dtexmedico.setValor(ab83.getAb83dtexmedico());
			this.txtFb01txconf.setValor(ab83.getAb83txconf());
			this.txtFb01hs.setValor(ab83.getAb83hs());
			this.controleFb01tmpserv.setObjetoIdTextFieldNavegacao(ab83.getAb97() == null ? null : ab83.getAb97().getAb97id());
			this.txtFb01dttmpserv.setValor(ab83.getAb83dttmpserv());
			// Dependent counts come from two ab831Dao queries by ab83id rather than from fields on
			// the Ab83.
			this.txtFb01depir.setValor(ab831Dao.findAb831QtdeDependentesIR(ab83.getAb83id()));
			this.txtFb01depsf.setValor(ab831Dao.findAb831QtdeDependentesSF(ab83.getAb83id()));
			this.controleFb01admisrais.setObjetoIdTextFieldNavegacao(ab83.getAb19ByAb83admisrais() == null ? null : ab83.getAb19ByAb83admisrais().getAb19id());
			this.controleFb01tsrais.setObjetoIdTextFieldNavegacao(ab83.getAb19ByAb83tsrais() == null ? null : ab83.getAb19ByAb83tsrais().getAb19id());
			this.controleFb01categ.setObjetoIdTextFieldNavegacao(ab83.getAa44() == null ? null : ab83.getAa44().getAa44id());
			this.controleFb01vincemp.setObjetoIdTextFieldNavegacao(ab83.getAb19ByAb83vincemp() == null ? null : ab83.getAb19ByAb83vincemp().getAb19id());
			this.controleFb01oco.setObjetoIdTextFieldNavegacao(ab83.getAb19ByAb83oco() == null ? null : ab83.getAb19ByAb83oco().getAb19id());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados do trabalhador.");
		}
	}

	/**
	 * The public accessors from here to the end only return widget fields. They hand out the live
	 * components, so a caller that changes one changes this form directly.
	 */
	public TextFieldString getTxtFb01codigo()
	{
		return txtFb01codigo;
	}

	public Label getLblFb01codigo()
	{
		return lblFb01codigo;
	}

	public Label getLblFb01nome()
	{
		return lblFb01nome;
	}

	public TextFieldString getTxtFb01nome()
	{
		return txtFb01nome;
	}

	public TextFieldData getTxtFb01dtnasc()
	{
		return txtFb01dtnasc;
	}

	public TextFieldData getTxtFb01dtadmis()
	{
		return txtFb01dtadmis;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLblAb83ctpsnum()
	{
		return lblAb83ctpsnum;
	}

	public TextFieldString getTxtFb01ctpsnum()
	{
		return txtFb01ctpsnum;
	}

	public Label getLblAb83ctpsserie()
	{
		return lblAb83ctpsserie;
	}

	public TextFieldString getTxtFb01ctpsserie()
	{
		return txtFb01ctpsserie;
	}

	public TextFieldString getTxtFb01nit()
	{
		return txtFb01nit;
	}

	public Label getLblAb83pis()
	{
		return lblAb83pis;
	}

	public Label getLblAb83codaux()
	{
		return lblAb83codaux;
	}

	public RadioButton getRdoFb01saltipo0()
	{
		return rdoFb01saltipo0;
	}

	public RadioButton getRdoFb01saltipo1()
	{
		return rdoFb01saltipo1;
	}

	public TabbedPane getTabbedPane1()
	{
		return tabbedPane1;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLblFb01dtcalc()
	{
		return lblFb01dtcalc;
	}

	public TextFieldData getTxtFb01dtcalc()
	{
		return txtFb01dtcalc;
	}

	public Label getLblFb01dtpgto()
	{
		return lblFb01dtpgto;
	}

	public TextFieldData getTxtFb01dtpgto()
	{
		return txtFb01dtpgto;
	}

	public Panel getPnlControleFb01trab()
	{
		return pnlControleFb01trab;
	}

	public Label getLabelFb01trab()
	{
		return labelFb01trab;
	}

	public TextFieldNavegacao getNvgFb01trab()
	{
		return nvgFb01trab;
	}

	public Label getLblAb83nome()
	{
		return lblAb83nome;
	}

	public Label getLblFb01tipo()
	{
		return lblFb01tipo;
	}

	/**
	 * Returns the type combo whose focus-lost handler runs the unique-key check.
	 */
	public ComboBox getCmbFb01tipo()
	{
		return cmbFb01tipo;
	}

	public ScrollPane getScrFb011s()
	{
		return scrFb011s;
	}

	/**
	 * Returns the Fb011 grid itself. Cells set through it should use the column names defined in
	 * initComponents.
	 */
	public Spread getSprFb011s()
	{
		return sprFb011s;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Label getLblFb01endereco()
	{
		return lblFb01endereco;
	}

	public TextFieldString getTxtFb01endereco()
	{
		return txtFb01endereco;
	}

	public Label getLblFb01numero()
	{
		return lblFb01numero;
	}

	public TextFieldString getTxtFb01numero()
	{
		return txtFb01numero;
	}

	public Label getLblFb01complem()
	{
		return lblFb01complem;
	}

	public TextFieldString getTxtFb01complem()
	{
		return txtFb01complem;
	}

	public Label getLblFb01bairro()
	{
		return lblFb01bairro;
	}

	public TextFieldString getTxtFb01bairro()
	{
		return txtFb01bairro;
	}

	public Label getLblFb01cp()
	{
		return lblFb01cp;
	}

	public TextFieldInteger getTxtFb01cp()
	{
		return txtFb01cp;
	}

	public Label getLblFb01ecivil()
	{
		return lblFb01ecivil;
	}

	public Label getLblFb01sit()
	{
		return lblFb01sit;
	}

	public ComboBox getCmbFb01sit()
	{
		return cmbFb01sit;
	}

	public Label getLblFb01salvlr()
	{
		return lblFb01salvlr;
	}

	public TextFieldDecimal getTxtFb01salvlr()
	{
		return txtFb01salvlr;
	}

	public CheckBox getChkFb01tsind()
	{
		return chkFb01tsind;
	}

	public Label getLblFb01cs()
	{
		return lblFb01cs;
	}

	public ComboBox getCmbFb01cs()
	{
		return cmbFb01cs;
	}

	public Label getLabelFb01municipio()
	{
		return labelFb01municipio;
	}

	public TextFieldNavegacao getNvgFb01municipio()
	{
		return nvgFb01municipio;
	}

	public Label getLabelAa66nome()
	{
		return labelAa66nome;
	}

	public TextFieldNavegacao getNvgAa66nome()
	{
		return nvgAa66nome;
	}

	public Label getLabelFb01cep()
	{
		return labelFb01cep;
	}

	public TextFieldNavegacao getNvgFb01cep()
	{
		return nvgFb01cep;
	}

	public TextFieldNavegacao getNvgFb01gi()
	{
		return nvgFb01gi;
	}

	public Label getLblFb01hs()
	{
		return lblFb01hs;
	}

	public TextFieldInteger getTxtFb01hs()
	{
		return txtFb01hs;
	}

	public TextFieldNavegacao getNvgFb01cc()
	{
		return nvgFb01cc;
	}

	public Label getLabelFb01cc()
	{
		return labelFb01cc;
	}

	public Label getLblAb20cc()
	{
		return lblAb20cc;
	}

	public Label getLabelFb01cargo()
	{
		return labelFb01cargo;
	}

	public TextFieldNavegacao getNvgFb01cargo()
	{
		return nvgFb01cargo;
	}

	public Label getLblAb98cargo()
	{
		return lblAb98cargo;
	}

	/**
	 * Returns the titled panel that holds the two salary-type radio buttons.
	 */
	public Panel getPanel41()
	{
		return panel41;
	}

	public Label getLabelFb01sind()
	{
		return labelFb01sind;
	}

	public TextFieldNavegacao getNvgFb01sind()
	{
		return nvgFb01sind;
	}

	public Label getLblAb96sind()
	{
		return lblAb96sind;
	}

	public CheckBox getChkFb01contribinss()
	{
		return chkFb01contribinss;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public TextFieldInteger getTxtFb01vt0()
	{
		return txtFb01vt0;
	}

	public TextFieldInteger getTxtFb01vt1()
	{
		return txtFb01vt1;
	}

	public TextFieldInteger getTxtFb01vt2()
	{
		return txtFb01vt2;
	}

	public TextFieldInteger getTxtFb01vt3()
	{
		return txtFb01vt3;
	}

	public TextFieldInteger getTxtFb01vt4()
	{
		return txtFb01vt4;
	}

	public Label getLblFb01dvt()
	{
		return lblFb01dvt;
	}

	public ComboBox getCmbFb01dvt()
	{
		return cmbFb01dvt;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Label getLblFb01dttmpserv()
	{
		return lblFb01dttmpserv;
	}

	public TextFieldData getTxtFb01dttmpserv()
	{
		return txtFb01dttmpserv;
	}

	public Label getLabelFb01tmpserv()
	{
		return labelFb01tmpserv;
	}

	public TextFieldNavegacao getNvgFb01tmpserv()
	{
		return nvgFb01tmpserv;
	}

	public Label getLblAb97tmpserv()
	{
		return lblAb97tmpserv;
	}

	public CheckBox getChkFb01aprendiz()
	{
		return chkFb01aprendiz;
	}

	public Label getLblFb01cipa()
	{
		return lblFb01cipa;
	}

	public TextFieldString getTxtFb01cipa()
	{
		return txtFb01cipa;
	}

	public Label getLblFb01dtexmedico()
	{
		return lblFb01dtexmedico;
	}

	public TextFieldData getTxtFb01dtexmedico()
	{
		return txtFb01dtexmedico;
	}

	public CheckBox getChkFb01pat()
	{
		return chkFb01pat;
	}

	public Label getLblFb01ut()
	{
		return lblFb01ut;
	}

	public TextFieldString getTxtFb01ut()
	{
		return txtFb01ut;
	}

	public Panel getPanel56()
	{
		return panel56;
	}

	public TextFieldNavegacao getNvgFb01admisrais()
	{
		return nvgFb01admisrais;
	}

	public Label getLabelAb81tarais()
	{
		return labelAb81tarais;
	}

	public TextFieldNavegacao getNvgFb01tsrais()
	{
		return nvgFb01tsrais;
	}

	public Label getLabelAb81tsrais()
	{
		return labelAb81tsrais;
	}

	public TextFieldNavegacao getNvgFb01oco()
	{
		return nvgFb01oco;
	}

	public Label getLabelAb81oco()
	{
		return labelAb81oco;
	}

	public TextFieldNavegacao getNvgFb01vincemp()
	{
		return nvgFb01vincemp;
	}

	public Label getLabelAb81vincemp()
	{
		return labelAb81vincemp;
	}

	public TextFieldNavegacao getNvgFb01categ()
	{
		return nvgFb01categ;
	}

	public Label getLabel25()
	{
		return label25;
	}

	public Label getLblAb19tarais()
	{
		return lblAb19tarais;
	}

	public Label getLblAb19tsrais()
	{
		return lblAb19tsrais;
	}

	public Label getLblFb01categ()
	{
		return lblFb01categ;
	}

	public Label getLblAb19vincemp()
	{
		return lblAb19vincemp;
	}

	public Label getLblAb19oco()
	{
		return lblAb19oco;
	}

	/**
	 * Returns panel7, which initComponents leaves without children.
	 */
	public Panel getPanel7()
	{
		return panel7;
	}

	public CheckBox getChkFb01alvara()
	{
		return chkFb01alvara;
	}

	public Panel getPanel8()
	{
		return panel8;
	}

	public TextFieldInteger getTxtFb01depir()
	{
		return txtFb01depir;
	}

	public TextFieldInteger getTxtFb01depsf()
	{
		return txtFb01depsf;
	}

	public Label getLblFb01depir()
	{
		return lblFb01depir;
	}

	public Label getLblFb01depsf()
	{
		return lblFb01depsf;
	}

	public Label getLblFb01txconf()
	{
		return lblFb01txconf;
	}

	public TextFieldDecimal getTxtFb01txconf()
	{
		return txtFb01txconf;
	}

	/**
	 * Returns the marital-status lookup field that controleAa47ecivil fills with aa47descr.
	 */
	public TextFieldNavegacao getNvgAa47ecivil()
	{
		return nvgAa47ecivil;
	}

	public Label getLabel134()
	{
		return label134;
	}

	/**
	 * Returns the bevelled label showing aa46descr for the instruction-level lookup.
	 */
	public Label getLblFb01gi()
	{
		return lblFb01gi;
	}
}
