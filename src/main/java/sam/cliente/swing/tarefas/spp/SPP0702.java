/*
 * Runs a Swing screen for returning or scrapping the components of an open production
 * sub-document. isTarefaValida checks a stock-update parameter and assigns ab01Dao, which
 * windowLoad and btnMostrarReserva rely on, so it must run before them. Leaving the number field
 * lists the sub-document's components in sprItens. Mostrar Reserva copies the selected row into
 * the lower panel and remembers its id in idItemSelecionado. The combo's start number then chooses
 * a mode: 1 lists stock reservations to return through entry and exit movement codes, and any
 * other value asks for one quantity to cut from the item. Ok validates the chosen mode, asks for
 * confirmation and runs SPP0702BO in a background thread, closing the window on success.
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
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0702BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;

/**
 * Tarefa SPP0702 - Devolver/Refugar Itens
 */ 
public class SPP0702 extends TelaProcesso {

	private Panel pnlSubDoc;
	private Label label21;
	private TextFieldNavegacao nvgBa111num;
	private Label label23;
	private Label lblAb73codigo;
	private Label lblAb73descr;
	private CheckBox chkMesclarLote;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Button btnMostrarReserva;
	private Label label17;
	/**
	 * Disabled, so only the sub-document navigation sets it, from the hidden ba111sce attribute. A
	 * start number of 1 selects the reservation mode in both btnMostrarReserva and btnOk.
	 */
	private ComboBox cmbMovimEstoque;
	private Panel pnlDevolucaoRefugo;
	private Label lblItemSelecionado;
	private Label lblAb50codigo;
	private Label lblAa50na;
	private Label lblAb50umu;
	private Label label2;
	/**
	 * Read-only quantity of the selected component. It is the upper bound for txtDevolverRefugar
	 * in btnOk.
	 */
	private TextFieldDecimal lblQuantidade;
	/**
	 * Quantity typed in the non-reservation mode. It is shown only when that mode is active.
	 */
	private TextFieldDecimal txtDevolverRefugar;
	private Label label3;
	private Label lblDevolverRefugar;
	/**
	 * Holds the reservation grid and the movement, status, local and date fields.
	 * btnMostrarReserva shows or hides it according to the mode.
	 */
	private Panel pnlReserva;
	private ScrollPane scrReserva;
	private Spread sprReserva;
	private Panel pnlCodMov;
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label lblAb59descrEntrada;
	private Label lblEntrada;
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label lblSaida;
	private Label lblStatus;
	private Label lblData;
	private TextFieldData txtData;
	private TextFieldNavegacao nvgStatus;
	private Label lblLocal;
	private TextFieldNavegacao nvgLocal;
	private Button btnOk;
	private ControleDeNavegacao controleBa111num;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb54status;
	private ControleDeNavegacao controleAb19local;
	/**
	 * Assigned only in isTarefaValida. windowLoad and btnMostrarReserva read it, so it is null
	 * until the validation has run.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Ba1112 id taken from the hidden id column when Mostrar Reserva is pressed, and passed to the
	 * business object on Ok. limparDevolucaoRefugo and a new sub-document leave it unchanged, so
	 * it keeps its value until the next Mostrar Reserva.
	 */
	private Long idItemSelecionado;
	
	/** Construtor da classe SPP0702. */
	public SPP0702(Frame frame) {
		super(frame);
		setTitle("SPP0702 - Devolver/Refugar Itens");

		initComponents();
		
		// Replaces both the size and the location that setLocationRelativeTo set inside
		// initComponents. The window therefore always opens at 100,100 with size 748 by 699.
		setBounds(100, 100, 748, 699);
	}
	
