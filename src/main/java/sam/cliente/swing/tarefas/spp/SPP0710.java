/*
 * Runs a Swing screen that concludes production for one sub-document (Ba111). Before the window
 * opens, isTarefaValida loads system parameters and the allowed code lists. The constructor's
 * initComponents lays out the controls, wires the navigation controls and sets up the four
 * spreads, and windowLoad fills in default codes. When a sub-document is picked, the Ba111
 * navigation control clears every cached result and grid. The quantity fields then drive creation
 * of the lot/serial entry rows. Mostrar Estoque asks SPP0710BO for reserved sub-products, an
 * automatic assembly and the production documents, and keeps them in shared map fields. Gravar
 * validates, sends the grids and those maps to the same BO in a background thread, and resets the
 * form when the save succeeds.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0710BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.sce.SCE0213;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * The screen's lifecycle comes through TelaProcesso. The overridden hooks isTarefaValida and
 * windowLoad load parameters and defaults, and every action runs from component listeners
 * registered in initComponents.
 */
public class SPP0710 extends TelaProcesso {
	//swing components
	private Panel pnlSubDocumento;
	private Label label21;
	private TextFieldNavegacao nvgBa111num;
	private Label lblProcesso;
	private Label lblAb73codigo;
	private Label lblAb73descr;
	private CheckBox chkUltimoProcesso;
	private Label lblAb50codigo;
	private Label lblAa50na;
	private Label lblAb50umu;
	private Label lblItem;
	private Label lblUnUso;
	private CheckBox chkRastreavel;
	private TextFieldDecimal txtQtdeTotal;
	private Label lblQtdeTotal;
	private Label lblQtdeConcluida;
	private TextFieldDecimal txtQtdeConcluida;
	private Label lblSaldoConcluir;
	private TextFieldDecimal txtSaldoConcluir;
	private Panel pnlCodMov;
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label lblAb59descrEntrada;
	private Label lblEntrada;
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label lblSaida;
	private Panel panel2;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private CheckBox chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir;
	private ComboBox cmbMovimEstoque;
	private Label label6;
	private Label label7;
	private Panel panel1;
	private TextFieldData txtData;
	private Label lblData;
	private TextFieldDecimal txtNovaConclusao;
	private TextFieldDecimal txtQtdeNaoProduzida;
	private TextFieldHora txtHora;
	private Label label4;
	private Label lblNovaConclusao2;
	private Label lblNovaConclusao;
	private TextFieldNavegacao nvgAb54codigo;
	private Label label1;
	private ScrollPane scrollPane1;
	private TextArea txtJustificativa;
	private Button btnAjustarQtde;
	private Panel pnlEntradaItem;
	private Button btnIndividualizar;
	private ScrollPane scrEntradaItem;
	private Spread sprEntradaItem;
	private Label labelAb19codigo;
	private TextFieldNavegacao nvgAb19codigo;
	private Button btnInformarLoteSerie;
	private Button btnEtiquetas;
	private Button btnGravar;
	private Panel pnlMontagem;
	private ScrollPane scrMontagem;
	private Spread sprMontagem;
	private Button btnMostrarEstoque;
	private ScrollPane scrSubProdutosReservados;
	private Spread sprSubProdutosReservados;
	private ScrollPane scrDocProd;
	private Spread sprDocProd;
	private Label label2;
	private Label label3;
	private Label label5;
	private CheckBox chkConcluirSubDocCompSubProdIniNaoConc;
	private Panel panel3;
	private TextFieldNavegacao nvgAa30user;
	private Label lblAa30nome;
	
	//controles de navegacao
	private ControleDeNavegacao controleBa111num;
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAa30user;
	
	//variaveis do banco
	private Decimal ctrlLoteOpcao;
	/**
	 * Same role as ctrlLoteOpcao, but for the Série column of sprEntradaItem.
	 */
	private Decimal ctrlSerieOpcao;
	/**
	 * A zero value means lot/serial handling is off. It then blocks automatic row creation,
	 * Individualizar and Informar Lote/Série, and makes both entry columns read-only.
	 */
	private Decimal ctrlLoteSerie;
	/**
	 * When equal to 1, generated entry rows get lot numbers that count up from the first row's
	 * lot. Any other value copies the previous row's lot unchanged.
	 */
	private Decimal ctrlNumOrdLote;
	/**
	 * Series counterpart of ctrlNumOrdLote. A value of 1 numbers the series up from the first row;
	 * otherwise each row repeats the previous series.
	 */
	private Decimal ctrlNumOrdSerie;
	
	//daos
	private Aa33DAO aa33Dao;
	private Bc02DAO bc02Dao;
	private Ba10DAO ba10Dao;
	private SPP0710BO bo;
	/**
	 * Holds the reserved sub-products returned by mostrarEstoque, read from key
	 * "mapReservasSubProd" of the BO result. A null value tells Gravar the stock step has not run
	 * for the current sub-document. It is cleared when a sub-document is loaded and after a
	 * successful save.
	 */
	private MultiKeyMap mapReservasSubProd = null;
	/**
	 * Filled from the same BO result as mapReservasSubProd and handed to the automatic assembly
	 * and to validarMontagem. It is only overwritten when that result is non-empty; loading a
	 * sub-document or saving does not clear it.
	 */
	private HashMap<Integer, Decimal> mapValores = null;
	private MultiKeyMap mapItens = null;
	/**
	 * Result of bo.efetuarMontagemAutomatica, copied row by row into sprMontagem. Gravar rebuilds
	 * the assembly from the spread, not from this map, so user edits to the grid are what gets
	 * saved. Here it only signals whether the stock step ran.
	 */
	private MultiMap mapMontagem = null;
	/**
	 * Production documents from bo.obterDocumentosProducao, shown row by row in sprDocProd. Their
	 * row order is the order of the "Qt. a Concluir" list that Gravar builds.
	 */
	private MultiMap mapDocsProd = null;
	private Ab01DAO ab01Dao;
	private Ab20DAO ab20Dao;
	private Ab50DAO ab50Dao;
	
	//dados
	private List<Long> ab59idsSaida;
	/**
	 * Ids of the allowed movement codes for the finished item entering stock, from the same BO
	 * call with true. They restrict controleAb59codigoEntrada, and the first one is the default.
	 */
	private List<Long> ab59idsEntrada;
	/**
	 * Allowed status ids from the BO. They restrict controleAb54codigo, and the first one is the
	 * default, so windowLoad needs the list to be non-empty.
	 */
	private List<Long> ab54ids;
	/**
	 * Allowed stock location ids. It may be null: then the location navigation drops its id filter
	 * and no default location is set.
	 */
	private List<Long> ab19ids;
	/**
	 * Document type found through parameter SUBDOCTIPO. Its name becomes the title of the
	 * sub-document panel, and its id is passed to the label screen.
	 */
	private Ab15 ab15subdoc;
	/**
	 * Cost centre found through parameter FIMPRODCC. windowLoad uses it as the default when it
	 * exists and leaves the field empty when it is null.
	 */
	private Ab20 ab20FimProdCC;
	/**
	 * Per-user parameter GRAVARPRODUCAO. A value of 1 disables Gravar; null or any other value
	 * leaves it enabled.
	 */
	private Decimal gravarProducao;

	public SPP0710(Frame parent) {
		super(parent);
		setTitle("SPP0710 - Concluir Produção");
		initComponents();
		// This runs after initComponents, so position 100,100 replaces the location set there by
		// setLocationRelativeTo.
		setBounds(100, 100, 1024, 737);
	}

