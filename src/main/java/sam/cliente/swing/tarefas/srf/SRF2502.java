/*
 * Provides a Swing screen that lists issued documents matching the user's filters and sends the
 * chosen ones to a business object that updates the integrated systems. "Mostrar" clears the grid,
 * fills it from a DAO query and stores each document's id in a hidden column. The grid is the only
 * hand-off between the two buttons. "Atualizar" reads the ids from whatever rows remain,
 * optionally finds or builds a posting batch (Eb07) and a stock movement (Bc10), asks for
 * confirmation and runs the update on a MultitecSwingThread. `windowLoad` must run before either
 * button is useful, since it fills the status combo columns and the user parameter that filters
 * the query.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF2502BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc10DAO;
import sam.dao.sgc.Eb07DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.sce.Bc10;
import sam.vo.sgc.Eb07;

/**
 * Process screen; its state lives in the component fields below, and the DAOs and business object
 * are fetched once in initComponents.
 */
public class SRF2502 extends TelaProcesso {

	private Panel pnlDocumentos;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Button btnMostrar;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label4;
	private Label label5;
	private Panel panel5;
	private Label label6;
	private Label label7;
	/**
	 * Lower bound of the document-number filter; starts at 0 so that, together with the final
	 * field, the default range covers every number the column accepts.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtESIni;
	private TextFieldData txtDtESFim;
	private Panel pnlContabilizacaoLote;
	private Label label1;
	private TextFieldString txtNomeLote;
	private Label label2;
	private TextFieldData txtDataLote;
	private CheckBox chkAgruparLctos;
	private ScrollPane scrDocumentos;
	/**
	 * Holds the query result; rows may be removed by the user before updating, and the ids of the
	 * remaining rows are exactly what btnAtualizarActionPerformed sends.
	 */
	private Spread sprDocumentos;
	private Button btnAtualizar;
	private Label label3;
	private Panel panel1;
	private CheckBox chkSCE;
	private CheckBox chkSCF;
	private CheckBox chkSCC;
	private CheckBox chkSGC;
	private CheckBox chkIR;
	private Panel pnlMovimentoSCE;
	private Label label8;
	private TextFieldString txtNomeMovimentoSCE;
	private Label label9;
	private TextFieldData txtDataMovimentoSCE;
	/**
	 * DAOs and business object below are obtained from their factories in initComponents, so they
	 * are set once the constructor returns.
	 */
	private Ea01DAO ea01Dao;
	private Eb07DAO eb07Dao;
	private Bc10DAO bc10Dao;
	/**
	 * Pair of navigation controls for the initial and final document type, linked to each other
	 * and to btlAb15 in initComponents.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	/**
	 * Used here only to build the entry/exit date clause passed to the document query.
	 */
	private SRFBO srfBo;
	/**
	 * Stays null until windowLoad reads the logged user's ATUALIZLOGADO parameter; the value, null
	 * or not, is passed as the last argument of the document query.
	 */
	private Decimal atualizLogado = null;

	/**
	 * Sets the title before initComponents, which builds the whole layout and ends with pack, so
	 * the window is fully sized when the constructor returns.
	 */
	public SRF2502(Frame frame) {

		super(frame);
		this.setTitle("SRF2502 - Atualização dos Sistemas Integrados");

		initComponents();
	}

