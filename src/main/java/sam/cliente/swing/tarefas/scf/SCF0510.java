/*
 * Shows a filtered list of payable financial documents and lets the operator authorize or
 * unauthorize them in bulk. initComponents lays out every control with absolute bounds, binds the
 * range fields and grid columns to navigation controls, and creates the two DAOs. windowLoad fills
 * the users grid and preselects the logged-in user. Mostrar then queries documents for the
 * selected user in a background thread and totals their values. Gravar confirms the action,
 * resolves the approving user and sends every grid row to SCF0510BO. Both actions read the
 * selected row of sprUsuarios, so a user must stay selected between them.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0510BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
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
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * A process screen built on TelaProcesso. Its working state is the document grid, the users grid,
 * the two radio groups and the filter fields; the navigation controls and DAOs are set up once in
 * initComponents.
 */
@SuppressWarnings("serial")
public class SCF0510 extends TelaProcesso {

	private Panel panel3;
	private ScrollPane scrollPane1;
	/**
	 * Documents grid. Each row's "Instancia" cell holds the Da02 it was built from; btnGravar
	 * reads that cell. The "Valor" column feeds the total.
	 */
	private Spread sprDocumentos;
	private Label label9;
	/**
	 * Read-only sum of the "Valor" column of the rows shown. btnMostrar and the row-deletion
	 * listener set it, and a successful save resets it to zero.
	 */
	private TextFieldDecimal txtTotal;
	private Label label11;
	private Button btnGravar;
	private ScrollPane scrUsuarios;
	/**
	 * Approvers grid. The Aa30 in the selected row's "Instancia" cell filters the query and
	 * becomes the registering user on save.
	 */
	private Spread sprUsuarios;
	/**
	 * Sets the direction of the save: selected passes true to autorizarDocumentos, and
	 * rdoDesautorizar passes false.
	 */
	private RadioButton rdoAutorizar;
	private RadioButton rdoDesautorizar;
	private Panel panel4;
	private Label label4;
	private Label label5;
	/**
	 * Document number range. It defaults to 0..999999999, the same limits as the "Número" grid
	 * column.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel1;
	/**
	 * "Exibir" filter. btnMostrar maps it to the status argument: not authorized 0, authorized 1,
	 * both 2.
	 */
	private RadioButton rdoNaoAutorizados;
	private RadioButton rdoAutorizados;
	private RadioButton rdoAmbos;
	private Button btnMostrar;

	/**
	 * Bind the initial and final entity fields to Ab80 code and abbreviated name. btlAb80 is
	 * configured with this pair.
	 */
	private ControleDeNavegacao controleDa02entIni;
	private ControleDeNavegacao controleDa02entFin;
	/**
	 * Same pairing for the document type range (Ab15 code and name), used by btlAb15.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	/**
	 * Grid-bound controls. Setting an id on a row fills both the code column and the name column
	 * for that row.
	 */
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb15;

	/**
	 * DAOs are obtained in initComponents, so they exist before windowLoad and the button handlers
	 * run.
	 */
	private Aa30DAO aa30Dao;
	private Da02DAO da02Dao;

	/**
	 * The title is set before initComponents builds and packs the window.
	 */
	public SCF0510(Frame frame) {
		super(frame);
		setTitle("SCF0510 - Autorização de Pagamento");
		initComponents();
	}