	/**
	 * Builds the whole component tree with absolute coordinates. It then obtains DAOs, creates the
	 * navigation controls with their filters, defines the spread columns, and sets default date,
	 * time and focus order. It reads ctrlLoteSerie, ctrlLoteOpcao and ctrlSerieOpcao when building
	 * the entry spread, so those fields must already hold values at that point.
	 */
	protected void initComponents() {
		pnlSubDocumento = new Panel();
		label21 = new Label();
		nvgBa111num = new TextFieldNavegacao();
		lblProcesso = new Label();
		lblAb73codigo = new Label();
		lblAb73descr = new Label();
		chkUltimoProcesso = new CheckBox();
		lblAb50codigo = new Label();
		lblAa50na = new Label();
		lblAb50umu = new Label();
		lblItem = new Label();
		lblUnUso = new Label();
		chkRastreavel = new CheckBox();
		txtQtdeTotal = new TextFieldDecimal();
		lblQtdeTotal = new Label();
		lblQtdeConcluida = new Label();
		txtQtdeConcluida = new TextFieldDecimal();
		lblSaldoConcluir = new Label();
		txtSaldoConcluir = new TextFieldDecimal();
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblEntrada = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblSaida = new Label();
		panel2 = new Panel();
		nvgAb20codigo = new TextFieldNavegacao();
		lblAb20nome = new Label();
		chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir = new CheckBox();
		cmbMovimEstoque = new ComboBox();
		label6 = new Label();
		label7 = new Label();
		panel1 = new Panel();
		txtData = new TextFieldData();
		lblData = new Label();
		txtNovaConclusao = new TextFieldDecimal();
		txtQtdeNaoProduzida = new TextFieldDecimal();
		txtHora = new TextFieldHora();
		label4 = new Label();
		lblNovaConclusao2 = new Label();
		lblNovaConclusao = new Label();
		nvgAb54codigo = new TextFieldNavegacao();
		label1 = new Label();
		scrollPane1 = new ScrollPane();
		txtJustificativa = new TextArea();
		btnAjustarQtde = new Button();
		pnlEntradaItem = new Panel();
		btnIndividualizar = new Button();
		scrEntradaItem = new ScrollPane();
		sprEntradaItem = new Spread();
		labelAb19codigo = new Label();
		nvgAb19codigo = new TextFieldNavegacao();
		btnInformarLoteSerie = new Button();
		btnEtiquetas = new Button();
		btnGravar = new Button();
		pnlMontagem = new Panel();
		scrMontagem = new ScrollPane();
		sprMontagem = new Spread();
		btnMostrarEstoque = new Button();
		scrSubProdutosReservados = new ScrollPane();
		sprSubProdutosReservados = new Spread();
		scrDocProd = new ScrollPane();
		sprDocProd = new Spread();
		label2 = new Label();
		label3 = new Label();
		label5 = new Label();
		chkConcluirSubDocCompSubProdIniNaoConc = new CheckBox();
		panel3 = new Panel();
		nvgAa30user = new TextFieldNavegacao();
		lblAa30nome = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its setBounds call, and the "compute
		// preferred size" blocks derive each container's size from those bounds.
		contentPane.setLayout(null);

		//======== pnlSubDocumento ========
		{
			pnlSubDocumento.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSubDocumento.setLayout(null);

			//---- label21 ----
			label21.setText("Número");
			pnlSubDocumento.add(label21);
			label21.setBounds(13, 16, 37, 14);

			//---- nvgBa111num ----
			nvgBa111num.setMaxLength(8);
			nvgBa111num.setNavegacaoIsInteger(true);
			// The eight zeros match the eight-character limit set just above.
			nvgBa111num.setText("00000000");
			pnlSubDocumento.add(nvgBa111num);
			nvgBa111num.setBounds(107, 10, 95, 20);

			//---- lblProcesso ----
			lblProcesso.setText("Processo");
			pnlSubDocumento.add(lblProcesso);
			lblProcesso.setBounds(13, 38, 48, 14);

			//---- lblAb73codigo ----
			lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb73codigo);
			lblAb73codigo.setBounds(107, 32, 127, 20);

			//---- lblAb73descr ----
			lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb73descr);
			lblAb73descr.setBounds(239, 32, 462, 20);

			//---- chkUltimoProcesso ----
			chkUltimoProcesso.setText("Ultimo Processo");
			// The checkbox is display-only. controleBa111num sets it from ba111ultproc, and the
			// handlers read isSelected() as the "last process" flag.
			chkUltimoProcesso.setEnabled(false);
			pnlSubDocumento.add(chkUltimoProcesso);
			chkUltimoProcesso.setBounds(396, 12, 115, chkUltimoProcesso.getPreferredSize().height);

