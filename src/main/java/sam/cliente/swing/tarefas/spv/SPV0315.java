/*
 * Builds a Swing dialog for browsing cash-control records at three levels of detail, each feeding
 * the next through a hidden id column. The top row of filter panels takes ranges for the "Conta
 * Corrente / Caixa" code, the user, the opening date and the closing date. "Mostrar" queries
 * da60Dao, fills sprCaixas with one row per record and totals each row from the map that spv0311Bo
 * returns for its da60id. Selecting a record fills sprResumo, its totals and sprLancamentos, and
 * selecting an entry there fills sprDetalhe and its total. Each step first clears every grid and
 * total below it, so lower panes never keep data from an earlier selection.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.spv.SPV0311BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da601DAO;
import sam.dao.scf.Da60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.scf.Da10;

/**
 * Raw types are suppressed because TreeSet, Iterator and MultiKeyMap are used without type
 * arguments; keys from MultiKeyMap are cast to String by hand in the summary listener.
 */
@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class SPV0315 extends TelaProcesso {

	// Filter widgets: each range pairs a code field with a bevelled name label, and each pair of
	// ranges has one ButtonList; all are created and placed in initComponents.
	private Panel pnlContaCorrenteCaixa;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgDa10codigoInicial;
	private TextFieldNavegacao nvgDa10codigoFinal;
	private Label lblDa10nomeInicial;
	private Label lblDa10nomeFinal;
	private ButtonList btlDa10;
	private Panel pnlUsuario;
	private Label label3;
	private Label label4;
	private TextFieldNavegacao nvgAa30userInicial;
	private TextFieldNavegacao nvgAa30userFinal;
	private Label lblAa30nomeInicial;
	private Label lblAa30nomeFinal;
	private ButtonList btlAa30;
	private Panel pnlDataAbertura;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataAberturaInicial;
	private TextFieldData txtDataAberturaFinal;
	private Panel pnlDataFechamento;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataFechamentoInicial;
	private TextFieldData txtDataFechamentoFinal;
	private Button btnMostrar;
	private Panel panel1;
	private ScrollPane scrollPane1;
	// Top grid, one row per record from the last Mostrar query; its hidden "da60id" column is the
	// only link the selection listener has back to the record.
	private Spread sprCaixas;
	private Panel panel2;
	private ScrollPane scrollPane2;
	// Entries of the selected record with a running balance; the hidden "da601id" column is read
	// by the detail listener to load that entry's items.
	private Spread sprLancamentos;
	private Panel panel3;
	private ScrollPane scrollPane3;
	// Per-key breakdown of the selected record, filled in sorted key order from the same map that
	// gives the top grid its totals.
	private Spread sprResumo;
	private Label label9;
	// Read-only totals of the sprResumo columns, reset to zero whenever the selection changes or
	// Mostrar runs.
	private TextFieldDecimal txtTotalEntrada;
	private TextFieldDecimal txtTotalSaida;
	private TextFieldDecimal txtTotalDiferenca;
	private Panel panel4;
	private ScrollPane scrollPane4;
	// Items of the selected entry; txtTotalLancamento holds the sum of its "Valor" column.
	private Spread sprDetalhe;
	private Label label10;
	private TextFieldDecimal txtTotalLancamento;

	// Each control ties one code field and one name label to an entity class; the initial/final
	// pairs are linked with inicialFinal and handed to a ButtonList.
	private ControleDeNavegacao controleDa10codigoInicial;
	private ControleDeNavegacao controleDa10codigoFinal;
	private ControleDeNavegacao controleAa30userInicial;
	private ControleDeNavegacao controleAa30userFinal;

	// Obtained from RootDAO.factory in initComponents; they stay null until that method has run.
	private Da60DAO da60Dao;
	private Da601DAO da601Dao;

	// Shared by Mostrar and the sprCaixas listener, both of which call getMapValoresApurados with
	// a da60id.
	private SPV0311BO spv0311Bo;

	// initComponents runs last, and it alone creates every component, DAO and listener, so nothing
	// in this class may be used before the constructor returns.
	public SPV0315(Frame owner) {
		super(owner);
		setTitle("SPV0315 - Monitoramento de Caixa");
		initComponents();
	}

	/**
	 * Create Components
	 */
	protected void initComponents() {
		// create
		pnlContaCorrenteCaixa = new Panel();
		label1 = new Label();
		label2 = new Label();
		nvgDa10codigoInicial = new TextFieldNavegacao();
		nvgDa10codigoFinal = new TextFieldNavegacao();
		lblDa10nomeInicial = new Label();
		lblDa10nomeFinal = new Label();
		btlDa10 = new ButtonList();
		pnlUsuario = new Panel();
		label3 = new Label();
		label4 = new Label();
		nvgAa30userInicial = new TextFieldNavegacao();
		nvgAa30userFinal = new TextFieldNavegacao();
		lblAa30nomeInicial = new Label();
		lblAa30nomeFinal = new Label();
		btlAa30 = new ButtonList();
		pnlDataAbertura = new Panel();
		label5 = new Label();
		label6 = new Label();
		txtDataAberturaInicial = new TextFieldData();
		txtDataAberturaFinal = new TextFieldData();
		pnlDataFechamento = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataFechamentoInicial = new TextFieldData();
		txtDataFechamentoFinal = new TextFieldData();
		btnMostrar = new Button();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprCaixas = new Spread();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprLancamentos = new Spread();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprResumo = new Spread();
		label9 = new Label();
		txtTotalEntrada = new TextFieldDecimal();
		txtTotalSaida = new TextFieldDecimal();
		txtTotalDiferenca = new TextFieldDecimal();
		panel4 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDetalhe = new Spread();
		label10 = new Label();
		txtTotalLancamento = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every child below is placed by explicit setBounds calls; moving
		// or resizing one component means adjusting its neighbours by hand.
		contentPane.setLayout(null);

		//======== pnlContaCorrenteCaixa ========
		{
			pnlContaCorrenteCaixa.setBorder(new TitledBorder(null, "Conta Corrente / Caixa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlContaCorrenteCaixa.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlContaCorrenteCaixa.add(label1);
			// setText runs before getPreferredSize so the label's bounds fit its text, here
			// "Inicial" placed at (8, 23).
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			pnlContaCorrenteCaixa.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- nvgDa10codigoInicial ----
			nvgDa10codigoInicial.setMaxLength(4);
			pnlContaCorrenteCaixa.add(nvgDa10codigoInicial);
			nvgDa10codigoInicial.setBounds(39, 18, 59, nvgDa10codigoInicial.getPreferredSize().height);

			//---- nvgDa10codigoFinal ----
			nvgDa10codigoFinal.setMaxLength(4);
			pnlContaCorrenteCaixa.add(nvgDa10codigoFinal);
			nvgDa10codigoFinal.setBounds(39, 44, 59, nvgDa10codigoFinal.getPreferredSize().height);

			//---- lblDa10nomeInicial ----
			lblDa10nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlContaCorrenteCaixa.add(lblDa10nomeInicial);
			lblDa10nomeInicial.setBounds(101, 18, 126, 20);

			//---- lblDa10nomeFinal ----
			lblDa10nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlContaCorrenteCaixa.add(lblDa10nomeFinal);
			lblDa10nomeFinal.setBounds(101, 44, 126, 20);

			//---- btlDa10 ----
			pnlContaCorrenteCaixa.add(btlDa10);
			// The ButtonList sits at y 29, between the initial row at y 18 and the final row at y
			// 44, so one button serves both fields.
			btlDa10.setBounds(232, 29, 26, btlDa10.getPreferredSize().height);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so it is taken as the
				// farthest right and bottom edge of any child plus the right and bottom insets.
				// Left and top insets are not added because child coordinates already start inside
				// them. Here the ButtonList ends at x 232 + 26 = 258 and the name labels at y 44 +
				// 20 = 64 before the insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlContaCorrenteCaixa.getComponentCount(); i++) {
					Rectangle bounds = pnlContaCorrenteCaixa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlContaCorrenteCaixa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlContaCorrenteCaixa.setMinimumSize(preferredSize);
				pnlContaCorrenteCaixa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlContaCorrenteCaixa);
		// Under the null layout this fixed rectangle, not the preferred size computed above,
		// decides where and how large the panel is; the content pane's size block below reads
		// these bounds.
		pnlContaCorrenteCaixa.setBounds(0, 0, 267, 74);

		//======== pnlUsuario ========
		{
			pnlUsuario.setBorder(new TitledBorder(null, "Usu\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlUsuario.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlUsuario.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			pnlUsuario.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

			//---- nvgAa30userInicial ----
			nvgAa30userInicial.setMaxLength(10);
			pnlUsuario.add(nvgAa30userInicial);
			nvgAa30userInicial.setBounds(39, 18, 100, nvgAa30userInicial.getPreferredSize().height);

			//---- nvgAa30userFinal ----
			nvgAa30userFinal.setMaxLength(10);
			pnlUsuario.add(nvgAa30userFinal);
			nvgAa30userFinal.setBounds(39, 44, 100, nvgAa30userFinal.getPreferredSize().height);

			//---- lblAa30nomeInicial ----
			lblAa30nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlUsuario.add(lblAa30nomeInicial);
			lblAa30nomeInicial.setBounds(142, 18, 127, 20);

			//---- lblAa30nomeFinal ----
			lblAa30nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlUsuario.add(lblAa30nomeFinal);
			lblAa30nomeFinal.setBounds(142, 44, 127, 20);

			//---- btlAa30 ----
			pnlUsuario.add(btlAa30);
			btlAa30.setBounds(274, 29, 26, btlAa30.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlUsuario.getComponentCount(); i++) {
					Rectangle bounds = pnlUsuario.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlUsuario.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlUsuario.setMinimumSize(preferredSize);
				pnlUsuario.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlUsuario);
		// The filter panels tile horizontally: this one starts at x 267, where the previous
		// 267-wide panel ends.
		pnlUsuario.setBounds(267, 0, 307, 74);

		//======== pnlDataAbertura ========
		{
			pnlDataAbertura.setBorder(new TitledBorder(null, "Data de Abertura", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDataAbertura.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			pnlDataAbertura.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			pnlDataAbertura.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));
			pnlDataAbertura.add(txtDataAberturaInicial);
			txtDataAberturaInicial.setBounds(40, 16, 100, txtDataAberturaInicial.getPreferredSize().height);
			pnlDataAbertura.add(txtDataAberturaFinal);
			txtDataAberturaFinal.setBounds(40, 44, 100, txtDataAberturaFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDataAbertura.getComponentCount(); i++) {
					Rectangle bounds = pnlDataAbertura.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDataAbertura.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDataAbertura.setMinimumSize(preferredSize);
				pnlDataAbertura.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDataAbertura);
		// Starts at 267 + 307 = 574, the right edge of pnlUsuario.
		pnlDataAbertura.setBounds(574, 0, 148, 74);

		//======== pnlDataFechamento ========
		{
			pnlDataFechamento.setBorder(new TitledBorder(null, "Data de Fechamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDataFechamento.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			pnlDataFechamento.add(label7);
			label7.setBounds(new Rectangle(new Point(7, 24), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			pnlDataFechamento.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 51), label8.getPreferredSize()));
			pnlDataFechamento.add(txtDataFechamentoInicial);
			txtDataFechamentoInicial.setBounds(40, 16, 100, txtDataFechamentoInicial.getPreferredSize().height);
			pnlDataFechamento.add(txtDataFechamentoFinal);
			txtDataFechamentoFinal.setBounds(40, 44, 100, txtDataFechamentoFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDataFechamento.getComponentCount(); i++) {
					Rectangle bounds = pnlDataFechamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDataFechamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDataFechamento.setMinimumSize(preferredSize);
				pnlDataFechamento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDataFechamento);
		// Starts at 574 + 148 = 722; the button that follows is placed at x 872, just past this
		// panel's right edge of 870.
		pnlDataFechamento.setBounds(722, 0, 148, 74);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		// The anonymous listener only delegates, so all query and fill logic stays in
		// btnMostrarActionPerformed.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(872, 21, 107, 33);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Contas Correntes / Caixas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprCaixas);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 14, 971, 108);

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
		contentPane.add(panel1);
		// The grid panels sit below the filter row: panel1 across the full 982-pixel width, then
		// panel2 on the left and panels 3 and 4 stacked on the right.
		panel1.setBounds(0, 72, 982, 127);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprLancamentos);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(6, 14, 637, 387);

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
		contentPane.add(panel2);
		// Left column of the lower area, 649 wide and ending at y 196 + 406 = 602.
		panel2.setBounds(0, 196, 649, 406);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Resumo de Entradas e Sa\u00eddas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprResumo);
			}
			panel3.add(scrollPane3);
			scrollPane3.setBounds(6, 14, 322, 194);

			//---- label9 ----
			label9.setText("Total");
			panel3.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 215), label9.getPreferredSize()));

			//---- txtTotalEntrada ----
			txtTotalEntrada.setEditable(false);
			panel3.add(txtTotalEntrada);
			txtTotalEntrada.setBounds(69, 210, 83, txtTotalEntrada.getPreferredSize().height);

			//---- txtTotalSaida ----
			txtTotalSaida.setEditable(false);
			panel3.add(txtTotalSaida);
			txtTotalSaida.setBounds(157, 210, 83, txtTotalSaida.getPreferredSize().height);

			//---- txtTotalDiferenca ----
			txtTotalDiferenca.setEditable(false);
			panel3.add(txtTotalDiferenca);
			txtTotalDiferenca.setBounds(245, 210, 83, txtTotalDiferenca.getPreferredSize().height);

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
		// Right column, upper part: 196 + 234 = 430, which is where panel4 begins.
		panel3.setBounds(648, 196, 334, 234);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Detalhe do Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//======== scrollPane4 ========
			{
				scrollPane4.setViewportView(sprDetalhe);
			}
			panel4.add(scrollPane4);
			scrollPane4.setBounds(6, 14, 322, 132);

			//---- label10 ----
			label10.setText("Total");
			panel4.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 152), label10.getPreferredSize()));

			//---- txtTotalLancamento ----
			txtTotalLancamento.setEditable(false);
			panel4.add(txtTotalLancamento);
			txtTotalLancamento.setBounds(245, 148, 83, txtTotalLancamento.getPreferredSize().height);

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
		contentPane.add(panel4);
		// Ends at 430 + 172 = 602, the same bottom edge as panel2, so both columns finish level.
		panel4.setBounds(648, 430, 334, 172);

		{ // compute preferred size
			// The same extent rule applied to the content pane: width is 0 + 982 from panel1 and
			// height is 602 from panel2 and panel4, plus insets, and pack uses this size.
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
		// pack must come first so setLocationRelativeTo centres the final window size over the
		// owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		da60Dao = RootDAO.factory.getDa60DAO();
		da601Dao = RootDAO.factory.getDa601DAO();

		spv0311Bo = ProcessoMultitec.factory.getSPV0311BO();

		// Each control is built for Da10 and maps its code field to "da10codigo" and its label to
		// "da10nome"; the final control is built the same way with its own widgets.
		controleDa10codigoInicial = new ControleDeNavegacao(Da10.class);
		controleDa10codigoInicial.adicionaComponente(nvgDa10codigoInicial, "da10codigo");
		controleDa10codigoInicial.adicionaComponente(lblDa10nomeInicial, "da10nome");
		controleDa10codigoFinal = new ControleDeNavegacao(Da10.class);
		controleDa10codigoFinal.adicionaComponente(nvgDa10codigoFinal, "da10codigo");
		controleDa10codigoFinal.adicionaComponente(lblDa10nomeFinal, "da10nome");
		// Links the two controls as one range; the pair is then passed to the ButtonList, whose
		// getWhereInicialFinal is what Mostrar actually sends to the query.
		ControleDeNavegacao.inicialFinal(controleDa10codigoInicial, controleDa10codigoFinal);
		// Each column spec is "property;header", separated by a semicolon; the title string labels
		// the list the button opens.
		btlDa10.configurarButtonList(this, "Conta-Corrente/Caixa"
				, new String[]{
					"da10codigo;Código"
					, "da10nome;Nome"}
				, controleDa10codigoInicial
				, controleDa10codigoFinal);

		// Same wiring as the Da10 range, for Aa30 with "aa30user" and "aa30nome".
		controleAa30userInicial = new ControleDeNavegacao(Aa30.class);
		controleAa30userInicial.adicionaComponente(nvgAa30userInicial, "aa30user");
		controleAa30userInicial.adicionaComponente(lblAa30nomeInicial, "aa30nome");
		controleAa30userFinal = new ControleDeNavegacao(Aa30.class);
		controleAa30userFinal.adicionaComponente(nvgAa30userFinal, "aa30user");
		controleAa30userFinal.adicionaComponente(lblAa30nomeFinal, "aa30nome");
		ControleDeNavegacao.inicialFinal(controleAa30userInicial, controleAa30userFinal);
		btlAa30.configurarButtonList(this, "Usuário"
				, new String[]{
					"aa30user;Usuário"
					, "aa30nome;Nome"}
				, controleAa30userInicial
				, controleAa30userFinal);

		// Column names set here are the keys later passed to setValueAt and getValorLong, so
		// renaming a column here requires the same change in the fill code.
		sprCaixas.adicionaColuna(new ColunaString().setNome("C.C./Caixa").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaData().setNome("Abertura").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaHora().setNome("Hora A.").setLarguraTexto(8).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaData().setNome("Fechamento").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaHora().setNome("Hora F.").setLarguraTexto(8).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaDecimal().setNome("Entrada").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaDecimal().setNome("Saída").setLarguraTexto(10).setEditavel(false));
		sprCaixas.adicionaColuna(new ColunaDecimal().setNome("Diferença").setLarguraTexto(10).setEditavel(false));
		// Hidden id column; the listener reads it by the name "da60id" to find which record the
		// selected row stands for.
		sprCaixas.adicionaColuna(new ColunaInteger(true).setNome("da60id").setVisivel(false));

		sprCaixas.setPermiteExclusao(false);
		sprCaixas.setPermiteInclusao(false);
		// Single selection lets getSelectedRow identify exactly one record for the summary and
		// entries panes.
		sprCaixas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// configuraSpread is called after all columns and flags are set, and the same order is
		// kept for the other three grids.
		sprCaixas.configuraSpread();

		// Reloads the summary and entries panes for the selected record whenever the selection in
		// the top grid settles.
		sprCaixas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Events fired while the selection is still changing are skipped, so each settled
				// selection queries the database only once.
				if ( e.getValueIsAdjusting() ){
					return;
				}
				try{
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// Lower panes and totals are cleared before any other check, so they end up
					// empty both when nothing is selected and when a query fails.
					sprResumo.apagarSpread();
					sprLancamentos.apagarSpread();
					sprDetalhe.apagarSpread();
					txtTotalEntrada.setValor(0);
					txtTotalSaida.setValor(0);
					txtTotalDiferenca.setValor(0);
					txtTotalLancamento.setValor(0);
					// An empty grid or no selection, as after Mostrar clears the grid, returns
					// here; the finally block still resets the cursor.
					if ( sprCaixas.getRowCount() == 0 || sprCaixas.getSelectedRow() < 0 ){
						return;
					}
					Long idControleCaixa = sprCaixas.getValorLong(sprCaixas.getSelectedRow(), "da60id");
					// Map of assessed values for this record: each key has the fields "ab15nome",
					// "apurEntrada", "apurSaida" and "apurTotal".
					MultiKeyMap apuracao = spv0311Bo.getMapValoresApurados(idControleCaixa);

					// Copying the keys into a TreeSet shows the summary rows in natural key order;
					// the loop below casts each key to String.
					TreeSet sortedKeys = new TreeSet();
					sortedKeys.addAll(apuracao.keySet());
					Decimal entrada = new Decimal(0);
					Decimal saida = new Decimal(0);
					Decimal diferenca = new Decimal(0);
					{
						// i is the row that addRow has just appended; it starts at 0 because
						// sprResumo was cleared above.
						int i = 0;
						for ( Iterator iterator = sortedKeys.iterator(); iterator.hasNext(); ){
							String key = (String)iterator.next();
							String nome = apuracao.getValorString(key, "ab15nome");
							Decimal _entrada = apuracao.getValorDecimal(key, "apurEntrada");
							Decimal _saida = apuracao.getValorDecimal(key, "apurSaida");
							Decimal _diferenca = apuracao.getValorDecimal(key, "apurTotal");
							sprResumo.addRow();
							sprResumo.setValueAt(key, i, "Tipo");
							sprResumo.setValueAt(nome, i, "Documento");
							sprResumo.setValueAt(_entrada, i, "Entrada");
							sprResumo.setValueAt(_saida, i, "Saída");
							sprResumo.setValueAt(_diferenca, i, "Diferença");
							// Totals accumulate row by row: keys with Entrada 100 and 50 give
							// txtTotalEntrada 150, and Saída and Diferença are summed the same
							// way.
							entrada = entrada.sum(_entrada);
							saida = saida.sum(_saida);
							diferenca = diferenca.sum(_diferenca);
							i++;
						}
					}
					txtTotalEntrada.setValor(entrada);
					txtTotalSaida.setValor(saida);
					txtTotalDiferenca.setValor(diferenca);

					// Running balance over the entries in the order the DAO returns them.
					Decimal saldo = new Decimal(0);
					ListResultSet lancamentos = da601Dao.findLancamentosFinanceirosByIdControleCaixa(idControleCaixa);
					// A null or empty result leaves sprLancamentos empty and the balance unused.
					if ( lancamentos != null && lancamentos.size() > 0 ){
						for ( int i=0; i<lancamentos.size(); i++ ){
							sprLancamentos.addRow();
							// The entry id goes into the hidden column so the detail listener can
							// load this entry's items.
							sprLancamentos.setValueAt(lancamentos.getLong(i, "da601id"), i, "da601id");
							sprLancamentos.setValueAt(lancamentos.getDate(i, "da601data"), i, "Data");
							sprLancamentos.setValueAt(lancamentos.getTime(i, "da601hora"), i, "Hora");
							sprLancamentos.setValueAt(lancamentos.getString(i, "da11hist"), i, "Histórico");
							// dc 0 is shown as "E" and any other value as "S"; only dc 1 has its
							// value negated and its cell coloured red.
							Integer dc = lancamentos.getInteger(i, "da11dc");
							sprLancamentos.setValueAt(dc.equals(0) ? "E" : "S", i, "E/S");
							Decimal valor = lancamentos.getDecimal(i, "da11valor");
							if ( dc.equals(1) ){
								valor = valor.negative();
								sprLancamentos.setCellColor(i, "Valor", null, Color.RED);
							}
							sprLancamentos.setValueAt(valor, i, "Valor");
							// Worked example: an entry with dc 0 and 100 followed by one with dc 1
							// and 30 show Valor 100 and -30 and Saldo 100 then 70.
							saldo = saldo.sum(valor);
							sprLancamentos.setValueAt(saldo, i, "Saldo");
						}
					}
				} catch ( Exception e1 ){
					// Any failure is reported through TelaErro; rows already added before the
					// failure stay in the grids.
					TelaErro.trataErro(e1, "Erro ao mostrar lançamentos e resumo de entradas e saídas.");
				} finally{
					// Runs on every path, including the early return, so the wait cursor never
					// sticks.
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		});

		// Column names here must match the strings used by the sprCaixas listener: "Tipo",
		// "Documento", "Entrada", "Saída" and "Diferença".
		sprResumo.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false));
		sprResumo.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(15).setEditavel(false));
		sprResumo.adicionaColuna(new ColunaDecimal().setNome("Entrada").setLarguraTexto(10).setEditavel(false));
		sprResumo.adicionaColuna(new ColunaDecimal().setNome("Saída").setLarguraTexto(10).setEditavel(false));
		sprResumo.adicionaColuna(new ColunaDecimal().setNome("Diferença").setLarguraTexto(10).setEditavel(false));

		sprResumo.setPermiteExclusao(false);
		sprResumo.setPermiteInclusao(false);
		sprResumo.configuraSpread();

		sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(4).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("E/S").setLarguraTexto(2).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(50).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(10).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(10).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaInteger(true).setNome("da601id").setVisivel(false));

		sprLancamentos.setPermiteExclusao(false);
		sprLancamentos.setPermiteInclusao(false);
		sprLancamentos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With auto-resize off, columns keep their text widths (50 for "Histórico") and the scroll
		// pane scrolls horizontally instead of squeezing them.
		sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprLancamentos.configuraSpread();

		// Loads the items of the selected entry into sprDetalhe and totals their values.
		sprLancamentos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Same guard as the top grid: only the settled selection triggers a query.
				if ( e.getValueIsAdjusting() ){
					return;
				}
				try{
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					sprDetalhe.apagarSpread();
					txtTotalLancamento.setValor(0);
					// Clearing sprLancamentos from the top listener or from Mostrar leaves no row
					// selected, so this returns with the detail pane already empty.
					if ( sprLancamentos.getRowCount() == 0 || sprLancamentos.getSelectedRow() < 0 ){
						return;
					}
					// The hidden "da601id" cell written by the top listener is the key for the
					// detail query.
					Long da601id = sprLancamentos.getValorLong(sprLancamentos.getSelectedRow(), "da601id");
					Decimal total = new Decimal(0);
					ListResultSet valores = da601Dao.findLancamentosTesourariaByIdLctoControleCaixa(da601id);
					if ( valores != null && valores.size() > 0 ){
						for ( int i=0; i<valores.size(); i++ ){
							sprDetalhe.addRow();
							sprDetalhe.setValueAt(valores.getString(i, "ab15codigo"), i, "Tipo");
							sprDetalhe.setValueAt(valores.getString(i, "ab15nome"), i, "Documento");
							// Each item's "da112valor" is shown and added to total; items of 40
							// and 60 give txtTotalLancamento 100.
							Decimal valor = valores.getDecimal(i, "da112valor"); 
							sprDetalhe.setValueAt(valor, i, "Valor");
							total = total.sum(valor);
							sprDetalhe.setValueAt(valores.getInteger(i, "da112num"), i, "N. Cheque/Vale");
							sprDetalhe.setValueAt(valores.getDate(i, "da112dtvcto"), i, "Vencimento");
							sprDetalhe.setValueAt(valores.getString(i, "da112numbco"), i, "Banco");
							sprDetalhe.setValueAt(valores.getString(i, "da112agebco"), i, "Agência");
							sprDetalhe.setValueAt(valores.getString(i, "da112ctabco"), i, "Conta");
							sprDetalhe.setValueAt(valores.getString(i, "da112clibco"), i, "Cliente do Banco");
						}
					}
					// Set even when the query returns nothing, in which case it stays 0.
					txtTotalLancamento.setValor(total);
				} catch ( Exception e1 ){
					TelaErro.trataErro(e1, "Erro ao mostrar detalhamento do lançamento.");
				} finally{
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		});

		sprDetalhe.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(20).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(10).setEditavel(false));
		// Column names here must match the setValueAt strings in the detail listener, such as "N.
		// Cheque/Vale" and "Cliente do Banco".
		sprDetalhe.adicionaColuna(new ColunaInteger(false, false, 0L, 9999999L).setNome("N. Cheque/Vale").setLarguraTexto(15).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(15).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(8).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(18).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(18).setEditavel(false));
		sprDetalhe.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50).setEditavel(false));

		sprDetalhe.setPermiteExclusao(false);
		sprDetalhe.setPermiteInclusao(false);
		sprDetalhe.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDetalhe.configuraSpread();

		// Defaults: the opening range is today to today and the closing range has only its final
		// date set to today. With these defaults getWhereDataFechamento selects rows whose closing
		// date is null or at most today.
		txtDataAberturaInicial.setValor(new Date());
		txtDataAberturaInicial.setExibeDefault(true);
		txtDataAberturaFinal.setValor(new Date());
		txtDataAberturaFinal.setExibeDefault(true);
		txtDataFechamentoFinal.setValor(new Date());

		// Focus starts on the first code field and follows the filters in on-screen order, ending
		// at Mostrar.
		super.setComponenteFocoInicial(nvgDa10codigoInicial);
		super.setFocusOrder(nvgDa10codigoInicial,
			nvgDa10codigoFinal,
			nvgAa30userInicial,
			nvgAa30userFinal,
			txtDataAberturaInicial,
			txtDataAberturaFinal,
			txtDataFechamentoInicial,
			txtDataFechamentoFinal,
			btnMostrar);
	}

	// Clears all four grids and all totals, runs the filtered query and fills sprCaixas; the lower
	// panes fill only when the user selects a row.
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprCaixas.apagarSpread();
			sprResumo.apagarSpread();
			sprLancamentos.apagarSpread();
			sprDetalhe.apagarSpread();
			txtTotalEntrada.setValor(0);
			txtTotalSaida.setValor(0);
			txtTotalDiferenca.setValor(0);
			txtTotalLancamento.setValor(0);
			// The account and user ranges come from the ButtonLists as ready-made where clauses,
			// the opening dates go in raw, and the closing range is turned into a where clause by
			// getWhereDataFechamento.
			ListResultSet rs = da60Dao
				.findControlesCaixaBetweenCCorrenteBetweenUsuarioBetweenDtAberturaBetweenDtFechamento(
					btlDa10.getWhereInicialFinal()
					, btlAa30.getWhereInicialFinal()
					, txtDataAberturaInicial.getValorDate()
					, txtDataAberturaFinal.getValorDate()
					, getWhereDataFechamento(txtDataFechamentoInicial.getValorDate()
							, txtDataFechamentoFinal.getValorDate())
					, true);
			// A null or empty result leaves sprCaixas empty, which the user sees as no matching
			// records.
			if ( rs != null && rs.size() > 0 ){
				for ( int i=0; i<rs.size(); i++ ){
					// Read first because it fills the hidden column and is also the key for the
					// totals query below.
					Long idControleCaixa = rs.getLong(i, "da60id");
					sprCaixas.addRow();
					sprCaixas.setValueAt(rs.getString(i, "da10codigo"), i, "C.C./Caixa");
					sprCaixas.setValueAt(rs.getString(i, "da10nome"), i, "Descrição");
					sprCaixas.setValueAt(rs.getString(i, "aa30nome"), i, "Usuário");
					sprCaixas.setValueAt(rs.getDate(i, "da60dta"), i, "Abertura");
					sprCaixas.setValueAt(rs.getTime(i, "da60hra"), i, "Hora A.");
					sprCaixas.setValueAt(rs.getDate(i, "da60dtf"), i, "Fechamento");
					sprCaixas.setValueAt(rs.getTime(i, "da60hrf"), i, "Hora F.");
					sprCaixas.setValueAt(idControleCaixa, i, "da60id");

					// Totals for this row are summed over every key in the map; order does not
					// matter here, so unlike the summary pane the keys are not sorted.
					Decimal entrada = new Decimal(0);
					Decimal saida = new Decimal(0);
					Decimal diferenca = new Decimal(0);
					MultiKeyMap apuracao = spv0311Bo.getMapValoresApurados(idControleCaixa);
					// A null or empty map leaves Entrada, Saída and Diferença at zero for this
					// row. Two keys with apurEntrada 100 and 50 show Entrada 150.
					if ( apuracao != null && apuracao.size() > 0 ){
						for ( Iterator iterator = apuracao.keySet().iterator(); iterator.hasNext(); ){
							Object key = iterator.next();
							entrada = entrada.sum(apuracao.getValorDecimal(key, "apurEntrada"));
							saida = saida.sum(apuracao.getValorDecimal(key, "apurSaida"));
							diferenca = diferenca.sum(apuracao.getValorDecimal(key, "apurTotal"));
						}
					}
					sprCaixas.setValueAt(entrada, i, "Entrada");
					sprCaixas.setValueAt(saida, i, "Saída");
					sprCaixas.setValueAt(diferenca, i, "Diferença");
				}
			}
		} catch ( Exception e1 ){
			// Rows added before an exception stay in sprCaixas; the message is shown through
			// TelaErro.
			TelaErro.trataErro(e1, "Erro ao mostrar movimento de caixa (monitoramento).");
		} finally{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	// Builds the closing-date filter on da60dtf, qualified by tabela plus a dot when tabela is not
	// null. With no dates only rows with a null closing date match, and with one bound rows with a
	// null date also match. With both bounds BETWEEN applies and null dates are excluded. Example:
	// tabela "x" and only dataFim gives " (x.da60dtf IS NULL OR x.da60dtf <= :dataFin) " with
	// dataFin bound to dataFim.
	public ParametrosWhere getWhereDataFechamento(Date dataInicio, Date dataFim, String tabela){
		if ( dataInicio == null && dataFim == null ){
			return ParametrosWhere.createWhere(" (" + ((tabela!=null)?tabela+".":"") + "da60dtf IS NULL) ");
		} else if ( dataInicio == null && dataFim != null ){
			return ParametrosWhere.createWhere(" (" + ((tabela!=null)?tabela+".":"") + "da60dtf IS NULL OR "
				+ ((tabela!=null)?tabela+".":"") + "da60dtf <= :dataFin) ", "dataFin", dataFim);
		} else if ( dataInicio != null && dataFim == null ){
			return ParametrosWhere.createWhere(" (" + ((tabela!=null)?tabela+".":"") + "da60dtf IS NULL OR "
				+ ((tabela!=null)?tabela+".":"") + "da60dtf >= :dataIni) ", "dataIni", dataInicio);
		} else{
			return ParametrosWhere.createWhere(" " + ((tabela!=null)?tabela+".":"") + "da60dtf BETWEEN :dataIni AND :dataFin "
				, new String[]{"dataIni", "dataFin"}, new Object[]{dataInicio, dataFim});
		}
	}

	// Unqualified form: passes a null tabela, so the clause names da60dtf without a table prefix.
	public ParametrosWhere getWhereDataFechamento(Date dataInicio, Date dataFim){
		return getWhereDataFechamento(dataInicio, dataFim, null);
	}

	// Getters return the components built in initComponents; since the constructor calls it, they
	// are non-null once the dialog exists.
	public Panel getPnlContaCorrenteCaixa() {
		return pnlContaCorrenteCaixa;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgDa10codigoInicial() {
		return nvgDa10codigoInicial;
	}

	public TextFieldNavegacao getNvgDa10codigoFinal() {
		return nvgDa10codigoFinal;
	}

	public Label getLblDa10nomeInicial() {
		return lblDa10nomeInicial;
	}

	public Label getLblDa10nomeFinal() {
		return lblDa10nomeFinal;
	}

	public ButtonList getBtlDa10() {
		return btlDa10;
	}

	public Panel getPnlUsuario() {
		return pnlUsuario;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAa30userInicial() {
		return nvgAa30userInicial;
	}

	public TextFieldNavegacao getNvgAa30userFinal() {
		return nvgAa30userFinal;
	}

	public Label getLblAa30nomeInicial() {
		return lblAa30nomeInicial;
	}

	public Label getLblAa30nomeFinal() {
		return lblAa30nomeFinal;
	}

	public ButtonList getBtlAa30() {
		return btlAa30;
	}

	public Panel getPnlDataAbertura() {
		return pnlDataAbertura;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataAberturaInicial() {
		return txtDataAberturaInicial;
	}

	public TextFieldData getTxtDataAberturaFinal() {
		return txtDataAberturaFinal;
	}

	public Panel getPnlDataFechamento() {
		return pnlDataFechamento;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataFechamentoInicial() {
		return txtDataFechamentoInicial;
	}

	public TextFieldData getTxtDataFechamentoFinal() {
		return txtDataFechamentoFinal;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCaixas() {
		return sprCaixas;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprLancamentos() {
		return sprLancamentos;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprResumo() {
		return sprResumo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldDecimal getTxtTotalEntrada() {
		return txtTotalEntrada;
	}

	public TextFieldDecimal getTxtTotalSaida() {
		return txtTotalSaida;
	}

	public TextFieldDecimal getTxtTotalDiferenca() {
		return txtTotalDiferenca;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprDetalhe() {
		return sprDetalhe;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldDecimal getTxtTotalLancamento() {
		return txtTotalLancamento;
	}

	// Navigation controls are created near the end of initComponents, after the layout and before
	// the grids are configured.
	public ControleDeNavegacao getControleDa10codigoInicial() {
		return controleDa10codigoInicial;
	}

	public ControleDeNavegacao getControleDa10codigoFinal() {
		return controleDa10codigoFinal;
	}

	public ControleDeNavegacao getControleAa30userInicial() {
		return controleAa30userInicial;
	}

	public ControleDeNavegacao getControleAa30userFinal() {
		return controleAa30userFinal;
	}

}