	/**
	 * Builds the whole form in one pass: layout, listeners, radio groups, DAOs, navigation
	 * controls, grid columns and focus order. The later sections depend on the components created
	 * at the top.
	 */
	protected void initComponents() {
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDocumentos = new Spread();
		label9 = new Label();
		txtTotal = new TextFieldDecimal();
		label11 = new Label();
		btnGravar = new Button();
		scrUsuarios = new ScrollPane();
		sprUsuarios = new Spread();
		rdoAutorizar = new RadioButton();
		rdoDesautorizar = new RadioButton();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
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
		panel1 = new Panel();
		rdoNaoAutorizados = new RadioButton();
		rdoAutorizados = new RadioButton();
		rdoAmbos = new RadioButton();
		btnMostrar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child must get explicit bounds. The preferred-size blocks
		// below derive each container's size from those bounds.
		contentPane.setLayout(null);

		// ======== panel3 ========
		{
			// Lower panel holding the documents grid, the F7 hint, and the total label and field.
			panel3.setBorder(new TitledBorder(null, "Documentos Financeiros", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprDocumentos);
			}
			panel3.add(scrollPane1);
			// The grid fills almost the whole panel. The hint and total sit in the strip below it,
			// from y 494 down.
			scrollPane1.setBounds(5, 15, 823, 477);

			// ---- label9 ----
			label9.setText("Total dos documentos");
			panel3.add(label9);
			// Labels placed with a Point take their own preferred size, so only their position is
			// fixed.
			label9.setBounds(new Rectangle(new Point(601, 502), label9.getPreferredSize()));

			// ---- txtTotal ----
			txtTotal.setEditable(false);
			// The total is display only; setHabilitado(false) further down repeats this through
			// the component's own API.
			txtTotal.setEnabled(false);
			panel3.add(txtTotal);
			txtTotal.setBounds(709, 495, 119, 21);

			// ---- label11 ----
			label11.setText("<html><b>F7 para excluir documentos.</html></b>");
			// The hint refers to deleting grid rows with F7. Deletion stays allowed on this grid
			// because only inclusion is turned off.
			label11.setHorizontalAlignment(SwingConstants.LEFT);
			panel3.add(label11);
			label11.setBounds(6, 494, 400, 14);

			{
				// compute preferred size
				Dimension d = new Dimension();
				// The preferred size is the farthest right edge and bottom edge of any child, plus
				// the right and bottom insets. Here scrollPane1 ends at x 828 and y 492, and
				// txtTotal at x 828 and y 516, so d becomes 828 by 516 before insets.
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle b = panel3.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel3.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel3.setMinimumSize(d);
				panel3.setPreferredSize(d);
			}
		}
		contentPane.add(panel3);
		// Placed at y 140, just below the filter row, whose panels end at y 137 (70 + 67).
		panel3.setBounds(2, 140, 833, 522);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Handlers only delegate to the private methods, which hold the validation and threading.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(745, 101, 90, 32);

		// ======== scrUsuarios ========
		{
			scrUsuarios.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));
			scrUsuarios.setViewportView(sprUsuarios);
		}
		contentPane.add(scrUsuarios);
		// Users grid in the top-right corner; Gravar and the radio pair sit under it.
		scrUsuarios.setBounds(659, -1, 175, 100);

		// ---- rdoAutorizar ----
		rdoAutorizar.setText("Autorizar");
		rdoAutorizar.setSelectDefault(true);
		// Authorizing is the preselected action.
		rdoAutorizar.setSelected(true);
		contentPane.add(rdoAutorizar);
		rdoAutorizar.setBounds(662, 102, rdoAutorizar.getPreferredSize().width, 16);

		// ---- rdoDesautorizar ----
		rdoDesautorizar.setText("Desautorizar");
		contentPane.add(rdoDesautorizar);
		rdoDesautorizar.setBounds(662, 119, rdoDesautorizar.getPreferredSize().width, 16);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label4 ----
			label4.setText("Final");
			panel4.add(label4);
			label4.setBounds(9, 46, 22, 14);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(9, 22, 27, 14);

			// ---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel4.add(txtNumDocIni);
			// Numeric range fields sit at x 40, right of their "Inicial" and "Final" labels.
			txtNumDocIni.setBounds(new Rectangle(new Point(40, 15), txtNumDocIni.getPreferredSize()));

			// ---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(40, 39), txtNumDocFin.getPreferredSize()));

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle b = panel4.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel4.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel4.setMinimumSize(d);
				panel4.setPreferredSize(d);
			}
		}
		contentPane.add(panel4);
		// Number panel in the second row, left of the due-date and issue-date panels.
		panel4.setBounds(2, 70, 116, 67);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			// Type codes are limited to 5 characters, matching the TextFieldString(5) editor of
			// the "Doc." column.
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 67, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(106, 17, 167, 20);
			panel9.add(btlAb15);
			// The list button spans both rows (y 25 to 56), so one button serves the initial and
			// final type.
			btlAb15.setBounds(276, 25, 38, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 67, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(106, 42, 167, 20);

			// ---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle b = panel9.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel9.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel9.setMinimumSize(d);
				panel9.setPreferredSize(d);
			}
		}
		contentPane.add(panel9);
		// Type panel in the top row, starting at y -1 like the users grid and entities panel.
		panel9.setBounds(2, -1, 320, 67);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Entity codes allow 10 characters, matching the "Entidade" column editor. The height
			// comes from the field's preferred size.
			nvgAb80I.setBounds(38, 15, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 40, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// One list button for both entity fields, placed right of the name labels.
			btlAb80.setBounds(282, 24, 38, 30);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 15, 140, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(139, 40, 140, 20);

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle b = pnlControleAa80.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlControleAa80.setMinimumSize(d);
				pnlControleAa80.setPreferredSize(d);
			}
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(323, -1, 326, 68);

		// ======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni.getPreferredSize()));

			// ---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			// Wide default dates, 01/01/1900 to 31/12/2099, so the due-date filter excludes little
			// unless narrowed.
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(40, 15, 100, txtDtVctoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim.getPreferredSize()));

			// ---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(40, 39, 100, txtDtVctoFin.getPreferredSize().height);

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle b = pnlDatas.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlDatas.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlDatas.setMinimumSize(d);
				pnlDatas.setPreferredSize(d);
			}
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(120, 70, 148, 67);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			// Issue dates use the same default range as due dates.
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(39, 16, 100, 20);

			// ---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(39, 39, 100, 20);

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle b = pnlDatas2.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlDatas2.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlDatas2.setMinimumSize(d);
				pnlDatas2.setPreferredSize(d);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(270, 70, 146, 67);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Exibir", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- rdoNaoAutorizados ----
			rdoNaoAutorizados.setText("N\u00e3o autorizados");
			// "Não autorizados" is the default filter, so the first query passes status 0.
			rdoNaoAutorizados.setSelected(true);
			rdoNaoAutorizados.setSelectDefault(true);
			panel1.add(rdoNaoAutorizados);
			rdoNaoAutorizados.setBounds(10, 15, rdoNaoAutorizados.getPreferredSize().width, 15);

			// ---- rdoAutorizados ----
			rdoAutorizados.setText("Autorizados");
			panel1.add(rdoAutorizados);
			rdoAutorizados.setBounds(10, 31, rdoAutorizados.getPreferredSize().width, 15);

			// ---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel1.add(rdoAmbos);
			rdoAmbos.setBounds(10, 47, rdoAmbos.getPreferredSize().width, 15);

			{
				// compute preferred size
				Dimension d = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle b = panel1.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel1.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel1.setMinimumSize(d);
				panel1.setPreferredSize(d);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(420, 70, 117, 67);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// Mostrar sits left of Gravar, on the same line as the radio buttons.
		btnMostrar.setBounds(540, 101, 107, 32);

		{
			// compute preferred size
			Dimension d = new Dimension();
			// The content pane gets the same bounds-based preferred size. pack() below relies on
			// it, because a null layout gives no size of its own.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle b = contentPane.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = contentPane.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			contentPane.setMinimumSize(d);
			contentPane.setPreferredSize(d);
		}
		// pack must follow the preferred-size computation. Centering on the owner comes after pack
		// so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// The groups make each radio set mutually exclusive: one for the save action, one for the
		// display filter.
		buttonGroup1.add(rdoAutorizar);
		buttonGroup1.add(rdoDesautorizar);

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoNaoAutorizados);
		buttonGroup2.add(rdoAutorizados);
		buttonGroup2.add(rdoAmbos);

		// DAOs come from the shared RootDAO factory.
		aa30Dao = RootDAO.factory.getAa30DAO();
		da02Dao = RootDAO.factory.getDa02DAO();

		// iniciando os campos
		txtNumDocIni.setValor(0);
		// Values are set again through setValor after setText, so the typed values match the
		// defaults.
		txtNumDocFin.setValor(999999999);

		// Each navigation control pairs a code field with a label showing the matching name field
		// of Ab15.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Configurando botão de lista.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// Entity controls use Ab80. The initial and final pairs are joined by
		// ControleDeNavegacao.inicialFinal in windowLoad.
		controleDa02entIni = new ControleDeNavegacao(Ab80.class);
		controleDa02entIni.adicionaComponente(nvgAb80I, "ab80codigo");
		controleDa02entIni.adicionaComponente(lblAa80naI, "aa80na");

		controleDa02entFin = new ControleDeNavegacao(Ab80.class);
		controleDa02entFin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleDa02entFin.adicionaComponente(lblAa80naF, "aa80na");

		// getWhereInicialFinal on this button later supplies the entity filter for the query.
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleDa02entIni, controleDa02entFin);

		// Deleting a row recomputes the total from the remaining rows. For example, rows of 100,
		// 50 and 25 total 175; deleting the 50 row leaves 100 + 25 = 125.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				// Starting at zero means deleting the last row shows a total of 0.
				Decimal total = new Decimal(0);
				for (int i = 0; i < sprDocumentos.getRowCount(); i++)
					total = total.sum(sprDocumentos.getValorDecimal(i, "Valor"));
				txtTotal.setValor(total);
			}
		});

		// Column names are the keys used by setValueAt, getValueAt and the navigation controls, so
		// renaming a column means updating every lookup. All visible columns are read-only.
		sprDocumentos.adicionaColuna(new ColunaCheckBox(true).setNome("Autorizado").setLarguraTexto(8).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(12).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
		// Hidden holder for the Da02 instance of each row.
		sprDocumentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows come only from the query. Inclusion is off but exclusion is not, so F7 removes rows
		// before saving.
		sprDocumentos.setPermiteInclusao(false);
		// configuraSpread is called after all columns are added.
		sprDocumentos.configuraSpread();

		// Binds the "Entidade" and "Nome Abreviado" columns to Ab80. btnMostrar fills both through
		// setObjetoIdSpread with the entity id.
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(sprDocumentos, "ab80codigo", "Entidade", true);
		controleAb80.adicionaComponente(sprDocumentos, "aa80na", "Nome Abreviado");

		// Binds "Doc." and "Nome" to Ab15 in the same way.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprDocumentos, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprDocumentos, "ab15nome", "Nome");

		sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
		sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprUsuarios.setPermiteInclusao(false);
		// Users cannot be added or removed, so the list stays as windowLoad built it.
		sprUsuarios.setPermiteExclusao(false);
		sprUsuarios.configuraSpread();

		txtTotal.setHabilitado(false);

		// ordem de tabulação dos campos
		super.setComponenteFocoInicial(rdoNaoAutorizados);
		// Tab order follows the workflow: filters, Mostrar, grid, action choice, Gravar. Focus
		// starts on the display filter.
		super.setFocusOrder( //
				rdoNaoAutorizados, rdoAutorizados, rdoAmbos, //
				nvgAb15I, nvgAb15F, //
				txtNumDocIni, txtNumDocFin, //
				txtDtVctoIni, txtDtVctoFin, //
				txtDtEmisIni, txtDtEmisFim, //
				nvgAb80I, nvgAb80F, //
				btnMostrar, sprDocumentos, //
				rdoAutorizar, rdoDesautorizar, //
				btnGravar //
				);
	}

	/**
	 * Runs on window load. It pairs the initial and final controls, then fills the users grid with
	 * accounts enabled for the "DOCFINAPAGAR" approval.
	 */
	@Override
	protected void windowLoad() {
		// inicial final
		ControleDeNavegacao.inicialFinal(controleDa02entIni, controleDa02entFin);
		// Joins each initial control with its final control so they act as a range.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		// passando os usuários que podem aprovar documentos.
		List<Aa30> listUsuarios = aa30Dao.findUserByAprovacao("DOCFINAPAGAR");

		// i tracks the row just appended by addRow, so values land on the new row.
		int i = 0;
		for (Aa30 usuario : listUsuarios) {
			sprUsuarios.addRow();
			sprUsuarios.setValueAt(usuario.getAa30user(), i, "Usuário");
			// The Aa30 is stored in the row so both handlers can read the user object from the
			// selection.
			sprUsuarios.setValueAt(usuario, i, "Instancia");

			// selecionar o usuário logado no sistema.
			if (getVariaveisDoSistema().getUsuarioLogado().getAa30id().equals(usuario.getAa30id()))
				sprUsuarios.getSelectionModel().setSelectionInterval(i, i);
			// If the logged-in user is not in the list, no row is selected. Mostrar then shows
			// nothing and Gravar asks for a user.
			i++;
		}
	}

	/**
	 * Loads documents inside a cancellable MultitecSwingThread that shows "Aguarde...". Validation
	 * errors become warnings; any other exception goes to TelaErro.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					// Running total of the loaded documents, assigned to txtTotal at the end.
					Decimal totalDocumentos = new Decimal(0);
					// The grid is cleared first, so repeated clicks replace the rows instead of
					// appending.
					sprDocumentos.apagarSpread();
					Aa30 usuario = (sprUsuarios.getSelectedRow() < 0 ? null : (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia"));
					// With no user selected, execution ends here with the grid already cleared and
					// no query made.
					if (usuario == null)
						return false;

					// exibição dos documentos financeiros.
					List<Da02> listDocs = da02Dao.findPgtosByAutorizacao( //
							rdoNaoAutorizados.isSelected() ? 0 : rdoAutorizados.isSelected() ? 1 : 2, //
							usuario.getAa30id(), //
							btlAb15.getWhereInicialFinal(), //
							txtNumDocIni.getValorInteger(), //
							txtNumDocFin.getValorInteger(), //
							txtDtVctoIni.getValorDate(), //
							txtDtVctoFin.getValorDate(), //
							txtDtEmisIni.getValorDate(), //
							txtDtEmisFim.getValorDate(), //
							btlAb80.getWhereInicialFinal());
					// The query above receives 0, 1 or 2 from the Exibir radios, the selected
					// user's id, the two list-button filters, and the number and date ranges. A
					// null or empty result shows an information message and the total becomes
					// zero.
					if (listDocs != null && listDocs.size() > 0) {
						int i = 0;
						for (Da02 doc : listDocs) {
							// Cancellation is checked before each row, so a cancel stops filling
							// partway through the list.
							if (isCancelado())
								throw new ThreadCanceladaException();
							// The progress message names the document being added.
							super.setMensagem("Exibindo documento: " + doc.getDa02num());
							sprDocumentos.addRow();
							// The box is checked only when da02pgtoautoriz equals 1.
							sprDocumentos.setValueAt(doc.getDa02pgtoautoriz() == 1, i, "Autorizado");
							// A document without a type passes a null id. The same applies to the
							// entity on the next id line.
							controleAb15.setObjetoIdSpread(doc.getAb15() == null ? null : doc.getAb15().getAb15id(), i);
							sprDocumentos.setValueAt(doc.getDa02num(), i, "Número");
							sprDocumentos.setValueAt(doc.getDa02serie(), i, "Série");
							sprDocumentos.setValueAt(doc.getDa02parcela(), i, "Parcela");
							controleAb80.setObjetoIdSpread(doc.getAb80ByDa02ent() == null ? null : doc.getAb80ByDa02ent().getAb80id(), i);
							sprDocumentos.setValueAt(doc.getDa02dtvcton(), i, "Vcto Nominal");
							sprDocumentos.setValueAt(doc.getDa02dtvctor(), i, "Vcto Real");
							sprDocumentos.setValueAt(doc.getDa02valor(), i, "Valor");
							// Keeping the Da02 in the row lets Gravar send the exact instances
							// that were loaded.
							sprDocumentos.setValueAt(doc, i, "Instancia");
							// Summed in the same pass. For example, values 100 and 50 give a total
							// of 150.
							totalDocumentos = totalDocumentos.sum(doc.getDa02valor());
							i++;
						}
					}
					else
						Mensagem.exibirMensagem("Nenhum documento foi encontrado.", TipoMensagem.INFORMATION);
					// Set after the loop, so the field shows the sum of every row added.
					txtTotal.setValor(totalDocumentos);
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e1) {
			// ValidacaoException is shown as a warning; other failures go to the error screen with
			// a fixed message.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao importar documentos para remessa.");
		}
	}

	/**
	 * Saves in stages: it checks that rows exist, that a user is selected and that the action is
	 * confirmed, then resolves the approver and runs the business call in a background thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Nothing to save when the grid is empty, for example after a previous save cleared
			// it.
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar os documentos.", TipoMensagem.INFORMATION);
				return;
			}
			// The selected user becomes the registering user, so a selection is required.
			if (sprUsuarios.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Necessário selecionar um usuário para " + (rdoAutorizar.isSelected() ? "autorizar" : "desautorizar") + " pagamento.", TipoMensagem.INFORMATION);
				return;
			}
			// Only a NO_OPTION answer aborts. The question names the chosen action, authorize or
			// unauthorize.
			if (Mensagem.exibirMensagem("Confirma " + (rdoAutorizar.isSelected() ? "autorização" : "desautorização") + " de pagamento dos documentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// -- Se o usuário selecionado for o mesmo que o usuário logado no sistema ------
			final Aa30 usuCadastrador = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
			// The approver is either the logged-in user or the user returned by the CAS0155
			// dialog.
			final Aa30 usuAprovador;

			// When the selected user is the logged-in user, that user also approves without any
			// dialog.
			if (usuCadastrador.equals(getVariaveisDoSistema().getUsuarioLogado()))
				usuAprovador = getVariaveisDoSistema().getUsuarioLogado();
			else {
				// For another user, CAS0155 is opened for the selected Aa30. getUsuarioHabilitado
				// and getMsg are read right after setVisible returns, and the dialog is disposed
				// afterward.
				CAS0155 cas0155 = new CAS0155(this, getClass().getName(), "Autorização de Documentos a Pagar", true, null, (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia"));
				cas0155.setVisible(true);
				usuAprovador = cas0155.getUsuarioHabilitado();
				String msg = cas0155.getMsg();
				cas0155.dispose();
				// A null approver stops the save and shows the dialog's message.
				if (usuAprovador == null) {
					Mensagem.exibirMensagem(msg);
					return;
				}
			}

			// The grid is cleared and the total reset only when the thread reports success. On
			// failure or an exception the rows stay, so the user can retry.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// transformando dados do spread em uma lista
					List<Da02> listDocs = new ArrayList<Da02>();
					// Every remaining row is sent, whatever its current "Autorizado" state. Rows
					// removed with F7 are excluded.
					for (int i = 0; i < sprDocumentos.getRowCount(); i++)
						listDocs.add((Da02) sprDocumentos.getValueAt(i, "Instancia"));

					// The business object gets the running thread's control object before the
					// call.
					SCF0510BO scf0510bo = ProcessoMultitec.factory.getSCF0510BO();
					scf0510bo.setControleThread(getControleThread());
					// rdoAutorizar decides between authorizing (true) and unauthorizing (false).
					// The selected user and the resolved approver are passed separately.
					scf0510bo.autorizarDocumentos(listDocs, rdoAutorizar.isSelected(), usuCadastrador, usuAprovador);
					return true;
				}
			}.iniciaExecucao()) {
				// After success the grid and total are reset, so a new Mostrar is needed before
				// another save.
				Mensagem.exibirMensagem("Documentos alterados com sucesso.");
				sprDocumentos.apagarSpread();
				txtTotal.setValor(new Decimal(0));
			}
		} catch (ValidacaoException e1) {
			// Same error split as in Mostrar, with a save-specific message for unexpected errors.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao alterar documentos.");
		}
	}

	/**
	 * Accessors expose the form's components to other code. They return the live instances, not
	 * copies.
	 */
	public Panel getPanel9() {
		return panel9;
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

	public Panel getPanel4() {
		return panel4;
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

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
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

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoNaoAutorizados() {
		return rdoNaoAutorizados;
	}

	public RadioButton getRdoAutorizados() {
		return rdoAutorizados;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrUsuarios() {
		return scrUsuarios;
	}

	/**
	 * Callers that change this grid's selection affect which user both actions use.
	 */
	public Spread getSprUsuarios() {
		return sprUsuarios;
	}

	public RadioButton getRdoAutorizar() {
		return rdoAutorizar;
	}

	public RadioButton getRdoDesautorizar() {
		return rdoDesautorizar;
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

	public Panel getPnlDatas2() {
		return pnlDatas2;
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

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Rows in this grid hold Da02 instances in "Instancia"; callers editing rows must keep that
	 * column filled for Gravar.
	 */
	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * Only the row-deletion listener and the two handlers set this total, so changing rows
	 * elsewhere leaves it stale.
	 */
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Label getLabel11() {
		return label11;
	}
}
