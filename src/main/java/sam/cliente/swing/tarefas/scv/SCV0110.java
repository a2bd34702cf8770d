/*
 * Swing maintenance screen for entity current-account entries (Cb05), each tied to one fiscal
 * document, with an entry tab and a query tab. On the entry tab the user picks a document type and
 * number. Leaving the number field loads that document's items into the item grid, where editing
 * the real or missing quantity recomputes the item's value and loss percentage, then the header
 * totals through calcularTotal and calcularTotalEmbalagens. exibirObjeto copies a Cb05 with its
 * Cb051 items, Cb052 approver rows and Cb053 deductions into the fields and grids, and
 * comporObjeto copies them back, deriving the approval flag from the approver dates. The approve
 * and disapprove buttons hand the selected approver row to SCV0110BO in a background thread and
 * then refresh the record, while the query tab filters, lists and totals entries and opens one on
 * double click.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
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
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0110BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb05DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb051;
import sam.vo.scv.Cb052;
import sam.vo.scv.Cb053;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Extends TelaCadastro, so the record being edited is read with getRegistro and replaced with
 * setRegistro, and the current operation letter comes from getOperacao; every hook below branches
 * on that letter or on the state it leaves in the fields and grids.
 */
public class SCV0110 extends TelaCadastro {


	/**
	 * Index 0 is the entry tab and index 1 the query tab; sprConsultaMouseClicked depends on index
	 * 0 being the entry tab when it switches back after loading a record.
	 */
	private TabbedPane tabContaCorrente;

	// FORM
	private Panel panel1;
	private Panel pnlDocumento;
	private Label labelCb05doc;
	/**
	 * Integer-only document number; losing focus runs the entity/document unique-key check and, in
	 * operation "i", rebuilds the item grid from the document's items.
	 */
	private TextFieldNavegacao nvgCb05doc;
	private Label labelBa10tipo;
	/**
	 * Document type code; the type it selects is the :ab15id parameter of the document navigation
	 * filter, so the document number only resolves within the chosen type.
	 */
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Label lblBa10data;
	/**
	 * Emission date of the chosen document, filled by controleCb05doc; operarTela disables it
	 * except in operation "b", where it becomes a search filter.
	 */
	private TextFieldData txtEa01dtemis;
	/**
	 * Entity code of the chosen document, set indirectly when controleCb05doc pushes the hidden
	 * ea01ent id into controleCb05ent.
	 */
	private TextFieldNavegacao nvgEa01ent;
	private Label label1;
	private Label lblAa80na;
	private Panel pnlLancamento;
	private Label lblCb05data;
	private TextFieldData txtCb05data;
	private Label lblCb05motivo;
	private TextFieldString txtCb05motivo;
	private ScrollPane scrollPane1;
	private TextArea txtCb05obscomplem;
	private Panel panel3;
	private Label lblCb05qttotal;
	/**
	 * Packaging total; read-only and overwritten by calcularTotalEmbalagens with the sum of the
	 * grid's Qtde Embalagens column.
	 */
	private TextFieldDecimal txtCb05qttotal;
	private Label lblCb05qtabatida;
	/**
	 * Deducted packaging quantity; read-only, filled only by exibirObjeto, and subtracted nowhere
	 * on this screen except through the grid column sum in calcularTotalEmbalagens.
	 */
	private TextFieldDecimal txtCb05qtabatida;
	private Label lblCb05qtsaldo;
	/**
	 * Packaging balance, total minus deducted, recomputed by calcularTotalEmbalagens; for example
	 * 20 total and 5 deducted show 15.
	 */
	private TextFieldDecimal txtCb05qtsaldo;
	private Label lblCb05vlrtotal;
	/**
	 * Read-only sum of the item grid's Valor column, rewritten by each calcularTotal call.
	 */
	private TextFieldDecimal txtCb05vlrtotal;
	private Label lblCb05vlrcomplem;
	/**
	 * The one editable amount in the header; its focus loss calls calcularTotal so the balance
	 * always reflects it.
	 */
	private TextFieldDecimal txtCb05vlrcomplem;
	/**
	 * Mirrors cb05aprov equal to 1; operarTela disables it in every operation, so approval changes
	 * only through the approver buttons.
	 */
	private CheckBox chkCb05aprov;
	private Label lblCb05vlrabatido;
	private TextFieldDecimal txtCb05vlrabatido;
	private Label lblCb05vlrsaldo;
	/**
	 * Read-only balance written by calcularTotal as item total plus complementary value minus
	 * deducted value.
	 */
	private TextFieldDecimal txtCb05vlrsaldo;
	private Label labelCb05userresp;
	private TextFieldNavegacao nvgCb05userresp;
	private Label lblAa30nome;
	private ScrollPane scrCb051s;
	/**
	 * Item grid with one row per document item; row count and order come from the document, and
	 * rows can be neither added nor deleted by the user.
	 */
	private Spread sprCb051s;
	private ScrollPane scrCb053s;
	/**
	 * Deductions grid; every column is non-editable, so it only shows what exibirObjeto loads and
	 * comporObjeto writes back.
	 */
	private Spread sprCb053s;
	private Panel pnlAprovacoes;
	private ScrollPane scrCb052s;
	/**
	 * Approver grid: one row per user who must approve, with a date once that user has approved;
	 * row selection drives both approval buttons.
	 */
	private Spread sprCb052s;
	private Button btnAprovar;
	private Button btnDesaprovar;
	private Label label4;
	/**
	 * Sum of the configured document-total column over all items, used as the divisor for the
	 * discount percentage.
	 */
	private TextFieldDecimal txtSomaTotal;
	private Label label5;
	/**
	 * Receives the same value as txtCb05vlrtotal, the sum of the item Valor column.
	 */
	private TextFieldDecimal txtSomaDesconto;
	private Label label6;
	/**
	 * Discount percentage, item value sum times 100 over document-total sum, left at 0 when that
	 * sum is not positive.
	 */
	private TextFieldDecimal txtPercentualDesc;

	// CONSULTA
	private Panel panel2;
	private Panel panel4;
	/**
	 * Balance filter group; rdoLctosComSaldo starts selected and only the first two buttons'
	 * states are passed to the query, so "Ambos" is read as neither being selected.
	 */
	private RadioButton rdoLctosComSaldo;
	private RadioButton rdoLctosAbatidos;
	private RadioButton rdoLctosComSaldoAbatidos;
	private Panel panel5;
	/**
	 * Approval filter group, read the same way as the balance group: only the first two buttons'
	 * states reach the query.
	 */
	private RadioButton rdoLctosAprovados;
	private RadioButton rdoLctosNaoAprovados;
	private RadioButton rdoLctosAprovadosNaoAprovados;
	private Button btnConsultar;
	/**
	 * Query totals row, each the column sum computed in btnConsultarActionPerformed over the rows
	 * returned.
	 */
	private TextFieldDecimal txtTotalComplem;
	private TextFieldDecimal txtTotalAbatido;
	private TextFieldDecimal txtTotalSaldo;
	private TextFieldDecimal txtTotalEmb;
	private TextFieldDecimal txtTotalAbatidaEmb;
	private TextFieldDecimal txtTotalSaldoEmb;
	private Label label2;
	private ScrollPane scrConsulta;
	/**
	 * Query results grid; the hidden cb05id column is what a double click uses to load an entry.
	 */
	private Spread sprConsulta;
	private TextFieldDecimal txtTotalTotal;

	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	/**
	 * Start of the entity code range for the query, bound to controleAb80ConsIni and read through
	 * btlAb80.getWhereInicialFinal.
	 */
	private TextFieldNavegacao nvgAa80ConsIni;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAa80ConsFim;
	private ButtonList btlAb80;
	private Label lblAa80naConsFim;
	private Label lblAa80naConsIni;
	private Label lblAa80niConsFim;
	private Label lblAa80niConsIni;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range for the query, preset in initComponents to a wide default span.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Label label3;

	/**
	 * Navigation controllers: each binds one entity class to fields or grid columns, resolves
	 * typed codes into entity objects and fills the linked descriptive labels.
	 */
	private ControleDeNavegacao controleCb05ent;
	private ControleDeNavegacao controleCb05doc;
	private ControleDeNavegacao controleCb05userresp;
	private ControleDeNavegacao controleCb051item;
	private ControleDeNavegacao controleCb051just;
	private ControleDeNavegacao controleCb052user;
	private ControleDeNavegacao controleCb053tipo;
	private ControleDeNavegacao controleCb053ent;
	/**
	 * Document type controller; its current object feeds the document filter and the search filter
	 * in comporObjetoBusca.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleAb80ConsIni;
	private ControleDeNavegacao controleAb80ConsFim;

	/**
	 * Set in isTarefaValida, not in initComponents, and used only there to read the CAS
	 * parameters.
	 */
	private Ab01DAO ab01Dao;
	private Ea011DAO ea011Dao;
	/**
	 * Used for both the query listing and loading a single entry by id on double click.
	 */
	private Cb05DAO cb05Dao;

	private String campoDocQtde; // nome do campo que será utilizado para quantidades do doc (conf parâm CAMPODOCQTDE)
	/**
	 * The positions are kept as Decimal but always used through intValue, both to build "ea011vlr"
	 * attribute names and to call Ea011.getValor.
	 */
	private Decimal posCampoDocQtde; //posição no vetor de campos (conf parâm CAMPODOCQTDE)
	private String campoDocUnit; // nome do campo que será utilizado para valor unit do doc (conf parâm CAMPODOCUNIT)
	private Decimal posCampoDocUnit; //posição no vetor de campos (conf parâm CAMPODOCUNIT)
	private String campoDocTotal; // nome do campo que será utilizado para valor total do doc (conf parâm CAMPODOCTOTAL)
	private Decimal posCampoDocTotal; //posição no vetor de campos (conf parâm CAMPODOCTOTAL)

	//Usuário que deverão aprovar conta corrente de entidade
	private List<Aa30> usersByAprov;


	/**
	 * Construtor
	 * @param telaPrincipal
	 */
	public SCV0110(java.awt.Frame telaPrincipal) {
		// The base class receives a blank Cb05 prototype, the field/label pairs for its listing,
		// the field/label/flag triples, and the join clause; because every join is INNER, an entry
		// missing its entity, document, document type or responsible user cannot appear in that
		// listing.
		super(
				telaPrincipal,
				new Cb05(),
				new String[] {
						"cb05data;Data do Lcto",
						"ab80codigo;Entidade",
						"aa80na;Nome Entidade",
						"ab15codigo;Tipo de Documento",
						"ab15nome;Nome Tipo de Documento",
						"ea01num;Número",
						"ea01dtemis;Data Emissão",
						"cb05motivo;Motivo",
						"cb05vlrtotal;Valor Total",
						"cb05vlrcomplem;Valor Complementar",
						"cb05vlrabatido;Valor Abatido",
						"cb05vlrsaldo;Saldo",
						"cb05obscomplem;Observações do valor complementar",
						"cb05qttotal;Qtde de embalagens total",
						"cb05qtabatida;Qtde abatida de embalagens",
						"cb05qtsaldo;Saldo de embalagens",
						"cb05aprov;Aprovação",
						"aa30user;Usuário responsável"
				},
				new String[] {
						"cb05data;Data do Lcto;N",	"ab80codigo;Entidade;C",	"aa80na;Nome Entidade;N",
						"ab15codigo;Tipo de Documento;C",	"ab15nome;Nome Tipo de Documento;N",	"ea01num;Número;C",
						"ea01dtemis;Data Emissão;N",	"cb05motivo;Motivo;N",	"cb05vlrtotal;Valor Total;N",
						"cb05vlrcomplem;Valor Complementar;N",	"cb05vlrabatido;Valor Abatido;N",	"cb05vlrsaldo;Saldo;N",
						"cb05obscomplem;Observações do valor complementar;N",	"cb05qttotal;Qtde de embalagens total;N",
						"cb05qtabatida;Qtde abatida de embalagens;N",	"cb05qtsaldo;Saldo de embalagens;N",
						"cb05aprov;Aprovação;N",	"aa30user;Usuário responsável;N"
				},
				"INNER JOIN Ab80 ON ab80id = cb05ent " +
				"INNER JOIN Aa80 ON ab80ent = aa80id " +
				"INNER JOIN Ea01 ON ea01id = cb05doc " +
				"INNER JOIN Ab15 ON ab15id = ea01tipo " +
				"INNER JOIN Aa30 ON aa30id = cb05userresp"
		);

		// initComponents runs after the base constructor, so every widget and controller below
		// exists only from this point on.
		setTitle("SCV0110 - Conta Corrente de Entidade - Dados Gerais");
		initComponents();
	}


