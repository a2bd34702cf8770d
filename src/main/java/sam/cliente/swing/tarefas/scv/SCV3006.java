/*
 * Shows a filterable table of orders of the "Venda" or "Compra" kind and passes the selected rows
 * to other task dialogs that unblock, approve, invoice, adjust for partial delivery or view them.
 * mostrarPedidos turns the filter widgets into one Ea01DAO query, fills sprPedidos and calls
 * calcularTotal, which sums the Total column and colors each row through pintarLinha. After each
 * action dialog, atualizarCoresTodasLinhas refetches the status columns of every row. A thread
 * started in windowLoad repeats the search every two minutes while auto-refresh is ticked, until
 * the volatile emExecucao flag is cleared. Most handlers lock SCV3006.class, and searches need
 * campoTotalGeral from isTarefaValida.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.srf.SRF2001;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa64;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * A TelaProcesso dialog whose three constructors all build the same widgets through
 * initComponents. The widgets hold the filter state, and sprPedidos holds the result rows together
 * with their hidden ids. The remaining fields are the DAOs, the total-column parameter, the
 * refresh flag and the reusable entity-criterion dialog.
 */
public class SCV3006 extends TelaProcesso {
	
	/**
	 * Pause between background refresh rounds, in milliseconds: 2 * 60 * 1000 = 120000. The
	 * auto-refresh check box text promises the same period, so both must change together.
	 */
	private static final int INTERVALO_VERIFICACAO = 2 * 60 * 1000; // 2 minutos

	private Panel pnlPedidosVendaCompra;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoPedidosVenda;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoPedidosCompra;
	private sam.cliente.swing.kernel.componentes.Panel pnlTipo;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15I;
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrI;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15F;
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrF;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Panel pnlNumero;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumDocIni;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumDocFin;
	private sam.cliente.swing.kernel.componentes.Panel pnlEmissao;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni2;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtEmisIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtEmisFim;
	private sam.cliente.swing.kernel.componentes.Panel pnlEntidade;
	private sam.cliente.swing.kernel.componentes.Label labelAb80codigoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80I;
	private sam.cliente.swing.kernel.componentes.Label labelAb80codigoFin;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80F;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naI;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naF;
	private sam.cliente.swing.kernel.componentes.Button btnCriterioEnt;
	private sam.cliente.swing.kernel.componentes.Panel pnlRepresentante;
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoIni5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80RepI;
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoFin5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80RepF;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80Rep;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naRepI;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naRepF;
	private sam.cliente.swing.kernel.componentes.Panel pnlStatus;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAtendidos;
	private sam.cliente.swing.kernel.componentes.CheckBox chkNaoAtendidos;
	private sam.cliente.swing.kernel.componentes.CheckBox chkDesbloqueados;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbBloqueados;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAprovacao;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrAprovadores;
	private sam.cliente.swing.kernel.componentes.ListComponent lstAprovadores;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrPedidos;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprPedidos;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAtualizarAutomaticamente;
	private sam.cliente.swing.kernel.componentes.Button btnMostrar;
	private sam.cliente.swing.kernel.componentes.Label lblDuploCliqueVisualizar;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotal;
	private sam.cliente.swing.kernel.componentes.Button btnAprovar;
	private sam.cliente.swing.kernel.componentes.Button btnDesbloquear;
	private sam.cliente.swing.kernel.componentes.Button btnFaturar;
	private sam.cliente.swing.kernel.componentes.Label lblSelecionePedidosAprovarDesbloquearFaturar;
	private sam.cliente.swing.kernel.componentes.Label lblAtendido;
	private sam.cliente.swing.kernel.componentes.Label lblAprovadoDesbloqueado;
	private sam.cliente.swing.kernel.componentes.Label lblAprovarDesbloquear;
	private sam.cliente.swing.kernel.componentes.Label lblTotalizarT;
	private sam.cliente.swing.kernel.componentes.Button btnConsultaDetalhada;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbConstaEmRomaneio;
	private sam.cliente.swing.kernel.componentes.Label label20;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtPedCliente;
	private sam.cliente.swing.kernel.componentes.Button btnAjustarEntregaParcial;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAa82;
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoIni3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa64I;
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoFin3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa64F;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAa64;
	
	/**
	 * Each pair binds an initial and a final lookup field to one entity class, and the pair's
	 * ButtonList builds the range WHERE clause that mostrarPedidos passes to the query. The Ab15
	 * pair also supplies the ids handed to SCV3005 and SRF2001.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Ini;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Fin;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb15Ini;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb15Fin;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80RepI;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80RepF;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAa64Ini;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAa64Fin;
	
	/**
	 * Written on the Swing thread and read by the refresh thread, hence volatile. The loop in
	 * iniciarVerificacao runs while it is true. dispose, super_closed and a failed refresh set it
	 * false, and the thread then exits once its current sleep ends.
	 */
	private volatile boolean emExecucao = true;
	
	private Ea01DAO ea01Dao;
	private Aa30DAO aa30Dao;
	private Aa33DAO aa33Dao;
	/**
	 * Loaded once by isTarefaValida. Its integer value is passed to the query and also appended to
	 * "ea01vlr" to name the result column read into Total, so a value of 5 reads "ea01vlr5".
	 */
	private sam.types.Decimal campoTotalGeral;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbConstaEmLote;
	
	/**
	 * Created once in initComponents and only hidden between uses. The criterion the user set
	 * therefore stays in effect for every later search until it is cleared with the dialog's
	 * Limpar button.
	 */
	private InnerCriterioEnt innerCriterioEnt = null;


	/**
	 * The parent may be a frame or, in the next two constructors, a dialog. Each one builds the
	 * full widget tree at once, so every widget field is non-null once construction returns.
	 */
	public SCV3006(java.awt.Frame parent) {
		super(parent);
		setTitle("SCV3006 - Painel de Pedidos");
		initComponents();
	}


	public SCV3006(java.awt.Dialog parent) {
		super(parent);
		setTitle("SCV3006 - Painel de Pedidos");
		initComponents();
	}
	
	
	/**
	 * Seeds the initial and final entity lookups with the same id, which narrows the entity range
	 * to that one entity. initComponents must run first because it creates controleAb80Ini and
	 * controleAb80Fin. A null id leaves the ranges as initComponents set them.
	 */
	public SCV3006(java.awt.Dialog parent, Long idEntidade) {
		super(parent);
		setTitle("SCV3006 - Painel de Pedidos");
		initComponents();
		
		if (idEntidade != null) {
			controleAb80Ini.setObjetoIdTextFieldNavegacao(idEntidade);
			controleAb80Fin.setObjetoIdTextFieldNavegacao(idEntidade);
		}
	}


