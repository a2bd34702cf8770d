/*
 * A Swing process screen that takes stock out of one item and books it into another. Picking the
 * origin item loads its current balances into the grid, filtered by the status, location, lot and
 * series ranges at the top. The user then spreads an outgoing quantity over the rows, either by
 * hand in the "A Converter" column or with the arrow button. On save, each row with a positive
 * amount becomes one outgoing Bc02 entry, and a single incoming Bc02 entry is added for the
 * destination item, carrying their summed value. Navigation controls bind the text fields to
 * lookup entities and drive each step. ab01Dao is assigned only in isTarefaValida, so saving
 * depends on that check having run first.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;

/**
 * Extends TelaProcesso, which supplies the frame, the initial focus and focus order, the task
 * validity hook and access to system variables.
 */
public class SCE0205 extends TelaProcesso {

	private Panel panel1;
	private PanelRadioMPS pnlMpsOrigem;
	private Label label1;
	/**
	 * Item code field of the origin item; bound to controleAb50itemOrigem, whose focus-lost
	 * listener reloads the balance grid.
	 */
	private TextFieldNavegacao nvgAb50codigoOrigem;
	private TextFieldNavegacao nvgAb50naOrigem;
	private Label lblAb50umuOrigem;
	/**
	 * Outgoing quantity that btnAtribuirQtdeActionPerformed distributes over the grid rows; it
	 * must not exceed txtTotalEstoque.
	 */
	private TextFieldDecimal txtQuantidadeSaida;
	private Label label2;
	private Button btnAtribuirQtde;
	private ScrollPane scrollPane1;
	/**
	 * Balance grid for the origin item: one row per balance record returned by bc03Dao, with
	 * visible status, location, lot, series, stock and editable "A Converter" columns, plus hidden
	 * id columns that the save reads back.
	 */
	private Spread sprOrigem;
	private TextFieldNavegacao nvgBc02codmovOrigem;
	private Label lblAb59descrOrigem;
	private Label label3;
	private Label label4;
	/**
	 * Read-only sum of the "A Converter" column, recomputed by the column focus adapter and by the
	 * distribute button.
	 */
	private TextFieldDecimal txtTotalAConverter;
	/**
	 * Read-only sum of the "Estoque" column, set when the origin item's balances are loaded.
	 */
	private TextFieldDecimal txtTotalEstoque;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	/**
	 * Lower and upper series bounds passed to findSaldoAtualByItem when the origin balances are
	 * loaded.
	 */
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	/**
	 * Lower and upper lot bounds passed to findSaldoAtualByItem when the origin balances are
	 * loaded.
	 */
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	/**
	 * Button list for the location range; getWhereInicialFinal supplies the location filter for
	 * the balance query.
	 */
	private ButtonList btlAb19;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	/**
	 * Button list for the status range; getWhereInicialFinal supplies the status filter for the
	 * balance query.
	 */
	private ButtonList btlAb54;
	private Panel panel2;
	private PanelRadioMPS pnlMpsDestino;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoDestino;
	private TextFieldNavegacao nvgAb50naDestino;
	private Label lblAb50umuDestino;
	private Label label6;
	/**
	 * Quantity booked into the destination item; the save requires it to be greater than zero, and
	 * it is the divisor for the incoming unit value.
	 */
	private TextFieldDecimal txtQuantidadeDestino;
	private Label lblBc02statSaida;
	/**
	 * Destination status and location fields; preencherComponentes of the destination item control
	 * pre-fills them from the item's ab50stat and ab50local.
	 */
	private TextFieldNavegacao nvgAb54codigo;
	private TextFieldNavegacao nvgAb19codigo;
	private TextFieldString txtBc02lote;
	private Label lblBc02loteSaida;
	private TextFieldString txtBc02serie;
	private Label lblBc02serieSaida;
	private Label label7;
	private TextFieldNavegacao nvgBc02codmovDestino;
	private Label lblAb59descrDestino;
	private Label label9;
	private Label label10;
	/**
	 * Manufacturing and expiry dates; they are written only on the incoming entry.
	 */
	private TextFieldData txtDtFabric;
	private Label label11;
	private TextFieldData txtDtValid;
	private Label label8;
	/**
	 * Posting date; bc02Bo.confirmarDataLancamento derives the datasLcto pair from it, and it is
	 * also written into every entry.
	 */
	private TextFieldData txtDataLcto;
	private Button btnGravar;
	private Label labelBc02tipo;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15DescrDoc;
	/**
	 * Document number shared by all entries built in one save; reset to zero after a successful
	 * save.
	 */
	private TextFieldInteger txtBc02num;
	private Label lblBc02num;
	/**
	 * Lookup for the origin item (Ab50 joined to Aa50), filtered by the origin MPS radio.
	 */
	private ControleDeNavegacao controleAb50itemOrigem;
	/**
	 * Lookup for the destination item, filtered by the destination MPS radio; it also fetches two
	 * hidden attributes.
	 */
	private ControleDeNavegacao controleAb50itemDestino;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAb19codigo;
	/**
	 * Movement code lookups for the outgoing and incoming side; they differ only in the ab59mov
	 * value they filter on.
	 */
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb59codigoEntrada;
	/**
	 * Range controls feeding btlAb54 and btlAb19, which build the status and location filters for
	 * the balance query.
	 */
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	/**
	 * Document type lookup; its object is passed as the Ab15 of every entry and may be null if
	 * left empty.
	 */
	private ControleDeNavegacao controleBc02tipo;
	/**
	 * Assigned only in isTarefaValida and read inside the save thread for the CAS field-index
	 * parameters.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * ab19Dao and ab54Dao reload the location and status of each grid row at save time; bc03Dao
	 * loads the origin balances.
	 */
	private Ab19DAO ab19Dao;
	private Ab54DAO ab54Dao;
	private Bc03DAO bc03Dao;