	/**
	 * Builds every component with absolute positions, then wires the radio group, DAOs, navigation
	 * controls, grid columns and focus order; the later steps rely on the components already
	 * existing, so this order must be kept.
	 */
	protected void initComponents() {

		pnlDocumentos = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		btnMostrar = new Button();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label4 = new Label();
		label5 = new Label();
		panel5 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtESIni = new TextFieldData();
		txtDtESFim = new TextFieldData();
		pnlContabilizacaoLote = new Panel();
		label1 = new Label();
		txtNomeLote = new TextFieldString();
		label2 = new Label();
		txtDataLote = new TextFieldData();
		chkAgruparLctos = new CheckBox();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnAtualizar = new Button();
		label3 = new Label();
		panel1 = new Panel();
		chkSCE = new CheckBox();
		chkSCF = new CheckBox();
		chkSCC = new CheckBox();
		chkSGC = new CheckBox();
		chkIR = new CheckBox();
		pnlMovimentoSCE = new Panel();
		label8 = new Label();
		txtNomeMovimentoSCE = new TextFieldString();
		label9 = new Label();
		txtDataMovimentoSCE = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds; a component added without
		// setBounds stays at zero size and is not visible.
		contentPane.setLayout(null);

		// ======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new javax.swing.border.TitledBorder(null, "Documentos",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlDocumentos.setLayout(null);

			// ---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelectDefault(true);
			// Entrada starts selected, so a first "Mostrar" without touching the radios queries
			// operation 0.
			rdoEntrada.setSelected(true);
			pnlDocumentos.add(rdoEntrada);
			rdoEntrada.setBounds(new Rectangle(new Point(12, 22), rdoEntrada.getPreferredSize()));

			// ---- rdoSaida ----
			rdoSaida.setText("Saída");
			pnlDocumentos.add(rdoSaida);
			rdoSaida.setBounds(new Rectangle(new Point(12, 49), rdoSaida.getPreferredSize()));

			// ---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			// Anonymous listener only forwards to the private handler so the logic stays in a
			// named method.
			btnMostrar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			pnlDocumentos.add(btnMostrar);
			btnMostrar.setBounds(840, 29, 148, 30);

			// ======== panel9 ========
			{
				panel9.setBorder(new javax.swing.border.TitledBorder(null, "Tipo",
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP));
				panel9.setLayout(null);

				// ---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(103, 17, 134, 20);

				// ---- btlAb15 ----
				panel9.add(btlAb15);
				// The button list is placed here but only becomes functional after
				// configurarButtonList is called near the end of initComponents.
				btlAb15.setBounds(239, 25, 40, 31);

				// ---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(103, 42, 134, 20);

				// ---- label4 ----
				label4.setText("Inicial");
				panel9.add(label4);
				label4.setBounds(new Rectangle(new Point(8, 23), label4.getPreferredSize()));

				// ---- label5 ----
				label5.setText("Final");
				panel9.add(label5);
				label5.setBounds(new Rectangle(new Point(8, 48), label5.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge of any child plus the
					// right and bottom insets; left and top are not added because child x and y
					// already include them. For panel9 the widest edge is btlAb15 at 239 + 40 =
					// 279, so width is 279 plus insets.right.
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
			pnlDocumentos.add(panel9);
			// The panel's real size in its null-layout parent comes from these bounds (292 x 70);
			// the preferred size computed above does not change it.
			panel9.setBounds(82, 8, 292, 70);

			// ======== panel5 ========
			{
				panel5.setBorder(new javax.swing.border.TitledBorder(null, "Número",
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP));
				panel5.setLayout(null);

				// ---- label6 ----
				label6.setText("Final");
				panel5.add(label6);
				label6.setBounds(8, 48, 22, 14);

				// ---- label7 ----
				label7.setText("Inicial");
				panel5.add(label7);
				label7.setBounds(8, 23, 27, 14);

				// ---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// Initial number defaults to 0; the text is the initial value read by
				// getValorInteger when the query runs.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				// Final number defaults to the field's maximum of 999999999, so the untouched
				// range 0..999999999 excludes no document by number.
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			pnlDocumentos.add(panel5);
			panel5.setBounds(390, 8, 114, 70);

			// ======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new javax.swing.border.TitledBorder(null, "Emissão",
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP));
				pnlDatas2.setLayout(null);

				// ---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				// ---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				// ---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				// ---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			pnlDocumentos.add(pnlDatas2);
			pnlDatas2.setBounds(518, 8, 145, 70);

			// ======== pnlDatas3 ========
			{
				pnlDatas3.setBorder(new javax.swing.border.TitledBorder(null, "Entrada/Saída",
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP));
				pnlDatas3.setLayout(null);

				// ---- lblDa02DtVctoIni3 ----
				lblDa02DtVctoIni3.setText("Inicial");
				pnlDatas3.add(lblDa02DtVctoIni3);
				lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni3.getPreferredSize()));

				// ---- lblDa02DtVctoFim3 ----
				lblDa02DtVctoFim3.setText("Final");
				pnlDatas3.add(lblDa02DtVctoFim3);
				lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim3.getPreferredSize()));
				// The initial entry/exit date gets no default text, unlike the other three date
				// fields, and is also left out of the setExibeDefault calls further down; its
				// value goes with the final date into srfBo.getWhereDataES.
				pnlDatas3.add(txtDtESIni);
				txtDtESIni.setBounds(38, 17, 100, 20);

