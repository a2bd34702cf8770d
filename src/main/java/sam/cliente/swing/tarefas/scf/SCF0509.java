/*
 * Swing screen for looking up Da02 records by a set of filters, showing them in an editable grid,
 * and then saving every row or deleting every row through SCF0509BO. btnMostrarActionPerformed
 * reads the filter fields and the range pickers, asks Da02DAO for matching records and fills
 * sprDocumentos, keeping each row's source Da02 in the "Instancia" column. Grid-bound
 * ControleDeNavegacao objects turn lookup ids into code and name cells when loading, and back into
 * objects when saving. Rows must be loaded with Mostrar before Alterar or Excluir have anything to
 * act on, and both clear the grid after success. txtTotal holds the sum of the "Valor" column and
 * is recomputed after edits, row deletions and replication.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0509BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * SCF0509
 * Manutenção de Documentos
 *
 * Regras gerais:
 * 
 * MÓDULO: SCF
 *	- Operação tem vínculo com grupo igual a 1;
 *  
 */
public class SCF0509 extends TelaProcesso
{
	/**
	 * Saves every row still in the grid through SCF0509BO.alterarDocumentos; the work is done in
	 * btnAlterarActionPerformed.
	 */
	private Button btnAlterar;
	private Panel panel3;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
	/**
	 * Editable grid of loaded records. Its columns are addressed by caption in initComponents,
	 * btnMostrarActionPerformed, btnReplicarActionPerformed, btnAlterarActionPerformed and
	 * calcularTotal, so a caption string must match exactly in all of them.
	 */
	private Spread sprDocumentos;
	private Label label9;
	/**
	 * Read-only total of the "Valor" column. btnMostrarActionPerformed builds it row by row during
	 * loading, and calcularTotal rewrites it whenever values change.
	 */
	private TextFieldDecimal txtTotal;
	private Label label11;
	/**
	 * Copies the selected cell's value onto that row and every row below it; see
	 * btnReplicarActionPerformed.
	 */
	private Button btnReplicar;
	/**
	 * Sends every row's stored Da02 to SCF0509BO.excluirDocumentos. Edits typed into the grid are
	 * not read.
	 */
	private Button btnExcluir;
	private Panel pnlControleDa02codlct;
	/**
	 * Its selected state is the boolean first argument of the DAO query. Choosing rdoPagar sends
	 * false.
	 */
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	/**
	 * Picker shared by the initial and final Ab15 fields. Its getWhereInicialFinal result becomes
	 * the Ab15 condition of the query.
	 */
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel4;
	private Label label4;
	private Label label5;
	/**
	 * Lower bound of the number filter, defaulting to 0. Together with txtNumDocFin, which
	 * defaults to 999999999, it spans the full range that the grid's "Número" column accepts.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Due-date range. Its text defaults, 01/01/1900 and 31/12/2099, cover every date in those
	 * years unless the user narrows them.
	 */
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission-date range, with the same 1900 to 2099 defaults as the due-date range.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel8;
	/**
	 * Shares a ButtonGroup with rdoReal and rdoRealPrev. The chosen option becomes an integer flag
	 * for the query: 0 for rdoRealPrev, 1 for rdoPrevisao and 2 for rdoReal.
	 */
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Runs the query with the current filters and replaces the grid contents; see
	 * btnMostrarActionPerformed.
	 */
	private Button btnMostrar;
	
	/**
	 * Filter-side controls, in Ini/Fin pairs. Each binds one code field and one description label
	 * of a range, is handed to the range's ButtonList, and is paired with its partner in
	 * windowLoad.
	 */
	private ControleDeNavegacao controleDa02EntIni;
	private ControleDeNavegacao controleDa02EntFin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	/**
	 * Grid-side controls. Each links one navigation column of sprDocumentos and the read-only name
	 * column after it. setObjetoIdSpread fills both cells from an id, and getObjetoInSpread gives
	 * back the looked-up object for a row.
	 */
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb15;
	/**
	 * One control for each representative slot, 0 to 4. Each limits lookups to Ab80 rows with
	 * ab80rep = 1.
	 */
	private ControleDeNavegacao controleDa02rep0;
	private ControleDeNavegacao controleDa02rep1;
	private ControleDeNavegacao controleDa02rep2;
	private ControleDeNavegacao controleDa02rep3;
	private ControleDeNavegacao controleDa02rep4;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;
	
	/**
	 * Taken from RootDAO.factory in initComponents. Only btnMostrarActionPerformed queries it.
	 */
	private Da02DAO da02Dao;
		
	
	/**
	 * The title and all components are set right after the TelaProcesso constructor.
	 * initComponents creates every field that the handlers and windowLoad later use.
	 */
	public SCF0509(Frame parent)
	{
		super(parent);
		setTitle("SCF0509 - Manutenção de Documentos");
		initComponents();
	}