	/**
	 * Sets the window title after the superclass is built, then builds and wires every component.
	 */
	public SCE0205(Frame frame) {
		super(frame);
		setTitle("SCE0205 - Conversão de Unidades entre Itens");
		initComponents();
	}

	/**
	 * Creates every component, places it with absolute bounds, then wires the lookups, the grid
	 * columns and the listeners. The wiring order matters: listeners that refer to controls
	 * created later only fire after the doClick calls near the end.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		pnlMpsOrigem = new PanelRadioMPS();
		label1 = new Label();
		nvgAb50codigoOrigem = new TextFieldNavegacao();
		nvgAb50naOrigem = new TextFieldNavegacao();
		lblAb50umuOrigem = new Label();
		txtQuantidadeSaida = new TextFieldDecimal();
		label2 = new Label();
		btnAtribuirQtde = new Button();
		scrollPane1 = new ScrollPane();
		sprOrigem = new Spread();
		nvgBc02codmovOrigem = new TextFieldNavegacao();
		lblAb59descrOrigem = new Label();
		label3 = new Label();
		label4 = new Label();
		txtTotalAConverter = new TextFieldDecimal();
		txtTotalEstoque = new TextFieldDecimal();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		panel2 = new Panel();
		pnlMpsDestino = new PanelRadioMPS();
		label5 = new Label();
		nvgAb50codigoDestino = new TextFieldNavegacao();
		nvgAb50naDestino = new TextFieldNavegacao();
		lblAb50umuDestino = new Label();
		label6 = new Label();
		txtQuantidadeDestino = new TextFieldDecimal();
		lblBc02statSaida = new Label();
		nvgAb54codigo = new TextFieldNavegacao();
		nvgAb19codigo = new TextFieldNavegacao();
		txtBc02lote = new TextFieldString();
		lblBc02loteSaida = new Label();
		txtBc02serie = new TextFieldString();
		lblBc02serieSaida = new Label();
		label7 = new Label();
		nvgBc02codmovDestino = new TextFieldNavegacao();
		lblAb59descrDestino = new Label();
		label9 = new Label();
		label10 = new Label();
		txtDtFabric = new TextFieldData();
		label11 = new Label();
		txtDtValid = new TextFieldData();
		label8 = new Label();
		txtDataLcto = new TextFieldData();
		btnGravar = new Button();
		labelBc02tipo = new Label();
		nvgBc02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		txtBc02num = new TextFieldInteger();
		lblBc02num = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child must get explicit bounds; the preferred-size loops below
		// exist because no layout manager computes sizes.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Outer panel for the outgoing side, holding the filter panels, the origin item, the
			// grid and the outgoing movement code.
			panel1.setBorder(new TitledBorder(null, "Origem (Saída)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(pnlMpsOrigem);
			pnlMpsOrigem.setBounds(6, 73, 185, 23);

			//---- label1 ----
			label1.setText("Item");
			panel1.add(label1);
			label1.setBounds(11, 104, 27, 14);
			panel1.add(nvgAb50codigoOrigem);
			nvgAb50codigoOrigem.setBounds(39, 98, 134, 20);
			nvgAb50codigoOrigem.setMaxLength(15);
			panel1.add(nvgAb50naOrigem);
			nvgAb50naOrigem.setBounds(176, 98, 291, 20);
			nvgAb50naOrigem.setMaxLength(30);

			//---- lblAb50umuOrigem ----
			lblAb50umuOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umuOrigem);
			lblAb50umuOrigem.setBounds(470, 98, 53, 20);
			txtQuantidadeSaida.setMaxCasasDecimais(6);
			panel1.add(txtQuantidadeSaida);
			// Width is fixed and height comes from the field's preferred size, so the row follows
			// the look-and-feel height.
			txtQuantidadeSaida.setBounds(613, 98, 122, txtQuantidadeSaida.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Quantidade");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(554, 104), label2.getPreferredSize()));

			//---- btnAtribuirQtde ----
			btnAtribuirQtde.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			// The arrow button fills the "A Converter" column from txtQuantidadeSaida.
			btnAtribuirQtde.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAtribuirQtdeActionPerformed(e);
				}
			});
			panel1.add(btnAtribuirQtde);
			btnAtribuirQtde.setBounds(738, 98, 27, 21);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprOrigem);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 121, 759, 276);
			panel1.add(nvgBc02codmovOrigem);
			nvgBc02codmovOrigem.setBounds(110, 400, 47, 20);
			nvgBc02codmovOrigem.setMaxLength(2);

			//---- lblAb59descrOrigem ----
			lblAb59descrOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb59descrOrigem);
			lblAb59descrOrigem.setBounds(160, 400, 241, 20);

			//---- label3 ----
			label3.setText("Cód. Movimentação");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(10, 406), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Total");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(476, 406), label4.getPreferredSize()));

			//---- txtTotalAConverter ----
			txtTotalAConverter.setMaxCasasDecimais(6);
			txtTotalAConverter.setEditable(false);
			panel1.add(txtTotalAConverter);
			txtTotalAConverter.setBounds(636, 399, 128, 21);

			//---- txtTotalEstoque ----
			txtTotalEstoque.setMaxCasasDecimais(6);
			txtTotalEstoque.setEditable(false);
			panel1.add(txtTotalEstoque);
			txtTotalEstoque.setBounds(506, 399, 128, 21);

			//======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSerie.setLayout(null);

				//---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(6, 20, 34, 12);

				//---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(6, 41, 34, 12);
				txtSerieInicial.setMaxLength(15);
				// Default series range runs from "0" to fifteen 'z' characters, which fills the
				// field's maximum length of 15.
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(41, 11, 113, txtSerieInicial.getPreferredSize().height);
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(41, 32, 113, 21);
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");

				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. Here txtSerieFinal at x 41, width 113, y 32, height 21 gives
				// 154 by 53 before insets are added.
				for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
					Rectangle bounds = pnlSerie.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSerie.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSerie.setMinimumSize(preferredSize);
				pnlSerie.setPreferredSize(preferredSize);
			}
			panel1.add(pnlSerie);
			pnlSerie.setBounds(606, 14, 160, 59);

			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);

				//---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(8, 20, 34, 12);

				//---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(8, 41, 34, 12);
				txtLoteInicial.setMaxLength(15);
				// Same default range as the series panel, applied to the lot bounds.
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				txtLoteInicial.setBounds(44, 11, 113, txtLoteInicial.getPreferredSize().height);
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(44, 32, 113, 21);
				txtLoteFinal.setMaxLength(15);
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");

				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLote.getComponentCount(); i++) {
					Rectangle bounds = pnlLote.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLote.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLote.setMinimumSize(preferredSize);
				pnlLote.setPreferredSize(preferredSize);
			}
			panel1.add(pnlLote);
			pnlLote.setBounds(444, 14, 163, 59);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(6, 19, 34, 12);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(44, 10, 136, 21);
				nvgLocalInicial.setMaxLength(15);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(7, 42, 34, 12);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(44, 33, 136, 21);
				nvgLocalFinal.setMaxLength(15);
				// Range button for the location filter; it is configured later with
				// controleAb19Inicial and controleAb19Final.
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(182, 17, 31, 28);

				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
					Rectangle bounds = pnlLocal.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLocal.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLocal.setMinimumSize(preferredSize);
				pnlLocal.setPreferredSize(preferredSize);
			}
			panel1.add(pnlLocal);
			pnlLocal.setBounds(226, 14, 219, 59);

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(9, 19, 34, 12);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(47, 10, 136, 21);
				nvgStatusInicial.setMaxLength(15);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(10, 42, 34, 12);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(47, 33, 136, 21);
				nvgStatusFinal.setMaxLength(15);
				// Range button for the status filter; it is configured later with
				// controleAb54Inicial and controleAb54Final.
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(186, 18, 30, 28);

				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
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
			panel1.add(pnlStatus);
			pnlStatus.setBounds(5, 14, 222, 59);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The outer panel's size is computed only after the four filter panels have been added
			// and placed, so they count toward it.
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
		contentPane.add(panel1);
		panel1.setBounds(2, 1, 771, 426);

		//======== panel2 ========
		{
			// Panel for the incoming side: destination item, quantity, status, location, lot,
			// series, dates and incoming movement code.
			panel2.setBorder(new TitledBorder(null, "Destino (Entrada)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(pnlMpsDestino);
			pnlMpsDestino.setBounds(7, 14, 185, 23);

			//---- label5 ----
			label5.setText("Item");
			panel2.add(label5);
			label5.setBounds(12, 45, 27, 14);
			panel2.add(nvgAb50codigoDestino);
			nvgAb50codigoDestino.setBounds(48, 39, 134, 20);
			nvgAb50codigoDestino.setMaxLength(15);
			panel2.add(nvgAb50naDestino);
			nvgAb50naDestino.setBounds(185, 39, 291, 20);
			nvgAb50naDestino.setMaxLength(30);

			//---- lblAb50umuDestino ----
			lblAb50umuDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50umuDestino);
			lblAb50umuDestino.setBounds(479, 39, 53, 20);

			//---- label6 ----
			label6.setText("Quantidade");
			panel2.add(label6);
			label6.setBounds(562, 45, 56, 14);
			panel2.add(txtQuantidadeDestino);
			txtQuantidadeDestino.setBounds(621, 39, 122, 21);
			txtQuantidadeDestino.setMaxCasasDecimais(6);

			//---- lblBc02statSaida ----
			lblBc02statSaida.setText("Status");
			panel2.add(lblBc02statSaida);
			lblBc02statSaida.setBounds(12, 74, 34, 14);
			panel2.add(nvgAb54codigo);
			nvgAb54codigo.setBounds(48, 67, 136, 21);
			nvgAb54codigo.setMaxLength(15);
			// Destination location field, labelled "Local" by label9 and bound to
			// controleAb19codigo.
			panel2.add(nvgAb19codigo);
			nvgAb19codigo.setBounds(245, 68, 136, 21);
			nvgAb19codigo.setMaxLength(15);
			panel2.add(txtBc02lote);
			txtBc02lote.setBounds(453, 68, 113, 21);
			txtBc02lote.setMaxLength(15);

			//---- lblBc02loteSaida ----
			lblBc02loteSaida.setText("Lote");
			panel2.add(lblBc02loteSaida);
			lblBc02loteSaida.setBounds(423, 75, 26, 14);
			panel2.add(txtBc02serie);
			txtBc02serie.setBounds(630, 68, 113, 21);
			txtBc02serie.setMaxLength(15);

			//---- lblBc02serieSaida ----
			lblBc02serieSaida.setText("Série");
			panel2.add(lblBc02serieSaida);
			lblBc02serieSaida.setBounds(598, 75, 28, 14);

			//---- label7 ----
			label7.setText("Cód. Movimentação");
			panel2.add(label7);
			label7.setBounds(353, 102, 95, 14);
			panel2.add(nvgBc02codmovDestino);
			nvgBc02codmovDestino.setBounds(453, 96, 47, 20);
			nvgBc02codmovDestino.setMaxLength(2);

			//---- lblAb59descrDestino ----
			lblAb59descrDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb59descrDestino);
			lblAb59descrDestino.setBounds(502, 96, 241, 20);

			//---- label9 ----
			label9.setText("Local");
			panel2.add(label9);
			label9.setBounds(new Rectangle(new Point(217, 75), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Fabricação");
			panel2.add(label10);
			label10.setBounds(new Rectangle(new Point(12, 102), label10.getPreferredSize()));
			panel2.add(txtDtFabric);
			txtDtFabric.setBounds(84, 95, 100, txtDtFabric.getPreferredSize().height);

			//---- label11 ----
			label11.setText("Validade");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(201, 102), label11.getPreferredSize()));
			panel2.add(txtDtValid);
			txtDtValid.setBounds(245, 95, 100, txtDtValid.getPreferredSize().height);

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
		contentPane.add(panel2);
		panel2.setBounds(2, 427, 771, 127);

		//---- label8 ----
		label8.setText("Data Emissão");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(515, 555), label8.getPreferredSize()));
		// Posting date field; setExibeDefault(true) is applied to it further down.
		contentPane.add(txtDataLcto);
		txtDataLcto.setBounds(515, 569, 100, txtDataLcto.getPreferredSize().height);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Gravar validates the form and runs the save on a background thread.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(620, 560, 150, 30);

		//---- labelBc02tipo ----
		labelBc02tipo.setText("Tipo");
		contentPane.add(labelBc02tipo);
		labelBc02tipo.setBounds(191, 555, 20, 14);
		contentPane.add(nvgBc02tipo);
		nvgBc02tipo.setBounds(191, 569, 64, 20);
		nvgBc02tipo.setMaxLength(5);

		//---- lblAb15DescrDoc ----
		lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15DescrDoc);
		lblAb15DescrDoc.setBounds(258, 569, 159, 20);

		//---- txtBc02num ----
		txtBc02num.setWorkLong(false);
		// With setWorkLong(false) the field is read as an Integer through getValorInteger, capped
		// at nine digits.
		txtBc02num.setMaxValue(999999999L);
		contentPane.add(txtBc02num);
		txtBc02num.setBounds(430, 569, 72, 21);

		//---- lblBc02num ----
		lblBc02num.setText("Número");
		contentPane.add(lblBc02num);
		lblBc02num.setBounds(430, 555, 37, 14);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Same bounding-box calculation for the content pane, so pack() below sizes the window to
		// fit both panels and the bottom row.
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
		// pack() relies on the preferred size just set, because the null layout reports none on
		// its own.
		pack();
		setLocationRelativeTo(getOwner());
		ab19Dao = RootDAO.factory.getAb19DAO();
		ab54Dao = RootDAO.factory.getAb54DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		// Location lookups accept only Ab19 rows with ab19grupo = 10, plus the standard where
		// clause for the current client server.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0205.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0205.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		// Pairs the initial and final location controls before they are handed to the button list
		// as one range.
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		// The column spec strings pair a field with a header ("field;Header") for the list shown
		// by the button.
		btlAb19.configurarButtonList(this, "Locais", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);
		// Status range controls need no custom where clause, unlike the location ones.
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"}, controleAb54Inicial, controleAb54Final);
		// Document type control fills both the code field and the read-only name label.
		controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
		controleBc02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");
		// Only material and product can be chosen; the item lookup filters on the selected MPS
		// value.
		pnlMpsOrigem.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// Changing the MPS radio clears the origin item, because the item found under the old MPS
		// may not match the new filter. controleAb50itemOrigem is assigned further down, so these
		// listeners must not fire before that point.
		pnlMpsOrigem.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemOrigem.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMpsOrigem.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemOrigem.setObjetoIdTextFieldNavegacao(null);
			}
		});
		// The join makes Aa50's aa50na available for the description field. An item qualifies only
		// if ab50mps matches the radio and today is before ab50di or ab50di is null; new Date() is
		// evaluated on each lookup.
		controleAb50itemOrigem = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " +
						RootDAO.getWherePadrao("And", Ab50.class, SCE0205.this.getIdClientServer()), new String[]{"mps", "data"},
						new Object[]{pnlMpsOrigem.getSelectedMPS(), new Date()});
			}

			// After the base class fills the bound fields, the quantity, both totals and the grid
			// are cleared so balances of a previously chosen item never stay on screen.
			@Override
			protected void preencherComponentes(Object[] obj, int tarefaSucesso) {
				super.preencherComponentes(obj, tarefaSucesso);
				txtQuantidadeSaida.setValor(0);
				txtTotalEstoque.setValor(0);
				txtTotalAConverter.setValor(0);
				sprOrigem.apagarSpread();
			}
		};
		controleAb50itemOrigem.adicionaComponente(nvgAb50codigoOrigem, "ab50codigo");
		controleAb50itemOrigem.adicionaComponente(nvgAb50naOrigem, "aa50na");
		controleAb50itemOrigem.adicionaComponente(lblAb50umuOrigem, "ab50umu");
		// When focus leaves the item control, the grid is rebuilt from scratch for the chosen
		// item, or left empty when there is no item or it fails a check.
		controleAb50itemOrigem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// Clearing first matters: rows are added with addRow and then written at index
					// i, which assumes row i is the i-th new row.
					sprOrigem.apagarSpread();
					txtTotalEstoque.setValor(0);
					txtTotalAConverter.setValor(0);
					if(controleAb50itemOrigem.getObjeto() == null) {
						controleAb50itemOrigem.getComponenteFocoDefault().requestFocus();
						return;
					}
					Ab50 ab50 = (Ab50) controleAb50itemOrigem.getObjeto();
					// A group item (ab50grupo 1) or an item that does not move stock (ab50movest
					// 0) is rejected, and focus goes back to the item field.
					if(ab50.getAb50grupo().equals(1)) {
						Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
						controleAb50itemOrigem.getComponenteFocoDefault().requestFocus();
						return;
					}
					if(ab50.getAb50movest().equals(0)) {
						Mensagem.exibirMensagem("Item não movimenta estoque.", TipoMensagem.INFORMATION);
						controleAb50itemOrigem.getComponenteFocoDefault().requestFocus();
						return;
					}
					// When ab50itemest is set, balances are looked up on that linked item instead;
					// the save makes the same substitution so the entries match these balances.
					if(ab50.getAb50ByAb50itemest() != null) {
						ab50 = ab50.getAb50ByAb50itemest();
					}
					Decimal totalEstoque = new Decimal(0);
					// Status and location filters come from the two range buttons, and the lot and
					// series bounds come from the filter panels as strings.
					ListResultSet lrs = bc03Dao.findSaldoAtualByItem(ab50.getAb50id(), -2L, false, true, btlAb54.getWhereInicialFinal(),
							btlAb19.getWhereInicialFinal(),
							txtLoteInicial.getValorString(), txtLoteFinal.getValorString(),
							txtSerieInicial.getValorString(), txtSerieFinal.getValorString());
					// Each result row fills the visible columns, and also the hidden id, bc03local
					// and bc03stat columns that the save uses to reload location and status.
					// totalEstoque sums bc03qtdatu, so rows of 5 and 3.5 show a total of 8.5.
					if(lrs != null && lrs.size() > 0) {
						for(int i = 0; i < lrs.size(); i++) {
							sprOrigem.addRow();
							sprOrigem.setValueAt(lrs.getLong(i, "bc03stat"), i, "bc03stat");
							sprOrigem.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
							sprOrigem.setValueAt(lrs.getLong(i, "bc03local"), i, "bc03local");
							sprOrigem.setValueAt(lrs.getString(i, "ab19codigo"), i, "Local");
							sprOrigem.setValueAt(lrs.getString(i, "bc03lote"), i, "Lote");
							sprOrigem.setValueAt(lrs.getString(i, "bc03serie"), i, "Série");
							Decimal estoque = lrs.getDecimal(i, "bc03qtdatu");
							sprOrigem.setValueAt(estoque, i, "Estoque");
							sprOrigem.setValueAt(lrs.getLong(i, "bc03id"), i, "id");
							totalEstoque = totalEstoque.sum(estoque);
						}
					}
					txtTotalEstoque.setValor(totalEstoque);
				}
				catch (Exception err) {
					TelaErro.trataErro(err, "Erro ao obter item.");
				}
			}
		});
		// Runs when the editor of the "A Converter" column loses focus and re-sums the whole
		// column. Rows 4, 3 and 3 give txtTotalAConverter 10.
		SpreadColumnFocusAdapter spdAdapter = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					Decimal totalAConverter = new Decimal(0);
					for(int i = 0; i < sprOrigem.getRowCount(); i++) {
						totalAConverter = totalAConverter.sum(sprOrigem.getValorDecimal(i, "A Converter"));
					}
					txtTotalAConverter.setValor(totalAConverter);
				}
				catch (Exception err) {
					TelaErro.trataErro(err, "Erro ao sair o foco da coluna da spread.");
				}
			}
		};
		// Column names are the keys used by setValueAt and getValor* throughout the file, so
		// renaming a column here breaks those lookups.
		sprOrigem.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprOrigem.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprOrigem.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprOrigem.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Six decimal places, with values allowed between -99999999.999999 and 99999999.999999;
		// only "A Converter" is editable.
		sprOrigem.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999D), new Decimal(99999999.999999D)).setNome("Estoque").setEditavel(false).setLarguraTexto(15));
		sprOrigem.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999D), new Decimal(99999999.999999D)).setNome("A Converter").setLarguraTexto(15).addFocusListener(spdAdapter));
		// Hidden columns that carry the balance id and the location and status ids of each row to
		// the save.
		sprOrigem.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprOrigem.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		sprOrigem.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		// Rows can be neither inserted nor deleted, so the grid always mirrors the balances loaded
		// for the item.
		sprOrigem.setPermiteExclusao(false);
		sprOrigem.setPermiteInclusao(false);
		// configuraSpread is called after all columns have been added.
		sprOrigem.configuraSpread();
		// The destination MPS panel is wired like the origin one, so changing its radio clears the
		// destination item.
		pnlMpsDestino.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		pnlMpsDestino.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemDestino.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMpsDestino.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemDestino.setObjetoIdTextFieldNavegacao(null);
			}
		});
		// Same item filter as the origin lookup, but driven by the destination MPS radio.
		controleAb50itemDestino = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " +
						RootDAO.getWherePadrao("And", Ab50.class, SCE0205.this.getIdClientServer()), new String[]{"mps", "data"},
						new Object[]{pnlMpsDestino.getSelectedMPS(), new Date()});
			}

			@Override
			protected void preencherComponentes(Object[] obj, int tarefaSucesso) {
				super.preencherComponentes(obj, tarefaSucesso);
				txtQuantidadeDestino.setValor(0);
				// With no item chosen, status and location are cleared; otherwise they default to
				// the item's own status and location. controleAb54codigo and controleAb19codigo
				// are created below, so this callback relies on running only after that.
				if(obj == null || obj.length <= 0) {
					controleAb54codigo.setObjetoIdTextFieldNavegacao(null);
					controleAb19codigo.setObjetoIdTextFieldNavegacao(null);
				}
				else {
					// positions 3 and 4 hold the hidden attributes ab50stat and ab50local
					Long ab50stat = (Long) obj[3];
					controleAb54codigo.setObjetoIdTextFieldNavegacao(ab50stat);
					Long ab50local = (Long) obj[4];
					controleAb19codigo.setObjetoIdTextFieldNavegacao(ab50local);
				}
				// Lot and series of the incoming entry reset to "0" whenever the destination item
				// changes.
				txtBc02lote.setValor("0");
				txtBc02serie.setValor("0");
			}
		};
		controleAb50itemDestino.adicionaComponente(nvgAb50codigoDestino, "ab50codigo");
		controleAb50itemDestino.adicionaComponente(nvgAb50naDestino, "aa50na");
		controleAb50itemDestino.adicionaComponente(lblAb50umuDestino, "ab50umu");
		// Hidden attributes are fetched with the item without being shown; preencherComponentes
		// reads them from obj.
		controleAb50itemDestino.adicionaAtributoOculto("ab50stat");
		controleAb50itemDestino.adicionaAtributoOculto("ab50local");
		controleAb54codigo = new ControleDeNavegacao(Ab54.class);
		controleAb54codigo.adicionaComponente(nvgAb54codigo, "ab54codigo");
		// Destination location uses the same ab19grupo = 10 restriction as the location range
		// filters.
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0205.this.getIdClientServer()));
			}
		};
		controleAb19codigo.adicionaComponente(nvgAb19codigo, "ab19codigo");
		// The outgoing movement code accepts only Ab59 rows with ab59mov = 1, and the incoming one
		// only rows with ab59mov = 0.
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0205.this.getIdClientServer()));
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgBc02codmovOrigem, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrOrigem, "ab59descr");
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer camposUnicos) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0205.this.getIdClientServer()));
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgBc02codmovDestino, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrDestino, "ab59descr");
		txtDataLcto.setExibeDefault(true);
		// doClick fires the radio listeners, which clear the items and set the MPS used by the
		// lookups. Material is preferred and product is the fallback when material is disabled.
		// This must stay after both item controls are created.
		if(pnlMpsOrigem.getRdoMaterial().isEnabled()) {
			pnlMpsOrigem.getRdoMaterial().doClick();
		}
		else if(pnlMpsOrigem.getRdoProduto().isEnabled()) {
			pnlMpsOrigem.getRdoProduto().doClick();
		}
		if(pnlMpsDestino.getRdoMaterial().isEnabled()) {
			pnlMpsDestino.getRdoMaterial().doClick();
		}
		else if(pnlMpsDestino.getRdoProduto().isEnabled()) {
			pnlMpsDestino.getRdoProduto().doClick();
		}
		// Initial focus goes to the origin material radio even when product was the one clicked
		// above.
		super.setComponenteFocoInicial(pnlMpsOrigem.getRdoMaterial());
		// Tab order runs through the filters, the origin side, the grid, the destination side and
		// the posting date, ending at Gravar.
		super.setFocusOrder(nvgStatusInicial, nvgStatusFinal, nvgLocalInicial, nvgLocalFinal, txtLoteInicial, txtLoteFinal,
				txtSerieInicial, txtSerieFinal, pnlMpsOrigem.getRdoMaterial(), pnlMpsOrigem.getRdoProduto(),
				nvgAb50codigoOrigem, nvgAb50naOrigem, txtQuantidadeSaida, btnAtribuirQtde, sprOrigem, nvgBc02codmovOrigem,
				pnlMpsDestino.getRdoMaterial(), pnlMpsDestino.getRdoProduto(),
				nvgAb50codigoDestino, nvgAb50naDestino, txtQuantidadeDestino, nvgAb54codigo, nvgAb19codigo, txtBc02lote,
				txtBc02serie, txtDtFabric, txtDtValid, nvgBc02codmovDestino, txtDataLcto, btnGravar);
	}

	/**
	 * Blocks the task while parameter DATAATULCTOS of SCE holds a date; only a null date lets it
	 * proceed. Any lookup error also returns false. It assigns ab01Dao as a side effect, and the
	 * save thread depends on that.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			Date dataAtu = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if(dataAtu == null) {
				return true;
			}
			else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Fills "A Converter" from top to bottom, giving each row up to its stock until the quantity
	 * runs out. With quantity 10 and stock 4, 3, 8, the rows get 4, 3 and 3, and the total is 10.
	 * Every row is overwritten, including hand edits.
	 */
	private void btnAtribuirQtdeActionPerformed(ActionEvent e) {
		try {
			// An empty grid does nothing, and a quantity above the loaded total is rejected before
			// any row is touched.
			if(sprOrigem.getRowCount() == 0) {
				return;
			}
			if(txtQuantidadeSaida.getValorDecimal().compareTo(txtTotalEstoque.getValorDecimal()) > 0) {
				Mensagem.exibirMensagem("Quantidade no estoque disponível não é suficiente para atender a saída.");
				txtQuantidadeSaida.requestFocus();
				return;
			}
			Decimal total = new Decimal(0);
			Decimal quantidade = txtQuantidadeSaida.getValorDecimal();
			for(int i = 0; i < sprOrigem.getRowCount(); i++) {
				Decimal valor = sprOrigem.getValorDecimal(i, "Estoque");
				Decimal aConverter = new Decimal(0);
				// A row whose stock fits in the remainder takes all of it; otherwise it takes the
				// remainder and later rows get 0.
				if(quantidade.compareTo(valor) >= 0) {
					aConverter = valor;
					quantidade = quantidade.subtract(valor);
				}
				else {
					aConverter = quantidade;
					quantidade = new Decimal(0);
				}
				total = total.sum(aConverter);
				sprOrigem.setValueAt(aConverter, i, "A Converter");
			}
			txtTotalAConverter.setValor(total);
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao atribuir quantidade a converter.");
		}
	}

