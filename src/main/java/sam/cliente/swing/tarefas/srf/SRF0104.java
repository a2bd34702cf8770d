/*
 * A Swing editing screen titled "SRF0104 - Processos" that shows one Ea40 entity in header fields
 * and in two grids of child rows: Ea401 rows under "Judiciais" and Ea402 rows under
 * "Administrativos". The constructor runs initComponents, which places every widget at fixed
 * coordinates, obtains the Aa131DAO and defines the grid columns. windowLoad fills the combo boxes
 * through that DAO, so it depends on initComponents having run first. exibirObjeto copies the
 * entity into the widgets, and comporObjeto copies them back. Each grid row carries its own child
 * object in a "Instancia" column, so edits update the same instances. Leaving the number field
 * triggers a case-insensitive uniqueness check.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea40;
import sam.vo.srf.Ea401;
import sam.vo.srf.Ea402;

/**
 * Screen built on TelaCadastro, which receives a new, empty Ea40 from the constructor; the
 * inherited hooks windowLoad, operarTela, exibirObjeto, comporObjeto and
 * getWhereValidacaoUniqueKey are overridden below.
 */
public class SRF0104 extends TelaCadastro {

	private sam.cliente.swing.kernel.componentes.Label		label1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString		txtEa40num;
	private sam.cliente.swing.kernel.componentes.Label		label2;
	private sam.cliente.swing.kernel.componentes.ComboBox		cmbEa40proc;
	private sam.cliente.swing.kernel.componentes.ScrollPane		scrollPane1;
	private sam.cliente.swing.kernel.componentes.text.TextArea		txtEa40descr;
	private sam.cliente.swing.kernel.componentes.Panel		panel1;
	private sam.cliente.swing.kernel.componentes.ScrollPane		scrollPane2;
	private sam.cliente.swing.kernel.componentes.spread.Spread		sprEa401s;
	private sam.cliente.swing.kernel.componentes.Panel		panel2;
	private sam.cliente.swing.kernel.componentes.ScrollPane		scrollPane3;
	private sam.cliente.swing.kernel.componentes.spread.Spread		sprEa402s;
	private sam.cliente.swing.kernel.componentes.Label		label3;
	private JLabel label4;
	private sam.cliente.swing.kernel.componentes.ComboBox		cmbEa40ref;
	private JLabel label5;
	private sam.cliente.swing.kernel.componentes.ComboBox		cmbEa40tipo;
	private JLabel label6;

	/**
	 * DAO that provides the legend lists for every combo box and combo column; it stays null until
	 * the end of initComponents, and windowLoad uses it without a null check.
	 */
	private Aa131DAO aa131Dao;
	private JLabel label7;
	private ComboBox cmbEa40autor;
	private JLabel label8;
	private ComboBox cmbEa40materia;
	/**
	 * Group box titled "Vara" that holds the identification, UF and municipality code fields, each
	 * placed at fixed coordinates inside it.
	 */
	private Panel pnlControleAa65matriz5;
	private Label lblAa65cp5;
	private JLabel label9;
	private JLabel label10;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa40vara;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa40ufVara;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEa40codmunic;
	private ScrollPane scrollPane4;
	private TextArea txtEa40resumo;
	/**
	 * Group box titled "Reinf" that holds only the date field txtEa40redti.
	 */
	private Panel panel25;
	private JLabel label29;
	/**
	 * Date field that operarTela disables; exibirObjeto still fills it and comporObjeto still
	 * copies its value into the entity.
	 */
	private TextFieldData txtEa40redti;

	/**
	 * The title is set first and initComponents runs last, so every widget field is null until the
	 * constructor returns.
	 */
	public SRF0104(Frame parent) {
		super(parent, new Ea40());
		
		setTitle("SRF0104 - Processos");

		this.initComponents();
	}

