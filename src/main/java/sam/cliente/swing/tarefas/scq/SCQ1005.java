/*
 * Swing screen for disapproving inspection records. The user filters by record number, date,
 * material or product and item code range, and the Mostrar button fills the grid through bb10Dao.
 * The Desaprovar button runs a background thread that gathers the hidden bb10id of every row still
 * in the grid and hands the whole list to SCQBO in one call. The grid is the only state passed
 * from Mostrar to Desaprovar, so the rows shown when Desaprovar is clicked are what get sent, not
 * a fresh query. Double-clicking a row reloads that record and opens it in SCQ1001. initComponents
 * builds the layout, the navigation controls and the grid columns, and windowLoad then fills the
 * status legend and fires the checkbox listeners.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;
import sam.vo.scq.Bb10;

@SuppressWarnings("serial")
public class SCQ1005 extends TelaProcesso {

	private Panel panel1;
	private Label lblBc02num;
	private TextFieldInteger txtBb10numInicial;
	private Label lblBc02num2;
	private TextFieldInteger txtBb10numFinal;
	private Panel panel2;
	private Label label1;
	private TextFieldData txtBb10dataInicial;
	private Label label2;
	private TextFieldData txtBb10dataFinal;
	private PanelCheckMPS pnlChkMps;
	private Label label5;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblAb50naInicial;
	private Label lblAb50naFinal;
	private ButtonList btlAb50;
	private Label label4;
	private ScrollPane scrollPane1;
	private Spread sprFichas;
	private Label label3;
	private Button btnMostrar;
	private Button btnDesaprovar;
	/**
	 * The two navigation controls for the start and end of the item code range; both are built in
	 * initComponents over the same query and the same checkbox controllers.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	
	/**
	 * Shared by the Mostrar query and the double-click reload; it is assigned inside
	 * initComponents, so both handlers rely on the constructor having run it.
	 */
	private Bb10DAO bb10Dao;

	/**
	 * The title is set first and then initComponents runs; that call ends with pack, so the window
	 * size comes from the preferred sizes it computes.
	 */
	public SCQ1005(final Frame parent) {
		super(parent);
		setTitle("SCQ1005 - Desaprovação");
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		lblBc02num = new Label();
		txtBb10numInicial = new TextFieldInteger();
		lblBc02num2 = new Label();
		txtBb10numFinal = new TextFieldInteger();
		panel2 = new Panel();
		label1 = new Label();
		txtBb10dataInicial = new TextFieldData();
		label2 = new Label();
		txtBb10dataFinal = new TextFieldData();
		pnlChkMps = new PanelCheckMPS();
		label5 = new Label();
		label6 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblAb50naInicial = new Label();
		lblAb50naFinal = new Label();
		btlAb50 = new ButtonList();
		label4 = new Label();
		scrollPane1 = new ScrollPane();
		sprFichas = new Spread();
		label3 = new Label();
		btnMostrar = new Button();
		btnDesaprovar = new Button();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With a null layout each child is placed only by its setBounds call, and the
		// preferred-size blocks below stand in for a layout manager.
		contentPane.setLayout(null);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Ficha de Inspeção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- lblBc02num ----
		lblBc02num.setText("Inicial");
		panel1.add(lblBc02num);
		lblBc02num.setBounds(9, 23, 33, 14);

		// ---- txtBb10numInicial ----
		txtBb10numInicial.setWorkLong(false);
		// The upper limit equals the top of the Número grid column range, so any number typed here
		// can also appear in the grid.
		txtBb10numInicial.setMaxValue(999999999L);
		panel1.add(txtBb10numInicial);
		txtBb10numInicial.setBounds(43, 16, 72, 21);

		// ---- lblBc02num2 ----
		lblBc02num2.setText("Final");
		panel1.add(lblBc02num2);
		lblBc02num2.setBounds(9, 42, 33, 14);

		// ---- txtBb10numFinal ----
		txtBb10numFinal.setWorkLong(false);
		txtBb10numFinal.setMaxValue(999999999L);
		// The final number starts at the field's maximum, so by default the range reaches every
		// number the start field allows.
		txtBb10numFinal.setText("999999999");
		panel1.add(txtBb10numFinal);
		txtBb10numFinal.setBounds(43, 39, 72, 21);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; for panel1 the edges are 43+72=115 wide and 39+21=60 high, before
			// the border insets are added.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				final Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 1, 126, 68);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// ---- label1 ----
		label1.setText("Inicial");
		panel2.add(label1);
		label1.setBounds(8, 20, 32, 14);
		panel2.add(txtBb10dataInicial);
		txtBb10dataInicial.setBounds(42, 13, 100, 21);

		// ---- label2 ----
		label2.setText("Final");
		panel2.add(label2);
		label2.setBounds(8, 44, 32, 14);
		panel2.add(txtBb10dataFinal);
		txtBb10dataFinal.setBounds(42, 39, 100, 21);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				final Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(130, 1, 153, 68);
		contentPane.add(pnlChkMps);
		pnlChkMps.setBounds(317, 0, 185, 22);

		// ---- label5 ----
		label5.setText("Inicial");
		contentPane.add(label5);
		label5.setBounds(287, 29, 27, 14);

		// ---- label6 ----
		label6.setText("Final");
		contentPane.add(label6);
		label6.setBounds(287, 51, 22, 14);

		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		// The 15-character limit matches the 15-character Código grid column that shows the same
		// ab50codigo value.
		contentPane.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(317, 45, 136, 20);

		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		contentPane.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(317, 23, 136, 20);

		// ---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(454, 23, 173, 20);

		// ---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(454, 45, 173, 20);

		// ---- btlAb50 ----
		contentPane.add(btlAb50);
		btlAb50.setBounds(630, 31, 30, 25);

		// ---- label4 ----
		label4.setText("F7 para retirar fichas que não deseja desaprovar");
		contentPane.add(label4);
		label4.setBounds(7, 70, 260, 14);

		// ---- sprFichas ----
		sprFichas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent e) {
				sprFichasMouseClicked(e);
			}
		});
		scrollPane1.setViewportView(sprFichas);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 86, 883, 487);

		// ---- label3 ----
		label3.setText("Duplo clique para visualizar a ficha de inspeção");
		contentPane.add(label3);
		label3.setBounds(4, 574, 236, 14);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(690, 10, 185, 30);

		// ---- btnDesaprovar ----
		btnDesaprovar.setText("Desaprovar");
		btnDesaprovar.setMnemonic('D');
		btnDesaprovar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnDesaprovarActionPerformed(e);
			}
		});
		contentPane.add(btnDesaprovar);
		btnDesaprovar.setBounds(690, 46, 185, 30);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane preferred size computed just above, and the
		// window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO is fetched once here and reused for every query and reload made by this screen.
		bb10Dao = RootDAO.factory.getBb10DAO();

		// PERSONALIZAÇÕES
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// Both controls look up Ab50 joined to Aa50, with the company clause from getWhereEmpresa
		// for this client-server id; each binds ab50codigo to its code field and aa50na to its
		// description label.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		// The check panel controllers are attached so the lookup can take the material and product
		// selection into account.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");
    	
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
    	controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    	controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    	controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");
    	
		// The button list shows code and description columns for both controls; its
		// getWhereInicialFinal later supplies the item range clause to the Mostrar query.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);		

		// Each toggle of the material box calls inicialFinal on the pair, so both range controls
		// are refreshed together.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		// Same refresh for the product box, so the pair stays consistent whichever box changes.
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
        // The defaults span the current month: day 1, then getActualMaximum for the last day, e.g.
        // 29 in a leap February or 31 in March; only the day field changes, so the time of day is
        // taken from now.
        final Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        txtBb10dataInicial.setValor(cal.getTime());
        txtBb10dataInicial.setExibeDefault(true);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtBb10dataFinal.setValor(cal.getTime());
        txtBb10dataFinal.setExibeDefault(true);		

		// Column names matter because setValueAt and getValorLong address cells by name; renaming
		// a column here breaks the Mostrar fill and the bb10id reads.
		sprFichas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));	
		sprFichas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		sprFichas.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprFichas.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(12));	
		sprFichas.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(23));
		sprFichas.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(5));	
		sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));	
		sprFichas.adicionaColuna(new ColunaString(6).setNome("UMA").setEditavel(false).setLarguraTexto(5));
		sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Qtde Amostra").setEditavel(false).setLarguraTexto(16));
		sprFichas.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Tolerância").setEditavel(false).setLarguraTexto(12));
		// The status combo starts with no items; windowLoad fills it with the bb10status legend so
		// the stored integer shows as its label.
		sprFichas.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setLarguraTexto(14).setEditavel(false));
		sprFichas.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
		// The last four columns are hidden ids; Desaprovar and the double-click handler read only
		// bb10id.
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bb10id").setEditavel(false).setVisivel(false));

		// Rows cannot be added by hand, so every grid row comes from a Mostrar query.
		sprFichas.setPermiteInclusao(false);
		sprFichas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprFichas.configuraSpread();
		
        // Focus starts on the first number field and then follows the filter order down to the two
        // action buttons.
        super.setComponenteFocoInicial(txtBb10numInicial);
        super.setFocusOrder(txtBb10numInicial, txtBb10numFinal, txtBb10dataInicial, txtBb10dataFinal, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btnMostrar, btnDesaprovar);
	}

	@Override
	protected void windowLoad() {
		
		// The legend lookup runs when the window loads, after initComponents has already built the
		// Status column.
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprFichas.getColuna("Status")).addItens(aa131DAO.findLegendaByNome("bb10status"));
		
		// doClick toggles each box and fires its ActionListener, so inicialFinal runs once for
		// material and once for product.
		pnlChkMps.getChkMaterial().doClick();
		pnlChkMps.getChkProduto().doClick();
	
	}	


	private void btnMostrarActionPerformed(final ActionEvent e) {
		
		ListResultSet rs;
		int i;
		
		try {
			
			// The grid is cleared before validation, so a failed filter check also empties the
			// grid and Desaprovar cannot act on old results.
			sprFichas.apagarSpread();
			
			// At least one of material or product must be ticked; with neither, the method stops
			// after the message and the grid stays empty.
			if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
				Mensagem.exibirMensagem("Necessário informar material e/ou produto.");
				return;
			}
			
			// Arguments are the number range, the date range, the selected material/product choice
			// and the item range clause built by the button list.
			rs = bb10Dao.findBetweenFichasAprovadasAndNumeroAndItem(txtBb10numInicial.getValorInteger(), txtBb10numFinal.getValorInteger(), txtBb10dataInicial.getValorDate(), txtBb10dataFinal.getValorDate(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			
			// A null or empty result leaves the grid empty and shows no message.
			if (rs != null && rs.size() > 0) {
				for (i = 0; i < rs.size(); i++) {
					
					// The grid was cleared above, so grid row i always lines up with result row i.
					sprFichas.addRow();
					
					sprFichas.setValueAt(rs.getInteger(i, "bb10num"), i, "Número");
					sprFichas.setValueAt(rs.getDate(i, "bb10data"), i, "Data");
					// An ab50mps of 0 is shown as M and any other value as P.
					sprFichas.setValueAt(rs.getInteger(i, "ab50mps").equals(0) ? "M" : "P", i, "MP");
					sprFichas.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprFichas.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					sprFichas.setValueAt(rs.getString(i, "ab50umu"), i, "UMU");
					sprFichas.setValueAt(rs.getDecimal(i, "bb10qt"), i, "Quantidade");
					sprFichas.setValueAt(rs.getString(i, "ab50uma"), i, "UMA");
					sprFichas.setValueAt(rs.getDecimal(i, "bb10qtamostra"), i, "Qtde Amostra");
					sprFichas.setValueAt(rs.getDecimal(i, "ab50txtolera"), i, "Tx. Tolerância");
					// The raw status integer is stored and the combo column displays its legend
					// text.
					sprFichas.setValueAt(rs.getInteger(i, "bb10status"), i, "Status");
					sprFichas.setValueAt(rs.getDate(i, "bb10dtaprovdata"), i, "Aprovação");
					sprFichas.setValueAt(rs.getLong(i, "ab50id"), i, "ab50id");
					// The hidden id columns are fed from differently named fields: bb10scq goes to
					// bc02id and bb10subdoc to ba111id.
					sprFichas.setValueAt(rs.getLong(i, "bb10scq"), i, "bc02id");
					sprFichas.setValueAt(rs.getLong(i, "bb10subdoc"), i, "ba111id");
					sprFichas.setValueAt(rs.getLong(i, "bb10id"), i, "bb10id");
				}
			}
			
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar fichas de inspeção.");
		}
		
	}


	private void btnDesaprovarActionPerformed(final ActionEvent e) {

		try {
			
			// Nothing is sent when the grid is empty, for example before Mostrar or after a
			// successful run cleared it.
			if (sprFichas.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há fichas de inspeção na spread para serem desaprovadas.");
				return;
			}
			
			// 1 = resposta "Não"
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			// iniciaExecucao returns whether the work finished; the success message and the
			// clearing of the grid happen only when it returns true.
			if (new MultitecSwingThread("Aguarde... Desaprovando Fichas de Inspeção", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
					// The business object gets this thread's control object, tying its work to the
					// running progress thread.
					scqbo.setControleThread(getControleThread());
					
					List<Long> fichas = new ArrayList<Long>();
					// Ids are read from the rows in the grid at this moment, in row order, so rows
					// the user removed are not sent.
					for (int i = 0; i < sprFichas.getRowCount(); i++) {
						fichas.add(sprFichas.getValorLong(i, "bb10id"));
					}
					
					// All collected ids go to the business object in one call rather than one call
					// per record.
					scqbo.desaprovarFichasInspecao(fichas);
					
					return true;
				}
			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo executado com sucesso.");
				// The grid is cleared after success so the same records cannot be sent again
				// without a new Mostrar.
				sprFichas.apagarSpread();
			}
			
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao desaprovar fichas de inspeção.");
		}
		
	}

	private void sprFichasMouseClicked(final MouseEvent e) {

		Bb10 bb10;
		Long bb10id;
		int index;
		
		// Single clicks are ignored; only a click count of exactly 2 opens a record.
		if (e.getClickCount() == 2) {
			try {
				
				if (sprFichas.getRowCount() <= 0) return;
				
				// getSelectedRow returns -1 when nothing is selected, which the check below
				// filters out.
				index = sprFichas.getSelectedRow();
				
				
				if (index >= 0) {
					bb10id = sprFichas.getValorLong(index, "bb10id"); 
					if (bb10id != null) {
						
						// The record is reloaded by id instead of being built from the grid cells,
						// so SCQ1001 gets the stored data.
						bb10 = bb10Dao.get(bb10id, false);
						
						if (bb10 != null) {
							// The record opens in SCQ1001 with this screen as its owner.
							SCQ1001 scq1001 = new SCQ1001(this, bb10);
							scq1001.setVisible(true);
						}
					}
				}
			} catch (MultitecRuntimeException ex1) {
				return;
			} catch (final Exception ex) {
				TelaErro.trataErro(ex, "Erro ao visualizar a ficha de inspeção.");
			}
		}
		
	}

	/**
	 * The getters below return the component instances created in initComponents.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Label getLabel4() {
		return label4;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFichas() {
		return sprFichas;
	}

	public Label getLabel3() {
		return label3;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnDesaprovar() {
		return btnDesaprovar;
	}

}
