/*
 * Swing maintenance screen for romaneio records (Cb06), each tied to one sales order (Ea01) and
 * optionally to a billing document. It overrides TelaCadastro's hooks (operarTela, exibirObjeto,
 * comporObjeto, preExcluir, isTarefaValida) to move data between the record and the widgets.
 * Choosing a document type and then an order number either jumps to an unbilled romaneio already
 * linked to that order, or, when inserting, fills the items grid from the order's lines. The
 * numbered buttons follow a fixed workflow: import units while status is 0, move stock with
 * SCV3030BO in a background thread, reverse that movement while status is 1, then delete billed
 * romaneios or export. The radio groups carry cb06stat and cb06sce between display and save, and
 * decide which buttons act.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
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
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab59BO;
import sam.business.sce.Bc02BO;
import sam.business.scv.SCV3030BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scv.Cb0611DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Romaneio para pedidos de venda
 */
public class SCV3030 extends TelaCadastro {

	/**
	 * Widgets are created and placed in initComponents. Between exibirObjeto and comporObjeto, the
	 * two radio groups are the only place on the screen that holds the romaneio's status and stock
	 * mode.
	 */
	private Panel pnlRomaneio;
	private Label lblCb06num;
	private TextFieldInteger txtCb06num;
	private Label lblCb06data;
	private TextFieldData txtCb06data;
	/**
	 * Status radios map to cb06stat: Criado is 0, SCE Movim. is 1 and Faturado is 2. operarTela,
	 * preExcluir and the stock buttons read them to decide what is allowed.
	 */
	private RadioButton rdoCriado;
	private RadioButton rdoFaturado;
	private RadioButton rdoEstoqueMovimentado;
	private Panel pnlControleCb06doc;
	private Label labelCb06doc;
	private TextFieldNavegacao nvgCb06docNumPed;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgCb06docTipoPed;
	private Label lblAb15nomePed;
	private Label label1;
	private Label lblEa01entPed;
	private Label lblEa01entNaPed;
	private TextFieldData txtEa01dtEmisPed;
	private Label label4;
	private Button btnCadPedido;
	private Panel pnlControleCb06docfat;
	private Label labelCb06docfat;
	private TextFieldNavegacao nvgCb06docNumFat;
	private Label labelBa10tipo2;
	private TextFieldNavegacao nvgCb06docTipoFat;
	private Label lblAb15nomeFat;
	private Label label5;
	private TextFieldData txtEa01dtEmisFat;
	private Panel pnlEstoque;
	/**
	 * Stock radios map to cb06sce: 0 means no movement, 1 means reserve and 2 means write off. The
	 * movement and reversal handlers branch on rdoReservar and treat any other non-zero choice as
	 * a write-off.
	 */
	private RadioButton rdoNaoMovimentar;
	private RadioButton rdoReservar;
	private RadioButton rdoBaixar;
	private ScrollPane scrCb061s;
	/**
	 * Items grid with one row per order line. The hidden column "ea011" holds the Ea011 and
	 * "Instancia" holds the Cb061, so comporObjeto can rebuild cb061s from the rows without any
	 * further lookup.
	 */
	private Spread sprCb061s;
	private ScrollPane scrCb0611s;
	/**
	 * Units grid, read-only. Its hidden "cb0611id" column is the only value the stock movement
	 * handler uses to reload each Cb0611 from the database.
	 */
	private Spread sprCb0611s;
	private Button btnImportarUnidadesEstoque;
	private Button btnImportarUnidadesArquivoTXT;
	private Button btnMovimentarEstoque;
	private Button btnEstornarEstoque;
	private Button btnExcluirRomaneiosFaturados;
	private Button btnExportarTXT;
	private Panel pnlLotePedidos;
	private Label label2;
	private Label lblEa10lote;
	private Label label6;
	private TextFieldData txtEa10data;

	/**
	 * Each navigation controller binds a lookup field and its display labels to one entity. The
	 * order-number controller filters on the type controller's current object, so the order type
	 * has to be chosen before the order number can be found.
	 */
	private ControleDeNavegacao controleCb06docTipoPed;
	private ControleDeNavegacao controleCb06docNumPed;
	private ControleDeNavegacao controleCb06docTipoFat;
	private ControleDeNavegacao controleCb06docNumFat;

	/**
	 * Assigned only in isTarefaValida, not in initComponents. The stock-movement and reversal
	 * threads call it for every parameter lookup, so they depend on that validation having run
	 * first.
	 */
	private Ab01DAO ab01Dao; // DAO
	private Cb06DAO cb06Dao; // DAO
	private Cb0611DAO cb0611Dao; // DAO
	private Ab59DAO ab59Dao; // DAO
	private Ab59BO ab59Bo; // BO
	private Bc02BO bc02Bo; // BO
	private Ab15DAO ab15Dao;
	private Ab54DAO ab54Dao;
	private Ab20DAO ab20Dao;
	private Ab50DAO ab50Dao;
	private Bc03DAO bc03Dao;
	private Ea01DAO ea01Dao;

	/**
	 * Stays null until isTarefaValida finds parameter CAMPODOCQTDE. Its int value is passed to
	 * Ea011.getValor to pick which line value fills the Quantidade column, in both exibirObjeto
	 * and the order lookup.
	 */
	private Decimal campoDocQtde; // Campo do documento para tratamento da quantidade.

	/**
	 * Inicializa a classe.
	 *
	 * @param tela Janela pai da aplicação.
	 */
	public SCV3030( Frame tela ) {
		// Passes a fresh Cb06 as the record template, two "field;label" lists (the second adds a C
		// or N flag, with C only on number and date) and the join clause for the search. The
		// order, its Ab15, Ab80 and Aa80 use INNER JOIN, so a romaneio is found only when all four
		// exist. The billing document uses LEFT JOIN, so romaneios that have not been billed still
		// appear.
		super( tela, new Cb06(), new String[] { "cb06num;Número", "cb06data;Data", "cb06stat;Status", "cb06sce;Movimentação do Estoque", "ab15doc.ab15codigo;Tipo Doc Pedido Venda", "ab15doc.ab15nome;Nome Tipo Doc Pedido Venda", "ea01doc.ea01num;Número Pedido Venda", "ea01doc.ea01dtemis;Data Emissão Pedido Venda", "ab80ent.ab80codigo;Entidade", "aa80ent.aa80na;Nome Entidade", "ab15docfat.ab15codigo;Tipo Doc Faturamento", "ab15docfat.ab15nome;Nome Tipo Doc Faturamento", "ea01docfat.ea01num;Número Doc Faturamento", "ea01docfat.ea01dtemis;Data Emissão Doc Faturamento" }, new String[] { "cb06num;Número;C", "cb06data;Data;C", "cb06stat;Status;N", "cb06sce;Movimentação do Estoque;N", "ab15doc.ab15codigo;Tipo Doc Pedido Venda;N", "ab15doc.ab15nome;Nome Tipo Doc Pedido Venda;N", "ea01doc.ea01num;Número Pedido Venda;N", "ea01doc.ea01dtemis;Data Emissão Pedido Venda;N", "ab80ent.ab80codigo;Entidade;N", "aa80ent.aa80na;Nome Entidade;N", "ab15docfat.ab15codigo;Tipo Doc Faturamento;N", "ab15docfat.ab15nome;Nome Tipo Doc Faturamento;N", "ea01docfat.ea01num;Número Doc Faturamento;N", "ea01docfat.ea01dtemis;Data Emissão Doc Faturamento;N" }, "INNER JOIN Ea01 ea01doc ON ea01doc.ea01id = cb06doc" + " INNER JOIN Ab15 ab15doc ON ab15doc.ab15id = ea01doc.ea01tipo" + " LEFT JOIN Ea01 ea01docfat ON ea01docfat.ea01id = cb06docfat" + " LEFT JOIN Ab15 ab15docfat ON ab15docfat.ab15id = ea01docfat.ea01tipo" + " INNER JOIN Ab80 ab80ent ON ab80ent.ab80id = ea01doc.ea01ent" + " INNER JOIN Aa80 aa80ent ON aa80ent.aa80id = ab80ent.ab80ent " );
		setTitle( "SCV3030 - Romaneio para Pedidos de Venda" );
		// initComponents builds every widget, DAO, BO, controller and grid column that the hooks
		// and handlers use. Nothing on the screen works before it returns.
		initComponents();
	}