	/**
	 * Builds the whole form. Every container uses a null layout, so each child gets explicit
	 * bounds, and each panel computes its preferred size from its children. The form is then
	 * packed and positioned, the DAO is obtained, both grids get their columns, and the focus
	 * order is set.
	 */
	protected void initComponents() {
		
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		txtEa40num = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		cmbEa40proc = new sam.cliente.swing.kernel.componentes.ComboBox();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		txtEa40descr = new sam.cliente.swing.kernel.componentes.text.TextArea();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane2 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprEa401s = new Spread();
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane3 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprEa402s = new Spread();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new JLabel();
		cmbEa40ref = new sam.cliente.swing.kernel.componentes.ComboBox();
		label5 = new JLabel();
		cmbEa40tipo = new sam.cliente.swing.kernel.componentes.ComboBox();
		label6 = new JLabel();
		label7 = new JLabel();
		cmbEa40autor = new ComboBox();
		label8 = new JLabel();
		cmbEa40materia = new ComboBox();
		pnlControleAa65matriz5 = new Panel();
		lblAa65cp5 = new Label();
		label9 = new JLabel();
		label10 = new JLabel();
		txtEa40vara = new TextFieldString();
		txtEa40ufVara = new TextFieldString();
		txtEa40codmunic = new TextFieldString();
		scrollPane4 = new ScrollPane();
		txtEa40resumo = new TextArea();
		panel25 = new Panel();
		label29 = new JLabel();
		txtEa40redti = new TextFieldData();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager a component has no size until setBounds is called, which is why
		// every add below is followed by setBounds.
		contentPane.setLayout(null);
	
		//---- label1 ----
		label1.setText("N\u00famero");
		contentPane.add(label1);
		// Labels are placed at a fixed point and take their own preferred size, so a longer text
		// grows to the right and can overlap the next widget.
		label1.setBounds(new Rectangle(new Point(174, 10), label1.getPreferredSize()));
		
		//---- txtEa40num ----
		txtEa40num.setMaxLength(15);
		// The field accepts at most 15 characters. When it loses focus, txtEa40numFocusLost runs
		// the inherited unique-key validation with the where clause built in
		// getWhereValidacaoUniqueKey.
		txtEa40num.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				SRF0104.this.txtEa40numFocusLost(e);
			}
		});
		contentPane.add(txtEa40num);
		// Only the width (112) is fixed; the height follows the field's preferred size, so it
		// adapts to the look-and-feel font.
		txtEa40num.setBounds(213, 4, 112, txtEa40num.getPreferredSize().height);
		
		//---- label2 ----
		label2.setText("Indicador");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(336, 10), label2.getPreferredSize()));
		contentPane.add(cmbEa40proc);
		cmbEa40proc.setBounds(383, 4, 146, cmbEa40proc.getPreferredSize().height);
		
		//======== scrollPane1 ========
		scrollPane1.setViewportView(txtEa40descr);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 46, 779, 163);
		
		//======== panel1 ========
		{
			// The titled border takes space at the top, and this is why the grid's scroll pane
			// starts at y=15 inside the panel.
			panel1.setBorder(new TitledBorder(null, "Judiciais", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			//======== scrollPane2 ========
			{
				
				//---- sprEa401s ----
				sprEa401s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprEa401s);
			}
			panel1.add(scrollPane2);
			// The scroll pane at 6,15 with size 767x123 ends at x=773 and y=138, which leaves a
			// margin of 6 and 7 pixels inside the 779x145 bounds the panel gets below.
			scrollPane2.setBounds(6, 15, 767, 123);
	
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Bounding box of the children: for panel1 the only child ends at (773, 138), so
				// the preferred size is 773 plus the right inset by 138 plus the bottom inset.
				// Left and top insets are already inside the child coordinates. The actual size
				// still comes from setBounds in the parent.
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
		// panel1 spans y 309 to 454, exactly where panel2 begins, so the two grids are stacked
		// with no gap.
		panel1.setBounds(4, 309, 779, 145);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Administrativos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			
			//======== scrollPane3 ========
			{
				
				//---- sprEa402s ----
				sprEa402s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(sprEa402s);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(6, 15, 767, 123);
	
			{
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
		}
		contentPane.add(panel2);
		// panel2 ends at y=599. It is the lowest child of the content pane and so sets the form's
		// computed height.
		panel2.setBounds(4, 454, 779, 145);
		
		//---- label3 ----
		label3.setText("Descri\u00e7\u00e3o");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(4, 30), label3.getPreferredSize()));
	
		//---- label4 ----
		label4.setText("Processo referente");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(540, 10), label4.getPreferredSize()));
		contentPane.add(cmbEa40ref);
		// Combo boxes in this row use a fixed height of 20 instead of their preferred height.
		cmbEa40ref.setBounds(636, 4, 146, 20);
	
		//---- label5 ----
		label5.setText("Tipo");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(4, 10), label5.getPreferredSize()));
		contentPane.add(cmbEa40tipo);
		// The "Tipo" combo sits at the far left of the first row, and initComponents later makes
		// it the default focus component.
		cmbEa40tipo.setBounds(27, 4, 136, 20);
	
		//---- label6 ----
		label6.setText("Resumo");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(4, 214), label6.getPreferredSize()));
		
		//---- label7 ----
		label7.setText("Autor da a\u00e7\u00e3o");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(380, 268), label7.getPreferredSize()));
		contentPane.add(cmbEa40autor);
		cmbEa40autor.setBounds(380, 284, 101, 20);
		
		//---- label8 ----
		label8.setText("Mat\u00e9ria");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(4, 268), label8.getPreferredSize()));
		contentPane.add(cmbEa40materia);
		cmbEa40materia.setBounds(4, 284, 360, 20);
		
		//======== pnlControleAa65matriz5 ========
		{
			pnlControleAa65matriz5.setBorder(new TitledBorder(null, "Vara", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa65matriz5.setLayout(null);
			
			//---- lblAa65cp5 ----
			lblAa65cp5.setText("Identifica\u00e7\u00e3o");
			pnlControleAa65matriz5.add(lblAa65cp5);
			// This label gets fixed bounds of 65x14 instead of its preferred size, so the field
			// after it at x=76 cannot be overlapped by a wider text.
			lblAa65cp5.setBounds(11, 23, 65, 14);
			
			//---- label9 ----
			label9.setText("UF");
			pnlControleAa65matriz5.add(label9);
			label9.setBounds(new Rectangle(new Point(126, 23), label9.getPreferredSize()));
			
			//---- label10 ----
			label10.setText("IBGE do munic\u00edpio");
			pnlControleAa65matriz5.add(label10);
			label10.setBounds(new Rectangle(new Point(178, 23), label10.getPreferredSize()));
			
			//---- txtEa40vara ----
			txtEa40vara.setMaxLength(4);
			// The vara, UF and municipality fields are limited to 4, 2 and 7 characters, and their
			// widths (35, 21 and 56) are sized to match.
			pnlControleAa65matriz5.add(txtEa40vara);
			txtEa40vara.setBounds(76, 17, 35, txtEa40vara.getPreferredSize().height);
			
			//---- txtEa40ufVara ----
			txtEa40ufVara.setMaxLength(2);
			pnlControleAa65matriz5.add(txtEa40ufVara);
			txtEa40ufVara.setBounds(142, 17, 21, txtEa40ufVara.getPreferredSize().height);
			
			//---- txtEa40codmunic ----
			txtEa40codmunic.setMaxLength(7);
			pnlControleAa65matriz5.add(txtEa40codmunic);
			txtEa40codmunic.setBounds(264, 17, 56, txtEa40codmunic.getPreferredSize().height);
			
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa65matriz5.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa65matriz5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa65matriz5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa65matriz5.setMinimumSize(preferredSize);
				pnlControleAa65matriz5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa65matriz5);
		// The "Vara" box spans x 378 to 708 and y 213 to 267, to the right of the summary area and
		// above the "Reinf" box.
		pnlControleAa65matriz5.setBounds(378, 213, 330, 54);
		
		//======== scrollPane4 ========
		{
			scrollPane4.setViewportView(txtEa40resumo);
		}
		contentPane.add(scrollPane4);
		// The summary text area gets only 37 pixels of height and scrolls within it.
		scrollPane4.setBounds(4, 228, 359, 37);
		
		//======== panel25 ========
		{
			panel25.setBorder(new TitledBorder(null, "Reinf", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel25.setLayout(null);
			
			//---- label29 ----
			label29.setText("Data de envio inicial");
			panel25.add(label29);
			label29.setBounds(new Rectangle(new Point(9, 20), label29.getPreferredSize()));
			panel25.add(txtEa40redti);
			txtEa40redti.setBounds(108, 13, 98, 21);
			
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel25.getComponentCount(); i++) {
					Rectangle bounds = panel25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel25.setMinimumSize(preferredSize);
				panel25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel25);
		// The "Reinf" box spans y 266 to 307 and ends just above panel1 at 309.
		panel25.setBounds(494, 266, 214, 41);
	
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same bounding-box rule is applied to the content pane. The widest right edge is
			// 4+779=783 (scrollPane1 and both panels) and the lowest bottom is 454+145=599, so the
			// preferred size is 783x599 plus the right and bottom insets.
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
		// pack sizes the window from the preferred size computed just above; a content pane with a
		// null layout would not compute a useful size by itself.
		pack();
		// Centers the window over its owner frame, or on the screen when there is no owner.
		setLocationRelativeTo(getOwner());
		
		// The DAO is obtained only here, after the layout is built, so windowLoad works only if
		// initComponents has already run.
		aa131Dao = RootDAO.factory.getAa131DAO();
		
		//COLUNAS PARA CONFIGURAR O SPREAD GRID DE Ea401
		sprEa401s.adicionaColuna(new ColunaString(14).setNome("Código da suspensão").setLarguraTexto(18));
		// The column names are the keys that getColuna, setValueAt and the getValor methods use in
		// windowLoad, exibirObjeto and comporObjeto, so renaming a column here means renaming it
		// in all of those. The combo columns start with empty item arrays and get their items in
		// windowLoad.
		sprEa401s.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Tipo da suspensão").setLarguraTexto(60));
		sprEa401s.adicionaColuna(new ColunaString(255).setNome("Seção Judiciária").setLarguraTexto(50));
		sprEa401s.adicionaColuna(new ColunaDecimal(2, true).setNome("Vlr Retenção").setLarguraTexto(16));
		sprEa401s.adicionaColuna(new ColunaString(2).setNome("Vara").setLarguraTexto(4));
		sprEa401s.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Natureza da Ação").setLarguraTexto(50));
		sprEa401s.adicionaColuna(new ColunaString(100).setNome("Resumo").setLarguraTexto(100));
		sprEa401s.adicionaColuna(new ColunaCheckBox(false).setNome("Depósito").setLarguraTexto(8));
		sprEa401s.adicionaColuna(new ColunaData(0, false).setNome("Sentença/Decisão").setLarguraTexto(16));
		// Hidden-purpose column holding the Ea401 object of the row itself. comporObjeto reads it
		// back to update that same instance, and only rows without one get a new Ea401.
		sprEa401s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after all columns are added, so the grid is configured from the complete column
		// list.
		sprEa401s.configuraSpread();
		
		//COLUNAS PARA CONFIGURAR O SPREAD GRID DE Ea402
		sprEa402s.adicionaColuna(new ColunaString(14).setNome("Código da suspensão").setLarguraTexto(18));
		// The administrative grid has seven columns. It has no "Seção Judiciária", "Vara" or
		// "Resumo", and its date column is named "Despacho/Decisão", which exibirObjeto and
		// comporObjeto must match.
		sprEa402s.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Tipo da suspensão").setLarguraTexto(60));
		sprEa402s.adicionaColuna(new ColunaDecimal(2, true).setNome("Vlr Retenção").setLarguraTexto(16));
		sprEa402s.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Natureza da Ação").setLarguraTexto(40));
		sprEa402s.adicionaColuna(new ColunaCheckBox(false).setNome("Depósito").setLarguraTexto(8));
		sprEa402s.adicionaColuna(new ColunaData(0, false).setNome("Despacho/Decisão").setLarguraTexto(16));
		sprEa402s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEa402s.configuraSpread();
		
		// Initial focus goes to the "Tipo" combo, and the tab order follows the header fields,
		// then the Vara fields, matter, author and Reinf date, and ends with the two grids.
		super.setComponenteFocoDefault(cmbEa40tipo);
		super.setFocusOrder(cmbEa40tipo, txtEa40num, cmbEa40proc, cmbEa40ref, txtEa40descr, txtEa40resumo, txtEa40vara, txtEa40ufVara,
							txtEa40codmunic, cmbEa40materia, cmbEa40autor, txtEa40redti, sprEa401s, sprEa402s);
	}
	
	/**
	 * Loads the legend lists by name into the five header combos and into the two combo columns of
	 * each grid. The grid columns are looked up by their display names and cast to ColunaComboBox,
	 * so those names must match the ones given in initComponents.
	 */
	@Override
	protected void windowLoad() {
		cmbEa40tipo.addItens(aa131Dao.findLegendaByNome("ea40tipo"));
		cmbEa40proc.addItens(aa131Dao.findLegendaByNome("ea40proc"));
		cmbEa40ref.addItens(aa131Dao.findLegendaByNome("ea40ref"));
		cmbEa40autor.addItens(aa131Dao.findLegendaByNome("ea40autor"));
		cmbEa40materia.addItens(aa131Dao.findLegendaByNome("ea40materia"));
		((ColunaComboBox) sprEa401s.getColuna("Natureza da Ação")).addItens(aa131Dao.findLegendaByNome("ea401indnat"));
		((ColunaComboBox) sprEa401s.getColuna("Tipo da suspensão")).addItens(aa131Dao.findLegendaByNome("ea401TipoSusp"));
		((ColunaComboBox) sprEa402s.getColuna("Natureza da Ação")).addItens(aa131Dao.findLegendaByNome("ea402indnat"));
		((ColunaComboBox) sprEa402s.getColuna("Tipo da suspensão")).addItens(aa131Dao.findLegendaByNome("ea402TipoSusp"));
	}
	
	/**
	 * Disables the Reinf date field, so the user cannot type into it on this screen.
	 */
	@Override
	protected void operarTela() {
		txtEa40redti.setHabilitado(false);
	}
	
	/**
	 * Copies the entity into the form. The combos are selected through setSelectedByStartText with
	 * argument 1, and comporObjeto reads them back with getStartNumber(1), so those two calls must
	 * change together.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ea40 ea = (Ea40) multitec;
		cmbEa40tipo.setSelectedByStartText(ea.getEa40tipo(), 1);
		txtEa40num.setValor(ea.getEa40num());
		cmbEa40proc.setSelectedByStartText(ea.getEa40proc(), 1);
		txtEa40descr.setValor(ea.getEa40descr());
		txtEa40resumo.setValor(ea.getEa40resumo());
		cmbEa40ref.setSelectedByStartText(ea.getEa40ref(), 1);
		cmbEa40autor.setSelectedByStartText(ea.getEa40autor(), 1);
		cmbEa40materia.setSelectedByStartText(ea.getEa40materia(), 1);
		txtEa40redti.setValor(ea.getEa40redti());
		txtEa40vara.setValor(ea.getEa40vara());
		txtEa40ufVara.setValor(ea.getEa40ufvara());
		txtEa40codmunic.setValor(ea.getEa40codmunic());
		// txtNivel is inherited and not declared here. Its value comes from getEa40nv, and
		// comporObjeto writes it back as an integer.
		txtNivel.setValor(ea.getEa40nv());
		
		// Each grid is emptied before it is refilled. linha counts only the rows actually added,
		// so null entries are skipped without leaving gaps: a set with three entries, one of them
		// null, gives rows 0 and 1.
		sprEa401s.apagarSpread();
		int linha = 0;
		// The cast through the raw Set is unchecked, and the row order is whatever order the set's
		// iterator returns.
		for(Ea401 ea401 : (Set<Ea401>) (Set) ea.getEa401s()) {
			if (ea401 == null) { continue; }
			sprEa401s.addRow();
			sprEa401s.setValueAt(ea401.getEa401codsusp(), linha, "Código da suspensão");
			sprEa401s.setValueAt(ea401.getEa401tiposusp(), linha, "Tipo da suspensão");
			sprEa401s.setValueAt(ea401.getEa401secao(), linha, "Seção Judiciária");
			sprEa401s.setValueAt(ea401.getEa401vlrret(), linha, "Vlr Retenção");
			sprEa401s.setValueAt(ea401.getEa401vara(), linha, "Vara");
			sprEa401s.setValueAt(ea401.getEa401indnat(), linha, "Natureza da Ação");
			sprEa401s.setValueAt(ea401.getEa401resumo(), linha, "Resumo");
			sprEa401s.setValueAt(ea401.getEa401deposito(), linha, "Depósito");
			sprEa401s.setValueAt(ea401.getEa401data(), linha, "Sentença/Decisão");
			// Stores the child object itself in the row so that comporObjeto can update it in
			// place.
			sprEa401s.setValueAt(ea401, linha, "Instancia");
			linha++;
		}
		
		sprEa402s.apagarSpread();
		linha = 0;
		for(Ea402 ea402 : (Set<Ea402>) (Set) ea.getEa402s()) {
			if (ea402 == null) { continue; }
			sprEa402s.addRow();
			sprEa402s.setValueAt(ea402.getEa402codsusp(), linha, "Código da suspensão");
			sprEa402s.setValueAt(ea402.getEa402tiposusp(), linha, "Tipo da suspensão");
			sprEa402s.setValueAt(ea402.getEa402vlrret(), linha, "Vlr Retenção");
			sprEa402s.setValueAt(ea402.getEa402indnat(), linha, "Natureza da Ação");
			sprEa402s.setValueAt(ea402.getEa402deposito(), linha, "Depósito");
			sprEa402s.setValueAt(ea402.getEa402data(), linha, "Despacho/Decisão");
			sprEa402s.setValueAt(ea402, linha, "Instancia");
			linha++;
		}
	}
	
	/**
	 * Writes the header fields back, sets the centralizing company from the system variables and
	 * the last-change stamp from the base class, and then rebuilds both child collections from the
	 * grid rows.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ea40 ea = (Ea40) multitec;
		ea.setEa40tipo(cmbEa40tipo.getStartNumber(1));
		ea.setEa40num(txtEa40num.getValorString());
		ea.setEa40proc(cmbEa40proc.getStartNumber(1));
		ea.setEa40descr(txtEa40descr.getValorString());
		ea.setEa40resumo(txtEa40resumo.getValorString());
		ea.setEa40ref(cmbEa40ref.getStartNumber(1));
		ea.setEa40autor(cmbEa40autor.getStartNumber(1));
		ea.setEa40materia(cmbEa40materia.getStartNumber(1));
		ea.setEa40redti(txtEa40redti.getValorDate());
		ea.setEa40vara(txtEa40vara.getValorString());
		ea.setEa40ufvara(txtEa40ufVara.getValorString());
		ea.setEa40codmunic(txtEa40codmunic.getValorString());
		// The company is looked up by the name the entity already carries, so it is not taken from
		// any widget on this form.
		ea.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea.getNomeEmpCentralizadora()));
		ea.setEa40du(super.getDataUsrUltimaAlteracao());
		ea.setEa40nv(txtNivel.getValorInteger());
		
		// The existing children are removed before the rows are re-added, so a row deleted in the
		// grid is no longer in the collection afterwards.
		if (ea.getEa401s() != null) {
			ea.getEa401s().clear();
		}
		
		Ea401 valueAt;
		for(int i = 0; i < sprEa401s.getRowCount(); i++) {
			// Cancellation is checked once per row. If it throws, the header fields are already
			// written and the child collection holds only the rows copied so far.
			if (super.isCancelado()) { throw new ThreadCanceladaException(); }
			
			// Existing rows return their original Ea401. Rows added in the grid have no instance
			// yet and get a new one.
			valueAt = (Ea401) sprEa401s.getValueAt(i, "Instancia");
			if (valueAt == null ) {
				valueAt = new Ea401();
			}
			
			valueAt.setEa401codsusp(sprEa401s.getValorString(i, "Código da suspensão"));
			valueAt.setEa401tiposusp(sprEa401s.getValorInteger(i, "Tipo da suspensão"));
			valueAt.setEa401secao(sprEa401s.getValorString(i, "Seção Judiciária"));
			valueAt.setEa401vlrret(sprEa401s.getValorDecimal(i, "Vlr Retenção"));
			valueAt.setEa401vara(sprEa401s.getValorString(i, "Vara"));
			valueAt.setEa401indnat(sprEa401s.getValorInteger(i, "Natureza da Ação"));
			valueAt.setEa401resumo(sprEa401s.getValorString(i, "Resumo"));
			// The checkbox value is stored as 1 when checked and 0 otherwise.
			valueAt.setEa401deposito(sprEa401s.getValorBoolean(i, "Depósito")? 1: 0);
			valueAt.setEa401data(sprEa401s.getValorDate(i, "Sentença/Decisão"));
			
			// Every row is added, including rows whose cells are all empty.
			ea.addToEa401s(valueAt);
		}
		
		if (ea.getEa402s() != null) {
			ea.getEa402s().clear();
		}
		
		Ea402 valueAt402;
		for(int i = 0; i < sprEa402s.getRowCount(); i++) {
			if (super.isCancelado()) { throw new ThreadCanceladaException(); }
			
			// Same instance-reuse rule as for the judicial grid: an existing Ea402 is kept, and a
			// new row gets a new Ea402.
			valueAt402 = (Ea402) sprEa402s.getValueAt(i, "Instancia");
			if (valueAt402 == null ) {
				valueAt402 = new Ea402();
			}
			
			valueAt402.setEa402codsusp(sprEa402s.getValorString(i, "Código da suspensão"));
			valueAt402.setEa402tiposusp(sprEa402s.getValorInteger(i, "Tipo da suspensão"));
			valueAt402.setEa402vlrret(sprEa402s.getValorDecimal(i, "Vlr Retenção"));
			valueAt402.setEa402indnat(sprEa402s.getValorInteger(i, "Natureza da Ação"));
			// The deposit flag is again converted from a boolean to 1 or 0.
			valueAt402.setEa402deposito(sprEa402s.getValorBoolean(i, "Depósito")? 1: 0);
			valueAt402.setEa402data(sprEa402s.getValorDate(i, "Despacho/Decisão"));
			
			ea.addToEa402s(valueAt402);
		}
	}
	
	/**
	 * Runs when the number field loses focus and passes the where clause from
	 * getWhereValidacaoUniqueKey to the inherited validaUniqueKey.
	 */
	private void txtEa40numFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	/**
	 * Builds the uniqueness filter. The typed number is uppercased and compared with
	 * UPPER(ea40num), so "ab-1" and "AB-1" count as the same number. An empty field stays null.
	 * The company restriction from RootDAO.getWhereEmpresa is appended with an AND.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {		
		String numero = txtEa40num.getValorString() == null ? null : txtEa40num.getValorString().toUpperCase();
		
		return ParametrosWhere.createWhere("UPPER(ea40num) = :num " + RootDAO.getWhereEmpresa("AND", Ea40.class, getIdClientServer())
				,"num"	  , numero);
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtEa40num() {
		return txtEa40num;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa40proc() {
		return cmbEa40proc;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtEa40descr() {
		return txtEa40descr;
	}

	/**
	 * Returns the same combo box as getCmbEa40ref.
	 */
	public sam.cliente.swing.kernel.componentes.ComboBox getChkEa40ref() {
		return cmbEa40ref;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprEa401s() {
		return sprEa401s;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
		return panel2;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprEa402s() {
		return sprEa402s;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public JLabel getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa40ref() {
		return cmbEa40ref;
	}

	public JLabel getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa40tipo() {
		return cmbEa40tipo;
	}

	public JLabel getLabel6() {
		return label6;
	}

	/**
	 * Declared as JScrollPane, so callers see only the standard scroll pane type, not the
	 * project's ScrollPane subclass.
	 */
	public JScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtEa40resumo() {
		return txtEa40resumo;
	}

	public JLabel getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa40autor() {
		return cmbEa40autor;
	}

	public JLabel getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa40materia() {
		return cmbEa40materia;
	}

	public JLabel getLabel9() {
		return label9;
	}

	public JLabel getLabel10() {
		return label10;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtEa40vara() {
		return txtEa40vara;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtEa40ufVara() {
		return txtEa40ufVara;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtEa40codmunic() {
		return txtEa40codmunic;
	}

}
