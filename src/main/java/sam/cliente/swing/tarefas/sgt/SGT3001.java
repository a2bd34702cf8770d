/*
 * Builds a dialog that exports a Sintegra text file for a chosen set of states, a date period, an
 * operation direction, a purpose code, a nature-of-operations code and a list of record types. The
 * constructor lays out every component with fixed coordinates. windowLoad then fills the state
 * grid and selects every row. On Exportar, btnExportarActionPerformed turns the selected grid rows
 * into state ids through a hidden "Id" column. It reads the other controls and hands them all to
 * SGT3001BO.gerarSintegraSP inside a MultitecSwingThread.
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

import sam.business.sgt.SGT3001BO;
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
 * Essa classe e "Exportacao de Arquivo Texto Sintegra".
 * 
 */
public class SGT3001 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Holds one row per state loaded in windowLoad, with a visible "Estado" name column and a
	 * hidden "Id" column; the rows the user leaves selected are the only states passed to the
	 * export.
	 */
	private Spread sprAa60s;
	private Panel panel3;
	/**
	 * The three operation radio buttons are mapped to an integer on export: 0 for Entrada, 1 for
	 * Saída and 2 for Ambos.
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
	 * Its selected item yields the purpose code string sent to gerarSintegraSP through
	 * getStartNumber(1).toString().
	 */
	private ComboBox cmbFinalidade;
	private Panel panel4;
	/**
	 * Each record-type box becomes one boolean argument of gerarSintegraSP, passed in the order
	 * 50, 51, 53, 54, 55, 60, 61, 70, 71, 74, 85, 88.
	 */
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
	private CheckBox chkTipo88;
	private Label label5;
	private ComboBox cmbNatOper;

	/**
	 * Obtained from RootDAO.factory in initComponents and used by windowLoad to read the states
	 * ordered by name.
	 */
	private Aa60DAO aa60Dao;
	private Ab15DAO ab15Dao;

	/**
	 * initComponents must run here, after super(parent), because windowLoad and the export handler
	 * read the fields it creates.
	 */
	public SGT3001(Frame parent) {
		super(parent);
		setTitle("SGT3001 - SINTEGRA (São Paulo)");
		initComponents();
	}

	/**
	 * Every container uses a null layout with hard-coded bounds, so moving a control means editing
	 * its setBounds call. Any panel whose children change must keep its preferred-size block in
	 * step.
	 */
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
		chkTipo88 = new CheckBox();
		label5 = new Label();
		cmbNatOper = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions children automatically, so every component added
		// below gets explicit bounds before the size blocks read them.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Per\u00edodo",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1
					.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 46), label2
					.getPreferredSize()));
			panel1.add(txtPeriodoIni);
			txtPeriodoIni.setBounds(39, 17, 80, txtPeriodoIni
					.getPreferredSize().height);
			panel1.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(39, 40, 80, txtPeriodoFin
					.getPreferredSize().height);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. Left and top insets need not be added because child
				// bounds are measured from the panel's own origin. For panel1, txtPeriodoFin ends
				// at x 39 + 80 = 119, which is the largest right edge, so the width becomes 119 +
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
		panel1.setBounds(498, 5, 147, 67);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Estados a Exportar",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				// The grid sits inside the scroll pane's viewport so long state lists can scroll
				// within the fixed 180 by 279 area.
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

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoOperE ----
			rdoOperE.setText("Entrada");
			panel3.add(rdoOperE);
			rdoOperE.setBounds(10, 13, rdoOperE.getPreferredSize().width, 17);

			//---- rdoOperS ----
			rdoOperS.setText("Sa\u00edda");
			panel3.add(rdoOperS);
			rdoOperS.setBounds(10, 30, rdoOperS.getPreferredSize().width, 17);

			//---- rdoOperAmbos ----
			rdoOperAmbos.setText("Ambos");
			// Ambos starts selected, so unless the user picks another button the operation code
			// sent on export is 2.
			rdoOperAmbos.setSelectDefault(true);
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

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(7, 66, 259, 21);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(7, 54, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 343, 21);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// The anonymous listener only forwards to btnExportarActionPerformed, which holds all
			// the export logic.
			btnExportar
					.addActionListener(new ActionListener() {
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
		panel9.setBounds(498, 211, 356, 95);

		//---- label4 ----
		label4.setText("Finalidade");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(500, 71), label4
				.getPreferredSize()));
		contentPane.add(cmbFinalidade);
		cmbFinalidade.setBounds(500, 86, 233, cmbFinalidade
				.getPreferredSize().height);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Gerar Registros:",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- chkTipo50 ----
			chkTipo50.setText("Tipo 50 - Contribuinte do ICMS");
			// Every record-type box from Tipo 50 to Tipo 85 gets setSelectDefault(true); Tipo 88,
			// set up below, is the only one that does not.
			chkTipo50.setSelectDefault(true);
			panel4.add(chkTipo50);
			chkTipo50.setBounds(new Rectangle(new Point(7, 21), chkTipo50
					.getPreferredSize()));

			//---- chkTipo51 ----
			chkTipo51.setText("Tipo 51 - Contribuinte do IPI");
			chkTipo51.setSelectDefault(true);
			panel4.add(chkTipo51);
			chkTipo51.setBounds(new Rectangle(new Point(7, 44), chkTipo51
					.getPreferredSize()));

			//---- chkTipo53 ----
			chkTipo53.setText("Tipo 53 - Substituto Tribut\u00e1rio");
			chkTipo53.setSelectDefault(true);
			panel4.add(chkTipo53);
			chkTipo53.setBounds(new Rectangle(new Point(7, 67), chkTipo53
					.getPreferredSize()));

			//---- chkTipo54 ----
			chkTipo54.setText("Tipo 54 - Itens do Documento");
			chkTipo54.setSelectDefault(true);
			panel4.add(chkTipo54);
			chkTipo54.setBounds(new Rectangle(new Point(7, 90), chkTipo54
					.getPreferredSize()));

			//---- chkTipo55 ----
			chkTipo55.setText("Tipo 55 - GNRE");
			chkTipo55.setSelectDefault(true);
			panel4.add(chkTipo55);
			chkTipo55.setBounds(new Rectangle(new Point(7, 113), chkTipo55
					.getPreferredSize()));

			//---- chkTipo60 ----
			chkTipo60.setText("Tipo 60 - Cupom Fiscal (60M e 60A)");
			chkTipo60.setSelectDefault(true);
			panel4.add(chkTipo60);
			chkTipo60.setBounds(new Rectangle(new Point(7, 136), chkTipo60
					.getPreferredSize()));

			//---- chkTipo61 ----
			chkTipo61.setText("Tipo 61 - B. Passagem, Consumidor e Produtor (61 e 61R)");
			chkTipo61.setSelectDefault(true);
			panel4.add(chkTipo61);
			// Unlike its neighbours this box uses a fixed width of 295 rather than its preferred
			// width, which keeps the long label inside panel4's 307-pixel width.
			chkTipo61.setBounds(7, 159, 295, chkTipo61.getPreferredSize().height);

			//---- chkTipo70 ----
			chkTipo70.setText("Tipo 70 - Documentos de Transporte");
			chkTipo70.setSelectDefault(true);
			panel4.add(chkTipo70);
			chkTipo70.setBounds(new Rectangle(new Point(7, 182), chkTipo70
					.getPreferredSize()));

			//---- chkTipo71 ----
			chkTipo71.setText("Tipo 71 - Carga Transportada");
			chkTipo71.setSelectDefault(true);
			panel4.add(chkTipo71);
			chkTipo71.setBounds(new Rectangle(new Point(7, 205), chkTipo71
					.getPreferredSize()));

			//---- chkTipo74 ----
			chkTipo74.setText("Tipo 74 - Invent\u00e1rio");
			chkTipo74.setSelectDefault(true);
			panel4.add(chkTipo74);
			chkTipo74.setBounds(new Rectangle(new Point(7, 228), chkTipo74
					.getPreferredSize()));

			//---- chkTipo85 ----
			chkTipo85.setText("Tipo 85 - Exporta\u00e7\u00f5es");
			chkTipo85.setSelectDefault(true);
			panel4.add(chkTipo85);
			chkTipo85.setBounds(new Rectangle(new Point(7, 251), chkTipo85
					.getPreferredSize()));

			//---- chkTipo88 ----
			chkTipo88.setText("Tipo 88 - Combust\u00edveis");
			panel4.add(chkTipo88);
			chkTipo88.setBounds(new Rectangle(new Point(7, 274), chkTipo88
					.getPreferredSize()));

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

		//---- label5 ----
		label5.setText("Natureza das Opera\u00e7\u00f5es");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(500, 107), label5
				.getPreferredSize()));
		contentPane.add(cmbNatOper);
		cmbNatOper.setBounds(500, 122, 233, 21);

		{ // compute preferred size
			// pack() sizes the window from the content pane's preferred size, so this computation
			// has to run before pack or the window would not match the hand-placed bounds.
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
		pack();
		// Centering relative to the owner happens after pack so it uses the final window size.
		setLocationRelativeTo(getOwner());

		// botoes de radio de tipo de operacao
		ButtonGroup rdgTipoOperacao = new ButtonGroup();
		rdgTipoOperacao.add(rdoOperE);
		rdgTipoOperacao.add(rdoOperS);
		rdgTipoOperacao.add(rdoOperAmbos);

		// DAOs
		aa60Dao = RootDAO.factory.getAa60DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();

		// configura componentes
		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);

		// The column names "Estado" and "Id" are the keys that windowLoad and the export thread
		// use in setValueAt and getValorLong, so renaming a column breaks those lookups.
		sprAa60s.adicionaColuna(new ColunaString(20).setNome("Estado"));
		sprAa60s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// Blocking insertion and deletion keeps the grid rows exactly the states loaded in
		// windowLoad, so every selected row has a valid hidden Id.
		sprAa60s.setPermiteExclusao(false);
		sprAa60s.setPermiteInclusao(false);
		sprAa60s.configuraSpread();

		txtPeriodoIni.setPattern(2);
		txtPeriodoFin.setPattern(2);
		// The chooser is restricted to directories because txtPasta supplies only the target
		// folder; the file name comes from txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		// Each item begins with a numeric code and a hyphen (1, 2, 3 and 5 here); export passes
		// getStartNumber(1).toString() for the chosen item.
		cmbFinalidade.addItens(new Object[] { "1-Normal", "2-Retificação Total", "3-Retificação Aditiva", "5-Desfazimento" });
		// These items follow the same leading-code form, and their chosen code is passed to
		// gerarSintegraSP right after the purpose code.
		cmbNatOper.addItens(new Object[] {"1-Interestaduais - com ST", "2-Interestaduais - com ou sem ST", "3-Totalidade das operações" });

		// configura
		super.setComponenteFocoInicial(txtPeriodoIni);
		// Tab order starts at the state grid and the record-type boxes before the period fields,
		// even though initial focus is set on txtPeriodoIni.
		super
				.setFocusOrder(sprAa60s, chkTipo50, chkTipo51, chkTipo53,
						chkTipo54, chkTipo55, chkTipo60, chkTipo61, chkTipo70,
						chkTipo71, chkTipo74, chkTipo85, chkTipo88,
						txtPeriodoIni, txtPeriodoFin, rdoOperE, rdoOperS,
						rdoOperAmbos, cmbFinalidade, cmbNatOper, txtPasta, txtArquivo, btnExportar);

	}

	@Override
	protected void windowLoad() {
		// carrega estados
		List<Aa60> aa60s = aa60Dao.findOrderByNome();
		// i tracks the index of the row just appended by addRow; it matches only while the grid
		// starts empty, so loading twice would write into the wrong rows.
		int i = 0;
		for (Aa60 aa60 : aa60s) {
			sprAa60s.addRow();
			sprAa60s.setValueAt(aa60.getAa60nome(), i, "Estado");
			sprAa60s.setValueAt(aa60.getAa60id(), i, "Id");
			i++;
		}
		// seleciona todos
		sprAa60s.selectAll();
	}

	/**
	 * Checks the selection, asks for confirmation and then runs the export off the event thread.
	 * It reports success only when the thread reports it finished. Validation failures that reach
	 * this method become warnings, and any other exception goes to TelaErro.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// lista de estados
			int[] linhasSelecionadas = sprAa60s.getSelectedRows();
			// se nenhum estado selecionado, alerta
			if ((linhasSelecionadas == null) || (linhasSelecionadas.length <= 0)) {
				Mensagem.exibirMensagem("Nenhum estado foi selecionado.",
						TipoMensagem.INFORMATION);
				return;
			}
			// confirmacao
			int tecla = Mensagem.exibirMensagem("Confirma geração do Sintegra?", TipoMensagem.QUESTION);
			// Only NO_OPTION cancels; any other value returned by the question dialog carries on
			// to the export.
			if (tecla == JOptionPane.NO_OPTION) {
				return;
			}

			// The array of selected rows is captured by the anonymous thread, so the export uses
			// the selection as it stood when the user confirmed.
			MultitecSwingThread thr = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// ids dos estados a exportar
					List<Long> aa60s = new ArrayList<Long>();
					// Row indexes are turned into state ids through the hidden "Id" column. With
					// two selected rows, for example, the list gets those two rows' Id values in
					// selection order.
					for (int linha : linhasSelecionadas) {
						aa60s.add(sprAa60s.getValorLong(linha, "Id"));
					}
					// exporta
					SGT3001BO sgt3001BO = ProcessoMultitec.factory.getSGT3001BO();
					// The business object receives this thread's control object before any work
					// starts, so setting it must stay ahead of the gerarSintegraSP call.
					sgt3001BO.setControleThread(getControleThread());
					// Argument order matters: folder, file name, state ids, start date, end date,
					// purpose code, nature code, operation code, then the twelve record-type
					// flags. The operation code is worked out from the radio buttons. With Saída
					// selected, rdoOperE is false and rdoOperS is true, so the code is 1; with
					// neither of them selected it falls through to 2.
					sgt3001BO.gerarSintegraSP(
							txtPasta.getValorString(), 
							txtArquivo.getValorString(), 
							aa60s, 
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
							chkTipo88.isSelected() );
					// Returning true tells MultitecSwingThread that the run completed, which is
					// what lets iniciaExecucao report success.
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true; a false result
			// ends the handler silently.
			if (thr.iniciaExecucao()) {
				Mensagem.exibirMensagem("Sintegra gerado com sucesso.");
			}

		} catch (ValidacaoException ex) {
			// ValidacaoException is caught before the general Exception handler, so its message is
			// shown as a plain warning instead of going through TelaErro.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar Sintegra.");
		}
	}

	/**
	 * The getters below return the live components and DAOs without copying, so any change made
	 * through them affects this dialog directly.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public CheckBox getChkTipo50() {
		return chkTipo50;
	}

	public Aa60DAO getAa60Dao() {
		return aa60Dao;
	}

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

	public CheckBox getChkTipo88() {
		return chkTipo88;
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

	public ComboBox getCmbNatOper() {
		return cmbNatOper;
	}

}