	/**
	 * Método que instancia todos os componentes com Spread
	 * quando for instanciado um deles, essa instancia deve estar nesse método
	 */
	protected void initComponents() {

		// Every widget is created first because the layout blocks and controllers below reference
		// widgets across panels; per the method's own note, any new Spread must also be created
		// here.
		tabContaCorrente = new TabbedPane();
		panel1 = new Panel();
		pnlDocumento = new Panel();
		labelCb05doc = new Label();
		nvgCb05doc = new TextFieldNavegacao();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		lblBa10data = new Label();
		txtEa01dtemis = new TextFieldData();
		nvgEa01ent = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80na = new Label();
		pnlLancamento = new Panel();
		lblCb05data = new Label();
		txtCb05data = new TextFieldData();
		lblCb05motivo = new Label();
		txtCb05motivo = new TextFieldString();
		scrollPane1 = new ScrollPane();
		txtCb05obscomplem = new TextArea();
		panel3 = new Panel();
		lblCb05qttotal = new Label();
		txtCb05qttotal = new TextFieldDecimal();
		lblCb05qtabatida = new Label();
		txtCb05qtabatida = new TextFieldDecimal();
		lblCb05qtsaldo = new Label();
		txtCb05qtsaldo = new TextFieldDecimal();
		lblCb05vlrtotal = new Label();
		txtCb05vlrtotal = new TextFieldDecimal();
		lblCb05vlrcomplem = new Label();
		txtCb05vlrcomplem = new TextFieldDecimal();
		chkCb05aprov = new CheckBox();
		lblCb05vlrabatido = new Label();
		txtCb05vlrabatido = new TextFieldDecimal();
		lblCb05vlrsaldo = new Label();
		txtCb05vlrsaldo = new TextFieldDecimal();
		labelCb05userresp = new Label();
		nvgCb05userresp = new TextFieldNavegacao();
		lblAa30nome = new Label();
		scrCb051s = new ScrollPane();
		sprCb051s = new Spread();
		scrCb053s = new ScrollPane();
		sprCb053s = new Spread();
		pnlAprovacoes = new Panel();
		scrCb052s = new ScrollPane();
		sprCb052s = new Spread();
		btnAprovar = new Button();
		btnDesaprovar = new Button();
		label4 = new Label();
		txtSomaTotal = new TextFieldDecimal();
		label5 = new Label();
		txtSomaDesconto = new TextFieldDecimal();
		label6 = new Label();
		txtPercentualDesc = new TextFieldDecimal();
		panel2 = new Panel();
		panel4 = new Panel();
		rdoLctosComSaldo = new RadioButton();
		rdoLctosAbatidos = new RadioButton();
		rdoLctosComSaldoAbatidos = new RadioButton();
		panel5 = new Panel();
		rdoLctosAprovados = new RadioButton();
		rdoLctosNaoAprovados = new RadioButton();
		rdoLctosAprovadosNaoAprovados = new RadioButton();
		btnConsultar = new Button();
		txtTotalComplem = new TextFieldDecimal();
		txtTotalAbatido = new TextFieldDecimal();
		txtTotalSaldo = new TextFieldDecimal();
		txtTotalEmb = new TextFieldDecimal();
		txtTotalAbatidaEmb = new TextFieldDecimal();
		txtTotalSaldoEmb = new TextFieldDecimal();
		label2 = new Label();
		scrConsulta = new ScrollPane();
		sprConsulta = new Spread();
		txtTotalTotal = new TextFieldDecimal();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAa80ConsIni = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAa80ConsFim = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naConsFim = new Label();
		lblAa80naConsIni = new Label();
		lblAa80niConsFim = new Label();
		lblAa80niConsIni = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layouts throughout: each child is placed with explicit setBounds, so moving a
		// widget means editing its coordinates and the preferred-size blocks recompute the
		// container sizes.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setLayout(null);

			//======== pnlDocumento ========
			{
				pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDocumento.setLayout(null);

				//---- labelCb05doc ----
				labelCb05doc.setText("N\u00famero");
				pnlDocumento.add(labelCb05doc);
				labelCb05doc.setBounds(10, 55, 37, 14);

				//---- nvgCb05doc ----
				nvgCb05doc.setNavegacaoIsInteger(true);
				// Nine zeros match the nine-digit limit of the integer editor installed later on
				// this field.
				nvgCb05doc.setText("000000000");
				// Focus loss, not a value change, triggers the item reload, so the grid only
				// refreshes when the user leaves the number field.
				nvgCb05doc.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgCb05docFocusLost(e);
					}
				});
				pnlDocumento.add(nvgCb05doc);
				nvgCb05doc.setBounds(54, 49, 90, 20);

				//---- labelBa10tipo ----
				labelBa10tipo.setText("Tipo");
				pnlDocumento.add(labelBa10tipo);
				labelBa10tipo.setBounds(10, 24, 22, 14);

				//---- nvgEa01tipo ----
				nvgEa01tipo.setMaxLength(5);
				pnlDocumento.add(nvgEa01tipo);
				nvgEa01tipo.setBounds(54, 18, 64, 20);

				//---- lblAb15nome ----
				lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDocumento.add(lblAb15nome);
				lblAb15nome.setBounds(120, 18, 204, 20);

				//---- lblBa10data ----
				lblBa10data.setText("Data");
				pnlDocumento.add(lblBa10data);
				lblBa10data.setBounds(195, 55, 23, 14);
				pnlDocumento.add(txtEa01dtemis);
				txtEa01dtemis.setBounds(223, 49, 99, 20);

				//---- nvgEa01ent ----
				nvgEa01ent.setMaxLength(10);
				pnlDocumento.add(nvgEa01ent);
				nvgEa01ent.setBounds(54, 82, 99, 20);

				//---- label1 ----
				label1.setText("Entidade");
				pnlDocumento.add(label1);
				label1.setBounds(new Rectangle(new Point(10, 88), label1.getPreferredSize()));

				//---- lblAa80na ----
				lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDocumento.add(lblAa80na);
				lblAa80na.setBounds(156, 82, 166, 20);

				{ // compute preferred size
					// Preferred size is the farthest right and bottom edge of any child plus the
					// right and bottom insets; here the widest child is lblAb15nome at 120+204=324
					// and the lowest edge is 82+20=102, before insets are added.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
						Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDocumento.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDocumento.setMinimumSize(preferredSize);
					pnlDocumento.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDocumento);
			// Fixed bounds on panel1 override the computed preferred size for placement; the
			// computed size only matters to the enclosing preferred-size block.
			pnlDocumento.setBounds(0, 0, 333, 112);

			//======== pnlLancamento ========
			{
				// Entry panel with date, motive, complementary notes, packaging box and the amount
				// column; the amounts other than the complementary value are read-only.
				pnlLancamento.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
				pnlLancamento.setLayout(null);

				//---- lblCb05data ----
				lblCb05data.setText("Data");
				pnlLancamento.add(lblCb05data);
				lblCb05data.setBounds(12, 24, 26, 14);
				pnlLancamento.add(txtCb05data);
				txtCb05data.setBounds(38, 18, 99, 20);

				//---- lblCb05motivo ----
				lblCb05motivo.setText("Motivo");
				pnlLancamento.add(lblCb05motivo);
				lblCb05motivo.setBounds(144, 24, 33, 14);

				//---- txtCb05motivo ----
				txtCb05motivo.setMaxLength(60);
				pnlLancamento.add(txtCb05motivo);
				txtCb05motivo.setBounds(178, 17, 386, 21);

				//======== scrollPane1 ========
				{
					scrollPane1.setBorder(new TitledBorder(null, "Obs do valor complementar", TitledBorder.LEADING, TitledBorder.TOP));

					//---- txtCb05obscomplem ----
					txtCb05obscomplem.setMaxLength(0);
					scrollPane1.setViewportView(txtCb05obscomplem);
				}
				pnlLancamento.add(scrollPane1);
				scrollPane1.setBounds(9, 40, 270, 95);

				//======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Embalagens", TitledBorder.LEADING, TitledBorder.TOP));
					panel3.setLayout(null);

					//---- lblCb05qttotal ----
					lblCb05qttotal.setText("Total");
					panel3.add(lblCb05qttotal);
					lblCb05qttotal.setBounds(12, 24, 29, 14);

					//---- txtCb05qttotal ----
					txtCb05qttotal.setEditable(false);
					// Packaging quantities carry six decimal places, matching the six-place
					// quantity columns of the item grid.
					txtCb05qttotal.setMaxCasasDecimais(6);
					panel3.add(txtCb05qttotal);
					txtCb05qttotal.setBounds(55, 17, 106, 21);

					//---- lblCb05qtabatida ----
					lblCb05qtabatida.setText("Abatida");
					panel3.add(lblCb05qtabatida);
					lblCb05qtabatida.setBounds(12, 48, 40, 14);

					//---- txtCb05qtabatida ----
					txtCb05qtabatida.setEditable(false);
					txtCb05qtabatida.setMaxCasasDecimais(6);
					panel3.add(txtCb05qtabatida);
					txtCb05qtabatida.setBounds(55, 41, 106, 21);

					//---- lblCb05qtsaldo ----
					lblCb05qtsaldo.setText("Saldo");
					panel3.add(lblCb05qtsaldo);
					lblCb05qtsaldo.setBounds(12, 73, 30, 14);

					//---- txtCb05qtsaldo ----
					txtCb05qtsaldo.setEditable(false);
					txtCb05qtsaldo.setMaxCasasDecimais(6);
					panel3.add(txtCb05qtsaldo);
					txtCb05qtsaldo.setBounds(55, 65, 106, 21);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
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
				pnlLancamento.add(panel3);
				panel3.setBounds(306, 40, 171, 95);

				//---- lblCb05vlrtotal ----
				lblCb05vlrtotal.setText("Valor");
				pnlLancamento.add(lblCb05vlrtotal);
				lblCb05vlrtotal.setBounds(503, 50, 31, 14);

				//---- txtCb05vlrtotal ----
				txtCb05vlrtotal.setEditable(false);
				pnlLancamento.add(txtCb05vlrtotal);
				txtCb05vlrtotal.setBounds(549, 43, 106, 21);

				//---- lblCb05vlrcomplem ----
				lblCb05vlrcomplem.setText("Complem");
				pnlLancamento.add(lblCb05vlrcomplem);
				lblCb05vlrcomplem.setBounds(503, 73, 45, 14);

				//---- txtCb05vlrcomplem ----
				txtCb05vlrcomplem.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtCb05vlrcomplemFocusLost(e);
					}
				});
				pnlLancamento.add(txtCb05vlrcomplem);
				txtCb05vlrcomplem.setBounds(549, 66, 106, 21);

				//---- chkCb05aprov ----
				chkCb05aprov.setText("Aprovado");
				pnlLancamento.add(chkCb05aprov);
				// Placed inside the entry panel but disabled in every operation; its state is only
				// displayed.
				chkCb05aprov.setBounds(570, 19, 89, 18);

				//---- lblCb05vlrabatido ----
				lblCb05vlrabatido.setText("Abatido");
				pnlLancamento.add(lblCb05vlrabatido);
				lblCb05vlrabatido.setBounds(503, 96, 42, 14);

				//---- txtCb05vlrabatido ----
				txtCb05vlrabatido.setEditable(false);
				pnlLancamento.add(txtCb05vlrabatido);
				txtCb05vlrabatido.setBounds(549, 89, 106, 21);

				//---- lblCb05vlrsaldo ----
				lblCb05vlrsaldo.setText("Saldo");
				pnlLancamento.add(lblCb05vlrsaldo);
				lblCb05vlrsaldo.setBounds(503, 119, 26, 14);

				//---- txtCb05vlrsaldo ----
				txtCb05vlrsaldo.setEditable(false);
				pnlLancamento.add(txtCb05vlrsaldo);
				txtCb05vlrsaldo.setBounds(549, 112, 106, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLancamento.getComponentCount(); i++) {
						Rectangle bounds = pnlLancamento.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLancamento.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLancamento.setMinimumSize(preferredSize);
					pnlLancamento.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlLancamento);
			pnlLancamento.setBounds(335, 0, 666, 141);

			//---- labelCb05userresp ----
			labelCb05userresp.setText("Respons\u00e1vel");
			panel1.add(labelCb05userresp);
			labelCb05userresp.setBounds(4, 122, 64, 14);

			//---- nvgCb05userresp ----
			nvgCb05userresp.setMaxLength(10);
			panel1.add(nvgCb05userresp);
			nvgCb05userresp.setBounds(68, 116, 99, 20);

			//---- lblAa30nome ----
			lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa30nome);
			lblAa30nome.setBounds(170, 116, 161, 20);

			//======== scrCb051s ========
			{
				// The item grid scrolls horizontally because autoresize is switched off later, so
				// all sixteen visible columns keep their text widths.
				scrCb051s.setViewportView(sprCb051s);
			}
			panel1.add(scrCb051s);
			scrCb051s.setBounds(3, 146, 996, 244);

			//======== scrCb053s ========
			{
				scrCb053s.setBorder(new TitledBorder(null, "Abatimentos", TitledBorder.LEADING, TitledBorder.TOP));
				scrCb053s.setViewportView(sprCb053s);
			}
			panel1.add(scrCb053s);
			// Deductions grid sits below the item totals row, which starts at y=394.
			scrCb053s.setBounds(2, 418, 664, 143);

			//======== pnlAprovacoes ========
			{
				pnlAprovacoes.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
				pnlAprovacoes.setLayout(null);

				//======== scrCb052s ========
				{
					scrCb052s.setViewportView(sprCb052s);
				}
				pnlAprovacoes.add(scrCb052s);
				scrCb052s.setBounds(9, 18, 207, 86);

				//---- btnAprovar ----
				btnAprovar.setText("Aprovar");
				btnAprovar.setMnemonic('A');
				// Both approval buttons delegate to handlers that re-check the selected approver
				// row before doing anything.
				btnAprovar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnAprovarActionPerformed(e);
					}
				});
				pnlAprovacoes.add(btnAprovar);
				btnAprovar.setBounds(116, 108, 100, 28);

				//---- btnDesaprovar ----
				btnDesaprovar.setText("Desaprovar");
				btnDesaprovar.setMnemonic('D');
				btnDesaprovar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnDesaprovarActionPerformed(e);
					}
				});
				pnlAprovacoes.add(btnDesaprovar);
				btnDesaprovar.setBounds(9, 108, 100, 28);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlAprovacoes.getComponentCount(); i++) {
						Rectangle bounds = pnlAprovacoes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlAprovacoes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAprovacoes.setMinimumSize(preferredSize);
					pnlAprovacoes.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlAprovacoes);
			pnlAprovacoes.setBounds(781, 418, 226, 143);

			//---- label4 ----
			label4.setText("Total");
			panel1.add(label4);
			// Totals row under the item grid: document total, discount value and discount
			// percentage, all read-only.
			label4.setBounds(new Rectangle(new Point(548, 401), label4.getPreferredSize()));

			//---- txtSomaTotal ----
			txtSomaTotal.setEditable(false);
			txtSomaTotal.setMaxCasasDecimais(6);
			panel1.add(txtSomaTotal);
			// Height follows the component's preferred height so the field matches the look and
			// feel's text height.
			txtSomaTotal.setBounds(578, 394, 131, txtSomaTotal.getPreferredSize().height);

			//---- label5 ----
			label5.setText("Desconto");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(722, 401), label5.getPreferredSize()));

			//---- txtSomaDesconto ----
			txtSomaDesconto.setEditable(false);
			panel1.add(txtSomaDesconto);
			txtSomaDesconto.setBounds(770, 394, 106, txtSomaDesconto.getPreferredSize().height);

			//---- label6 ----
			label6.setText("% Desc.");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(886, 401), label6.getPreferredSize()));

			//---- txtPercentualDesc ----
			txtPercentualDesc.setEditable(false);
			panel1.add(txtPercentualDesc);
			txtPercentualDesc.setBounds(930, 394, 68, txtPercentualDesc.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		// Adding this tab first makes it index 0, which sprConsultaMouseClicked selects after
		// loading an entry.
		tabContaCorrente.addTab("Lan\u00e7amento", panel1);
		tabContaCorrente.setMnemonicAt(0, KeyEvent.VK_L);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//======== panel4 ========
			{
				// Empty-titled borders only frame the two radio groups; the grouping itself is
				// done with ButtonGroups after pack.
				panel4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				panel4.setLayout(null);

				//---- rdoLctosComSaldo ----
				rdoLctosComSaldo.setText("Lan\u00e7amentos com Saldo");
				// Default balance filter: entries with balance.
				rdoLctosComSaldo.setSelected(true);
				panel4.add(rdoLctosComSaldo);
				rdoLctosComSaldo.setBounds(new Rectangle(new Point(5, 7), rdoLctosComSaldo.getPreferredSize()));

				//---- rdoLctosAbatidos ----
				rdoLctosAbatidos.setText("Lan\u00e7amentos Abatidos");
				panel4.add(rdoLctosAbatidos);
				rdoLctosAbatidos.setBounds(new Rectangle(new Point(5, 31), rdoLctosAbatidos.getPreferredSize()));

				//---- rdoLctosComSaldoAbatidos ----
				rdoLctosComSaldoAbatidos.setText("Ambos");
				panel4.add(rdoLctosComSaldoAbatidos);
				rdoLctosComSaldoAbatidos.setBounds(new Rectangle(new Point(5, 55), rdoLctosComSaldoAbatidos.getPreferredSize()));

				{ // compute preferred size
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
			panel4.setBounds(530, 3, 140, 76);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- rdoLctosAprovados ----
				rdoLctosAprovados.setText("Lan\u00e7amentos Aprovados");
				// Default approval filter: approved entries.
				rdoLctosAprovados.setSelected(true);
				panel5.add(rdoLctosAprovados);
				rdoLctosAprovados.setBounds(new Rectangle(new Point(5, 7), rdoLctosAprovados.getPreferredSize()));

				//---- rdoLctosNaoAprovados ----
				rdoLctosNaoAprovados.setText("Lan\u00e7amentos N\u00e3o Aprovados");
				panel5.add(rdoLctosNaoAprovados);
				rdoLctosNaoAprovados.setBounds(new Rectangle(new Point(5, 31), rdoLctosNaoAprovados.getPreferredSize()));

				//---- rdoLctosAprovadosNaoAprovados ----
				rdoLctosAprovadosNaoAprovados.setText("Ambos");
				panel5.add(rdoLctosAprovadosNaoAprovados);
				rdoLctosAprovadosNaoAprovados.setBounds(new Rectangle(new Point(5, 55), rdoLctosAprovadosNaoAprovados.getPreferredSize()));

				{ // compute preferred size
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
			panel5.setBounds(679, 3, 167, 76);

			//---- btnConsultar ----
			btnConsultar.setText("Consultar");
			btnConsultar.setMnemonic('S');
			// The query runs only on this button; changing filters does not refresh the grid.
			btnConsultar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnConsultarActionPerformed(e);
				}
			});
			panel2.add(btnConsultar);
			btnConsultar.setBounds(851, 82, 147, 30);

			//---- txtTotalComplem ----
			txtTotalComplem.setEditable(false);
			panel2.add(txtTotalComplem);
			// Totals are laid out under the grid's columns; txtTotalTotal, placed last, sits
			// leftmost at x=287.
			txtTotalComplem.setBounds(389, 538, 99, txtTotalComplem.getPreferredSize().height);

			//---- txtTotalAbatido ----
			txtTotalAbatido.setEditable(false);
			panel2.add(txtTotalAbatido);
			txtTotalAbatido.setBounds(491, 538, 99, 21);

			//---- txtTotalSaldo ----
			txtTotalSaldo.setEditable(false);
			panel2.add(txtTotalSaldo);
			txtTotalSaldo.setBounds(593, 538, 99, 21);

			//---- txtTotalEmb ----
			txtTotalEmb.setMaxCasasDecimais(6);
			txtTotalEmb.setEditable(false);
			panel2.add(txtTotalEmb);
			txtTotalEmb.setBounds(694, 538, 99, 21);

			//---- txtTotalAbatidaEmb ----
			txtTotalAbatidaEmb.setMaxCasasDecimais(6);
			txtTotalAbatidaEmb.setEditable(false);
			panel2.add(txtTotalAbatidaEmb);
			txtTotalAbatidaEmb.setBounds(795, 538, 99, 21);

			//---- txtTotalSaldoEmb ----
			txtTotalSaldoEmb.setMaxCasasDecimais(6);
			txtTotalSaldoEmb.setEditable(false);
			panel2.add(txtTotalSaldoEmb);
			txtTotalSaldoEmb.setBounds(896, 538, 99, 21);

			//---- label2 ----
			label2.setText("Totais");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(254, 545), label2.getPreferredSize()));

			//======== scrConsulta ========
			{
				// A plain mouse listener receives every click; the handler itself filters for
				// double clicks and operation "c".
				sprConsulta.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprConsultaMouseClicked(e);
					}
				});
				scrConsulta.setViewportView(sprConsulta);
			}
			panel2.add(scrConsulta);
			scrConsulta.setBounds(3, 115, 996, 405);

			//---- txtTotalTotal ----
			txtTotalTotal.setEditable(false);
			panel2.add(txtTotalTotal);
			txtTotalTotal.setBounds(287, 538, 99, 21);

			//======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleAa80.setLayout(null);

				//---- labelAb80codigoIni ----
				labelAb80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

				//---- nvgAa80ConsIni ----
				nvgAa80ConsIni.setMaxLength(10);
				pnlControleAa80.add(nvgAa80ConsIni);
				nvgAa80ConsIni.setBounds(38, 20, 99, nvgAa80ConsIni.getPreferredSize().height);

				//---- labelAb80codigoFin ----
				labelAb80codigoFin.setText("Final");
				pnlControleAa80.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));

				//---- nvgAa80ConsFim ----
				nvgAa80ConsFim.setMaxLength(10);
				pnlControleAa80.add(nvgAa80ConsFim);
				nvgAa80ConsFim.setBounds(38, 45, 99, nvgAa80ConsFim.getPreferredSize().height);
				// Button list that opens an entity picker feeding both range controllers.
				pnlControleAa80.add(btlAb80);
				btlAb80.setBounds(471, 25, 40, 31);

				//---- lblAa80naConsFim ----
				lblAa80naConsFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naConsFim);
				lblAa80naConsFim.setBounds(140, 45, 169, 20);

				//---- lblAa80naConsIni ----
				lblAa80naConsIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naConsIni);
				lblAa80naConsIni.setBounds(140, 20, 169, 20);

				//---- lblAa80niConsFim ----
				lblAa80niConsFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80niConsFim);
				lblAa80niConsFim.setBounds(311, 45, 155, 20);

				//---- lblAa80niConsIni ----
				lblAa80niConsIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80niConsIni);
				lblAa80niConsIni.setBounds(311, 20, 155, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa80.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa80.setMinimumSize(preferredSize);
					pnlControleAa80.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleAa80);
			pnlControleAa80.setBounds(3, 3, 518, 76);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 27), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 54), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				// The start and end dates default to a span wide enough that an untouched filter
				// does not exclude entries by emission date.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(39, 21, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(39, 48, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlDatas2);
			pnlDatas2.setBounds(853, 3, 147, 76);

			//---- label3 ----
			label3.setText("Duplo clique na spread em modo consulta para visualizar o lan\u00e7amento desejado");
			// The hint matches sprConsultaMouseClicked, which ignores double clicks outside
			// operation "c".
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(4, 521), label3.getPreferredSize()));

			{ // compute preferred size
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
		tabContaCorrente.addTab("Consulta", panel2);
		tabContaCorrente.setMnemonicAt(1, KeyEvent.VK_C);

		contentPane.add(tabContaCorrente);
		tabContaCorrente.setBounds(5, 1, 1006, 587);

		{ // compute preferred size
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
		// pack sizes the window from the content pane's preferred size computed just above, so
		// that block must run before this call.
		pack();


		// Grouping happens after layout; without these groups the three radio buttons in each
		// panel could all be selected at once.
		ButtonGroup grupoSaldo = new ButtonGroup();
		grupoSaldo.add(rdoLctosComSaldo);
		grupoSaldo.add(rdoLctosAbatidos);
		grupoSaldo.add(rdoLctosComSaldoAbatidos);

		ButtonGroup grupoAprovacao = new ButtonGroup();
		grupoAprovacao.add(rdoLctosAprovados);
		grupoAprovacao.add(rdoLctosNaoAprovados);
		grupoAprovacao.add(rdoLctosAprovadosNaoAprovados);


		// ab01Dao is not fetched here; it is set in isTarefaValida.
		ea011Dao = RootDAO.factory.getEa011DAO();
		cb05Dao = RootDAO.factory.getCb05DAO();

		// Entity controller shown on the document panel; it is not typed into directly but filled
		// from the chosen document's hidden entity id.
		controleCb05ent = new ControleDeNavegacao(Ab80.class);
		controleCb05ent.adicionaComponente(nvgEa01ent, "ab80codigo");
		controleCb05ent.adicionaComponente(lblAa80na, "aa80na");

		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");


		// The navigation field's text editor is replaced by an integer field before
		// controleCb05doc registers it, so the bound component already has its final editor.
		nvgCb05doc.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Document controller customised in two ways: filling its components also propagates the
		// document's entity and type, and its search filter depends on the selected type.
		controleCb05doc = new ControleDeNavegacao(Ea01.class) {

			@Override
			protected void preencherComponentes(Object[] objetos, int indexRolagem) {
				// The base fill runs first so the visible number and date are set before the
				// dependent controllers are updated.
				super.preencherComponentes(objetos, indexRolagem);
				if(objetos != null && objetos.length > 0) {
					// Indexes 2 and 3 are read as the entity id and type id; they line up with the
					// two hidden attributes registered after the two visible components, so that
					// registration order must be kept.
					Long idEntidade = (Long)objetos[2];
					controleCb05ent.setObjetoIdTextFieldNavegacao(idEntidade);
					Long idTipo = (Long)objetos[3];
					controleEa01tipo.setObjetoIdTextFieldNavegacao(idTipo);
				}
			};

			@Override
			public ParametrosWhere getWhereNavegacao(Integer indexRolagem) {
				// Only documents of the selected type with the fixed oper flags, no cancellation
				// date and no atrel date are navigable, within the company filter; with no type
				// chosen the :ab15id parameter is null.
				return ParametrosWhere.createWhere("ea01tipo = :ab15id AND ea01oper = 1 AND ea01tipooper = 1 AND ea01cancdata IS NULL AND ea01atreldata IS NULL "+RootDAO.getWhereEmpresa("AND", Ea01.class, SCV0110.this.getIdClientServer()), "ab15id", controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId());
			}
		};
		controleCb05doc.adicionaComponente(nvgCb05doc, "ea01num");
		controleCb05doc.adicionaComponente(txtEa01dtemis, "ea01dtemis");

		// Hidden attributes are fetched with the document but bound to no component, solely so
		// preencherComponentes can read them.
		controleCb05doc.adicionaAtributoOculto("ea01ent");
		controleCb05doc.adicionaAtributoOculto("ea01tipo");

		// Responsible-user controller; operation "i" preloads it with the logged user.
		controleCb05userresp = new ControleDeNavegacao(Aa30.class);
		controleCb05userresp.adicionaComponente(nvgCb05userresp, "aa30user");
		controleCb05userresp.adicionaComponente(lblAa30nome, "aa30nome");


		// Editing Qtde Real derives the rest of the row: for doc qty 10, real 8 and unit 3.50,
		// Qtde Faltante is 2, Valor is 2 × 3.50 = 7.00 and % Quebra is 2 × 100 / 10 = 20.00.
		SpreadColumnFocusAdapter focusQtdeReal = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					int selectedRow = sprCb051s.getSelectedRow();
					// Focus can leave the editor with no row selected, in which case nothing is
					// derived.
					if(selectedRow < 0) return;
					Decimal qtdeDoc = sprCb051s.getValorDecimal(selectedRow, campoDocQtde);
					Decimal qtdeFaltante = qtdeDoc.subtract(sprCb051s.getValorDecimal(selectedRow, "Qtde Real"));
					// A real quantity above the document quantity zeroes the derived columns and
					// refreshes the totals before the warning, so the header never keeps stale
					// values.
					if(qtdeFaltante.compareTo(0D) < 0) {
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "Qtde Faltante");
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "Valor");
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "% Quebra");
						calcularTotal();
						throw new ValidacaoException("O valor da quantidade real não pode ser superior ao item do documento.");
					}
					sprCb051s.setValueAt(qtdeFaltante, selectedRow, "Qtde Faltante");
					// The item value is rounded to two places; for 2 × 3.333 = 6.666 it stores
					// 6.67.
					Decimal valorItem = qtdeFaltante.multiply(sprCb051s.getValorDecimal(selectedRow, campoDocUnit)).round(2);
					sprCb051s.setValueAt(valorItem, selectedRow, "Valor");
					Decimal percentualQuebra = new Decimal(0);
					// The zero guard skips the division for items whose document quantity is zero,
					// leaving % Quebra at 0.
					if(qtdeDoc.compareTo(0D) > 0) {
						percentualQuebra = qtdeFaltante.multiply(new Decimal(100)).divide(qtdeDoc, Scale.ROUND_2);
					}
					sprCb051s.setValueAt(percentualQuebra, selectedRow, "% Quebra");
					calcularTotal();
				} catch(final ValidacaoException err) {
					// The warning is deferred to the event queue so the dialog opens after the
					// focus change has finished instead of inside the editor's focus handling.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						}

					});
				} catch(Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}

			}
		};

		// Mirror of focusQtdeReal for edits of Qtde Faltante: doc qty 10 and faltante 3 give Qtde
		// Real 7, and with unit 2.00 a Valor of 6.00 and % Quebra of 30.00.
		SpreadColumnFocusAdapter focusQtdeFaltante = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					int selectedRow = sprCb051s.getSelectedRow();
					if(selectedRow < 0) return;
					Decimal qtdeDoc = sprCb051s.getValorDecimal(selectedRow, campoDocQtde);
					Decimal qtdeFaltante = sprCb051s.getValorDecimal(selectedRow, "Qtde Faltante");
					Decimal qtdeReal = qtdeDoc.subtract(qtdeFaltante);
					// A missing quantity above the document quantity yields a negative real
					// quantity; the row is zeroed and the user warned.
					if(qtdeReal.compareTo(0D) < 0) {
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "Qtde Faltante");
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "Valor");
						sprCb051s.setValueAt(new Decimal(0), selectedRow, "% Quebra");
						calcularTotal();
						throw new ValidacaoException("O valor da quantidade faltante não pode ser superior ao item do documento.");
					}
					sprCb051s.setValueAt(qtdeReal, selectedRow, "Qtde Real");
					// Valor always derives from the missing quantity, whichever of the two
					// quantity columns was edited.
					Decimal valorItem = qtdeFaltante.multiply(sprCb051s.getValorDecimal(selectedRow, campoDocUnit)).round(2);
					sprCb051s.setValueAt(valorItem, selectedRow, "Valor");
					Decimal percentualQuebra = new Decimal(0);
					if(qtdeDoc.compareTo(0D) > 0) {
						percentualQuebra = qtdeFaltante.multiply(new Decimal(100)).divide(qtdeDoc, Scale.ROUND_2);
					}
					sprCb051s.setValueAt(percentualQuebra, selectedRow, "% Quebra");
					calcularTotal();
				} catch(final ValidacaoException err) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						}

					});
				} catch(Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}

			}
		};

		// Packaging edits only change the header packaging total and balance, not the monetary
		// totals.
		SpreadColumnFocusAdapter focusEmbalagens = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if(sprCb051s.getSelectedRow() < 0) return;
					calcularTotalEmbalagens();
				} catch(final ValidacaoException err) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						}

					});
				} catch(Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}

			}
		};


		// Column order below fixes the grid layout; handlers address columns by name, so renaming
		// a column means updating every getValor/setValueAt that uses it.
		sprCb051s.adicionaColuna(new ColunaInteger(false, true, 0l, 990l).setNome("Item").setEditavel(false).setLarguraTexto(4));
		sprCb051s.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprCb051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprCb051s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprCb051s.adicionaColuna(new ColunaString(1).setNome("UMV").setEditavel(false).setLarguraTexto(6));
		// The three document columns are named by the configured labels campoDocQtde, campoDocUnit
		// and campoDocTotal, so their names change with the CAS parameters.
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome(campoDocQtde).setEditavel(false).setLarguraTexto(15));
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome(campoDocUnit).setEditavel(false).setLarguraTexto(15));
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome(campoDocTotal).setEditavel(false).setLarguraTexto(15));
		// Only Qtde Real, Qtde Faltante, Qtde Embalagens and Just are editable; each quantity edit
		// is handled by its focus adapter.
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome("Qtde Real").setLarguraTexto(15).addFocusListener(focusQtdeReal));
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome("Qtde Faltante").setLarguraTexto(15).addFocusListener(focusQtdeFaltante));
		sprCb051s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999999.99)).setNome("Valor").setEditavel(false).setLarguraTexto(15));
		// % Quebra is capped at 999.99 with two decimals; a missing quantity can never exceed the
		// document quantity, so it stays within 0 to 100.
		sprCb051s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("% Quebra").setEditavel(false).setLarguraTexto(8));
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome("Qtde Embalagens").setLarguraTexto(20).addFocusListener(focusEmbalagens));
		sprCb051s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome("Qtde Abatida Emb").setEditavel(false).setLarguraTexto(20));
		sprCb051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Just").setLarguraTexto(5));
		sprCb051s.adicionaColuna(new ColunaString(30).setNome("Descr Just").setEditavel(false).setLarguraTexto(30));
		// Hidden numeric MPS code from the item, converted to the visible letter after each row is
		// filled.
		sprCb051s.adicionaColuna(new ColunaInteger().setNome("MPS Int").setVisivel(false));
		// Holds the persisted Cb051 so comporObjeto can update the existing item instead of
		// creating a new one.
		sprCb051s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb051s.setPermiteExclusao(false);
		sprCb051s.setPermiteInclusao(false);
		sprCb051s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread runs after all columns are added; columns added later would not be part
		// of the configured grid.
		sprCb051s.configuraSpread();

		// Item controller joining Ab50 and Aa50 so item code and MPS can be read alongside the
		// Ea011 row.
		controleCb051item = new ControleDeNavegacao(Ea011.class,"INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indexRolagem) {
				// A row being filled from its item's id (the document's items, the record shown) has no MPS yet: only its document applies.
				if (sprCb051s.getValorString(indexRolagem, "MPS") == null) return ParametrosWhere.createWhere("ea011doc = :doc "+RootDAO.getWherePadrao("And", Ab50.class, SCV0110.this.getIdClientServer()),
						"doc", controleCb05doc.getObjeto() != null ? controleCb05doc.getObjeto().getValorId() : null);
				// An existing row is matched by item sequence, MPS code and document; the letter
				// maps back as M to 0, P to 1 and any other letter to 2.
				return ParametrosWhere.createWhere("ea011seq = :seq AND ab50mps = :mps AND ea011doc = :doc "+RootDAO.getWherePadrao("And", Ab50.class, SCV0110.this.getIdClientServer()), 
						new String[] {"seq","mps","doc"},
						new Object[] {sprCb051s.getValorInteger(indexRolagem, "Item"),
						sprCb051s.getValorString(indexRolagem, "MPS").equals("M") ? 0 : sprCb051s.getValorString(indexRolagem, "MPS").equals("P") ? 1 : 2,
								controleCb05doc.getObjeto() != null ? controleCb05doc.getObjeto().getValorId() : null
						});
			}
		};
		// Item attributes fill the grid columns of the row passed to setObjetoIdSpread; "Código"
		// is the navigation column.
		controleCb051item.adicionaComponente(sprCb051s, "ab50codigo", "Código", true);
		controleCb051item.adicionaComponente(sprCb051s, "ea011seq", "Item");
		controleCb051item.adicionaComponente(sprCb051s, "ea011descr", "Descrição");
		controleCb051item.adicionaComponente(sprCb051s, "ea011umv", "UMV");
		// The value attribute is built from the configured position, so a position of 5 reads
		// "ea011vlr5" into the column named by campoDocQtde.
		controleCb051item.adicionaComponente(sprCb051s, "ea011vlr"+posCampoDocQtde.intValue(), campoDocQtde);
		controleCb051item.adicionaComponente(sprCb051s, "ea011vlr"+posCampoDocUnit.intValue(), campoDocUnit);
		controleCb051item.adicionaComponente(sprCb051s, "ea011vlr"+posCampoDocTotal.intValue(), campoDocTotal);
		controleCb051item.adicionaComponente(sprCb051s, "ab50mps", "MPS Int");

		// Justification codes are limited to one fixed ab19 group within the standard company
		// filter.
		controleCb051just = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 16 "+RootDAO.getWherePadrao("And", Ab19.class, SCV0110.this.getIdClientServer()));
			}
		};
		controleCb051just.adicionaComponente(sprCb051s, "ab19codigo", "Just", true);
		controleCb051just.adicionaComponente(sprCb051s, "ab19descr", "Descr Just");

		// Approver grid shows only user and approval date, both read-only; the user is filled by
		// name and resolved through controleCb052user.
		sprCb052s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
		sprCb052s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprCb052s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb052s.configuraSpread();

		// Plain Aa30 controller over the approver grid; comporObjeto and the approval buttons read
		// each row's user through it.
		controleCb052user = new ControleDeNavegacao(Aa30.class) {
		};
		controleCb052user.adicionaComponente(sprCb052s, "aa30user", "Usuário", true);


		sprCb053s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprCb053s.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprCb053s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprCb053s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprCb053s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprCb053s.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Deduction values may be negative, unlike the item grid's value columns.
		sprCb053s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Valor").setEditavel(false).setLarguraTexto(15));
		sprCb053s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb053s.configuraSpread();

		controleCb053tipo = new ControleDeNavegacao(Ab15.class);
		controleCb053tipo.adicionaComponente(sprCb053s, "ab15codigo", "Tipo", true);
		controleCb053tipo.adicionaComponente(sprCb053s, "ab15nome", "Documento");

		controleCb053ent = new ControleDeNavegacao(Ab80.class);
		controleCb053ent.adicionaComponente(sprCb053s, "ab80codigo", "Entidade", true);
		controleCb053ent.adicionaComponente(sprCb053s, "aa80na", "Nome Entidade");


		// Range controllers also fill the abbreviated name and aa80ni labels for each bound.
		controleAb80ConsIni = new ControleDeNavegacao(Ab80.class);
		controleAb80ConsIni.adicionaComponente(nvgAa80ConsIni,"ab80codigo");controleAb80ConsIni.adicionaComponente(lblAa80naConsIni,"aa80na");controleAb80ConsIni.adicionaComponente(lblAa80niConsIni,"aa80ni");

		controleAb80ConsFim = new ControleDeNavegacao(Ab80.class);
		controleAb80ConsFim.adicionaComponente(nvgAa80ConsFim,"ab80codigo");controleAb80ConsFim.adicionaComponente(lblAa80naConsFim,"aa80na");controleAb80ConsFim.adicionaComponente(lblAa80niConsFim,"aa80ni");

		// The button list uses both range controllers, and getWhereInicialFinal later turns them
		// into the entity filter for the query.
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80ConsIni, controleAb80ConsFim);


		sprConsulta.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprConsulta.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprConsulta.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprConsulta.adicionaColuna(new ColunaData().setNome("Dt Emissão").setEditavel(false).setLarguraTexto(10));
		sprConsulta.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.99), new Decimal(99999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.99), new Decimal(99999999.99)).setNome("Complem").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.99), new Decimal(99999999.99)).setNome("Abatido").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.99), new Decimal(99999999.99)).setNome("Saldo").setEditavel(false).setLarguraTexto(12));
		// The approval combo starts empty; windowLoad adds the cb05aprov legend items, which
		// translate the stored integer into text.
		sprConsulta.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Aprovação").setLarguraTexto(14).setEditavel(false));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Total Emb").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Abatida Emb").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Saldo Emb").setEditavel(false).setLarguraTexto(12));
		sprConsulta.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprConsulta.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		// Hidden id of each listed entry, the only key sprConsultaMouseClicked uses to load it.
		sprConsulta.adicionaColuna(new ColunaInteger(true).setNome("cb05id").setVisivel(false));
		sprConsulta.setPermiteExclusao(false);
		sprConsulta.setPermiteInclusao(false);
		sprConsulta.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Query grid is fully read-only; operarTela repeats the same restrictions on every
		// operation.
		sprConsulta.configuraSpread();


		// Focus starts on the document type because the document number filter depends on it.
		super.setComponenteFocoDefault(nvgEa01tipo);
		// Ab80, Ea01 and Aa30 are marked as required entities of the record.
		super.setEntidadesObrigatorias(Ab80.class, Ea01.class, Aa30.class);
		// Tab order runs through the entry tab first, then the query filters in on-screen order
		// ending at btnConsultar.
		super.setFocusOrder(
				nvgEa01tipo,
				nvgCb05doc,
				nvgCb05userresp,
				txtCb05data,
				txtCb05motivo,
				txtCb05obscomplem,
				txtCb05vlrcomplem,
				sprCb051s,
				sprCb053s,
				nvgAa80ConsIni,
				nvgAa80ConsFim,
				rdoLctosComSaldo,
				rdoLctosAbatidos,
				rdoLctosComSaldoAbatidos,
				rdoLctosAprovados,
				rdoLctosNaoAprovados,
				rdoLctosAprovadosNaoAprovados,
				txtDtEmisIni,
				txtDtEmisFim,
				btnConsultar
				);

		super.setExibeControleThread(true);

	}

	/**
	 * Loads the CAS parameters that name and locate the item grid's document columns, plus the
	 * approver list; any missing position parameter stops the screen with a message and returns
	 * false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();

			// A missing position is reported and aborts before its label lookup, so the label is
			// only read for a position that exists.
			posCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if(posCampoDocQtde == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// The label parameter name is "NOMEVALOR" followed by the position formatted by
			// StringUtils.ajustarCampo to three characters.
			String nomeValorQtde = "NOMEVALOR"+StringUtils.ajustarCampo(posCampoDocQtde.intValue(), 3);
			campoDocQtde = ab01Dao.findOneStringByCcp(nomeValorQtde, "CAS");

			posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if(posCampoDocUnit == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValorUnit = "NOMEVALOR"+StringUtils.ajustarCampo(posCampoDocUnit.intValue(), 3);
			campoDocUnit = ab01Dao.findOneStringByCcp(nomeValorUnit, "CAS");

			posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if(posCampoDocTotal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValorTotal = "NOMEVALOR"+StringUtils.ajustarCampo(posCampoDocTotal.intValue(), 3);
			campoDocTotal = ab01Dao.findOneStringByCcp(nomeValorTotal, "CAS");

			// Users configured to approve current-account entries; operarTela seeds one approver
			// row per user in operation "i".
			usersByAprov = RootDAO.factory.getAa30DAO().findUserByAprovacao("CTACORRENTEENT");

			return true;
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Fills the approval legend and ties the start and end entity controllers together as a range.
	 */
	@Override
	protected void windowLoad() {
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprConsulta.getColuna("Aprovação")).addItens(aa131DAO.findLegendaByNome("cb05aprov"));

		// Links the two range controllers so they behave as one start/end pair.
		ControleDeNavegacao.inicialFinal(controleAb80ConsIni, controleAb80ConsFim);
	}

	/**
	 * Sets field availability for the current operation: the query tab is always enabled, while
	 * entry fields and grids depend on the operation letter.
	 */
	@Override
	protected void operarTela() {

		// Document date, entity and approval flag are derived values and stay disabled unless
		// operation "b" re-enables the first two as filters.
		txtEa01dtemis.setHabilitado(false);
		nvgEa01ent.setHabilitado(false);
		chkCb05aprov.setHabilitado(false);

		// ABA CONSULTAR
		nvgAa80ConsIni.setHabilitado(true);
		nvgAa80ConsFim.setHabilitado(true);

		txtDtEmisIni.setHabilitado(true);
		txtDtEmisFim.setHabilitado(true);
		rdoLctosComSaldo.setHabilitado(true);
		rdoLctosAbatidos.setHabilitado(true);
		rdoLctosComSaldoAbatidos.setHabilitado(true);
		rdoLctosAprovados.setHabilitado(true);
		rdoLctosNaoAprovados.setHabilitado(true);
		rdoLctosAprovadosNaoAprovados.setHabilitado(true);
		btnConsultar.setHabilitado(true);

		btlAb80.setHabilitado(true);

		// The query grid is enabled for selection and double clicks but every cell stays disabled
		// for editing.
		sprConsulta.setHabilitado(true);
		sprConsulta.setDisableAllCells(true);
		sprConsulta.setPermiteExclusao(false);
		sprConsulta.setPermiteInclusao(false);

		// Button state is set before the operation branches, so approval buttons follow the same
		// letter as the rest of the form.
		habilitarBotoes();

		if(super.getOperacao() == "b") {
			// In operation "b" the document and responsible fields become search fields for
			// comporObjetoBusca.
			nvgEa01tipo.setHabilitado(true);
			nvgCb05doc.setHabilitado(true);
			txtEa01dtemis.setHabilitado(true);
			nvgEa01ent.setHabilitado(true);
			nvgCb05userresp.setHabilitado(true);

		} else if(super.getOperacao() == "i") {
			// Operation "i" starts from empty grids; items arrive only when the document number
			// loses focus.
			sprCb051s.apagarSpread();

			//APAGAR REGISTROS DO SPREAD DE aprovadores
			sprCb052s.apagarSpread();
			//ADICIONA USUARIOS PARA APROVAÇÃO NO SPREAD
			if(usersByAprov != null && usersByAprov.size() > 0) {
				// Row index i follows addRow, so row i holds the i-th configured approver with no
				// date, meaning not yet approved.
				int i = 0;
				for (Aa30 aa : usersByAprov) {
					sprCb052s.addRow();
					sprCb052s.setValueAt(aa.getAa30user(), i, "Usuário");
					i++;
				}
			}

			// New entries default to today and to the logged user as responsible.
			txtCb05data.setValor(new Date());
			controleCb05userresp.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getValorId());
		} else if(super.getOperacao() == "a") {
			// An approved entry cannot be altered: the user is told and the operation is cancelled
			// through the menu's escape action.
			if(chkCb05aprov.isSelected()) {
				Mensagem.exibirMensagem("Alteração não pode ser feita em lançamento já aprovado.", TipoMensagem.INFORMATION);
				getMenu().executeEsc();
			}
			// Once an entry exists its document cannot change, since the document defines the
			// items and the unique key.
			nvgEa01tipo.setHabilitado(false);
			nvgCb05doc.setHabilitado(false);
		} else if(super.getOperacao() == "c"){
			// Only in operation "c" can approver rows be selected for the approval buttons.
			sprCb052s.setHabilitado(true);
		}
	}

	/**
	 * Approve and disapprove are usable only in operation "c", when a saved record is on screen.
	 */
	private void habilitarBotoes() {
		btnAprovar.setEnabled(super.getOperacao() == "c");
		btnDesaprovar.setEnabled(super.getOperacao() == "c");
	}


	/**
	 * Adds one AND clause per filled document-panel field to the base search; empty fields add
	 * nothing, so a blank form returns the base filter alone.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec navegavel) {
		ParametrosWhere where = super.comporObjetoBusca(navegavel);
		if(controleEa01tipo.getObjeto() != null) where.addWhere("AND"," ea01tipo = :fk0 ","fk0",controleEa01tipo.getObjeto().getValorId());
		if(controleCb05ent.getObjeto() != null) where.addWhere("AND"," cb05ent = :fk1 ","fk1",controleCb05ent.getObjeto().getValorId());
		if(controleCb05doc.getObjeto() != null) where.addWhere("AND"," ea01id = :fk2 ","fk2",controleCb05doc.getObjeto().getValorId());
		// Emission date matches exactly, not as a range.
		if(txtEa01dtemis.getValorDate() != null) where.addWhere("AND"," ea01dtemis = :fk3 ","fk3",txtEa01dtemis.getValorDate());
		if(controleCb05userresp.getObjeto() != null) where.addWhere("AND"," cb05userresp = :fk4 ","fk4",controleCb05userresp.getObjeto().getValorId());
		return where;
		
	}

	
	/**
	 * Loads a Cb05 into the form: header fields, items sorted by sequence, approver rows,
	 * deductions and level, then recalculates monetary totals.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec navegavel) {
		Cb05 cb05 = (Cb05)navegavel;
		controleCb05ent.setObjetoIdTextFieldNavegacao(cb05.getAb80() == null ? null : cb05.getAb80().getAb80id());
		controleCb05doc.setObjetoIdTextFieldNavegacao(cb05.getEa01() == null ? null : cb05.getEa01().getEa01id());
		txtCb05data.setValor(cb05.getCb05data());
		txtCb05motivo.setValor(cb05.getCb05motivo());
		txtCb05vlrtotal.setValor(cb05.getCb05vlrtotal());
		txtCb05vlrcomplem.setValor(cb05.getCb05vlrcomplem());
		txtCb05vlrabatido.setValor(cb05.getCb05vlrabatido());
		txtCb05vlrsaldo.setValor(cb05.getCb05vlrsaldo());
		txtCb05obscomplem.setValor(cb05.getCb05obscomplem());
		txtCb05qttotal.setValor(cb05.getCb05qttotal());
		txtCb05qtabatida.setValor(cb05.getCb05qtabatida());
		txtCb05qtsaldo.setValor(cb05.getCb05qtsaldo());
		// The checkbox is ticked only when cb05aprov equals 1.
		chkCb05aprov.setSelected(cb05.getCb05aprov().equals(1));
		controleCb05userresp.setObjetoIdTextFieldNavegacao(cb05.getAa30() == null ? null : cb05.getAa30().getAa30id());

		//ITENS
		sprCb051s.apagarSpread();
		// Items are ordered by Ea011 sequence; the TreeSet treats items with the same sequence as
		// equal, so only one of them per sequence is kept.
		TreeSet<Cb051> set = new TreeSet<Cb051>(new Comparator<Cb051>() {
			public int compare(Cb051 o1, Cb051 o2) {
				return o1.getEa011().getEa011seq().compareTo(o2.getEa011().getEa011seq());
			}
		});
		set.addAll(cb05.getCb051s());
		int i = 0;
		for (Cb051 cb05Item : set) {
			if(cb05Item == null) continue;
			sprCb051s.addRow();
			// Filling the row through the item controller sets code, description, unit, document
			// values and the hidden MPS code.
			controleCb051item.setObjetoIdSpread(cb05Item.getEa011().getEa011id(),i);
			Integer valorInteger = sprCb051s.getValorInteger(i, "MPS Int");
			// The hidden code becomes the visible letter: 0 shows M, 1 shows P and any other value
			// S.
			sprCb051s.setValueAt(valorInteger.equals(0) ? "M" : valorInteger.equals(1) ? "P" : "S", i, "MPS");
			Decimal cb051qtreal = cb05Item.getCb051qtreal();
			sprCb051s.setValueAt(cb051qtreal, i, "Qtde Real");
			// Missing quantity is recomputed from the document quantity rather than stored:
			// document 10 and real 8 give 2.
			Decimal diferenca = cb05Item.getEa011().getValor(posCampoDocQtde.intValue()).subtract(cb051qtreal);
			sprCb051s.setValueAt(diferenca, i, "Qtde Faltante");
			sprCb051s.setValueAt(cb05Item.getCb051valor(), i, "Valor");
			sprCb051s.setValueAt(cb05Item.getCb051quebra(), i, "% Quebra");
			sprCb051s.setValueAt(cb05Item.getCb051qttotal(), i, "Qtde Embalagens");
			sprCb051s.setValueAt(cb05Item.getCb051qtabatida(), i, "Qtde Abatida Emb");
			// A null justification clears the justification columns of that row.
			controleCb051just.setObjetoIdSpread(cb05Item.getAb19() == null ? null : cb05Item.getAb19().getAb19id(), i);
			sprCb051s.setValueAt(cb05Item, i,"instancia");
			i++;
		}

		//APROVADORES
		sprCb052s.apagarSpread();
		// Approver rows keep their persisted Cb052 so the approval buttons and comporObjeto work
		// with the existing instance.
		int iAprov= 0;
		// The raw Set cast allows iterating the collection as typed Cb052 entries.
		for (Cb052 cb05Aprov : (Set<Cb052>) (Set) cb05.getCb052s()) {
			if(cb05Aprov == null) continue;
			sprCb052s.addRow();
			sprCb052s.setValueAt(cb05Aprov.getAa30().getAa30user(), iAprov, "Usuário");
			sprCb052s.setValueAt(cb05Aprov.getCb052data(), iAprov, "Data");

			sprCb052s.setValueAt(cb05Aprov, iAprov, "Instancia");
			iAprov++;
		}

		//ABATIMENTOS
		sprCb053s.apagarSpread();
		int iAbat = 0;
		for (Cb053 cb05Abat : (Set<Cb053>) (Set) cb05.getCb053s()) {
			if(cb05Abat == null) continue;
			sprCb053s.addRow();
			// Deduction type and entity are filled through their controllers, which also set the
			// description columns.
			controleCb053tipo.setObjetoIdSpread(cb05Abat.getAb15().getAb15id(), iAbat);
			controleCb053ent.setObjetoIdSpread(cb05Abat.getAb80().getAb80id(), iAbat);
			sprCb053s.setValueAt(cb05Abat.getCb053num(), iAbat, "Número");
			sprCb053s.setValueAt(cb05Abat.getCb053data(), iAbat, "Data");
			sprCb053s.setValueAt(cb05Abat.getCb053valor(), iAbat, "Valor");
			sprCb053s.setValueAt(cb05Abat, iAbat,"instancia");
			iAbat++;
		}

		// nível
		txtNivel.setValor(cb05.getCb05nv());
		// Monetary totals are recomputed from the grid instead of trusting the stored ones;
		// packaging totals keep their stored values.
		calcularTotal();
	}

	/**
	 * Copies the form into the Cb05, checking for cancellation before the header and before each
	 * grid row so a long save can stop with ThreadCanceladaException.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec navegavel) throws ThreadCanceladaException {
		Cb05 cb05 = (Cb05)navegavel;
		if(super.isCancelado()) throw new ThreadCanceladaException();
		super.setMensagem("Gravando Conta Corrente");
		// Entity, document and responsible user are taken from the controllers' resolved objects,
		// not from the typed text.
		cb05.setAb80((Ab80) controleCb05ent.getObjeto());
		cb05.setEa01((Ea01) controleCb05doc.getObjeto());
		cb05.setCb05data(txtCb05data.getValorDate());
		cb05.setCb05motivo(txtCb05motivo.getValorString());
		cb05.setCb05vlrtotal(txtCb05vlrtotal.getValorDecimal());
		cb05.setCb05vlrcomplem(txtCb05vlrcomplem.getValorDecimal());
		cb05.setCb05vlrabatido(txtCb05vlrabatido.getValorDecimal());
		cb05.setCb05vlrsaldo(txtCb05vlrsaldo.getValorDecimal());
		cb05.setCb05obscomplem(txtCb05obscomplem.getValorString());
		cb05.setCb05qttotal(txtCb05qttotal.getValorDecimal());
		cb05.setCb05qtabatida(txtCb05qtabatida.getValorDecimal());
		cb05.setCb05qtsaldo(txtCb05qtsaldo.getValorDecimal());
		cb05.setAa30((Aa30) controleCb05userresp.getObjeto());

		//ITENS
		if(cb05.getCb051s() != null) cb05.getCb051s().clear();
		// Children are rebuilt in grid order after clearing the collection; rows with a stored
		// instance reuse it, others get a new Cb051.
		for (int i = 0; i < sprCb051s.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			Cb051 cb05Item = (Cb051) sprCb051s.getValueAt(i, "Instancia");
			if(cb05Item == null) {
				cb05Item = new Cb051();
			}
			super.setMensagem("Gravando Conta Corrente - Itens");
			// The double cast through Object converts the controller's return type to Ea011.
			cb05Item.setEa011((Ea011) (Object) controleCb051item.getObjetoInSpread(i));
			cb05Item.setCb051qtreal(sprCb051s.getValorDecimal(i, "Qtde Real"));
			cb05Item.setCb051valor(sprCb051s.getValorDecimal(i, "Valor"));
			cb05Item.setCb051quebra(sprCb051s.getValorDecimal(i, "% Quebra"));
			cb05Item.setCb051qttotal(sprCb051s.getValorDecimal(i, "Qtde Embalagens"));
			cb05Item.setCb051qtabatida(sprCb051s.getValorDecimal(i, "Qtde Abatida Emb"));
			cb05Item.setAb19((Ab19) controleCb051just.getObjetoInSpread(i));
			cb05.addToCb051s(cb05Item);
		}

		//APROVADORES
		if(cb05.getCb052s() != null) cb05.getCb052s().clear();
		// Starts at 1 when there are approver rows; any row without a date then forces it to 0.
		Integer cb05Aprov = sprCb052s.getRowCount() > 0 ? 1 : 0;
		for (int i = 0; i < sprCb052s.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			Cb052 cb05Aprovacao = (Cb052) sprCb052s.getValueAt(i, "Instancia");
			if(cb05Aprovacao == null) {
				cb05Aprovacao = new Cb052();
			}
			super.setMensagem("Gravando Conta Corrente - Aprovações");
			cb05Aprovacao.setAa30((Aa30) controleCb052user.getObjetoInSpread(i));
			Date valorDate = sprCb052s.getValorDate(i, "Data");
			cb05Aprovacao.setCb052data(valorDate);
			// The entry is approved only when every approver row has a date. With no rows it is 0.
			if(valorDate == null) cb05Aprov = 0;
			cb05.addToCb052s(cb05Aprovacao);
		}
		// The derived flag overrides whatever the record held, so approval state always follows
		// the approver dates at save time.
		cb05.setCb05aprov(cb05Aprov);

		//ABATIMENTOS
		if(cb05.getCb053s() != null) cb05.getCb053s().clear();
		// Deductions are read back from their read-only grid, so saving preserves them as loaded.
		for (int i = 0; i < sprCb053s.getRowCount(); i++) {
			if(super.isCancelado()) throw new ThreadCanceladaException();
			Cb053 cb05Abatimento = (Cb053) sprCb053s.getValueAt(i, "Instancia");
			if(cb05Abatimento == null) {
				cb05Abatimento = new Cb053();
			}
			super.setMensagem("Gravando Conta Corrente - Abatimentos");
			cb05Abatimento.setAb15((Ab15) controleCb053tipo.getObjetoInSpread(i));
			cb05Abatimento.setAb80((Ab80) controleCb053ent.getObjetoInSpread(i));
			cb05Abatimento.setCb053num(sprCb053s.getValorInteger(i, "Número"));
			cb05Abatimento.setCb053data(sprCb053s.getValorDate(i, "Data"));
			cb05Abatimento.setCb053valor(sprCb053s.getValorDecimal(i, "Valor"));
			cb05.addToCb053s(cb05Abatimento);
		}

		// empresa, data usuario
		cb05.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(cb05.getNomeEmpCentralizadora()));
		// Stores the base screen's last-change user/date value before the level.
		cb05.setCb05du(super.getDataUsrUltimaAlteracao());
		// nível
		cb05.setCb05nv(txtNivel.getValorInteger());
	}



	/**
	 * Runs when the document number loses focus: checks the unique key, then in operation "i"
	 * replaces all item rows with the document's items.
	 */
	private void nvgCb05docFocusLost(FocusEvent e) {
		try {
			// The document id is read before the unique-key check so the item lookup uses the
			// document resolved at this moment.
			Long idDocumento = controleCb05doc.getObjeto() != null ? controleCb05doc.getObjeto().getValorId() : null;
			// Checks that no other entry exists for this entity and document before items are
			// loaded.
			validaUniqueKey(getWhereValidacaoUniqueKey());
			if(getOperacao().equals("i")) {
				sprCb051s.apagarSpread();
				// Item ids come from the DAO; an empty or null list leaves the grid empty.
				List<Long> list = ea011Dao.findIdsItensByIdDocumento(idDocumento);
				if(list != null && list.size() > 0) {
					int i = 0;
					for (Long id : list) {
						sprCb051s.addRow();
						controleCb051item.setObjetoIdSpread(id, i);
						Integer valorInteger = sprCb051s.getValorInteger(i, "MPS Int");
						sprCb051s.setValueAt(valorInteger.equals(0) ? "M" : valorInteger.equals(1) ? "P" : "S", i, "MPS");
						// New rows start with Qtde Real equal to the document quantity, meaning
						// nothing is missing until the user edits a quantity.
						Decimal valorDecimal = sprCb051s.getValorDecimal(i, campoDocQtde);
						sprCb051s.setValueAt(valorDecimal, i, "Qtde Real");
						i++;
					}	
				}	
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do número do documento.");
		}
	}


	/**
	 * Unique key is entity plus document within the company; either id is null when its controller
	 * has no object.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		Long idEntidade = controleCb05ent.getObjeto() != null ? controleCb05ent.getObjeto().getValorId() : null;
		Long idDocumento = controleCb05doc.getObjeto() != null ? controleCb05doc.getObjeto().getValorId() : null;
		return ParametrosWhere.createWhere("cb05ent = :idAa80 AND cb05doc = :idEa01 "+RootDAO.getWhereEmpresa("AND", Cb05.class, getIdClientServer()), new String[] {"idAa80","idEa01"}, new Object[]{ idEntidade, idDocumento });
	}

	/**
	 * Recomputes the monetary header: items with Valor 7.00 and 3.00 give 10.00, and with
	 * complementary 5.00 and deducted 4.00 the balance is 11.00.
	 */
	private void calcularTotal() {
		try {
			Decimal somaValor = new Decimal(0);
			Decimal vlrComplem = txtCb05vlrcomplem.getValorDecimal();
			Decimal vlrAbatido = txtCb05vlrabatido.getValorDecimal();
			Decimal vlrSaldo = new Decimal(0);
			Decimal somaTotal = new Decimal(0);
			for (int i = 0; i < sprCb051s.getRowCount(); i++) {
				somaValor = somaValor.sum(sprCb051s.getValorDecimal(i, "Valor"));
				somaTotal = somaTotal.sum(sprCb051s.getValorDecimal(i, campoDocTotal));
			}

			txtCb05vlrtotal.setValor(somaValor);
			// Balance is item value sum plus complementary minus deducted; the deducted field
			// comes from the loaded record and is never summed here.
			vlrSaldo = somaValor.sum(vlrComplem).subtract(vlrAbatido);
			txtCb05vlrsaldo.setValor(vlrSaldo);

			//Atualiza os totais abaixo dos itens
			txtSomaDesconto.setValor(somaValor);
			txtSomaTotal.setValor(somaTotal);
			Decimal percentual = new Decimal(0);
			// With a document-total sum of 200.00 and item values of 10.00 the percentage is 10 ×
			// 100 / 200 = 5.00; a non-positive sum leaves 0.
			if(somaTotal.compareTo(0D) > 0) {
				percentual = somaValor.multiply(new Decimal(100)).divide(somaTotal, Scale.ROUND_2);
			}
			txtPercentualDesc.setValor(percentual);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores gerais.");
		}
	}

	/**
	 * Recomputes the packaging header from the item grid: embalagens 12 and 8 with deducted 5 and
	 * 0 give total 20 and balance 15.
	 */
	private void calcularTotalEmbalagens() {
		try {
			Decimal somaQtde = new Decimal(0);
			// The deducted packaging total is the sum of the item column.
			Decimal somaAbatida = new Decimal(0);
			Decimal saldoQtde = new Decimal(0);
			for (int i = 0; i < sprCb051s.getRowCount(); i++) {
				somaQtde = somaQtde.sum(sprCb051s.getValorDecimal(i, "Qtde Embalagens"));
				somaAbatida = somaAbatida.sum(sprCb051s.getValorDecimal(i, "Qtde Abatida Emb"));
			}

			txtCb05qttotal.setValor(somaQtde);
			// The deducted header field itself is not rewritten here; only total and balance
			// change.
			saldoQtde = somaQtde.subtract(somaAbatida);
			txtCb05qtsaldo.setValor(saldoQtde);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores gerais embalagens.");
		}
	}

	/**
	 * Any change to the complementary value reaches the balance only through this recalculation.
	 */
	private void txtCb05vlrcomplemFocusLost(FocusEvent e) {
		calcularTotal();
	}

	/**
	 * Approves the entry for the selected approver row after checking selection, that the row has
	 * no date yet, and confirmation; a row for another user needs that user's credentials.
	 */
	private void btnAprovarActionPerformed(ActionEvent e) {
		try {
			// No selected row ends silently; the empty-grid message follows only when a row is
			// selected.
			if(sprCb052s.getSelectedRow() < 0) return;
			if(sprCb052s.getRowCount() <= 0 ) {
				Mensagem.exibirMensagem("Não há usuários que necessitam aprovar conta corrente de entidade.", TipoMensagem.INFORMATION);
				return;
			}
			// A dated row is already approved and is not approved again.
			if(sprCb052s.getValorDate(sprCb052s.getSelectedRow(),"Data") != null) {
				Mensagem.exibirMensagem("A Conta Corrente já foi aprovada pelo usuário selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			if(Mensagem.exibirMensagem("Confirma aprovação da Conta Corrente de Entidade?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			final Cb05 cb05 = (Cb05) getRegistro();
			final Aa30 aa30;
			// When the row's user is the logged user no extra authentication is asked.
			if((((Cb052)sprCb052s.getValueAt(sprCb052s.getSelectedRow(), "Instancia")).getAa30()).equals(getVariaveisDoSistema().getUsuarioLogado())) {
				aa30 = getVariaveisDoSistema().getUsuarioLogado();
			} else {
				// For another user, CAS0155 is shown for the row's user; a null
				// getUsuarioHabilitado aborts with the dialog's own message.
				CAS0155 cas = new CAS0155(this, getClass().getName(), "Aprovação da Conta Corrente de Entidade",
						false, null, (Aa30) controleCb052user.getObjetoInSpread(sprCb052s.getSelectedRow()));
				cas.setVisible(true);
				aa30 = cas.getUsuarioHabilitado();
				String msg = cas.getMsg();
				cas.dispose();
				if(aa30 == null) {
					Mensagem.exibirMensagem(msg);
					return;
				}
			}

			try {
				// The business call runs in a cancellable worker with a wait message; a true
				// result means it finished, and only then is the success path taken.
				if(new MultitecSwingThread("Aguarde...", true) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCV0110BO scv0110BO = ProcessoMultitec.factory.getSCV0110BO();
						scv0110BO.setControleThread(this.getControleThread());
						// The selected row is read again inside the worker, so the selection must
						// not change while it runs.
						Cb052 aprovacao = (Cb052) sprCb052s.getValueAt(sprCb052s.getSelectedRow(), "Instancia");
						// Passes the row's user as approver, the authenticated user, and true for
						// approval.
						scv0110BO.aprovarDesaprovarContaCorrente(cb05, aprovacao.getAa30(), aa30, true);   
						return true;
					}

				}.iniciaExecucao()) {
					Mensagem.exibirMensagem("Aprovação realizada com sucesso.");

					// Reloads the record so the approver dates and approval flag shown come from
					// the stored data.
					super.executaAtualizar();
					habilitarBotoes();
					sprCb052s.setHabilitado(true);
				}
			} catch (ValidacaoException err) {
				// Validation failures from the business layer are shown as warnings rather than
				// error reports.
				Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao aprovar Conta Corrente de Cliente.");
			}
		} catch(Exception err) {
			TelaErro.trataErro(err, "Erro ao executar tarefa - Aprovar Conta Corrente de Cliente.");
		}
	}

	/**
	 * Disapproves the selected approver row; mirror of the approval handler except that the row
	 * must already have a date and false is passed to the business call.
	 */
	private void btnDesaprovarActionPerformed(ActionEvent e) {
		try {
			if(sprCb052s.getSelectedRow() < 0) return;
			if(sprCb052s.getRowCount() <= 0 ) {
				Mensagem.exibirMensagem("Não há usuários para desaprovar conta corrente de entidade.", TipoMensagem.INFORMATION);
				return;
			}
			// Only a dated row, one that has approved, can be disapproved.
			if(sprCb052s.getValorDate(sprCb052s.getSelectedRow(),"Data") == null) {
				Mensagem.exibirMensagem("A Conta Corrente não está aprovada pelo usuário selecionado para que seja desaprovada.", TipoMensagem.INFORMATION);
				return;
			}
			if(Mensagem.exibirMensagem("Confirma desaprovação da Conta Corrente de Entidade?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			final Cb05 cb05 = (Cb05) getRegistro();
			final Aa30 aa30;
			if((((Cb052)sprCb052s.getValueAt(sprCb052s.getSelectedRow(), "Instancia")).getAa30()).equals(getVariaveisDoSistema().getUsuarioLogado())) {
				aa30 = getVariaveisDoSistema().getUsuarioLogado();
			} else {
				CAS0155 cas = new CAS0155(this, getClass().getName(), "Aprovação da Conta Corrente de Entidade",
						false, null, (Aa30) controleCb052user.getObjetoInSpread(sprCb052s.getSelectedRow()));
				cas.setVisible(true);
				aa30 = cas.getUsuarioHabilitado();
				String msg = cas.getMsg();
				cas.dispose();
				if(aa30 == null) {
					Mensagem.exibirMensagem(msg);
					return;
				}
			}
			try {
				if(new MultitecSwingThread("Aguarde...", true) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCV0110BO scv0110BO = ProcessoMultitec.factory.getSCV0110BO();
						scv0110BO.setControleThread(this.getControleThread());
						Cb052 aprovacao = (Cb052) sprCb052s.getValueAt(sprCb052s.getSelectedRow(), "Instancia");
						// Same call as approval with false as the last argument.
						scv0110BO.aprovarDesaprovarContaCorrente(cb05, aprovacao.getAa30(), aa30, false);   
						return true;
					}

				}.iniciaExecucao()) {
					Mensagem.exibirMensagem("Desaprovação realizada com sucesso.");

					// Refreshes the record and re-enables the approver grid after the change.
					super.executaAtualizar();
					habilitarBotoes();
					sprCb052s.setHabilitado(true);
				}
			} catch (ValidacaoException err) {
				Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao desaprovar Conta Corrente de Cliente.");
			}
		} catch(Exception err) {
			TelaErro.trataErro(err, "Erro ao desaprovar lançamentos.");
		}

	}

	/**
	 * Runs the query with the current filters, fills one row per result and accumulates seven
	 * column totals shown under the grid.
	 */
	private void btnConsultarActionPerformed(ActionEvent e) {
		try {
			// The grid is cleared first so each query replaces the previous result instead of
			// appending.
			sprConsulta.apagarSpread();

			Decimal somaTotal = new Decimal(0);
			Decimal somaComplem = new Decimal(0);
			Decimal somaAbatido= new Decimal(0);
			Decimal somaSaldo = new Decimal(0);
			Decimal somaEmb= new Decimal(0);
			Decimal somaAbatidaEmb = new Decimal(0);
			Decimal somaSaldoEmb = new Decimal(0);

			// Filters passed: the entity range clause, the states of the first two balance and
			// approval buttons, and the emission date range.
			ListResultSet rs = cb05Dao.findByEntidadeANDLctosComSaldoAbatidosAprovadosNaoAprovados(btlAb80.getWhereInicialFinal(), rdoLctosComSaldo.isSelected(), rdoLctosAbatidos.isSelected(), rdoLctosAprovados.isSelected(), rdoLctosNaoAprovados.isSelected(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate());
			if(rs != null && rs.size() > 0) {
				for(int i=0; i < rs.size(); i++) {
					sprConsulta.addRow();

					sprConsulta.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
					sprConsulta.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
					sprConsulta.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					sprConsulta.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Dt Emissão");
					sprConsulta.setValueAt(rs.getDate(i, "cb05data"), i, "Data");
					Decimal vlrTotal = rs.getDecimal(i, "cb05vlrtotal");
					somaTotal = somaTotal.sum(vlrTotal);
					sprConsulta.setValueAt(vlrTotal, i, "Total");
					Decimal vlrComplem= rs.getDecimal(i, "cb05vlrcomplem");
					somaComplem = somaComplem.sum(vlrComplem);
					sprConsulta.setValueAt(vlrComplem, i, "Complem");
					Decimal vlrAbatido = rs.getDecimal(i, "cb05vlrabatido");
					somaAbatido = somaAbatido.sum(vlrAbatido);
					sprConsulta.setValueAt(vlrAbatido, i, "Abatido");
					Decimal vlrSaldo = rs.getDecimal(i, "cb05vlrsaldo");
					somaSaldo = somaSaldo.sum(vlrSaldo);
					sprConsulta.setValueAt(vlrSaldo, i, "Saldo");
					Decimal qtTotal = rs.getDecimal(i, "cb05qttotal");
					somaEmb = somaEmb.sum(qtTotal);
					// The stored approval integer goes into the combo column, which displays its
					// legend from windowLoad.
					sprConsulta.setValueAt(rs.getInteger(i, "cb05aprov"), i, "Aprovação");
					sprConsulta.setValueAt(qtTotal, i, "Total Emb");
					Decimal qtAbatida = rs.getDecimal(i, "cb05qtabatida");
					somaAbatidaEmb = somaAbatidaEmb.sum(qtAbatida);
					sprConsulta.setValueAt(qtAbatida, i, "Abatida Emb");
					Decimal qtSaldo= rs.getDecimal(i, "cb05qtsaldo");
					somaSaldoEmb = somaSaldoEmb.sum(qtSaldo);
					sprConsulta.setValueAt(qtSaldo, i, "Saldo Emb");

					sprConsulta.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
					sprConsulta.setValueAt(rs.getString(i, "aa80na"), i, "Nome");

					// The id is stored last in the hidden column for the double-click handler.
					sprConsulta.setValueAt(rs.getLong(i, "cb05id"), i, "cb05id");
				}
			}

			//Preenche o campo totalizador
			txtTotalTotal.setValor(somaTotal);
			// With no results every total field shows 0, since the sums start at zero.
			txtTotalComplem.setValor(somaComplem);
			txtTotalAbatido.setValor(somaAbatido);
			txtTotalSaldo.setValor(somaSaldo);
			txtTotalEmb.setValor(somaEmb);
			txtTotalAbatidaEmb.setValor(somaAbatidaEmb);
			txtTotalSaldoEmb.setValor(somaSaldoEmb);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar lançamentos.");
		}


	}

	/**
	 * A double click in operation "c" on a row with an id loads that entry from the DAO, makes it
	 * the current record, shows it and switches to the entry tab.
	 */
	private void sprConsultaMouseClicked(MouseEvent e) {
		try {
			if(e.getClickCount() != 2) return;
			// Outside operation "c" double clicks are ignored, so the form is never replaced
			// during another operation.
			if(super.getOperacao() != "c") return;
			if(sprConsulta.getRowCount() == 0) return;
			int selectedRow = sprConsulta.getSelectedRow();
			if(selectedRow < 0) return;
			Long id = sprConsulta.getValorLong(selectedRow, "cb05id");
			if(id == null) return;
			// The entry is fetched fresh by id rather than built from the grid's columns.
			Cb05 cb = cb05Dao.get(id);
			super.setRegistro(cb);
			exibirObjeto(cb);
			// Switching to index 0 shows the entry tab where the record was just displayed.
			tabContaCorrente.setSelectedIndex(0);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao dar duplo clique na spread de consulta.");
		}

	}


	/**
	 * Enabled only in operation "c" through habilitarBotoes.
	 */
	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabelCb05doc() {
		return labelCb05doc;
	}

	public Label getLabelCb05userresp() {
		return labelCb05userresp;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblBa10data() {
		return lblBa10data;
	}

	public Label getLblCb05data() {
		return lblCb05data;
	}

	public Label getLblCb05motivo() {
		return lblCb05motivo;
	}

	public Label getLblCb05qtabatida() {
		return lblCb05qtabatida;
	}

	public Label getLblCb05qtsaldo() {
		return lblCb05qtsaldo;
	}

	public Label getLblCb05qttotal() {
		return lblCb05qttotal;
	}

	public Label getLblCb05vlrabatido() {
		return lblCb05vlrabatido;
	}

	public Label getLblCb05vlrcomplem() {
		return lblCb05vlrcomplem;
	}

	public Label getLblCb05vlrsaldo() {
		return lblCb05vlrsaldo;
	}

	public Label getLblCb05vlrtotal() {
		return lblCb05vlrtotal;
	}

	/**
	 * Read-only in operations other than "b"; its value comes from the chosen document.
	 */
	public TextFieldNavegacao getNvgEa01ent() {
		return nvgEa01ent;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlAprovacoes() {
		return pnlAprovacoes;
	}

	public Panel getPnlDocumento() {
		return pnlDocumento;
	}

	public Panel getPnlLancamento() {
		return pnlLancamento;
	}

	public ScrollPane getScrCb051s() {
		return scrCb051s;
	}

	public ScrollPane getScrCb052s() {
		return scrCb052s;
	}

	public ScrollPane getScrCb053s() {
		return scrCb053s;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Filled from the chosen document and also used as an exact-date search filter.
	 */
	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}

	public TextFieldNavegacao getNvgCb05doc() {
		return nvgCb05doc;
	}

	public TextFieldData getTxtCb05data() {
		return txtCb05data;
	}

	public TextFieldString getTxtCb05motivo() {
		return txtCb05motivo;
	}

	/**
	 * Value is overwritten by calcularTotal whenever item values change.
	 */
	public TextFieldDecimal getTxtCb05vlrtotal() {
		return txtCb05vlrtotal;
	}

	/**
	 * The one user-editable header amount; its focus loss triggers calcularTotal.
	 */
	public TextFieldDecimal getTxtCb05vlrcomplem() {
		return txtCb05vlrcomplem;
	}

	public TextFieldDecimal getTxtCb05vlrabatido() {
		return txtCb05vlrabatido;
	}

	public TextFieldDecimal getTxtCb05vlrsaldo() {
		return txtCb05vlrsaldo;
	}

	/**
	 * Value is overwritten by calcularTotalEmbalagens after packaging edits.
	 */
	public TextFieldDecimal getTxtCb05qttotal() {
		return txtCb05qttotal;
	}

	public TextFieldDecimal getTxtCb05qtabatida() {
		return txtCb05qtabatida;
	}

	public TextFieldDecimal getTxtCb05qtsaldo() {
		return txtCb05qtsaldo;
	}

	/**
	 * Display only; its state reflects cb05aprov equal to 1.
	 */
	public CheckBox getChkCb05aprov() {
		return chkCb05aprov;
	}

	public TextFieldNavegacao getNvgCb05userresp() {
		return nvgCb05userresp;
	}

	/**
	 * Columns named by the configured CAS labels are part of this grid, so callers must use those
	 * same names.
	 */
	public Spread getSprCb051s() {
		return sprCb051s;
	}

	public Spread getSprCb052s() {
		return sprCb052s;
	}

	public Spread getSprCb053s() {
		return sprCb053s;
	}

	public TextArea getTxtCb05obscomplem() {
		return txtCb05obscomplem;
	}

	public Button getBtnConsultar() {
		return btnConsultar;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAa80ConsIni() {
		return nvgAa80ConsIni;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAa80ConsFim() {
		return nvgAa80ConsFim;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblAa80naConsFim() {
		return lblAa80naConsFim;
	}

	public Label getLblAa80naConsIni() {
		return lblAa80naConsIni;
	}

	public Label getLblAa80niConsFim() {
		return lblAa80niConsFim;
	}

	public Label getLblAa80niConsIni() {
		return lblAa80niConsIni;
	}

	/**
	 * Start of the entity range, linked to the end controller in windowLoad.
	 */
	public ControleDeNavegacao getControleAb80ConsIni() {
		return controleAb80ConsIni;
	}

	public ControleDeNavegacao getControleAb80ConsFim() {
		return controleAb80ConsFim;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public ControleDeNavegacao getControleCb05ent() {
		return controleCb05ent;
	}

	public ControleDeNavegacao getControleCb05doc() {
		return controleCb05doc;
	}

	public ControleDeNavegacao getControleCb05userresp() {
		return controleCb05userresp;
	}

	public ControleDeNavegacao getControleCb051item() {
		return controleCb051item;
	}

	public ControleDeNavegacao getControleCb051just() {
		return controleCb051just;
	}

	public ControleDeNavegacao getControleCb052user() {
		return controleCb052user;
	}

	public ControleDeNavegacao getControleCb053tipo() {
		return controleCb053tipo;
	}

	public ControleDeNavegacao getControleCb053ent() {
		return controleCb053ent;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	/**
	 * Returns the same controller as getControleAb80ConsIni.
	 */
	public ControleDeNavegacao getControleAa80ConsIni() {
		return controleAb80ConsIni;
	}

	/**
	 * Returns the same controller as getControleAb80ConsFim.
	 */
	public ControleDeNavegacao getControleAa80ConsFim() {
		return controleAb80ConsFim;
	}

	/**
	 * Null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Cb05DAO getCb05Dao() {
		return cb05Dao;
	}

	/**
	 * Null until isTarefaValida has loaded the label for the configured position.
	 */
	public String getCampoDocQtde() {
		return campoDocQtde;
	}

	/**
	 * Null until isTarefaValida runs; a null position makes the screen invalid.
	 */
	public Decimal getPosCampoDocQtde() {
		return posCampoDocQtde;
	}

	public String getCampoDocUnit() {
		return campoDocUnit;
	}

	public Decimal getPosCampoDocUnit() {
		return posCampoDocUnit;
	}

	public String getCampoDocTotal() {
		return campoDocTotal;
	}

	public Decimal getPosCampoDocTotal() {
		return posCampoDocTotal;
	}

	/**
	 * Configured approvers loaded in isTarefaValida; null before that call.
	 */
	public List<Aa30> getUsersByAprov() {
		return usersByAprov;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoLctosAbatidos() {
		return rdoLctosAbatidos;
	}

	public RadioButton getRdoLctosAprovados() {
		return rdoLctosAprovados;
	}

	public RadioButton getRdoLctosAprovadosNaoAprovados() {
		return rdoLctosAprovadosNaoAprovados;
	}

	public RadioButton getRdoLctosComSaldo() {
		return rdoLctosComSaldo;
	}

	public RadioButton getRdoLctosComSaldoAbatidos() {
		return rdoLctosComSaldoAbatidos;
	}

	public RadioButton getRdoLctosNaoAprovados() {
		return rdoLctosNaoAprovados;
	}

	public ScrollPane getScrConsulta() {
		return scrConsulta;
	}

	/**
	 * Read-only result grid whose hidden cb05id column feeds the double-click load.
	 */
	public Spread getSprConsulta() {
		return sprConsulta;
	}

	/**
	 * Index 0 is the entry tab and index 1 the query tab.
	 */
	public TabbedPane getTabContaCorrente() {
		return tabContaCorrente;
	}

	public TextFieldDecimal getTxtTotalAbatidaEmb() {
		return txtTotalAbatidaEmb;
	}

	public TextFieldDecimal getTxtTotalAbatido() {
		return txtTotalAbatido;
	}

	public TextFieldDecimal getTxtTotalComplem() {
		return txtTotalComplem;
	}

	public TextFieldDecimal getTxtTotalEmb() {
		return txtTotalEmb;
	}

	public TextFieldDecimal getTxtTotalSaldo() {
		return txtTotalSaldo;
	}

	public TextFieldDecimal getTxtTotalSaldoEmb() {
		return txtTotalSaldoEmb;
	}

	public TextFieldDecimal getTxtTotalTotal() {
		return txtTotalTotal;
	}

	/**
	 * Enabled only in operation "c", like the approve button.
	 */
	public Button getBtnDesaprovar() {
		return btnDesaprovar;
	}

}