				// ---- txtDtESFim ----
				txtDtESFim.setText("31/12/2099");
				pnlDatas3.add(txtDtESFim);
				txtDtESFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas3.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = pnlDatas3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas3.setMinimumSize(preferredSize);
					pnlDatas3.setPreferredSize(preferredSize);
				}
			}
			pnlDocumentos.add(pnlDatas3);
			pnlDatas3.setBounds(677, 8, 145, 70);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlDocumentos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumentos.setMinimumSize(preferredSize);
				pnlDocumentos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumentos);
		// Documents panel spans the top of the window, 1007 wide, matching the grid and the
		// right-hand panels below it.
		pnlDocumentos.setBounds(4, 2, 1007, 84);

		// ======== pnlContabilizacaoLote ========
		{
			pnlContabilizacaoLote.setBorder(new javax.swing.border.TitledBorder(null,
					"Contabilização em Lote", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlContabilizacaoLote.setLayout(null);

			// ---- label1 ----
			label1.setText("Nome");
			pnlContabilizacaoLote.add(label1);
			label1.setBounds(new Rectangle(new Point(10, 24), label1.getPreferredSize()));

			// ---- txtNomeLote ----
			txtNomeLote.setMaxLength(10);
			pnlContabilizacaoLote.add(txtNomeLote);
			txtNomeLote.setBounds(40, 17, 87, txtNomeLote.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("Data");
			pnlContabilizacaoLote.add(label2);
			label2.setBounds(new Rectangle(new Point(166, 24), label2.getPreferredSize()));
			pnlContabilizacaoLote.add(txtDataLote);
			txtDataLote.setBounds(193, 17, 100, txtDataLote.getPreferredSize().height);

			// ---- chkAgruparLctos ----
			chkAgruparLctos.setText("Agrupar Lançamentos");
			pnlContabilizacaoLote.add(chkAgruparLctos);
			// Placed at y = -2, so the checkbox sits on the title line of the batch panel rather
			// than on the row with the name and date fields.
			chkAgruparLctos.setBounds(new Rectangle(new Point(163, -2), chkAgruparLctos.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlContabilizacaoLote.getComponentCount(); i++) {
					Rectangle bounds = pnlContabilizacaoLote.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlContabilizacaoLote.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlContabilizacaoLote.setMinimumSize(preferredSize);
				pnlContabilizacaoLote.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlContabilizacaoLote);
		pnlContabilizacaoLote.setBounds(354, 85, 304, 45);

		// ======== scrDocumentos ========
		{
			// The grid is shown through the scroll pane's viewport, which supplies scrolling for
			// the column widths set later.
			scrDocumentos.setViewportView(sprDocumentos);
		}
		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(6, 132, 1004, 472);

		// ---- btnAtualizar ----
		btnAtualizar.setText("Atualizar");
		btnAtualizar.setMnemonic('A');
		// Forwards clicks to the update handler.
		btnAtualizar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtualizarActionPerformed(e);
			}
		});
		contentPane.add(btnAtualizar);
		btnAtualizar.setBounds(860, 609, 150, 30);

		// ---- label3 ----
		label3.setText("Eliminar com F7 os documentos que não deseja atualizar");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(6, 609), label3.getPreferredSize()));

		// ======== panel1 ========
		{
			panel1.setBorder(new javax.swing.border.TitledBorder(null, "Atualizar",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- chkSCE ----
			chkSCE.setText("SCE");
			// All five system checkboxes use the same default setting; each one's isSelected value
			// is passed as a separate flag to atualizarSistemasIntegrados.
			chkSCE.setSelectDefault(true);
			panel1.add(chkSCE);
			chkSCE.setBounds(new Rectangle(new Point(13, 17), chkSCE.getPreferredSize()));

			// ---- chkSCF ----
			chkSCF.setText("SCF");
			chkSCF.setSelectDefault(true);
			panel1.add(chkSCF);
			chkSCF.setBounds(new Rectangle(new Point(77, 17), chkSCF.getPreferredSize()));

			// ---- chkSCC ----
			chkSCC.setText("SCC");
			chkSCC.setSelectDefault(true);
			panel1.add(chkSCC);
			chkSCC.setBounds(new Rectangle(new Point(141, 17), chkSCC.getPreferredSize()));

			// ---- chkSGC ----
			chkSGC.setText("SGC");
			chkSGC.setSelectDefault(true);
			panel1.add(chkSGC);
			chkSGC.setBounds(new Rectangle(new Point(206, 17), chkSGC.getPreferredSize()));

			// ---- chkIR ----
			chkIR.setText("IR");
			chkIR.setSelectDefault(true);
			panel1.add(chkIR);
			chkIR.setBounds(new Rectangle(new Point(271, 17), chkIR.getPreferredSize()));

			{ // compute preferred size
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
		panel1.setBounds(698, 85, 313, 45);

		// ======== pnlMovimentoSCE ========
		{
			pnlMovimentoSCE.setBorder(new javax.swing.border.TitledBorder(null,
					"Movimento de E/S do SCE", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP));
			pnlMovimentoSCE.setLayout(null);

			// ---- label8 ----
			label8.setText("Nome");
			pnlMovimentoSCE.add(label8);
			label8.setBounds(new Rectangle(new Point(10, 24), label8.getPreferredSize()));

			// ---- txtNomeMovimentoSCE ----
			txtNomeMovimentoSCE.setMaxLength(10);
			pnlMovimentoSCE.add(txtNomeMovimentoSCE);
			txtNomeMovimentoSCE.setBounds(40, 17, 87, txtNomeMovimentoSCE.getPreferredSize().height);

			// ---- label9 ----
			label9.setText("Data");
			pnlMovimentoSCE.add(label9);
			label9.setBounds(new Rectangle(new Point(166, 24), label9.getPreferredSize()));
			pnlMovimentoSCE.add(txtDataMovimentoSCE);
			txtDataMovimentoSCE.setBounds(193, 17, 100, txtDataMovimentoSCE.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlMovimentoSCE.getComponentCount(); i++) {
					Rectangle bounds = pnlMovimentoSCE.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlMovimentoSCE.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlMovimentoSCE.setMinimumSize(preferredSize);
				pnlMovimentoSCE.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlMovimentoSCE);
		pnlMovimentoSCE.setBounds(4, 85, 304, 45);

		{ // compute preferred size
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
		// Packs to the preferred size computed just above, then centres the window over its owner
		// frame.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping makes the two radios mutually exclusive, so isSelected on rdoEntrada alone
		// decides between operation 0 and 1.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoEntrada);
		group.add(rdoSaida);

		// DAOs come from the shared RootDAO factory; the three stored here are used by the two
		// button handlers.
		ea01Dao = RootDAO.factory.getEa01DAO();
		eb07Dao = RootDAO.factory.getEb07DAO();
		bc10Dao = RootDAO.factory.getBc10DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		// Default display is enabled for three of the four date fields; txtDtESIni is not
		// included.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFim.setExibeDefault(true);

		// Each control binds a code field and a description label to the Ab15 properties
		// ab15codigo and ab15nome, so typing a code fills the label.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		// The button list gets both controls and a two-column lookup (code and name);
		// getWhereInicialFinal later builds the type filter from them.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini,
				controleAb15Fin);
		// Links the initial and final controls as a range pair.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		// Column names are the keys used by setValueAt, getColuna and getValorLong elsewhere in
		// this class; renaming a column here without changing those calls breaks windowLoad and
		// both handlers.
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tp").setEditavel(false)
				.setLarguraTexto(4));
		sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Documento")
				.setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome(
				"Número").setEditavel(false).setLarguraTexto(8));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false)
				.setLarguraTexto(8));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Data E/S").setEditavel(false)
				.setLarguraTexto(8));
		sprDocumentos.adicionaColuna(new ColunaString(10).setNome("Entidade")
				.setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false)
				.setLarguraTexto(18));
		// The five status combo columns start with no items; windowLoad fills them with legends so
		// that the integer codes stored by btnMostrar are shown as text.
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome(
				"SCE").setEditavel(false).setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome(
				"SCF").setEditavel(false).setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome(
				"SCC").setEditavel(false).setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome(
				"SGC").setEditavel(false).setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1)
				.setNome("IR").setEditavel(false).setLarguraTexto(14));
		sprDocumentos.adicionaColuna(new ColunaString(50).setNome("Natureza Operação")
				.setEditavel(false).setLarguraTexto(25));
		// Hidden id column; btnAtualizar reads it per row with getValorLong, so it must stay even
		// though the user never sees it.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(
				false).setEditavel(false));
		// Rows cannot be added by the user; the grid only ever holds rows created by btnMostrar.
		sprDocumentos.setPermiteInclusao(false);
		// Auto-resize is off, so columns keep the text widths set above and the scroll pane
		// scrolls horizontally instead of squeezing them.
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.configuraSpread();

		// Focus starts on the Entrada radio and then follows the filters, the batch and movement
		// fields, the system checkboxes, the grid and finally Atualizar.
		super.setComponenteFocoInicial(rdoEntrada);
		super.setFocusOrder(rdoEntrada, rdoSaida, nvgAb15I, nvgAb15F, txtNumDocIni,
				txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFim,
				btnMostrar, txtNomeMovimentoSCE, txtDataMovimentoSCE, txtNomeLote,
				txtDataLote, chkAgruparLctos, chkSCE, chkSCF, chkSCC, chkSGC, chkIR,
				sprDocumentos, btnAtualizar);
	}

	@Override
	protected void windowLoad() {

		try {
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			((ColunaComboBox) sprDocumentos.getColuna("SCE")).addItens(aa131DAO
					.findLegendaByNome("ea01sce"));
			((ColunaComboBox) sprDocumentos.getColuna("SCF")).addItens(aa131DAO
					.findLegendaByNome("ea01scf"));
			((ColunaComboBox) sprDocumentos.getColuna("SCC")).addItens(aa131DAO
					.findLegendaByNome("ea01scc"));
			((ColunaComboBox) sprDocumentos.getColuna("SGC")).addItens(aa131DAO
					.findLegendaByNome("ea01sgc"));
			((ColunaComboBox) sprDocumentos.getColuna("IR")).addItens(aa131DAO
					.findLegendaByNome("ea01sgtir"));
			// Read after the legends, so a failure in any legend lookup leaves this parameter
			// unread.
			atualizLogado = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal(
					"ATUALIZLOGADO");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir SRF2502.");
		}
	}

	/**
	 * Rebuilds the grid from scratch for the current filters; any rows the user removed earlier
	 * come back if they still match.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Cleared before the query, so if the query fails the grid is left empty rather than
			// showing stale rows.
			sprDocumentos.apagarSpread();
			// Operation is 0 for Entrada and 1 for Saida; the type range comes from the button
			// list, the E/S dates become a where clause through srfBo, and atualizLogado is passed
			// even when null.
			ListResultSet list = ea01Dao.findByOperacaoEmitidosNaoCancNaoAtrelAndAprov(
					rdoEntrada.isSelected() ? 0 : 1, btlAb15.getWhereInicialFinal(),
					txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
					txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo
							.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFim
									.getValorDate()), atualizLogado);
			// A null or empty result leaves the grid empty with no message.
			if (list != null && list.size() > 0) {
				// Row index i lines up with the result index only because the grid was cleared
				// first and addRow appends; with a non-empty grid the values would land on the
				// wrong rows.
				for (int i = 0; i < list.size(); i++) {
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(list.getString(i, "ab15codigo"), i, "Tp");
					sprDocumentos.setValueAt(list.getString(i, "ab15nome"), i, "Documento");
					sprDocumentos.setValueAt(list.getInteger(i, "ea01num"), i, "Número");
					sprDocumentos.setValueAt(list.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDocumentos.setValueAt(list.getDate(i, "ea01dtes"), i, "Data E/S");
					sprDocumentos.setValueAt(list.getString(i, "ab80codigo"), i, "Entidade");
					sprDocumentos.setValueAt(list.getString(i, "aa80na"), i, "Nome");
					sprDocumentos.setValueAt(list.getString(i, "ea01natoper"), i,
							"Natureza Operação");
					// Status columns receive raw integer codes; the combo columns show them using
					// the legends loaded in windowLoad.
					sprDocumentos.setValueAt(list.getInteger(i, "ea01sce"), i, "SCE");
					sprDocumentos.setValueAt(list.getInteger(i, "ea01scf"), i, "SCF");
					sprDocumentos.setValueAt(list.getInteger(i, "ea01scc"), i, "SCC");
					sprDocumentos.setValueAt(list.getInteger(i, "ea01sgc"), i, "SGC");
					sprDocumentos.setValueAt(list.getInteger(i, "ea01sgtir"), i, "IR");
					// Stores the document id that btnAtualizar later collects from each remaining
					// row.
					sprDocumentos.setValueAt(list.getLong(i, "ea01id"), i, "ea01id");
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Validates the optional batch and movement, confirms with the user, then runs the update in a
	 * worker thread. Every early return leaves the grid unchanged so the user can correct the
	 * input and press again.
	 */
	private void btnAtualizarActionPerformed(ActionEvent e) {
		try {

			// An empty grid makes the button do nothing, without a message.
			if (sprDocumentos.getRowCount() <= 0) {
				return;
			}

			Eb07 eb = null;
			// A batch is used only when a name is typed; with a name, a date is required. An
			// existing batch is reused only if the user can access it and answers yes; an unknown
			// name builds a new Eb07 in memory and hands it to the business object.
			if (txtNomeLote.getValorString() != null) {
				if (txtDataLote.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data do lote.",
							TipoMensagem.INFORMATION);
					txtDataLote.requestFocus();
					return;
				} else {
					eb = eb07Dao.findByUniqueKey(txtNomeLote.getValorString());
					if (eb == null) {
						eb = new Eb07();
						// The new batch is composed from the centralising company, the typed name
						// and date, fixed numeric values, the current time, the screen code, the
						// logged user, the last-change date and the user's default level, in that
						// argument order.
						eb.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(
								eb.getNomeEmpCentralizadora()), txtNomeLote.getValorString(),
								txtDataLote.getValorDate(), new Decimal(0), 1, 0, new Date(),
								"SRF2502", getVariaveisDoSistema().getUsuarioLogado(), MetodosDiversos
										.getDataUsrUltimaAlteracao(), getVariaveisDoSistema()
										.getUsuarioLogado().getAa30niveldefault());
					} else if (!RootDAO.userPossuiAcessoAoRegistro(eb)) {
						Mensagem.exibirMensagem(
								"Lote já existe, porém o usuário logado não pode acessá-lo.",
								TipoMensagem.INFORMATION);
						txtNomeLote.requestFocus();
						return;
					} else if (Mensagem.exibirMensagem(
							"Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						txtNomeLote.requestFocus();
						return;
					}
				}
			}
			// Final copy so the anonymous thread class can capture the batch, which may be null
			// when no name was given.
			final Eb07 lote = eb;

			// Same rules as the batch: name optional, date required once a name is given, and an
			// existing movement is reused only with access and a yes answer.
			Bc10 bc = null;
			if (txtNomeMovimentoSCE.getValorString() != null) {
				if (txtDataMovimentoSCE.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data do movimento.",
							TipoMensagem.INFORMATION);
					txtDataMovimentoSCE.requestFocus();
					return;
				} else {
					bc = bc10Dao.findByUniqueKey(txtNomeMovimentoSCE.getValorString());
					if (bc == null) {
						bc = new Bc10();
						bc.setAa30(getVariaveisDoSistema().getUsuarioLogado());
						bc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
								bc.getNomeEmpCentralizadora()));
						bc.setBc10nome(txtNomeMovimentoSCE.getValorString());
						bc.setBc10data(txtDataMovimentoSCE.getValorDate());
						// A new movement starts with bc10liberado set to 0, together with the
						// owning user, company, name, date, change date and level set just before
						// and after.
						bc.setBc10liberado(0);
						bc.setBc10du(MetodosDiversos.getDataUsrUltimaAlteracao());
						bc.setBc10nv(getVariaveisDoSistema().getUsuarioLogado()
								.getAa30niveldefault());
					} else if (!RootDAO.userPossuiAcessoAoRegistro(bc)) {
						Mensagem
								.exibirMensagem(
										"Movimento do SCE já existe, porém o usuário logado não pode acessá-lo.",
										TipoMensagem.INFORMATION);
						txtNomeMovimentoSCE.requestFocus();
						return;
					} else if (Mensagem.exibirMensagem(
							"Movimento do SCE já existe. Deseja reutilizá-lo?",
							TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						txtNomeMovimentoSCE.requestFocus();
						return;
					}
				}
			}
			// Final copy for the worker; null means no SCE movement was requested.
			final Bc10 movimento = bc;

			// The answer is compared with 1, the value of JOptionPane.NO_OPTION, so answering No
			// cancels before any thread starts.
			if (Mensagem
					.exibirMensagem("Confirma a atualização dos sistemas integrados?",
							TipoMensagem.QUESTION) == 1) {
				return;
			}

			// iniciaExecucao runs execucao under a wait message and returns a boolean; only a true
			// result shows the success message and closes the screen.
			if (new MultitecSwingThread(
					"Aguarde... Atualizando Sistemas Integrados", true) {
				// Per-thread flag that limits the unique-constraint retry below to a single
				// attempt.
				private boolean repetiu = false;
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// A fresh business object is taken on each execucao call, including the retry,
					// and given this thread's control object.
					SRF2502BO srf2502BO = ProcessoMultitec.factory
							.getSRF2502BO();
					srf2502BO.setControleThread(this.getControleThread());
					// Ids are collected in current row order at execution time, so the retry
					// rereads the same grid.
					List ids = new ArrayList();
					for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
						ids.add(sprDocumentos.getValorLong(i, "ea01id"));
					}

					try {
						// The five checkbox states are passed as separate flags in the order SCE,
						// SCF, SCC, SGC, IR, after the grouping flag.
						srf2502BO.atualizarSistemasIntegrados(ids, lote, movimento,
								chkAgruparLctos.isSelected(), chkSCE.isSelected(), chkSCF
										.isSelected(), chkSCC.isSelected(), chkSGC.isSelected(),
								chkIR.isSelected());
					}

					catch (UniqueConstraintException e) {
						// a key collision on the batch tables is retried from the start
						if (!repetiu && (e.getConstraintName().substring(0, 4).equalsIgnoreCase("Eb04")
								|| e.getConstraintName().substring(0, 5).equalsIgnoreCase(
										"Eb071"))) {
							// Reruns the whole step from the start: the id list is rebuilt from
							// the grid and the batch and movement objects are passed again. Only
							// constraint names beginning with Eb04 or Eb071 take this path, once.
							repetiu = true;
							return this.execucao();
						}
						// Any other constraint name, or a collision on the second attempt, leaves
						// execucao through this throw.
						throw e;
					}

					// Reached only when atualizarSistemasIntegrados returned without throwing.
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Atualização dos sistemas integrados realizada com sucesso!");
				// Closing the screen after success means the same grid is never submitted twice
				// from this window.
				this.dispose();
			}
		} catch (ValidacaoException e2) {
			// A ValidacaoException that reaches this handler is shown as a warning with its own
			// text; any other exception goes to the error screen.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao atualizar sistemas integrados.");
		}
	}

	/**
	 * Accessors from here down return the live components and collaborators held in the fields, so
	 * changes made through them act on this screen directly.
	 */
	public Button getBtnAtualizar() {
		return btnAtualizar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public CheckBox getChkAgruparLctos() {
		return chkAgruparLctos;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlContabilizacaoLote() {
		return pnlContabilizacaoLote;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public TextFieldData getTxtDataLote() {
		return txtDataLote;
	}

	public TextFieldString getTxtNomeLote() {
		return txtNomeLote;
	}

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

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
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

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	public TextFieldData getTxtDtESFim() {
		return txtDtESFim;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public CheckBox getChkSCE() {
		return chkSCE;
	}

	public CheckBox getChkSCF() {
		return chkSCF;
	}

	public CheckBox getChkSCC() {
		return chkSCC;
	}

	public CheckBox getChkSGC() {
		return chkSGC;
	}

	public CheckBox getChkIR() {
		return chkIR;
	}

	public Panel getPnlMovimentoSCE() {
		return pnlMovimentoSCE;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldString getTxtNomeMovimentoSCE() {
		return txtNomeMovimentoSCE;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtDataMovimentoSCE() {
		return txtDataMovimentoSCE;
	}

	/**
	 * Set during initComponents, so this is non-null once the constructor has returned.
	 */
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Eb07DAO getEb07Dao() {
		return eb07Dao;
	}

	public Bc10DAO getBc10Dao() {
		return bc10Dao;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * Same business object that builds the E/S date clause for the document query.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Null until windowLoad has read the ATUALIZLOGADO parameter, and it stays null if that step
	 * failed.
	 */
	public Decimal getAtualizLogado() {
		return atualizLogado;
	}

}