	/**
	 * Creates every component, positions each one with absolute bounds, groups the radio buttons,
	 * wires the range pickers and lookup controls, and defines the grid columns. The creation
	 * block at the top must come first, because every later section touches those fields.
	 */
	@SuppressWarnings("serial")
	protected void initComponents()
	{
		btnAlterar = new Button();
		panel3 = new Panel();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprDocumentos = new Spread();
		label9 = new Label();
		txtTotal = new TextFieldDecimal();
		label11 = new Label();
		btnReplicar = new Button();
		btnExcluir = new Button();
		pnlControleDa02codlct = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		btnMostrar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: each child's position and size come only from its own setBounds call, so
		// nothing moves or resizes with the window.
		contentPane.setLayout(null);

		//---- btnAlterar ----
		btnAlterar.setText("Alterar");
		btnAlterar.setMnemonic('R');
		// The anonymous listener only forwards to btnAlterarActionPerformed, so all of the logic
		// lives in the named method.
		btnAlterar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAlterarActionPerformed(e);
			}
		});
		contentPane.add(btnAlterar);
		// Absolute pixel coordinates. Alterar and Excluir sit side by side under the Documentos
		// panel, which ends at y = 140 + 481 = 621, so the buttons start 4 pixels below it.
		btnAlterar.setBounds(716, 625, 101, 29);

		//======== panel3 ========
		{
			// Titled group holding the grid, the total with its caption, the F7 hint and the
			// Replicar button.
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- sprDocumentos ----
			sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The grid is placed in the scroll pane's viewport, so only the scroll pane is added
			// to the panel.
			scrollPane1.setViewportView(sprDocumentos);
			panel3.add(scrollPane1);
			scrollPane1.setBounds(5, 16, 910, 434);

			//---- label9 ----
			label9.setText("Total dos documentos");
			panel3.add(label9);
			// Placed at a fixed origin with its preferred size, so the caption sits just left of
			// txtTotal, which starts at x = 795.
			label9.setBounds(new Rectangle(new Point(687, 461), label9.getPreferredSize()));

			//---- txtTotal ----
			txtTotal.setEditable(false);
			// Neither editable nor enabled, so the value changes only when code sets it.
			txtTotal.setEnabled(false);
			panel3.add(txtTotal);
			txtTotal.setBounds(795, 454, 119, 21);

			//---- label11 ----
			label11.setText("<html><b>Os documentos que não serão alterados deverão ser excluídos com F7.</html></b>");
			label11.setHorizontalAlignment(SwingConstants.RIGHT);
			panel3.add(label11);
			label11.setBounds(6, 453, 400, 14);

			//---- btnReplicar ----
			btnReplicar.setToolTipText("Replica dado da célula selecionada para as linhas abaixo.");
			// Icon read from the classpath at the path shown, next to the button text.
			btnReplicar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnReplicar.setText("Replicar Dados");
			// Forwards to btnReplicarActionPerformed.
			btnReplicar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnReplicarActionPerformed(e);
				}
			});
			panel3.add(btnReplicar);
			// At y = 0 the button sits on the panel's title row, beside the Documentos caption,
			// above the grid, which starts at y = 16.
			btnReplicar.setBounds(389, 0, 100, 16);

			{ // compute preferred size
				// Derives the panel's preferred and minimum size from the farthest right and
				// bottom child edges plus the right and bottom insets, because the null layout
				// supplies no size of its own. Here scrollPane1 reaches x = 5 + 910 = 915 and
				// txtTotal reaches y = 454 + 21 = 475, so the panel is at least 915 by 475 before
				// insets.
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
		// The outer bounds, 920 by 481, are fixed here; the preferred size computed above does not
		// change them.
		contentPane.add(panel3);
		panel3.setBounds(4, 140, 920, 481);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		// Forwards to btnExcluirActionPerformed.
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(822, 625, 101, 29);

		//======== pnlControleDa02codlct ========
		{
			// Groups the two options that set the first query argument.
			pnlControleDa02codlct.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02codlct.setLayout(null);

			//---- rdoReceber ----
			rdoReceber.setText("Receber");
			rdoReceber.setSelectDefault(true);
			// Receber starts selected, so an untouched screen queries with true.
			rdoReceber.setSelected(true);
			pnlControleDa02codlct.add(rdoReceber);
			rdoReceber.setBounds(new Rectangle(new Point(8, 16), rdoReceber.getPreferredSize()));

			//---- rdoPagar ----
			rdoPagar.setText("Pagar");
			pnlControleDa02codlct.add(rdoPagar);
			rdoPagar.setBounds(new Rectangle(new Point(8, 42), rdoPagar.getPreferredSize()));

			{ // compute preferred size
				// Same sizing rule. Both radio buttons start at x = 8, so the width is the wider
				// preferred width plus 8, plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02codlct.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02codlct.setMinimumSize(preferredSize);
				pnlControleDa02codlct.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02codlct);
		// At 75 by 67 this is the first of the five filter groups across the top row; every group
		// spans y 0 to 67.
		pnlControleDa02codlct.setBounds(4, 0, 75, 67);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(106, 15, 150, 20);
			// The picker sits between the two rows at x = 262, serving both the initial and the
			// final field.
			panel9.add(btlAb15);
			btlAb15.setBounds(262, 23, 38, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 39, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(106, 39, 150, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 45), label3.getPreferredSize()));

			{ // compute preferred size
				// Same sizing rule. btlAb15 ends at x = 262 + 38 = 300, and the final-row fields
				// end at y = 39 + 20 = 59, so the size is 300 wide and at least 59 high before
				// insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Placed 3 pixels right of the Classe group, which ends at x = 4 + 75 = 79.
		panel9.setBounds(82, 0, 309, 67);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label4 ----
			label4.setText("Final");
			panel4.add(label4);
			label4.setBounds(9, 46, 22, 14);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(9, 22, 27, 14);

			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel4.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(40, 15), txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			// Defaults to the largest allowed value, so the number filter excludes nothing in the
			// field's range by default.
			txtNumDocFin.setText("999999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(40, 39), txtNumDocFin.getPreferredSize()));

			{ // compute preferred size
				// Same sizing rule. Both number fields start at x = 40, so the width is 40 plus
				// their preferred width, plus the right inset.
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
		panel4.setBounds(394, 0, 117, 67);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			// Width fixed at 100 pixels; the height follows the field's preferred height.
			txtDtVctoIni.setBounds(40, 15, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(40, 39, 100, txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				// Same sizing rule. The date fields end at x = 40 + 100 = 140.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		// Placed at x = 514, 3 pixels after the Número group, which ends at 394 + 117 = 511.
		pnlDatas.setBounds(514, 0, 149, 67);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(39, 16, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(39, 39, 100, 20);

			{ // compute preferred size
				// Same sizing rule. The date fields end at x = 39 + 100 = 139 and y = 39 + 20 =
				// 59.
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
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(666, 0, 147, 67);

		//======== panel8 ========
		{
			// Empty title: the three options are framed by the border without a caption.
			panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- rdoPrevisao ----
			rdoPrevisao.setText("Previs\u00e3o");
			panel8.add(rdoPrevisao);
			// Height fixed at 16 so the three options fit in rows at y = 3, 21 and 39 inside the
			// 58-pixel group.
			rdoPrevisao.setBounds(7, 21, rdoPrevisao.getPreferredSize().width, 16);

			//---- rdoReal ----
			rdoReal.setText("Real");
			panel8.add(rdoReal);
			rdoReal.setBounds(7, 39, rdoReal.getPreferredSize().width, 16);

			//---- rdoRealPrev ----
			rdoRealPrev.setText("Real e Previs\u00e3o");
			// Real e Previsão starts selected, so an untouched screen sends flag 0. Its y = 3 puts
			// it above the other two options even though it is added last.
			rdoRealPrev.setSelected(true);
			rdoRealPrev.setSelectDefault(true);
			panel8.add(rdoRealPrev);
			rdoRealPrev.setBounds(7, 3, rdoRealPrev.getPreferredSize().width, 16);

			{ // compute preferred size
				// Same sizing rule. rdoReal ends lowest, at y = 39 + 16 = 55.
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
		contentPane.add(panel8);
		// Starts at y = 7 and is 58 high, so it ends at 65 and lines up with the other top groups,
		// which end at 67.
		panel8.setBounds(816, 7, 105, 58);

		//======== pnlControleDa02port2 ========
		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(7, 23), labelDa02port2.getPreferredSize()));

			//---- nvgAb02I ----
			nvgAb02I.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(38, 17, 58, 20);

			//---- lblAb02descrI ----
			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(97, 17, 120, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(7, 48, 27, 14);

			//---- nvgAb02F ----
			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(38, 42, 58, 20);

			//---- lblAb02descrF ----
			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(97, 42, 120, 20);
			// The Ab02 picker sits at x = 221, between the two rows.
			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(221, 27, 35, 28);

			{ // compute preferred size
				// Same sizing rule. btlAb02 ends at x = 221 + 35 = 256, and the final-row fields
				// end at y = 42 + 20 = 62.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port2.setMinimumSize(preferredSize);
				pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port2);
		// First group of the second filter row, which spans y 67 to 137.
		pnlControleDa02port2.setBounds(4, 67, 262, 70);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(7, 48), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(38, 42, 49, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(88, 42, 120, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(7, 25), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(38, 16, 49, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(88, 16, 120, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(212, 27, 35, 28);

			{ // compute preferred size
				// Same sizing rule. btlAb19 ends at x = 212 + 35 = 247.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(267, 67, 253, 70);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(6, 22), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Width fixed at 99 pixels; the height follows the preferred height.
			nvgAb80I.setBounds(36, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(6, 47), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(36, 41, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// Placed at x = 270, right of the name labels, which end at 136 + 130 = 266.
			btlAb80.setBounds(270, 27, 35, 28);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(136, 16, 130, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(136, 41, 130, 20);

			{ // compute preferred size
				// Same sizing rule. btlAb80 ends at x = 270 + 35 = 305, the farthest right edge in
				// this group.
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
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(521, 67, 311, 70);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		// Alt+M triggers the query from the keyboard.
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// Placed at the right end of the second filter row, level with the lookup groups.
		btnMostrar.setBounds(837, 106, 85, 30);

		{ // compute preferred size
			// Same sizing rule for the whole window. Every child has fixed bounds: panel3 ends at
			// x = 4 + 920 = 924, and btnAlterar and btnExcluir end at y = 625 + 29 = 654, so the
			// content is 924 by 654 plus insets.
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
		// pack sizes the window from the preferred size computed just above, so that block must
		// run first. The window is then centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - Form model initialization
		ButtonGroup da02codlct = new ButtonGroup();
		da02codlct.add(rdoReceber);
		da02codlct.add(rdoPagar);
		ButtonGroup Da02filtro = new ButtonGroup();
		Da02filtro.add(rdoPrevisao);
		Da02filtro.add(rdoReal);
		Da02filtro.add(rdoRealPrev);

		//**************************************************************
		
		da02Dao = RootDAO.factory.getDa02DAO();
		// Repeats the number-range defaults through the typed value setter, after their text was
		// set above.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		
		// Initial Ab15 range control: binds the code field to ab15codigo and the label to
		// ab15nome.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I,"ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F,"ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");
		// Registers both Ab15 range controls with the picker. Each array entry is written as
		// property;caption. The picker's getWhereInicialFinal later supplies the Ab15 range
		// condition.
		btlAb15.configurarButtonList(this,"Tipos de Documentos",
			new String[]{"ab15codigo;Código","ab15nome;Nome"},
			controleAb15Ini,controleAb15Fin);
		
		// Ab80 range controls for the "Entidades" filter, binding ab80codigo and aa80na to the
		// fields and labels of each end.
		controleDa02EntIni = new ControleDeNavegacao(Ab80.class);
		controleDa02EntIni.adicionaComponente(nvgAb80I,"ab80codigo");
		controleDa02EntIni.adicionaComponente(lblAa80naI,"aa80na");
		controleDa02EntFin = new ControleDeNavegacao(Ab80.class);
		controleDa02EntFin.adicionaComponente(nvgAb80F,"ab80codigo");
		controleDa02EntFin.adicionaComponente(lblAa80naF,"aa80na");
		btlAb80.configurarButtonList(this,"Entidades",
			new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"},
			controleDa02EntIni,controleDa02EntFin);
		
		// Ab02 range controls for the "Portador" filter. The picker is titled "Portadores
		// Financeiros".
		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I,"ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI,"ab02nome");
		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F,"ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF,"ab02nome");
		btlAb02.configurarButtonList(this,"Portadores Financeiros",
			new String[]{"ab02codigo;Código","ab02nome;Nome"},
			controleAb02Ini,controleAb02Fin);
		
		// Overrides the navigation filter so that lookups from this field only reach Ab19 rows
		// with ab19grupo = 1, joined with AND to the standard RootDAO condition for this screen's
		// getIdClientServer value. The chave argument is not used.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab19grupo = 1 "
                        + RootDAO.getWherePadrao("AND", Ab19.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleAb19Ini.adicionaComponente(nvgAb19I,"ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI,"ab19descr");
		// The same restriction for the final Ab19 field, so both ends of the range come from the
		// same subset.
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab19grupo = 1 "
                        + RootDAO.getWherePadrao("AND", Ab19.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleAb19Fin.adicionaComponente(nvgAb19F,"ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF,"ab19descr");
		// The picker shares both restricted controls, so its getWhereInicialFinal covers the Ab19
		// range sent to the query.
		btlAb19.configurarButtonList(this,"Operações",
			new String[]{"ab19codigo;Código","ab19descr;Descrição"},
			controleAb19Ini,controleAb19Fin);
		
		// After a row is removed from the grid, the total is rebuilt from the rows that remain.
		// super.rowDeleted runs first so the adapter's own handling is kept.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				calcularTotal();
			}
            
        });
		
		// The "Valor" column takes 2 decimal places and values from 0.00 to 999999999999.99. The
		// column is built separately so a key listener can be attached to its editor before the
		// column is added.
		ColunaDecimal colunaValor = new ColunaDecimal(2,true,new Decimal(0.0),new Decimal(999999999999.99));
		// Each key release in the value editor recalculates txtTotal, so the total follows what
		// the user types.
		colunaValor.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
            	calcularTotal();
            }
        });
		// Columns are later read and written by caption, so renaming one means changing every
		// string that names it. Each navigation column is followed by a read-only name column that
		// a ControleDeNavegacao fills.
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));		
		sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(13).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10));
		// Bounded 0 to 999999999, the same range as the number filter fields.
		sprDocumentos.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
		sprDocumentos.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Entidade").setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10));
		// The prepared value column, with its key listener, gets its caption and width here.
		sprDocumentos.adicionaColuna(colunaValor.setNome("Valor").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Juros").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Multa").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Encargos").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Desconto").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Limite Desc.").setLarguraTexto(10));
		// Observation text with no length argument, shown 60 characters wide.
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(60));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4,true)).setNome("Portador").setLarguraTexto(8));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Portador").setLarguraTexto(20).setEditavel(false));
		// The Operação editor takes up to 20 characters.
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(20,true)).setNome("Operação").setLarguraTexto(8));	
		sprDocumentos.adicionaColuna(new ColunaString(25).setNome("Nome Operação").setLarguraTexto(25).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Representante 0").setLarguraTexto(14));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Representante 0").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 0").setLarguraTexto(7));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Representante 1").setLarguraTexto(14));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Representante 1").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 1").setLarguraTexto(7));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Representante 2").setLarguraTexto(14));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Representante 2").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 2").setLarguraTexto(7));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Representante 3").setLarguraTexto(14));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Representante 3").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 3").setLarguraTexto(7));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Representante 4").setLarguraTexto(14));		
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Representante 4").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 4").setLarguraTexto(7));
		// Last column: stores the Da02 each row was loaded from. Alterar updates that object in
		// place and Excluir sends it to the BO, so every row needs one.
		sprDocumentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add rows. Every row comes from btnMostrarActionPerformed, which always
		// fills the Instancia cell.
		sprDocumentos.setPermiteInclusao(false);
		// Applies the column definitions, so it must follow the last adicionaColuna call.
		sprDocumentos.configuraSpread();
		
		// Binds the "Entidade" code column and the "Nome Abreviado" column to Ab80 lookups, for
		// loading by id and for reading back the object when saving.
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(sprDocumentos,"ab80codigo","Entidade",true);
		controleAb80.adicionaComponente(sprDocumentos,"aa80na","Nome Abreviado");
		
		// Binds the "Doc." and "Nome" columns to Ab15 lookups.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprDocumentos,"ab15codigo","Doc.",true);
		controleAb15.adicionaComponente(sprDocumentos,"ab15nome","Nome");		

		// Binds the "Portador" and "Nome Portador" columns to Ab02 lookups.
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(sprDocumentos,"ab02codigo","Portador",true);
		controleDa02port.adicionaComponente(sprDocumentos,"ab02nome","Nome Portador");
		
		// Grid Operação control with the same ab19grupo = 1 restriction as the filter controls, so
		// a code typed into a row is looked up in the same subset.
		controleDa02oper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab19grupo = 1 "
                        + RootDAO.getWherePadrao("AND", Ab19.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleDa02oper.adicionaComponente(sprDocumentos,"ab19codigo","Operação",true);
		controleDa02oper.adicionaComponente(sprDocumentos,"ab19descr","Nome Operação");
		
		// Representative slot 0: lookups are limited to Ab80 rows with ab80rep = 1 plus the
		// standard RootDAO condition. The other four slots repeat this with their own columns.
		controleDa02rep0 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0509.this.getIdClientServer()));
            }
        };
		// The column captions passed here must match the ones defined above, "Representante 0" and
		// "Nome Representante 0".
		controleDa02rep0.adicionaComponente(sprDocumentos,"ab80codigo","Representante 0",true);
		controleDa02rep0.adicionaComponente(sprDocumentos,"aa80na","Nome Representante 0");
		controleDa02rep1 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleDa02rep1.adicionaComponente(sprDocumentos,"ab80codigo","Representante 1",true);
		controleDa02rep1.adicionaComponente(sprDocumentos,"aa80na","Nome Representante 1");
		controleDa02rep2 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleDa02rep2.adicionaComponente(sprDocumentos,"ab80codigo","Representante 2",true);
		controleDa02rep2.adicionaComponente(sprDocumentos,"aa80na","Nome Representante 2");
		controleDa02rep3 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleDa02rep3.adicionaComponente(sprDocumentos,"ab80codigo","Representante 3",true);
		controleDa02rep3.adicionaComponente(sprDocumentos,"aa80na","Nome Representante 3");
		controleDa02rep4 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0509.this.getIdClientServer()));
            }
        };
		controleDa02rep4.adicionaComponente(sprDocumentos,"ab80codigo","Representante 4",true);
		controleDa02rep4.adicionaComponente(sprDocumentos,"aa80na","Nome Representante 4");
		
		// Turns the total field off through the component's own flag as well, alongside the Swing
		// setters used above.
		txtTotal.setHabilitado(false);
		
		// Focus starts on Receber and follows the filters in screen order before reaching Mostrar,
		// the grid and the two action buttons. rdoRealPrev comes first among its options, matching
		// its top position.
		super.setComponenteFocoInicial(rdoReceber);
		super.setFocusOrder(
		rdoReceber,
		rdoPagar,
		nvgAb15I,
		nvgAb15F,
		txtNumDocIni,
		txtNumDocFin,
		txtDtVctoIni,
		txtDtVctoFin,
		txtDtEmisIni,
		txtDtEmisFim,
		rdoRealPrev,
		rdoPrevisao,
		rdoReal,
		nvgAb02I,
		nvgAb02F,
		nvgAb19I,
		nvgAb19F,
		nvgAb80I,
		nvgAb80F,
		btnMostrar,
		sprDocumentos,
		btnAlterar,
		btnExcluir);		
	}
	
	/**
	 * Pairs each initial filter control with its final counterpart through
	 * ControleDeNavegacao.inicialFinal when the window loads. Only the filter-side pairs take
	 * part; the grid controls work alone.
	 */
	@Override
    protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(controleDa02EntIni,controleDa02EntFin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini,controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini,controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini,controleAb19Fin);
	}
	
	/**
	 * Loads the records that match the current filters, replacing whatever the grid held. Each
	 * record becomes one row, with its lookups resolved through the grid controls and the object
	 * itself kept in "Instancia". txtTotal ends as the sum of the loaded values.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// The grid and total are cleared before the query, so an empty result or a failed
			// query leaves an empty grid with a total of zero.
			sprDocumentos.apagarSpread();
			txtTotal.setValor(new Decimal(0));
			// The arguments, in order: the Receber/Pagar choice, the Ab15 range, the number range,
			// the due-date range, the emission-date range, the Ab80 range, the real/forecast flag,
			// the Ab02 range and the Ab19 range. With Previsão selected, rdoRealPrev is false and
			// rdoPrevisao is true, so the flag is 1.
			List<Da02> lista = da02Dao.findDocByTipoDocNumVctoEmisEnt(rdoReceber.isSelected(),btlAb15.getWhereInicialFinal(),
			                                                          txtNumDocIni.getValorInteger(),txtNumDocFin.getValorInteger(),
			                                                          txtDtVctoIni.getValorDate(),txtDtVctoFin.getValorDate(),
			                                                          txtDtEmisIni.getValorDate(),txtDtEmisFim.getValorDate(),
			                                                          btlAb80.getWhereInicialFinal(),rdoRealPrev.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2),
			                                                          btlAb02.getWhereInicialFinal(),btlAb19.getWhereInicialFinal());
			// Both a null list and an empty list lead to the "Nenhum documento foi encontrado."
			// message.
			if (lista != null && lista.size() > 0)
            {
				// linha tracks the index of the row just added. The grid was cleared above, so the
				// first addRow gives index 0, the second gives 1, and so on.
				int linha = 0;
				for (Da02 obj : lista)
                {
					sprDocumentos.addRow();
					// Records without an Ab15 reference pass null instead of an id. The Ab80 and
					// representative references below are handled the same way.
					controleAb15.setObjetoIdSpread((obj.getAb15() == null ? null : obj.getAb15().getAb15id()),linha); 
					sprDocumentos.setValueAt(obj.getDa02num(),linha,"Número");
					sprDocumentos.setValueAt(obj.getDa02serie(),linha,"Série");
					sprDocumentos.setValueAt(obj.getDa02parcela(),linha,"Parcela");
					controleAb80.setObjetoIdSpread((obj.getAb80ByDa02ent() == null ? null : obj.getAb80ByDa02ent().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02dtemis(),linha,"Emissão");
					sprDocumentos.setValueAt(obj.getDa02valor(),linha,"Valor");
					sprDocumentos.setValueAt(obj.getDa02juros(),linha,"Juros");
					sprDocumentos.setValueAt(obj.getDa02multa(),linha,"Multa");
					sprDocumentos.setValueAt(obj.getDa02encargos(),linha,"Encargos");
					sprDocumentos.setValueAt(obj.getDa02desconto(),linha,"Desconto");
					sprDocumentos.setValueAt(obj.getDa02dtlimdesc(),linha,"Limite Desc.");
					sprDocumentos.setValueAt(obj.getDa02dtvctor(),linha,"Vcto Real");
					sprDocumentos.setValueAt(obj.getDa02dtvcton(),linha,"Vcto Nominal");
					sprDocumentos.setValueAt(obj.getDa02obs(),linha,"Observação");
					// The Ab02 and Ab19 references are read without a null check, unlike the
					// others.
					controleDa02port.setObjetoIdSpread(obj.getAb02().getAb02id(), linha);
					controleDa02oper.setObjetoIdSpread(obj.getAb19().getAb19id(), linha);
					controleDa02rep0.setObjetoIdSpread((obj.getAb80ByDa02rep0() == null ? null : obj.getAb80ByDa02rep0().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02txcomis0(),linha,"Taxa 0");
					controleDa02rep1.setObjetoIdSpread((obj.getAb80ByDa02rep1() == null ? null : obj.getAb80ByDa02rep1().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02txcomis1(),linha,"Taxa 1");					
					controleDa02rep2.setObjetoIdSpread((obj.getAb80ByDa02rep2() == null ? null : obj.getAb80ByDa02rep2().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02txcomis2(),linha,"Taxa 2");
					controleDa02rep3.setObjetoIdSpread((obj.getAb80ByDa02rep3() == null ? null : obj.getAb80ByDa02rep3().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02txcomis3(),linha,"Taxa 3");
					controleDa02rep4.setObjetoIdSpread((obj.getAb80ByDa02rep4() == null ? null : obj.getAb80ByDa02rep4().getAb80id()), linha);
					sprDocumentos.setValueAt(obj.getDa02txcomis4(),linha,"Taxa 4");
					// Keeps the record itself in the row, so Alterar and Excluir work on the same
					// objects the query returned.
					sprDocumentos.setValueAt(obj,linha,"Instancia");
					// Running total of the loaded values. For rows of 100.00 and 250.50, the total
					// goes 0 → 100.00 → 350.50.
					txtTotal.setValor(txtTotal.getValorDecimal().sum(obj.getDa02valor()));
					linha++;
				}
			}
			else
				Mensagem.exibirMensagem("Nenhum documento foi encontrado.",TipoMensagem.INFORMATION);
		}
		catch(Exception exc)
		{
			// Any failure during the query or the grid filling is reported through TelaErro with
			// the message shown. Rows added before the failure stay in the grid.
			TelaErro.trataErro(exc,"Erro ao exibir documentos financeiros.");
		}
	}
	
	/**
	 * Copies the selected cell onto the selected row and every row below it, in the same column.
	 * Navigation columns are copied as lookup ids so the name columns follow, and plain columns
	 * are copied as raw values. Read-only and internal columns are refused.
	 */
	private void btnReplicarActionPerformed(ActionEvent e)
	{
		try
		{
			// Returns silently when there are no rows, no selected row or no selected column.
			if (sprDocumentos.getRowCount() == 0)
				return;
			if (sprDocumentos.getSelectedRow() < 0)
				return;
			if (sprDocumentos.getSelectedColumn() < 0)
				return;
			int linhaSelecionada = sprDocumentos.getSelectedRow();
			int colunaSelecionada = sprDocumentos.getSelectedColumn();
			// The raw cell value is read before anything else. For navigation columns it is
			// replaced below by the lookup id of the selected row.
			Object valor = sprDocumentos.getValueAt(linhaSelecionada,colunaSelecionada);
			String nomeColuna = sprDocumentos.getColumnName(colunaSelecionada);
			
			// Whitelist of editable captions. The read-only name columns such as "Nome", "Nome
			// Abreviado" and "Nome Operação", and the "Instancia" column, are left out, so they
			// cannot be copied.
			Set<String>	nomesColunas = new HashSet<String>();
			nomesColunas.add("Doc.");
			nomesColunas.add("Emissão");
			nomesColunas.add("Número");
			nomesColunas.add("Série");
			nomesColunas.add("Parcela");
			nomesColunas.add("Entidade");
			nomesColunas.add("Vcto Real");
			nomesColunas.add("Vcto Nominal");
			nomesColunas.add("Valor");
			nomesColunas.add("Juros");
			nomesColunas.add("Multa");
			nomesColunas.add("Encargos");
			nomesColunas.add("Desconto");
			nomesColunas.add("Limite Desc.");
			nomesColunas.add("Observação");
			nomesColunas.add("Portador");
			nomesColunas.add("Operação");
			nomesColunas.add("Representante 0");
			nomesColunas.add("Taxa 0");
			nomesColunas.add("Representante 1");
			nomesColunas.add("Taxa 1");
			nomesColunas.add("Representante 2");
			nomesColunas.add("Taxa 2");
			nomesColunas.add("Representante 3");
			nomesColunas.add("Taxa 3");
			nomesColunas.add("Representante 4");
			nomesColunas.add("Taxa 4");
			
			if (!nomesColunas.contains(nomeColuna)){
				// The user is told which column was refused, and nothing changes.
				Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna "+nomeColuna+" para as demais linhas.");
				return;
			}
			
			// controle stays null for plain columns, which makes the loop below write cells
			// directly. For each navigation column it is set to that column's grid control, and
			// valor becomes the id of the object in the selected row.
			ControleDeNavegacao controle = null;
			if (nomeColuna.equals("Doc."))
			{
				controle = controleAb15;
				valor = executarBtnReplicar(controleAb15,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Entidade"))
			{
				controle = controleAb80;					
				valor = executarBtnReplicar(controleAb80,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Portador"))
			{
				controle = controleDa02port;		
				valor = executarBtnReplicar(controleDa02port,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Operação"))
			{
				controle = controleDa02oper;
				valor = executarBtnReplicar(controleDa02oper,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Representante 0"))
			{
				controle = controleDa02rep0;			
				valor = executarBtnReplicar(controleDa02rep0,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Representante 1"))
			{
				controle = controleDa02rep1;	
				valor = executarBtnReplicar(controleDa02rep1,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Representante 2"))
			{
				controle = controleDa02rep2;	
				valor = executarBtnReplicar(controleDa02rep2,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Representante 3"))
			{
				controle = controleDa02rep3;	
				valor = executarBtnReplicar(controleDa02rep3,nomeColuna,valor, linhaSelecionada);
			}
			else if (nomeColuna.equals("Representante 4"))
			{
				controle = controleDa02rep4;
				valor = executarBtnReplicar(controleDa02rep4,nomeColuna,valor, linhaSelecionada);
			}
			
			// The selected row is included. With 5 rows and row 2 selected, rows 2, 3 and 4 are
			// written.
			for (int i = linhaSelecionada; i < sprDocumentos.getRowCount(); i++)
            {				
				if (controle == null)
				{
					sprDocumentos.setValueAt(valor,i,colunaSelecionada);
				}
				else
				{
					// Writes the id through the grid control, the same call
					// btnMostrarActionPerformed uses to fill the code and name cells. A null id is
					// the same value loading passes for a missing reference.
					controle.setObjetoIdSpread(valor,i);
				}
            }
			// Recomputed because the copied column may be "Valor". With values 10, 20, 30 and the
			// row holding 20 selected, the rows become 10, 20, 20 and the total becomes 50.
			calcularTotal();
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao setar dados nos documentos.");
		}		
	}
	
	/**
	 * Returns the id of the object the given control holds in the selected row, or null when that
	 * row has none. When controle is null, the user is told, and null is returned.
	 */
	private Object executarBtnReplicar(ControleDeNavegacao controle, String nomeColuna, Object valor, int linhaSelecionada)
	{
		if(controle==null){
			Mensagem.exibirMensagem("Controle de navegação da coluna "+nomeColuna+" não definido para replicar dados.");
			return null;
		}		
	
		Long idSelecionado = null;
		
		// The control is asked twice, once to test for null and once to read the id.
		if(controle.getObjetoInSpread(linhaSelecionada)!=null)
			idSelecionado = controle.getObjetoInSpread(linhaSelecionada).getValorId();
	
		return idSelecionado;
	}
	
	/**
	 * Copies every grid row into the Da02 stored in its "Instancia" cell and passes the whole list
	 * to SCF0509BO.alterarDocumentos. On success the grid and total are cleared. Validation
	 * failures are shown as a warning, and any other failure goes to TelaErro.
	 */
	private void btnAlterarActionPerformed(ActionEvent e)
	{
		try
		{
			// With no loaded rows there is nothing to save, so the user is told to load records
			// first.
			if (sprDocumentos.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Necessário informar os documentos.",TipoMensagem.INFORMATION);
				return;
			}
			// Only a NO_OPTION answer cancels; any other result of the question carries on.
			if (Mensagem.exibirMensagem("Confirma alteração dos documentos?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			// The body runs through MultitecSwingThread with the "Aguarde..." message.
			// iniciaExecucao returns the boolean from execucao, which is true once the BO call
			// completes.
			boolean sucesso = new MultitecSwingThread("Aguarde...",true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List<Da02> lista = new ArrayList<Da02>();
					for (int i =0; i < sprDocumentos.getRowCount(); i ++)
                    {
						// The cast relies on every row holding a Da02 in "Instancia", which
						// btnMostrarActionPerformed guarantees.
						Da02 da02 = (Da02) sprDocumentos.getValueAt(i,"Instancia");
						// Lookup columns are read back as objects through the grid controls, so an
						// edited code cell saves the looked-up record, not the typed text.
						da02.setAb80ByDa02ent((Ab80) controleAb80.getObjetoInSpread(i));
						da02.setAb15((Ab15) controleAb15.getObjetoInSpread(i));
						// Plain columns are read with the typed getters that match each column's
						// type: Integer, String, Date or Decimal.
						da02.setDa02num(sprDocumentos.getValorInteger(i,"Número"));
						da02.setDa02serie(sprDocumentos.getValorString(i,"Série"));
						da02.setDa02parcela(sprDocumentos.getValorString(i,"Parcela"));
						da02.setDa02dtemis(sprDocumentos.getValorDate(i,"Emissão"));
						da02.setDa02valor(sprDocumentos.getValorDecimal(i,"Valor"));
						da02.setDa02juros(sprDocumentos.getValorDecimal(i,"Juros"));
						da02.setDa02multa(sprDocumentos.getValorDecimal(i,"Multa"));
						da02.setDa02encargos(sprDocumentos.getValorDecimal(i,"Encargos"));
						da02.setDa02desconto(sprDocumentos.getValorDecimal(i,"Desconto"));
						da02.setDa02dtlimdesc(sprDocumentos.getValorDate(i,"Limite Desc."));
						da02.setDa02dtvctor(sprDocumentos.getValorDate(i,"Vcto Real"));
						da02.setDa02dtvcton(sprDocumentos.getValorDate(i,"Vcto Nominal"));
						da02.setDa02obs(sprDocumentos.getValorString(i,"Observação"));
						da02.setAb02((Ab02) controleDa02port.getObjetoInSpread(i));
						da02.setAb19((Ab19) controleDa02oper.getObjetoInSpread(i));
						da02.setAb80ByDa02rep0((Ab80) controleDa02rep0.getObjetoInSpread(i));
						da02.setDa02txcomis0(sprDocumentos.getValorDecimal(i,"Taxa 0"));
						da02.setAb80ByDa02rep1((Ab80) controleDa02rep1.getObjetoInSpread(i));
						da02.setDa02txcomis1(sprDocumentos.getValorDecimal(i,"Taxa 1"));
						da02.setAb80ByDa02rep2((Ab80) controleDa02rep2.getObjetoInSpread(i));
						da02.setDa02txcomis2(sprDocumentos.getValorDecimal(i,"Taxa 2"));
						da02.setAb80ByDa02rep3((Ab80) controleDa02rep3.getObjetoInSpread(i));
						da02.setDa02txcomis3(sprDocumentos.getValorDecimal(i,"Taxa 3"));
						da02.setAb80ByDa02rep4((Ab80) controleDa02rep4.getObjetoInSpread(i));
						da02.setDa02txcomis4(sprDocumentos.getValorDecimal(i,"Taxa 4"));
						// The objects are changed in place. If the save then fails, the instances
						// in the grid already carry the edited values, and the grid is not
						// cleared.
						lista.add(da02);
                    }
					SCF0509BO bo = ProcessoMultitec.factory.getSCF0509BO();
					// Passes this thread's control object to the BO before the call.
					bo.setControleThread(this.getControleThread());
					bo.alterarDocumentos(lista);
					return true;
				}
			}.iniciaExecucao();
			// The grid is cleared only on success, so saving again needs a new Mostrar.
			if (sucesso)
			{
				Mensagem.exibirMensagem("Documentos alterados com sucesso.");
				sprDocumentos.apagarSpread();
				txtTotal.setValor(new Decimal(0));
			}
		}
		catch(ValidacaoException ve)
		{
			// ValidacaoException must stay caught ahead of the generic Exception handler; its
			// message is shown as a warning, and the grid keeps its rows.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao alterar documentos.");
		}
	}
	
	/**
	 * Sends the Da02 of every grid row to SCF0509BO.excluirDocumentos after confirmation. Cell
	 * values are not read, so rows removed from the grid are the only way to leave a record out.
	 * On success the grid and total are cleared.
	 */
	private void btnExcluirActionPerformed(ActionEvent e)
	{
		try
		{
			if (sprDocumentos.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Necessário informar os documentos.",TipoMensagem.INFORMATION);
				return;
			}
			// As with Alterar, only NO_OPTION cancels.
			if (Mensagem.exibirMensagem("Confirma exclusão dos documentos?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			boolean sucesso = new MultitecSwingThread("Aguarde...",true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List<Da02> lista = new ArrayList<Da02>();
					for (int i =0; i < sprDocumentos.getRowCount(); i ++)
                    {
						// Only the stored objects are collected; edits made in the grid have no
						// effect on what is deleted.
						Da02 da02 = (Da02) sprDocumentos.getValueAt(i,"Instancia");
						lista.add(da02);
                    }
					SCF0509BO bo = ProcessoMultitec.factory.getSCF0509BO();
					bo.setControleThread(this.getControleThread());
					bo.excluirDocumentos(lista);
					return true;
				}
			}.iniciaExecucao();
			if (sucesso)
			{
				Mensagem.exibirMensagem("Exclusão de documentos efetuada com sucesso.");
				sprDocumentos.apagarSpread();
				txtTotal.setValor(new Decimal(0));
			}
		}
		catch(ValidacaoException ve)
		{
			// Validation failures are shown as a warning, and the grid keeps its rows.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}
		catch (Exception exc)
		{
			TelaErro.trataErro(exc, "Erro ao excluir documentos.");
		}
	}
	
	/**
	 * Rebuilds txtTotal from scratch by summing the "Valor" column over every row. An empty grid
	 * gives 0. With rows of 100.00, 50.25 and 0.00, the result is 150.25.
	 */
	private void calcularTotal()
	{
		Decimal total = new Decimal(0);
		for (int i = 0; i < sprDocumentos.getRowCount(); i++)
	    {
			total = total.sum(sprDocumentos.getValorDecimal(i,"Valor"));
	    }
		txtTotal.setValor(total);
	}

	/**
	 * Accessors expose the live components and controls, not copies.
	 */
	public Panel getPnlControleDa02codlct()
    {
	    return pnlControleDa02codlct;
    }

	public Panel getPanel9()
    {
	    return panel9;
    }

	public RadioButton getRdoReceber()
    {
	    return rdoReceber;
    }

	public RadioButton getRdoPagar()
    {
	    return rdoPagar;
    }

	public TextFieldNavegacao getNvgAb15I()
    {
	    return nvgAb15I;
    }

	public Label getLblAb15DescrI()
    {
	    return lblAb15DescrI;
    }

	public ButtonList getBtlAb15()
    {
	    return btlAb15;
    }

	public TextFieldNavegacao getNvgAb15F()
    {
	    return nvgAb15F;
    }

	public Label getLblAb15DescrF()
    {
	    return lblAb15DescrF;
    }

	public Label getLabel2()
    {
	    return label2;
    }

	public Label getLabel3()
    {
	    return label3;
    }

	public Panel getPanel4()
    {
	    return panel4;
    }

	public Label getLabel4()
    {
	    return label4;
    }

	public Label getLabel5()
    {
	    return label5;
    }

	public TextFieldInteger getTxtNumDocIni()
    {
	    return txtNumDocIni;
    }

	public TextFieldInteger getTxtNumDocFin()
    {
	    return txtNumDocFin;
    }

	public Panel getPnlDatas()
    {
	    return pnlDatas;
    }

	public Label getLblDa02DtVctoIni()
    {
	    return lblDa02DtVctoIni;
    }

	public TextFieldData getTxtDtVctoIni()
    {
	    return txtDtVctoIni;
    }

	public Label getLblDa02DtVctoFim()
    {
	    return lblDa02DtVctoFim;
    }

	public TextFieldData getTxtDtVctoFin()
    {
	    return txtDtVctoFin;
    }

	public Panel getPanel8()
    {
	    return panel8;
    }

	public RadioButton getRdoPrevisao()
    {
	    return rdoPrevisao;
    }

	public RadioButton getRdoReal()
    {
	    return rdoReal;
    }

	public RadioButton getRdoRealPrev()
    {
	    return rdoRealPrev;
    }

	public Panel getPnlControleAa80()
    {
	    return pnlControleAa80;
    }

	public Label getLabelAb80codigoIni()
    {
	    return labelAb80codigoIni;
    }

	public TextFieldNavegacao getNvgAb80I()
    {
	    return nvgAb80I;
    }

	public Label getLabelAb80codigoFin()
    {
	    return labelAb80codigoFin;
    }

	public TextFieldNavegacao getNvgAb80F()
    {
	    return nvgAb80F;
    }

	public ButtonList getBtlAb80()
    {
	    return btlAb80;
    }

	public Label getLblAa80naI()
    {
	    return lblAa80naI;
    }

	public Label getLblAa80naF()
    {
	    return lblAa80naF;
    }

	public Panel getPnlDatas2()
    {
	    return pnlDatas2;
    }

	public Label getLblDa02DtVctoIni2()
    {
	    return lblDa02DtVctoIni2;
    }

	public Label getLblDa02DtVctoFim2()
    {
	    return lblDa02DtVctoFim2;
    }

	public TextFieldData getTxtDtEmisIni()
    {
	    return txtDtEmisIni;
    }

	public TextFieldData getTxtDtEmisFim()
    {
	    return txtDtEmisFim;
    }

	public Button getBtnMostrar()
    {
	    return btnMostrar;
    }

	public Button getBtnAlterar()
    {
	    return btnAlterar;
    }

	public Panel getPanel3()
    {
	    return panel3;
    }

	public ScrollPane getScrollPane1()
    {
	    return scrollPane1;
    }

	/**
	 * Returns the grid itself, so changes made through it show up in the handlers above, which
	 * read the same rows.
	 */
	public Spread getSprDocumentos()
    {
	    return sprDocumentos;
    }

	public Label getLabel9()
    {
	    return label9;
    }

	public TextFieldDecimal getTxtTotal()
    {
	    return txtTotal;
    }

	public Label getLabel11()
    {
	    return label11;
    }

	public Button getBtnExcluir()
    {
	    return btnExcluir;
    }

	public Button getBtnReplicar()
    {
	    return btnReplicar;
    }

	public Panel getPnlControleDa02port2()
    {
	    return pnlControleDa02port2;
    }

	public Label getLabelDa02port2()
    {
	    return labelDa02port2;
    }

	public TextFieldNavegacao getNvgAb02I()
    {
	    return nvgAb02I;
    }

	public Label getLblAb02descrI()
    {
	    return lblAb02descrI;
    }

	public Label getLabelDa02port3()
    {
	    return labelDa02port3;
    }

	public TextFieldNavegacao getNvgAb02F()
    {
	    return nvgAb02F;
    }

	public Label getLblAb02descrF()
    {
	    return lblAb02descrF;
    }

	public ButtonList getBtlAb02()
    {
	    return btlAb02;
    }

	public Panel getPnlControleDa02port3()
    {
	    return pnlControleDa02port3;
    }

	public Label getLabelDa02oper3()
    {
	    return labelDa02oper3;
    }

	public TextFieldNavegacao getNvgAb19F()
    {
	    return nvgAb19F;
    }

	public Label getLblAb19descrF()
    {
	    return lblAb19descrF;
    }

	public Label getLabelDa02oper2()
    {
	    return labelDa02oper2;
    }

	public TextFieldNavegacao getNvgAb19I()
    {
	    return nvgAb19I;
    }

	public Label getLblAb19descrI()
    {
	    return lblAb19descrI;
    }

	public ButtonList getBtlAb19()
    {
	    return btlAb19;
    }

	/**
	 * Filter-side Ab80 range control. Its final partner is returned by getControleDa02EntFin.
	 */
	public ControleDeNavegacao getControleDa02EntIni()
    {
	    return controleDa02EntIni;
    }

	public ControleDeNavegacao getControleDa02EntFin()
    {
	    return controleDa02EntFin;
    }

	public ControleDeNavegacao getControleAb15Ini()
    {
	    return controleAb15Ini;
    }

	public ControleDeNavegacao getControleAb15Fin()
    {
	    return controleAb15Fin;
    }

	public ControleDeNavegacao getControleAb02Ini()
    {
	    return controleAb02Ini;
    }

	public ControleDeNavegacao getControleAb02Fin()
    {
	    return controleAb02Fin;
    }

	public ControleDeNavegacao getControleAb19Ini()
    {
	    return controleAb19Ini;
    }

	public ControleDeNavegacao getControleAb19Fin()
    {
	    return controleAb19Fin;
    }

	/**
	 * Grid-side controls. These are the same objects the load, replicate and save steps use for
	 * their columns.
	 */
	public ControleDeNavegacao getControleAb80()
    {
	    return controleAb80;
    }

	public ControleDeNavegacao getControleAb15()
    {
	    return controleAb15;
    }

	public ControleDeNavegacao getControleDa02rep0()
    {
	    return controleDa02rep0;
    }

	public ControleDeNavegacao getControleDa02rep1()
    {
	    return controleDa02rep1;
    }

	public ControleDeNavegacao getControleDa02rep2()
    {
	    return controleDa02rep2;
    }

	public ControleDeNavegacao getControleDa02rep3()
    {
	    return controleDa02rep3;
    }

	public ControleDeNavegacao getControleDa02rep4()
    {
	    return controleDa02rep4;
    }

	public ControleDeNavegacao getControleDa02port()
    {
	    return controleDa02port;
    }

	public ControleDeNavegacao getControleDa02oper()
    {
	    return controleDa02oper;
    }

	/**
	 * The DAO that btnMostrarActionPerformed queries.
	 */
	public Da02DAO getDa02Dao()
    {
	    return da02Dao;
    }
}