	/**
	 * Validates origin, grid, totals, per-row limits, movement codes and the destination in that
	 * order, stopping at the first failure with a message and, for most checks, a refocus. It then
	 * confirms the posting date and asks for confirmation before writing on a background thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(controleAb50itemOrigem.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o item origem(saída).");
				controleAb50itemOrigem.getComponenteFocoDefault().requestFocus();
				return;
			}
			if(sprOrigem.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há registros de saída a serem gravados.");
				return;
			}
			// A total of zero or less means nothing would be taken out, so the save stops.
			if(txtTotalAConverter.getValorDecimal().compareTo(0D) <= 0) {
				Mensagem.exibirMensagem("Não há total a converter(saída).");
				return;
			}
			// Guards against hand edits in the grid that push the total past the loaded stock.
			if(txtTotalEstoque.getValorDecimal().compareTo(txtTotalAConverter.getValorDecimal()) < 0) {
				Mensagem.exibirMensagem("Total em estoque disponível não pode ser menor que o total a converter(saída).");
				return;
			}
			// Rows with zero or less to convert are skipped; any row asking for more than its own
			// stock stops the save and names its 1-based row number.
			for(int i = 0; i < sprOrigem.getRowCount(); i++) {
				if(sprOrigem.getValorDecimal(i, "A Converter").compareTo(0D) > 0 && sprOrigem.getValorDecimal(i, "Estoque").compareTo(sprOrigem.getValorDecimal(i, "A Converter")) < 0) {
					Mensagem.exibirMensagem("Estoque disponível da linha " + (i + 1) + " não pode ser menor que a quantidade a converter(saída).");
					return;
				}
			}
			if(controleAb59codigoSaida.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um código de movimentação de saída.", TipoMensagem.INFORMATION);
				nvgBc02codmovOrigem.requestFocus();
				return;
			}
			if(controleAb50itemDestino.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o item destino(entrada).");
				controleAb50itemDestino.getComponenteFocoDefault().requestFocus();
				return;
			}
			if(txtQuantidadeDestino.getValorDecimal().compareTo(0D) <= 0) {
				Mensagem.exibirMensagem("Necessário informar a quantidade destino(entrada).");
				txtQuantidadeDestino.requestFocus();
				return;
			}
			if(controleAb54codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o status destino(entrada).");
				nvgAb54codigo.requestFocus();
				return;
			}
			if(controleAb19codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o local destino(entrada).");
				nvgAb19codigo.requestFocus();
				return;
			}
			if(controleAb59codigoEntrada.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um código de movimentação de entrada.", TipoMensagem.INFORMATION);
				nvgBc02codmovDestino.requestFocus();
				return;
			}
			final Bc02BO bc02Bo = ProcessoMultitec.factory.getBc02BO();
			// datasLcto holds at least two dates: index 0 is used for items whose ab50mps equals
			// 0, and index 1 for the others.
			final Date[] datasLcto = bc02Bo.confirmarDataLancamento(txtDataLcto.getValorDate());
			// Only an explicit No cancels; any other answer goes on to the write.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// iniciaExecucao returns true only when the background run completes, and only then is
			// the form reset.
			if(new MultitecSwingThread("Aguarde... Gravando itens", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Hands the thread's controller to the business object before any work starts.
					bc02Bo.setControleThread(getControleThread());
					// The four CAS parameters give the field indexes that setValor uses for
					// document quantity, stock quantity, unit value and total. A missing one stops
					// the run before any entry is built.
					Decimal campoqtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE","CAS");
					if(campoqtde == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado.");
					}
					Decimal campoqtdesce = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE","CAS");
					if(campoqtdesce == null) {
						throw new ValidacaoException("Parâmetro CAMPOQTDESCE - CAS não encontrado.");
					}
					Decimal campounit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT","CAS");
					if(campounit == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado.");
					}
					Decimal campototal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL","CAS");
					if(campototal == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado.");
					}
					// Same ab50itemest substitution as when the balances were loaded, so the
					// outgoing entries use the item the balances belong to.
					Ab50 item = (Ab50) controleAb50itemOrigem.getObjeto();
					if(item.getAb50ByAb50itemest() != null) {
						item = item.getAb50ByAb50itemest();
					}
					Ab59 ab59 = (Ab59) controleAb59codigoSaida.getObjeto();
					Decimal totAConverter = new Decimal(0);
					List<Bc02> lst = new ArrayList<Bc02>();
					for(int i = 0; i < sprOrigem.getRowCount(); i++) {
						// Cancellation is checked once per grid row, so a long grid can be stopped
						// between rows.
						if(super.isCancelado()) {
							throw new ThreadCanceladaException();
						}
						Decimal valorALanc = sprOrigem.getValorDecimal(i, "A Converter");
						if(valorALanc.compareTo(0D) > 0) {
							// Location and status are reloaded from the ids kept in the hidden
							// columns, not from the text shown.
							Ab19 local = ab19Dao.load(sprOrigem.getValorLong(i, "bc03local"));
							Ab54 stat = ab54Dao.load(sprOrigem.getValorLong(i, "bc03stat"));
							Bc02 bc02 = new Bc02();
							// Every outgoing entry shares the movement code, document type, number
							// and posting date, and takes its lot and series from its own row.
							bc02.comporEntidade(SCE0205.this.getVariaveisDoSistema().getEmpresaCentralizadora(
									bc02.getNomeEmpCentralizadora()),
									item.getAb50mps().equals(0) ? datasLcto[0] : datasLcto[1], item, item.getAb50umu(), ab59, ab59.getAb59mov(),
									ab59.getAb59descr(), null, stat, local,
									sprOrigem.getValorString(i, "Lote"), sprOrigem.getValorString(i, "Série"), null,
									new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
									new Decimal(0), new Decimal(0), new Decimal(0), null, new Integer(0),
									(Ab15) controleBc02tipo.getObjeto(), txtBc02num.getValorInteger(), "0",
									null, null, null, txtDataLcto.getValorDate(), null, new Decimal(0), null,
									new Integer(0), null, MetodosDiversos.getDataUsrUltimaAlteracao(),
									SCE0205.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							bc02.setValor(campoqtde.intValue(), valorALanc);
							bc02.setValor(campoqtdesce.intValue(), valorALanc);
							// The unit value is the origin item's ab50pmatu. The total is quantity
							// times unit, rounded to 6 places: 2.5 × 4.2 gives 10.5.
							Decimal unit = item.getAb50pmatu();
							bc02.setValor(campounit.intValue(), unit);
							Decimal total = valorALanc.multiply(unit).round(6);
							bc02.setValor(campototal.intValue(), total);
							// totAConverter accumulates money value, not quantity; it becomes the
							// total of the incoming entry.
							totAConverter = totAConverter.sum(total);
							lst.add(bc02);
						}
					}
					// The destination item is substituted by its ab50itemest in the same way when
					// that link is set.
					Ab50 itemDestino = (Ab50) controleAb50itemDestino.getObjeto();
					if(itemDestino.getAb50ByAb50itemest() != null) {
						itemDestino = itemDestino.getAb50ByAb50itemest();
					}
					ab59 = (Ab59) controleAb59codigoEntrada.getObjeto();
					Ab54 ab54 = (Ab54) controleAb54codigo.getObjeto();
					Ab19 ab19 = (Ab19) controleAb19codigo.getObjeto();
					Decimal valorALanc = txtQuantidadeDestino.getValorDecimal();
					Bc02 bc02 = new Bc02();
					// Unlike the outgoing entries, the incoming entry carries the manufacturing
					// and expiry dates and the destination's status, location, lot and series
					// fields.
					bc02.comporEntidade(SCE0205.this.getVariaveisDoSistema().getEmpresaCentralizadora(
							bc02.getNomeEmpCentralizadora()),
							itemDestino.getAb50mps().equals(0) ? datasLcto[0] : datasLcto[1], itemDestino, itemDestino.getAb50umu(), ab59, ab59.getAb59mov(),
							ab59.getAb59descr(), null, ab54, ab19,
							txtBc02lote.getValorString(), txtBc02serie.getValorString(), null,
							new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
							new Decimal(0), new Decimal(0), new Decimal(0), null, new Integer(0),
							(Ab15) controleBc02tipo.getObjeto(), txtBc02num.getValorInteger(), "0",
							null, txtDtFabric.getValorDate(), txtDtValid.getValorDate(), txtDataLcto.getValorDate(),
							null, new Decimal(0), null, new Integer(0), null,
							MetodosDiversos.getDataUsrUltimaAlteracao(), SCE0205.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
					bc02.setValor(campoqtde.intValue(), valorALanc);
					bc02.setValor(campoqtdesce.intValue(), valorALanc);
					// The incoming unit value is total value divided by destination quantity,
					// rounded to 6 places: 10.5 over 3 gives 3.5. The zero branch is unreachable
					// after the earlier quantity check.
					Decimal unit = valorALanc.compareTo(0D) > 0 ? totAConverter.divide(valorALanc, Scale.ROUND_6) : new Decimal(0);
					bc02.setValor(campounit.intValue(), unit);
					bc02.setValor(campototal.intValue(), totAConverter);
					// Links the incoming entry back to the origin item.
					bc02.setAb50ByBc02itemorigem(item);
					lst.add(bc02);
					// All outgoing entries and then the incoming one are written in a single call,
					// with the incoming entry last in the list.
					bc02Bo.gravarLancamentosEstoque(lst, datasLcto);
					return true;
				}
			}.iniciaExecucao()) {
				// After success, both items, the grid, the quantities, the totals and the number
				// are cleared. Filters, movement codes, status, location, lot, series, document
				// type and dates are kept for the next conversion.
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				controleAb50itemOrigem.setObjetoIdTextFieldNavegacao(null);
				sprOrigem.apagarSpread();
				txtQuantidadeSaida.setValor(0);
				txtTotalEstoque.setValor(0);
				txtTotalAConverter.setValor(0);
				controleAb50itemDestino.setObjetoIdTextFieldNavegacao(null);
				txtQuantidadeDestino.setValor(0);
				txtBc02num.setValor(0);
				controleAb50itemOrigem.getComponenteFocoDefault().requestFocus();
			}
		}
		catch (ValidacaoException err) {
			Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao gravar.");
		}
	}

	/**
	 * Plain accessors that expose the screen's components; none of them has side effects.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public PanelRadioMPS getPnlMpsOrigem() {
		return pnlMpsOrigem;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb50codigoOrigem() {
		return nvgAb50codigoOrigem;
	}

	public TextFieldNavegacao getNvgAb50naOrigem() {
		return nvgAb50naOrigem;
	}

	public Label getLblAb50umuOrigem() {
		return lblAb50umuOrigem;
	}

	public TextFieldDecimal getTxtQuantidadeSaida() {
		return txtQuantidadeSaida;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnAtribuirQtde() {
		return btnAtribuirQtde;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprOrigem() {
		return sprOrigem;
	}

	public TextFieldNavegacao getNvgBc02codmovOrigem() {
		return nvgBc02codmovOrigem;
	}

	public Label getLblAb59descrOrigem() {
		return lblAb59descrOrigem;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalAConverter() {
		return txtTotalAConverter;
	}

	public TextFieldDecimal getTxtTotalEstoque() {
		return txtTotalEstoque;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public PanelRadioMPS getPnlMpsDestino() {
		return pnlMpsDestino;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb50codigoDestino() {
		return nvgAb50codigoDestino;
	}

	public TextFieldNavegacao getNvgAb50naDestino() {
		return nvgAb50naDestino;
	}

	public Label getLblAb50umuDestino() {
		return lblAb50umuDestino;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtQuantidadeDestino() {
		return txtQuantidadeDestino;
	}

	public Label getLblBc02statSaida() {
		return lblBc02statSaida;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	/**
	 * Returns the "Inicial" label of the Local filter panel in the origin panel, not a destination
	 * component.
	 */
	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public TextFieldString getTxtBc02lote() {
		return txtBc02lote;
	}

	public Label getLblBc02loteSaida() {
		return lblBc02loteSaida;
	}

	public TextFieldString getTxtBc02serie() {
		return txtBc02serie;
	}

	public Label getLblBc02serieSaida() {
		return lblBc02serieSaida;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgBc02codmovDestino() {
		return nvgBc02codmovDestino;
	}

	public Label getLblAb59descrDestino() {
		return lblAb59descrDestino;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataLcto() {
		return txtDataLcto;
	}

	/**
	 * Exposes the Gravar button, whose listener runs btnGravarActionPerformed.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}
}