	/**
	 * Places every widget with absolute bounds, then attaches the navigation controls to their
	 * fields and declares the two grids' columns. The column names declared here are the keys that
	 * every setValueAt and getValor call uses.
	 */
	protected void initComponents() {
		pnlSubDoc = new Panel();
		label21 = new Label();
		nvgBa111num = new TextFieldNavegacao();
		label23 = new Label();
		lblAb73codigo = new Label();
		lblAb73descr = new Label();
		chkMesclarLote = new CheckBox();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		btnMostrarReserva = new Button();
		label17 = new Label();
		cmbMovimEstoque = new ComboBox();
		pnlDevolucaoRefugo = new Panel();
		lblItemSelecionado = new Label();
		lblAb50codigo = new Label();
		lblAa50na = new Label();
		lblAb50umu = new Label();
		label2 = new Label();
		lblQuantidade = new TextFieldDecimal();
		txtDevolverRefugar = new TextFieldDecimal();
		label3 = new Label();
		lblDevolverRefugar = new Label();
		pnlReserva = new Panel();
		scrReserva = new ScrollPane();
		sprReserva = new Spread();
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblEntrada = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblSaida = new Label();
		lblStatus = new Label();
		lblData = new Label();
		txtData = new TextFieldData();
		nvgStatus = new TextFieldNavegacao();
		lblLocal = new Label();
		nvgLocal = new TextFieldNavegacao();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child appears only where its setBounds puts it. That is why
		// each panel computes its own preferred size below.
		contentPane.setLayout(null);

		//======== pnlSubDoc ========
		{
			pnlSubDoc.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSubDoc.setLayout(null);

			//---- label21 ----
			label21.setText("N\u00famero");
			pnlSubDoc.add(label21);
			label21.setBounds(12, 24, 37, 14);

			//---- nvgBa111num ----
			nvgBa111num.setMaxLength(8);
			nvgBa111num.setNavegacaoIsInteger(true);
			// Starts the field showing eight zeros, which matches its maximum length of 8.
			nvgBa111num.setText("00000000");
			// Leaving the number field is the only trigger that reloads the component grid and
			// clears the lower panel.
			nvgBa111num.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgBa111numFocusLost(e);
				}
			});
			pnlSubDoc.add(nvgBa111num);
			nvgBa111num.setBounds(64, 18, 95, 20);

			//---- label23 ----
			label23.setText("Processo");
			pnlSubDoc.add(label23);
			label23.setBounds(13, 49, 48, 14);

			//---- lblAb73codigo ----
			lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDoc.add(lblAb73codigo);
			lblAb73codigo.setBounds(64, 43, 91, 20);

			//---- lblAb73descr ----
			lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDoc.add(lblAb73descr);
			lblAb73descr.setBounds(156, 43, 564, 20);

			//---- chkMesclarLote ----
			chkMesclarLote.setText("Mesclar Lote");
			// Display only: the navigation fills it from ba111mesclar.
			chkMesclarLote.setEnabled(false);
			pnlSubDoc.add(chkMesclarLote);
			chkMesclarLote.setBounds(368, 20, 137, 18);

			//======== scrItens ========
			{
				scrItens.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
				scrItens.setViewportView(sprItens);
			}
			pnlSubDoc.add(scrItens);
			scrItens.setBounds(9, 66, 713, 210);

			//---- btnMostrarReserva ----
			btnMostrarReserva.setText("Mostrar Reserva");
			btnMostrarReserva.setMnemonic('M');
			btnMostrarReserva.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnMostrarReservaActionPerformed(e);
				}
			});
			pnlSubDoc.add(btnMostrarReserva);
			btnMostrarReserva.setBounds(585, 279, 135, 30);

			//---- label17 ----
			label17.setText("Movim. Estoque");
			pnlSubDoc.add(label17);
			label17.setBounds(171, 23, 76, 14);

			//---- cmbMovimEstoque ----
			cmbMovimEstoque.setEnabled(false);
			pnlSubDoc.add(cmbMovimEstoque);
			cmbMovimEstoque.setBounds(251, 18, 98, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets, because a null layout reports no size of its own. For
				// example, scrItens at x 9 with width 713 gives a width of 722 before the insets
				// are added.
				for(int i = 0; i < pnlSubDoc.getComponentCount(); i++) {
					Rectangle bounds = pnlSubDoc.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSubDoc.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSubDoc.setMinimumSize(preferredSize);
				pnlSubDoc.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSubDoc);
		pnlSubDoc.setBounds(5, 6, 730, 318);

		//======== pnlDevolucaoRefugo ========
		{
			pnlDevolucaoRefugo.setBorder(new TitledBorder(null, "Devolu\u00e7\u00e3o/Refugo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDevolucaoRefugo.setLayout(null);

			//---- lblItemSelecionado ----
			lblItemSelecionado.setText("Item Selecionado");
			pnlDevolucaoRefugo.add(lblItemSelecionado);
			// The position is fixed and the label's own preferred size is used, so the label grows
			// to fit its text.
			lblItemSelecionado.setBounds(new Rectangle(new Point(11, 19), lblItemSelecionado.getPreferredSize()));

			//---- lblAb50codigo ----
			lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDevolucaoRefugo.add(lblAb50codigo);
			lblAb50codigo.setBounds(10, 34, 126, 20);

			//---- lblAa50na ----
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDevolucaoRefugo.add(lblAa50na);
			lblAa50na.setBounds(138, 34, 287, 20);

			//---- lblAb50umu ----
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDevolucaoRefugo.add(lblAb50umu);
			lblAb50umu.setBounds(431, 34, 50, 20);

			//---- label2 ----
			label2.setText("Un. Uso");
			pnlDevolucaoRefugo.add(label2);
			label2.setBounds(431, 19, 52, 14);

			//---- lblQuantidade ----
			lblQuantidade.setMaxCasasDecimais(6);
			lblQuantidade.setEditable(false);
			pnlDevolucaoRefugo.add(lblQuantidade);
			lblQuantidade.setBounds(485, 33, 116, lblQuantidade.getPreferredSize().height);

			//---- txtDevolverRefugar ----
			txtDevolverRefugar.setMaxCasasDecimais(6);
			pnlDevolucaoRefugo.add(txtDevolverRefugar);
			txtDevolverRefugar.setBounds(605, 33, 116, 21);

			//---- label3 ----
			label3.setText("Quantidade");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			pnlDevolucaoRefugo.add(label3);
			label3.setBounds(519, 19, 82, 14);

			//---- lblDevolverRefugar ----
			lblDevolverRefugar.setText("Devolver/Refugar");
			lblDevolverRefugar.setHorizontalAlignment(SwingConstants.RIGHT);
			pnlDevolucaoRefugo.add(lblDevolverRefugar);
			lblDevolverRefugar.setBounds(613, 19, 108, 14);

			//======== pnlReserva ========
			{
				// The empty title leaves only the bevelled frame. btnMostrarReserva toggles this
				// panel's visibility.
				pnlReserva.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlReserva.setLayout(null);

				//======== scrReserva ========
				{
					scrReserva.setBorder(new TitledBorder(null, "Reserva (Sa\u00edda)", TitledBorder.LEADING, TitledBorder.TOP));
					scrReserva.setViewportView(sprReserva);
				}
				pnlReserva.add(scrReserva);
				scrReserva.setBounds(6, 7, 700, 128);

				//======== pnlCodMov ========
				{
					pnlCodMov.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o para Devolver/Refugar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlCodMov.setLayout(null);

					//---- nvgAb59codigoEntrada ----
					nvgAb59codigoEntrada.setMaxLength(2);
					pnlCodMov.add(nvgAb59codigoEntrada);
					nvgAb59codigoEntrada.setBounds(53, 20, 47, 20);

					//---- lblAb59descrEntrada ----
					lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlCodMov.add(lblAb59descrEntrada);
					lblAb59descrEntrada.setBounds(103, 20, 287, 20);

					//---- lblEntrada ----
					lblEntrada.setText("Entrada");
					pnlCodMov.add(lblEntrada);
					lblEntrada.setBounds(new Rectangle(new Point(10, 26), lblEntrada.getPreferredSize()));

					//---- nvgAb59codigoSaida ----
					nvgAb59codigoSaida.setMaxLength(2);
					pnlCodMov.add(nvgAb59codigoSaida);
					nvgAb59codigoSaida.setBounds(53, 45, 47, 20);

					//---- lblAb59descrSaida ----
					lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlCodMov.add(lblAb59descrSaida);
					lblAb59descrSaida.setBounds(103, 45, 287, 20);

					//---- lblSaida ----
					lblSaida.setText("Sa\u00edda");
					pnlCodMov.add(lblSaida);
					lblSaida.setBounds(new Rectangle(new Point(10, 51), lblSaida.getPreferredSize()));

					{
						// compute preferred size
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
				pnlReserva.add(pnlCodMov);
				pnlCodMov.setBounds(7, 135, 398, 76);

				//---- lblStatus ----
				lblStatus.setText("Status para Entrada");
				pnlReserva.add(lblStatus);
				lblStatus.setBounds(new Rectangle(new Point(436, 147), lblStatus.getPreferredSize()));

				//---- lblData ----
				lblData.setText("Data dos Lan\u00e7amentos");
				pnlReserva.add(lblData);
				lblData.setBounds(new Rectangle(new Point(436, 195), lblData.getPreferredSize()));
				pnlReserva.add(txtData);
				txtData.setBounds(555, 189, 100, txtData.getPreferredSize().height);

				//---- nvgStatus ----
				nvgStatus.setMaxLength(15);
				pnlReserva.add(nvgStatus);
				nvgStatus.setBounds(555, 140, 136, 21);

				//---- lblLocal ----
				lblLocal.setText("Local para Entrada");
				pnlReserva.add(lblLocal);
				lblLocal.setBounds(436, 170, 97, 14);

				//---- nvgLocal ----
				nvgLocal.setMaxLength(15);
				pnlReserva.add(nvgLocal);
				nvgLocal.setBounds(555, 165, 136, 21);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlReserva.getComponentCount(); i++) {
						Rectangle bounds = pnlReserva.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlReserva.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlReserva.setMinimumSize(preferredSize);
					pnlReserva.setPreferredSize(preferredSize);
				}
			}
			pnlDevolucaoRefugo.add(pnlReserva);
			pnlReserva.setBounds(10, 59, 711, 216);

			//---- btnOk ----
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			pnlDevolucaoRefugo.add(btnOk);
			btnOk.setBounds(586, 279, 135, 30);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDevolucaoRefugo.getComponentCount(); i++) {
					Rectangle bounds = pnlDevolucaoRefugo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDevolucaoRefugo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDevolucaoRefugo.setMinimumSize(preferredSize);
				pnlDevolucaoRefugo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDevolucaoRefugo);
		pnlDevolucaoRefugo.setBounds(5, 323, 730, 318);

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
		// Centers the window on its owner, but the constructor's setBounds later overrides this
		// location.
		setLocationRelativeTo(getOwner());

		//---- campos de navegacao ----
		nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// The joins bring in Ab73, Ba11, Ab50 and Aa50 so the process code and description can be
		// shown. Navigation is limited to rows with ba111producao = 1, ba11stat = 1 and no
		// ba111encdata, plus the default filter for Ba11.
		controleBa111num = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ba111producao = 1 AND ba11stat = 1 AND ba111encdata IS NULL "
					+ RootDAO.getWherePadrao("AND", Ba11.class, getIdClientServer()));
			}
			@Override
			protected void preencherComponentes(Object[] array, int tipoNavegacao) {	
				super.preencherComponentes(array, tipoNavegacao);
				cmbMovimEstoque.setSelectedByStartText(Integer.valueOf(0), 1);
				if( array != null && array.length > 0 ) {											
					Integer ba111sce = (Integer)array[4];
					cmbMovimEstoque.setSelectedByStartText(ba111sce, 1);
				}
			}
		};
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
		controleBa111num.adicionaComponente(chkMesclarLote, "ba111mesclar");
		// Fetched but not shown; it only feeds the combo in preencherComponentes.
		controleBa111num.adicionaAtributoOculto("ba111sce");
		
		// Entry codes are limited to ab59mov = 0 and exit codes to ab59mov = 1, so the two fields
		// cannot share a code.
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgAb59codigoEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");		
		
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgAb59codigoSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");		
		
		// Status has no custom filter, unlike the other lookups.
		controleAb54status = new ControleDeNavegacao(Ab54.class);
		controleAb54status.adicionaComponente(nvgStatus, "ab54codigo");		
		
		// Locals are filtered by a bound grupo parameter of 10 and by the company filter, rather
		// than the default filter the other lookups use.
		controleAb19local = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()),
					"grupo", Integer.valueOf(10));
			}
		};
		controleAb19local.adicionaComponente(nvgLocal, "ab19codigo");		
		
		// Every column is read-only and rows cannot be inserted or deleted, so the grid only
		// reflects the database. The hidden id column holds the Ba1112 id that btnMostrarReserva
		// reads.
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprItens.setPermiteExclusao(false);
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		
		// "Devolver/Refugar" is the only column without setEditavel(false). The user types an
		// amount for each reservation there, and btnOk reads those amounts. The hidden id holds
		// bc02id.
		sprReserva.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprReserva.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprReserva.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprReserva.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// The range admits negatives, but btnMostrarReserva clamps the displayed quantity to zero
		// or more.
		sprReserva.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999d), new Decimal(99999999.999999d)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprReserva.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999d), new Decimal(99999999.999999d)).setNome("Devolver/Refugar").setLarguraTexto(14));
		sprReserva.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprReserva.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprReserva.adicionaColuna(new ColunaString(35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
		sprReserva.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprReserva.setPermiteExclusao(false);
		sprReserva.setPermiteInclusao(false);
		sprReserva.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprReserva.configuraSpread();

		// The focus order follows the workflow: number, item, Mostrar Reserva, quantity or
		// reservations, codes, status, local, date, Ok.
		super.setComponenteFocoInicial(nvgBa111num);
		super.setFocusOrder(nvgBa111num, sprItens, btnMostrarReserva, txtDevolverRefugar, sprReserva, 
			nvgAb59codigoEntrada, nvgAb59codigoSaida, nvgStatus, nvgLocal, txtData, btnOk);
	}
	
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) return true;
			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	@Override
	protected void windowLoad() {
		final Aa131DAO dao = RootDAO.factory.getAa131DAO();
		cmbMovimEstoque.addItens(dao.findLegendaByNome("ba111sce"));
		txtData.setValor(new Date());
		String subdoctipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
		if (subdoctipo == null) {
			Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
			return;
		}
		Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subdoctipo);
		if (ab15 == null) {
			Mensagem.exibirMensagem("Tipo de documento "+subdoctipo+" não encontrado para sub-documento.", TipoMensagem.INFORMATION);
			return;
		}
		String titulo = ab15.getAb15nome();
		if( titulo != null ) {
			// The cast holds because initComponents gave pnlSubDoc a TitledBorder.
			TitledBorder titleBorder = (TitledBorder) pnlSubDoc.getBorder();
			titleBorder.setTitle(titulo);
		}
		// Changing a border title does not repaint by itself, so the new text appears only after
		// this call.
		pnlSubDoc.repaint();
	}

	/**
	 * Clears both grids and the detail panel before checking the navigation, so an empty or
	 * invalid number still leaves the screen blank.
	 */
	private void nvgBa111numFocusLost(FocusEvent e) {
		try {
			sprItens.apagarSpread();
			limparDevolucaoRefugo();
			if( controleBa111num.getObjeto() == null ) return;
			
			List<Ba1112> lista = RootDAO.factory.getBa1112DAO().findComponentesBySubDoc(controleBa111num.getObjeto().getValorId());
			if( lista != null && lista.size() > 0 ) {				
				// The set sorts components by sequence. Because TreeSet treats a comparison of 0
				// as a duplicate, components with equal sequence keep only the first one added.
				// For example, sequences 3, 1, 3 produce the rows 1 and 3.
				TreeSet<Ba1112> lstOrdenada = new TreeSet<Ba1112>(new Comparator<Ba1112>(){
					public int compare(Ba1112 o1, Ba1112 o2) {
						return o1.getBa1112seq().compareTo(o2.getBa1112seq());
					}
				});
				lstOrdenada.addAll(lista);
				
				// addRow appends at the end, so this counter tracks the index of the new row.
				int row = 0;
				for (Ba1112 b1112 : lstOrdenada) {
					sprItens.addRow();
					sprItens.setValueAt(b1112.getBa1112seq(), row, "Seq");
					Ab50 item = b1112.getAb50();
					// ab50mps 0 shows "M", 1 shows "P", and any other value shows "S".
					sprItens.setValueAt(item.getAb50mps().equals(0) ? "M" : item.getAb50mps().equals(1) ? "P" : "S", row, "MPS");
					sprItens.setValueAt(item.getAb50codigo(), row, "Código");
					sprItens.setValueAt(item.getAa50().getAa50na(), row, "Descrição");
					sprItens.setValueAt(item.getAb50umu(), row, "Un Uso");
					sprItens.setValueAt(b1112.getBa1112qtr(), row, "Quantidade");
					// This id is what btnMostrarReserva stores in idItemSelecionado.
					sprItens.setValueAt(b1112.getBa1112id(), row, "id");
					row++;
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar os itens do sub-documento.");
		}
	}
	
	/**
	 * Resets the detail labels, quantities, reservation grid, all four lookups and the date. It
	 * leaves idItemSelecionado and the visibility of the panels as they were.
	 */
	private void limparDevolucaoRefugo() throws Exception {
		lblAb50codigo.setText("");
		lblAa50na.setText("");
		lblAb50umu.setText("");
		lblQuantidade.setValor(new Decimal(0));
		txtDevolverRefugar.setValor(new Decimal(0));
		sprReserva.apagarSpread();
		controleAb59codigoEntrada.setObjetoIdTextFieldNavegacao(null);
		controleAb59codigoSaida.setObjetoIdTextFieldNavegacao(null);
		controleAb54status.setObjetoIdTextFieldNavegacao(null);
		controleAb19local.setObjetoIdTextFieldNavegacao(null);
		txtData.setValor(new Date());
	}

	/**
	 * Returns silently when there is no sub-document or the grid is empty. It warns only when rows
	 * exist but none is selected.
	 */
	private void btnMostrarReservaActionPerformed(ActionEvent e) {
		try {
			if( controleBa111num.getObjeto() == null ) return;
			if( sprItens.getRowCount() <= 0 ) return;
			if( sprItens.getSelectedRow() < 0 ) {
				Mensagem.exibirMensagem("Necessário selecionar algum item.", TipoMensagem.INFORMATION);
				return;
			}
			// Clears the panel before copying the new row, so values from the previous item never
			// mix with the current one.
			limparDevolucaoRefugo();
			int row = sprItens.getSelectedRow();
			lblAb50codigo.setText(sprItens.getValorString(row, "Código"));
			lblAa50na.setText(sprItens.getValorString(row, "Descrição"));
			lblAb50umu.setText(sprItens.getValorString(row, "Un Uso"));
			lblQuantidade.setValor(sprItens.getValorDecimal(row, "Quantidade"));
			idItemSelecionado = sprItens.getValorLong(row, "id");
			// Reservation mode: hides the single-quantity field and loads stock postings for the
			// item.
			if( cmbMovimEstoque.getStartNumber(1).equals(1) ) {
				lblDevolverRefugar.setVisible(false);
				txtDevolverRefugar.setVisible(false);
				pnlReserva.setVisible(true);
				// Each missing parameter or record below stops with a message. The reservation
				// panel stays visible but its grid stays empty, and btnOk then refuses to proceed.
				String inivendres = ab01Dao.findOneStringByCcp("INIPRODRESENT", "SPP");
				if( inivendres == null ) {
					Mensagem.exibirMensagem("Parâmetro INIPRODRESENT - SPP não cadastrado.", TipoMensagem.INFORMATION);
					return;
				}
				Ab59 ab59 = RootDAO.factory.getAb59DAO().findByUniqueKey(inivendres);
				if( ab59 == null ) {
					Mensagem.exibirMensagem("Código de movimentação "+inivendres+" não encontrado.", TipoMensagem.INFORMATION);
					return;
				}
				String inivendresstat = ab01Dao.findOneStringByCcp("INIPRODRESSTAT", "SPP");
				if( inivendresstat == null ) {
					Mensagem.exibirMensagem("Parâmetro INIPRODRESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
					return;
				}
				Ab54 ab54 = RootDAO.factory.getAb54DAO().findByUniqueKey(inivendresstat);
				if( ab54 == null ) {
					Mensagem.exibirMensagem("Status "+inivendresstat+" no Parâmetro INIPRODRESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
					return;
				}
				String subdoctipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
				if( subdoctipo == null ) {
					Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
					return;
				}
				Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subdoctipo);
				if( ab15 == null ) {
					Mensagem.exibirMensagem("Tipo de documento "+subdoctipo+" não encontrado.", TipoMensagem.INFORMATION);
					return;
				}
				Ba111 ba111 = (Ba111)controleBa111num.getObjeto();
				// Reloads the Ba1112 to reach its Ab50. When that item has an ab50itemest link,
				// the linked item is used for the stock query instead.
				Ab50 ab50 = RootDAO.factory.getBa1112DAO().get(sprItens.getValorLong(row, "id")).getAb50();
				if( ab50.getAb50ByAb50itemest() != null ) ab50 = ab50.getAb50ByAb50itemest();
				// The arguments follow the order the method name lists: item id, movement id, the
				// literal 0, status id, document type id and sub-document number.
				ListResultSet rs = RootDAO.factory.getBc02DAO().findLancamentosByIdItemAndCodMovAndMovimentacaoAndStatusAndTipoAndNum(ab50.getAb50id(), ab59.getAb59id(), 
					0, ab54.getAb54id(), ab15.getAb15id(), ba111.getBa111num());
				if( rs != null && rs.size() > 0) {
					for (int i = 0; i < rs.size(); i++) {
						sprReserva.addRow();
						sprReserva.setValueAt(rs.getString(i, "ab54codigo"), i, "Status");
						sprReserva.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
						sprReserva.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
						sprReserva.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
						// Quantidade a Devolver = Quantidade - Reserva Baixada
						Decimal qtdDev = rs.getDecimal(i, "bc02qt").subtract(rs.getDecimal(i, "bc02resbx"));
						// Clamps a negative remainder to zero. For example, bc02qt 10 with
						// bc02resbx 4 shows 6, while bc02qt 10 with bc02resbx 12 gives -2 and
						// shows 0.
						if( qtdDev.compareTo(0d) < 0 ) qtdDev = new Decimal(0); 
						sprReserva.setValueAt(qtdDev, i, "Quantidade");
						String ab15cod = null;
						// The code and name are joined with a space only when a code exists.
						// Otherwise the cell is set to null; the entity column below follows the
						// same rule.
						if( rs.getString(i, "ab15codigo") != null ) {
							ab15cod = rs.getString(i, "ab15codigo") + " " + rs.getString(i, "ab15nome");
						}
						sprReserva.setValueAt(ab15cod, i, "Documento");
						sprReserva.setValueAt(rs.getInteger(i, "bc02num3"), i, "Número");
						String ab80cod = null;
						if( rs.getString(i, "ab80codigo") != null ) {
							ab80cod = rs.getString(i, "ab80codigo") + " " + rs.getString(i, "aa80na");
						}
						sprReserva.setValueAt(ab80cod, i, "Entidade");
						// bc02id becomes the key of the amount map that btnOk sends to the
						// business object.
						sprReserva.setValueAt(rs.getLong(i, "bc02id"), i, "id");
					}
				}
			} else {
				// Non-reservation mode: the user types one quantity, which btnOk checks against
				// lblQuantidade.
				lblDevolverRefugar.setVisible(true);
				txtDevolverRefugar.setVisible(true);
				pnlReserva.setVisible(false);
				txtDevolverRefugar.requestFocus();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar as reservas do item selecionado.");
		}
	}
	
	/**
	 * Validates according to the combo's mode, confirms with the user, then runs the business
	 * object in a MultitecSwingThread. The window closes only after a successful run.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if( controleBa111num.getObjeto() == null ) return;
			// Reservation mode requires entry and exit codes, a date and at least one reservation
			// row. Status and local are optional.
			if( cmbMovimEstoque.getStartNumber(1).equals(1) ) {
				if( controleAb59codigoEntrada.getObjeto() == null ) {
					Mensagem.exibirMensagem("Necessário informar o código de movimentação de entrada.", TipoMensagem.INFORMATION);
					nvgAb59codigoEntrada.requestFocus();
					return;
				}
				if( controleAb59codigoSaida.getObjeto() == null ) {
					Mensagem.exibirMensagem("Necessário informar o código de movimentação de saída.", TipoMensagem.INFORMATION);
					nvgAb59codigoSaida.requestFocus();
					return;
				}
				if( txtData.getValorDate() == null ) {
					Mensagem.exibirMensagem("Necessário informar a data para os lançamentos.", TipoMensagem.INFORMATION);
					txtData.requestFocus();
					return;
				}
				if( sprReserva.getRowCount() <= 0 ) {
					Mensagem.exibirMensagem("Não há reservas do item selecionado a ser devolvido/refugado.", TipoMensagem.INFORMATION);
					return;
				}
			} else {
				// The amount must be above zero and at most the document quantity. For example,
				// with lblQuantidade 5, an amount of 5 passes and 5.000001 is refused.
				if( txtDevolverRefugar.getValorDecimal().compareTo(0d) <= 0 ) {
					Mensagem.exibirMensagem("A quantidade a devolver/refugar deve ser maior que zero.", TipoMensagem.INFORMATION);
					txtDevolverRefugar.requestFocus();
					return;
				}
				if( txtDevolverRefugar.getValorDecimal().compareTo(lblQuantidade.getValorDecimal()) > 0 ) {
					Mensagem.exibirMensagem("A quantidade a devolver/refugar não pode ser maior que a quantidade do documento.", TipoMensagem.INFORMATION);
					txtDevolverRefugar.requestFocus();
					return;
				}
			}
			// Only a NO answer aborts; the process continues otherwise.
			if ( Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}			
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Devolvendo/refugando item", true) {				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0702BO bo = ProcessoMultitec.factory.getSPP0702BO();
					bo.setControleThread(getControleThread());
					// The mode is read again inside the thread rather than captured before it
					// starts.
					if( cmbMovimEstoque.getStartNumber(1).equals(1) ) {
						// Collects only reservation rows whose typed amount is above zero, keyed
						// by bc02id. For example, amounts 3, 0 and -1 yield a map with a single
						// entry.
						HashMap<Long, Decimal> map = new HashMap<Long, Decimal>();
						for (int i = 0; i < sprReserva.getRowCount(); i++) {
							Decimal qtd = sprReserva.getValorDecimal(i, "Devolver/Refugar");
							if( qtd.compareTo(0d) > 0 ) {
								map.put(sprReserva.getValorLong(i, "id"), qtd);
							}
						}
						// If no row has a positive amount, the run stops with a ValidacaoException
						// instead of calling the business object.
						if( map == null || map.size() <= 0 ) {
							throw new ValidacaoException("Não há nenhuma quantidade devolver/refugar maior que zero.");
						}
						// The item is the one loaded when the reservations were shown, not the
						// current selection of sprItens; status and
						// local are optional and passed as null when not chosen.
						bo.efetuarLancamentos(idItemSelecionado, map, 
							(Ab59)controleAb59codigoEntrada.getObjeto(), (Ab59)controleAb59codigoSaida.getObjeto(), 
							( controleAb54status.getObjeto() != null ? controleAb54status.getObjeto().getValorId() : null ),
							( controleAb19local.getObjeto() != null ? controleAb19local.getObjeto().getValorId() : null ),							
							txtData.getValorDate());
					} else {
						// Non-reservation mode passes the selected component id and the typed
						// quantity to alterarItemDocumento.
						bo.alterarItemDocumento(idItemSelecionado, txtDevolverRefugar.getValorDecimal());
					}
					return true;
				}
			}; 
			// The success message and dispose happen only when iniciaExecucao reports true.
			if( thread.iniciaExecucao() ) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao devolver/refugar item.");
		}
	}	

	/**
	 * The accessors return the live component instances, so a caller acts directly on this screen.
	 */
	public Button getBtnMostrarReserva() {
		return btnMostrarReserva;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkMesclarLote() {
		return chkMesclarLote;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLabel23() {
		return label23;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblDevolverRefugar() {
		return lblDevolverRefugar;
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

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblData() {
		return lblData;
	}

	public Label getLblEntrada() {
		return lblEntrada;
	}

	public Label getLblItemSelecionado() {
		return lblItemSelecionado;
	}

	public TextFieldDecimal getLblQuantidade() {
		return lblQuantidade;
	}

	public Label getLblSaida() {
		return lblSaida;
	}

	public Label getLblStatus() {
		return lblStatus;
	}

	public TextFieldNavegacao getNvgBa111num() {
		return nvgBa111num;
	}

	public TextFieldNavegacao getNvgAb59codigoEntrada() {
		return nvgAb59codigoEntrada;
	}

	public TextFieldNavegacao getNvgAb59codigoSaida() {
		return nvgAb59codigoSaida;
	}

	public Panel getPnlCodMov() {
		return pnlCodMov;
	}

	public Panel getPnlDevolucaoRefugo() {
		return pnlDevolucaoRefugo;
	}

	public Panel getPnlReserva() {
		return pnlReserva;
	}

	public Panel getPnlSubDoc() {
		return pnlSubDoc;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public ScrollPane getScrReserva() {
		return scrReserva;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Spread getSprReserva() {
		return sprReserva;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public TextFieldDecimal getTxtDevolverRefugar() {
		return txtDevolverRefugar;
	}

	public TextFieldNavegacao getNvgStatus() {
		return nvgStatus;
	}

	public Label getLblLocal() {
		return lblLocal;
	}

	public TextFieldNavegacao getNvgLocal() {
		return nvgLocal;
	}

	public ControleDeNavegacao getControleBa111num() {
		return controleBa111num;
	}

	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return controleAb59codigoEntrada;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return controleAb59codigoSaida;
	}

	public ControleDeNavegacao getControleAb54status() {
		return controleAb54status;
	}

	/**
	 * Returns null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbMovimEstoque() {
		return cmbMovimEstoque;
	}

	public ControleDeNavegacao getControleAb19local() {
		return controleAb19local;
	}
}
