/*
 * Builds the Swing process screen that gathers the parameters for a SINTEGRA (Minas Gerais) text
 * file and passes them to SGT3006BO on a worker thread. initComponents places every control at
 * fixed bounds. It then sets up the radio group, the DAOs, the state grid columns, the date fields
 * and the combo items. windowLoad fills the grid with states from Aa60DAO and selects every row.
 * The export button reads the selected rows, asks for confirmation and runs gerarSintegraMG with
 * values taken straight from the controls, using the grid's hidden Id column to turn rows into
 * state ids.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT3006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa60DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa60;

/**
 * Process screen built in the constructor. windowLoad depends on aa60Dao and on the named grid
 * columns that initComponents creates, so both must exist before it runs.
 */
public class SGT3006 extends TelaProcesso {
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Grid of states with a visible "Estado" column and a hidden "Id" column. The selected rows
	 * decide which state ids are exported.
	 */
	private Spread sprAa60s;
	private Panel panel3;
	/**
	 * The three operation radios are read in the export call as a single code: Entrada gives 0,
	 * Saída gives 1, and anything else, normally Ambos, gives 2.
	 */
	private RadioButton rdoOperE;
	private RadioButton rdoOperS;
	private RadioButton rdoOperAmbos;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label4;
	/**
	 * Items begin with a numeric code. The export sends that code as a string through
	 * getStartNumber(1).toString(), and cmbNatOper does the same.
	 */
	private ComboBox cmbFinalidade;
	private Panel panel4;
	private CheckBox chkTipo50;
	private CheckBox chkTipo51;
	private CheckBox chkTipo53;
	private CheckBox chkTipo54;
	private CheckBox chkTipo55;
	private CheckBox chkTipo60;
	private CheckBox chkTipo61;
	private CheckBox chkTipo70;
	private CheckBox chkTipo71;
	private CheckBox chkTipo74;
	private CheckBox chkTipo85;
	private CheckBox chkTipo88STITNF;
	private CheckBox chkTipo88EAN;
	private CheckBox chkTipo88STES;
	private Label label5;
	private ComboBox cmbNatOper;
	/**
	 * aa60Dao feeds windowLoad. ab15Dao is fetched in initComponents but is used in the shown code
	 * only through its getter.
	 */
	private Aa60DAO aa60Dao;
	private Ab15DAO ab15Dao;
	