	/**
	 * Builds every widget, then wires the lookup controls, the table columns, the default emission
	 * dates, the legend colors and the focus order. The layout is fully manual: each panel and the
	 * content pane use a null layout, so moving a widget means changing its setBounds and checking
	 * the bounds of the panel around it.
	 */
	protected void initComponents() {

		// Inicializa os componentes.
		pnlPedidosVendaCompra = new Panel();
		rdoPedidosVenda = new RadioButton();
		rdoPedidosCompra = new RadioButton();
		pnlTipo = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlNumero = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlEmissao = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlEntidade = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		btnCriterioEnt = new Button();
		pnlRepresentante = new Panel();
		labelAa80codigoIni5 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin5 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		pnlStatus = new Panel();
		chkAtendidos = new CheckBox();
		chkNaoAtendidos = new CheckBox();
		chkDesbloqueados = new CheckBox();
		cmbBloqueados = new ComboBox();
		cmbAprovacao = new ComboBox();
		label1 = new Label();
		scrAprovadores = new ScrollPane();
		lstAprovadores = new ListComponent();
		scrPedidos = new ScrollPane();
		// Sorting moves data between row indexes, while pintarLinha colors rows by index. After
		// the superclass sorts, every row is therefore recolored from its own Atendido and date
		// values.
		sprPedidos = new Spread() {
			@Override
			public void ordenarSpread(int coluna) {
				super.ordenarSpread(coluna);
				refazCoresLinhas();
			}
		};
		chkAtualizarAutomaticamente = new CheckBox();
		btnMostrar = new Button();
		lblDuploCliqueVisualizar = new Label();
		label8 = new Label();
		txtTotal = new TextFieldDecimal();
		btnAprovar = new Button();
		btnDesbloquear = new Button();
		btnFaturar = new Button();
		lblSelecionePedidosAprovarDesbloquearFaturar = new Label();
		lblAtendido = new Label();
		lblAprovadoDesbloqueado = new Label();
		lblAprovarDesbloquear = new Label();
		lblTotalizarT = new Label();
		btnConsultaDetalhada = new Button();
		label6 = new Label();
		cmbConstaEmRomaneio = new ComboBox();
		label20 = new Label();
		txtPedCliente = new TextFieldString();
		btnAjustarEntregaParcial = new Button();
		pnlControleAa82 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAa64I = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAa64F = new TextFieldNavegacao();
		btlAa64 = new ButtonList();
		label7 = new Label();
		cmbConstaEmLote = new ComboBox();

		Container contentPane = getContentPane();
		// With no layout manager, the setBounds call after each add decides where a widget is
		// drawn and how large it is.
		contentPane.setLayout(null);

		// pnlPedidosVendaCompra.
		{
			
			pnlPedidosVendaCompra.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidosVendaCompra.setLayout(null);

			// rdoPedidosVenda
			{
				rdoPedidosVenda.setText("Venda");
				rdoPedidosVenda.setSelectDefault(true);
				// The item listener is added only after this call, so no handler runs during
				// construction. windowLoad later calls the handler that matches the selected radio
				// directly.
				rdoPedidosVenda.setSelected(true);
				// The handler never inspects the event, so it also runs when this radio is
				// deselected by a switch to the other one. Both handlers clear the table and
				// reload the approver list.
				rdoPedidosVenda.addItemListener(new ItemListener(){
					public void itemStateChanged(ItemEvent e) {
						rdoPedidosVendaItemStateChanged(e);
					}
				});
				pnlPedidosVendaCompra.add(rdoPedidosVenda);
				rdoPedidosVenda.setBounds(new Rectangle(new Point(8, 13), rdoPedidosVenda.getPreferredSize()));
			}

			// rdoPedidosCompra
			{
				rdoPedidosCompra.setText("Compra");
				rdoPedidosCompra.addItemListener(new ItemListener(){
					public void itemStateChanged(ItemEvent e) {
						rdoPedidosCompraItemStateChanged(e);
					}
				});
				pnlPedidosVendaCompra.add(rdoPedidosCompra);
				rdoPedidosCompra.setBounds(new Rectangle(new Point(7, 33), rdoPedidosCompra.getPreferredSize()));
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			// A null-layout panel cannot size itself. Its preferred size is taken as the furthest
			// right and bottom child edge plus the right and bottom insets. Here that is the lower
			// radio's y of 33, plus its height, plus the border's bottom inset. The bounds set
			// after the panel is added to the content pane still decide its drawn size.
			for (int i = 0; i < pnlPedidosVendaCompra.getComponentCount(); i++) {
				Rectangle bounds = pnlPedidosVendaCompra.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPedidosVendaCompra.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPedidosVendaCompra.setMinimumSize(preferredSize);
			pnlPedidosVendaCompra.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlPedidosVendaCompra);
		// Sets the drawn size to 70 by 59. The other first-row filter panels use the same top of 1
		// and height of 59, so their edges line up.
		pnlPedidosVendaCompra.setBounds(3, 1, 70, 59);

		// pnlTipo.
		{
			
			pnlTipo.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlTipo.setLayout(null);

			// nvgAb15I
			{
				nvgAb15I.setMaxLength(5);
				pnlTipo.add(nvgAb15I);
				nvgAb15I.setBounds(38, 12, 64, 20);
			}

			// lblAb15DescrI
			{
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlTipo.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 12, 100, 20);
			}

			// btlAb15
			{
				pnlTipo.add(btlAb15);
				btlAb15.setBounds(206, 17, 40, 31);
			}

			// nvgAb15F
			{
				nvgAb15F.setMaxLength(5);
				pnlTipo.add(nvgAb15F);
				nvgAb15F.setBounds(38, 34, 64, 20);
			}

			// lblAb15DescrF
			{
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlTipo.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 34, 100, 20);
			}

			// label2
			{
				label2.setText("Inicial");
				pnlTipo.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 18), label2.getPreferredSize()));
			}

			// label3
			{
				label3.setText("Final");
				pnlTipo.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 40), label3.getPreferredSize()));
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTipo.getComponentCount(); i++) {
				Rectangle bounds = pnlTipo.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTipo.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTipo.setMinimumSize(preferredSize);
			pnlTipo.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlTipo);
		pnlTipo.setBounds(72, 1, 254, 59);

		// pnlNumero.
		{
			
			pnlNumero.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumero.setLayout(null);

			// label4
			{
				label4.setText("Final");
				pnlNumero.add(label4);
				label4.setBounds(8, 40, 22, 14);
			}

			// label5
			{
				label5.setText("Inicial");
				pnlNumero.add(label5);
				label5.setBounds(8, 20, 27, 14);
			}
			
			// txtNumDocIni
			{
				txtNumDocIni.setMaxValue(999999999L);
				// Start and end default to 0 and 999999999, the full range allowed by setMaxValue.
				// An untouched pair therefore filters nothing out by number.
				txtNumDocIni.setText("0");
				pnlNumero.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 13), txtNumDocIni.getPreferredSize()));
			}

			// txtNumDocFin
			{
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				pnlNumero.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 33), txtNumDocFin.getPreferredSize()));
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
				Rectangle bounds = pnlNumero.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlNumero.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlNumero.setMinimumSize(preferredSize);
			pnlNumero.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlNumero);
		pnlNumero.setBounds(325, 1, 114, 59);

		// pnlEmissao.
		{
			
			pnlEmissao.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEmissao.setLayout(null);

			// lblDa02DtVctoIni2
			{
				lblDa02DtVctoIni2.setText("Inicial");
				pnlEmissao.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 19), lblDa02DtVctoIni2.getPreferredSize()));
			}

			// lblDa02DtVctoFim2
			{
				lblDa02DtVctoFim2.setText("Final");
				pnlEmissao.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 40), lblDa02DtVctoFim2.getPreferredSize()));
			}

			// txtDtEmisIni
			{
				// This text and the end date's text are overwritten later in initComponents by the
				// first day of the current month and today's date. The user never sees them first.
				txtDtEmisIni.setText("01/01/1900");
				pnlEmissao.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 13, 100, 20);
			}

			// txtDtEmisFim
			{
				txtDtEmisFim.setText("31/12/2099");
				pnlEmissao.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 34, 100, 20);
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlEmissao.getComponentCount(); i++) {
				Rectangle bounds = pnlEmissao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlEmissao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEmissao.setMinimumSize(preferredSize);
			pnlEmissao.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlEmissao);
		pnlEmissao.setBounds(438, 1, 145, 59);

		// pnlEntidade.
		{
			
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEntidade.setLayout(null);

			// labelAb80codigoIni
			{
				labelAb80codigoIni.setText("Inicial");
				pnlEntidade.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb80codigoIni.getPreferredSize()));
			}

			// nvgAb80I
			{
				nvgAb80I.setMaxLength(10);
				pnlEntidade.add(nvgAb80I);
				nvgAb80I.setBounds(38, 13, 99, nvgAb80I.getPreferredSize().height);
			}

			// labelAb80codigoFin
			{
				labelAb80codigoFin.setText("Final");
				pnlEntidade.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin.getPreferredSize()));
			}

			// nvgAb80F
			{
				nvgAb80F.setMaxLength(10);
				pnlEntidade.add(nvgAb80F);
				nvgAb80F.setBounds(38, 37, 99, nvgAb80F.getPreferredSize().height);
			}

			// btlAb80
			{
				pnlEntidade.add(btlAb80);
				btlAb80.setBounds(318, 26, 40, 31);
			}

			// lblAa80naI
			{
				lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntidade.add(lblAa80naI);
				lblAa80naI.setBounds(140, 13, 173, 20);
			}

			// lblAa80naF
			{
				lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntidade.add(lblAa80naF);
				lblAa80naF.setBounds(140, 37, 173, 20);
			}

			// btnCriterioEnt
			{
				btnCriterioEnt.setText("Crit\u00e9rio");
				// Opens the reusable entity-criterion dialog. Its result is read again on every
				// search through innerCriterioEnt.getParametrosWhere().
				btnCriterioEnt.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCriterioEntActionPerformed(e);
					}
				});
				pnlEntidade.add(btnCriterioEnt);
				btnCriterioEnt.setBounds(315, 3, 48, 21);
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
				Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlEntidade.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEntidade.setMinimumSize(preferredSize);
			pnlEntidade.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlEntidade);
		pnlEntidade.setBounds(3, 58, 365, 62);

		// pnlRepresentante.
		{
			
			pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlRepresentante.setLayout(null);

			// labelAa80codigoIni5
			{
				labelAa80codigoIni5.setText("Inicial");
				pnlRepresentante.add(labelAa80codigoIni5);
				labelAa80codigoIni5.setBounds(new Rectangle(new Point(8, 19), labelAa80codigoIni5.getPreferredSize()));
			}

			// nvgAb80RepI
			{
				nvgAb80RepI.setMaxLength(10);
				pnlRepresentante.add(nvgAb80RepI);
				nvgAb80RepI.setBounds(38, 13, 99, nvgAb80RepI.getPreferredSize().height);
			}

			// labelAa80codigoFin5
			{
				labelAa80codigoFin5.setText("Final");
				pnlRepresentante.add(labelAa80codigoFin5);
				labelAa80codigoFin5.setBounds(new Rectangle(new Point(8, 43), labelAa80codigoFin5.getPreferredSize()));
			}

			// nvgAb80RepF
			{
				nvgAb80RepF.setMaxLength(10);
				pnlRepresentante.add(nvgAb80RepF);
				nvgAb80RepF.setBounds(38, 37, 99, nvgAb80RepF.getPreferredSize().height);
			}

			// btlAb80Rep
			{
				pnlRepresentante.add(btlAb80Rep);
				btlAb80Rep.setBounds(332, 19, 40, 31);
			}

			// lblAa80naRepI
			{
				lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentante.add(lblAa80naRepI);
				lblAa80naRepI.setBounds(140, 13, 187, 20);
			}

			// lblAa80naRepF
			{
				lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentante.add(lblAa80naRepF);
				lblAa80naRepF.setBounds(140, 37, 187, 20);
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
				Rectangle bounds = pnlRepresentante.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlRepresentante.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlRepresentante.setMinimumSize(preferredSize);
			pnlRepresentante.setPreferredSize(preferredSize);
			
		}
		contentPane.add(pnlRepresentante);
		pnlRepresentante.setBounds(367, 58, 380, 62);

		// pnlStatus.
		{
			
			pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlStatus.setLayout(null);

			// chkAtendidos
			{
				chkAtendidos.setText("Atendidos");
				chkAtendidos.setSelectDefault(true);
				pnlStatus.add(chkAtendidos);
				chkAtendidos.setBounds(8, 13, chkAtendidos.getPreferredSize().width, 17);
			}

			// chkNaoAtendidos
			{
				chkNaoAtendidos.setText("N\u00e3o Atendidos");
				chkNaoAtendidos.setSelectDefault(true);
				pnlStatus.add(chkNaoAtendidos);
				chkNaoAtendidos.setBounds(8, 31, chkNaoAtendidos.getPreferredSize().width, 17);
			}

			// chkDesbloqueados
			{
				chkDesbloqueados.setText("Desbloqueados");
				chkDesbloqueados.setSelectDefault(true);
				pnlStatus.add(chkDesbloqueados);
				chkDesbloqueados.setBounds(7, 108, chkDesbloqueados.getPreferredSize().width, 17);
			}

			// cmbBloqueados
			{
				pnlStatus.add(cmbBloqueados);
				cmbBloqueados.setBounds(5, 125, 246, 20);
			}

			// cmbAprovacao
			{
				pnlStatus.add(cmbAprovacao);
				cmbAprovacao.setBounds(5, 87, 246, 20);
			}

			// label1
			{
				label1.setText("Aprova\u00e7\u00e3o");
				pnlStatus.add(label1);
				label1.setBounds(new Rectangle(new Point(6, 71), label1.getPreferredSize()));
			}

			// scrAprovadores
			{
				scrAprovadores.setBorder(new TitledBorder("Aprovadores"));

				// lstAprovadores
				{
					scrAprovadores.setViewportView(lstAprovadores);
				}
				pnlStatus.add(scrAprovadores);
				scrAprovadores.setBounds(122, 8, 129, 79);
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
				Rectangle bounds = pnlStatus.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlStatus.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlStatus.setMinimumSize(preferredSize);
			pnlStatus.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlStatus);
		// The Status panel sits on the right, spans the filter rows and is 150 pixels tall.
		pnlStatus.setBounds(748, 1, 257, 150);

		// scrPedidos
		{

			// sprPedidos
			{
				// Only double clicks act. sprPedidosMouseClicked checks the click count and opens
				// the selected order.
				sprPedidos.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprPedidosMouseClicked(e);
					}
				});
				// Pressing T with rows selected shows their count and summed Total in a message,
				// without touching txtTotal.
				sprPedidos.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent e) {
						sprPedidosKeyPressed(e);
					}
				});
				scrPedidos.setViewportView(sprPedidos);
			}
		}
		contentPane.add(scrPedidos);
		// The table fills the window width below the filter rows, from y 180 down to 564, just
		// above the legend labels and buttons.
		scrPedidos.setBounds(5, 180, 998, 384);

		// chkAtualizarAutomaticamente
		{
			// Ticking this box is what makes each background round run a search. The thread keeps
			// looping whether or not it is ticked.
			chkAtualizarAutomaticamente.setText("<html>Atualizar automaticamente<br>a cada 2 minutos</html>");
			contentPane.add(chkAtualizarAutomaticamente);
			chkAtualizarAutomaticamente.setBounds(584, 0, chkAtualizarAutomaticamente.getPreferredSize().width, 30);
		}

		// btnMostrar
		{
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			contentPane.add(btnMostrar);
			btnMostrar.setBounds(584, 30, 162, 28);
		}

		// lblDuploCliqueVisualizar
		{
			lblDuploCliqueVisualizar.setText("Duplo clique para visualizar o Pedido");
			contentPane.add(lblDuploCliqueVisualizar);
			lblDuploCliqueVisualizar.setBounds(new Rectangle(new Point(6, 566), lblDuploCliqueVisualizar.getPreferredSize()));
		}

		// label8
		{
			label8.setText("Total");
			contentPane.add(label8);
			label8.setBounds(new Rectangle(new Point(431, 572), label8.getPreferredSize()));
		}

		// txtTotal
		{
			txtTotal.setMaxCasasDecimais(6);
			// Read-only: its value comes only from calcularTotal, which fills it with the sum of
			// the Total column.
			txtTotal.setEditable(false);
			contentPane.add(txtTotal);
			txtTotal.setBounds(460, 567, 131, txtTotal.getPreferredSize().height);
		}

		// btnAprovar
		{
			btnAprovar.setText("Aprovar");
			btnAprovar.setMnemonic('A');
			btnAprovar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAprovarActionPerformed(e);
				}
			});
			contentPane.add(btnAprovar);
			btnAprovar.setBounds(708, 567, 145, 28);
		}

		// btnDesbloquear
		{
			btnDesbloquear.setText("Desbloquear");
			btnDesbloquear.setMnemonic('D');
			btnDesbloquear.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnDesbloquearActionPerformed(e);
				}
			});
			contentPane.add(btnDesbloquear);
			btnDesbloquear.setBounds(559, 599, 145, 28);
		}

		// btnFaturar
		{
			btnFaturar.setText("Faturar");
			btnFaturar.setMnemonic('F');
			btnFaturar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnFaturarActionPerformed(e);
				}
			});
			contentPane.add(btnFaturar);
			btnFaturar.setBounds(857, 567, 145, 28);
		}

		// lblSelecionePedidosAprovarDesbloquearFaturar
		{
			lblSelecionePedidosAprovarDesbloquearFaturar.setText("Selecione o(s) pedido(s) para Desbloquear / Aprovar / Faturar");
			contentPane.add(lblSelecionePedidosAprovarDesbloquearFaturar);
			lblSelecionePedidosAprovarDesbloquearFaturar.setBounds(new Rectangle(new Point(6, 598), lblSelecionePedidosAprovarDesbloquearFaturar.getPreferredSize()));
		}

		// lblAtendido
		{
			lblAtendido.setText("Atendido");
			contentPane.add(lblAtendido);
			lblAtendido.setBounds(new Rectangle(new Point(6, 615), lblAtendido.getPreferredSize()));
		}

		// lblAprovadoDesbloqueado
		{
			lblAprovadoDesbloqueado.setText("Desbloqueado / Aprovado");
			contentPane.add(lblAprovadoDesbloqueado);
			lblAprovadoDesbloqueado.setBounds(new Rectangle(new Point(111, 615), lblAprovadoDesbloqueado.getPreferredSize()));
		}

		// lblAprovarDesbloquear
		{
			lblAprovarDesbloquear.setText("Desbloquear / Aprovar");
			contentPane.add(lblAprovarDesbloquear);
			lblAprovarDesbloquear.setBounds(new Rectangle(new Point(304, 615), lblAprovarDesbloquear.getPreferredSize()));
		}

		// lblTotalizarT
		{
			lblTotalizarT.setText("<html>Para totalizar os pedidos selecionados tecle: <b>[T]</b></html>");
			contentPane.add(lblTotalizarT);
			lblTotalizarT.setBounds(new Rectangle(new Point(6, 582), lblTotalizarT.getPreferredSize()));
		}

		// btnConsultaDetalhada
		{
			btnConsultaDetalhada.setText("Consulta Detalhada");
			btnConsultaDetalhada.setMnemonic('C');
			btnConsultaDetalhada.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnConsultaDetalhadaActionPerformed(e);
				}
			});
			contentPane.add(btnConsultaDetalhada);
			btnConsultaDetalhada.setBounds(857, 599, 145, 28);
		}

		// label6
		{
			label6.setText("Consta em romaneio");
			contentPane.add(label6);
			label6.setBounds(new Rectangle(new Point(557, 132), label6.getPreferredSize()));
		}

		// cmbConstaEmRomaneio
		{
			contentPane.add(cmbConstaEmRomaneio);
			cmbConstaEmRomaneio.setBounds(660, 126, 84, 20);
		}

		// label20
		{
			label20.setText("Pedido do Cliente");
			contentPane.add(label20);
			label20.setBounds(348, 131, 83, 14);
		}

		// txtPedCliente
		{
			contentPane.add(txtPedCliente);
			txtPedCliente.setBounds(436, 126, 113, 19);
		}

		// btnAjustarEntregaParcial
		{
			btnAjustarEntregaParcial.setText("Ajustar pela Entrega Parcial");
			btnAjustarEntregaParcial.setMnemonic('J');
			btnAjustarEntregaParcial.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					btnAjustarEntregaParcialActionPerformed(e);
				}
			});
			contentPane.add(btnAjustarEntregaParcial);
			btnAjustarEntregaParcial.setBounds(708, 599, btnAjustarEntregaParcial.getPreferredSize().width, 28);
		}

		// pnlControleAa82
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "Regi\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa82.setLayout(null);

			// labelAa80codigoIni3
			{
				labelAa80codigoIni3.setText("Inicial");
				pnlControleAa82.add(labelAa80codigoIni3);
				labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 19), labelAa80codigoIni3.getPreferredSize()));
			}

			// nvgAa64I
			{
				nvgAa64I.setMaxLength(50);
				pnlControleAa82.add(nvgAa64I);
				nvgAa64I.setBounds(38, 13, 208, nvgAa64I.getPreferredSize().height);
			}

			// labelAa80codigoFin3
			{
				labelAa80codigoFin3.setText("Final");
				pnlControleAa82.add(labelAa80codigoFin3);
				labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 40), labelAa80codigoFin3.getPreferredSize()));
			}

			// nvgAa64F
			{
				nvgAa64F.setMaxLength(50);
				pnlControleAa82.add(nvgAa64F);
				nvgAa64F.setBounds(38, 34, 208, nvgAa64F.getPreferredSize().height);
			}

			// btlAa64
			{
				pnlControleAa82.add(btlAa64);
				btlAa64.setBounds(249, 18, 40, 31);
			}

			// Compute preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa82.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa82.setMinimumSize(preferredSize);
			pnlControleAa82.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa82);
		pnlControleAa82.setBounds(3, 118, 295, 60);

		// label7
		{
			label7.setText("Consta em lote");
			contentPane.add(label7);
			label7.setBounds(new Rectangle(new Point(583, 157), label7.getPreferredSize()));
		}

		// cmbConstaEmLote
		{
			contentPane.add(cmbConstaEmLote);
			cmbConstaEmLote.setBounds(660, 151, 84, cmbConstaEmLote.getPreferredSize().height);
		}

		// Compute preferred size.
		Dimension preferredSize = new Dimension();
		// The content pane gets the same edge-based preferred size as the panels, which reaches
		// down to the lowest button row.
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
		// pack sizes the window from the content pane's preferred size computed just above.
		// Centering over the owner must come after it, because the position depends on the final
		// window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Adiciona no grupo.
		ButtonGroup rdoGroup_pdsVdasCps = new ButtonGroup();
		// The group makes the two radios mutually exclusive. Both listeners already exist, so a
		// switch fires the deselect and the select handler.
		rdoGroup_pdsVdasCps.add(rdoPedidosVenda);
		rdoGroup_pdsVdasCps.add(rdoPedidosCompra);

		// All three DAOs come from the shared RootDAO factory. aa30Dao feeds the approver list,
		// aa33Dao answers the per-task permission checks, and ea01Dao runs the order queries.
		aa30Dao = RootDAO.factory.getAa30DAO();
		aa33Dao = RootDAO.factory.getAa33DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();

		// Controle de navegação de tipos de documentos.
		{
			controleAb15Ini = new ControleDeNavegacao(Ab15.class);
			// The text field is bound to the "ab15codigo" property and the description label to
			// "ab15nome". These are the property names used by the ButtonList's column spec below.
			controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
			controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

			controleAb15Fin = new ControleDeNavegacao(Ab15.class);
			controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
			controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

			// Each column spec has the form "property;caption". The list button fills the initial
			// and final controls, and its getWhereInicialFinal supplies the type range to
			// mostrarPedidos.
			btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);
			ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		}

		// Controle de navegação de entidades.
		{
			controleAb80Ini = new ControleDeNavegacao(Ab80.class);
			controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
			controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

			controleAb80Fin = new ControleDeNavegacao(Ab80.class);
			controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
			controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

			btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);
			ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		}

		// Controle de navegação de representantes.
		{
			// The representative lookups override the navigation filter so that only Ab80 rows
			// with ab80rep = 1 are offered, plus the default clause RootDAO builds for this client
			// server. The queBuscar argument is ignored.
			controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
				@Override
				public sam.types.ParametrosWhere getWhereNavegacao(Integer queBuscar) {
					// The trailing space after the literal keeps it apart from the "AND" clause
					// appended to it.
					return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCV3006.this.getIdClientServer()));
				} 
			};
			controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
			controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

			controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
				@Override
				public sam.types.ParametrosWhere getWhereNavegacao(Integer queBuscar) {
					return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCV3006.this.getIdClientServer()));
				}
			};
			controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
			controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
			
			btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, controleAb80RepI, controleAb80RepF);
			ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
			
			controleAb80RepI.setObjetoIdTextFieldNavegacao(null);
		}

		// Controle de navegação de regiões.
		{
			controleAa64Ini = new ControleDeNavegacao(Aa64.class);
			controleAa64Ini.adicionaComponente(nvgAa64I, "aa64nome");

			controleAa64Fin = new ControleDeNavegacao(Aa64.class);
			controleAa64Fin.adicionaComponente(nvgAa64F, "aa64nome");

			btlAa64.configurarButtonList(this, "Região", new String[] { "aa64nome;Nome" }, controleAa64Ini, controleAa64Fin);
			ControleDeNavegacao.inicialFinal(controleAa64Ini, controleAa64Fin);

			controleAa64Ini.setObjetoIdTextFieldNavegacao(null);
		}

		// sprPedidos.
		sprPedidos.adicionaColuna(new ColunaString().setNome("Tp").setLarguraTexto(4).setEditavel(false));
		// Values are written and read by column name, so the order of these calls only sets the
		// display order. The names must match the strings used in mostrarPedidos, pintarLinha,
		// calcularTotal and obterIdsLinhasSelecionados.
		sprPedidos.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(8).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(9).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		// Total holds up to six decimal places, within 0 to 9.9999999999999E7. These are the
		// values that calcularTotal and the T key sum.
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new sam.types.Decimal(0), new sam.types.Decimal(9.9999999999999E7)).setNome("Total").setLarguraTexto(15).setEditavel(false));
		// Atendido is a combo column whose items "0-Não", "1-Parcial" and "2-Totalmente" are added
		// in windowLoad. The status rules read it as an integer: 2 paints blue and blocks every
		// action, and 1 is the only value that partial-delivery adjustment accepts.
		sprPedidos.adicionaColuna(new ColunaComboBox(new Object[] { }, false, 1).setNome("Atendido").setEditavel(false).setLarguraTexto(12));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Dt Desbloq").setLarguraTexto(10).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Dt Aprov").setLarguraTexto(10).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Dt Vcto").setLarguraTexto(10).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Dt Entrega").setLarguraTexto(10).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Endere\u00e7o Entrega").setLarguraTexto(30).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Nro").setLarguraTexto(5).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Munic\u00edpio").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(30).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Transportadora").setLarguraTexto(30).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Cond. Pgto").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Tabela Pre\u00e7o").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Param. Calc.").setLarguraTexto(40).setEditavel(false));
		// The Frete items come from Aa131DAO in windowLoad, and each row stores the integer read
		// from "ea012despfrete".
		sprPedidos.adicionaColuna(new ColunaComboBox(new Object[] { }, true, 1).setNome("Frete").setLarguraTexto(16).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Observa\u00e7\u00e3o 1").setLarguraTexto(60).setEditavel(false));
		// The two hidden columns carry each row's entity id and order id. Every action and the
		// double-click view identify orders by ea01id, and the detailed query uses ea01ent.
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea01ent").setVisivel(false));
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		// Users cannot add rows; rows are added only by mostrarPedidos.
		sprPedidos.setPermiteInclusao(false);
		// The columns keep their text widths and the scroll
		// pane scrolls sideways instead of squeezing them.
		sprPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprPedidos.configuraSpread();
		// Deleting a row recomputes the total and recolors the rows that remain, which keeps
		// txtTotal in step with the table.
		sprPedidos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				calcularTotal();
			}
		});
		
		// Data emissão.
		{
			txtDtEmisIni.setExibeDefault(true);
			txtDtEmisFim.setExibeDefault(true);

			// The end date is taken from today before the calendar is moved to day 1 for the start
			// date. A window opened on any day therefore starts with the span from the first of
			// that month up to today.
			java.util.Calendar cal = new java.util.GregorianCalendar();
			txtDtEmisFim.setValor(cal.getTime());
			cal.set(Calendar.DAY_OF_MONTH, 1);
			txtDtEmisIni.setValor(cal.getTime());
		}
		
		// The legend colors must match the ones pintarLinha applies: blue for fully served, dark
		// green (33, 94, 33) for unblocked and approved, and red for rows still missing either
		// date.
		lblAtendido.setForeground(java.awt.Color.BLUE);
		lblAprovadoDesbloqueado.setForeground(new java.awt.Color(33, 94, 33));
		lblAprovarDesbloquear.setForeground(java.awt.Color.RED);
		
		// Building this dialog runs the ab03Dao query once, at window construction. The criterion
		// panel therefore reflects the data as it stood when this window was built.
		innerCriterioEnt = new InnerCriterioEnt();
		
		// Define o foco inicial e a ordem de foco.
		super.setComponenteFocoInicial(nvgAb15I);
		// Tab order walks the filters before the action buttons. A new widget must be added to
		// this list to join it.
		super.setFocusOrder(rdoPedidosVenda, rdoPedidosCompra, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin,
			txtDtEmisIni, txtDtEmisFim, nvgAb80I, nvgAb80F, nvgAb80RepI, nvgAb80RepF, nvgAa64I, nvgAa64F,
			chkAtendidos, chkNaoAtendidos, cmbAprovacao, lstAprovadores, chkDesbloqueados, cmbBloqueados,
			txtPedCliente, cmbConstaEmRomaneio, cmbConstaEmLote, chkAtualizarAutomaticamente,
			btnMostrar, btnDesbloquear, btnAprovar, btnFaturar, btnAjustarEntregaParcial, btnConsultaDetalhada);
	}


	/**
	 * Loads the CAMPOTOTALGERAL parameter of the CAS group and returns false when it is absent. It
	 * also returns false when a ValidacaoException is raised, shown as a warning, and on any other
	 * error, shown through TelaErro. mostrarPedidos dereferences campoTotalGeral, so it relies on
	 * this check having succeeded.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			this.campoTotalGeral = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			
			// Only a null result is rejected. Any non-null value is accepted as the suffix of the
			// total column.
			if(this.campoTotalGeral != null)
				return true;
			
			Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION);
			
			return false;
		}catch(ValidacaoException e){
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
			return false;
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			
			return false;
		}
	}
	
	
	/**
	 * Fills the combo items and selects each default, then loads the freight legend. It runs the
	 * handler of the selected radio with a null event, which sets the Faturar button and the
	 * approver list, and then starts the refresh thread. Any failure is shown through TelaErro,
	 * and the thread is then not started.
	 */
	@Override
	protected void windowLoad() {
		try{
			// Configura as comboBoxes.
			ColunaComboBox colunaAtendido = (ColunaComboBox) sprPedidos.getColuna("Atendido");
			colunaAtendido.addItem("0-N\u00e3o");
			colunaAtendido.addItem("1-Parcial");
			colunaAtendido.addItem("2-Totalmente");
			
			// Every item starts with a number and a dash. mostrarPedidos sends getStartNumber(1)
			// of the selection to the query, so the DAO sees those leading numbers. The defaults
			// chosen here are 0 for approval, 1 for blocking, and 2 for romaneio and lote.
			cmbAprovacao.addItem("0-Aprovados e n\u00e3o aprovados");
			cmbAprovacao.addItem("1-Somente aprovados");
			cmbAprovacao.addItem("2-Somente n\u00e3o aprovados");
			cmbAprovacao.addItem("3-Somente os aprovados pelos usu\u00e1rios selecionados");
			cmbAprovacao.addItem("4-Somente os n\u00e3o aprovados pelos usu\u00e1rios selecionados");
			cmbAprovacao.setSelectedByStartText(0, 1);
			
			cmbBloqueados.addItem("0-N\u00e3o considerar no filtro os n\u00e3o bloqueados");
			cmbBloqueados.addItem("1-Considerar no filtro os bloqueados");
			cmbBloqueados.addItem("2-Considerar no filtro os bloqueados para mim");
			cmbBloqueados.setSelectedByStartText(1, 1);
			
			cmbConstaEmRomaneio.addItem("0-Não");
			cmbConstaEmRomaneio.addItem("1-Sim");
			cmbConstaEmRomaneio.addItem("2-Ambos");
			cmbConstaEmRomaneio.setSelectedByStartText(2, 1);
			
			cmbConstaEmLote.addItem("0-Não");
			cmbConstaEmLote.addItem("1-Sim");
			cmbConstaEmLote.addItem("2-Ambos");
			cmbConstaEmLote.setSelectedByStartText(2, 1);
			
			Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
			
			ColunaComboBox colunaFrete = (ColunaComboBox) sprPedidos.getColuna("Frete");
			// The Frete labels come from the legend stored for "ea012despfrete", the same field
			// each row's Frete value is read from.
			colunaFrete.addItens(aa131Dao.findLegendaByNome("ea012despfrete"));

			// Configura a tela conforme o tipo de pedido selecionado.
			if (this.rdoPedidosCompra.isSelected())
				this.rdoPedidosCompraItemStateChanged(null);
			else
				this.rdoPedidosVendaItemStateChanged(null);
			
			// Inicia a thread de verificação.
			this.emExecucao = true;
			// The flag was set true just before this call, so the loop's first test passes. Each
			// call starts one more thread.
			this.iniciarVerificacao();
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao abrir SCV3006.");
		}
	}


	/**
	 * Método para carregar a listBox dos aprovadores.
	 */
	private void carregaAprovadores(){
		// Rebuilds the list from scratch. It holds the users returned for "PEDIDOCOMPRA" when
		// Compra is selected, or for "PEDIDOVENDA" otherwise, each shown by aa30user under its
		// aa30id. A null or empty result leaves the list empty.
		lstAprovadores.removeAll();
		
		Long idUsuarioLogado = getVariaveisDoSistema().getUsuarioLogado().getValorId();
		List<Aa30> listaAprovadores = aa30Dao.findUserByAprovacao(this.rdoPedidosCompra.isSelected() ? "PEDIDOCOMPRA" : "PEDIDOVENDA");
		
		if (listaAprovadores != null && listaAprovadores.size() > 0) {
			ListItem item;
			for (Aa30 v : listaAprovadores) {
				item = new ListItem(v.getAa30id(), v.getAa30user());
				lstAprovadores.addItem(item);
				// If the logged-in user is among the approvers, that entry is preselected.
				// Searches therefore send that user's id until the selection is changed.
				if (idUsuarioLogado.equals(v.getAa30id()))
					lstAprovadores.setSelectedId(v.getAa30id());
			}
		}
	}


	/**
	 * Método para tratar o click no radio de pedidos de vendas.
	 */
	private void rdoPedidosVendaItemStateChanged(java.awt.event.ItemEvent e) {
		// Locking on the class object serialises this handler with searches and the other
		// handlers, including those of every other open SCV3006 window.
		synchronized (SCV3006.class) {
			try{
				// Clearing the table on a type switch means no rows of the previous type remain to
				// be acted on.
				this.sprPedidos.apagarSpread();
				// Faturar is enabled for Venda only. mostrarPedidos applies the same rule when it
				// re-enables the buttons, and the Faturar handler also returns early for Compra.
				this.btnFaturar.setHabilitado(true);

				this.carregaAprovadores();
			}catch(Exception ex){
				TelaErro.trataErro(ex, "Erro ao clicar em pedidos de venda.");
			}
		}
	}


	/**
	 * Método para tratar o click no radio de pedidos de compras.
	 */
	private void rdoPedidosCompraItemStateChanged(java.awt.event.ItemEvent e) {
		synchronized (SCV3006.class) {
			try{
				this.sprPedidos.apagarSpread();
				this.btnFaturar.setHabilitado(false);

				this.carregaAprovadores();
			}catch(Exception ex){
				TelaErro.trataErro(ex, "Erro ao clicar em pedidos de compra.");
			}
		}
	}


	/**
	 * Método para executar a thread de verificação.
	 */
	private void iniciarVerificacao() {
		// The first round runs as soon as the thread starts, with no initial wait. The sleep sits
		// in the finally block, so every round, failed or not, is followed by the full interval,
		// including rounds with the box unticked.
		new Thread() {
			@Override
			public void run() {
				// The flag is checked once per round. A cleared flag therefore stops the thread
				// only after the current sleep ends, up to 120000 ms later.
				while (SCV3006.this.emExecucao) {
					try {
						// The refresh changes the table and the buttons the user works with, so it
						// runs on the Swing event thread; this thread waits for it, then sleeps.
						SwingUtilities.invokeAndWait(new Runnable() {
							@Override
							public void run() {
								try {
									// The check box is read on the event thread at each round, so
									// ticking or unticking it takes effect from the next round.
									if (SCV3006.this.chkAtualizarAutomaticamente.isSelected())
										mostrarPedidos();
								}catch(Exception e) {
									TelaErro.trataErro(e, "Erro ao verificar pedidos.");
									// A failed refresh shows the error and clears the flag, which
									// ends automatic refresh for this window. The exception does
									// not reach invokeAndWait.
									emExecucao = false;
								}
							}
						});
					}catch(Exception e) {
						// The refresh reports its own failures above; only the wait itself can end here.
					}finally {
						try {
							// An interrupted sleep is ignored, and the loop goes on to test the
							// flag.
							Thread.sleep(INTERVALO_VERIFICACAO);
						}catch(Exception e) {
						}
					}
				}
			}
		}.start();
	}


	/**
	 * Método para mostrar os pedidos existentes dentro do critério do filtro realizado.
	 */
	private void mostrarPedidos() {
		// Takes the same class-wide lock as the action handlers, whether it is called from the
		// Mostrar button or from a refresh round.
		synchronized (SCV3006.class) {
			try {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			    
				// Every action button is disabled while the table is rebuilt. The finally block
				// re-enables them whatever the outcome.
				btnMostrar.setHabilitado(false);
				btnAprovar.setHabilitado(false);
				btnDesbloquear.setHabilitado(false);
				btnFaturar.setHabilitado(false);
				btnConsultaDetalhada.setHabilitado(false);
				
			    // The table must be empty before it is filled, because result row i is written
			    // into table row i right after addRow.
			    sprPedidos.apagarSpread();
			    
			    // Selected approvers are collected whatever approval option is chosen. Each item's
			    // id is cast to Long and added as its long value.
			    Set<ListItem> listaSelecionados = lstAprovadores.getSelectedItens();
			    // Stays null when no approver is selected, so the query receives null rather than
			    // an empty list.
			    List<Long> listaIdAprovadoresSelecionados = null;
			    if (listaSelecionados != null && listaSelecionados.size() > 0) {
					listaIdAprovadoresSelecionados = new ArrayList<Long>();
					for (ListItem li : listaSelecionados)
						listaIdAprovadoresSelecionados.add(((Long) li.getItemId()).longValue());
			    }
			    
			    // The operation argument is 3 when Venda is selected and 2 otherwise. The entity
			    // range is written against "ab80entidade.ab80codigo" and "ea01ent". The same
			    // representative range is built five times, once for each of ea01rep0 to ea01rep4,
			    // each with its own alias. The combos are sent as their leading numbers and the
			    // customer-order text as typed.
			    ListResultSet rsPedidos = ea01Dao.findPedidosByOperBetweenTipoNumeroEmissaoEntidadeRepresentante(
			    	(this.rdoPedidosVenda.isSelected() ? 3 : 2),
			    	btlAb15.getWhereInicialFinal(),
			    	txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
			    	txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
					btlAb80.getWhereInicialFinal("ab80entidade.ab80codigo", "ea01ent"),
					innerCriterioEnt.getParametrosWhere(),
					btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01rep0"),
					btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01rep1"),
					btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01rep2"),
					btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01rep3"),
					btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01rep4"),					
					btlAa64.getWhereInicialFinal(),					
		            this.campoTotalGeral.intValue(),
		            this.chkAtendidos.isSelected(), this.chkNaoAtendidos.isSelected(),
		            this.cmbAprovacao.getStartNumber(1), listaIdAprovadoresSelecionados,
		            this.chkDesbloqueados.isSelected(), this.cmbBloqueados.getStartNumber(1), this.cmbConstaEmRomaneio.getStartNumber(1),
		            this.cmbConstaEmLote.getStartNumber(1),
		            txtPedCliente.getValorString()
			    );
			    if(rsPedidos != null && rsPedidos.size() > 0){					
			    	for(int i = 0; i < rsPedidos.size(); i++){
			    		this.sprPedidos.addRow();
			    		
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ab15codigo"), i, "Tp");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ab15nome"), i, "Documento");
			    		sprPedidos.setValueAt(rsPedidos.getInteger(i, "ea01num"), i, "N\u00famero");
			    		sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01dtemis"), i, "Emiss\u00e3o");
			    		// Entidade is shown as "code - name".
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "codEntidade") + " - " + rsPedidos.getString(i, "naEntidade"), i, "Entidade");
			    		sprPedidos.setValueAt(rsPedidos.getDecimal(i, "ea01vlr" + this.campoTotalGeral.intValue()), i, "Total");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "aa64nome"), i, "Regi\u00e3o");
			    		// Atendido stores the integer code, which the combo column shows against
			    		// the items loaded in windowLoad.
			    		sprPedidos.setValueAt(rsPedidos.getInteger(i, "ea01pedatend"), i, "Atendido");
			    		sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01aprovdata"), i, "Dt Aprov");
			    		sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01dtdesbloq"), i, "Dt Desbloq");
			    		sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01dtentrega"), i, "Dt Entrega");
			    		sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01dtvctoped"), i, "Dt Vcto");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "aa601nome"), i, "Munic\u00edpio");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "aa60uf"), i, "UF");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ea012eendereco"), i, "Endere\u00e7o Entrega");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ea012enumero"), i, "Nro");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ea012ebairro"), i, "Bairro");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ea012ecomplem"), i, "Complemento");
			    		// A missing carrier code or name becomes an empty string, so a row with no
			    		// carrier still shows " - ".
			    		sprPedidos.setValueAt((rsPedidos.getString(i, "codTransp") != null ? rsPedidos.getString(i, "codTransp") : "" )
			    			+ " - " + (rsPedidos.getString(i, "naTransp") != null ? rsPedidos.getString(i, "naTransp") : ""), i, "Transportadora");
			    		// Here the separator belongs to the code. With no code the cell shows only
			    		// the name, and with neither it is empty. Tabela Preço below follows the
			    		// same rule.
			    		sprPedidos.setValueAt((rsPedidos.getString(i, "ab31codigo") != null ? rsPedidos.getString(i, "ab31codigo") + " - " : "")
			    			+ (rsPedidos.getString(i, "ab31nome") != null ? rsPedidos.getString(i, "ab31nome") : ""), i, "Cond. Pgto");
			    		sprPedidos.setValueAt((rsPedidos.getString(i, "ab60codigo") != null ? rsPedidos.getString(i, "ab60codigo") + " - " : "")
			    			+ (rsPedidos.getString(i, "ab60descr") != null ? rsPedidos.getString(i, "ab60descr") : ""), i, "Tabela Pre\u00e7o");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ab18codigo") + " - " + rsPedidos.getString(i, "ab18descr"), i, "Param. Calc.");
			    		sprPedidos.setValueAt(rsPedidos.getString(i, "ea01obs1"), i, "Observa\u00e7\u00e3o 1");
			    		sprPedidos.setValueAt(rsPedidos.getInteger(i, "ea012despfrete"), i, "Frete");
			    		// Every later action and the double-click view look orders up by this
			    		// hidden ea01id.
			    		sprPedidos.setValueAt(rsPedidos.getLong(i, "ea01id"), i, "ea01id");
			    		sprPedidos.setValueAt(rsPedidos.getLong(i, "ea01ent"), i, "ea01ent");
			    	}
				}
				
			    // Also runs when the query returned nothing, which resets txtTotal to zero for an
			    // empty table.
			    calcularTotal();
			}catch(Exception e){
				// Errors are wrapped and rethrown. The Mostrar handler shows them through
				// TelaErro, and a refresh round shows them and then stops the loop.
				throw new MultitecRuntimeException("Erro ao obter/mostrar pedidos.", e);
			}finally {
				btnMostrar.setHabilitado(true);
				btnAprovar.setHabilitado(true);
				btnDesbloquear.setHabilitado(true);
				// Faturar comes back only for Venda, matching the radio handlers.
				btnFaturar.setHabilitado(this.rdoPedidosVenda.isSelected());
				btnConsultaDetalhada.setHabilitado(true);
				
				this.setCursor(Cursor.getDefaultCursor());
			}
		}
	}


	/**
	 * Método para calcular o total da coluna Total.
	 */
	private void calcularTotal() {
		try{
			sam.types.Decimal total = new sam.types.Decimal(0);
			// The field is zeroed before summing so that, if a row fails, it shows zero instead of
			// the previous search's total.
			txtTotal.setValor(0);
			
			// Summing and coloring share this pass. With two rows totalling 10.5 and 4.5, the
			// field ends at 15.0 and both rows are painted.
			for (int i = 0; i < sprPedidos.getRowCount(); i++){
				total = total.sum(sprPedidos.getValorDecimal(i, "Total"));
				pintarLinha(i);
			}
			txtTotal.setValor(total);
		}catch(Exception e){
			throw new MultitecRuntimeException("Erro ao calcular total.", e);
		}
	}
	
	
	/**
	 * Método que pinta a linha conforme o pedido esteja atendido, aprovado e desbloqueado.
	 */
	private void pintarLinha(int linha){
		try{
			// The order of the tests matters. Atendido equal to 2 paints the row blue whatever the
			// dates. Otherwise a missing Dt Aprov or Dt Desbloq paints it red, and only a row with
			// both dates is dark green. For example, Atendido 1 with Dt Aprov filled and Dt
			// Desbloq empty is red.
			if (sprPedidos.getValorInteger(linha, "Atendido").equals(2))
				sprPedidos.setRowColor(linha, null, java.awt.Color.BLUE);
			else if (sprPedidos.getValorDate(linha, "Dt Aprov") == null
					|| sprPedidos.getValorDate(linha, "Dt Desbloq") == null)
				sprPedidos.setRowColor(linha, null, java.awt.Color.RED);
			else
				sprPedidos.setRowColor(linha, null, new java.awt.Color(33, 94, 33));
		}catch(Exception e){
			throw new MultitecRuntimeException("Erro ao pintar linha.", e);
		}
	}


	/**
	 * Método para refazer as cores das linhas do SPR.
	 */
	private void refazCoresLinhas() {
		// Called from the sort override inside the table, so failures are shown here rather than
		// thrown back into the sort.
		try {
			if(sprPedidos.getRowCount() > 0) {
				for (int i = 0; i < sprPedidos.getRowCount(); i++)
					pintarLinha(i);
			}
		}catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao refazer cores das linhas.");
		}
	}


	private void btnMostrarActionPerformed(ActionEvent e) {
        try{
        	// Sets the flag true before searching. This call does not start a new refresh thread.
        	this.emExecucao = true;
        	this.mostrarPedidos();
        }catch(Exception ex){
      		TelaErro.trataErro(ex, "Erro ao mostrar pedidos.");
      	}
	}
	
	
	private void sprPedidosMouseClicked(java.awt.event.MouseEvent evt) {
		synchronized (SCV3006.class) {
			// Single clicks are ignored. The handler needs a table with rows and a selected row,
			// and returns quietly otherwise.
			if (evt.getClickCount() == 2){
				try{
					if(sprPedidos.getRowCount() <= 0)
						return;
					
					int linha = sprPedidos.getSelectedRow();
					if(linha < 0)
						return;
					
					// Viewing needs permission for the SCV3001 task for the logged-in user's id.
					// Without it, only a message is shown.
					if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){					
						Long ea01id = sprPedidos.getValorLong(linha, "ea01id");
						if(ea01id != null){
							// The viewer receives the order id through this static field, so the
							// field must be assigned before the viewer is built.
							SCV3001.idDocSendoVisualizado = ea01id;
							(new SCV3001(this, true, false, false, null)).setVisible(true);
							
							// After the viewer's setVisible returns, only this order's Atendido
							// and dates are refetched and only this row is repainted. The other
							// rows and txtTotal keep their values.
							List<Long> listaIds = new ArrayList<Long>();
							listaIds.add(ea01id);
							
							ListResultSet rsPedido = this.ea01Dao.findPedAtendAprovDesbloqByIds(listaIds);
							if(rsPedido != null && rsPedido.size() > 0){						
								sprPedidos.setValueAt(rsPedido.getInteger(0, "ea01pedatend"), linha, "Atendido");
								sprPedidos.setValueAt(rsPedido.getDate(0, "ea01aprovdata"), linha, "Dt Aprov");
								sprPedidos.setValueAt(rsPedido.getDate(0, "ea01dtdesbloq"), linha, "Dt Desbloq");
								pintarLinha(linha); 
							}
						}
					}else
						Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3001.");
				}catch(MultitecRuntimeException mre){
					// A MultitecRuntimeException ends the handler without a message. Other
					// exceptions go to TelaErro.
					return;
				}catch(Exception ex){
					TelaErro.trataErro(ex, "Erro ao dar duplo clique no pedido.");
				}
			}
		}
	}
	
	
	private void sprPedidosKeyPressed(java.awt.event.KeyEvent evt) {
		synchronized (SCV3006.class) {
			// Only the T key with at least one selected row acts. Other keys pass through
			// untouched.
			if (sprPedidos.getSelectedRows().length > 0 && evt.getKeyCode() == KeyEvent.VK_T) {
				try{					
					sam.types.Decimal total = new sam.types.Decimal(0);
					
					// Selected rows are summed separately from txtTotal. Three selected rows of 1,
					// 2 and 3 report "Pedidos: 3" and a total of 6.
					int[] linhas = sprPedidos.getSelectedRows();
					for (int linha : linhas)
						total = total.sum(sprPedidos.getValorDecimal(linha, "Total"));					
					
					Mensagem.exibirMensagem("Total dos pedidos selecionados:\nPedidos: " + linhas.length + "\nTotal: " + total, TipoMensagem.INFORMATION);
				}catch(Exception ex){
					TelaErro.trataErro(ex, "Erro ao totalizar pedidos selecionados.");
				}
			}
		}
	}
	
	
	/**
	 * Maps each row's ea01id to its row index across the whole table, or returns null when the
	 * table is empty. If two rows carried the same id, the later row's index would win.
	 */
	private Map<Long, Integer> obterIdsLinhasTodos(){
		Map<Long, Integer> mapIdsLinhas = null;
		
		if(sprPedidos.getRowCount() > 0){
			mapIdsLinhas = new HashMap<Long, Integer>();
			
			for(int i = 0; i < sprPedidos.getRowCount(); i++)
				mapIdsLinhas.put(sprPedidos.getValorLong(i, "ea01id"), i);
		}
		
		return mapIdsLinhas;
	}
	

	/**
	 * Maps ea01id to row index for the selected rows that meet the queTela rule. 0 takes every
	 * selected row. 1 needs Atendido below 2 and no Dt Desbloq. 2 needs Atendido below 2, Dt
	 * Desbloq filled and no Dt Aprov. 3 needs Atendido below 2 and both dates. 4 needs Atendido
	 * exactly 1 and both dates. Any other value takes every selected row. Returns null with no
	 * selection, or an empty map when no row qualifies.
	 */
	private Map<Long, Integer> obterIdsLinhasSelecionados(int queTela){
		Map<Long, Integer> mapIdsLinhas = null;
		
		if(sprPedidos.getRowCount() > 0 && sprPedidos.getSelectedRows().length > 0){
			mapIdsLinhas = new HashMap<Long, Integer>();
			
			for(int linha : sprPedidos.getSelectedRows()){
				// Example: a selected row with Atendido 0, Dt Desbloq filled and Dt Aprov empty
				// passes rule 2 only. It fails rule 1 because Dt Desbloq is set, and rule 3
				// because Dt Aprov is missing.
				if(queTela == 0
					|| (queTela == 1 ? sprPedidos.getValorInteger(linha, "Atendido").compareTo(2) < 0 && sprPedidos.getValorDate(linha, "Dt Desbloq") == null
					: queTela == 2 ? sprPedidos.getValorInteger(linha, "Atendido").compareTo(2) < 0 && sprPedidos.getValorDate(linha, "Dt Aprov") == null && sprPedidos.getValorDate(linha, "Dt Desbloq") != null
					: queTela == 3 ? sprPedidos.getValorInteger(linha, "Atendido").compareTo(2) < 0 && sprPedidos.getValorDate(linha, "Dt Aprov") != null && sprPedidos.getValorDate(linha, "Dt Desbloq") != null
					: queTela != 4 || sprPedidos.getValorInteger(linha, "Atendido").equals(1) && sprPedidos.getValorDate(linha, "Dt Aprov") != null && sprPedidos.getValorDate(linha, "Dt Desbloq") != null))
					mapIdsLinhas.put(sprPedidos.getValorLong(linha, "ea01id"), linha);
			}
		}
		
		return mapIdsLinhas;
	}


	/**
	 * Refetches Atendido and both dates for every row in one query by id and repaints each row
	 * found. Rows whose id is missing from the result keep their old values, and Total and
	 * txtTotal are not refetched. Does nothing on an empty table.
	 */
	private void atualizarCoresTodasLinhas(){
		Map<Long, Integer> mapIdsLinhas = this.obterIdsLinhasTodos();
		if(mapIdsLinhas == null || mapIdsLinhas.size() == 0)
			return;
		
		ListResultSet rsPedidos = this.ea01Dao.findPedAtendAprovDesbloqByIds(new ArrayList<Long>(mapIdsLinhas.keySet()));
		if(rsPedidos != null && rsPedidos.size() > 0){
			int linha;
			for(int i = 0; i < rsPedidos.size(); i++){
				// Each result row is placed through the id-to-row map, so the query need not
				// return rows in table order.
				linha = mapIdsLinhas.get(rsPedidos.getLong(i, "ea01id"));
				
				sprPedidos.setValueAt(rsPedidos.getInteger(i, "ea01pedatend"), linha, "Atendido");
				sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01aprovdata"), linha, "Dt Aprov");
				sprPedidos.setValueAt(rsPedidos.getDate(i, "ea01dtdesbloq"), linha, "Dt Desbloq");
				
				pintarLinha(linha); 
			}
		}
	}


	/**
	 * Needs rows and a selection, then checks permission for SCV3005 and keeps only rows that pass
	 * rule 4. It opens the dialog with the Compra flag, the type-range ids (null when a lookup is
	 * empty), the number and emission ranges, and the chosen ids, then refreshes the status of
	 * every row.
	 */
	private void btnAjustarEntregaParcialActionPerformed(ActionEvent evt) {
		synchronized (SCV3006.class) {
	        try{
	        	if(sprPedidos.getRowCount() <= 0)
	        		return;
	        	
	        	if(sprPedidos.getSelectedRows().length <= 0)
	        		return;
	        	
	        	if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3005", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
	        		Map<Long, Integer> mapIdsLinhas = this.obterIdsLinhasSelecionados(4);
	        		if(mapIdsLinhas == null || mapIdsLinhas.size() == 0){
	        			Mensagem.exibirMensagem("Dentre os pedidos selecionados não foram encontrados aptos a ajustar pela entrega parcial.");
	        			return;
	        		}
	        		
	        		(new SCV3005(this, this.rdoPedidosCompra.isSelected(), this.controleAb15Ini.getObjeto() != null ? this.controleAb15Ini.getObjeto().getValorId() : null,
	        				this.controleAb15Fin.getObjeto() != null ? this.controleAb15Fin.getObjeto().getValorId() : null, txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
	        				txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), new ArrayList<Long>(mapIdsLinhas.keySet()))).setVisible(true);
	        		
	        		// All rows are refetched, not only the chosen ones, so any row whose status
	        		// changed is updated and recolored.
	        		this.atualizarCoresTodasLinhas();
	        	}else
	        		Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3005.");
	        }catch(Exception ex){
	        	TelaErro.trataErro(ex, "Erro ao abrir tela de ajuste pela entrega parcial.");
	        }
		}
	}


	/**
	 * Needs rows and a selection, then checks permission for SCV3012 and keeps only rows that pass
	 * rule 1. It passes the Compra flag, the number and emission ranges and the chosen ids; no
	 * type-range ids are passed here.
	 */
	private void btnDesbloquearActionPerformed(ActionEvent evt) {
		synchronized (SCV3006.class) {
	        try{
	        	if(sprPedidos.getRowCount() <= 0)
	        		return;
	        	
	        	if(sprPedidos.getSelectedRows().length <= 0)
	        		return;
	        	
	        	if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3012", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
	        		Map<Long, Integer> mapIdsLinhas = this.obterIdsLinhasSelecionados(1);
	        		if(mapIdsLinhas == null || mapIdsLinhas.size() == 0){
	        			Mensagem.exibirMensagem("Dentre os pedidos selecionados não foram encontrados aptos a desbloquear.");
	        			return;
	        		}
	        		
	        		(new SCV3012(this, this.rdoPedidosCompra.isSelected(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
	        				txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), new ArrayList<Long>(mapIdsLinhas.keySet()))).setVisible(true);
	        		
	        		this.atualizarCoresTodasLinhas();
	        	}else
	        		Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3012.");
	        }catch(Exception ex){
	        	TelaErro.trataErro(ex, "Erro ao abrir tela de desbloqueio.");
	        }
		}
	}


	/**
	 * Same flow as Desbloquear, but with rule 2 and the SCV3010 task.
	 */
	private void btnAprovarActionPerformed(ActionEvent evt) {
		synchronized (SCV3006.class) {
	        try{
	        	if(sprPedidos.getRowCount() <= 0)
	        		return;
	        	
	        	if(sprPedidos.getSelectedRows().length <= 0)
	        		return;
	        	
	        	if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3010", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
	        		Map<Long, Integer> mapIdsLinhas = this.obterIdsLinhasSelecionados(2);
	        		if(mapIdsLinhas == null || mapIdsLinhas.size() == 0){
	        			Mensagem.exibirMensagem("Dentre os pedidos selecionados não foram encontrados aptos a aprovar.");
	        			return;
	        		}
	        		
					(new SCV3010(this, this.rdoPedidosCompra.isSelected(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), new ArrayList<Long>(mapIdsLinhas.keySet()))).setVisible(true);
					
	        		this.atualizarCoresTodasLinhas();
	        	}else
	        		Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3010.");
	        }catch(Exception ex){
	        	TelaErro.trataErro(ex, "Erro ao abrir tela de aprovação.");
	        }
		}
	}
	
	
	/**
	 * Returns at once for Compra, even though the button is disabled then. Otherwise it follows
	 * the shared flow with rule 3 and the SRF2001 task. SRF2001 receives the chosen ids first,
	 * then the type-range ids, the number range and the emission range.
	 */
	private void btnFaturarActionPerformed(ActionEvent evt) {
		synchronized (SCV3006.class) {
	        try{
	        	if(this.rdoPedidosCompra.isSelected())
	        		return;
	        	
	        	if(sprPedidos.getRowCount() <= 0)
	        		return;
	        	
	        	if(sprPedidos.getSelectedRows().length <= 0)
	        		return;
	        	
	        	if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF2001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
	        		Map<Long, Integer> mapIdsLinhas = this.obterIdsLinhasSelecionados(3);
	        		if(mapIdsLinhas == null || mapIdsLinhas.size() == 0){
	        			Mensagem.exibirMensagem("Dentre os pedidos selecionados não foram encontrados aptos a faturar.");
	        			return;
	        		}
	        		
					(new SRF2001(this, new ArrayList<Long>(mapIdsLinhas.keySet()), this.controleAb15Ini.getObjeto() != null ? this.controleAb15Ini.getObjeto().getValorId() : null,
						this.controleAb15Fin.getObjeto() != null ? this.controleAb15Fin.getObjeto().getValorId() : null, txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate())).setVisible(true);
					
	        		this.atualizarCoresTodasLinhas();
	        	}else
	        		Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SRF2001.");
	        }catch(Exception ex){
	        	TelaErro.trataErro(ex, "Erro ao abrir tela de faturamento de pedidos.");
	        }
		}
	}
	
	
	/**
	 * Needs only the SCF0801 permission. With a selected row it passes that row's ea01ent,
	 * otherwise null, so the detailed query opens with or without an entity.
	 */
	private void btnConsultaDetalhadaActionPerformed(ActionEvent evt) {
		synchronized (SCV3006.class) {
	        try{
	        	if(this.aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
	        		Long id = null;
	        		if(sprPedidos.getRowCount() > 0 && sprPedidos.getSelectedRow() >= 0)
	        			id = sprPedidos.getValorLong(sprPedidos.getSelectedRow(), "ea01ent");
	        		
	        		(new SCF0801(this, id)).setVisible(true);
	        	}else
	        		Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0801.");
	        }catch(Exception ex){
	        	TelaErro.trataErro(ex, "Erro ao abrir tela de consulta detalhada.");
	        }
		}
	}


	private void btnCriterioEntActionPerformed(ActionEvent evt) {
        try{
        	// The dialog is modal, so this call returns only after Ok, Escape or closing hides it.
        	innerCriterioEnt.setVisible(true);
        }catch(Exception ex){
	        TelaErro.trataErro(ex, "Erro ao abrir tela de critério de entidades.");
	    }
	}


	/**
	 * Disposes the criterion dialog first, because it is not owned by this window and disposing
	 * this window would not reach it. It then clears the refresh flag, and the thread stops after
	 * its current sleep.
	 */
	@Override
	public void dispose() {
		if (this.innerCriterioEnt != null)
			this.innerCriterioEnt.dispose();
		
		super.dispose();
		
		// Para a thread de verificação quando a tela é fechada.
    	this.emExecucao = false;
	}

	
	/**
	 * Only clears the refresh flag. As with dispose, the thread ends after its current sleep.
	 */
	@Override
	protected void super_closed(WindowEvent e) {
		// Para a thread de verificação quando a tela é fechada.
    	this.emExecucao = false;
    }

	
	// Getters.
	public Panel getPnlPedidosVendaCompra() {
		return pnlPedidosVendaCompra;
	}
	
	public RadioButton getRdoPedidosVenda() {
		return rdoPedidosVenda;
	}

	public RadioButton getRdoPedidosCompra() {
		return rdoPedidosCompra;
	}

	public Panel getPnlTipo() {
		return pnlTipo;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlNumero() {
		return pnlNumero;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlEmissao() {
		return pnlEmissao;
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

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Panel getPnlRepresentante() {
		return pnlRepresentante;
	}

	public Label getLabelAa80codigoIni5() {
		return labelAa80codigoIni5;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Label getLabelAa80codigoFin5() {
		return labelAa80codigoFin5;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkAtendidos() {
		return chkAtendidos;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkNaoAtendidos() {
		return chkNaoAtendidos;
	}

	public CheckBox getChkDesbloqueados() {
		return chkDesbloqueados;
	}

	public ComboBox getCmbBloqueados() {
		return cmbBloqueados;
	}

	public ScrollPane getScrPedidos() {
		return scrPedidos;
	}

	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public CheckBox getChkAtualizarAutomaticamente() {
		return chkAtualizarAutomaticamente;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLblDuploCliqueVisualizar() {
		return lblDuploCliqueVisualizar;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Button getBtnDesbloquear() {
		return btnDesbloquear;
	}

	public Button getBtnFaturar() {
		return btnFaturar;
	}

	public Label getLblSelecionePedidosAprovarDesbloquearFaturar() {
		return lblSelecionePedidosAprovarDesbloquearFaturar;
	}

	public Label getLblAtendido() {
		return lblAtendido;
	}

	public Label getLblAprovadoDesbloqueado() {
		return lblAprovadoDesbloqueado;
	}

	public Label getLblAprovarDesbloquear() {
		return lblAprovarDesbloquear;
	}

	public Label getLblTotalizarT() {
		return lblTotalizarT;
	}

	public Button getBtnConsultaDetalhada() {
		return btnConsultaDetalhada;
	}

	/**
	 * Static, so other code can read the 120000 ms interval without an instance.
	 */
	public static int getIntervaloVerificacao() {
		return INTERVALO_VERIFICACAO;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}

	/**
	 * Reads the volatile flag that the refresh loop tests each round.
	 */
	public boolean isEmExecucao() {
		return emExecucao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public sam.types.Decimal getCampoTotalGeral() {
		return campoTotalGeral;
	}


	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}


	public Label getLabel1() {
		return label1;
	}


	public ScrollPane getScrAprovadores() {
		return scrAprovadores;
	}


	public ListComponent getLstAprovadores() {
		return lstAprovadores;
	}


	public Aa30DAO getAa30Dao() {
		return aa30Dao;
	}


	public Label getLabel6() {
		return label6;
	}
	public ComboBox getCmbConstaEmRomaneio() {
		return cmbConstaEmRomaneio;
	}
	public Button getBtnCriterioEnt() {
		return btnCriterioEnt;
	}


	public InnerCriterioEnt getInnerCriterioEnt() {
		return innerCriterioEnt;
	}
	public Label getLabel20() {
		return label20;
	}
	public TextFieldString getTxtPedCliente() {
		return txtPedCliente;
	}
	public Button getBtnAjustarEntregaParcial() {
		return btnAjustarEntregaParcial;
	}
	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}
	public Label getLabelAa80codigoIni3() {
		return labelAa80codigoIni3;
	}
	public TextFieldNavegacao getNvgAa64I() {
		return nvgAa64I;
	}
	public Label getLabelAa80codigoFin3() {
		return labelAa80codigoFin3;
	}
	public TextFieldNavegacao getNvgAa64F() {
		return nvgAa64F;
	}
	public ButtonList getBtlAa64() {
		return btlAa64;
	}
	public ControleDeNavegacao getControleAa64Ini() {
		return controleAa64Ini;
	}
	public ControleDeNavegacao getControleAa64Fin() {
		return controleAa64Fin;
	}
	
	
	
	/**
	 * A modal entity-criterion dialog with no owner window. It is built once per SCV3006 and
	 * hidden rather than closed, and its panel's current state becomes an extra WHERE fragment on
	 * each search.
	 */
	class InnerCriterioEnt extends javax.swing.JDialog{
		private PanelCriterio pnlCriterioEnt;
		private Button btnOk;
		private Button btnLimpar;
		private Panel panelBtns;
		
		private sam.dao.cgs.Ab03DAO ab03Dao;
		
		
		/**
		 * Sets up a fixed 300 by 250 window with an empty title that stays above other windows. It
		 * loads the criterion fields from ab03Dao.findToEntidade() and binds Ok, Limpar and
		 * Escape. Ok and Escape only hide the dialog, so the criterion stays set.
		 */
		@SuppressWarnings("serial")
		public InnerCriterioEnt(){
			super();
			
			setTitle("");
			setSize(300, 250);
			// Hiding instead of disposing keeps the panel and its values for the next opening.
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			// With no owner and a null reference, the dialog is centered on the screen.
			setLocationRelativeTo(null);
			setAlwaysOnTop(true);
			
			ab03Dao = RootDAO.factory.getAb03DAO();
			
			pnlCriterioEnt = new PanelCriterio();
			pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
			
			btnOk = new Button("Ok");
			btnOk.setMnemonic(KeyEvent.VK_O);
			btnOk.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt){
					InnerCriterioEnt.this.setVisible(false);
				}
			});
			
			btnLimpar = new Button("Limpar");
			btnLimpar.setMnemonic('L');
			btnLimpar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt){
					// Limpar clears the panel's values and leaves the dialog open.
					pnlCriterioEnt.limpaComponente();
				}
			});
			
			panelBtns = new Panel();
			// Two rows and one column: Ok sits above Limpar, both stretched to the dialog width.
			panelBtns.setLayout(new java.awt.GridLayout(2, 1));
			panelBtns.add(btnOk);
			panelBtns.add(btnLimpar);
			
			
			getContentPane().add(pnlCriterioEnt, BorderLayout.CENTER);
			getContentPane().add(panelBtns, BorderLayout.SOUTH);
			
			// The binding lives in the root pane's focused-window map, so Escape hides the dialog
			// whichever child has focus.
			InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			javax.swing.AbstractAction acaoRetornar = new javax.swing.AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					setVisible(false);
				}
			};			
			inputMap.put(keyStroke, "RETORNAR");
			rootPane.getActionMap().put("RETORNAR", acaoRetornar);
		}
		
		
		public ParametrosWhere getParametrosWhere(){
			// Builds the fragment with "AND" as its prefix against the alias "ab80entidade". The
			// entity range in mostrarPedidos uses the same alias, so both conditions address the
			// same joined entity.
			return pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80entidade");
		}
	}
}