	/**
	 * Creates the widgets, sets absolute bounds, groups the radios, gets DAOs and BOs from the
	 * factories, wires the navigation controllers and defines the grid columns. The column names
	 * set here are the keys read by setValueAt, getValueAt and getValor* elsewhere, so renaming a
	 * column breaks exibirObjeto, comporObjeto and the stock handlers.
	 */
	protected void initComponents() {
		pnlRomaneio = new Panel();
		lblCb06num = new Label();
		txtCb06num = new TextFieldInteger();
		lblCb06data = new Label();
		txtCb06data = new TextFieldData();
		rdoCriado = new RadioButton();
		rdoFaturado = new RadioButton();
		rdoEstoqueMovimentado = new RadioButton();
		pnlControleCb06doc = new Panel();
		labelCb06doc = new Label();
		nvgCb06docNumPed = new TextFieldNavegacao();
		labelBa10tipo = new Label();
		nvgCb06docTipoPed = new TextFieldNavegacao();
		lblAb15nomePed = new Label();
		label1 = new Label();
		lblEa01entPed = new Label();
		lblEa01entNaPed = new Label();
		txtEa01dtEmisPed = new TextFieldData();
		label4 = new Label();
		btnCadPedido = new Button();
		pnlControleCb06docfat = new Panel();
		labelCb06docfat = new Label();
		nvgCb06docNumFat = new TextFieldNavegacao();
		labelBa10tipo2 = new Label();
		nvgCb06docTipoFat = new TextFieldNavegacao();
		lblAb15nomeFat = new Label();
		label5 = new Label();
		txtEa01dtEmisFat = new TextFieldData();
		pnlEstoque = new Panel();
		rdoNaoMovimentar = new RadioButton();
		rdoReservar = new RadioButton();
		rdoBaixar = new RadioButton();
		scrCb061s = new ScrollPane();
		sprCb061s = new Spread();
		scrCb0611s = new ScrollPane();
		sprCb0611s = new Spread();
		btnImportarUnidadesEstoque = new Button();
		btnImportarUnidadesArquivoTXT = new Button();
		btnMovimentarEstoque = new Button();
		btnEstornarEstoque = new Button();
		btnExcluirRomaneiosFaturados = new Button();
		btnExportarTXT = new Button();
		pnlLotePedidos = new Panel();
		label2 = new Label();
		lblEa10lote = new Label();
		label6 = new Label();
		txtEa10data = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds, and each panel's preferred size is
		// computed by hand in the blocks below.
		contentPane.setLayout( null );

		//======== pnlRomaneio ========
		{
			pnlRomaneio.setBorder( new TitledBorder( null, "Romaneio", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlRomaneio.setLayout( null );

			//---- lblCb06num ----
			lblCb06num.setText( "N\u00famero" );
			pnlRomaneio.add( lblCb06num );
			lblCb06num.setBounds( 11, 26, 39, 14 );

			//---- txtCb06num ----
			txtCb06num.setWorkLong( false );
			// Caps the romaneio number at 999999999, the same upper limit used for the order and
			// billing number fields.
			txtCb06num.setMaxValue( 999999999L );
			pnlRomaneio.add( txtCb06num );
			txtCb06num.setBounds( 54, 19, 68, 21 );

			//---- lblCb06data ----
			lblCb06data.setText( "Data" );
			pnlRomaneio.add( lblCb06data );
			lblCb06data.setBounds( 11, 50, 33, 14 );
			pnlRomaneio.add( txtCb06data );
			txtCb06data.setBounds( 54, 44, 99, 20 );

			//---- rdoCriado ----
			rdoCriado.setText( "Criado" );
			rdoCriado.setSelectDefault( true );
			// Criado starts selected, which matches status 0 for a record that has not been saved
			// yet.
			rdoCriado.setSelected( true );
			pnlRomaneio.add( rdoCriado );
			rdoCriado.setBounds( new Rectangle( new Point( 7, 69 ), rdoCriado.getPreferredSize() ) );

			//---- rdoFaturado ----
			rdoFaturado.setText( "Faturado" );
			pnlRomaneio.add( rdoFaturado );
			rdoFaturado.setBounds( new Rectangle( new Point( 135, 69 ), rdoFaturado.getPreferredSize() ) );

			//---- rdoEstoqueMovimentado ----
			rdoEstoqueMovimentado.setText( "SCE Movim." );
			pnlRomaneio.add( rdoEstoqueMovimentado );
			// Placed between Criado (x 7) and Faturado (x 135), so on screen the radios read in
			// status order 0, 1, 2 even though this one is created last.
			rdoEstoqueMovimentado.setBounds( new Rectangle( new Point( 59, 69 ), rdoEstoqueMovimentado.getPreferredSize() ) );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the largest right edge and bottom edge among the children, then adds the
				// right and bottom insets. For example, txtCb06num at x 54 with width 68 reaches
				// 122, so the width is at least 122 plus the border's right inset. The same block
				// is repeated for each panel below.
				for( int i = 0; i < pnlRomaneio.getComponentCount(); i++ ) {
					Rectangle bounds = pnlRomaneio.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = pnlRomaneio.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRomaneio.setMinimumSize( preferredSize );
				pnlRomaneio.setPreferredSize( preferredSize );
			}
		}
		contentPane.add( pnlRomaneio );
		// Under the null content-pane layout, only these bounds size and place the panel; the
		// preferred size computed above does not move it.
		pnlRomaneio.setBounds( 4, 0, 203, 97 );

		//======== pnlControleCb06doc ========
		{
			pnlControleCb06doc.setBorder( new TitledBorder( null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlControleCb06doc.setLayout( null );

			//---- labelCb06doc ----
			labelCb06doc.setText( "N\u00famero" );
			pnlControleCb06doc.add( labelCb06doc );
			labelCb06doc.setBounds( new Rectangle( new Point( 6, 49 ), labelCb06doc.getPreferredSize() ) );

			//---- nvgCb06docNumPed ----
			nvgCb06docNumPed.setNavegacaoIsInteger( true );
			// Leaving the order number runs the lookup that either switches to an existing
			// unbilled romaneio or, when inserting, validates the order and fills the items grid.
			nvgCb06docNumPed.addFocusListener( new FocusAdapter() {
				@Override
				public void focusLost( FocusEvent e ) {
					nvgCb06docNumPedFocusLost( e );
				}
			} );
			pnlControleCb06doc.add( nvgCb06docNumPed );
			nvgCb06docNumPed.setBounds( 51, 43, 95, nvgCb06docNumPed.getPreferredSize().height );

			//---- labelBa10tipo ----
			labelBa10tipo.setText( "Tipo" );
			pnlControleCb06doc.add( labelBa10tipo );
			labelBa10tipo.setBounds( 5, 24, 25, 14 );

			//---- nvgCb06docTipoPed ----
			nvgCb06docTipoPed.setMaxLength( 5 );
			// Leaving the type field clears the chosen order, because the order lookup filters on
			// this type and an order of a different type must not remain selected.
			nvgCb06docTipoPed.addFocusListener( new FocusAdapter() {
				@Override
				public void focusLost( FocusEvent e ) {
					nvgCb06docTipoPedFocusLost( e );
				}
			} );
			pnlControleCb06doc.add( nvgCb06docTipoPed );
			nvgCb06docTipoPed.setBounds( 51, 18, 64, 20 );

			//---- lblAb15nomePed ----
			lblAb15nomePed.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			pnlControleCb06doc.add( lblAb15nomePed );
			lblAb15nomePed.setBounds( 117, 18, 114, 20 );

			//---- label1 ----
			label1.setText( "Entidade" );
			pnlControleCb06doc.add( label1 );
			label1.setBounds( new Rectangle( new Point( 6, 73 ), label1.getPreferredSize() ) );

			//---- lblEa01entPed ----
			lblEa01entPed.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			pnlControleCb06doc.add( lblEa01entPed );
			lblEa01entPed.setBounds( 51, 67, 88, 20 );

			//---- lblEa01entNaPed ----
			lblEa01entNaPed.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			pnlControleCb06doc.add( lblEa01entNaPed );
			lblEa01entNaPed.setBounds( 141, 67, 137, 20 );
			pnlControleCb06doc.add( txtEa01dtEmisPed );
			txtEa01dtEmisPed.setBounds( 174, 43, 104, txtEa01dtEmisPed.getPreferredSize().height );

			//---- label4 ----
			label4.setText( "Data" );
			pnlControleCb06doc.add( label4 );
			label4.setBounds( new Rectangle( new Point( 149, 49 ), label4.getPreferredSize() ) );

			//---- btnCadPedido ----
			btnCadPedido.setText( "Cad." );
			// Opens the chosen order in SCV3001. habilitarBotoes enables and disables this button
			// together with the workflow buttons.
			btnCadPedido.addActionListener( new ActionListener() {
				@Override
				public void actionPerformed( ActionEvent e ) {
					btnCadPedidoActionPerformed( e );
				}
			} );
			pnlControleCb06doc.add( btnCadPedido );
			btnCadPedido.setBounds( 236, 17, 42, 22 );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < pnlControleCb06doc.getComponentCount(); i++ ) {
					Rectangle bounds = pnlControleCb06doc.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = pnlControleCb06doc.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCb06doc.setMinimumSize( preferredSize );
				pnlControleCb06doc.setPreferredSize( preferredSize );
			}
		}
		contentPane.add( pnlControleCb06doc );
		pnlControleCb06doc.setBounds( 206, 0, 285, 97 );

		//======== pnlControleCb06docfat ========
		{
			pnlControleCb06docfat.setBorder( new TitledBorder( null, "Faturamento", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlControleCb06docfat.setLayout( null );

			//---- labelCb06docfat ----
			labelCb06docfat.setText( "N\u00famero" );
			pnlControleCb06docfat.add( labelCb06docfat );
			labelCb06docfat.setBounds( new Rectangle( new Point( 7, 47 ), labelCb06docfat.getPreferredSize() ) );

			//---- nvgCb06docNumFat ----
			nvgCb06docNumFat.setNavegacaoIsInteger( true );
			// The billing fields get no focus listeners. exibirObjeto fills them, and operarTela
			// disables them in insert, alter and consult.
			pnlControleCb06docfat.add( nvgCb06docNumFat );
			nvgCb06docNumFat.setBounds( 48, 44, 95, nvgCb06docNumFat.getPreferredSize().height );

			//---- labelBa10tipo2 ----
			labelBa10tipo2.setText( "Tipo" );
			pnlControleCb06docfat.add( labelBa10tipo2 );
			labelBa10tipo2.setBounds( 6, 25, 25, 14 );

			//---- nvgCb06docTipoFat ----
			nvgCb06docTipoFat.setMaxLength( 5 );
			pnlControleCb06docfat.add( nvgCb06docTipoFat );
			nvgCb06docTipoFat.setBounds( 48, 19, 64, 20 );

			//---- lblAb15nomeFat ----
			lblAb15nomeFat.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			pnlControleCb06docfat.add( lblAb15nomeFat );
			lblAb15nomeFat.setBounds( 114, 19, 96, 20 );

			//---- label5 ----
			label5.setText( "Data" );
			pnlControleCb06docfat.add( label5 );
			label5.setBounds( 8, 74, 23, 14 );
			pnlControleCb06docfat.add( txtEa01dtEmisFat );
			txtEa01dtEmisFat.setBounds( 48, 68, 104, 20 );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < pnlControleCb06docfat.getComponentCount(); i++ ) {
					Rectangle bounds = pnlControleCb06docfat.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = pnlControleCb06docfat.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCb06docfat.setMinimumSize( preferredSize );
				pnlControleCb06docfat.setPreferredSize( preferredSize );
			}
		}
		contentPane.add( pnlControleCb06docfat );
		pnlControleCb06docfat.setBounds( 490, 0, 217, 97 );

		//======== pnlEstoque ========
		{
			pnlEstoque.setBorder( new TitledBorder( null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlEstoque.setLayout( null );

			//---- rdoNaoMovimentar ----
			rdoNaoMovimentar.setText( "N\u00e3o Movimentar" );
			rdoNaoMovimentar.setSelectDefault( true );
			rdoNaoMovimentar.setSelected( true );
			pnlEstoque.add( rdoNaoMovimentar );
			rdoNaoMovimentar.setBounds( new Rectangle( new Point( 8, 14 ), rdoNaoMovimentar.getPreferredSize() ) );

			//---- rdoReservar ----
			rdoReservar.setText( "Reservar" );
			pnlEstoque.add( rdoReservar );
			rdoReservar.setBounds( new Rectangle( new Point( 108, 14 ), rdoReservar.getPreferredSize() ) );

			//---- rdoBaixar ----
			rdoBaixar.setText( "Baixar" );
			pnlEstoque.add( rdoBaixar );
			rdoBaixar.setBounds( new Rectangle( new Point( 174, 14 ), rdoBaixar.getPreferredSize() ) );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < pnlEstoque.getComponentCount(); i++ ) {
					Rectangle bounds = pnlEstoque.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = pnlEstoque.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEstoque.setMinimumSize( preferredSize );
				pnlEstoque.setPreferredSize( preferredSize );
			}
		}
		contentPane.add( pnlEstoque );
		pnlEstoque.setBounds( 706, 62, 229, 35 );

		//======== scrCb061s ========
		{
			scrCb061s.setBorder( new TitledBorder( null, "Itens", TitledBorder.LEADING, TitledBorder.TOP ) );
			scrCb061s.setViewportView( sprCb061s );
		}
		contentPane.add( scrCb061s );
		// A width of 788 stops the items grid short of x 801, where the button column starts. The
		// units grid below spans the full width.
		scrCb061s.setBounds( 4, 93, 788, 262 );

		//======== scrCb0611s ========
		{
			scrCb0611s.setBorder( new TitledBorder( null, "Unidades", TitledBorder.LEADING, TitledBorder.TOP ) );
			scrCb0611s.setViewportView( sprCb0611s );
		}
		contentPane.add( scrCb0611s );
		scrCb0611s.setBounds( 4, 355, 934, 280 );

		//---- btnImportarUnidadesEstoque ----
		btnImportarUnidadesEstoque.setText( "<html><center>1 - Importar Unidades<br>do Estoque</center></html>" );
		btnImportarUnidadesEstoque.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnImportarUnidadesEstoqueActionPerformed( e );
			}
		} );
		contentPane.add( btnImportarUnidadesEstoque );
		// The button captions are numbered 1 to 6 in workflow order. The buttons are stacked 43
		// pixels apart from y 101, and each handler checks its own preconditions.
		btnImportarUnidadesEstoque.setBounds( 801, 101, 130, 35 );

		//---- btnImportarUnidadesArquivoTXT ----
		btnImportarUnidadesArquivoTXT.setText( "<html><center>2 - Importar Unidades<br>de Arquivo TXT</center></html>" );
		btnImportarUnidadesArquivoTXT.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnImportarUnidadesArquivoTXTActionPerformed( e );
			}
		} );
		contentPane.add( btnImportarUnidadesArquivoTXT );
		btnImportarUnidadesArquivoTXT.setBounds( 801, 144, 130, 35 );