			//---- lblAb50codigo ----
			lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb50codigo);
			lblAb50codigo.setBounds(107, 54, 127, 20);

			//---- lblAa50na ----
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAa50na);
			lblAa50na.setBounds(239, 54, 361, 20);

			//---- lblAb50umu ----
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb50umu);
			lblAb50umu.setBounds(651, 54, 50, 20);

			//---- lblItem ----
			lblItem.setText("Item");
			pnlSubDocumento.add(lblItem);
			lblItem.setBounds(13, 60, 63, 14);

			//---- lblUnUso ----
			lblUnUso.setText("Un. Uso");
			pnlSubDocumento.add(lblUnUso);
			lblUnUso.setBounds(607, 60, 43, 14);

			//---- chkRastreavel ----
			chkRastreavel.setText("Rastreável");
			// Display-only; controleBa111num fills it from ab50rastreavel, and the lot/serial
			// handlers read it as the traceability flag.
			chkRastreavel.setEnabled(false);
			pnlSubDocumento.add(chkRastreavel);
			chkRastreavel.setBounds(new Rectangle(new Point(515, 12), chkRastreavel.getPreferredSize()));

			//---- txtQtdeTotal ----
			txtQtdeTotal.setMaxCasasDecimais(6);
			// The three quantity fields are read-only. The navigation control fills them from
			// ba111qtproc, ba111qtc and their difference; for example, a total of 10 with 4
			// concluded shows a balance of 6.
			txtQtdeTotal.setEditable(false);
			pnlSubDocumento.add(txtQtdeTotal);
			txtQtdeTotal.setBounds(107, 77, 104, txtQtdeTotal.getPreferredSize().height);

			//---- lblQtdeTotal ----
			lblQtdeTotal.setText("Qtde. Total");
			pnlSubDocumento.add(lblQtdeTotal);
			lblQtdeTotal.setBounds(new Rectangle(new Point(13, 84), lblQtdeTotal.getPreferredSize()));

			//---- lblQtdeConcluida ----
			lblQtdeConcluida.setText("Qtde Concluída");
			pnlSubDocumento.add(lblQtdeConcluida);
			lblQtdeConcluida.setBounds(new Rectangle(new Point(286, 84), lblQtdeConcluida.getPreferredSize()));

			//---- txtQtdeConcluida ----
			txtQtdeConcluida.setMaxCasasDecimais(6);
			txtQtdeConcluida.setEditable(false);
			pnlSubDocumento.add(txtQtdeConcluida);
			txtQtdeConcluida.setBounds(364, 77, 104, txtQtdeConcluida.getPreferredSize().height);

			//---- lblSaldoConcluir ----
			lblSaldoConcluir.setText("Saldo a Concluir");
			pnlSubDocumento.add(lblSaldoConcluir);
			lblSaldoConcluir.setBounds(new Rectangle(new Point(518, 84), lblSaldoConcluir.getPreferredSize()));

			//---- txtSaldoConcluir ----
			txtSaldoConcluir.setMaxCasasDecimais(6);
			txtSaldoConcluir.setEditable(false);
			pnlSubDocumento.add(txtSaldoConcluir);
			txtSaldoConcluir.setBounds(597, 77, 104, txtSaldoConcluir.getPreferredSize().height);

			//======== pnlCodMov ========
			{
				pnlCodMov.setBorder(new TitledBorder(null, "Códigos de Movimentação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlCodMov.setLayout(null);

				//---- nvgAb59codigoEntrada ----
				nvgAb59codigoEntrada.setMaxLength(2);
				pnlCodMov.add(nvgAb59codigoEntrada);
				nvgAb59codigoEntrada.setBounds(158, 38, 47, 20);

				//---- lblAb59descrEntrada ----
				lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlCodMov.add(lblAb59descrEntrada);
				lblAb59descrEntrada.setBounds(207, 38, 220, 20);

				//---- lblEntrada ----
				lblEntrada.setText("Entrada do Produto Fabricado");
				pnlCodMov.add(lblEntrada);
				lblEntrada.setBounds(new Rectangle(new Point(8, 44), lblEntrada.getPreferredSize()));

				//---- nvgAb59codigoSaida ----
				nvgAb59codigoSaida.setMaxLength(2);
				pnlCodMov.add(nvgAb59codigoSaida);
				nvgAb59codigoSaida.setBounds(158, 15, 47, 20);

				//---- lblAb59descrSaida ----
				lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlCodMov.add(lblAb59descrSaida);
				lblAb59descrSaida.setBounds(207, 15, 220, 20);

				//---- lblSaida ----
				lblSaida.setText("Saída dos Componentes");
				pnlCodMov.add(lblSaida);
				lblSaida.setBounds(new Rectangle(new Point(8, 21), lblSaida.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlCodMov.getComponentCount(); i++) {
						Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlCodMov.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlCodMov.setMinimumSize(preferredSize);
					pnlCodMov.setPreferredSize(preferredSize);
				}
			}
			pnlSubDocumento.add(pnlCodMov);
			pnlCodMov.setBounds(7, 98, 434, 66);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- nvgAb20codigo ----
				nvgAb20codigo.setMaxLength(7);
				panel2.add(nvgAb20codigo);
				nvgAb20codigo.setBounds(new Rectangle(new Point(8, 14), nvgAb20codigo.getPreferredSize()));

				//---- lblAb20nome ----
				lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb20nome);
				lblAb20nome.setBounds(90, 14, 167, 20);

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
			pnlSubDocumento.add(panel2);
			panel2.setBounds(442, 98, 264, 40);

			//---- chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir ----
			chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.setText("<html>Encerrar a produção quando a Qtde Produzida<br>for menor que o Saldo a Concluir. (Nota 1)</html>");
			pnlSubDocumento.add(chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir);
			chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.setBounds(446, 136, chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.getPreferredSize().width, 31);

			//---- cmbMovimEstoque ----
			cmbMovimEstoque.setEnabled(false);
			pnlSubDocumento.add(cmbMovimEstoque);
			cmbMovimEstoque.setBounds(287, 10, 101, 20);

			//---- label6 ----
			label6.setText("Movim. Estoque");
			pnlSubDocumento.add(label6);
			label6.setBounds(new Rectangle(new Point(207, 15), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Justificativa");
			pnlSubDocumento.add(label7);
			label7.setBounds(138, 164, label7.getPreferredSize().width, 13);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Conclusão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- txtData ----
				panel1.add(txtData);
				txtData.setBounds(194, 25, 104, 21);

				//---- lblData ----
				lblData.setText("Data");
				panel1.add(lblData);
				lblData.setBounds(194, 12, 23, 14);

				//---- txtNovaConclusao ----
				txtNovaConclusao.setMaxCasasDecimais(6);
				// Leaving the produced-quantity field rebuilds sprEntradaItem from scratch, so any
				// lot/serial typed there before is lost.
				txtNovaConclusao.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtNovaConclusaoFocusLost(e);
					}
				});
				panel1.add(txtNovaConclusao);
				txtNovaConclusao.setBounds(596, 25, 104, 21);

				//---- txtQtdeNaoProduzida ----
				txtQtdeNaoProduzida.setMaxCasasDecimais(6);
				// The not-produced field uses the same handler, so leaving it also clears and
				// regenerates the entry rows from the produced quantity.
				txtQtdeNaoProduzida.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtNovaConclusaoFocusLost(e);
					}
				});
				panel1.add(txtQtdeNaoProduzida);
				txtQtdeNaoProduzida.setBounds(489, 25, 104, 21);

				//---- txtHora ----
				panel1.add(txtHora);
				txtHora.setBounds(301, 25, 47, 21);

				//---- label4 ----
				label4.setText("Hora");
				panel1.add(label4);
				label4.setBounds(301, 12, 23, 14);

				//---- lblNovaConclusao2 ----
				lblNovaConclusao2.setText("Qtde não Produzida (Nota 2)");
				panel1.add(lblNovaConclusao2);
				lblNovaConclusao2.setBounds(469, 12, 143, 14);

				//---- lblNovaConclusao ----
				lblNovaConclusao.setText("Qtde Produzida");
				panel1.add(lblNovaConclusao);
				lblNovaConclusao.setBounds(627, 12, 74, 14);

				//---- nvgAb54codigo ----
				nvgAb54codigo.setMaxLength(15);
				panel1.add(nvgAb54codigo);
				nvgAb54codigo.setBounds(351, 26, 135, nvgAb54codigo.getPreferredSize().height);

				//---- label1 ----
				label1.setText("Status");
				panel1.add(label1);
				label1.setBounds(new Rectangle(new Point(351, 12), label1.getPreferredSize()));

				//======== scrollPane1 ========
				{
					scrollPane1.setBorder(new TitledBorder(""));
					// The justification text area sits inside this scroll pane. Gravar sends its
					// text as the conclusion's justification.
					scrollPane1.setViewportView(txtJustificativa);
				}
				panel1.add(scrollPane1);
				scrollPane1.setBounds(5, 13, 186, 33);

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
			pnlSubDocumento.add(panel1);
			panel1.setBounds(4, 164, 705, 50);

			//---- btnAjustarQtde ----
			btnAjustarQtde.setText("Ajustar Qtde");
			// Opens SPP0709 for the current sub-document and then reloads it so the quantities
			// shown here are refreshed.
			btnAjustarQtde.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAjustarQtdeActionPerformed(e);
				}
			});
			pnlSubDocumento.add(btnAjustarQtde);
			btnAjustarQtde.setBounds(626, 9, btnAjustarQtde.getPreferredSize().width, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSubDocumento.getComponentCount(); i++) {
					Rectangle bounds = pnlSubDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSubDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSubDocumento.setMinimumSize(preferredSize);
				pnlSubDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSubDocumento);
		pnlSubDocumento.setBounds(5, 0, 712, 219);

		//======== pnlEntradaItem ========
		{
			pnlEntradaItem.setBorder(new TitledBorder(null, "Entrada do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEntradaItem.setLayout(null);

			//---- btnIndividualizar ----
			btnIndividualizar.setText("Individualizar");
			btnIndividualizar.setMnemonic('I');
			// The buttons below only forward to private handlers; the logic lives in the methods
			// named in each listener.
			btnIndividualizar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnIndividualizarActionPerformed(e);
				}
			});
			pnlEntradaItem.add(btnIndividualizar);
			btnIndividualizar.setBounds(10, 284, 132, 30);

			//======== scrEntradaItem ========
			{
				scrEntradaItem.setViewportView(sprEntradaItem);
			}
			pnlEntradaItem.add(scrEntradaItem);
			scrEntradaItem.setBounds(10, 48, 270, 232);

			//---- labelAb19codigo ----
			labelAb19codigo.setText("Local");
			pnlEntradaItem.add(labelAb19codigo);
			labelAb19codigo.setBounds(10, 27, 27, 14);

			//---- nvgAb19codigo ----
			nvgAb19codigo.setMaxLength(15);
			pnlEntradaItem.add(nvgAb19codigo);
			nvgAb19codigo.setBounds(37, 22, 134, 20);

			//---- btnInformarLoteSerie ----
			btnInformarLoteSerie.setText("<html><center>Informar Lote/Série<br>(Nota 3)</center></html>");
			btnInformarLoteSerie.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnInformarLoteSerieActionPerformed(e);
				}
			});
			pnlEntradaItem.add(btnInformarLoteSerie);
			btnInformarLoteSerie.setBounds(175, 16, 106, 30);

			//---- btnEtiquetas ----
			btnEtiquetas.setText("Etiquetas");
			btnEtiquetas.setMnemonic('E');
			btnEtiquetas.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnEtiquetasActionPerformed(e);
				}
			});
			pnlEntradaItem.add(btnEtiquetas);
			btnEtiquetas.setBounds(147, 284, 132, 30);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEntradaItem.getComponentCount(); i++) {
					Rectangle bounds = pnlEntradaItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntradaItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntradaItem.setMinimumSize(preferredSize);
				pnlEntradaItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntradaItem);
		pnlEntradaItem.setBounds(720, 0, 290, 321);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Gravar validates on the event thread first and then does the persistence in a
		// MultitecSwingThread.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(868, 644, 140, 30);

		//======== pnlMontagem ========
		{
			pnlMontagem.setBorder(new TitledBorder(null, "Montagem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlMontagem.setLayout(null);

			//======== scrMontagem ========
			{
				scrMontagem.setViewportView(sprMontagem);
			}
			pnlMontagem.add(scrMontagem);
			scrMontagem.setBounds(10, 20, 270, 294);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlMontagem.getComponentCount(); i++) {
					Rectangle bounds = pnlMontagem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlMontagem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlMontagem.setMinimumSize(preferredSize);
				pnlMontagem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlMontagem);
		pnlMontagem.setBounds(720, 320, 290, 322);

		//---- btnMostrarEstoque ----
		btnMostrarEstoque.setText("Mostrar Estoque");
		btnMostrarEstoque.setMnemonic('M');
		// Mostrar Estoque fills the montagem, reserved sub-products and production document grids
		// that Gravar later reads back.
		btnMostrarEstoque.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarEstoqueActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarEstoque);
		btnMostrarEstoque.setBounds(722, 644, 140, 30);

		//======== scrSubProdutosReservados ========
		{
			scrSubProdutosReservados.setBorder(new TitledBorder(null, "Sub-Produtos Reservados", TitledBorder.LEADING, TitledBorder.TOP));
			scrSubProdutosReservados.setViewportView(sprSubProdutosReservados);
		}
		contentPane.add(scrSubProdutosReservados);
		scrSubProdutosReservados.setBounds(5, 320, 712, 302);

		//======== scrDocProd ========
		{
			scrDocProd.setBorder(new TitledBorder(null, "Documentos de Produção a Concluir", TitledBorder.LEADING, TitledBorder.TOP));
			scrDocProd.setViewportView(sprDocProd);
		}
		contentPane.add(scrDocProd);
		scrDocProd.setBounds(5, 218, 712, 104);

		//---- label2 ----
		label2.setText("Nota 1: As reservas dos componentes serão totalmente consumidas.");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(10, 641), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Nota 2: As reservas dos componentes correspondente a quantidade não produzida serão estornadas.");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(10, 653), label3.getPreferredSize()));

		//---- label5 ----
		label5.setText("Nota 3: Informar Lote/Série para itens não rastreáveis");
		contentPane.add(label5);
		label5.setBounds(10, 666, 330, 14);

		//---- chkConcluirSubDocCompSubProdIniNaoConc ----
		chkConcluirSubDocCompSubProdIniNaoConc.setText("Concluir subdocumentos de componente subproduto (fórmula 0) iniciados ainda não concluídos.");
		// The state of this checkbox is passed unchanged to gravarConclusaoProducao. Nothing else
		// on this screen reads it.
		contentPane.add(chkConcluirSubDocCompSubProdIniNaoConc);
		chkConcluirSubDocCompSubProdIniNaoConc.setBounds(9, 621, chkConcluirSubDocCompSubProdIniNaoConc.getPreferredSize().width, 19);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Usuário Conclusão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAa30user ----
			panel3.add(nvgAa30user);
			nvgAa30user.setBounds(5, 14, 100, nvgAa30user.getPreferredSize().height);

			//---- lblAa30nome ----
			lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa30nome);
			lblAa30nome.setBounds(106, 14, 106, 20);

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
		contentPane.add(panel3);
		panel3.setBounds(501, 638, 218, 39);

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

		
		// The position set here is replaced by the setBounds call in the constructor, which runs
		// after this method returns.
		setLocationRelativeTo(getOwner());
		
		//dao
		aa33Dao = RootDAO.factory.getAa33DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		
		// aplicar controle de navegacao
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer currentActionNavegacao) {
				String ab19id = ab19ids != null ? "ab19id IN (:idsLocais) AND " : "";
				String[] nomes = ab19ids != null ? new String[] {"grupo", "idsLocais"} : new String[] {"grupo"};
				Object[] valores = ab19ids != null ? new Object[] {10, ab19ids} : new Object[] {10};
				return ParametrosWhere.createWhere(ab19id + "ab19grupo = :grupo AND ab19di IS NULL " + RootDAO.getWhereEmpresa("AND", Ab19.class, SPP0710.this.getIdClientServer()),
					nomes, valores);
			}
		};
		controleAb19codigo.adicionaComponente(nvgAb19codigo, "ab19codigo");

		// The cost-centre control has no custom filter, so it uses ControleDeNavegacao's default
		// query for Ab20.
		controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		controleAb20codigo.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20codigo.adicionaComponente(lblAb20nome, "ab20nome");

		// Replaces the navigation text field with an integer field limited to 0 to 999999999.
		nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// The joins bring in the process (Ab73), batch (Ba11) and item (Ab50, Aa50) columns that
		// the labels and checkboxes below are bound to.
		controleBa111num = new ControleDeNavegacao(
				Ba111.class, 
				"INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id " +
				"INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id" ) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer currentActionNavegacao) {
				// Offers only sub-documents with ba111producao = 1 and ba111autconcl = 1, whose
				// batch has ba11stat = 1 and which have no ba111encdata. Their process must also
				// appear in Ab733 for the logged user, whose aa30id is bound to :usuario.
				String where = "ba111producao = 1 AND ba111autconcl = 1 AND ba11stat = 1 AND ba111encdata IS NULL " +
					"AND ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) " + 
					RootDAO.getWherePadrao("AND", Ba11.class, SPP0710.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, "usuario", SPP0710.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			}
			@Override
			protected void preencherComponentes(Object[] dados, int quantidadeRegistros) {
				super.preencherComponentes(dados, quantidadeRegistros);
				mapReservasSubProd = null;
				mapMontagem = null;
				mapDocsProd = null;
				sprSubProdutosReservados.apagarSpread();
				sprEntradaItem.apagarSpread();
				sprMontagem.apagarSpread();
				sprDocProd.apagarSpread();
				// Resets the combo selection and both quantities before the row's own ba111sce, if
				// a row came back, is applied below.
				cmbMovimEstoque.setSelectedByStartText(0, 1);
				txtQtdeNaoProduzida.setValor(0);
				txtNovaConclusao.setValor(0);
				// With no rows returned, the grids stay empty and the enabled state of the entry
				// controls is left as it was.
				if(dados != null && dados.length > 0) {
					// dados[1] = ba111ultproc, dados[2] = ab50rastreavel
					if(((Integer)dados[2]).equals(0) || ((Integer)dados[1]).equals(0)) {
						sprEntradaItem.setHabilitado(false);
						btnIndividualizar.setHabilitado(false);
						btnInformarLoteSerie.setHabilitado(true);
					} else {
						sprEntradaItem.setHabilitado(true);
						btnIndividualizar.setHabilitado(true);
						btnInformarLoteSerie.setHabilitado(false);
					}
					// Index 12 follows the registration order below: eleven bound components at 0
					// to 10, then hidden ab50id at 11 and ba111sce at 12. Adding or reordering
					// bindings shifts these indexes.
					Integer ba111sce = (Integer) dados[12];
					cmbMovimEstoque.setSelectedByStartText(ba111sce, 1);
				}
			}
		};
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(chkUltimoProcesso, "ba111ultproc");
		controleBa111num.adicionaComponente(chkRastreavel, "ab50rastreavel");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
		controleBa111num.adicionaComponente(lblAb50codigo, "ab50codigo");
		controleBa111num.adicionaComponente(lblAa50na, "aa50na");
		controleBa111num.adicionaComponente(lblAb50umu, "ab50umu");
		controleBa111num.adicionaComponente(txtQtdeTotal, "ba111qtproc");
		controleBa111num.adicionaComponente(txtQtdeConcluida, "ba111qtc");
		// A computed expression rather than a column: the balance still to conclude, which Gravar
		// and the focus-lost handler compare quantities against.
		controleBa111num.adicionaComponente(txtSaldoConcluir, "ba111qtproc - ba111qtc");
		// Not shown on screen. btnEtiquetas reads ab50id to look up the item's validity days, and
		// windowLoad does not touch ba111sce because preencherComponentes reads it from dados[12].
		controleBa111num.adicionaAtributoOculto("ab50id");
		controleBa111num.adicionaAtributoOculto("ba111sce");
		// Movement codes for the entry are restricted to ab59idsEntrada plus the standard where
		// clause. If the list were null, the IN parameter would receive null.
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer currentActionNavegacao) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " +  RootDAO.getWherePadrao("AND", Ab59.class, SPP0710.this.getIdClientServer()), "ab59ids", ab59idsEntrada); 
			} 
		};
		controleAb59codigoEntrada.adicionaComponente(nvgAb59codigoEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");
		// Same filter as the entry control, over ab59idsSaida.
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer currentActionNavegacao) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " +  RootDAO.getWherePadrao("AND", Ab59.class, SPP0710.this.getIdClientServer()), "ab59ids", ab59idsSaida); 
			} 
		};
		controleAb59codigoSaida.adicionaComponente(nvgAb59codigoSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
		// Status choices are restricted to the ab54ids list returned by the BO.
		controleAb54codigo = new ControleDeNavegacao(Ab54.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer currentActionNavegacao) {
				return ParametrosWhere.createWhere("ab54id IN (:ab54ids) " +  RootDAO.getWherePadrao("AND", Ab54.class, SPP0710.this.getIdClientServer()), "ab54ids", ab54ids); 
			} 
		};
		controleAb54codigo.adicionaComponente(nvgAb54codigo, "ab54codigo");
		// The user for the conclusion is unfiltered. Gravar passes the selected Aa30, or null, as
		// the last argument to gravarConclusaoProducao.
		controleAa30user = new ControleDeNavegacao(Aa30.class);
		controleAa30user.adicionaComponente(nvgAa30user, "aa30user");
		controleAa30user.adicionaComponente(lblAa30nome, "aa30nome");
		
		//spread
		sprSubProdutosReservados.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setEditavel(false).setLarguraTexto(4));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprSubProdutosReservados.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprSubProdutosReservados.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSubProdutosReservados.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprSubProdutosReservados.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
		sprSubProdutosReservados.adicionaColuna(new ColunaInteger(true).setNome("bc02local").setVisivel(false));
		sprSubProdutosReservados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSubProdutosReservados.setPermiteInclusao(false);
		sprSubProdutosReservados.setPermiteExclusao(false);
		sprSubProdutosReservados.configuraSpread();
		// Evaluated once, when the spread is built. For example, ctrlLoteSerie 1 and ctrlLoteOpcao
		// 0 give a read-only Lote column, while ctrlLoteSerie 0 makes both columns read-only
		// whatever the option values are.
		boolean habilitaLote = ctrlLoteSerie.intValue() == 0 ? false : ctrlLoteOpcao.intValue() != 0;
		boolean habilitaSerie = ctrlLoteSerie.intValue() == 0 ? false :ctrlSerieOpcao.intValue() != 0;
		// Users cannot add or delete rows here. Rows only come from the focus-lost handler,
		// Individualizar and Informar Lote/Série, and each gets a Seq that Gravar uses as the
		// lot/serial map key.
		sprEntradaItem.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(4));
		sprEntradaItem.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15).setEditavel(habilitaLote));
		sprEntradaItem.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15).setEditavel(habilitaSerie));
		sprEntradaItem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEntradaItem.setPermiteInclusao(false);
		sprEntradaItem.setPermiteExclusao(false);
		sprEntradaItem.configuraSpread();
		// The column names contain a newline, and Gravar reads cells back by these exact strings,
		// so renaming a column here also means renaming it there.
		sprMontagem.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq\nEntrada").setLarguraTexto(7));
		sprMontagem.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq\nReserva").setLarguraTexto(7));
		sprMontagem.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade\nApontada").setLarguraTexto(15));
		sprMontagem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprMontagem.configuraSpread();
		// All columns are read-only except "Qt. a Concluir", which Gravar collects in row order
		// for bo.validarDocumentosProducao.
		sprDocProd.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDocProd.adicionaColuna(new ColunaString(2).setNome("Nome").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDocProd.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qt. Concluída").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qt. a Concluir").setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprDocProd.setPermiteInclusao(false);
		sprDocProd.setPermiteExclusao(false);
		sprDocProd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocProd.configuraSpread();
		
		//definir datas
		txtData.setExibeDefault(true);
		txtData.setValor(new Date());
		txtHora.setValor(Long.valueOf(new Date().getTime()));

		// Focus starts on the sub-document number and then follows the order in which the fields
		// are filled.
		super.setComponenteFocoInicial(nvgBa111num);
		super.setFocusOrder(nvgBa111num, nvgAb59codigoSaida, nvgAb59codigoEntrada, nvgAb20codigo, chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir, txtJustificativa, txtData, txtHora, nvgAb54codigo,
			txtQtdeNaoProduzida, txtNovaConclusao, btnIndividualizar, nvgAb19codigo, nvgAa30user, sprEntradaItem, sprSubProdutosReservados, btnMostrarEstoque, sprDocProd, btnGravar);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			bo = ProcessoMultitec.factory.getSPP0710BO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			// Any date stored under DATAATULCTOS of SCE blocks the task until the stock balances
			// are updated, as the message says.
			if(ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			ctrlLoteOpcao = ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");
			ctrlSerieOpcao = ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");
			ctrlLoteSerie = ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");
			ctrlNumOrdLote = ab01Dao.findOneDecimalByCcp("CTRLNUMORDLOTE", "SPP");
			ctrlNumOrdSerie = ab01Dao.findOneDecimalByCcp("CTRLNUMORDSERIE", "SPP");
			// Read from the logged user's parameters; windowLoad uses it to enable or disable
			// Gravar.
			gravarProducao = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("GRAVARPRODUCAO");
			// The boolean selects which list the BO returns: false fills the exit codes and true
			// fills the entry codes.
			ab59idsSaida = bo.obterValidarListaCodigosMovimentacao(false);
			ab59idsEntrada = bo.obterValidarListaCodigosMovimentacao(true);
			ab54ids = bo.obterValidarListaStatus();
			ab19ids = bo.obterValidarListaLocal();
			String ccpFimproducao = ab01Dao.findOneStringByCcp("FIMPRODCC", "SPP");
			ab20Dao = RootDAO.factory.getAb20DAO();
			// findByUniqueKey may return null here, and windowLoad checks for that before using
			// the cost centre as a default.
			ab20FimProdCC = ab20Dao.findByUniqueKey(ccpFimproducao);
			return true;
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		controleAb59codigoSaida.setObjetoIdTextFieldNavegacao(ab59idsSaida.get(0));
		controleAb59codigoEntrada.setObjetoIdTextFieldNavegacao(ab59idsEntrada.get(0));
		controleAb20codigo.setObjetoIdTextFieldNavegacao(ab20FimProdCC != null ? ab20FimProdCC.getAb20id() : null);
		controleAb54codigo.setObjetoIdTextFieldNavegacao(ab54ids.get(0));

		Aa131DAO aa131dao = RootDAO.factory.getAa131DAO();
		
		// The combo gets the legend entries for ba111sce, which preencherComponentes later selects
		// by starting text.
		cmbMovimEstoque.addItens(aa131dao.findLegendaByNome("ba111sce"));
		
		if(ab19ids != null) {
			controleAb19codigo.setObjetoIdTextFieldNavegacao(ab19ids.get(0));
		}
		
		String ccpSubdoctipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
		// When the parameter or its document type is missing, the method returns early with an
		// information message. The title change and the Gravar enabling below are then skipped.
		if(ccpSubdoctipo == null ) {
			Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
			return;
		}
		ab15subdoc = RootDAO.factory.getAb15DAO().findByUniqueKey(ccpSubdoctipo);
		if(ab15subdoc == null) {
			Mensagem.exibirMensagem("Tipo de documento " + ccpSubdoctipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
			return;
		}
		
		String title = ab15subdoc.getAb15nome();
		if(title != null) {
			((TitledBorder)pnlSubDocumento.getBorder()).setTitle(title);
		}
		
		// Null enables Gravar, as does any value other than 1.
		btnGravar.setHabilitado(gravarProducao == null || gravarProducao.intValue() != 1);
		// Repaints so the panel border shows the new title, since only the border object was
		// changed.
		pnlSubDocumento.repaint();
	}
	
	private void txtNovaConclusaoFocusLost(FocusEvent e) {
		// Rebuilds the lot/serial entry rows from the produced quantity. It clears the grid and
		// asks for confirmation when production exceeds the balance. It then seeds row 1 with the
		// sub-document's lot and series and, when numbering is on and the quantity is whole, adds
		// one row per unit.
		try {
			if (controleBa111num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o sub-documento que será concluído.", TipoMensagem.INFORMATION);
				nvgBa111num.requestFocus();
				return;
			}
			sprEntradaItem.apagarSpread();
			// For example, with a balance of 10 and a produced quantity of 12 the user is asked to
			// confirm; answering No returns with the entry grid left empty.
			if(txtNovaConclusao.getValorDecimal().compareTo(txtSaldoConcluir.getValorDecimal()) > 0) {
				if(Mensagem.exibirMensagem("Quantidade da Nova Conclusão (Quantidade Produzida) é maior que o Saldo a Concluir. Continuar execução do procedimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					txtNovaConclusao.requestFocus();
					return;
				}
			}
			if(txtNovaConclusao.getValorDecimal().compareTo(0.0) > 0) {
				// Rows are only generated for a traceable item on its last process, with
				// lot/serial enabled. Otherwise the grid stays empty and Informar Lote/Série is
				// the way to add rows.
				if(chkRastreavel.isSelected() && chkUltimoProcesso.isSelected() && ctrlLoteSerie.intValue() > 0) {
					// Adiciona o primeiro
					sprEntradaItem.addRow();
					sprEntradaItem.setValueAt(1, 0, "Seq");
					Ba111 ba111 = (Ba111) controleBa111num.getObjeto();
					sprEntradaItem.setValueAt(ba111.getBa111lote(), 0, "Lote");
					sprEntradaItem.setValueAt(ba111.getBa111serie(), 0, "Série");

					// Adiciona os restantes
					// Não é possível realizar individualização para números decimais
					Decimal _qtdeConclusao = txtNovaConclusao.getValorDecimal().subtract(txtNovaConclusao.getValorDecimal().trunc(0));
					if((ctrlNumOrdLote.intValue() == 1 || ctrlNumOrdSerie.intValue() == 1) && (_qtdeConclusao.compareTo(0.0) == 0)) {
						// Defaults to the integer part of the total quantity. Its length is passed
						// as the field size when the lots and series are formatted with
						// StringUtils.ajustarCampo.
						String maiorLote = Integer.toString(txtQtdeTotal.getValorDecimal().intValue());
						String maiorSerie = Integer.toString(txtQtdeTotal.getValorDecimal().intValue());
						if(sprEntradaItem.getRowCount() == 1) {
							if (ctrlNumOrdLote.intValue() == 1) {
								try {
									// For example, a total of 100 and a first lot "7" give 107, so
									// lots are formatted with size 3. A non-numeric lot throws,
									// the exception is swallowed, and both the lot and the size
									// based on the total are kept.
									Integer lote1 = Integer.parseInt(sprEntradaItem.getValorString(0, "Lote"));
									maiorLote = Integer.toString(txtQtdeTotal.getValorDecimal().intValue() + lote1);
									Integer innerLote = lote1;
									sprEntradaItem.setValueAt(StringUtils.ajustarCampo(innerLote, maiorLote.length()), 0, "Lote");
								} catch (NumberFormatException ex) {}
							}
							if (ctrlNumOrdSerie.intValue() == 1) {
								try {
									Integer serie1 = Integer.parseInt(sprEntradaItem.getValorString(0, "Série"));
									maiorSerie = Integer.toString(txtQtdeTotal.getValorDecimal().intValue() + serie1);
									Integer innerSerie = serie1;
									sprEntradaItem.setValueAt(StringUtils.ajustarCampo(innerSerie, maiorSerie.length()), 0, "Série");
								} catch (NumberFormatException ex) {}
							}
						}
						// Adds rows for Seq 2 up to the integer quantity, each built from the
						// previous row. With lot numbering on and first lot 7, a quantity of 3
						// gives lots 7, 8 and 9 at size 3; Integer.parseInt also accepts a
						// formatted value with leading zeros. A value that does not parse, or
						// numbering turned off, copies the previous row's value.
						for(int i = 1;  i < txtNovaConclusao.getValorDecimal().intValue(); i++) {
							sprEntradaItem.addRow();
							sprEntradaItem.setValueAt(i + 1, i, "Seq");
							String loteAnterior = sprEntradaItem.getValorString(i - 1, "Lote");
							if (ctrlNumOrdLote.intValue() == 1) {
								try {
									Integer lote = Integer.parseInt(loteAnterior) + 1;
									sprEntradaItem.setValueAt(StringUtils.ajustarCampo(lote, maiorLote.length()), i, "Lote");
								} catch (NumberFormatException ex) {
									sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
								}
							} else {
								sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
							}
							String serieAnterior = sprEntradaItem.getValorString(i - 1, "Série");
							if (ctrlNumOrdSerie.intValue() == 1) {
								try {
									Integer serie = Integer.parseInt(serieAnterior) + 1;
									sprEntradaItem.setValueAt(StringUtils.ajustarCampo(serie, maiorSerie.length()), i, "Série");
								} catch (NumberFormatException ex) {
									sprEntradaItem.setValueAt(serieAnterior, i, "Série");
								}
							} else {
								sprEntradaItem.setValueAt(serieAnterior, i, "Série");
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure while building the rows is routed to the error screen, and the grid
			// keeps whatever rows were added before the failure.
			TelaErro.trataErro(ex, "Erro ao verificar controle de lotes e séries.");
		}
	}

	private void btnAjustarQtdeActionPerformed(ActionEvent e) {
		// Needs a loaded sub-document and access to task SPP0709 for the logged user. After
		// SPP0709's setVisible returns, the window is disposed and the sub-document is reloaded by
		// id. That reload runs preencherComponentes again, which refreshes the quantities and
		// clears the grids and cached results.
		try {
			if (controleBa111num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o sub-documento para se efetuar o ajuste de quantidade.");
				return;
			}
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spp.SPP0709", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SPP0709");
				return;
			}
			Long ba111id = controleBa111num.getObjeto().getValorId(); 
			SPP0709 spp = new SPP0709(this, ba111id);
			spp.setVisible(true);
			spp.dispose();
			controleBa111num.setObjetoIdTextFieldNavegacao(ba111id);
			nvgAb59codigoSaida.requestFocus();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao ajustar quantidade.");
		}
	}

	private void btnIndividualizarActionPerformed(ActionEvent e) {
		// Expands a single existing entry row into one row per produced unit, using the same
		// numbering rules as the focus-lost handler. Unlike that handler, it does not require
		// ctrlNumOrdLote or ctrlNumOrdSerie to be 1: with both off, the new rows are copies of the
		// first.
		try {
			if(chkRastreavel.isSelected() && chkUltimoProcesso.isSelected() && ctrlLoteSerie.intValue() > 0) {
				// A produced quantity of zero or less ends the method silently, with no message.
				if(txtNovaConclusao.getValorDecimal().compareTo(0.0) > 0) {
					// Requires exactly one row, for example one typed after Informar Lote/Série or
					// seeded by the focus-lost handler. With no rows, or with rows already
					// expanded, the user gets the message further below.
					if(sprEntradaItem.getRowCount() == 1) {
						// The fractional part must be zero. For example, 4 creates rows for Seq 2
						// to 4, while 4.25 shows the whole-numbers message.
						if(txtNovaConclusao.getValorDecimal().subtract(txtNovaConclusao.getValorDecimal().trunc(0)).compareTo(0.0) == 0) {
							String maiorLote = Integer.toString(txtQtdeTotal.getValorDecimal().intValue());
							String maiorSerie = Integer.toString(txtQtdeTotal.getValorDecimal().intValue());
							if(sprEntradaItem.getRowCount() == 1) {
								if (ctrlNumOrdLote.intValue() == 1) {
									try {
										Integer lote1 = Integer.parseInt(sprEntradaItem.getValorString(0, "Lote"));
										maiorLote = Integer.toString(txtQtdeTotal.getValorDecimal().intValue() + lote1);
										Integer innerLote = lote1;
										sprEntradaItem.setValueAt(StringUtils.ajustarCampo(innerLote, maiorLote.length()), 0, "Lote");
									} catch (NumberFormatException ex) {}
								}
								if (ctrlNumOrdSerie.intValue() == 1) {
									try {
										Integer serie1 = Integer.parseInt(sprEntradaItem.getValorString(0, "Série"));
										maiorSerie = Integer.toString(txtQtdeTotal.getValorDecimal().intValue() + serie1);
										Integer innerSerie = serie1;
										sprEntradaItem.setValueAt(StringUtils.ajustarCampo(innerSerie, maiorSerie.length()), 0, "Série");
									} catch (NumberFormatException ex) {}
								}
							}
							// Same row-by-row generation as in the focus-lost handler, continuing
							// from the user's first row.
							for(int i = 1;  i < txtNovaConclusao.getValorDecimal().intValue(); i++) {
								sprEntradaItem.addRow();
								sprEntradaItem.setValueAt(i + 1, i, "Seq");
								String loteAnterior = sprEntradaItem.getValorString(i - 1, "Lote");
								if (ctrlNumOrdLote.intValue() == 1) {
									try {
										Integer lote = Integer.parseInt(loteAnterior) + 1;
										sprEntradaItem.setValueAt(StringUtils.ajustarCampo(lote, maiorLote.length()), i, "Lote");
									} catch (NumberFormatException ex) {
										sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
									}
								} else {
									sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
								}
								String serieAnterior = sprEntradaItem.getValorString(i - 1, "Série");
								if (ctrlNumOrdSerie.intValue() == 1) {
									try {
										Integer serie = Integer.parseInt(serieAnterior) + 1;
										sprEntradaItem.setValueAt(StringUtils.ajustarCampo(serie, maiorSerie.length()), i, "Série");
									} catch (NumberFormatException ex) {
										sprEntradaItem.setValueAt(serieAnterior, i, "Série");
									}
								} else {
									sprEntradaItem.setValueAt(serieAnterior, i, "Série");
								}
							}
						} else {
							Mensagem.exibirMensagem("Somente é possível individualizar números inteiros.");
							return;
						}
					} else {
						Mensagem.exibirMensagem("Somente é possível individualizar a partir de uma linha já criada na spread.");
						return;
					}
				}
			} else {
				Mensagem.exibirMensagem("Individualização permitida somente para item rastreável, último processo\ne que o sistema esteja configurado para operar lote/série.");
				return;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar individualização para rastreabilidade.");
			return;
		}
	}
	
	private void mostrarEstoque() throws ValidacaoException, Exception {
		// Runs the stock, assembly and production-document queries in a MultitecSwingThread and
		// fills the three result grids. The entry grid is left untouched because its row count
		// decides the traceable flag. The two validations throw ValidacaoException from inside
		// execucao.
		try {
			new MultitecSwingThread("Aguarde... Mostrando Estoque dos Sub-Produtos Reservados", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Hands the thread's control object to the BO before any BO call in this run.
					bo.setControleThread(getControleThread());
					sprSubProdutosReservados.apagarSpread();
					sprMontagem.apagarSpread();
					sprDocProd.apagarSpread();
					if (controleBa111num.getObjeto() == null) {
						throw new ValidacaoException("Necessário informar o sub-documento que será concluído.");
					}
					// Both quantities being zero is rejected; one of them alone is enough to
					// continue.
					if(txtNovaConclusao.getValorDecimal().compareTo(0.0) == 0 && txtQtdeNaoProduzida.getValorDecimal().compareTo(0.0) == 0) {
						throw new ValidacaoException("Necessário informar a quantidade da nova conclusão (quantidade produzida) e/ou a quantidade não produzida.");
					}
					sprSubProdutosReservados.apagarSpread();
					// Uses the produced quantity only. The three maps are replaced only when the
					// result has at least one row; otherwise they keep their earlier values, which
					// are null for the reservations after a sub-document load.
					MultiMap mapEstoque = bo.obterEstoqueSubProdutos((Ba111) controleBa111num.getObjeto(), txtNovaConclusao.getValorDecimal());
					if((mapEstoque != null) && (mapEstoque.size() > 0)) {
						mapReservasSubProd = (MultiKeyMap) mapEstoque.getValueAt(0, "mapReservasSubProd");
						mapValores = (HashMap<Integer, Decimal>) mapEstoque.getValueAt(0, "mapValores");
						mapItens = (MultiKeyMap) mapEstoque.getValueAt(0, "mapItens");
					}
					boolean rastreavel = false;
					// The assembly treats the entry as traceable only when more than one entry row
					// exists. It does not look at chkRastreavel, so a single row and an empty grid
					// behave the same.
					if (sprEntradaItem.getRowCount() > 1) {
						rastreavel = true;
					}
					int tipocomprar = 0;
					// The map values obtained above are passed straight in, so their nulls reach
					// the BO unchanged when no stock result was obtained.
					mapMontagem = bo.efetuarMontagemAutomatica(rastreavel, txtNovaConclusao.getValorDecimal(), mapReservasSubProd, mapItens, mapValores);
					if(mapMontagem != null && mapMontagem.size() > 0) {
						for(int i = 0; i < mapMontagem.size(); i++) {
							sprMontagem.addRow();
							sprMontagem.setValueAt(mapMontagem.getValorInteger(i, "seqEntrada"), i, "Seq\nEntrada");
							sprMontagem.setValueAt(mapMontagem.getValorInteger(i, "seqReserva"), i, "Seq\nReserva");
							sprMontagem.setValueAt(mapMontagem.getValorDecimal(i, "qtdeApontada"), i, "Quantidade\nApontada");
						}
					}

					// Keeps a separate row counter because keySet iteration gives keys, not
					// positions.
					int linha = 0;
					if(mapReservasSubProd != null && mapReservasSubProd.size() > 0) {
						for(Object key: mapReservasSubProd.keySet()) {
							sprSubProdutosReservados.addRow();
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorInteger(key, "seq"), linha, "Seq");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "ab50codigo"), linha, "Código");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "aa50na"), linha, "Descrição");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "ab50umu"), linha, "Un Uso");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorLong(key, "bc02local"), linha, "bc02local");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "ab19codigo"), linha, "Local");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "bc02lote"), linha, "Lote");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorString(key, "bc02serie"), linha, "Série");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorDecimal(key, "bc02qt"), linha, "Quantidade");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorLong(key, "bc02id"), linha, "id");
							sprSubProdutosReservados.setValueAt(mapReservasSubProd.getValorLong(key, "bc02item"), linha, "idItem");
							linha++;
						}
					}
					// Obter Documentos de Produção...
					mapDocsProd = bo.obterDocumentosProducao((Ba111) controleBa111num.getObjeto(), txtNovaConclusao.getValorDecimal());
					if(mapDocsProd != null && mapDocsProd.size() > 0) {
						for(int i = 0; i < mapDocsProd.size(); i++) {
							sprDocProd.addRow();
							sprDocProd.setValueAt(mapDocsProd.getValorString(i, "ab15codigo"), i, "Tipo");
							sprDocProd.setValueAt(mapDocsProd.getValorString(i, "ab15nome"), i, "Nome");
							sprDocProd.setValueAt(mapDocsProd.getValorInteger(i, "ba10num"), i, "Número");
							sprDocProd.setValueAt(mapDocsProd.getValorDate(i, "ba10data"), i, "Data");
							sprDocProd.setValueAt(mapDocsProd.getValorString(i, "ab50codigo"), i, "Código");
							sprDocProd.setValueAt(mapDocsProd.getValorString(i, "aa50na"), i, "Descrição");
							sprDocProd.setValueAt(mapDocsProd.getValorDecimal(i, "ba10qta"), i, "Quantidade");
							sprDocProd.setValueAt(mapDocsProd.getValorDecimal(i, "qtdeConcluida"), i, "Qt. Concluída");
							sprDocProd.setValueAt(mapDocsProd.getValorDecimal(i, "saldo"), i, "Saldo");
							sprDocProd.setValueAt(mapDocsProd.getValorDecimal(i, "qtdeConcluir"), i, "Qt. a Concluir");
							sprDocProd.setValueAt(mapDocsProd.getValorLong(i, "ba10id"), i, "id");
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			// Rethrows so that the callers can tell a ValidacaoException from other errors.
			throw ex;
		}
	}
	
	/**
	 * Only opens the first entry row for manual lot/serial input; it requires lot/serial to be
	 * enabled and the last process, but unlike individualisation does not check traceability. Each
	 * click adds another row, with Seq set to its position in the spread.
	 */
	private void btnInformarLoteSerieActionPerformed(ActionEvent e) {
		try {
			if(ctrlLoteSerie.intValue() == 0) {
				Mensagem.exibirMensagem("O sistema está configurado para não trabalhar com lote/série.");
				return;
			}
			if(!chkUltimoProcesso.isSelected()) {
				Mensagem.exibirMensagem("Opção permitida somente para último processo.");
				return;
			} else {
				// Enables the grid even if preencherComponentes disabled it for a non-traceable
				// item, which is what lets lot/serial be typed for such items.
				sprEntradaItem.setHabilitado(true);
				// Adiciona a primeira
				sprEntradaItem.addRow();
				sprEntradaItem.setValueAt(sprEntradaItem.getRowCount(), sprEntradaItem.getRowCount() - 1, "Seq");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar estoque clicar em informar lote/série.");
		}
	}

	private void btnMostrarEstoqueActionPerformed(ActionEvent e) {
		// A ValidacaoException becomes a warning dialog; anything else goes to the error screen
		// with the combined stock, assembly and documents message.
		try {
			mostrarEstoque();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar estoque, efetuar montagem automática e ao obter documentos de produção.");
		}
	}

	private void btnGravarActionPerformed(ActionEvent e) {
		// Checks run in this order: sub-document, date, quantities, location, confirmation. The
		// save itself runs in a background thread, and the form is reset only when that thread
		// reports success.
		try {
			if (controleBa111num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o sub-documento que será concluído.", TipoMensagem.INFORMATION);
				nvgBa111num.requestFocus();
				return;
			}
			if (txtData.getValorDate() == null ) {
				Mensagem.exibirMensagem("Necessário informar a data da conclusão.", TipoMensagem.INFORMATION);
				txtData.requestFocus();
				return;
			}
			
			Decimal novaconclusao = txtNovaConclusao.getValorDecimal();
			Decimal qtdeNaoProduzida = txtQtdeNaoProduzida.getValorDecimal();
			Decimal saldoConcluir = txtSaldoConcluir.getValorDecimal();

			// At least one of the produced and not-produced quantities must be non-zero, the same
			// rule mostrarEstoque enforces.
			if(novaconclusao.compareTo(0.0) == 0 && qtdeNaoProduzida.compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Necessário informar a quantidade da nova conclusão (quantidade produzida) e/ou a quantidade não produzida.", TipoMensagem.INFORMATION);
				txtNovaConclusao.requestFocus();
				return;
			}
			// When production stays below the balance, produced plus not-produced must not exceed
			// it; otherwise only the not-produced quantity is compared. For example, balance 10
			// with produced 6 and not produced 5 totals 11 and is rejected, while balance 10 with
			// produced 12 and not produced 3 passes, since 3 does not exceed 10.
			if(qtdeNaoProduzida.compareTo(0.0) > 0) {
				if(saldoConcluir.compareTo(novaconclusao) > 0) {
					if(qtdeNaoProduzida.sum(novaconclusao).compareTo(saldoConcluir) > 0) {
						Mensagem.exibirMensagem("A soma da quantidade produzida com a não produzida não deve exceder o saldo a concluir.");
						txtQtdeNaoProduzida.requestFocus();
						return;
					}
				} else {
					if(qtdeNaoProduzida.compareTo(saldoConcluir) > 0) {
						Mensagem.exibirMensagem("A quantidade não produzida não deve exceder o saldo a concluir.");
						txtQtdeNaoProduzida.requestFocus();
						return;
					}
				}
			}

			Ba111 ba111 =  (Ba111)controleBa111num.getObjeto();
			// On the last process the item enters stock, so a location is required. It comes from
			// the screen or else from the item's own location, which is used only for this check;
			// the BO still receives the screen's location, which may be null.
			if(ba111.getBa111ultproc().equals(1)) {
				Ab19 local = (Ab19) controleAb19codigo.getObjeto();
				if(local == null) {
					local = ba111.getAb50().getAb19ByAb50local();
					if(local == null) {
						Mensagem.exibirMensagem("Não há local cadastrado para o item que será dada a entrada no estoque.\nNecessário informar o local de entrada ou informá-lo no cadastro do item.", TipoMensagem.INFORMATION);
						nvgAb19codigo.requestFocus();
						return;
					}
				}
			}
			// The result is compared as in the focus-lost handler, 1 being the value of
			// JOptionPane.NO_OPTION; answering No cancels the save.
			if ((Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION)) == 1) {
				return;
			}
	
			if (new MultitecSwingThread("Aguarde... Efetuando a gravação da conclusão", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					// Recomputes the stock step when no reservation or assembly result is cached,
					// for example when Mostrar Estoque was never pressed for this sub-document.
					if(mapReservasSubProd == null || mapMontagem == null) {
						mostrarEstoque();
					}
					// Built from the sprMontagem grid rather than mapMontagem, so quantities the
					// user edited in the grid are what gets validated and saved.
					MultiMap mapImputarMontagem = new MultiMap("seqEntrada, seqReserva, qtdeApontada");
					for (int j = 0; j < sprMontagem.getRowCount(); j++) {
						mapImputarMontagem.addRow();
						mapImputarMontagem.setValueAt(sprMontagem.getValorInteger(j, "Seq\nEntrada"), j, "seqEntrada");
						mapImputarMontagem.setValueAt(sprMontagem.getValorInteger(j, "Seq\nReserva"), j, "seqReserva");
						mapImputarMontagem.setValueAt(sprMontagem.getValorDecimal(j, "Quantidade\nApontada"), j, "qtdeApontada");
					}
					bo.validarMontagem(mapReservasSubProd, mapValores, mapImputarMontagem);
					
					// Alimentar a lista de quantidades a concluir
					List<Decimal> _gridQtdeConcluir = new ArrayList<Decimal>();
					for (int j = 0; j < sprDocProd.getRowCount(); j++) {
						_gridQtdeConcluir.add(sprDocProd.getValorDecimal(j, "Qt. a Concluir"));
					}
					bo.setControleThread(getControleThread());
					bo.validarDocumentosProducao(_gridQtdeConcluir, txtNovaConclusao.getValorDecimal(), txtSaldoConcluir.getValorDecimal(), mapDocsProd);
					
					// Keyed by each row's Seq. The rows generated by this screen have distinct Seq
					// values (their positions), so each row gets its own entry.
					MultiKeyMap mapLoteSerie = new MultiKeyMap("seqEntrada, lote, serie");
					for (int j = 0; j < sprEntradaItem.getRowCount(); j++) {
						mapLoteSerie.put(sprEntradaItem.getValorInteger(j, "Seq"), "seqEntrada", sprEntradaItem.getValorInteger(j, "Seq"));
						mapLoteSerie.put(sprEntradaItem.getValorInteger(j, "Seq"), "lote", sprEntradaItem.getValorString(j, "Lote"));
						mapLoteSerie.put(sprEntradaItem.getValorInteger(j, "Seq"), "serie", sprEntradaItem.getValorString(j, "Série"));
					}
					// Set when the entry grid has more than one row, the same test mostrarEstoque
					// uses for the traceable assembly flag.
					boolean mostrarDataConclusaoProcesso = false;
					if (sprEntradaItem.getRowCount() > 1) {
						mostrarDataConclusaoProcesso = true;
					}
					bo.setControleThread(getControleThread());
					// Passes every value the screen collected to one BO call, reading the date,
					// time and quantities from the fields at save time. The three null arguments
					// are passed as literals.
					bo.gravarConclusaoProducao((Ba111) controleBa111num.getObjeto(), txtData.getValorDate(), txtHora.getValorTime(), txtNovaConclusao.getValorDecimal(), txtSaldoConcluir.getValorDecimal(), 
							txtQtdeNaoProduzida.getValorDecimal(), chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.isSelected(),
							(Ab59) controleAb59codigoSaida.getObjeto(), (Ab59) controleAb59codigoEntrada.getObjeto(), ab59idsSaida, 
							(Ab20) controleAb20codigo.getObjeto(), (Ab54) controleAb54codigo.getObjeto(), mapLoteSerie, mostrarDataConclusaoProcesso, 
							(Ab19) controleAb19codigo.getObjeto(), mapReservasSubProd, mapImputarMontagem, mapDocsProd, 
							txtJustificativa.getValorString(), chkConcluirSubDocCompSubProdIniNaoConc.isSelected(), null, null, null, (Aa30) controleAa30user.getObjeto());
					return true;
				}
			}.iniciaExecucao()) {
				// After a successful save, clearing the navigation with a null id unloads the
				// sub-document, and the caches are dropped so the next sub-document starts from a
				// clean state.
				Mensagem.exibirMensagem("Gravação da conclusão efetuada com sucesso!");
				txtJustificativa.setValor(null);
				txtData.setValor(new Date());
				txtHora.setValor(Long.valueOf(new Date().getTime()));
				txtQtdeNaoProduzida.setValor(new Decimal(0));
				txtNovaConclusao.setValor(new Decimal(0));
				controleBa111num.setObjetoIdTextFieldNavegacao(null);
				sprDocProd.apagarSpread();
				sprEntradaItem.apagarSpread();
				sprMontagem.apagarSpread();
				sprSubProdutosReservados.apagarSpread();
				nvgBa111num.requestFocus();
				mapReservasSubProd = null;
				mapMontagem = null;
				mapDocsProd = null;
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar conclusão.");
		}
	}

	private void btnEtiquetasActionPerformed(ActionEvent e) {
		// Builds a lot/serial list from the entry grid and opens SCE0213 for the item with the
		// produced quantity. It requires at least one entry row, a loaded sub-document and a
		// non-zero produced quantity.
		try {
			if(sprEntradaItem.getRowCount() == 0) {
				Mensagem.exibirMensagem("Para gerar etiquetas é necessário informar lote e/ou série.");
				return;
			} else {
				if(controleBa111num.getObjeto() == null) {
					Mensagem.exibirMensagem("Para gerar etiquetas é necessário informar o sub-documento.");
					return;
				}
				if(txtNovaConclusao.getValorDecimal().compareTo(0.0) == 0) {
					Mensagem.exibirMensagem("Para gerar etiquetas é necessário informar a quantidade a concluir.");
					return;
				}
				MultiMap mapLote = new MultiMap("lote, serie");
				for(int i = 0; i < sprEntradaItem.getRowCount(); i++) {
					String lote = sprEntradaItem.getValorString(i, "Lote");
					String serie = sprEntradaItem.getValorString(i, "Série");
					mapLote.addRow();
					mapLote.setValueAt(lote, i, "lote");
					mapLote.setValueAt(serie, i, "serie");
				}
				// The hidden ab50id attribute is cast to Long, so the navigation control must have
				// returned it as a Long.
				Long idItem = (Long) controleBa111num.getValorOculto("ab50id");
				// The validity date is the conclusion date plus the item's ab50diasvalid days. For
				// example, 30 gives a date 30 days later, and Calendar carries over month and year
				// boundaries.
				Calendar c = new GregorianCalendar();
				c.setTime(txtData.getValorDate());
				c.add(Calendar.DAY_OF_YEAR, ab50Dao.findValorColunaIntegerByIdItem(idItem, "ab50diasvalid"));

				Ba111 ba111 = (Ba111) controleBa111num.getObjeto();
				Date rpsc62dtemis = null;
				if(ba111 != null) {
					// The emission date passed to the label screen is the batch date of the loaded
					// sub-document.
					rpsc62dtemis = ba111.getBa11().getBa11data();
				}
				// ab15subdoc is set by windowLoad only when SUBDOCTIPO and its document type were
				// found.
				new SCE0213(this, idItem, mapLote, txtNovaConclusao.getValorDecimal(), ab15subdoc.getAb15id(), nvgBa111num.getValorInteger(), rpsc62dtemis, txtData.getValorDate(), c.getTime()).setVisible(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de geração de etiquetas.");
		}
	}

	/**
	 * The accessors below return the live component and field references held by this screen, not
	 * copies.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnIndividualizar() {
		return btnIndividualizar;
	}

	public Button getBtnMostrarEstoque() {
		return btnMostrarEstoque;
	}

	public CheckBox getChkRastreavel() {
		return chkRastreavel;
	}

	public CheckBox getChkUltimoProcesso() {
		return chkUltimoProcesso;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public Label getLblAb50codigo() {
		return lblAb50codigo;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb73codigo() {
		return lblAb73codigo;
	}

	public Label getLblAb73descr() {
		return lblAb73descr;
	}

	public Label getLblData() {
		return lblData;
	}

	public Label getLblItem() {
		return lblItem;
	}

	public Label getLblNovaConclusao() {
		return lblNovaConclusao;
	}

	public Label getLblProcesso() {
		return lblProcesso;
	}

	public Label getLblQtdeConcluida() {
		return lblQtdeConcluida;
	}

	public Label getLblQtdeTotal() {
		return lblQtdeTotal;
	}

	public Label getLblSaldoConcluir() {
		return lblSaldoConcluir;
	}

	public Label getLblUnUso() {
		return lblUnUso;
	}

	public TextFieldNavegacao getNvgBa111num() {
		return nvgBa111num;
	}

	public Panel getPnlSubDocumento() {
		return pnlSubDocumento;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public TextFieldDecimal getTxtNovaConclusao() {
		return txtNovaConclusao;
	}

	public TextFieldDecimal getTxtQtdeConcluida() {
		return txtQtdeConcluida;
	}

	public TextFieldDecimal getTxtQtdeTotal() {
		return txtQtdeTotal;
	}

	public TextFieldDecimal getTxtSaldoConcluir() {
		return txtSaldoConcluir;
	}

	public Panel getPnlMontagem() {
		return pnlMontagem;
	}

	public ScrollPane getScrMontagem() {
		return scrMontagem;
	}

	public ScrollPane getScrSubProdutosReservados() {
		return scrSubProdutosReservados;
	}

	public Spread getSprMontagem() {
		return sprMontagem;
	}

	public Spread getSprSubProdutosReservados() {
		return sprSubProdutosReservados;
	}

	public ScrollPane getScrDocProd() {
		return scrDocProd;
	}

	public Spread getSprDocProd() {
		return sprDocProd;
	}

	public Label getLabelAb19codigo() {
		return labelAb19codigo;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public Panel getPnlEntradaItem() {
		return pnlEntradaItem;
	}

	public ScrollPane getScrEntradaItem() {
		return scrEntradaItem;
	}

	public Spread getSprEntradaItem() {
		return sprEntradaItem;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblNovaConclusao2() {
		return lblNovaConclusao2;
	}

	public TextFieldDecimal getTxtQtdeNaoProduzida() {
		return txtQtdeNaoProduzida;
	}

	public Panel getPnlCodMov() {
		return pnlCodMov;
	}

	public TextFieldNavegacao getNvgAb59codigoEntrada() {
		return nvgAb59codigoEntrada;
	}

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLblEntrada() {
		return lblEntrada;
	}

	public TextFieldNavegacao getNvgAb59codigoSaida() {
		return nvgAb59codigoSaida;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblSaida() {
		return lblSaida;
	}

	public Button getBtnInformarLoteSerie() {
		return btnInformarLoteSerie;
	}

	public Button getBtnEtiquetas() {
		return btnEtiquetas;
	}

	public ControleDeNavegacao getControleBa111num() {
		return controleBa111num;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return controleAb59codigoEntrada;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return controleAb59codigoSaida;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	public SPP0710BO getBo() {
		return bo;
	}

	/**
	 * Null until mostrarEstoque has produced a non-empty result for the current sub-document, and
	 * null again after a sub-document load or a successful save.
	 */
	public MultiKeyMap getMapReservasSubProd() {
		return mapReservasSubProd;
	}

	/**
	 * Not cleared by loads or saves, so it can still hold the values from an earlier stock query.
	 */
	public HashMap<Integer, Decimal> getMapValores() {
		return mapValores;
	}

	public MultiKeyMap getMapItens() {
		return mapItens;
	}

	public MultiMap getMapMontagem() {
		return mapMontagem;
	}

	public MultiMap getMapDocsProd() {
		return mapDocsProd;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public List<Long> getAb59idsSaida() {
		return ab59idsSaida;
	}

	public List<Long> getAb59idsEntrada() {
		return ab59idsEntrada;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public ControleDeNavegacao getControleAb20codigo() {
		return controleAb20codigo;
	}

	public Ab20DAO getAb20Dao() {
		return ab20Dao;
	}

	public Ab15 getAb15subdoc() {
		return ab15subdoc;
	}

	public Ab20 getAb20FimProdCC() {
		return ab20FimProdCC;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	/**
	 * The raw per-user parameter; only its comparison with 1 in windowLoad affects the screen.
	 */
	public Decimal getGravarProducao() {
		return gravarProducao;
	}

	public CheckBox getChkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir() {
		return chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public Label getLabel1() {
		return label1;
	}

	public ControleDeNavegacao getControleAb54codigo() {
		return controleAb54codigo;
	}

	public List<Long> getAb54ids() {
		return ab54ids;
	}

	public ComboBox getCmbMovimEstoque() {
		return cmbMovimEstoque;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Decimal getCtrlLoteOpcao() {
		return ctrlLoteOpcao;
	}

	public Decimal getCtrlSerieOpcao() {
		return ctrlSerieOpcao;
	}

	/**
	 * Zero here turns off every lot/serial feature of this screen, as checked in the entry
	 * handlers and the column setup.
	 */
	public Decimal getCtrlLoteSerie() {
		return ctrlLoteSerie;
	}

	public Decimal getCtrlNumOrdLote() {
		return ctrlNumOrdLote;
	}

	public Decimal getCtrlNumOrdSerie() {
		return ctrlNumOrdSerie;
	}

	public List<Long> getAb19ids() {
		return ab19ids;
	}

	public Label getLabel7() {
		return label7;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtJustificativa() {
		return txtJustificativa;
	}

	public Button getBtnAjustarQtde() {
		return btnAjustarQtde;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public CheckBox getChkConcluirSubDocCompSubProdIniNaoConc() {
		return chkConcluirSubDocCompSubProdIniNaoConc;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAa30user() {
		return nvgAa30user;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public ControleDeNavegacao getControleAa30user() {
		return controleAa30user;
	}
}