	/**
	 * The title is set and the controls are built here, so the grid columns and DAOs are ready
	 * before any window event uses them.
	 */
	public SGT3006(Frame frame) {
		super(frame);
		setTitle("SGT3006 - SINTEGRA (Minas Gerais)");
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFin = new TextFieldData();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAa60s = new Spread();
		panel3 = new Panel();
		rdoOperE = new RadioButton();
		rdoOperS = new RadioButton();
		rdoOperAmbos = new RadioButton();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label4 = new Label();
		cmbFinalidade = new ComboBox();
		panel4 = new Panel();
		chkTipo50 = new CheckBox();
		chkTipo51 = new CheckBox();
		chkTipo53 = new CheckBox();
		chkTipo54 = new CheckBox();
		chkTipo55 = new CheckBox();
		chkTipo60 = new CheckBox();
		chkTipo61 = new CheckBox();
		chkTipo70 = new CheckBox();
		chkTipo71 = new CheckBox();
		chkTipo74 = new CheckBox();
		chkTipo85 = new CheckBox();
		chkTipo88STITNF = new CheckBox();
		chkTipo88EAN = new CheckBox();
		chkTipo88STES = new CheckBox();
		label5 = new Label();
		cmbNatOper = new ComboBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so no layout manager supplies
		// preferred sizes. The blocks below work them out by hand.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			// Position is fixed and size comes from the label text, so a longer caption grows to
			// the right without moving the label.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));
			panel1.add(txtPeriodoIni);
			// Width is fixed at 80 and height follows the field's preferred height, so the two
			// date fields line up under each other.
			txtPeriodoIni.setBounds(39, 17, 80, txtPeriodoIni.getPreferredSize().height);
			panel1.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(39, 40, 80, txtPeriodoFin.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Left and top insets are already inside child coordinates. For
				// example, txtPeriodoFin ends at 39 + 80 = 119, so width becomes at least 119 plus
				// insets.right.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The bounds set here decide where the panel sits in the content pane. The computed
		// preferred size does not move it.
		panel1.setBounds(498, 5, 147, 67);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Estados a Exportar", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ======== scrollPane1 ========
			{
				// The grid sits in a scroll pane so that a state list taller than 279 pixels can
				// scroll inside the panel.
				scrollPane1.setViewportView(sprAa60s);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(5, 16, 180, 279);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 5, 190, 301);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- rdoOperE ----
			rdoOperE.setText("Entrada");
			panel3.add(rdoOperE);
			rdoOperE.setBounds(10, 13, rdoOperE.getPreferredSize().width, 17);

			// ---- rdoOperS ----
			rdoOperS.setText("Sa\u00edda");
			panel3.add(rdoOperS);
			rdoOperS.setBounds(10, 30, rdoOperS.getPreferredSize().width, 17);

			// ---- rdoOperAmbos ----
			rdoOperAmbos.setText("Ambos");
			rdoOperAmbos.setSelectDefault(true);
			// Ambos starts selected, so an untouched screen sends operation code 2.
			rdoOperAmbos.setSelected(true);
			panel3.add(rdoOperAmbos);
			rdoOperAmbos.setBounds(10, 47, rdoOperAmbos.getPreferredSize().width, 17);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(645, 5, 89, 67);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 66, 259, 21);

			// ---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 54, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 343, 21);

			// ---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);

			// ---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// The listener only forwards the event, so all export logic stays in
			// btnExportarActionPerformed.
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(272, 60, 78, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Placed under the Finalidade and Natureza controls. Its bottom edge is 211 + 95 = 306,
		// the same as panel2 and panel4, so the three blocks end level.
		panel9.setBounds(498, 211, 356, 95);

		// ---- label4 ----
		label4.setText("Finalidade");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(500, 71), label4.getPreferredSize()));
		contentPane.add(cmbFinalidade);
		cmbFinalidade.setBounds(500, 86, 233, cmbFinalidade.getPreferredSize().height);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Gerar Registros:", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			// ---- chkTipo50 ----
			chkTipo50.setText("Tipo 50 - Contribuinte do ICMS");
			// The 50 to 85 boxes call only setSelectDefault. The three 88 boxes below also call
			// setSelected(true) explicitly.
			chkTipo50.setSelectDefault(true);
			panel4.add(chkTipo50);
			chkTipo50.setBounds(7, 17, chkTipo50.getPreferredSize().width, 16);

			// ---- chkTipo51 ----
			chkTipo51.setText("Tipo 51 - Contribuinte do IPI");
			chkTipo51.setSelectDefault(true);
			panel4.add(chkTipo51);
			chkTipo51.setBounds(7, 37, chkTipo51.getPreferredSize().width, 16);

			// ---- chkTipo53 ----
			chkTipo53.setText("Tipo 53 - Substituto Tribut\u00e1rio");
			chkTipo53.setSelectDefault(true);
			panel4.add(chkTipo53);
			chkTipo53.setBounds(7, 57, chkTipo53.getPreferredSize().width, 16);

			// ---- chkTipo54 ----
			chkTipo54.setText("Tipo 54 - Itens do Documento");
			chkTipo54.setSelectDefault(true);
			panel4.add(chkTipo54);
			chkTipo54.setBounds(7, 77, chkTipo54.getPreferredSize().width, 16);

			// ---- chkTipo55 ----
			chkTipo55.setText("Tipo 55 - GNRE");
			chkTipo55.setSelectDefault(true);
			panel4.add(chkTipo55);
			chkTipo55.setBounds(7, 97, chkTipo55.getPreferredSize().width, 16);

			// ---- chkTipo60 ----
			chkTipo60.setText("Tipo 60 - Cupom Fiscal (60M e 60A)");
			chkTipo60.setSelectDefault(true);
			panel4.add(chkTipo60);
			chkTipo60.setBounds(7, 117, chkTipo60.getPreferredSize().width, 16);