		//---- btnMovimentarEstoque ----
		btnMovimentarEstoque.setText( "3 - Movimentar Estoque" );
		btnMovimentarEstoque.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnMovimentarEstoqueActionPerformed( e );
			}
		} );
		contentPane.add( btnMovimentarEstoque );
		btnMovimentarEstoque.setBounds( 801, 187, 130, 35 );

		//---- btnEstornarEstoque ----
		btnEstornarEstoque.setText( "4 - Estornar Estoque" );
		btnEstornarEstoque.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnEstornarEstoqueActionPerformed( e );
			}
		} );
		contentPane.add( btnEstornarEstoque );
		btnEstornarEstoque.setBounds( 801, 230, 130, 35 );

		//---- btnExcluirRomaneiosFaturados ----
		btnExcluirRomaneiosFaturados.setText( "<html><center>5 - Excluir Romaneios<br>Faturados</center></html>" );
		btnExcluirRomaneiosFaturados.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnExcluirRomaneiosFaturadosActionPerformed( e );
			}
		} );
		contentPane.add( btnExcluirRomaneiosFaturados );
		btnExcluirRomaneiosFaturados.setBounds( 801, 273, 130, 35 );

		//---- btnExportarTXT ----
		btnExportarTXT.setText( "<html><center>6 - Exportar para<br>arquivo TXT</center></html>" );
		btnExportarTXT.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnExportarTXTActionPerformed( e );
			}
		} );
		contentPane.add( btnExportarTXT );
		btnExportarTXT.setBounds( 801, 316, 130, 35 );

		//======== pnlLotePedidos ========
		{
			pnlLotePedidos.setBorder( new TitledBorder( null, "Lote de Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlLotePedidos.setLayout( null );

			//---- label2 ----
			label2.setText( "Lote" );
			pnlLotePedidos.add( label2 );
			label2.setBounds( new Rectangle( new Point( 8, 21 ), label2.getPreferredSize() ) );

			//---- lblEa10lote ----
			lblEa10lote.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			pnlLotePedidos.add( lblEa10lote );
			lblEa10lote.setBounds( 39, 15, 182, 20 );

			//---- label6 ----
			label6.setText( "Data" );
			pnlLotePedidos.add( label6 );
			label6.setBounds( 8, 43, 23, 14 );
			pnlLotePedidos.add( txtEa10data );
			txtEa10data.setBounds( 39, 37, 104, 21 );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < pnlLotePedidos.getComponentCount(); i++ ) {
					Rectangle bounds = pnlLotePedidos.getComponent( i ).getBounds();
					preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
					preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
				}
				Insets insets = pnlLotePedidos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLotePedidos.setMinimumSize( preferredSize );
				pnlLotePedidos.setPreferredSize( preferredSize );
			}
		}
		contentPane.add( pnlLotePedidos );
		pnlLotePedidos.setBounds( 706, 0, 229, 64 );

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
				Rectangle bounds = contentPane.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize( preferredSize );
			contentPane.setPreferredSize( preferredSize );
		}
		// pack runs after the content pane's preferred size is set, so the window takes the
		// computed size. The window is then centered on its owner.
		pack();
		setLocationRelativeTo( getOwner() );

		//---- grupoRomaneio ----
		ButtonGroup grupoRomaneio = new ButtonGroup();
		grupoRomaneio.add( rdoCriado );
		grupoRomaneio.add( rdoFaturado );
		grupoRomaneio.add( rdoEstoqueMovimentado );

		//---- grupoEstoque ----
		ButtonGroup grupoEstoque = new ButtonGroup();
		grupoEstoque.add( rdoNaoMovimentar );
		grupoEstoque.add( rdoReservar );
		grupoEstoque.add( rdoBaixar );
		// DAOs and BOs come from the shared factories. ab01Dao is the exception and is obtained in
		// isTarefaValida.
		cb06Dao = RootDAO.factory.getCb06DAO();
		cb0611Dao = RootDAO.factory.getCb0611DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();
		ab59Bo = ProcessoMultitec.factory.getAb59BO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab20Dao = RootDAO.factory.getAb20DAO();
		bc02Bo = ProcessoMultitec.factory.getBc02BO();
		ab54Dao = RootDAO.factory.getAb54DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();

		// Replaces the navigation fields' editors with integer fields that accept 0 through
		// 999999999.
		nvgCb06docNumPed.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );
		nvgCb06docNumFat.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );

		// The type controller shows the Ab15 code in the lookup field and its name in the label
		// beside it.
		controleCb06docTipoPed = new ControleDeNavegacao( Ab15.class );
		controleCb06docTipoPed.adicionaComponente( nvgCb06docTipoPed, "ab15codigo" );
		controleCb06docTipoPed.adicionaComponente( lblAb15nomePed, "ab15nome" );

		// Anonymous subclass whose where clause keeps orders of the chosen Ab15 (bound as :idAb15)
		// with ea01oper = 3, plus RootDAO's default Ea01 filter for this client. When no type is
		// selected, the parameter is bound as null. The joins make entity code and name available
		// to the bindings below.
		controleCb06docNumPed = new ControleDeNavegacao( Ea01.class, "INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ab15 ON ea01tipo = ab15id " ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer modoAcao ) {
				return ParametrosWhere.createWhere( "ea01tipo = :idAb15 AND ea01oper = 3 " + RootDAO.getWherePadrao( "And", Ea01.class, SCV3030.this.getIdClientServer() ), "idAb15", controleCb06docTipoPed.getObjeto() == null ? null : controleCb06docTipoPed.getObjeto().getValorId() );
			}
		};

		// Choosing an order also fills its emission date, entity code and entity name through
		// these bindings. No extra query is needed in the focus handler.
		controleCb06docNumPed.adicionaComponente( nvgCb06docNumPed, "ea01num" );
		controleCb06docNumPed.adicionaComponente( txtEa01dtEmisPed, "ea01dtemis" );
		controleCb06docNumPed.adicionaComponente( lblEa01entPed, "ab80codigo" );
		controleCb06docNumPed.adicionaComponente( lblEa01entNaPed, "aa80na" );

		controleCb06docTipoFat = new ControleDeNavegacao( Ab15.class );
		controleCb06docTipoFat.adicionaComponente( nvgCb06docTipoFat, "ab15codigo" );
		controleCb06docTipoFat.adicionaComponente( lblAb15nomeFat, "ab15nome" );

		// The billing controller has no custom where clause and no joins. It is only driven by
		// exibirObjeto through setObjetoIdTextFieldNavegacao.
		controleCb06docNumFat = new ControleDeNavegacao( Ea01.class );
		controleCb06docNumFat.adicionaComponente( nvgCb06docNumFat, "ea01num" );
		controleCb06docNumFat.adicionaComponente( txtEa01dtEmisFat, "ea01dtemis" );

		// Item numbers accept 0 through 990. Every visible column in this grid is read-only, so
		// Qtde do Romaneio keeps the value it was given when the row was filled.
		sprCb061s.adicionaColuna( new ColunaInteger( false, true, 0L, 990L ).setNome( "Item" ).setEditavel( false ).setLarguraTexto( 4 ) );
		sprCb061s.adicionaColuna( new ColunaString( 1 ).setNome( "MPS" ).setEditavel( false ).setLarguraTexto( 3 ) );
		sprCb061s.adicionaColuna( new ColunaString( 15 ).setNome( "Código" ).setEditavel( false ).setLarguraTexto( 15 ) );
		sprCb061s.adicionaColuna( new ColunaString( 30 ).setNome( "Descrição" ).setEditavel( false ).setLarguraTexto( 30 ) );
		sprCb061s.adicionaColuna( new ColunaString( 6 ).setNome( "UMV" ).setEditavel( false ).setLarguraTexto( 6 ) );
		sprCb061s.adicionaColuna( new ColunaData().setNome( "Entrega" ).setEditavel( false ).setLarguraTexto( 10 ) );
		// The three quantity columns accept 0 up to 9.9999999999999E07. Negative values are kept
		// only in the units grid.
		sprCb061s.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0 ), new Decimal( 9.9999999999999E07 ) ).setNome( "Quantidade" ).setLarguraTexto( 15 ).setEditavel( false ) );
		sprCb061s.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0 ), new Decimal( 9.9999999999999E07 ) ).setNome( "Qtde do Romaneio" ).setLarguraTexto( 15 ).setEditavel( false ) );
		sprCb061s.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0 ), new Decimal( 9.9999999999999E07 ) ).setNome( "Qtde SCE Disp." ).setLarguraTexto( 15 ).setEditavel( false ) );
		// Hidden object columns. "ea011" carries the order line and "Instancia" carries the Cb061
		// that comporObjeto reuses.
		sprCb061s.adicionaColuna( new ColunaObject().setNome( "ea011" ) );
		sprCb061s.adicionaColuna( new ColunaInstancia().setNome( "Instancia" ) );
		// Users cannot add or delete rows. Rows come only from the chosen order or from a loaded
		// romaneio.
		sprCb061s.setPermiteExclusao( false );
		sprCb061s.setPermiteInclusao( false );
		sprCb061s.configuraSpread();

		sprCb0611s.adicionaColuna( new ColunaInteger( false, true, 0L, 990L ).setNome( "Item" ).setEditavel( false ).setLarguraTexto( 4 ) );
		sprCb0611s.adicionaColuna( new ColunaString( 15 ).setNome( "Status" ).setEditavel( false ).setLarguraTexto( 15 ) );
		sprCb0611s.adicionaColuna( new ColunaString( 15 ).setNome( "Local" ).setEditavel( false ).setLarguraTexto( 15 ) );
		sprCb0611s.adicionaColuna( new ColunaString( 15 ).setNome( "Lote" ).setEditavel( false ).setLarguraTexto( 15 ) );
		sprCb0611s.adicionaColuna( new ColunaString( 15 ).setNome( "Série" ).setEditavel( false ).setLarguraTexto( 13 ) );
		// Unit quantities accept negatives down to -9.9999999999999E07, unlike the item quantity
		// columns.
		sprCb0611s.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( -9.9999999999999E07 ), new Decimal( 9.9999999999999E07 ) ).setNome( "Quantidade" ).setEditavel( false ).setLarguraTexto( 14 ) );
		sprCb0611s.adicionaColuna( new ColunaData().setNome( "Data" ).setLarguraTexto( 9 ).setEditavel( false ) );
		sprCb0611s.adicionaColuna( new ColunaHora().setNome( "Hora" ).setLarguraTexto( 5 ).setEditavel( false ) );
		// Hidden unit id. The movement handler reads it with getValorLong and reloads the Cb0611
		// from it.
		sprCb0611s.adicionaColuna( new ColunaInteger( true ).setNome( "cb0611id" ).setVisivel( false ) );
		sprCb0611s.setPermiteExclusao( false );
		sprCb0611s.setPermiteInclusao( false );
		sprCb0611s.configuraSpread();

		// Enables the print menu, which leads to executaImprimir and the SCV3030L1 dialog.
		super.getMenu().setMenuImprimirEnabled( true );

		super.setComponenteFocoInicial( pnlRomaneio );
		super.setComponenteFocoDefault( pnlRomaneio );

		super.setEntidadesObrigatorias( Ea01.class );

		// Explicit tab order through the header fields, stock radios, items grid and the six
		// workflow buttons. The billing fields and Cad. are left out.
		super.setFocusOrder( pnlRomaneio, txtCb06num, txtCb06data, nvgCb06docTipoPed, nvgCb06docNumPed, rdoNaoMovimentar, rdoReservar, rdoBaixar, sprCb061s, btnImportarUnidadesEstoque, btnImportarUnidadesArquivoTXT, btnMovimentarEstoque, btnEstornarEstoque, btnExcluirRomaneiosFaturados, btnExportarTXT );

		super.setExibeControleThread( true );
	}

	/**
	 * {@inheritDoc}<br>
	 */
	@Override
	protected void operarTela() {
		try {
			// Operation codes "i", "a" and "c" (insert, alter, consult) share one lockdown. The
			// number, status radios, order date, billing fields and lot date are never typed by
			// hand. Each code then adds its own setup below.
			if( super.getOperacao() == "i" || super.getOperacao() == "a" || super.getOperacao() == "c" ) {
				txtCb06num.setHabilitado( false );
				rdoCriado.setHabilitado( false );
				rdoEstoqueMovimentado.setHabilitado( false );
				rdoFaturado.setHabilitado( false );
				txtEa01dtEmisPed.setHabilitado( false );
				nvgCb06docTipoFat.setHabilitado( false );
				nvgCb06docNumFat.setHabilitado( false );
				txtEa01dtEmisFat.setHabilitado( false );
				txtEa10data.setHabilitado( false );

				// In consult, the action buttons are enabled unless the romaneio is billed, so a
				// billed record shows every button disabled.
				if( super.getOperacao() == "c" ) {
					if( !rdoFaturado.isSelected() ) {
						habilitarBotoes( true );
					} else {
						habilitarBotoes( false );
					}
				}

				// Insert starts from a clean state. Both grids are emptied, the date is set to now
				// and the status to Criado. The buttons stay disabled while inserting.
				if( super.getOperacao() == "i" ) {
					sprCb061s.apagarSpread();
					sprCb0611s.apagarSpread();

					txtCb06data.setValor( new Date() );
					rdoCriado.setSelected( true );
					habilitarBotoes( false );

					txtCb06data.requestFocus();
				}

				// Alter checks for status Criado. Any other status shows a message and calls
				// executeEsc, and the lines after that still run, locking the order fields and the
				// buttons.
				if( super.getOperacao() == "a" ) {
					if( !rdoCriado.isSelected() ) {
						Mensagem.exibirMensagem( "O romaneio só poderá ser alterado no status 0-Criado.", TipoMensagem.INFORMATION );
						getMenu().executeEsc();
					}
					// The order type and number stay locked in alter, so the order tied to the
					// romaneio cannot be swapped on this screen.
					nvgCb06docTipoPed.setHabilitado( false );
					nvgCb06docNumPed.setHabilitado( false );
					habilitarBotoes( false );

					txtCb06data.requestFocus();
				}
			}

			// The "b" operation only moves focus to the number field.
			if( super.getOperacao() == "b" ) {
				txtCb06num.requestFocus();
			}
		} catch( Exception e ) {
			// Any failure here is reported through TelaErro and not rethrown to the caller.
			TelaErro.trataErro( e, "Erro ao operar tela (inclusão/alteração/consulta)." );
		}
	}

	/**
	 * Habilita ou desabilita os botões de ação da tela.
	 *
	 * @param habilitar true ou false
	 */
	private void habilitarBotoes( boolean habilitar ) {
		// All seven buttons, Cad. included, switch together. The handlers still check the status
		// and stock radios themselves, so an enabled button can return without doing anything.
		btnCadPedido.setHabilitado( habilitar );
		btnImportarUnidadesEstoque.setHabilitado( habilitar );
		btnImportarUnidadesArquivoTXT.setHabilitado( habilitar );
		btnMovimentarEstoque.setHabilitado( habilitar );
		btnEstornarEstoque.setHabilitado( habilitar );
		btnExcluirRomaneiosFaturados.setHabilitado( habilitar );
		btnExportarTXT.setHabilitado( habilitar );
	}

	/**
	 * {@inheritDoc}<br>
	 */
	@Override
	protected boolean preExcluir() {
		// Status 1 (stock moved) blocks deletion outright. Statuses 0 and 2 go on to the
		// confirmation dialog.
		if( rdoEstoqueMovimentado.isSelected() ) {
			Mensagem.exibirMensagem( "O romaneio só poderá ser excluído no status 0-Criado ou 2-Faturado.", TipoMensagem.INFORMATION );
			return false;
		}
		// 1 = resposta "Não"
		if( Mensagem.exibirMensagem( "Confirma a exclusão do registro selecionado?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
			return false;
		}
		// Only a NO_OPTION answer cancels the deletion; any other value returned by the dialog
		// lets it proceed.
		return true;
	}

	/**
	 * {@inheritDoc}<br>
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is obtained here, not in initComponents. The parameter lookups in the stock
			// threads use this same instance later.
			ab01Dao = RootDAO.factory.getAb01DAO();
			// CAMPODOCQTDE in group CAS is required. When it is null, the user is told the
			// parameter is missing and the method returns false.
			campoDocQtde = ab01Dao.findOneDecimalByCcp( "CAMPODOCQTDE", "CAS" );
			if( campoDocQtde != null ) {
				return true;
			}
			Mensagem.exibirMensagem( "Parâmetro CAMPODOCQTDE não encontrado.", TipoMensagem.INFORMATION );
			return false;
		} catch( ValidacaoException e ) {
			// A ValidacaoException is shown as a warning and any other exception goes to TelaErro.
			// Both paths return false.
			Mensagem.exibirMensagem( e.getMessage(), TipoMensagem.WARNING );
			return false;
		} catch( Exception e ) {
			TelaErro.trataErro( e, "Erro ao efetuar validações da tarefa." );
			return false;
		}
	}

	/**
	 * {@inheritDoc}<br>
	 */
	@Override
	protected void exibirObjeto( EntidadeMultitec objeto ) {
		// Copies a loaded Cb06 onto the screen in this order: header fields, radios, the four
		// navigation controllers by id, lot data, then both grids.
		Cb06 cb = (Cb06)objeto;
		txtCb06num.setValor( cb.getCb06num() );
		txtCb06data.setValor( cb.getCb06data() );
		// cb06stat 0 selects Criado, 1 selects SCE Movim., and any other value selects Faturado.
		// comporObjeto writes back 0, 1 or 2 from the same radios.
		if( cb.getCb06stat().equals( 0 ) ) {
			rdoCriado.setSelected( true );
		} else if( cb.getCb06stat().equals( 1 ) ) {
			rdoEstoqueMovimentado.setSelected( true );
		} else {
			rdoFaturado.setSelected( true );
		}
		// cb06sce 0 selects no movement, 1 selects reserve, and any other value selects write-off.
		if( cb.getCb06sce().equals( 0 ) ) {
			rdoNaoMovimentar.setSelected( true );
		} else if( cb.getCb06sce().equals( 1 ) ) {
			rdoReservar.setSelected( true );
		} else {
			rdoBaixar.setSelected( true );
		}
		// Each controller is set by id. For a romaneio without a billing document, the null branch
		// clears the billing type and number fields.
		controleCb06docTipoPed.setObjetoIdTextFieldNavegacao( cb.getEa01ByCb06doc() == null ? null : cb.getEa01ByCb06doc().getAb15ByEa01tipo().getAb15id() );
		controleCb06docNumPed.setObjetoIdTextFieldNavegacao( cb.getEa01ByCb06doc() == null ? null : cb.getEa01ByCb06doc().getEa01id() );
		controleCb06docTipoFat.setObjetoIdTextFieldNavegacao( cb.getEa01ByCb06docfat() == null ? null : cb.getEa01ByCb06docfat().getAb15ByEa01tipo().getAb15id() );
		controleCb06docNumFat.setObjetoIdTextFieldNavegacao( cb.getEa01ByCb06docfat() == null ? null : cb.getEa01ByCb06docfat().getEa01id() );
		// Without an Ea10, both the lot label and the lot date are cleared.
		lblEa10lote.setText( cb.getEa10() == null ? null : cb.getEa10().getEa10lote() );
		txtEa10data.setValor( cb.getEa10() == null ? null : cb.getEa10().getEa10data() );
		sprCb061s.apagarSpread();
		int contador = 0;
		// The TreeSet orders items by the order line's ea011seq, so rows appear in sequence. Two
		// Cb061 with the same seq compare as equal, and only the first one added is kept.
		final TreeSet<Cb061> listaItens = new TreeSet<Cb061>( new Comparator<Cb061>() {
			@Override
			public int compare( Cb061 ea011Um, Cb061 ea011Dois ) {
				return ea011Um.getEa011().getEa011seq().compareTo( ea011Dois.getEa011().getEa011seq() );
			}
		} );
		listaItens.addAll( cb.getCb061s() );
		Ab50 ab50;
		for( Cb061 itemIterado : listaItens ) {
			// Null entries are skipped without advancing contador, so contador always equals the
			// index of the row just added.
			if( itemIterado == null ) {
				continue;
			}
			sprCb061s.addRow();
			sprCb061s.setValueAt( itemIterado.getEa011().getEa011seq(), contador, "Item" );
			ab50 = itemIterado.getEa011().getAb50();
			// MPS letter: 0 gives "M", 1 gives "P", and any other value gives "S".
			sprCb061s.setValueAt( ab50.getAb50mps().equals( Integer.valueOf( 0 ) ) ? "M" : ab50.getAb50mps().equals( Integer.valueOf( 1 ) ) ? "P" : "S", contador, "MPS" );
			sprCb061s.setValueAt( ab50.getAb50codigo(), contador, "Código" );
			sprCb061s.setValueAt( ab50.getAa50().getAa50na(), contador, "Descrição" );
			sprCb061s.setValueAt( ab50.getAb50umv(), contador, "UMV" );
			sprCb061s.setValueAt( itemIterado.getEa011().getEa011dtentrega(), contador, "Entrega" );
			// The quantity is read through campoDocQtde's int value, so this line needs
			// isTarefaValida to have set it. A null campoDocQtde here would throw.
			sprCb061s.setValueAt( itemIterado.getEa011().getValor( Integer.valueOf( campoDocQtde.intValue() ) ), contador, "Quantidade" );
			sprCb061s.setValueAt( itemIterado.getCb061qt(), contador, "Qtde do Romaneio" );
			sprCb061s.setValueAt( itemIterado.getEa011(), contador, "ea011" );
			sprCb061s.setValueAt( itemIterado, contador, "instancia" );
			// Available stock is the sum of current Bc03 balances for the item, with null as the
			// second filter. This runs one query per row.
			Decimal somaSaldoAtual = bc03Dao.findSomaSaldoAtualByItem( ab50.getAb50id(), null );
			sprCb061s.setValueAt( somaSaldoAtual, contador, "Qtde SCE Disp." );
			contador++;
		}
		// Units rows alternate between white and cyan whenever the item sequence changes.
		final Color corBranca = new Color( 255, 255, 255 );
		final Color corCiano = new Color( 204, 255, 255 );
		// Alterna a cor das linhas a cada mudança de item
		Color corAtual = corBranca;
		sprCb0611s.apagarSpread();
		ListResultSet lrs = cb0611Dao.findUnidadesByIdRomaneio( cb.getCb06id() );
		if( lrs != null && lrs.size() > 0 ) {
			// Starting at 1 keeps the first rows white when they belong to item 1. Seqs 1, 1, 2,
			// 3, 3 give white, white, cyan, white, white; if the first seq were 2, the first row
			// would already be cyan. Colors follow the row order returned by
			// findUnidadesByIdRomaneio.
			Integer ea011seqAnterior = 1;
			Integer ea011seqAtual;
			for( int i = 0; i < lrs.size(); i++ ) {
				sprCb0611s.addRow();
				ea011seqAtual = lrs.getInteger( i, "ea011seq" );
				sprCb0611s.setValueAt( ea011seqAtual, i, "Item" );
				sprCb0611s.setValueAt( lrs.getString( i, "ab54codigo" ), i, "Status" );
				sprCb0611s.setValueAt( lrs.getString( i, "ab19codigo" ), i, "Local" );
				sprCb0611s.setValueAt( lrs.getString( i, "cb0611lote" ), i, "Lote" );
				sprCb0611s.setValueAt( lrs.getString( i, "cb0611serie" ), i, "Série" );
				sprCb0611s.setValueAt( lrs.getDecimal( i, "cb0611qt" ), i, "Quantidade" );
				sprCb0611s.setValueAt( lrs.getDate( i, "cb0611data" ), i, "Data" );
				sprCb0611s.setValueAt( lrs.getTime( i, "cb0611hora" ), i, "Hora" );
				sprCb0611s.setValueAt( lrs.getLong( i, "cb0611id" ), i, "cb0611id" );
				if( ea011seqAnterior.equals( ea011seqAtual ) == false ) {
					if( corAtual.equals( corBranca ) ) {
						corAtual = corCiano;
					} else {
						corAtual = corBranca;
					}
				}
				sprCb0611s.setRowColor( i, corAtual, null );
				ea011seqAnterior = ea011seqAtual;
			}
		}
		// txtNivel comes from the superclass. comporObjeto reads it back into cb06nv.
		txtNivel.setValor( cb.getCb06nv() );
	}

	/**
	 * {@inheritDoc}<br>
	 */
	@Override
	protected void comporObjeto( EntidadeMultitec objeto ) throws ThreadCanceladaException {
		// Fills the Cb06 from the screen. The order is the navigation controller's current object,
		// and the billing document is the billing controller's object, which may be null.
		Cb06 cb = (Cb06)objeto;
		cb.setEa01ByCb06doc( (Ea01)controleCb06docNumPed.getObjeto() );
		Integer cb06num;
		// Insert calls ea01Dao.lock() before findNextNumRomaneio, so the new number is read after
		// the lock is taken. Other operations keep the number already shown.
		if( super.getOperacao() == "i" ) {
			ea01Dao.lock();
			cb06num = cb06Dao.findNextNumRomaneio();
		} else {
			cb06num = txtCb06num.getValorInteger();
		}
		cb.setCb06num( cb06num );
		cb.setCb06data( txtCb06data.getValorDate() );
		// Writes back the same mapping exibirObjeto reads: status 0, 1 or 2 and stock mode 0, 1 or
		// 2, chosen by whichever radio is selected.
		cb.setCb06stat( rdoCriado.isSelected() ? 0 : rdoEstoqueMovimentado.isSelected() ? 1 : 2 );
		cb.setCb06sce( rdoNaoMovimentar.isSelected() ? 0 : rdoReservar.isSelected() ? 1 : 2 );
		cb.setEa01ByCb06docfat( (Ea01)controleCb06docNumFat.getObjeto() );
		// cb061s is emptied and rebuilt from the grid in row order. A row with a Cb061 in
		// "Instancia" reuses that instance with its line and quantity refreshed; a row without
		// one, such as every row filled by the order lookup, gets a new Cb061.
		if( cb.getCb061s() != null ) {
			cb.getCb061s().clear();
		}
		Cb061 cb061;
		for( int i = 0; i < sprCb061s.getRowCount(); i++ ) {
			// Checked on every row. Cancelling the running thread aborts the save with
			// ThreadCanceladaException, which this method declares.
			if( isCancelado() ) {
				throw new ThreadCanceladaException();
			}
			cb061 = (Cb061)sprCb061s.getValueAt( i, "Instancia" );
			if( cb061 == null ) {
				cb061 = new Cb061();
			}
			cb061.setEa011( (Ea011)sprCb061s.getValueAt( i, "ea011" ) );
			cb061.setCb061qt( sprCb061s.getValorDecimal( i, "Qtde do Romaneio" ) );
			cb.addToCb061s( cb061 );
		}
		// Sets the centralizing company from the system variables, plus the last-change date and
		// the level field, after the items are in place.
		cb.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora( cb.getNomeEmpCentralizadora() ) );
		cb.setCb06du( getDataUsrUltimaAlteracao() );
		cb.setCb06nv( txtNivel.getValorInteger() );
	}

	private void nvgCb06docTipoPedFocusLost( FocusEvent e ) {
		try {
			// Clears the order on every focus loss, even when the type text did not change.
			controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao sair foco do tipo de documento para pedido." );
		}
	}

	private void nvgCb06docNumPedFocusLost( FocusEvent e ) {
		// Runs in every operation. It first asks whether the chosen order already has an unbilled
		// romaneio, passing a null id when no order is selected.
		Cb06 cb06 = cb06Dao.findByIdPedidoAndRomaneioNaoFaturado( controleCb06docNumPed.getObjeto() != null ? controleCb06docNumPed.getObjeto().getValorId() : null);
		String lote;
		if( cb06 != null ) {
			// The lot line is added to the message only when that romaneio has an Ea10.
			lote = cb06.getEa10() != null ? "\nLote: " + cb06.getEa10().getEa10lote() + "." : "";
			Mensagem.exibirMensagem( "Este pedido está vinculado ao romaneio " + cb06.getCb06num() + " que ainda não foi faturado." + lote, TipoMensagem.INFORMATION );
			Cb06 cb = cb06;
			// Switches the screen to the existing romaneio: setEstado(0), make it the current
			// record, then show it. Whatever was being typed is dropped, and the return skips the
			// insert path.
			setEstado( 0 );
			super.setRegistro( cb );
			exibirRegistro();
			return;
		} else if( super.getOperacao() == "i" ) {
			// The grid is cleared before validation, so a rejected order leaves it empty.
			sprCb061s.apagarSpread();
			if( controleCb06docNumPed.getObjeto() != null ) {
				Ea01 pedido = (Ea01)controleCb06docNumPed.getObjeto();
				// Valida documento
				if( pedido.getEa01cancdata() != null ) {
					Mensagem.exibirMensagem( "O pedido não pode estar cancelado para fazer o romaneio.", TipoMensagem.INFORMATION );
					controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
					nvgCb06docNumPed.requestFocus();
					return;
				}
				if( pedido.getEa01aprovdata() == null ) {
					Mensagem.exibirMensagem( "O pedido deve estar aprovado para fazer o romaneio.", TipoMensagem.INFORMATION );
					controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
					nvgCb06docNumPed.requestFocus();
					return;
				}
				if( pedido.getEa01atreldata() != null ) {
					Mensagem.exibirMensagem( "O pedido não pode estar atrelado para fazer o romaneio.", TipoMensagem.INFORMATION );
					controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
					nvgCb06docNumPed.requestFocus();
					return;
				}
				if( pedido.getEa01dtdesbloq() == null ) {
					Mensagem.exibirMensagem( "O pedido não pode estar bloqueado para fazer o romaneio.", TipoMensagem.INFORMATION );
					controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
					nvgCb06docNumPed.requestFocus();
					return;
				}
				// A pedatend value of 2 means the order is fully attended, and such an order is
				// rejected.
				if( pedido.getEa01pedatend().compareTo( Integer.valueOf( 2 ) ) == 0 ) {
					Mensagem.exibirMensagem( "O pedido não pode estar totalmente atendido para fazer o romaneio.", TipoMensagem.INFORMATION );
					controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
					nvgCb06docNumPed.requestFocus();
					return;
				}
				if( pedido == null || pedido.getEa011s() == null || pedido.getEa011s().size() <= 0 ) {
					return;
				}
				Ab50 ab50;
				int linha = 0;
				// Lines are sorted by ea011seq. Lines that share a seq collapse to the first one,
				// as in exibirObjeto.
				TreeSet<Ea011> ea011s = new TreeSet<Ea011>( new Comparator<Ea011>() {
					@Override
					public int compare( Ea011 ea011Um, Ea011 ea011Dois ) {
						return ea011Um.getEa011seq().compareTo( ea011Dois.getEa011seq() );
					}
				} );
				ea011s.addAll( pedido.getEa011s() );
				for( Ea011 itemIterado : ea011s ) {
					// A line with any Ea0114 detail rejects the whole order. The grid is cleared
					// even for rows already added for earlier lines.
					if( itemIterado.getEa0114s() != null && itemIterado.getEa0114s().size() > 0 ) {
						Mensagem.exibirMensagem( "O pedido não pode ter detalhamento para fazer o romaneio.", TipoMensagem.INFORMATION );
						sprCb061s.apagarSpread();
						controleCb06docNumPed.setObjetoIdTextFieldNavegacao( null );
						nvgCb06docNumPed.requestFocus();
						return;
					}
					sprCb061s.addRow();
					sprCb061s.setValueAt( itemIterado.getEa011seq(), linha, "Item" );
					ab50 = itemIterado.getAb50();
					sprCb061s.setValueAt( ab50.getAb50mps().equals( Integer.valueOf( 0 ) ) ? "M" : ab50.getAb50mps().equals( Integer.valueOf( 1 ) ) ? "P" : "S", linha, "MPS" );
					sprCb061s.setValueAt( ab50.getAb50codigo(), linha, "Código" );
					sprCb061s.setValueAt( ab50.getAa50().getAa50na(), linha, "Descrição" );
					sprCb061s.setValueAt( ab50.getAb50umv(), linha, "UMV" );
					sprCb061s.setValueAt( itemIterado.getEa011dtentrega(), linha, "Entrega" );
					sprCb061s.setValueAt( itemIterado.getValor( Integer.valueOf( campoDocQtde.intValue() ) ), linha, "Quantidade" );
					// Qtde do Romaneio starts at 0. "Instancia" is left empty, so comporObjeto
					// creates a new Cb061 for each of these rows.
					sprCb061s.setValueAt( new Decimal( 0 ), linha, "Qtde do Romaneio" );
					sprCb061s.setValueAt( itemIterado, linha, "ea011" );
					Decimal somaSaldoAtual = bc03Dao.findSomaSaldoAtualByItem( ab50.getAb50id(), null );
					sprCb061s.setValueAt( somaSaldoAtual, linha, "Qtde SCE Disp." );
					linha++;
				}
			}
		}
	}

	private void btnCadPedidoActionPerformed( ActionEvent e ) {
		try {
			// Reads the selected order's id and hands it to SCV3001 through the static field
			// idDocSendoVisualizado before opening that screen with this window as parent. With no
			// order selected, getObjeto() returns null and the call on it fails.
			Long idDoc = controleCb06docNumPed.getObjeto().getValorId();
			if( idDoc != null ) {
				SCV3001.idDocSendoVisualizado = idDoc;
				SCV3001 scv3001 = new sam.cliente.swing.tarefas.scv.SCV3001( this );
				scv3001.setVisible( true );
			}
		} catch( MultitecRuntimeException e2 ) {
			// A MultitecRuntimeException ends the action silently. Other exceptions go to
			// TelaErro.
			return;
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao visualizar pedido." );
		}
	}

	private void btnImportarUnidadesEstoqueActionPerformed( ActionEvent e ) {
		try {
			// Importing units is allowed only in status Criado. Otherwise the click does nothing.
			if( rdoCriado.isSelected() == false ) {
				return;
			}
			Cb06 cb06 = (Cb06)super.getRegistro();
			// The dialog receives the current record. After it closes, executaAtualizar reloads
			// the screen and the buttons are enabled.
			SCV3030P1 scv3030P1 = new sam.cliente.swing.tarefas.scv.SCV3030P1( this, cb06 );
			scv3030P1.setVisible( true );
			super.executaAtualizar();
			habilitarBotoes( true );
		} catch( DialogNotValidException e2 ) {
			// A DialogNotValidException returns without refreshing the screen or changing the
			// buttons.
			return;
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao importar unidades do estoque." );
		}
	}

	private void btnImportarUnidadesArquivoTXTActionPerformed( ActionEvent e ) {
		try {
			// Same flow as the stock import, using SCV3030P2, and it also requires status Criado.
			if( rdoCriado.isSelected() == false ) {
				return;
			}
			Cb06 cb06 = (Cb06)super.getRegistro();
			SCV3030P2 scv3030P2 = new sam.cliente.swing.tarefas.scv.SCV3030P2( this, cb06 );
			scv3030P2.setVisible( true );
			super.executaAtualizar();
			habilitarBotoes( true );
		} catch( DialogNotValidException e2 ) {
			return;
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao importar unidades dos itens." );
		}
	}

	private void btnMovimentarEstoqueActionPerformed( ActionEvent e ) {
		try {
			// Moving stock requires status Criado, a stock mode other than no movement, and a
			// confirmation. Any of these failing returns quietly.
			if( rdoCriado.isSelected() == false ) {
				return;
			}
			if( rdoNaoMovimentar.isSelected() ) {
				return;
			}
			if( Mensagem.exibirMensagem( "Confirma a execução do processo?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
				return;
			}
			// The record is captured as final so the background thread can pass it to the BO.
			final Cb06 cb06 = (Cb06)super.getRegistro();
			// All lookups and validations run inside execucao, so a missing parameter or record
			// aborts before any BO call changes stock.
			MultitecSwingThread thread = new MultitecSwingThread( "Aguarde... Efetuando a Movimentação do Estoque", true ) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV3030BO scv3030BO = ProcessoMultitec.factory.getSCV3030BO();
					// The BO is given this thread's control object, so the BO call runs under the
					// same control as execucao.
					scv3030BO.setControleThread( getControleThread() );

					// Busca tipo de documento pelo parâmetro e valida
					String ab01stringscvCodigoTpDocRoma = ab01Dao.findOneStringByCcp( "ROMTIPODOC", "SCV" );
					if( ab01stringscvCodigoTpDocRoma == null ) {
						throw new ValidacaoException( "Parâmetro ROMTIPODOC - SCV não encontrado." );
					}
					Ab15 ab15IdTpDocRoma = ab15Dao.findByUniqueKey( ab01stringscvCodigoTpDocRoma );
					if( ab15IdTpDocRoma == null ) {
						throw new ValidacaoException( "Tipo de documento informado no parâmetro ROMTIPODOC - SCV não encontrado." );
					}

					// Localiza datas para movimentação de estoque
					Date dataLancamento[] = bc02Bo.confirmarDataLancamento( txtCb06data.getValorDate() );

					// Pega objetos
					Ea01 ea01ByCb06doc = (Ea01)controleCb06docNumPed.getObjeto();
					if( ea01ByCb06doc == null ) {
						throw new ValidacaoException( "Pedido não encontrado." );
					}
					Ab18 ab18 = ea01ByCb06doc.getAb18();
					if( ab18 == null ) {
						throw new ValidacaoException( "PCD do pedido não encontrado." );
					}

					// -------------------------------------------------------------------
					// RESERVAR
					// -------------------------------------------------------------------
					if( rdoReservar.isSelected() ) {

						Ab59 ab59IdCodMovReservar = null;
						Ab59 ab59IdCodMovEntradaReservar = null;
						Ab54 ab54IdReservar = null;

						// When the order's Ab18 has no exit code, all three values come from the
						// SCV parameters ROMRESSAI, ROMRESENT and ROMRESSTAT. Otherwise all three
						// come from Ab18, and only the entry code and status need a null check.
						// Exit codes are validated with flag 1 and entry codes with flag 0.
						if( ab18.getAb59ByAb18codmovs() == null ) {
							// Busca código de movimentação pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovReservar = ab01Dao.findOneStringByCcp( "ROMRESSAI", "SCV" );
							if( ab01stringscvCodMovReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESSAI - SCV não encontrado." );
							}
							ab59IdCodMovReservar = ab59Dao.findByUniqueKey( ab01stringscvCodMovReservar );
							ab59Bo.validarCodigoMovimentacao( ab59IdCodMovReservar, 1 );

							// Busca código de movimentação de entrada pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovEntradaReservar = ab01Dao.findOneStringByCcp( "ROMRESENT", "SCV" );
							if( ab01stringscvCodMovEntradaReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESENT - SCV não encontrado." );
							}
							ab59IdCodMovEntradaReservar = ab59Dao.findByUniqueKey( ab01stringscvCodMovEntradaReservar );
							ab59Bo.validarCodigoMovimentacao( ab59IdCodMovEntradaReservar, 0 );

							// Busca status de entrada de reserva pelo parâmetro, valida e busca objeto
							String ab01stringscvStatusReservar = ab01Dao.findOneStringByCcp( "ROMRESSTAT", "SCV" );
							if( ab01stringscvStatusReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESSTAT - SCV não encontrado." );
							}
							ab54IdReservar = ab54Dao.findByUniqueKey( ab01stringscvStatusReservar );
							if( ab54IdReservar == null ) {
								throw new ValidacaoException( "Status informado no parâmetro ROMRESSTAT - SCV não encontrado." );
							}
						} else {
							ab59IdCodMovReservar = ab18.getAb59ByAb18codmovs();
							ab59IdCodMovEntradaReservar = ab18.getAb59ByAb18codmove();
							if( ab59IdCodMovEntradaReservar == null ) {
								throw new ValidacaoException( "Código de movimentação de entrada para reserva não encontrado no PCD do pedido." );
							}
							ab54IdReservar = ab18.getAb54ByAb18state();
							if( ab54IdReservar == null ) {
								throw new ValidacaoException( "Status na entrada para reserva não encontrado no PCD do pedido." );
							}
						}

						// Every key used in setValueAt below must appear in this column list, and
						// the BO reads the rows by these names.
						MultiMap movimentacoes = new MultiMap( "dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, bc02numDoc3Entrada, bc02ent3Entrada, quantidade" );

						// linha is separate from i because units whose Cb0611 no longer loads are
						// skipped. If grid rows 0, 1 and 2 exist and row 1 is missing, movement
						// rows 0 and 1 are filled from grid rows 0 and 2.
						int linha = 0;
						for( int i = 0; i < sprCb0611s.getRowCount(); i++ ) {
							if( isCancelado() ) {
								throw new ThreadCanceladaException();
							}
							super.setMensagem( "Lendo item " + sprCb0611s.getValorInteger( i, "Item" ) + " para reservar o estoque" );
							Cb0611 cb0611 = cb0611Dao.get( sprCb0611s.getValorLong( i, "cb0611id" ), false );
							if( cb0611 != null ) {
								Long ab50id = cb0611Dao.findIdAb50ById( cb0611.getCb0611id() );
								Ab50 ab50 = ab50Dao.get( ab50id, false );
								if( ab50 == null ) {
									throw new ValidacaoException( "Item não encontrado." );
								}
								movimentacoes.addRow();
								// This branch indexes the date array by mps directly: mps 0 uses
								// entry 0, mps 1 uses entry 1, and mps 2 uses entry 2.
								movimentacoes.setValueAt( dataLancamento[ab50.getAb50mps()], linha, "dataLancamento" );
								movimentacoes.setValueAt( ab50, linha, "bc02Item" );
								movimentacoes.setValueAt( txtCb06data.getValorDate(), linha, "dataEmissao" );
								movimentacoes.setValueAt( ab15IdTpDocRoma == null ? null : ab15IdTpDocRoma.getAb15id(), linha, "bc02tipoDoc" );
								movimentacoes.setValueAt( txtCb06num.getValorInteger(), linha, "bc02numDoc" );
								movimentacoes.setValueAt( ea01ByCb06doc.getAb80ByEa01ent() == null ? null : ea01ByCb06doc.getAb80ByEa01ent().getAb80id(), linha, "bc02ent" );
								movimentacoes.setValueAt( "0", linha, "bc02ecfserie" );
								movimentacoes.setValueAt( null, linha, "bc02cc" );
								movimentacoes.setValueAt( null, linha, "bc02un" );
								movimentacoes.setValueAt( null, linha, "bc02tipoped" );
								movimentacoes.setValueAt( new Integer( 0 ), linha, "bc02numped" );
								movimentacoes.setValueAt( ab59IdCodMovReservar.getAb59id(), linha, "bc02CodMovSaida" );
								// The exit side uses the unit's current status and location. The
								// entry side uses the same location, lot and series but the
								// reservation status, so each row is a transfer between statuses
								// at the same place.
								movimentacoes.setValueAt( cb0611.getAb54() == null ? null : cb0611.getAb54().getAb54id(), linha, "bc02statSaida" );
								movimentacoes.setValueAt( cb0611.getAb19() == null ? null : cb0611.getAb19().getAb19id(), linha, "bc02LocalSaida" );
								movimentacoes.setValueAt( cb0611.getCb0611lote(), linha, "bc02loteSaida" );
								movimentacoes.setValueAt( cb0611.getCb0611serie(), linha, "bc02serieSaida" );
								movimentacoes.setValueAt( null, linha, "bc02tipoDoc3Saida" );
								movimentacoes.setValueAt( 0, linha, "bc02numDoc3Saida" );
								movimentacoes.setValueAt( null, linha, "bc02ent3Saida" );
								movimentacoes.setValueAt( ab59IdCodMovEntradaReservar.getAb59id(), linha, "bc02CodMovEntrada" );
								movimentacoes.setValueAt( ab54IdReservar == null ? null : ab54IdReservar.getAb54id(), linha, "bc02statEntrada" );
								movimentacoes.setValueAt( cb0611.getAb19() == null ? null : cb0611.getAb19().getAb19id(), linha, "bc02LocalEntrada" );
								movimentacoes.setValueAt( cb0611.getCb0611lote(), linha, "bc02loteEntrada" );
								movimentacoes.setValueAt( cb0611.getCb0611serie(), linha, "bc02serieEntrada" );
								movimentacoes.setValueAt( null, linha, "bc02tipoDoc3Entrada" );
								movimentacoes.setValueAt( 0, linha, "bc02numDoc3Entrada" );
								movimentacoes.setValueAt( null, linha, "bc02ent3Entrada" );
								// The quantity sent is the unit quantity times the item's
								// ab50fcvu. For example, 4 units with fcvu 12 send 48.
								movimentacoes.setValueAt( cb0611.getCb0611qt().multiply( ab50.getAb50fcvu() ), linha, "quantidade" );
								linha++;
							}
						}
						// All rows go to the BO in one call, together with the dates and the
						// romaneio.
						scv3030BO.transferirEstoque( movimentacoes, dataLancamento, cb06 );
						// -------------------------------------------------------------------
						// BAIXAR
						// -------------------------------------------------------------------
					} else {
						Ab59 ab59IdBx = null;
						// The write-off code comes from Ab18's codmovb when set. Otherwise it
						// comes from parameter ROMBXSAI, validated with flag 1.
						if( ab18.getAb59ByAb18codmovb() == null ) {
							// Busca código de movimentação pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovBXSAI = ab01Dao.findOneStringByCcp( "ROMBXSAI", "SCV" );
							if( ab01stringscvCodMovBXSAI == null ) {
								throw new ValidacaoException( "Parâmetro ROMBXSAI - SCV não encontrado." );
							}
							ab59IdBx = ab59Dao.findByUniqueKey( ab01stringscvCodMovBXSAI );
							ab59Bo.validarCodigoMovimentacao( ab59IdBx, 1 );
						} else {
							ab59IdBx = ab18.getAb59ByAb18codmovb();
						}

						// Busca centro de custo pelo parâmetro e busca objeto
						String ab01stringscvCodCC = ab01Dao.findOneStringByCcp( "ROMBXCC", "SCV" );
						Ab20 ab20IdRomCC = ab20Dao.findByUniqueKey( ab01stringscvCodCC );

						MultiMap movimentacoes = new MultiMap( "dataLancamento, bc02Item, dataEmissao, bc02ecfserie, bc02cc, bc02tipoped, bc02numped, bc02un, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDocSaida, bc02numDocSaida, bc02entSaida, bc02tipoDoc3, bc02numDoc3, bc02ent3, quantidade" );

						int linha = 0;
						for( int i = 0; i < sprCb0611s.getRowCount(); i++ ) {
							if( isCancelado() ) {
								throw new ThreadCanceladaException();
							}
							super.setMensagem( "Lendo item " + sprCb0611s.getValorInteger( i, "Item" ) + " para baixar o estoque" );
							Cb0611 cb0611 = cb0611Dao.get( sprCb0611s.getValorLong( i, "cb0611id" ), false );
							if( cb0611 != null ) {
								Long ab50id = cb0611Dao.findIdAb50ById( cb0611.getCb0611id() );
								Ab50 ab50 = ab50Dao.get( ab50id, false );
								if( ab50 == null ) {
									throw new ValidacaoException( "Item não encontrado." );
								}
								movimentacoes.addRow();
								// The write-off branch uses date entry 0 for mps 0 and entry 1 for
								// any other mps.
								movimentacoes.setValueAt( ab50.getAb50mps().equals( Integer.valueOf( 0 ) ) ? dataLancamento[0] : dataLancamento[1], linha, "dataLancamento" );
								movimentacoes.setValueAt( ab50, linha, "bc02Item" );
								movimentacoes.setValueAt( txtCb06data.getValorDate(), linha, "dataEmissao" );
								movimentacoes.setValueAt( "0", linha, "bc02ecfserie" );
								movimentacoes.setValueAt( ab20IdRomCC == null ? null : ab20IdRomCC.getAb20id(), linha, "bc02cc" );
								movimentacoes.setValueAt( null, linha, "bc02tipoped" );
								movimentacoes.setValueAt( 0, linha, "bc02numped" );
								movimentacoes.setValueAt( null, linha, "bc02un" );
								movimentacoes.setValueAt( ab59IdBx == null ? null : ab59IdBx.getAb59id(), linha, "bc02CodMovSaida" );
								movimentacoes.setValueAt( cb0611.getAb54() == null ? null : cb0611.getAb54().getAb54id(), linha, "bc02statSaida" );
								movimentacoes.setValueAt( cb0611.getAb19() == null ? null : cb0611.getAb19().getAb19id(), linha, "bc02LocalSaida" );
								movimentacoes.setValueAt( cb0611.getCb0611lote(), linha, "bc02loteSaida" );
								movimentacoes.setValueAt( cb0611.getCb0611serie(), linha, "bc02serieSaida" );
								movimentacoes.setValueAt( ab15IdTpDocRoma == null ? null : ab15IdTpDocRoma.getAb15id(), linha, "bc02tipoDocSaida" );
								movimentacoes.setValueAt( txtCb06num.getValorInteger(), linha, "bc02numDocSaida" );
								movimentacoes.setValueAt( ea01ByCb06doc.getAb80ByEa01ent().getAb80id(), linha, "bc02entSaida" );
								movimentacoes.setValueAt( null, linha, "bc02tipoDoc3" );
								movimentacoes.setValueAt( 0, linha, "bc02numDoc3" );
								movimentacoes.setValueAt( null, linha, "bc02ent3" );
								movimentacoes.setValueAt( cb0611.getCb0611qt().multiply( ab50.getAb50fcvu() ), linha, "quantidade" );
								linha++;
							}
						}
						// The write-off rows go to baixarEstoque in one call, instead of
						// transferirEstoque.
						scv3030BO.baixarEstoque( movimentacoes, dataLancamento, cb06 );
					}
					return true;
				}
			};
			// A true result from iniciaExecucao shows success, reloads the record and enables the
			// buttons. Otherwise the screen is left as it was.
			if( thread.iniciaExecucao() ) {
				Mensagem.exibirMensagem( "Processo realizado com sucesso!" );
				super.executaAtualizar();
				habilitarBotoes( true );
			}
		} catch( ValidacaoException x ) {
			// A ValidacaoException that reaches here is shown as a warning. Any other exception
			// goes to TelaErro.
			Mensagem.exibirMensagem( x.getMessage(), TipoMensagem.WARNING );
		} catch( Exception x ) {
			TelaErro.trataErro( x, "Erro ao movimentar o estoque." );
		}
	}

	private void btnEstornarEstoqueActionPerformed( ActionEvent e ) {
		try {
			// Reversal is allowed only in status 1 (stock moved) with a stock mode other than no
			// movement, and only after confirmation.
			if( rdoEstoqueMovimentado.isSelected() == false ) {
				return;
			}
			if( rdoNaoMovimentar.isSelected() ) {
				return;
			}
			if( Mensagem.exibirMensagem( "Confirma a execução do processo?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
				return;
			}
			final Cb06 cb06 = (Cb06)super.getRegistro();
			// The reversal works from the saved record, so it needs one to exist.
			if( cb06 == null ) {
				throw new ValidacaoException( "Romaneio não encontrado." );
			}
			MultitecSwingThread thread = new MultitecSwingThread( "Aguarde... Efetuando o Estorno da Movimentação do Estoque", true ) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV3030BO scv3030BO = ProcessoMultitec.factory.getSCV3030BO();
					scv3030BO.setControleThread( getControleThread() );

					// Busca tipo de documento pelo parâmetro e valida

					String ab01stringscvCodigoTpDocRoma = ab01Dao.findOneStringByCcp( "ROMTIPODOC", "SCV" );
					if( ab01stringscvCodigoTpDocRoma == null ) {
						throw new ValidacaoException( "Parâmetro ROMTIPODOC - SCV não encontrado." );
					}
					Ab15 ab15IdTpDocRoma = ab15Dao.findByUniqueKey( ab01stringscvCodigoTpDocRoma );
					if( ab15IdTpDocRoma == null ) {
						throw new ValidacaoException( "Tipo de documento informado no parâmetro ROMTIPODOC - SCV não encontrado." );
					}

					// Pega objetos
					Ea01 ea01ByCb06doc = cb06.getEa01ByCb06doc();
					if( ea01ByCb06doc == null ) {
						throw new ValidacaoException( "Pedido não encontrado no romaneio." );
					}
					Ab18 ab18 = ea01ByCb06doc.getAb18();
					if( ab18 == null ) {
						throw new ValidacaoException( "PCD não encontrado no pedido." );
					}

					// Localiza datas para movimentação de estoque
					Date dataLancamento[] = bc02Bo.confirmarDataLancamento( txtCb06data.getValorDate() );
					// -------------------------------------------------------------------
					// RESERVAR ESTOQUE
					// -------------------------------------------------------------------
					if( rdoReservar.isSelected() ) {

						Ab59 ab59IdCodMovReservar = null;
						Ab59 ab59IdCodMovEntradaReservar = null;
						Ab54 ab54IdReservar = null;
						// Reversing a reservation also needs a reversal status. It comes from
						// ROMSTATER, or from Ab18's stater when the PCD supplies the exit code.
						Ab54 ab54IdEstornoReservar = null;

						if( ab18.getAb59ByAb18codmovs() == null ) {
							// Busca código de movimentação pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovReservar = ab01Dao.findOneStringByCcp( "ROMRESSAI", "SCV" );
							if( ab01stringscvCodMovReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESSAI - SCV não encontrado." );
							}
							ab59IdCodMovReservar = ab59Dao.findByUniqueKey( ab01stringscvCodMovReservar );
							ab59Bo.validarCodigoMovimentacao( ab59IdCodMovReservar, 1 );

							// Busca código de movimentação de entrada pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovEntradaReservar = ab01Dao.findOneStringByCcp( "ROMRESENT", "SCV" );
							if( ab01stringscvCodMovEntradaReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESENT - SCV não encontrado." );
							}
							ab59IdCodMovEntradaReservar = ab59Dao.findByUniqueKey( ab01stringscvCodMovEntradaReservar );
							ab59Bo.validarCodigoMovimentacao( ab59IdCodMovEntradaReservar, 0 );

							// Busca status de entrada de reserva pelo parâmetro, valida e busca objeto
							String ab01stringscvStatusReservar = ab01Dao.findOneStringByCcp( "ROMRESSTAT", "SCV" );
							if( ab01stringscvStatusReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMRESSTAT - SCV não encontrado." );
							}
							ab54IdReservar = ab54Dao.findByUniqueKey( ab01stringscvStatusReservar );
							if( ab54IdReservar == null ) {
								throw new ValidacaoException( "Status informado no parâmetro ROMRESSTAT - SCV não encontrado." );
							}

							// Busca status de estorno de reserva pelo parâmetro, valida e busca objeto
							String ab01stringscvStatusEstornoReservar = ab01Dao.findOneStringByCcp( "ROMSTATER", "SCV" );
							if( ab01stringscvStatusEstornoReservar == null ) {
								throw new ValidacaoException( "Parâmetro ROMSTATER - SCV não encontrado." );
							}
							ab54IdEstornoReservar = ab54Dao.findByUniqueKey( ab01stringscvStatusEstornoReservar );
							if( ab54IdEstornoReservar == null ) {
								throw new ValidacaoException( "Status informado no parâmetro ROMSTATER - SCV não encontrado." );
							}
						} else {
							// Pega da configuração do PCD do pedido
							ab59IdCodMovReservar = ab18.getAb59ByAb18codmovs();
							ab59IdCodMovEntradaReservar = ab18.getAb59ByAb18codmove();
							if( ab59IdCodMovEntradaReservar == null ) {
								throw new ValidacaoException( "Código de movimentação de entrada para reserva não encontrado no PCD do pedido." );
							}
							ab54IdReservar = ab18.getAb54ByAb18state();
							if( ab54IdReservar == null ) {
								throw new ValidacaoException( "Status na entrada para reserva não encontrado no PCD do pedido." );
							}
							ab54IdEstornoReservar = ab18.getAb54ByAb18stater();
							if( ab54IdEstornoReservar == null ) {
								throw new ValidacaoException( "Status na entrada para estorno da reserva não encontrado no PCD do pedido." );
							}
						}

						// No grid rows are built for the reversal. The BO receives the romaneio,
						// the order, the date and the resolved codes and statuses, and works from
						// those.
						scv3030BO.estornarTransferirEstoque( dataLancamento, cb06, ea01ByCb06doc, txtCb06data.getValorDate(), ab59IdCodMovEntradaReservar, ab54IdReservar, ab15IdTpDocRoma, ab59IdCodMovReservar, ab54IdEstornoReservar );
						// -------------------------------------------------------------------
						// BAIXAR ESTOQUE
						// -------------------------------------------------------------------
					} else {
						Ab59 ab59IdBx = null;
						Ab59 ab59IdCodMovEstornarBx = null;
						// Reversing a write-off needs the write-off code and a reversal code. Both
						// come from ROMBXSAI (flag 1) and ROMBXEB (flag 0), or both from Ab18.
						if( ab18.getAb59ByAb18codmovb() == null ) {
							// Busca código de movimentação pelo parâmetro, valida e busca objeto
							String ab01stringscvCodMovBXSAI = ab01Dao.findOneStringByCcp( "ROMBXSAI", "SCV" );
							if( ab01stringscvCodMovBXSAI == null ) {
								throw new ValidacaoException( "Parâmetro ROMBXSAI - SCV não encontrado." );
							}
							ab59IdBx = ab59Dao.findByUniqueKey( ab01stringscvCodMovBXSAI );
							ab59Bo.validarCodigoMovimentacao( ab59IdBx, 1 );

							// Busca código de movimentação para estornar a baixa no parâmetro, valida e busca objeto
							String ab01stringscvCodMovEstornarBx = ab01Dao.findOneStringByCcp( "ROMBXEB", "SCV" );
							if( ab01stringscvCodMovEstornarBx == null ) {
								throw new ValidacaoException( "Parâmetro ROMBXEB - SCV não encontrado." );
							}
							ab59IdCodMovEstornarBx = ab59Dao.findByUniqueKey( ab01stringscvCodMovEstornarBx );
							ab59Bo.validarCodigoMovimentacao( ab59IdCodMovEstornarBx, 0 );
						} else {
							// Pega da configuração do PCD do pedido
							ab59IdBx = ab18.getAb59ByAb18codmovb();
							ab59IdCodMovEstornarBx = ab18.getAb59ByAb18codmoveb();
							if( ab59IdCodMovEstornarBx == null ) {
								throw new ValidacaoException( "Código de movimentação para estorno da baixa não encontrado no PCD do pedido." );
							}
						}

						scv3030BO.estornarBaixa( dataLancamento, cb06, ea01ByCb06doc, txtCb06data.getValorDate(), ab59IdBx, ab15IdTpDocRoma, ab59IdCodMovEstornarBx );
					}
					return true;
				}
			};
			// Same success handling as the movement handler: message, reload and buttons enabled.
			if( thread.iniciaExecucao() ) {
				Mensagem.exibirMensagem( "Processo realizado com sucesso!" );
				super.executaAtualizar();
				habilitarBotoes( true );
			}
		} catch( ValidacaoException x ) {
			Mensagem.exibirMensagem( x.getMessage(), TipoMensagem.WARNING );
		} catch( Exception x ) {
			TelaErro.trataErro( x, "Erro ao estornar movimentação do estoque." );
		}
	}

	private void btnExcluirRomaneiosFaturadosActionPerformed( ActionEvent e ) {
		try {
			// SCV3030P3 gets only this window, not the current record. The screen is reloaded
			// after the dialog closes.
			SCV3030P3 scv3030p3 = new sam.cliente.swing.tarefas.scv.SCV3030P3( this );
			scv3030p3.setVisible( true );
			super.executaAtualizar();
			habilitarBotoes( true );
		} catch( DialogNotValidException e2 ) {
			return;
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao executar tarefa SCV3030P3." );
		}
	}

	private void btnExportarTXTActionPerformed( ActionEvent e ) {
		try {
			// The export dialog does not reload the screen afterwards, and it has no separate
			// handling for DialogNotValidException.
			SCV3030P4 scv3030p4 = new sam.cliente.swing.tarefas.scv.SCV3030P4( this );
			scv3030p4.setVisible( true );
		} catch( Exception ex ) {
			TelaErro.trataErro( ex, "Erro ao executar tarefa SCV3030P4." );
		}
	}

	@Override
	protected void executaImprimir() {
		// Opened from the print menu enabled in initComponents, with this window as parent.
		SCV3030L1 scv3030L1 = new sam.cliente.swing.tarefas.scv.SCV3030L1( this );
		scv3030L1.setVisible( true );
	}

	/**
	 * The getters below return the same widget, controller and DAO instances built in
	 * initComponents or isTarefaValida.
	 */
	public Button getBtnEstornarEstoque() {
		return btnEstornarEstoque;
	}

	public Button getBtnExcluirRomaneiosFaturados() {
		return btnExcluirRomaneiosFaturados;
	}

	public Button getBtnImportarUnidadesArquivoTXT() {
		return btnImportarUnidadesArquivoTXT;
	}

	public Button getBtnImportarUnidadesEstoque() {
		return btnImportarUnidadesEstoque;
	}

	public Button getBtnMovimentarEstoque() {
		return btnMovimentarEstoque;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabelBa10tipo2() {
		return labelBa10tipo2;
	}

	public Label getLabelCb06doc() {
		return labelCb06doc;
	}

	public Label getLabelCb06docfat() {
		return labelCb06docfat;
	}

	public Label getLblAb15nomeFat() {
		return lblAb15nomeFat;
	}

	public Label getLblAb15nomePed() {
		return lblAb15nomePed;
	}

	public Label getLblCb06data() {
		return lblCb06data;
	}

	public Label getLblCb06num() {
		return lblCb06num;
	}

	public Label getLblEa01entNaPed() {
		return lblEa01entNaPed;
	}

	public Label getLblEa01entPed() {
		return lblEa01entPed;
	}

	public Panel getPnlControleCb06doc() {
		return pnlControleCb06doc;
	}

	public Panel getPnlControleCb06docfat() {
		return pnlControleCb06docfat;
	}

	public Panel getPnlEstoque() {
		return pnlEstoque;
	}

	public Panel getPnlRomaneio() {
		return pnlRomaneio;
	}

	public RadioButton getRdoCriado() {
		return rdoCriado;
	}

	public RadioButton getRdoFaturado() {
		return rdoFaturado;
	}

	public ScrollPane getScrCb0611s() {
		return scrCb0611s;
	}

	public ScrollPane getScrCb061s() {
		return scrCb061s;
	}

	public Spread getSprCb0611s() {
		return sprCb0611s;
	}

	public Spread getSprCb061s() {
		return sprCb061s;
	}

	public TextFieldData getTxtCb06data() {
		return txtCb06data;
	}

	public TextFieldInteger getTxtCb06num() {
		return txtCb06num;
	}

	public TextFieldData getTxtEa01dtEmisFat() {
		return txtEa01dtEmisFat;
	}

	public TextFieldData getTxtEa01dtEmisPed() {
		return txtEa01dtEmisPed;
	}

	public RadioButton getRdoEstoqueMovimentado() {
		return rdoEstoqueMovimentado;
	}

	public TextFieldNavegacao getNvgCb06docNumPed() {
		return nvgCb06docNumPed;
	}

	public TextFieldNavegacao getNvgCb06docTipoPed() {
		return nvgCb06docTipoPed;
	}

	public TextFieldNavegacao getNvgCb06docNumFat() {
		return nvgCb06docNumFat;
	}

	public TextFieldNavegacao getNvgCb06docTipoFat() {
		return nvgCb06docTipoFat;
	}

	public RadioButton getRdoNaoMovimentar() {
		return rdoNaoMovimentar;
	}

	public RadioButton getRdoReservar() {
		return rdoReservar;
	}

	public RadioButton getRdoBaixar() {
		return rdoBaixar;
	}

	public Button getBtnExportarTXT() {
		return btnExportarTXT;
	}

	public Panel getPnlLotePedidos() {
		return pnlLotePedidos;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblEa10lote() {
		return lblEa10lote;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtEa10data() {
		return txtEa10data;
	}

	public ControleDeNavegacao getControleCb06docTipoPed() {
		return controleCb06docTipoPed;
	}

	public ControleDeNavegacao getControleCb06docNumPed() {
		return controleCb06docNumPed;
	}

	public ControleDeNavegacao getControleCb06docTipoFat() {
		return controleCb06docTipoFat;
	}

	public ControleDeNavegacao getControleCb06docNumFat() {
		return controleCb06docNumFat;
	}

	/**
	 * Returns null until isTarefaValida has run, since that is the only place ab01Dao is assigned.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Cb06DAO getCb06Dao() {
		return cb06Dao;
	}

	public Cb0611DAO getCb0611Dao() {
		return cb0611Dao;
	}

	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	public Ab59BO getAb59Bo() {
		return ab59Bo;
	}

	public Bc02BO getBc02Bo() {
		return bc02Bo;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Ab54DAO getAb54Dao() {
		return ab54Dao;
	}

	public Ab20DAO getAb20Dao() {
		return ab20Dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	/**
	 * Returns null until isTarefaValida has found the CAMPODOCQTDE parameter.
	 */
	public Decimal getCampoDocQtde() {
		return campoDocQtde;
	}
}
