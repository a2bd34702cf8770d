/*
 * Maintains the line entries (Bc101) of stock entry and exit movements (Bc10) on a record-editing
 * screen built on TelaCadastro. A list on the left holds the movements. Selecting one loads it
 * into the shared `movimento` field, and getWhereNavegacao then limits browsing to that movement's
 * lines. Each save builds a Bc101 from the lookup controls and fields, attaches it to `movimento`,
 * and passes both to SCE0301BO.gravarMovimento. isTarefaValida loads two parameters and two sets
 * of movement-code ids, which validarRegistro and the simplified-entry dialog check codes against.
 * Side buttons open the header dialog, release the selected movement, open simplified entry, or
 * import lines from a text file in a background thread; each then refreshes the list or the
 * records.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE0301BO;
import sam.business.spp.SPP0710BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc101DAO;
import sam.dao.sce.Bc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc04;
import sam.vo.sce.Bc10;
import sam.vo.sce.Bc101;

@Custom(projeto="Texsilon")
public class SCE0301 extends TelaCadastro {
	private ScrollPane scrollPane1;
	/**
	 * Holds one entry per movement, with the Bc10 id as the item id and "name - date" as the text.
	 * Released movements carry a "<red>" marker that the cell renderer strips and draws in red.
	 */
	private ListComponent lstMovimentos;
	private Button btnCapa;
	private Button btnLiberar;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblLivre;
	private Label label7;
	private Label label9;
	private Label label10;
	private Label lblAb50umu;
	private Label lblAb50umvol;
	private Label lblAb50umv;
	private Label lblAb50descr1;
	/**
	 * The five Ab50 lookup fields below share one controller, controleAb50item. Picking an item
	 * through any of them fills the others and the unit and description labels.
	 */
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50reduzido;
	private TextFieldNavegacao nvgAb50na;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50livre;
	private RadioButton rdoMaterial;
	private RadioButton rdoProduto;
	private Label label25;
	private TextFieldInteger txtBc101lct;
	/**
	 * Panel for the document data of the line: type, number, entity, issue, manufacturing and
	 * expiry dates, and document unit.
	 */
	private Panel pnlControleBc02tipo;
	private Label labelBc02tipo;
	private Label lblBc02num;
	private TextFieldInteger txtBc101num;
	private Label labelBc02ent;
	private Label lblBc02dtemis;
	private TextFieldData txtBc101dtemis;
	private Label lblBc02dtfabric;
	private TextFieldData txtBc101dtfabric;
	private Label lblBc02dtvalid;
	private TextFieldData txtBc101dtvalid;
	private TextFieldNavegacao nvgBc101ent;
	private TextFieldNavegacao nvgBc101tipo;
	private Label lblAb15DescrDoc;
	private Label lblAa80na;
	private Label label6;
	private TextFieldNavegacao nvgBc101umd;
	private Label lblAb76formula;
	private TextFieldInteger txtBc101formula;
	/**
	 * The panels below hold three parallel groups of movement code, status, local and cost center.
	 * They are numbered 1 (item), 2 (composition sub-products) and 3 (composition materials),
	 * matching the bc101 columns with the same suffix.
	 */
	private Panel panel3;
	private TextFieldNavegacao nvgBc101codmov1;
	private Label lblAb59descrItem;
	private RadioButton rdoEntradaItem;
	private RadioButton rdoSaidaItem;
	private Label lblBc02resbx2;
	private Label labelBc02ent2;
	private TextFieldNavegacao nvgBc101ent31;
	private Label lblAa80naItem;
	private TextFieldNavegacao nvgBc101cc1;
	private Label lblAb20nomeItem;
	private Label labelBc02ent3;
	private Label labelBc02tipo2;
	private TextFieldNavegacao nvgBc101tipo31;
	private Label lblBc02num2;
	private TextFieldInteger txtBc101num31;
	private Label lblAb15DescrDocItem;
	private Label lblBc02stat;
	private TextFieldNavegacao nvgBc101local1;
	private Label labelBc02local;
	private Label lblBc02stat2;
	private TextFieldString txtBc101lote1;
	private Label lblBc02stat3;
	private TextFieldString txtBc101serie1;
	private TextFieldNavegacao nvgBc101stat1;
	private Panel panel4;
	private TextFieldNavegacao nvgBc101codmov2;
	private Label lblAb59descrSubProd;
	private RadioButton rdoEntradaSubProd;
	private RadioButton rdoSaidaSubProd;
	private Label lblBc02resbx3;
	private TextFieldNavegacao nvgBc101cc2;
	private Label lblAb20nomeSubProd;
	private Label labelBc02ent5;
	private Label lblBc02stat4;
	private TextFieldNavegacao nvgBc101local2;
	private Label labelBc02local2;
	private TextFieldNavegacao nvgBc101stat2;
	private Panel panel5;
	private TextFieldNavegacao nvgBc101codmov3;
	private Label lblAb59descrMat;
	private RadioButton rdoEntradaMat;
	private RadioButton rdoSaidaMat;
	private Label lblBc02resbx4;
	private TextFieldNavegacao nvgBc101cc3;
	private Label lblAb20nomeMat;
	private Label labelBc02ent7;
	private Label lblBc02stat7;
	private TextFieldNavegacao nvgBc101local3;
	private Label labelBc02local3;
	private TextFieldNavegacao nvgBc101stat3;
	/**
	 * Import block: a collector, a file path and its own movement code (codmov4). It is used only
	 * by btnImportarTxtActionPerformed and never stored on a Bc101 by comporObjeto.
	 */
	private Panel pnlImportar;
	private Label lblaIni3;
	private TextFieldNavegacao nvgBc04codigo;
	private Label lblbc04nome;
	private TextFieldArquivo txtLocal;
	private Label label16;
	private Button btnImportarTxt;
	private Panel panel6;
	private TextFieldNavegacao nvgBc101codmov4;
	private Label lblAb59descrItem2;
	private Button btnDigitacaoSimplificada;
	/**
	 * Quantity of the line. validarRegistro rejects exactly zero.
	 */
	private TextFieldDecimal txtBc101qt;
	private Label label8;
	/**
	 * Shows "Total de lançamentos do Movimento: n" for the selected movement while the screen is
	 * in consultation mode, and is blank otherwise.
	 */
	private Label lblTotalLctosMovim;

	/**
	 * Each controller binds one or more screen fields to attributes of an entity class, and
	 * getObjeto returns the chosen record or null. comporObjeto copies those objects into the
	 * Bc101, and exibirObjeto drives them back by id.
	 */
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleBc101tipo;
	private ControleDeNavegacao controleBc101ent;
	private ControleDeNavegacao controleBc101codmov1;
	private ControleDeNavegacao controleBc101local1;
	private ControleDeNavegacao controleBc101cc1;
	private ControleDeNavegacao controleBc101tipo31;
	private ControleDeNavegacao controleBc101ent31;
	private ControleDeNavegacao controleBc101codmov2;
	private ControleDeNavegacao controleBc101local2;
	private ControleDeNavegacao controleBc101cc2;
	private ControleDeNavegacao controleBc101codmov3;
	private ControleDeNavegacao controleBc101local3;
	private ControleDeNavegacao controleBc101cc3;
	private ControleDeNavegacao controleBc04codigo;
	private ControleDeNavegacao controleBc101codmov4;
	private ControleDeNavegacao controleBc101stat1;
	private ControleDeNavegacao controleBc101stat2;
	private ControleDeNavegacao controleBc101stat3;
	private ControleDeNavegacao controleBc101umd;
	
	/**
	 * Not created in initComponents like the other DAOs; it is assigned the first time
	 * isTarefaValida runs.
	 */
	private Ab01DAO ab01Dao;
	private Bc10DAO bc10Dao;
	private Ab76DAO ab76Dao;
	private Bc101DAO bc101Dao;

	/**
	 * Movement currently selected in the list; lines are saved into it. It is null before any
	 * selection, after the header dialog returns no record, or after a release leaves the list
	 * empty. Every action button checks it before doing work.
	 */
	private Bc10 movimento;
	/**
	 * Decimal parameters read in isTarefaValida. If either is missing the screen refuses to open;
	 * in this class they are otherwise only exposed through getters.
	 */
	private Decimal campoDocQtde;
	private Decimal campoQtdeSCE;
	/**
	 * Ids of movement codes (Ab59) that validarRegistro refuses on manually entered lines, split
	 * by direction. Both sets are built in isTarefaValida and passed unchanged to the
	 * simplified-entry dialog.
	 */
	private Set<Long> setAb59idsSaida;
	private Set<Long> setAb59idsEntrada;

	/**
	 * Hands the base screen a blank Bc101 template and two column lists for the record search,
	 * each entry "path;label". The second list adds a third token, "C" only on bc101lct and "N" on
	 * all others. The join clause inner-joins Ab50 and Aa50, so only lines that have an item
	 * appear; every other reference is left-joined, so an empty type, entity, code, status, local
	 * or cost center does not hide a line.
	 */
	public SCE0301(Frame frame) {
		super(frame, new Bc101(),
			new String[]{"bc101lct;Número Lcto","ab50mps;MPS","ab50codigo;Código","aa50na;Descrição","ab50umu;Unid Uso","bc101qt;Quantidade",
				"bc101formula;Fórmula","ab15tipo.ab15codigo;Tipo Documento","ab15tipo.ab15nome;Nome Tipo Documento","bc101num;Número",
				"bc101umd;Unid Med Doc","ab80.ab80codigo;Entidade","aa80.aa80na;Nome Entidade","bc101dtfabric;Data Fabricação","bc101dtvalid;Data Validade",
				"bc101dtemis;Data Emissão","ab59codmov1.ab59codigo;Cód. Movimentação 1","ab59codmov1.ab59descr;Descr Cod. Mov 1","ab54stat1.ab54codigo;Status 1",
				"ab19local1.ab19codigo;Local 1","bc101lote1;Lote 1","bc101serie1;Série 1","ab15tipo31.ab15codigo;Tipo Documento Terceiro",
				"ab15tipo31.ab15nome;Nome Tipo Doc Terceiro","bc101num31;Número Doc Terceiro","ab20cc1.ab20codigo;Centro Custo 1",
				"ab20cc1.ab20nome;Descr C. Custo 1","ab59codmov2.ab59codigo;Cód. Movimentação 2","ab59codmov2.ab59descr;Descr Cód. Mov 2",
				"ab54stat2.ab54codigo;Status 2","ab19local2.ab19codigo;Local 2","ab20cc2.ab20codigo;Centro Custo 2",
				"ab20cc2.ab20nome;Descr C. Custo 2","ab59codmov3.ab59codigo;Cód. Movimentação 3","ab59codmov3.ab59descr;Descr Cód. Mov 3",
				"ab54stat3.ab54codigo;Status 3","ab19local3.ab19codigo;Local 3","ab20cc3.ab20codigo;Centro Custo 3","ab20cc3.ab20nome;Descr C. Custo 3"},
			new String[]{"bc101lct;Número Lcto;C","ab50mps;MPS;N","ab50codigo;Código;N","aa50na;Descrição;N","ab50umu;Unid Uso;N","bc101qt;Quantidade;N",
				"bc101formula;Fórmula;N","ab15tipo.ab15codigo;Tipo Documento;N","ab15tipo.ab15nome;Nome Tipo Documento;N","bc101num;Número;N",
				"bc101umd;Unid Med Doc;N","ab80.ab80codigo;Entidade;N","aa80.aa80na;Nome Entidade;N","bc101dtfabric;Data Fabricação;N",
				"bc101dtvalid;Data Validade;N","bc101dtemis;Data Emissão;N","ab59codmov1.ab59codigo;Cód. Movimentação 1;N",
				"ab59codmov1.ab59descr;Descr Cod. Mov 1;N","ab54stat1.ab54codigo;Status 1;N","ab19local1.ab19codigo;Local 1;N","bc101lote1;Lote 1;N",
				"bc101serie1;Série 1;N","ab15tipo31.ab15codigo;Tipo Documento Terceiro;N","ab15tipo31.ab15nome;Nome Tipo Doc Terceiro;N",
				"bc101num31;Número Doc Terceiro;N","ab20cc1.ab20codigo;Centro Custo 1;N","ab20cc1.ab20nome;Descr C. Custo 1;N",
				"ab59codmov2.ab59codigo;Cód. Movimentação 2;N","ab59codmov2.ab59descr;Descr Cód. Mov 2;N","ab54stat2.ab54codigo;Status 2;N",
				"ab19local2.ab19codigo;Local 2;N","ab20cc2.ab20codigo;Centro Custo 2;N","ab20cc2.ab20nome;Descr C. Custo 2;N",
				"ab59codmov3.ab59codigo;Cód. Movimentação 3;N","ab59codmov3.ab59descr;Descr Cód. Mov 3;N","ab54stat3.ab54codigo;Status 3;N",
				"ab19local3.ab19codigo;Local 3;N","ab20cc3.ab20codigo;Centro Custo 3;N","ab20cc3.ab20nome;Descr C. Custo 3;N"}, 
			"INNER JOIN Ab50 ON ab50id = bc101item INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab15 ab15tipo ON ab15tipo.ab15id = bc101tipo " + 
				"LEFT JOIN Ab80 ab80 ON ab80.ab80id = bc101ent LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent LEFT JOIN Ab59 ab59codmov1 ON ab59codmov1.ab59id = bc101codmov1 " + 
			    "LEFT JOIN Ab54 ab54stat1 ON ab54stat1.ab54id = bc101stat1 LEFT JOIN Ab19 ab19local1 ON ab19local1.ab19id = bc101local1 " + 
				"LEFT JOIN Ab15 ab15tipo31 ON ab15tipo31.ab15id = bc101tipo31 LEFT JOIN Ab80 ab80ent31 ON ab80ent31.ab80id = bc101ent31 " +
				"LEFT JOIN Aa80 aa80ent31 ON aa80ent31.aa80id = ab80ent31.ab80ent LEFT JOIN Ab20 ab20cc1 ON ab20cc1.ab20id = bc101cc1 " +
				"LEFT JOIN Ab59 ab59codmov2 ON ab59codmov2.ab59id = bc101codmov2 LEFT JOIN Ab54 ab54stat2 ON ab54stat2.ab54id = bc101stat2 " +
				"LEFT JOIN Ab19 ab19local2 ON ab19local2.ab19id = bc101local2 LEFT JOIN Ab20 ab20cc2 ON ab20cc2.ab20id = bc101cc2 " +
				"LEFT JOIN Ab59 ab59codmov3 ON ab59codmov3.ab59id = bc101codmov3 LEFT JOIN Ab54 ab54stat3 ON ab54stat3.ab54id = bc101stat3 " +
				"LEFT JOIN Ab19 ab19local3 ON ab19local3.ab19id = bc101local3 LEFT JOIN Ab20 ab20cc3 ON ab20cc3.ab20id = bc101cc3");
		setTitle("SCE0301 - Movimento de Entrada e Saída");
		// Must run after super(...), since it reads and writes fields and calls inherited setters
		// on the constructed screen.
		initComponents();
	}

	/**
	 * Builds the whole window with absolute positions, wires the button and list listeners,
	 * creates the DAOs and one ControleDeNavegacao per lookup field, and sets the focus order.
	 * Components are constructed first, then placed on panels, and the lookup controllers are
	 * created only after pack().
	 */
	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		// The movement list overrides two base hooks: enabling follows the operation code, and
		// clearing is ignored.
		lstMovimentos = new ListComponent() {
			@Override
			public void setHabilitado(boolean enabled, Integer tipoOperacao) {
				boolean ativar;
				// Only operation codes 0 and 5 leave the list enabled; any other value, for
				// example 2, passes false to the base class. A null tipoOperacao would fail on
				// intValue().
				if (tipoOperacao.intValue() != 0 && tipoOperacao.intValue() != 5) {
					ativar = false;
				} else {
					ativar = true;
				}
				super.setHabilitado(ativar, tipoOperacao);
			}
			
			// Empty on purpose: a screen-wide clear leaves the movement entries in place, so the
			// selection and `movimento` survive clearing a line.
			public void limpaComponente() { }
		};
		btnCapa = new Button();
		btnLiberar = new Button();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		lblLivre = new Label();
		label7 = new Label();
		label9 = new Label();
		label10 = new Label();
		lblAb50umu = new Label();
		lblAb50umvol = new Label();
		lblAb50umv = new Label();
		lblAb50descr1 = new Label();
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50reduzido = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		nvgAb50ean = new TextFieldNavegacao();
		nvgAb50livre = new TextFieldNavegacao();
		rdoMaterial = new RadioButton();
		rdoProduto = new RadioButton();
		label25 = new Label();
		txtBc101lct = new TextFieldInteger();
		pnlControleBc02tipo = new Panel();
		labelBc02tipo = new Label();
		lblBc02num = new Label();
		txtBc101num = new TextFieldInteger();
		labelBc02ent = new Label();
		lblBc02dtemis = new Label();
		txtBc101dtemis = new TextFieldData();
		lblBc02dtfabric = new Label();
		txtBc101dtfabric = new TextFieldData();
		lblBc02dtvalid = new Label();
		txtBc101dtvalid = new TextFieldData();
		nvgBc101ent = new TextFieldNavegacao();
		nvgBc101tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		lblAa80na = new Label();
		label6 = new Label();
		nvgBc101umd = new TextFieldNavegacao();
		lblAb76formula = new Label();
		txtBc101formula = new TextFieldInteger();
		panel3 = new Panel();
		nvgBc101codmov1 = new TextFieldNavegacao();
		lblAb59descrItem = new Label();
		rdoEntradaItem = new RadioButton();
		rdoSaidaItem = new RadioButton();
		lblBc02resbx2 = new Label();
		labelBc02ent2 = new Label();
		nvgBc101ent31 = new TextFieldNavegacao();
		lblAa80naItem = new Label();
		nvgBc101cc1 = new TextFieldNavegacao();
		lblAb20nomeItem = new Label();
		labelBc02ent3 = new Label();
		labelBc02tipo2 = new Label();
		nvgBc101tipo31 = new TextFieldNavegacao();
		lblBc02num2 = new Label();
		txtBc101num31 = new TextFieldInteger();
		lblAb15DescrDocItem = new Label();
		lblBc02stat = new Label();
		nvgBc101local1 = new TextFieldNavegacao();
		labelBc02local = new Label();
		lblBc02stat2 = new Label();
		txtBc101lote1 = new TextFieldString();
		lblBc02stat3 = new Label();
		txtBc101serie1 = new TextFieldString();
		nvgBc101stat1 = new TextFieldNavegacao();
		panel4 = new Panel();
		nvgBc101codmov2 = new TextFieldNavegacao();
		lblAb59descrSubProd = new Label();
		rdoEntradaSubProd = new RadioButton();
		rdoSaidaSubProd = new RadioButton();
		lblBc02resbx3 = new Label();
		nvgBc101cc2 = new TextFieldNavegacao();
		lblAb20nomeSubProd = new Label();
		labelBc02ent5 = new Label();
		lblBc02stat4 = new Label();
		nvgBc101local2 = new TextFieldNavegacao();
		labelBc02local2 = new Label();
		nvgBc101stat2 = new TextFieldNavegacao();
		panel5 = new Panel();
		nvgBc101codmov3 = new TextFieldNavegacao();
		lblAb59descrMat = new Label();
		rdoEntradaMat = new RadioButton();
		rdoSaidaMat = new RadioButton();
		lblBc02resbx4 = new Label();
		nvgBc101cc3 = new TextFieldNavegacao();
		lblAb20nomeMat = new Label();
		labelBc02ent7 = new Label();
		lblBc02stat7 = new Label();
		nvgBc101local3 = new TextFieldNavegacao();
		labelBc02local3 = new Label();
		nvgBc101stat3 = new TextFieldNavegacao();
		pnlImportar = new Panel();
		lblaIni3 = new Label();
		nvgBc04codigo = new TextFieldNavegacao();
		lblbc04nome = new Label();
		txtLocal = new TextFieldArquivo();
		label16 = new Label();
		btnImportarTxt = new Button();
		panel6 = new Panel();
		nvgBc101codmov4 = new TextFieldNavegacao();
		lblAb59descrItem2 = new Label();
		btnDigitacaoSimplificada = new Button();
		txtBc101qt = new TextFieldDecimal();
		label8 = new Label();
		lblTotalLctosMovim = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically, so every component below needs
		// explicit setBounds coordinates in pixels.
		contentPane.setLayout(null);

		{

			// Single selection keeps getSelectedId pointing at one movement, which
			// lstMovimentosValueChanged and getWhereNavegacao both rely on.
			lstMovimentos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Every selection change reloads `movimento` and, in consultation mode, refreshes the
			// records (see lstMovimentosValueChanged).
			lstMovimentos.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					lstMovimentosValueChanged(e);
				}
			});
			scrollPane1.setViewportView(lstMovimentos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 4, 171, 198);

		// The mnemonics 1, 2 and 3 on the three side buttons match the numbers in their captions.
		btnCapa.setText("1 - Capa");
		btnCapa.setMnemonic('1');
		btnCapa.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCapaActionPerformed(e);
			}
		});
		contentPane.add(btnCapa);
		btnCapa.setBounds(6, 205, 171, 23);

		btnLiberar.setText("2 - Liberar");
		btnLiberar.setMnemonic('2');
		btnLiberar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnLiberarActionPerformed(e);
			}
		});
		contentPane.add(btnLiberar);
		btnLiberar.setBounds(6, 231, 171, 23);

		{
			// The "Item" panel groups the Material/Produto choice, the item lookups, the read-only
			// unit labels and the line number.
			panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			label1.setText("C\u00f3digo");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 43), label1.getPreferredSize()));

			label2.setText("Reduzido");
			panel1.add(label2);
			label2.setBounds(8, 66, 46, 14);

			label3.setText("Nome");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			panel1.add(label3);
			label3.setBounds(239, 43, 30, 14);

			label4.setText("Ean");
			label4.setHorizontalAlignment(SwingConstants.RIGHT);
			panel1.add(label4);
			label4.setBounds(240, 66, 29, 14);

			label5.setText("Descri\u00e7\u00e3o");
			panel1.add(label5);
			label5.setBounds(8, 90, 70, 14);

			lblLivre.setText("Livre");
			lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
			panel1.add(lblLivre);
			lblLivre.setBounds(169, 89, 100, 14);

			label7.setText("Uso");
			panel1.add(label7);
			label7.setBounds(471, 66, 30, 14);

			label9.setText("Venda");
			panel1.add(label9);
			label9.setBounds(471, 89, 35, 14);

			label10.setText("Volume");
			panel1.add(label10);
			label10.setBounds(471, 113, 36, 14);

			// The three bevelled labels for use, sale and volume units are display-only and are
			// filled by controleAb50item.
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umu);
			lblAb50umu.setBounds(511, 60, 53, 20);

			lblAb50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umvol);
			lblAb50umvol.setBounds(511, 107, 53, 20);

			lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umv);
			lblAb50umv.setBounds(511, 83, 53, 20);

			lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50descr1);
			lblAb50descr1.setBounds(8, 107, 454, 20);

			// The max lengths cap what the user can type in each lookup field: 15 for code, EAN
			// and free field, 7 for reduced code and 30 for name.
			nvgAb50codigo.setMaxLength(15);
			panel1.add(nvgAb50codigo);
			nvgAb50codigo.setBounds(67, 37, 134, 20);

			nvgAb50reduzido.setMaxLength(7);
			panel1.add(nvgAb50reduzido);
			nvgAb50reduzido.setBounds(67, 60, 79, 20);

			nvgAb50na.setMaxLength(30);
			panel1.add(nvgAb50na);
			nvgAb50na.setBounds(273, 37, 291, 20);

			nvgAb50ean.setMaxLength(15);
			panel1.add(nvgAb50ean);
			nvgAb50ean.setBounds(273, 60, 136, 20);

			nvgAb50livre.setMaxLength(15);
			panel1.add(nvgAb50livre);
			nvgAb50livre.setBounds(273, 83, 136, 20);

			rdoMaterial.setText("Material");
			panel1.add(rdoMaterial);
			rdoMaterial.setBounds(new Rectangle(new Point(65, 14), rdoMaterial.getPreferredSize()));

			rdoProduto.setText("Produto");
			// Produto is the default type. It also drives the ab50mps filter in controleAb50item
			// and the access check in validarRegistro.
			rdoProduto.setSelectDefault(true);
			rdoProduto.setSelected(true);
			panel1.add(rdoProduto);
			rdoProduto.setBounds(new Rectangle(new Point(132, 14), rdoProduto.getPreferredSize()));

			label25.setText("Lan\u00e7amento");
			panel1.add(label25);
			label25.setBounds(433, 20, 58, 14);

			// The line number is display-only. comporObjeto asks the DAO for the next number on
			// insert and reuses this field's value on change.
			txtBc101lct.setMaxValue(999999999L);
			txtBc101lct.setEnabled(false);
			txtBc101lct.setEditable(false);
			panel1.add(txtBc101lct);
			txtBc101lct.setBounds(495, 13, 69, 21);

			{
				// Sizes the panel to its contents: the farthest right and bottom edge of any child
				// plus the right and bottom insets. Here nvgAb50na, lblAb50umu and txtBc101lct all
				// end at x=564, so the width is 564 plus insets.right. The explicit setBounds
				// below then fixes the size actually used on screen.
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
		contentPane.add(panel1);
		// The negative y places the titled border slightly above the content pane's top edge.
		panel1.setBounds(181, -3, 573, 134);

		{
			// Document panel: document type and number, entity, the three dates and the document
			// unit, all stored on the line itself.
			pnlControleBc02tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleBc02tipo.setLayout(null);

			labelBc02tipo.setText("Tipo");
			pnlControleBc02tipo.add(labelBc02tipo);
			labelBc02tipo.setBounds(new Rectangle(new Point(8, 25), labelBc02tipo.getPreferredSize()));

			lblBc02num.setText("N\u00famero");
			pnlControleBc02tipo.add(lblBc02num);
			lblBc02num.setBounds(new Rectangle(new Point(295, 25), lblBc02num.getPreferredSize()));

			txtBc101num.setWorkLong(false);
			txtBc101num.setMaxValue(999999999L);
			pnlControleBc02tipo.add(txtBc101num);
			// Width is fixed at 69 while the height follows the field's preferred height.
			txtBc101num.setBounds(334, 18, 69, txtBc101num.getPreferredSize().height);

			labelBc02ent.setText("Entidade");
			pnlControleBc02tipo.add(labelBc02ent);
			labelBc02ent.setBounds(8, 51, 47, 14);

			lblBc02dtemis.setText("Emiss\u00e3o");
			pnlControleBc02tipo.add(lblBc02dtemis);
			lblBc02dtemis.setBounds(421, 25, 38, 14);
			pnlControleBc02tipo.add(txtBc101dtemis);
			txtBc101dtemis.setBounds(463, 19, 99, 20);

			lblBc02dtfabric.setText("Fabrica\u00e7\u00e3o");
			pnlControleBc02tipo.add(lblBc02dtfabric);
			lblBc02dtfabric.setBounds(407, 51, 52, 14);
			pnlControleBc02tipo.add(txtBc101dtfabric);
			txtBc101dtfabric.setBounds(463, 45, 99, 20);

			lblBc02dtvalid.setText("Validade");
			pnlControleBc02tipo.add(lblBc02dtvalid);
			lblBc02dtvalid.setBounds(419, 77, 40, 14);
			pnlControleBc02tipo.add(txtBc101dtvalid);
			txtBc101dtvalid.setBounds(463, 71, 99, 20);

			nvgBc101ent.setMaxLength(10);
			pnlControleBc02tipo.add(nvgBc101ent);
			nvgBc101ent.setBounds(67, 45, 101, 20);

			// Document type code accepts up to 5 characters; the third-party type field further
			// down accepts only 2.
			nvgBc101tipo.setMaxLength(5);
			pnlControleBc02tipo.add(nvgBc101tipo);
			nvgBc101tipo.setBounds(67, 19, 64, 20);

			lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc02tipo.add(lblAb15DescrDoc);
			lblAb15DescrDoc.setBounds(133, 19, 158, 20);

			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc02tipo.add(lblAa80na);
			lblAa80na.setBounds(172, 45, 231, 20);

			label6.setText("Unidade");
			pnlControleBc02tipo.add(label6);
			label6.setBounds(8, 77, 40, 14);

			// The document unit is a lookup restricted by controleBc101umd, but only its text code
			// is stored (setBc101umd in comporObjeto).
			nvgBc101umd.setMaxLength(6);
			pnlControleBc02tipo.add(nvgBc101umd);
			nvgBc101umd.setBounds(67, 71, 79, 20);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleBc02tipo.getComponentCount(); i++) {
					Rectangle bounds = pnlControleBc02tipo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleBc02tipo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleBc02tipo.setMinimumSize(preferredSize);
				pnlControleBc02tipo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleBc02tipo);
		pnlControleBc02tipo.setBounds(181, 130, 573, 100);

		lblAb76formula.setText("F\u00f3rmula do Item");
		contentPane.add(lblAb76formula);
		lblAb76formula.setBounds(647, 382, 81, 14);

		// Formula number, from 0 to 99, shown as "00" at start. For non-products validarRegistro
		// forces it back to 0.
		txtBc101formula.setWorkLong(false);
		txtBc101formula.setMaxValue(99L);
		txtBc101formula.setText("00");
		contentPane.add(txtBc101formula);
		txtBc101formula.setBounds(729, 375, 22, 21);

		{
			// Item movement panel: code with direction radios, status, local, lot, serial, cost
			// center and third-party document data.
			panel3.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			nvgBc101codmov1.setMaxLength(2);
			panel3.add(nvgBc101codmov1);
			nvgBc101codmov1.setBounds(67, 17, 47, 20);

			lblAb59descrItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb59descrItem);
			lblAb59descrItem.setBounds(116, 17, 313, 20);

			// The Entrada/Saída radios are never user-editable. controleBc101codmov1 sets them
			// from the chosen code's direction, and operarTela disables them again on every call.
			rdoEntradaItem.setText("Entrada");
			rdoEntradaItem.setSelectDefault(true);
			rdoEntradaItem.setSelected(true);
			rdoEntradaItem.setEnabled(false);
			panel3.add(rdoEntradaItem);
			rdoEntradaItem.setBounds(442, 17, 56, 20);

			rdoSaidaItem.setText("Sa\u00edda");
			rdoSaidaItem.setEnabled(false);
			panel3.add(rdoSaidaItem);
			rdoSaidaItem.setBounds(513, 17, 44, 20);

			lblBc02resbx2.setText("C\u00f3digo");
			panel3.add(lblBc02resbx2);
			lblBc02resbx2.setBounds(9, 23, 36, 14);

			labelBc02ent2.setText("Entidade 3\u00ba");
			panel3.add(labelBc02ent2);
			labelBc02ent2.setBounds(9, 120, 57, 14);

			// The third-party entity shares controller logic with the document entity but fills
			// its own name label, lblAa80naItem.
			nvgBc101ent31.setMaxLength(10);
			panel3.add(nvgBc101ent31);
			nvgBc101ent31.setBounds(67, 114, 101, 20);

			lblAa80naItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa80naItem);
			lblAa80naItem.setBounds(170, 114, 394, 20);

			nvgBc101cc1.setMaxLength(7);
			panel3.add(nvgBc101cc1);
			nvgBc101cc1.setBounds(374, 67, 78, 20);

			lblAb20nomeItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeItem);
			lblAb20nomeItem.setBounds(454, 67, 110, 20);

			labelBc02ent3.setText("C. Custo");
			panel3.add(labelBc02ent3);
			labelBc02ent3.setBounds(330, 73, 43, 14);

			labelBc02tipo2.setText("Tipo 3\u00ba");
			panel3.add(labelBc02tipo2);
			labelBc02tipo2.setBounds(9, 97, 42, 14);

			nvgBc101tipo31.setMaxLength(2);
			panel3.add(nvgBc101tipo31);
			nvgBc101tipo31.setBounds(67, 91, 46, 20);

			lblBc02num2.setText("N\u00famero 3\u00ba");
			panel3.add(lblBc02num2);
			lblBc02num2.setBounds(436, 97, 56, 14);

			txtBc101num31.setWorkLong(false);
			txtBc101num31.setMaxValue(999999999L);
			panel3.add(txtBc101num31);
			txtBc101num31.setBounds(495, 90, 69, 21);

			lblAb15DescrDocItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb15DescrDocItem);
			lblAb15DescrDocItem.setBounds(115, 91, 311, 20);

			lblBc02stat.setText("Status");
			panel3.add(lblBc02stat);
			lblBc02stat.setBounds(9, 48, 34, 14);

			nvgBc101local1.setMaxLength(15);
			panel3.add(nvgBc101local1);
			nvgBc101local1.setBounds(428, 41, 136, 21);

			labelBc02local.setText("Local");
			panel3.add(labelBc02local);
			labelBc02local.setBounds(397, 50, 27, 12);

			lblBc02stat2.setText("Lote");
			panel3.add(lblBc02stat2);
			lblBc02stat2.setBounds(9, 73, 34, 14);

			txtBc101lote1.setMaxLength(15);
			panel3.add(txtBc101lote1);
			txtBc101lote1.setBounds(67, 66, 113, 21);

			lblBc02stat3.setText("S\u00e9rie");
			panel3.add(lblBc02stat3);
			lblBc02stat3.setBounds(183, 73, 24, 14);

			txtBc101serie1.setMaxLength(15);
			panel3.add(txtBc101serie1);
			txtBc101serie1.setBounds(210, 66, 113, 21);

			nvgBc101stat1.setMaxLength(15);
			panel3.add(nvgBc101stat1);
			nvgBc101stat1.setBounds(67, 41, 136, 21);

			{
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
		contentPane.add(panel3);
		panel3.setBounds(181, 230, 573, 142);

		{
			// The sub-product and material panels repeat the code, status, local and cost center
			// set without lot, serial or third-party fields.
			panel4.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o dos Sub-Produtos da Composi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			nvgBc101codmov2.setMaxLength(2);
			panel4.add(nvgBc101codmov2);
			nvgBc101codmov2.setBounds(67, 17, 47, 20);

			lblAb59descrSubProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb59descrSubProd);
			lblAb59descrSubProd.setBounds(117, 17, 308, 20);

			// Same read-only direction radios as the item panel, driven by controleBc101codmov2.
			rdoEntradaSubProd.setText("Entrada");
			rdoEntradaSubProd.setSelectDefault(true);
			rdoEntradaSubProd.setSelected(true);
			rdoEntradaSubProd.setEnabled(false);
			panel4.add(rdoEntradaSubProd);
			rdoEntradaSubProd.setBounds(442, 17, 56, 20);

			rdoSaidaSubProd.setText("Sa\u00edda");
			rdoSaidaSubProd.setEnabled(false);
			panel4.add(rdoSaidaSubProd);
			rdoSaidaSubProd.setBounds(513, 17, 44, 20);

			lblBc02resbx3.setText("C\u00f3digo");
			panel4.add(lblBc02resbx3);
			lblBc02resbx3.setBounds(9, 23, 36, 14);

			nvgBc101cc2.setMaxLength(7);
			panel4.add(nvgBc101cc2);
			nvgBc101cc2.setBounds(67, 67, 78, 20);

			lblAb20nomeSubProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb20nomeSubProd);
			lblAb20nomeSubProd.setBounds(148, 67, 416, 20);

			labelBc02ent5.setText("C. Custo");
			panel4.add(labelBc02ent5);
			labelBc02ent5.setBounds(9, 73, 43, 14);

			lblBc02stat4.setText("Status");
			panel4.add(lblBc02stat4);
			lblBc02stat4.setBounds(9, 48, 34, 14);

			nvgBc101local2.setMaxLength(15);
			panel4.add(nvgBc101local2);
			nvgBc101local2.setBounds(428, 41, 136, 21);

			labelBc02local2.setText("Local");
			panel4.add(labelBc02local2);
			labelBc02local2.setBounds(397, 50, 27, 12);

			nvgBc101stat2.setMaxLength(15);
			panel4.add(nvgBc101stat2);
			nvgBc101stat2.setBounds(67, 41, 136, 21);

			{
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
		contentPane.add(panel4);
		panel4.setBounds(181, 395, 573, 97);

		{
			panel5.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o dos Materiais da Composi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			nvgBc101codmov3.setMaxLength(2);
			panel5.add(nvgBc101codmov3);
			nvgBc101codmov3.setBounds(67, 17, 47, 20);

			lblAb59descrMat.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb59descrMat);
			lblAb59descrMat.setBounds(117, 17, 307, 20);

			// Same read-only direction radios, driven by controleBc101codmov3.
			rdoEntradaMat.setText("Entrada");
			rdoEntradaMat.setSelectDefault(true);
			rdoEntradaMat.setSelected(true);
			rdoEntradaMat.setEnabled(false);
			panel5.add(rdoEntradaMat);
			rdoEntradaMat.setBounds(442, 17, 56, 20);

			rdoSaidaMat.setText("Sa\u00edda");
			rdoSaidaMat.setEnabled(false);
			panel5.add(rdoSaidaMat);
			rdoSaidaMat.setBounds(513, 17, 44, 20);

			lblBc02resbx4.setText("C\u00f3digo");
			panel5.add(lblBc02resbx4);
			lblBc02resbx4.setBounds(9, 23, 36, 14);

			nvgBc101cc3.setMaxLength(7);
			panel5.add(nvgBc101cc3);
			nvgBc101cc3.setBounds(67, 67, 78, 20);

			lblAb20nomeMat.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb20nomeMat);
			lblAb20nomeMat.setBounds(148, 67, 416, 20);

			labelBc02ent7.setText("C. Custo");
			panel5.add(labelBc02ent7);
			labelBc02ent7.setBounds(9, 73, 43, 14);

			lblBc02stat7.setText("Status");
			panel5.add(lblBc02stat7);
			lblBc02stat7.setBounds(9, 48, 34, 14);

			nvgBc101local3.setMaxLength(15);
			panel5.add(nvgBc101local3);
			nvgBc101local3.setBounds(428, 41, 136, 21);

			labelBc02local3.setText("Local");
			panel5.add(labelBc02local3);
			labelBc02local3.setBounds(397, 50, 27, 12);

			nvgBc101stat3.setMaxLength(15);
			panel5.add(nvgBc101stat3);
			nvgBc101stat3.setBounds(67, 41, 136, 21);

			{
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
		contentPane.add(panel5);
		panel5.setBounds(181, 492, 573, 97);

		{
			// Import panel: collector lookup, file path, a nested movement-code panel and the
			// Importar button, all disabled outside consultation mode by operarTela.
			pnlImportar.setBorder(new TitledBorder(null, "Importar Itens de TXT", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImportar.setLayout(null);

			lblaIni3.setText("Coletor");
			pnlImportar.add(lblaIni3);
			lblaIni3.setBounds(8, 24, 38, 14);

			nvgBc04codigo.setMaxLength(2);
			pnlImportar.add(nvgBc04codigo);
			nvgBc04codigo.setBounds(47, 18, 44, 20);

			lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlImportar.add(lblbc04nome);
			lblbc04nome.setBounds(93, 18, 75, 20);
			// The path field is also bound to the collector's bc04txtarq attribute, so picking a
			// collector fills it with that record's path.
			pnlImportar.add(txtLocal);
			txtLocal.setBounds(47, 43, 120, 21);

			label16.setText("Local");
			pnlImportar.add(label16);
			label16.setBounds(8, 49, 32, 14);

			btnImportarTxt.setText("Importar");
			btnImportarTxt.setMnemonic('I');
			btnImportarTxt.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarTxtActionPerformed(e);
				}
			});
			pnlImportar.add(btnImportarTxt);
			btnImportarTxt.setBounds(7, 120, 161, 23);

			{
				// Nested panel holding the movement code used only for imports; it is sized by the
				// same bounds scan before being added to pnlImportar.
				panel6.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				nvgBc101codmov4.setMaxLength(2);
				panel6.add(nvgBc101codmov4);
				nvgBc101codmov4.setBounds(7, 19, 47, 20);

				lblAb59descrItem2.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrItem2);
				lblAb59descrItem2.setBounds(56, 19, 101, 20);

				{
					Dimension preferredSize = new Dimension();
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
			pnlImportar.add(panel6);
			panel6.setBounds(5, 69, 165, 47);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlImportar.getComponentCount(); i++) {
					Rectangle bounds = pnlImportar.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImportar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImportar.setMinimumSize(preferredSize);
				pnlImportar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImportar);
		pnlImportar.setBounds(4, 436, 175, 153);

		btnDigitacaoSimplificada.setText("3 - Digita\u00e7\u00e3o Simplificada");
		btnDigitacaoSimplificada.setMnemonic('3');
		btnDigitacaoSimplificada.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnDigitacaoSimplificadaActionPerformed(e);
			}
		});
		contentPane.add(btnDigitacaoSimplificada);
		btnDigitacaoSimplificada.setBounds(6, 257, 171, 23);

		// Quantity accepts up to 6 decimal places.
		txtBc101qt.setMaxCasasDecimais(6);
		contentPane.add(txtBc101qt);
		txtBc101qt.setBounds(520, 374, 119, txtBc101qt.getPreferredSize().height);

		label8.setText("Quantidade");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(462, 382), label8.getPreferredSize()));
		// Total-count label with no text until operarTela fills it.
		contentPane.add(lblTotalLctosMovim);
		lblTotalLctosMovim.setBounds(183, 374, 275, 20);

		{
			// Same bounds scan as the panels, applied to the content pane so that pack() below has
			// a preferred size to work from with the null layout.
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
		// pack() sizes the window from the content pane's preferred size, then the window is
		// centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		{
			// Four groups make each radio pair mutually exclusive: item type, and the item,
			// sub-product and material directions.
			ButtonGroup grupo = new ButtonGroup();
			grupo.add(rdoMaterial);
			grupo.add(rdoProduto);
			ButtonGroup grupo1 = new ButtonGroup();
			grupo1.add(rdoEntradaItem);
			grupo1.add(rdoSaidaItem);
			ButtonGroup grupo2 = new ButtonGroup();
			grupo2.add(rdoEntradaSubProd);
			grupo2.add(rdoSaidaSubProd);
			ButtonGroup grupo3 = new ButtonGroup();
			grupo3.add(rdoEntradaMat);
			grupo3.add(rdoSaidaMat);
			bc10Dao = RootDAO.factory.getBc10DAO();
			ab76Dao = RootDAO.factory.getAb76DAO();
			bc101Dao = RootDAO.factory.getBc101DAO();
			
			// Item lookup filtered by the selected type and by date. Material maps to mps 0,
			// Produto to 1, and neither to 2. An item also needs ab50di unset or later than the
			// current moment, so with Produto selected only mps=1 items whose ab50di is empty or
			// still in the future are offered. The default clause for Ab50 and the client server
			// id is appended. The join to Aa50 lets aa50na and aa50descr be bound below.
			controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
					return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + 
										  RootDAO.getWherePadrao("And", Ab50.class, SCE0301.this.getIdClientServer()), 
										  new String[]{"mps", "data"}, new Object[]{rdoMaterial.isSelected() ? 0 : rdoProduto.isSelected() ? 1 : 2, new Date()});
				}
			};
			controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
			controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
			// The reduced-code field is swapped for an integer field limited to the range 0 to
			// 9999999 before it is registered.
			nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 9999999L));
			controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
			controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
			controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
			// Labels registered on a controller only display the looked-up attribute; the user
			// cannot type into them.
			controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
			controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
			controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
			controleAb50item.adicionaComponente(lblAb50umvol, "ab50umvol");
			
			controleBc101tipo = new ControleDeNavegacao(Ab15.class);
			controleBc101tipo.adicionaComponente(nvgBc101tipo, "ab15codigo");
			controleBc101tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");
			
			controleBc101ent = new ControleDeNavegacao(Ab80.class);
			controleBc101ent.adicionaComponente(nvgBc101ent, "ab80codigo");
			controleBc101ent.adicionaComponente(lblAa80na, "aa80na");
			
			// Document unit lookup limited to Ab19 rows of group 13 plus the company clause. Only
			// ab19codigo is bound.
			controleBc101umd = new ControleDeNavegacao(Ab19.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
					return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCE0301.this.getIdClientServer()), "grupo", 13);
				}
			};
			controleBc101umd.adicionaComponente(nvgBc101umd, "ab19codigo");
			
			// Movement code lookup for the item. After the base fill it reads the third registered
			// attribute, the hidden ab59mov, at colunas[2]. 0 selects Entrada, 1 selects Saída,
			// and any other value leaves the radios as they were. A null or empty row, as when the
			// lookup is cleared, changes nothing.
			controleBc101codmov1 = new ControleDeNavegacao(Ab59.class) {
				@Override
				protected void preencherComponentes(Object[] colunas, int tipoOperacao) {
					super.preencherComponentes(colunas, tipoOperacao);
					if (colunas != null && colunas.length > 0) {
						if (((Integer) colunas[2]).equals(0)) {
							rdoEntradaItem.setSelected(true);
						} else if (((Integer) colunas[2]).equals(1)) {
							rdoSaidaItem.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov1.adicionaComponente(nvgBc101codmov1, "ab59codigo");
			controleBc101codmov1.adicionaComponente(lblAb59descrItem, "ab59descr");
			// Registering ab59mov after the two visible attributes is what puts it at index 2 of
			// the row read above.
			controleBc101codmov1.adicionaAtributoOculto("ab59mov");
			
			// Local lookups for all three groups are restricted to Ab19 group 10 plus the default
			// clause.
			controleBc101local1 = new ControleDeNavegacao(Ab19.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0301.this.getIdClientServer()));
				}
			};
			controleBc101local1.adicionaComponente(nvgBc101local1, "ab19codigo");
			
			controleBc101cc1 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc1.adicionaComponente(nvgBc101cc1, "ab20codigo");
			controleBc101cc1.adicionaComponente(lblAb20nomeItem, "ab20nome");
			
			controleBc101tipo31 = new ControleDeNavegacao(Ab15.class);
			controleBc101tipo31.adicionaComponente(nvgBc101tipo31, "ab15codigo");
			controleBc101tipo31.adicionaComponente(lblAb15DescrDocItem, "ab15nome");
			
			controleBc101ent31 = new ControleDeNavegacao(Ab80.class);
			controleBc101ent31.adicionaComponente(nvgBc101ent31, "ab80codigo");
			controleBc101ent31.adicionaComponente(lblAa80naItem, "aa80na");
			
			// The status lookups have no label; only the Ab54 code is shown.
			controleBc101stat1 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat1.adicionaComponente(nvgBc101stat1, "ab54codigo");
			
			controleBc101stat2 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat2.adicionaComponente(nvgBc101stat2, "ab54codigo");
			
			controleBc101stat3 = new ControleDeNavegacao(Ab54.class);
			controleBc101stat3.adicionaComponente(nvgBc101stat3, "ab54codigo");
			
			
			// Same direction-radio logic as controleBc101codmov1, applied to the sub-product
			// radios.
			controleBc101codmov2 = new ControleDeNavegacao(Ab59.class) {
				@Override
				protected void preencherComponentes(Object[] colunas, int tipoOperacao) {
					super.preencherComponentes(colunas, tipoOperacao);
					if (colunas != null && colunas.length > 0) {
						if (((Integer) colunas[2]).equals(0)) {
							rdoEntradaSubProd.setSelected(true);
						} else if (((Integer) colunas[2]).equals(1)) {
							rdoSaidaSubProd.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov2.adicionaComponente(nvgBc101codmov2, "ab59codigo");
			controleBc101codmov2.adicionaComponente(lblAb59descrSubProd, "ab59descr");
			controleBc101codmov2.adicionaAtributoOculto("ab59mov");
			
			controleBc101local2 = new ControleDeNavegacao(Ab19.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0301.this.getIdClientServer()));
				}
			};
			controleBc101local2.adicionaComponente(nvgBc101local2, "ab19codigo");
			
			controleBc101cc2 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc2.adicionaComponente(nvgBc101cc2, "ab20codigo");
			controleBc101cc2.adicionaComponente(lblAb20nomeSubProd, "ab20nome");
			
			// Same direction-radio logic, applied to the material radios.
			controleBc101codmov3 = new ControleDeNavegacao(Ab59.class) {
				@Override
				protected void preencherComponentes(Object[] colunas, int tipoOperacao) {
					super.preencherComponentes(colunas, tipoOperacao);
					if (colunas != null && colunas.length > 0) {
						if (((Integer) colunas[2]).equals(0)) {
							rdoEntradaMat.setSelected(true);
						} else if (((Integer) colunas[2]).equals(1)) {
							rdoSaidaMat.setSelected(true);
						}
					}
				}
			};
			controleBc101codmov3.adicionaComponente(nvgBc101codmov3, "ab59codigo");
			controleBc101codmov3.adicionaComponente(lblAb59descrMat, "ab59descr");
			controleBc101codmov3.adicionaAtributoOculto("ab59mov");
			
			controleBc101local3 = new ControleDeNavegacao(Ab19.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
					return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0301.this.getIdClientServer()));
				}
			};
			controleBc101local3.adicionaComponente(nvgBc101local3, "ab19codigo");
			
			controleBc101cc3 = new ControleDeNavegacao(Ab20.class);
			controleBc101cc3.adicionaComponente(nvgBc101cc3, "ab20codigo");
			controleBc101cc3.adicionaComponente(lblAb20nomeMat, "ab20nome");
			
			// Collector lookup for imports. It fills the name label and the file path, and carries
			// bc04txtcop as a hidden attribute; importarTXT receives the whole Bc04.
			controleBc04codigo = new ControleDeNavegacao(Bc04.class);
			controleBc04codigo.adicionaComponente(nvgBc04codigo, "bc04codigo");
			controleBc04codigo.adicionaComponente(lblbc04nome, "bc04nome");
			controleBc04codigo.adicionaComponente(txtLocal, "bc04txtarq");
			controleBc04codigo.adicionaAtributoOculto("bc04txtcop");
			
			// Plain code lookup for imports with no filter and no direction radios.
			controleBc101codmov4 = new ControleDeNavegacao(Ab59.class);
			controleBc101codmov4.adicionaComponente(nvgBc101codmov4, "ab59codigo");
			controleBc101codmov4.adicionaComponente(lblAb59descrItem2, "ab59descr");
			
			lstMovimentos.setFocusable(false);
			// Builds a fresh opaque JLabel per cell using the look-and-feel list colors, so the
			// marker can be removed from the text.
			lstMovimentos.setCellRenderer(new DefaultListCellRenderer() {
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
					// Movimentos liberados chegam marcados com "<red>" e são exibidos em vermelho
					boolean vermelho = false;
					String texto = value.toString();
					// Assignment inside the condition: it both records whether the marker was
					// present and guards the replace.
					if (vermelho = texto.contains("<red>")) {
						texto = texto.replace("<red>", "");
					}
					JLabel label = new JLabel(texto);
					label.setOpaque(true);
					if (isSelected) {
						label.setBackground(UIManager.getColor("List.selectionBackground"));
						label.setForeground(UIManager.getColor("List.selectionForeground"));
					} else {
						label.setBackground(UIManager.getColor("List.background"));
						label.setForeground(UIManager.getColor("List.foreground"));
					} 
					// Red is applied after the selection colors, so a selected released movement
					// shows red text on the selection background.
					if (vermelho) {
						label.setForeground(Color.red);
					}
					return label;
				}
			});
			// The inherited level field has no use on this screen and is hidden.
			txtNivel.setVisible(false);
			super.setComponenteFocoDefault(rdoProduto);
			super.setEntidadesObrigatorias(Ab59.class);
			// Tab order runs through item, document, item movement, quantity, formula, sub-product
			// and material groups, then the side buttons and the list. The import fields and the
			// simplified-entry button are not in it.
			super.setFocusOrder(rdoMaterial, rdoProduto, 
								nvgAb50codigo, nvgAb50na, nvgAb50reduzido, nvgAb50ean, nvgAb50livre, nvgBc101tipo, txtBc101num, txtBc101dtemis,
								nvgBc101ent, txtBc101dtfabric, nvgBc101umd, txtBc101dtvalid, 
								nvgBc101codmov1, nvgBc101stat1, nvgBc101local1, txtBc101lote1, txtBc101serie1,
								nvgBc101cc1, nvgBc101tipo31, txtBc101num31, nvgBc101ent31, 
								txtBc101qt,
								txtBc101formula,
								nvgBc101codmov2, nvgBc101stat2, nvgBc101local2, nvgBc101cc2,
								nvgBc101codmov3, nvgBc101stat3, nvgBc101local3, nvgBc101cc3,
								btnCapa, btnLiberar, lstMovimentos);
			super.setExibeControleThread(true);
		}
	}

	/**
	 * Loads what the other methods depend on and returns false on any gap. CAMPODOCQTDE and
	 * CAMPOQTDESCE must exist under "CAS", otherwise an information message is shown. The reserved
	 * exit codes come from obterValidarListaCodigosMovimentacao(false) and the entry codes from
	 * (true). A ValidacaoException shows its message as a warning; any other exception goes to the
	 * error screen.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is assigned here, not in initComponents, so getAb01Dao returns null until
			// this method has run.
			ab01Dao = RootDAO.factory.getAb01DAO();
			SPP0710BO spp0710BO = ProcessoMultitec.factory.getSPP0710BO();
			campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (campoDocQtde == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if (campoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			List listaSaida = spp0710BO.obterValidarListaCodigosMovimentacao(false);
			List listaEntrada = spp0710BO.obterValidarListaCodigosMovimentacao(true);
		
			// The sets are always recreated, never left null, once this point is reached. A null
			// or empty list from the BO gives an empty set, so no code is reserved for that
			// direction.
			setAb59idsSaida = new HashSet<Long>();
			if (listaSaida != null && listaSaida.size() > 0) {
				// The raw list is added as is; validarRegistro later looks up Long ids from
				// Ab59.getAb59id in it.
				setAb59idsSaida.addAll(listaSaida);
			} 
			setAb59idsEntrada = new HashSet<Long>();
			if (listaEntrada != null && listaEntrada.size() > 0) {
				setAb59idsEntrada.addAll(listaEntrada);
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * Fills the movement list and, if there is at least one entry, selects the first. The listener
	 * registered in initComponents then loads `movimento` and refreshes the records before the
	 * state is set to 0. With an empty list, `movimento` stays null.
	 */
	@Override
	protected void windowLoad() {
		exibeMovimentos();
		if (lstMovimentos.getModel().getSize() > 0) {
			lstMovimentos.setSelectedIndex(0);
		}
		super.setEstado(0);
	}

	/**
	 * Adjusts controls to the current operation code. In consultation ("c"), Capa is always
	 * enabled, while Liberar, simplified entry and import need a non-empty list. The line total is
	 * queried again each time a movement is selected. In any other operation all four are disabled
	 * and the total is cleared.
	 */
	@Override
	protected void operarTela() {
		if (super.getOperacao().equals("c")) {
			btnCapa.setHabilitado(true);
			if (lstMovimentos.getModel().getSize() > 0) {
		    	btnLiberar.setHabilitado(true);
		    	btnDigitacaoSimplificada.setHabilitado(true);
				pnlImportar.setHabilitado(true);
		    }
			if (movimento != null) {
				// A null count from the DAO blanks the label instead of printing "null".
				Integer contagem = bc101Dao.findCountLctosByBc10id(movimento.getBc10id());
				if (contagem != null) {
					lblTotalLctosMovim.setText("Total de lançamentos do Movimento: " + contagem);
				} else {
					lblTotalLctosMovim.setText("");
				}
			} else {
				lblTotalLctosMovim.setText("");
			}
		} else {
			btnCapa.setHabilitado(false);
			btnLiberar.setHabilitado(false);
			btnDigitacaoSimplificada.setHabilitado(false);
			pnlImportar.setHabilitado(false);
			lblTotalLctosMovim.setText("");
		}
		// The six direction radios are disabled on every pass because their value comes only from
		// the movement-code lookups.
		rdoEntradaItem.setHabilitado(false);
		rdoEntradaSubProd.setHabilitado(false);
		rdoEntradaMat.setHabilitado(false);
		
		rdoSaidaItem.setHabilitado(false);
		rdoSaidaSubProd.setHabilitado(false);
		rdoSaidaMat.setHabilitado(false);
		// With no movements there is nothing to attach a line to, so the menu's new-record action
		// is disabled.
		if (lstMovimentos.getModel().getSize() == 0) {
			super.getMenu().habilitaNovo(false);	
		}
		// Insert or change with no movement selected is cancelled at once. comporObjeto needs
		// `movimento`, and getWhereNavegacao needs a selected id.
		if ((super.getOperacao().equals("i") || super.getOperacao().equals("a"))
				&& lstMovimentos.getSelectedIndices().length == 0) {
			Mensagem.exibirMensagem("Necessário ter um movimento selecionado para incluir/alterar lançamento.");
			executaCancelar();
		}		
	}

	/**
	 * Copies a stored line onto the screen. Each reference is pushed into its controller by id,
	 * with null clearing the lookup, and plain values go straight into their fields. The item's
	 * ab50mps picks the type radio: 0 is Material, 1 is Produto, and any other value keeps the
	 * current choice. A line without an item selects Material and clears the item lookups.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec o) {
		Bc101 lancamento = (Bc101) o;
		if (lancamento.getAb50() != null) {
			// ab50mps is compared without a null check, so an item must carry a type value.
			Integer ab50mps = lancamento.getAb50().getAb50mps();
			if (ab50mps.equals(0)) {
				rdoMaterial.setSelected(true);
			} else if (ab50mps.equals(1)) {
				rdoProduto.setSelected(true);
			}
			controleAb50item.setObjetoIdTextFieldNavegacao(lancamento.getAb50().getAb50id());
		} else {
			rdoMaterial.setSelected(true);
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
		}
		txtBc101formula.setValor(lancamento.getBc101formula());
		txtBc101qt.setValor(lancamento.getBc101qt()); 
		txtBc101lct.setValor(lancamento.getBc101lct());
		
		controleBc101tipo.setObjetoIdTextFieldNavegacao(lancamento.getAb15ByBc101tipo() == null ? null : lancamento.getAb15ByBc101tipo().getAb15id());
		txtBc101num.setValor(lancamento.getBc101num());
		txtBc101dtemis.setValor(lancamento.getBc101dtemis());
		controleBc101ent.setObjetoIdTextFieldNavegacao(lancamento.getAb80ByBc101ent() == null ? null : lancamento.getAb80ByBc101ent().getAb80id());
		
		txtBc101dtfabric.setValor(lancamento.getBc101dtfabric());
		// The document unit is written as raw text rather than through controleBc101umd, mirroring
		// how comporObjeto reads it back.
		nvgBc101umd.setText(lancamento.getBc101umd());
		txtBc101dtvalid.setValor(lancamento.getBc101dtvalid());
		controleBc101codmov1.setObjetoIdTextFieldNavegacao(lancamento.getAb59ByBc101codmov1() == null ? null : lancamento.getAb59ByBc101codmov1().getAb59id());
		controleBc101stat1.setObjetoIdTextFieldNavegacao(lancamento.getAb54ByBc101stat1() == null ? null : lancamento.getAb54ByBc101stat1().getAb54id());
		controleBc101local1.setObjetoIdTextFieldNavegacao(lancamento.getAb19ByBc101local1() == null ? null : lancamento.getAb19ByBc101local1().getAb19id());
		txtBc101lote1.setValor(lancamento.getBc101lote1());
		txtBc101serie1.setValor(lancamento.getBc101serie1());
		controleBc101cc1.setObjetoIdTextFieldNavegacao(lancamento.getAb20ByBc101cc1() == null ? null : lancamento.getAb20ByBc101cc1().getAb20id());
		controleBc101tipo31.setObjetoIdTextFieldNavegacao(lancamento.getAb15ByBc101tipo31() == null ? null : lancamento.getAb15ByBc101tipo31().getAb15id());
		txtBc101num31.setValor(lancamento.getBc101num31());
		controleBc101ent31.setObjetoIdTextFieldNavegacao(lancamento.getAb80ByBc101ent31() == null ? null : lancamento.getAb80ByBc101ent31().getAb80id());
		
		controleBc101codmov2.setObjetoIdTextFieldNavegacao(lancamento.getAb59ByBc101codmov2() == null ? null : lancamento.getAb59ByBc101codmov2().getAb59id());
		controleBc101stat2.setObjetoIdTextFieldNavegacao(lancamento.getAb54ByBc101stat2() == null ? null : lancamento.getAb54ByBc101stat2().getAb54id());
		controleBc101local2.setObjetoIdTextFieldNavegacao(lancamento.getAb19ByBc101local2() == null ? null : lancamento.getAb19ByBc101local2().getAb19id());
		controleBc101cc2.setObjetoIdTextFieldNavegacao(lancamento.getAb20ByBc101cc2() == null ? null : lancamento.getAb20ByBc101cc2().getAb20id());
		
		controleBc101codmov3.setObjetoIdTextFieldNavegacao(lancamento.getAb59ByBc101codmov3() == null ? null : lancamento.getAb59ByBc101codmov3().getAb59id());
		controleBc101stat3.setObjetoIdTextFieldNavegacao(lancamento.getAb54ByBc101stat3() == null ? null : lancamento.getAb54ByBc101stat3().getAb54id());
		controleBc101local3.setObjetoIdTextFieldNavegacao(lancamento.getAb19ByBc101local3() == null ? null : lancamento.getAb19ByBc101local3().getAb19id());
		controleBc101cc3.setObjetoIdTextFieldNavegacao(lancamento.getAb20ByBc101cc3() == null ? null : lancamento.getAb20ByBc101cc3().getAb20id());
	}

	/**
	 * Checks run in a fixed order and the first failure throws. The order is: item present,
	 * quantity not zero, at least one of the three movement codes, user access for the chosen
	 * type, none of the chosen codes in the reserved set for its direction, and finally the
	 * formula. The two-argument exceptions name the bc101 field the message refers to.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (controleAb50item.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o item.", "bc101item");
		}
		// Only exactly zero is refused, so negative quantities pass this check.
		if (txtBc101qt.getValorDecimal().compareTo(0.0) == 0) {
			throw new ValidacaoCadastroException("Não há valor especificado para quantidade.", "bc101qt");
		}
		// A line may carry any combination of the three codes, as long as at least one field
		// returns a value.
		if (nvgBc101codmov1.getValorString() == null
				&& nvgBc101codmov2.getValorString() == null
				&& nvgBc101codmov3.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar pelo menos um código de movimentação.", "bc101codmov1");
		}
		// Each type needs a non-zero user parameter: ACESSOMAT for Material, ACESSOPROD for
		// Produto, and ACESSOSERV when neither radio is selected, which also sets the item filter
		// to mps 2.
		if (rdoMaterial.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").
					compareTo(0.0) == 0) {
				throw new ValidacaoCadastroException("O usuário corrente não tem acesso a materiais. " +
						"Portanto, o mesmo não poderá gravá-los.");
			}
		} else if (rdoProduto.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").
					compareTo(0.0) == 0) {
				throw new ValidacaoCadastroException("O usuário corrente não tem acesso a produtos. " +
						"Portanto, o mesmo não poderá gravá-los.");
			}
		} else {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").
					compareTo(0.0) == 0) {
				throw new ValidacaoCadastroException("O usuário corrente não tem acesso a serviço. " +
						"Portanto, o mesmo não poderá gravá-los.");
			}
		}
		// The direction comes from the code's ab59mov. 0 is checked against the entry set; any
		// other value is checked against the exit set. For example, a code with ab59mov=1 whose id
		// is in setAb59idsSaida is refused with "deve ser utilizado somente no encerramento da
		// produção". The same rule repeats for codes 2 and 3.
		if (controleBc101codmov1.getObjeto() != null) {
			Ab59 objeto = (Ab59) controleBc101codmov1.getObjeto();
			if (objeto.getAb59mov().equals(0)) {
				if (setAb59idsEntrada.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
						 "ser utilizado somente no encerramento da produção.");
				}
			} else {
				if (setAb59idsSaida.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
							 "ser utilizado somente no encerramento da produção.");
				}
			}
		}
		if (controleBc101codmov2.getObjeto() != null) {
			Ab59 objeto = (Ab59) controleBc101codmov2.getObjeto();
			if (objeto.getAb59mov().equals(0)) {
				if (setAb59idsEntrada.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
						 "ser utilizado somente no encerramento da produção.");
				}
			} else {
				if (setAb59idsSaida.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
							 "ser utilizado somente no encerramento da produção.");
				}
			}
		}
		if (controleBc101codmov3.getObjeto() != null) {
			Ab59 objeto = (Ab59) controleBc101codmov3.getObjeto();
			if (objeto.getAb59mov().equals(0)) {
				if (setAb59idsEntrada.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
						 "ser utilizado somente no encerramento da produção.");
				}
			} else {
				if (setAb59idsSaida.contains(objeto.getAb59id())) {
					throw new ValidacaoCadastroException("O código de movimentação " + objeto.getAb59codigo() + " deve " +
							 "ser utilizado somente no encerramento da produção.");
				}
			}
		}		
		// For products, a formula above 0 must exist in Ab76 for the chosen item; formula 0 skips
		// the lookup. For any other type the field is reset to 0 here, so comporObjeto stores 0
		// even if the user typed, say, 5 on a Material line.
		if (rdoProduto.isSelected()) {
			if (txtBc101formula.getValorInteger().compareTo(0) > 0 && 
					ab76Dao.findByUniqueKey(controleAb50item.getObjeto().getValorId(), txtBc101formula.getValorInteger()) == null) {
				throw new ValidacaoCadastroException("A fórmula informada para o item é inválida.", "bc101formula");
			}
		} else {
			txtBc101formula.setValor(0);
		}
	}

	/**
	 * Fills the given Bc101 from the screen and attaches it to `movimento`, which must be set. On
	 * insert, the line number is the next free one for the movement as given by
	 * findNextNumLctoByMovim; on change, the number already shown is kept. Every lookup
	 * contributes its getObjeto(), so an empty field stores a null reference.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec o) throws ThreadCanceladaException {
		Bc101 lancamento = (Bc101) o;
		// The line is tied to the movement both here, through setBc10, and at the end, through
		// addToBc101s.
		lancamento.setBc10(movimento);
		Integer numLcto;
		if (super.getOperacao().equals("i")) {
			numLcto = bc101Dao.findNextNumLctoByMovim(movimento.getBc10id());
		} else {
			numLcto = txtBc101lct.getValorInteger();
		}
		lancamento.setBc101lct(numLcto);
		lancamento.setAb50((Ab50) controleAb50item.getObjeto());
		lancamento.setBc101formula(txtBc101formula.getValorInteger());
		lancamento.setBc101qt(txtBc101qt.getValorDecimal());
		
		lancamento.setAb15ByBc101tipo((Ab15) controleBc101tipo.getObjeto());
		lancamento.setBc101num(txtBc101num.getValorInteger());
		lancamento.setBc101dtemis(txtBc101dtemis.getValorDate());
		lancamento.setAb80ByBc101ent((Ab80) controleBc101ent.getObjeto());
		lancamento.setBc101dtfabric(txtBc101dtfabric.getValorDate());
		// The document unit is stored as its code string, not as an Ab19 reference.
		lancamento.setBc101umd(nvgBc101umd.getValorString());
		lancamento.setBc101dtvalid(txtBc101dtvalid.getValorDate());
		
		lancamento.setAb59ByBc101codmov1((Ab59) controleBc101codmov1.getObjeto());
		lancamento.setAb54ByBc101stat1((Ab54) controleBc101stat1.getObjeto());
		lancamento.setAb19ByBc101local1((Ab19) controleBc101local1.getObjeto());
		lancamento.setBc101lote1(txtBc101lote1.getValorString());
		lancamento.setBc101serie1(txtBc101serie1.getValorString());
		lancamento.setAb20ByBc101cc1((Ab20) controleBc101cc1.getObjeto());
		
		lancamento.setAb15ByBc101tipo31((Ab15) controleBc101tipo31.getObjeto());
		lancamento.setBc101num31(txtBc101num31.getValorInteger());
		lancamento.setAb80ByBc101ent31((Ab80) controleBc101ent31.getObjeto());
		
		lancamento.setAb59ByBc101codmov2((Ab59) controleBc101codmov2.getObjeto());
		lancamento.setAb54ByBc101stat2((Ab54) controleBc101stat2.getObjeto());
		lancamento.setAb19ByBc101local2((Ab19) controleBc101local2.getObjeto());
		lancamento.setAb20ByBc101cc2((Ab20) controleBc101cc2.getObjeto());
		
		lancamento.setAb59ByBc101codmov3((Ab59) controleBc101codmov3.getObjeto());
		lancamento.setAb54ByBc101stat3((Ab54) controleBc101stat3.getObjeto());
		lancamento.setAb19ByBc101local3((Ab19) controleBc101local3.getObjeto());
		lancamento.setAb20ByBc101cc3((Ab20) controleBc101cc3.getObjeto());
		

		// Adds the line to the movement's collection, so the movement passed to gravarMovimento
		// already holds the line being saved.
		movimento.addToBc101s(lancamento);
	}

	
	/**
	 * On insert a new Bc101 is built; otherwise the record currently loaded in the base screen is
	 * edited in place. comporObjeto attaches it to `movimento`, and the BO persists both together.
	 * The returned object is the line just saved, and any exception from the BO reaches the
	 * caller.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Bc101 resultado = null;
		Bc101 lancamento;
		if (getOperacao().equals("i")) {
			lancamento = new Bc101();
		} else {
			lancamento = (Bc101) super.getRegistro();
		}
		comporObjeto(lancamento);
		try {
			ProcessoMultitec.factory.getSCE0301BO().gravarMovimento(movimento, lancamento);
			return lancamento;
		} catch (Exception e) {
			throw e;
		}		
	}

	/**
	 * Opens the header dialog for the current movement, which is null for a new one, then rebuilds
	 * the list. If the dialog holds a record, that movement is selected, which reloads `movimento`
	 * through the list listener, and the records and controls are refreshed. If it holds none,
	 * `movimento` is cleared and focus goes back to the Capa button.
	 */
	private void btnCapaActionPerformed(ActionEvent e) {
		try {
			SCE0301C1 capa = new SCE0301C1(this, movimento);
			capa.setVisible(true);
			exibeMovimentos();
			if (capa.getRegistro() != null) {
				// Selecting by id only works because exibeMovimentos has already rebuilt the list,
				// including a movement just created in the dialog.
				lstMovimentos.setSelectedId(capa.getRegistro().getValorId());
				super.executaAtualizar();
				super.exibirRegistro();
				operarTela();
			} else {
				movimento = null;
				btnCapa.requestFocus();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Movimento.");
		}
	}

	/**
	 * Releases the selected movement after confirmation. An already released movement
	 * (bc10liberado = 1) only gets a message. The release runs in a MultitecSwingThread whose
	 * control is handed to the BO. When it succeeds, the list is rebuilt, so the movement now
	 * appears in red after the unreleased ones, and the first entry is selected. If nothing is
	 * left, `movimento` becomes null.
	 */
	@Custom(projeto="Texsilon") 
	private void btnLiberarActionPerformed(ActionEvent e) {
		try {
            if (movimento == null) {
    			Mensagem.exibirMensagem("Necessário criar/selecionar um movimento.", TipoMensagem.INFORMATION);
    			lstMovimentos.requestFocus();
    			return;
    		}
			if (movimento.getBc10liberado().equals(1)) {
				Mensagem.exibirMensagem("Movimento " + movimento.getBc10nome() + " já foi liberado.");
			} else {
				int ok = Mensagem.exibirMensagem("Confirma a liberação do movimento de entradas e saídas?", TipoMensagem.QUESTION);
				// The release proceeds for any answer code other than 1.
				if (ok != 1) {
					// iniciaExecucao yields the value returned by execucao, so `liberou` is true
					// only when liberarMovimento finished without throwing.
					boolean liberou = new MultitecSwingThread("Aguarde... Liberando Movimento de Entradas e Saídas", true) {
		                public boolean execucao() throws Exception, ThreadCanceladaException {
		                	SCE0301BO sce0301BO = ProcessoMultitec.factory.getSCE0301BO();
		                	sce0301BO.setControleThread(getControleThread());
		                	sce0301BO.liberarMovimento(movimento);
		                    return true;
		                }
		            }.iniciaExecucao();
		            if (liberou) {
		            	Mensagem.exibirMensagem("Processo de liberação do movimento realizado com sucesso!");
		            	exibeMovimentos();
		            	if (lstMovimentos.getItensCount() > 0) {
		            		lstMovimentos.setSelectedIndex(0);
		            		super.executaAtualizar();
		                	super.exibirRegistro();
		                	operarTela();
		            	} else {
		            		movimento = null;
		            	}
		            }
				} 
			} 	
		} catch (ValidacaoException ve) {
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao liberar movimento de entradas e saídas.");
		}
	}

	/**
	 * Opens the simplified entry dialog with the movement and both reserved-code sets, so that
	 * dialog can enforce the same code rules. Afterwards it refreshes the records and controls. A
	 * DialogNotValidException ends the action without any message.
	 */
	private void btnDigitacaoSimplificadaActionPerformed(ActionEvent e) {
		try {
			if (movimento == null) {
				Mensagem.exibirMensagem("Necessário criar/selecionar um movimento.", TipoMensagem.INFORMATION);
				lstMovimentos.requestFocus();
				return;
			}
			new SCE0301P1(this, movimento, setAb59idsEntrada, setAb59idsSaida).setVisible(true);
			executaAtualizar();
			operarTela();
		} catch (DialogNotValidException dnv) {
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - Digitação Simplificada.");
		}
	}

	/**
	 * Imports lines from a text file into the current movement. Four checks come first, each
	 * focusing the missing field: collector, file path, import movement code, selected movement.
	 * After confirmation, importarTXT runs in a background thread with the path, the Bc04, the
	 * Ab59 and `movimento`. On success the records and controls are refreshed.
	 */
	private void btnImportarTxtActionPerformed(ActionEvent e) {
		try {
			if (controleBc04codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o coletor.", TipoMensagem.INFORMATION);
				nvgBc04codigo.requestFocus();
				return;
			}
			if (txtLocal.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o local do arquivo a importar.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			if (nvgBc101codmov4.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação para importar itens de txt.", TipoMensagem.INFORMATION);
				nvgBc101codmov4.requestFocus();
				return;
			}
			if (movimento == null) {
				Mensagem.exibirMensagem("Necessário criar/selecionar um movimento.", TipoMensagem.INFORMATION);
				lstMovimentos.requestFocus();
				return;
			}
			int ok = Mensagem.exibirMensagem("Confirma a importação de itens de arquivo txt?", TipoMensagem.QUESTION);
			// As with release, the import runs for any answer code other than 1.
			if (ok != 1) {
				boolean importou = new MultitecSwingThread("Aguarde... Importando itens de arquivo txt", true) {
	                public boolean execucao() throws Exception, ThreadCanceladaException {
	                	SCE0301BO sce0301BO = ProcessoMultitec.factory.getSCE0301BO();
	                	sce0301BO.setControleThread(getControleThread());
	                	sce0301BO.importarTXT(txtLocal.getValorString(), (Bc04) controleBc04codigo.getObjeto(),
	                							(Ab59) controleBc101codmov4.getObjeto(), movimento);
	                    return true;
	                }
	            }.iniciaExecucao();
	            if (importou) {
                	super.executaAtualizar();
                	operarTela();
	            }
			} 
		} catch (ValidacaoException ve) {
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (IOException ioe) {
			TelaErro.trataErro(ioe, "Erro ao efetuar leitura em arquivo.");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens de arquivo txt.");
		}
	}

	/**
	 * Ignores events fired while the selection is still adjusting. On the final event it loads the
	 * selected movement by id. Records and controls are refreshed only when no operation is in
	 * progress or it is consultation, so an open insert or change is not overwritten. If the user
	 * cannot access the movement, a message is shown and change, new, delete and search are
	 * disabled in the menu.
	 */
	private void lstMovimentosValueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			movimento = bc10Dao.get((Long) lstMovimentos.getSelectedId());
			if (super.getOperacao() == null || super.getOperacao().length() == 0 || super.getOperacao().equals("c")) {
				executaAtualizar();
				operarTela();
			}
			// This runs after operarTela, so the menu disables here win over anything operarTela
			// enabled.
			if (!RootDAO.userPossuiAcessoAoRegistro(movimento)) {
				Mensagem.exibirMensagem("Usuário logado não possui acesso a este movimento de entradas e saídas.", TipoMensagem.INFORMATION);
				super.getMenu().habilitaAlterar(false);
				super.getMenu().habilitaNovo(false);
				super.getMenu().habilitaExcluir(false);
				super.getMenu().habilitaBusca(false);	
			}
		}
	}
	
	/**
	 * Limits the lines browsed by the base screen to the movement selected in the list, through
	 * bc101movim.
	 */
	public ParametrosWhere getWhereNavegacao(){
		return ParametrosWhere.createWhere("bc101movim = :movim", "movim",lstMovimentos.getSelectedId());
	}
	
	/**
	 * Rebuilds the list from the active movements of the company. Unreleased movements
	 * (bc10liberado other than 1) are listed first, then released ones with a "<red>" prefix, each
	 * group in DAO order. For example, A (0), B (1), C (0) give A, C, then B in red. The text is
	 * the name plus the date as dd/MM/yyyy. Any failure is rethrown as a MultitecRuntimeException.
	 */
	private void exibeMovimentos() {
		try {
			// The list is emptied before reloading, so a rebuild never duplicates entries.
			lstMovimentos.removeAll();
			List movimentos = bc10Dao.findByAtivosAndEmpresa();
			Long bc10id;
			String descricao;
			MultiMap mapaAtivos = new MultiMap("id, mov"), mapaLiberados = new MultiMap("id, mov");
			if (movimentos != null && movimentos.size() > 0) {
				SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
				String descricaoMapa;
				for (Bc10 movim : (List<Bc10>) movimentos) {
					bc10id = movim.getBc10id();
					descricao = movim.getBc10nome() + " - " + format.format(movim.getBc10data());
					// Shows each movement in the status message while the list is built.
					super.setMensagem("Exibindo movimento: " + descricao);
					descricaoMapa = descricao;
					if (movim.getBc10liberado().equals(1)) {
						comporMapMov(mapaLiberados, bc10id, "<red>" + descricao);
					} else {
						comporMapMov(mapaAtivos, bc10id, descricaoMapa);
					}
				}
			} 
			listarMapMov(mapaAtivos);
			listarMapMov(mapaLiberados);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao carregar lista de movimentos de entrada e saída de lançamentos.", e);
		}	
	}

	/**
	 * Appends each row of the map to the list, using the "mov" text as the caption and the "id" as
	 * the item id, in row order.
	 */
	private void listarMapMov(MultiMap mapa) {
		for (int i = 0; i < mapa.size(); i++) {
			Long valorLong = mapa.getValorLong(i, "id");
			String valorString = mapa.getValorString(i, "mov");
			super.setMensagem("Exibindo Movimento: " + valorString);
			lstMovimentos.addItem(valorString, valorLong);
		}
	}

	/**
	 * The size read before addRow is the index of the new row. On an empty map, size 0 means
	 * addRow creates row 0 and both values are written there.
	 */
	private void comporMapMov(MultiMap mapa, Long id, String str) {
		int size = mapa.size();
		mapa.addRow();
		mapa.setValueAt(id, size, "id");
		mapa.setValueAt(str, size, "mov");
	}

	
	/**
	 * The public accessors below return the live components and state fields themselves, so
	 * callers change the same objects this screen uses.
	 */
	public Button getBtnCapa() {
		return btnCapa;
	}

	public Button getBtnLiberar() {
		return btnLiberar;
	}

	public Button getBtnDigitacaoSimplificada() {
		return btnDigitacaoSimplificada;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldNavegacao getNvgBc101stat1() {
		return nvgBc101stat1;
	}

	public TextFieldNavegacao getNvgBc101stat2() {
		return nvgBc101stat2;
	}

	public TextFieldNavegacao getNvgBc101stat3() {
		return nvgBc101stat3;
	}

	public TextFieldInteger getTxtBc101lct() {
		return txtBc101lct;
	}

	/**
	 * Null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}


	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	public Bc101DAO getBc101Dao() {
		return bc101Dao;
	}

	public Bc10DAO getBc10Dao() {
		return bc10Dao;
	}

	/**
	 * Both parameter getters return null until isTarefaValida has loaded the values.
	 */
	public Decimal getCampoDocQtde() {
		return campoDocQtde;
	}

	public Decimal getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	/**
	 * The controllers returned below are the ones comporObjeto reads; setting objects on them
	 * changes what the next save stores.
	 */
	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleBc04codigo() {
		return controleBc04codigo;
	}

	public ControleDeNavegacao getControleBc101cc1() {
		return controleBc101cc1;
	}

	public ControleDeNavegacao getControleBc101cc2() {
		return controleBc101cc2;
	}

	public ControleDeNavegacao getControleBc101cc3() {
		return controleBc101cc3;
	}

	public ControleDeNavegacao getControleBc101codmov1() {
		return controleBc101codmov1;
	}

	public ControleDeNavegacao getControleBc101codmov2() {
		return controleBc101codmov2;
	}

	public ControleDeNavegacao getControleBc101codmov3() {
		return controleBc101codmov3;
	}

	public ControleDeNavegacao getControleBc101codmov4() {
		return controleBc101codmov4;
	}

	public ControleDeNavegacao getControleBc101ent() {
		return controleBc101ent;
	}

	public ControleDeNavegacao getControleBc101ent31() {
		return controleBc101ent31;
	}

	public ControleDeNavegacao getControleBc101local1() {
		return controleBc101local1;
	}

	public ControleDeNavegacao getControleBc101local2() {
		return controleBc101local2;
	}

	public ControleDeNavegacao getControleBc101local3() {
		return controleBc101local3;
	}

	public ControleDeNavegacao getControleBc101stat1() {
		return controleBc101stat1;
	}

	public ControleDeNavegacao getControleBc101stat2() {
		return controleBc101stat2;
	}

	public ControleDeNavegacao getControleBc101stat3() {
		return controleBc101stat3;
	}

	public ControleDeNavegacao getControleBc101tipo() {
		return controleBc101tipo;
	}

	public ControleDeNavegacao getControleBc101tipo31() {
		return controleBc101tipo31;
	}

	public ControleDeNavegacao getControleBc101umd() {
		return controleBc101umd;
	}

	public TextFieldNavegacao getNvgBc101umd() {
		return nvgBc101umd;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelBc02ent() {
		return labelBc02ent;
	}

	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public Label getLabelBc02ent3() {
		return labelBc02ent3;
	}

	public Label getLabelBc02ent5() {
		return labelBc02ent5;
	}

	public Label getLabelBc02ent7() {
		return labelBc02ent7;
	}

	public Label getLabelBc02local() {
		return labelBc02local;
	}

	public Label getLabelBc02local2() {
		return labelBc02local2;
	}

	public Label getLabelBc02local3() {
		return labelBc02local3;
	}

	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}

	public Label getLabelBc02tipo2() {
		return labelBc02tipo2;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAa80naItem() {
		return lblAa80naItem;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblAb15DescrDocItem() {
		return lblAb15DescrDocItem;
	}

	public Label getLblAb20nomeItem() {
		return lblAb20nomeItem;
	}

	public Label getLblAb20nomeMat() {
		return lblAb20nomeMat;
	}

	public Label getLblAb20nomeSubProd() {
		return lblAb20nomeSubProd;
	}

	public Label getLblAb50descr1() {
		return lblAb50descr1;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public Label getLblAb50umvol() {
		return lblAb50umvol;
	}

	public Label getLblAb59descrItem() {
		return lblAb59descrItem;
	}

	public Label getLblAb59descrMat() {
		return lblAb59descrMat;
	}

	public Label getLblAb59descrSubProd() {
		return lblAb59descrSubProd;
	}

	public Label getLblAb76formula() {
		return lblAb76formula;
	}

	public Label getLblBc02dtemis() {
		return lblBc02dtemis;
	}

	public Label getLblBc02dtfabric() {
		return lblBc02dtfabric;
	}

	public Label getLblBc02dtvalid() {
		return lblBc02dtvalid;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public Label getLblBc02resbx2() {
		return lblBc02resbx2;
	}

	public Label getLblBc02resbx3() {
		return lblBc02resbx3;
	}

	public Label getLblBc02resbx4() {
		return lblBc02resbx4;
	}

	public Label getLblBc02stat() {
		return lblBc02stat;
	}

	public Label getLblBc02stat2() {
		return lblBc02stat2;
	}

	public Label getLblBc02stat3() {
		return lblBc02stat3;
	}

	public Label getLblBc02stat4() {
		return lblBc02stat4;
	}

	public Label getLblBc02stat7() {
		return lblBc02stat7;
	}

	public Label getLblLivre() {
		return lblLivre;
	}

	/**
	 * Changing the selection on the returned list fires lstMovimentosValueChanged and reloads
	 * `movimento`.
	 */
	public ListComponent getLstMovimentos() {
		return lstMovimentos;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgBc101cc1() {
		return nvgBc101cc1;
	}

	public TextFieldNavegacao getNvgBc101cc2() {
		return nvgBc101cc2;
	}

	public TextFieldNavegacao getNvgBc101cc3() {
		return nvgBc101cc3;
	}

	public TextFieldNavegacao getNvgBc101codmov2() {
		return nvgBc101codmov2;
	}

	public TextFieldNavegacao getNvgBc101codmov3() {
		return nvgBc101codmov3;
	}

	public TextFieldNavegacao getNvgBc101ent() {
		return nvgBc101ent;
	}

	public TextFieldNavegacao getNvgBc101ent31() {
		return nvgBc101ent31;
	}

	public TextFieldNavegacao getNvgBc101local1() {
		return nvgBc101local1;
	}

	public TextFieldNavegacao getNvgBc101local2() {
		return nvgBc101local2;
	}

	public TextFieldNavegacao getNvgBc101local3() {
		return nvgBc101local3;
	}

	public TextFieldNavegacao getNvgBc101tipo() {
		return nvgBc101tipo;
	}

	public TextFieldNavegacao getNvgBc101tipo31() {
		return nvgBc101tipo31;
	}

	public Panel getPanel1() {
		return panel1;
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

	public Panel getPnlControleBc02tipo() {
		return pnlControleBc02tipo;
	}

	public RadioButton getRdoMaterial() {
		return rdoMaterial;
	}

	public RadioButton getRdoProduto() {
		return rdoProduto;
	}

	public RadioButton getRdoEntradaItem() {
		return rdoEntradaItem;
	}

	public RadioButton getRdoEntradaMat() {
		return rdoEntradaMat;
	}

	public RadioButton getRdoEntradaSubProd() {
		return rdoEntradaSubProd;
	}

	public RadioButton getRdoSaidaItem() {
		return rdoSaidaItem;
	}

	public RadioButton getRdoSaidaMat() {
		return rdoSaidaMat;
	}

	public RadioButton getRdoSaidaSubProd() {
		return rdoSaidaSubProd;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldData getTxtBc101dtemis() {
		return txtBc101dtemis;
	}

	public TextFieldData getTxtBc101dtfabric() {
		return txtBc101dtfabric;
	}

	public TextFieldData getTxtBc101dtvalid() {
		return txtBc101dtvalid;
	}

	public TextFieldInteger getTxtBc101formula() {
		return txtBc101formula;
	}

	public TextFieldString getTxtBc101lote1() {
		return txtBc101lote1;
	}

	public TextFieldInteger getTxtBc101num() {
		return txtBc101num;
	}

	public TextFieldInteger getTxtBc101num31() {
		return txtBc101num31;
	}

	public TextFieldString getTxtBc101serie1() {
		return txtBc101serie1;
	}

	public TextFieldNavegacao getNvgBc101codmov1() {
		return nvgBc101codmov1;
	}

	public Button getBtnImportarTxt() {
		return btnImportarTxt;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLblaIni3() {
		return lblaIni3;
	}

	public Label getLblbc04nome() {
		return lblbc04nome;
	}

	public TextFieldNavegacao getNvgBc04codigo() {
		return nvgBc04codigo;
	}

	public Panel getPnlImportar() {
		return pnlImportar;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}

	public Label getLblAb59descrItem2() {
		return lblAb59descrItem2;
	}

	/**
	 * May be null; see the field for the cases that clear it.
	 */
	public Bc10 getMovimento() {
		return movimento;
	}

	public TextFieldNavegacao getNvgBc101codmov4() {
		return nvgBc101codmov4;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtBc101qt() {
		return txtBc101qt;
	}

	public Label getLblTotalLctosMovim() {
		return lblTotalLctosMovim;
	}

	/**
	 * Both sets are null until isTarefaValida runs and may be empty afterwards.
	 */
	public Set<Long> getSetAb59idsSaida() {
		return setAb59idsSaida;
	}

	public Set<Long> getSetAb59idsEntrada() {
		return setAb59idsEntrada;
	}

}