			// ---- chkTipo61 ----
			chkTipo61.setText("Tipo 61 - B. Passagem, Consumidor e Produtor (61 e 61R)");
			chkTipo61.setSelectDefault(true);
			panel4.add(chkTipo61);
			// This box has a fixed width of 295 instead of its preferred width. With the long
			// caption it still fits inside panel4's 307-pixel width.
			chkTipo61.setBounds(7, 137, 295, 16);

			// ---- chkTipo70 ----
			chkTipo70.setText("Tipo 70 - Documentos de Transporte");
			chkTipo70.setSelectDefault(true);
			panel4.add(chkTipo70);
			chkTipo70.setBounds(7, 157, chkTipo70.getPreferredSize().width, 16);

			// ---- chkTipo71 ----
			chkTipo71.setText("Tipo 71 - Carga Transportada");
			chkTipo71.setSelectDefault(true);
			panel4.add(chkTipo71);
			chkTipo71.setBounds(7, 177, chkTipo71.getPreferredSize().width, 16);

			// ---- chkTipo74 ----
			chkTipo74.setText("Tipo 74 - Invent\u00e1rio");
			chkTipo74.setSelectDefault(true);
			panel4.add(chkTipo74);
			chkTipo74.setBounds(7, 197, chkTipo74.getPreferredSize().width, 16);

			// ---- chkTipo85 ----
			chkTipo85.setText("Tipo 85 - Exporta\u00e7\u00f5es");
			chkTipo85.setSelectDefault(true);
			panel4.add(chkTipo85);
			chkTipo85.setBounds(7, 217, chkTipo85.getPreferredSize().width, 16);

			// ---- chkTipo88STITNF ----
			chkTipo88STITNF.setText("Tipo 88STITNF - Itens de NF de Entrada sujeitas a ST");
			chkTipo88STITNF.setSelectDefault(true);
			// This is an explicit setSelected(true), so this box starts checked regardless of what
			// setSelectDefault does.
			chkTipo88STITNF.setSelected(true);
			panel4.add(chkTipo88STITNF);
			chkTipo88STITNF.setBounds(7, 258, 293, 16);

			// ---- chkTipo88EAN ----
			chkTipo88EAN.setText("Tipo 88EAN - Informa\u00e7\u00f5es do C\u00f3digo de Barras");
			chkTipo88EAN.setSelectDefault(true);
			chkTipo88EAN.setSelected(true);
			panel4.add(chkTipo88EAN);
			chkTipo88EAN.setBounds(7, 277, 270, 16);

			// ---- chkTipo88STES ----
			chkTipo88STES.setText("Tipo 88STES - Estoque de Produtos sujeitos a ST");
			chkTipo88STES.setSelectDefault(true);
			chkTipo88STES.setSelected(true);
			panel4.add(chkTipo88STES);
			// Although declared last, 88STES is placed at y 237, above 88STITNF (258) and 88EAN
			// (277). The focus order below follows this visual order.
			chkTipo88STES.setBounds(7, 237, 270, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(191, 5, 307, 301);

		// ---- label5 ----
		label5.setText("Natureza das Opera\u00e7\u00f5es");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(500, 109), label5.getPreferredSize()));
		contentPane.add(cmbNatOper);
		cmbNatOper.setBounds(500, 124, 233, 21);

		{ // compute preferred size
			// The same edge calculation for the content pane gives pack its target size. panel9
			// ends at 498 + 356 = 854 wide, and panel2, panel4 and panel9 all end at 306 high, so
			// the content area is 854 by 306 plus the right and bottom insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must run after the content pane's preferred size is set, or the window would be
		// sized from an empty measure. Centering on the owner follows, once the final size is
		// known.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The group makes the radios mutually exclusive, so the nested ternary in the export call
		// sees at most one of them selected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoOperE);
		group.add(rdoOperS);
		group.add(rdoOperAmbos);
		
		// Both DAOs come from the shared RootDAO factory, not from the screen's own construction.
		aa60Dao = RootDAO.factory.getAa60DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		
		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);
		
		// Columns are looked up by the names "Estado" and "Id" in windowLoad and in the export
		// thread, so renaming one here breaks those lookups. Id stays hidden but still holds the
		// state id for each row.
		sprAa60s.adicionaColuna(new ColunaString(20).setNome("Estado"));
		sprAa60s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// The user cannot add or delete rows, so the grid holds exactly the rows windowLoad
		// writes.
		sprAa60s.setPermiteExclusao(false);
		sprAa60s.setPermiteInclusao(false);
		// configuraSpread is called after every column is added, so the grid is set up with both
		// columns.
		sprAa60s.configuraSpread();
		
		txtPeriodoIni.setPattern(2);
		txtPeriodoFin.setPattern(2);
		// The chooser picks only directories. The file name is typed separately in txtArquivo and
		// passed as its own argument.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// Each item keeps its numeric code before the hyphen, for example "3-Retificação Aditiva",
		// because the export reads the code through getStartNumber(1).
		cmbFinalidade.addItens(new Object[] {"1-Normal", "2-Retificação Total", "3-Retificação Aditiva", "5-Desfazimento"});
		cmbNatOper.addItens(new Object[] {"1-Interestaduais - com ST", "2-Interestaduais - com ou sem ST", "3-Totalidade das operações"});
		
		// Focus order follows the screen top to bottom inside each panel, including 88STES ahead
		// of 88STITNF and 88EAN, and ends on the export button.
		super.setComponenteFocoInicial(txtPeriodoIni);
		super.setFocusOrder(sprAa60s, chkTipo50, chkTipo51, chkTipo53, chkTipo54, chkTipo55, chkTipo60, chkTipo61, chkTipo70, chkTipo71, 
				chkTipo74, chkTipo85, chkTipo88STES, chkTipo88STITNF, chkTipo88EAN, txtPeriodoIni, txtPeriodoFin, rdoOperE, rdoOperS, rdoOperAmbos, 
				cmbFinalidade, cmbNatOper, txtPasta, txtArquivo, btnExportar);
	}
	
	@Override
	protected void windowLoad() {
		// i counts rows as addRow appends them. Assuming the grid starts empty, the n-th state in
		// name order lands in row n - 1; for example, the third state goes to row 2.
		int i = 0;
		// States come back ordered by name, which sets the grid order and so the row-to-id mapping
		// used later.
		List<Aa60> lista = aa60Dao.findOrderByNome();
		
		for(Aa60 estado : lista) {
			sprAa60s.addRow();
			
			sprAa60s.setValueAt(estado.getAa60nome(), i, "Estado");
			sprAa60s.setValueAt(estado.getAa60id(), i, "Id");
			
			i++;
		}
		
		// Every state starts selected, so exporting without touching the grid sends all loaded
		// state ids.
		sprAa60s.selectAll();
	}
	
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// Row indices are captured once into a final array so the anonymous thread can read
			// them. Later grid clicks do not change what is exported.
			final int[] linhasSelecionadas = sprAa60s.getSelectedRows();
			
			// A null or empty selection shows an information message and stops before confirmation
			// or any thread is started.
			if( linhasSelecionadas == null || linhasSelecionadas.length <= 0 ) {
				Mensagem.exibirMensagem("Nenhum estado foi selecionado.", TipoMensagem.INFORMATION);
				return;
			} else if( Mensagem.exibirMensagem("Confirma geração do Sintegra?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}
			
			// The work runs inside MultitecSwingThread.execucao. The success message is shown only
			// when iniciaExecucao returns true.
			if( new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Each selected row index is mapped to its hidden Id value. For example,
					// selected rows {0, 3} give the ids stored in rows 0 and 3, in that order.
					final List<Long> aa60sId = new ArrayList<Long>();
					
					for(int linha : linhasSelecionadas) {
						aa60sId.add(sprAa60s.getValorLong(linha, "Id"));
					}
					
					// A new business object is fetched from the ProcessoMultitec factory on each
					// export, so no BO state carries over between runs.
					SGT3006BO bo = ProcessoMultitec.factory.getSGT3006BO();
					
					// The BO gets this thread's control object before generating, so it runs under
					// the same thread control as the wrapper.
					bo.setControleThread(getControleThread());
					// Argument order is folder, file name, state ids, start and end dates,
					// finalidade code, natureza code, operation code, and then the record flags.
					// Note that 88STES is passed before 88STITNF and 88EAN. For example, with
					// Saída selected, rdoOperE is false and rdoOperS is true, so the code is 1.
					bo.gerarSintegraMG(txtPasta.getValorString(), 
							txtArquivo.getValorString(), 
							aa60sId, 
							txtPeriodoIni.getValorDate(), 
							txtPeriodoFin.getValorDate(), 
							cmbFinalidade.getStartNumber(1).toString(), 
							cmbNatOper.getStartNumber(1).toString(),
							rdoOperE.isSelected() ? 0 : (rdoOperS.isSelected() ? 1 : 2),
							chkTipo50.isSelected(),
							chkTipo51.isSelected(),
							chkTipo53.isSelected(),
							chkTipo54.isSelected(),
							chkTipo55.isSelected(),
							chkTipo60.isSelected(),
							chkTipo61.isSelected(),
							chkTipo70.isSelected(),
							chkTipo71.isSelected(),
							chkTipo74.isSelected(),
							chkTipo85.isSelected(),
							chkTipo88STES.isSelected(),
							chkTipo88STITNF.isSelected(),
							chkTipo88EAN.isSelected());
						
					// true is returned only after gerarSintegraMG finishes without throwing. Any
					// exception leaves execucao instead.
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Sintegra gerado com sucesso.");
			}
		} catch (ValidacaoException v) {
			// A ValidacaoException is shown as a warning carrying its own message, without the
			// error screen.
			Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
		} catch (Exception x) {
			// Any other exception goes to TelaErro with a generic export-failure caption.
			TelaErro.trataErro(x, "Erro ao gerar Sintegra.");
		}
	}
	
	/**
	 * The getters below return the live components and DAOs, not copies, so callers can read or
	 * change the screen's state directly.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public CheckBox getChkTipo50() {
		return chkTipo50;
	}
	
	public CheckBox getChkTipo88STES() {
		return chkTipo88STES;
	}

	/**
	 * Returns the DAO used to load the state grid in windowLoad.
	 */
	public Aa60DAO getAa60Dao() {
		return aa60Dao;
	}
	
	public CheckBox getChkTipo88STITNF() {
		return chkTipo88STITNF;
	}

	public CheckBox getChkTipo88EAN() {
		return chkTipo88EAN;
	}

	/**
	 * Returns the DAO fetched from RootDAO.factory in initComponents. In the shown code this
	 * getter is its only use.
	 */
	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}	

	public CheckBox getChkTipo55() {
		return chkTipo55;
	}

	public CheckBox getChkTipo60() {
		return chkTipo60;
	}

	public CheckBox getChkTipo61() {
		return chkTipo61;
	}

	public CheckBox getChkTipo70() {
		return chkTipo70;
	}

	public CheckBox getChkTipo71() {
		return chkTipo71;
	}
	
	public CheckBox getChkTipo74() {
		return chkTipo74;
	}

	public CheckBox getChkTipo85() {
		return chkTipo85;
	}

	public CheckBox getChkTipo51() {
		return chkTipo51;
	}

	public CheckBox getChkTipo53() {
		return chkTipo53;
	}

	public CheckBox getChkTipo54() {
		return chkTipo54;
	}

	/**
	 * The selected item here gives the finalidade code sent to the business object.
	 */
	public ComboBox getCmbFinalidade() {
		return cmbFinalidade;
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

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * Together with rdoOperE and rdoOperS, this radio decides the operation code 0, 1 or 2 passed
	 * on export.
	 */
	public RadioButton getRdoOperAmbos() {
		return rdoOperAmbos;
	}

	public RadioButton getRdoOperE() {
		return rdoOperE;
	}

	public RadioButton getRdoOperS() {
		return rdoOperS;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the state grid. Its selected rows and hidden Id column supply the state ids for
	 * export.
	 */
	public Spread getSprAa60s() {
		return sprAa60s;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * The selected item here gives the natureza code sent to the business object, read the same
	 * way as cmbFinalidade.
	 */
	public ComboBox getCmbNatOper() {
		return cmbNatOper;
	}	
}
