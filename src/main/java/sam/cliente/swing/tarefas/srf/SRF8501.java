/*
 * Builds a report screen whose form gathers filters and sends them to SRF8501BO: an operation and
 * operation type, a range of representative codes, a range of document types, a document number
 * range, issue and entry/exit date ranges, two flags, and a grid in which each value field is
 * marked to be ignored, added or subtracted. The constructor runs initComponents, which places
 * every widget at fixed coordinates and then sets up the lookup controls, the grid columns and the
 * focus order. windowLoad links each initial/final pair, fills both combos from Aa131DAO legends
 * and fills the grid with value-field names from Ab01BO. executaImprimir reads every input on a
 * MultitecSwingThread and stores the result of getDadosRelatorio in print. The grid column names
 * Nome, Cálculo and NumCpo are the keys that both the loading code and the printing code use, and
 * windowLoad relies on the objects that initComponents creates.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8501BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Report dialog built on TelaRelatorio. Its state sits in instance fields that are written in
 * initComponents and windowLoad and read later in executaImprimir.
 */
@SuppressWarnings("unchecked")
public class SRF8501 extends TelaRelatorio {
	/**
	 * initComponents runs before the inherited report-name field is written, so every widget and
	 * control exists by the time the constructor returns. The window title and the report name
	 * share the same text apart from the code prefix.
	 */
	public SRF8501(Frame owner) {
		super(owner);
		setTitle("SRF8501 - Comissões por Representantes");
		initComponents();
		super.getTxtNomeRelatorio().setText("Comissões por Representantes");
	}

	/**
	 * Creates all widgets first and then positions each one by hand, because the content pane and
	 * every panel use a null layout. After pack it builds the business objects, the navigation
	 * controls, the button lists, the grid columns and the focus order. Any widget added later
	 * needs its own setBounds call; under a null layout a component without bounds keeps a zero
	 * size.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.cmbEa01oper = new ComboBox();
		this.cmbEa01tipooper = new ComboBox();
		this.pnlControleAa81 = new Panel();
		this.labelAa80codigoIni2 = new Label();
		this.nvgAb80RepI = new TextFieldNavegacao();
		this.labelAa80codigoFin2 = new Label();
		this.nvgAb80RepF = new TextFieldNavegacao();
		this.btlAb80Rep = new ButtonList();
		this.lblAa80naRepI = new Label();
		this.lblAa80naRepF = new Label();
		this.panel3 = new Panel();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.panel5 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumDocIni = new TextFieldInteger();
		this.txtNumDocFin = new TextFieldInteger();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.pnlDatas = new Panel();
		this.lblDa02DtVctoIni = new Label();
		this.txtDtESIni = new TextFieldData();
		this.lblDa02DtVctoFim = new Label();
		this.txtDtESFin = new TextFieldData();
		this.chkConsDevolucoes = new CheckBox();
		this.chkSaltarPagina = new CheckBox();
		this.panel6 = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprValores = new Spread();
		Container contentPane = getContentPane();
		// With no layout manager, the setBounds calls below alone decide where things sit, and
		// resizing the window moves nothing.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Operação",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.cmbEa01oper);
			// The two operation combos sit side by side, each 207 wide, at x 8 and x 220.
			this.cmbEa01oper.setBounds(8, 20, 207, 21);
			this.panel1.add(this.cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(220, 20, 207, 21);

			{ // compute preferred size
				// Preferred size is the furthest right edge and the furthest bottom edge of any
				// child, plus only the right and bottom insets, because child coordinates already
				// start past the left and top border. For this panel the type combo ends at 220 +
				// 207 = 427 across and 20 + 21 = 41 down, and the border insets are added after
				// that.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// These fixed bounds decide the panel's real size, because the content pane's null layout
		// never reads the preferred size computed above.
		this.panel1.setBounds(2, 0, 434, 52);

		// ======== pnlControleAa81 ========
		{
			this.pnlControleAa81.setBorder(new TitledBorder(null,
					"Representantes", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa81.setLayout(null);

			// ---- labelAa80codigoIni2 ----
			this.labelAa80codigoIni2.setText("Inicial");
			this.pnlControleAa81.add(this.labelAa80codigoIni2);
			// Labels take their own preferred size at a fixed point, so changing the text makes
			// them grow to the right.
			this.labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26),
					this.labelAa80codigoIni2.getPreferredSize()));

			// ---- nvgAb80RepI ----
			this.nvgAb80RepI.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb80RepI);
			// Only x, y and width are fixed here; the height follows the navigation field's
			// preferred height.
			this.nvgAb80RepI.setBounds(38, 20, 99, this.nvgAb80RepI
					.getPreferredSize().height);

			// ---- labelAa80codigoFin2 ----
			this.labelAa80codigoFin2.setText("Final");
			this.pnlControleAa81.add(this.labelAa80codigoFin2);
			this.labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51),
					this.labelAa80codigoFin2.getPreferredSize()));

			// ---- nvgAb80RepF ----
			this.nvgAb80RepF.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb80RepF);
			this.nvgAb80RepF.setBounds(38, 45, 99, this.nvgAb80RepF
					.getPreferredSize().height);

			// ---- btlAb80Rep ----
			this.pnlControleAa81.add(this.btlAb80Rep);
			// The button list spans y 27 to 58 and covers both the initial and final rows, since
			// one list serves the pair.
			this.btlAb80Rep.setBounds(387, 27, 40, 31);

			// ---- lblAa80naRepI ----
			this.lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAa80naRepI);
			// The lowered label shows the abbreviated name; controleAb80RepI binds it to aa80na
			// further down.
			this.lblAa80naRepI.setBounds(140, 20, 244, 20);

			// ---- lblAa80naRepF ----
			this.lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAa80naRepF);
			this.lblAa80naRepF.setBounds(140, 45, 244, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Worked numbers for this panel: the widest child is btlAb80Rep at 387 + 40 = 427.
				// The lowest child is a name label at 45 + 20 = 65, unless the navigation fields'
				// preferred height goes past 20.
				for (int i = 0; i < this.pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa81.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa81.setMinimumSize(preferredSize);
				this.pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa81);
		this.pnlControleAa81.setBounds(2, 53, 434, 76);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			// ======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel9.setLayout(null);

				// ---- nvgAb15I ----
				this.nvgAb15I.setMaxLength(5);
				this.panel9.add(this.nvgAb15I);
				// The document type code field takes at most 5 characters. Its description label
				// starts at x 104, just past the field's right edge at 102.
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				this.lblAb15DescrI
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(104, 17, 265, 20);
				this.panel9.add(this.btlAb15);
				// Like the representative list, this button sits between the two rows, from y 25
				// to 56.
				this.btlAb15.setBounds(372, 25, 40, 31);

				// ---- nvgAb15F ----
				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				this.lblAb15DescrF
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(104, 42, 265, 20);

				// ---- label2 ----
				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2
						.getPreferredSize()));

				// ---- label3 ----
				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3
						.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel9.getComponentCount(); i++) {
						Rectangle bounds = this.panel9.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel9.setMinimumSize(preferredSize);
					this.panel9.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel9);
			// panel9 is nested in panel3 at (6, 15) and spans 421 across, so it ends at 427, the
			// same edge the lower row of panels reaches.
			this.panel9.setBounds(6, 15, 421, 70);

			// ======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "Número",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel5.setLayout(null);

				// ---- label4 ----
				this.label4.setText("Final");
				this.panel5.add(this.label4);
				this.label4.setBounds(8, 48, 22, 14);

				// ---- label5 ----
				this.label5.setText("Inicial");
				this.panel5.add(this.label5);
				this.label5.setBounds(8, 23, 27, 14);

				// ---- txtNumDocIni ----
				this.txtNumDocIni.setMaxValue(999999999L);
				// The defaults 0 and 999999999 are the lowest value and the setMaxValue bound, so
				// an untouched pair covers every number the fields accept.
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
						this.txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
						this.txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel5.getComponentCount(); i++) {
						Rectangle bounds = this.panel5.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel5.setMinimumSize(preferredSize);
					this.panel5.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel5);
			// The lower row of panel3 is three 70-high panels: number from 6 to 120, issue dates
			// from 129 to 274, entry/exit dates from 283 to 427.
			this.panel5.setBounds(6, 85, 114, 70);

			// ======== pnlDatas2 ========
			{
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emissão",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas2.setLayout(null);

				// ---- lblDa02DtVctoIni2 ----
				this.lblDa02DtVctoIni2.setText("Inicial");
				this.pnlDatas2.add(this.lblDa02DtVctoIni2);
				this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23),
						this.lblDa02DtVctoIni2.getPreferredSize()));

				// ---- lblDa02DtVctoFim2 ----
				this.lblDa02DtVctoFim2.setText("Final");
				this.pnlDatas2.add(this.lblDa02DtVctoFim2);
				this.lblDa02DtVctoFim2.setBounds(new Rectangle(
						new Point(8, 48), this.lblDa02DtVctoFim2
								.getPreferredSize()));

				// ---- txtDtEmisIni ----
				this.txtDtEmisIni.setText("01/01/1900");
				// Issue dates default to 01/01/1900 through 31/12/2099. executaImprimir reads
				// these fields with getText to build the PERIODO parameter, so whatever is typed
				// here appears in it verbatim.
				this.pnlDatas2.add(this.txtDtEmisIni);
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				// ---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas2.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas2.setMinimumSize(preferredSize);
					this.pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas2);
			this.pnlDatas2.setBounds(129, 85, 145, 70);

			// ======== pnlDatas ========
			{
				this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas.setLayout(null);

				// ---- lblDa02DtVctoIni ----
				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22),
						this.lblDa02DtVctoIni.getPreferredSize()));
				// txtDtESIni is given no initial text here, unlike txtDtESFin below, and it is
				// also left out of the setExibeDefault calls later on.
				this.pnlDatas.add(this.txtDtESIni);
				this.txtDtESIni.setBounds(37, 16, 100, this.txtDtESIni
						.getPreferredSize().height);

				// ---- lblDa02DtVctoFim ----
				this.lblDa02DtVctoFim.setText("Final");
				this.pnlDatas.add(this.lblDa02DtVctoFim);
				this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48),
						this.lblDa02DtVctoFim.getPreferredSize()));

				// ---- txtDtESFin ----
				this.txtDtESFin.setText("31/12/2099");
				this.pnlDatas.add(this.txtDtESFin);
				this.txtDtESFin.setBounds(37, 42, 100, this.txtDtESFin
						.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas.setMinimumSize(preferredSize);
					this.pnlDatas.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas);
			// 283 + 144 = 427 keeps this panel flush with panel9's right edge.
			this.pnlDatas.setBounds(283, 85, 144, 70);

			{ // compute preferred size
				// For panel3 the right edge is 427, reached by both panel9 (6 + 421) and pnlDatas
				// (283 + 144). The bottom edge is 85 + 70 = 155, and the insets are added to both.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(2, 130, 434, 162);

		// ---- chkConsDevolucoes ----
		this.chkConsDevolucoes.setText("Considerar devoluções");
		// Both flags start selected. Their isSelected values go unchanged as the two boolean
		// arguments of getDadosRelatorio.
		this.chkConsDevolucoes.setSelectDefault(true);
		contentPane.add(this.chkConsDevolucoes);
		this.chkConsDevolucoes.setBounds(new Rectangle(new Point(5, 297),
				this.chkConsDevolucoes.getPreferredSize()));

		// ---- chkSaltarPagina ----
		this.chkSaltarPagina.setText("Saltar página entre representantes");
		this.chkSaltarPagina.setSelectDefault(true);
		contentPane.add(this.chkSaltarPagina);
		this.chkSaltarPagina.setBounds(new Rectangle(new Point(5, 319),
				this.chkSaltarPagina.getPreferredSize()));

		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null,
					"Composição da Base de Cálculo", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.panel6.setLayout(null);

			// ======== scrollPane1 ========
			{

				// ---- sprValores ----
				this.scrollPane1.setViewportView(this.sprValores);
			}
			this.panel6.add(this.scrollPane1);
			// The grid scrolls inside a 279 by 320 area, so the loaded list of value names can be
			// longer than the panel.
			this.scrollPane1.setBounds(6, 15, 279, 320);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		// The grid panel forms a right column at x 437, just past the left column, which runs from
		// 2 to 2 + 434 = 436.
		this.panel6.setBounds(437, 0, 291, 340);

		{ // compute preferred size
			// For the content pane, width is 437 + 291 = 728 from panel6. Height is the larger of
			// 340 (panel6) and 319 plus the second checkbox's preferred height. pack then sizes
			// the window from this preferred size.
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
		// Centering comes after pack so it uses the final window size.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.srfBo = ProcessoMultitec.factory.getSRFBO();

		// Only these three date fields get setExibeDefault(true).
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtESFin.setExibeDefault(true);

		// Restante da Configuração dos componentes
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Each control ties a widget to an Ab15 property: the code field to ab15codigo and the
		// description label to ab15nome. The same pair is repeated for the final end, and both
		// controls are then given to btlAb15 along with its column specs in the form
		// property;header.
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");
		// -- final
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

		// configuração do ButtonList.
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				this.controleAb15Ini, this.controleAb15Fin);

		// Overrides the lookup filter so that only Ab80 records with ab80rep = 1 are offered,
		// joined with the standard where for Ab80 and this client server. The id argument is not
		// used. The trailing space in the literal keeps the condition apart from the AND clause
		// that getWherePadrao returns.
		this.controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
						SRF8501.this.getIdClientServer()));
			}
		};
		this.controleAb80RepI.adicionaComponente(this.nvgAb80RepI,
				"ab80codigo");
		this.controleAb80RepI.adicionaComponente(this.lblAa80naRepI, "aa80na");
		// -- final
		this.controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			// Same filter as the initial control. Both ends of the range must use identical
			// conditions, so a change to one has to be copied to the other.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
						SRF8501.this.getIdClientServer()));
			}
		};
		this.controleAb80RepF.adicionaComponente(this.nvgAb80RepF,
				"ab80codigo");
		this.controleAb80RepF.adicionaComponente(this.lblAa80naRepF, "aa80na");

		// Column specs follow the form property;header: code under Código and aa80na under Nome
		// Abreviado. Both representative controls are passed so the list can fill either end.
		this.btlAb80Rep
				.configurarButtonList(this, "Representantes", new String[] {
						"ab80codigo;Código", "aa80na;Nome Abreviado" },
						this.controleAb80RepI, this.controleAb80RepF);

		// configura o spread
		this.sprValores.adicionaColuna(new ColunaString(15).setNome("Nome")
				.setEditavel(false).setLarguraTexto(15));
		// The column names set here (Nome, Cálculo, NumCpo) are the keys that windowLoad and
		// executaImprimir pass to setValueAt and getValorInteger, so renaming one breaks both.
		// Only the Cálculo combo stays editable, and NumCpo is hidden because it only carries the
		// field number.
		this.sprValores.adicionaColuna(new ColunaComboBox(new Object[] {
				"0-Ignora", "1-Soma", "2-Diminui" }, true, 1).setNome(
						"Cálculo").setLarguraTexto(10));
		// -- Numero do campo
		this.sprValores.adicionaColuna(new ColunaInteger().setNome("NumCpo")
				.setVisivel(false));

		// With inclusion and deletion both off, the grid keeps exactly the rows windowLoad loads;
		// the user can change only each row's Cálculo choice.
		this.sprValores.setPermiteInclusao(false);
		this.sprValores.setPermiteExclusao(false);
		this.sprValores.configuraSpread();

		// configura o foco inicial.
		super.setComponenteFocoInicial(this.cmbEa01oper);
		// Focus follows the screen order: the operation combos, the representative range, the
		// document type range, the number range, both date ranges, the two flags and finally the
		// grid.
		super.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper,
				this.nvgAb80RepI, this.nvgAb80RepF, this.nvgAb15I,
				this.nvgAb15F, this.txtNumDocIni, this.txtNumDocFin,
				this.txtDtEmisIni, this.txtDtEmisFim, this.txtDtESIni,
				this.txtDtESFin, this.chkConsDevolucoes, this.chkSaltarPagina,
				this.sprValores);
	}

	/**
	 * Links each initial/final pair, fills the two combos and rebuilds the grid. It uses the
	 * controls, the DAO and the BO created in initComponents, so it depends on the constructor
	 * having run first.
	 */
	@Override
	protected void windowLoad() {
		// vincula os controles inicial e final.
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini,
				this.controleAb15Fin);
		// The representative range gets the same initial/final link as the document type range.
		ControleDeNavegacao.inicialFinal(this.controleAb80RepI,
				this.controleAb80RepF);

		// insere as opções de operacao
		this.cmbEa01oper.addItens(this.aa131Dao.findLegendaByNome("ea01oper"));
		// insere as opções do tipo de operacao.
		this.cmbEa01tipooper.addItens(this.aa131Dao
				.findLegendaByNome("ea01tipooper"));
		// The 99-Todas entry is appended after the loaded legends, so it is always the last item
		// in the type combo.
		this.cmbEa01tipooper.addItem("99-Todas");

		// Carregar os nomes dos valores
		super.setMensagem("Carregando nomes dos valores");
		// The status message is set before the lookup, and the field is replaced by a fresh map
		// each time this runs.
		this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
		// insere no spread os nomes dos valores
		this.sprValores.apagarSpread();
		// i counts rows actually added, not map entries, so skipped names leave no gaps in the
		// grid. For example, keys 1→A, 2→"" and 3→B produce row 0 = A/1 and row 1 = B/3. Rows
		// follow the key iteration order of the returned map.
		int i = 0;
		for (Integer idCpo : this.mapNomeByCpo.keySet()) {
			String nome = this.mapNomeByCpo.get(idCpo);
			// Null or empty names are left out of the grid, so those field numbers never reach the
			// calculation map built in executaImprimir.
			if (nome == null || nome.length() == 0) {
				continue;
			}
			this.sprValores.addRow();
			this.sprValores.setValueAt(nome, i, "Nome");
			this.sprValores.setValueAt(idCpo, i, "NumCpo");
			i++;
		}
	}

	/**
	 * Adds the title and period parameters, then runs the data query on a MultitecSwingThread.
	 * Widget values are read inside execucao, not beforehand.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Coloca os parametros.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// Built from the raw field text, so with the defaults it reads "Período: 01/01/1900 à
		// 31/12/2099". The entry/exit dates do not appear in it.
		super.addParametro("PERIODO", "Período: "
				+ this.txtDtEmisIni.getText() + " à "
				+ this.txtDtEmisFim.getText());

		// The thread is created with the message Aguarde... and true, then started with
		// iniciaExecucao. All report work happens in execucao.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Carregar os ids dos valores que compoem a base de calculo.
				Map<Integer, Integer> mapIdCalculoByIdCampo = new HashMap<Integer, Integer>();
				// Each grid row adds one entry, keyed by its hidden field number and holding the
				// selected Cálculo value. If a field number appeared twice, the last row would
				// win.
				for (int i = 0; i < SRF8501.this.sprValores.getRowCount(); i++) {
					Integer idCampo = SRF8501.this.sprValores.getValorInteger(
							i, "NumCpo");
					Integer tipoCalculo = SRF8501.this.sprValores
							.getValorInteger(i, "Cálculo");
					// This map is the only way the grid choices reach the BO.
					mapIdCalculoByIdCampo.put(idCampo, tipoCalculo);
				}
				// Se o segundo número do combo não existir, usa o primeiro.
				int numDigitado = SRF8501.this.cmbEa01tipooper
						.getStartNumber(2) == null ? SRF8501.this.cmbEa01tipooper
								.getStartNumber(1) : SRF8501.this.cmbEa01tipooper
										.getStartNumber(2);
								// -- busca os dados para o relatorio.
								SRF8501BO bo = ProcessoMultitec.factory
										.getSRF8501BO();
								// numDigitado above is a primitive int, so whichever
								// getStartNumber result it takes must be non-null, or the unboxing
								// throws NullPointerException. After that check the BO receives
								// this thread's control object before the query starts.
								bo.setControleThread(getControleThread());
								// Argument order matters: operation number, operation type number,
								// document type where, number range, issue dates, entry/exit where
								// from SRFBO, plain representative where, then the same range
								// retargeted five times at aliases ab80rep0 to ab80rep4 by code
								// and id columns, the calculation map, both flags and the
								// collected parameters.
								SRF8501.this.print = bo.getDadosRelatorio(
										SRF8501.this.cmbEa01oper
										.getStartNumber(1), numDigitado,
										SRF8501.this.btlAb15
										.getWhereInicialFinal(),
										SRF8501.this.txtNumDocIni
										.getValorInteger(),
										SRF8501.this.txtNumDocFin
										.getValorInteger(),
										SRF8501.this.txtDtEmisIni
										.getValorDate(),
										SRF8501.this.txtDtEmisFim
										.getValorDate(),
										SRF8501.this.srfBo
										.getWhereDataES(
												SRF8501.this.txtDtESIni
												.getValorDate(),
												SRF8501.this.txtDtESFin
												.getValorDate()),
												SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(),
										SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(
												"ab80rep0.ab80codigo",
										"ab80rep0.ab80id"),
												SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(
												"ab80rep1.ab80codigo",
										"ab80rep1.ab80id"),
												SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(
												"ab80rep2.ab80codigo",
										"ab80rep2.ab80id"),
												SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(
												"ab80rep3.ab80codigo",
										"ab80rep3.ab80id"),
												SRF8501.this.btlAb80Rep
										.getWhereInicialFinal(
												"ab80rep4.ab80codigo",
										"ab80rep4.ab80id"),
												mapIdCalculoByIdCampo,
												SRF8501.this.chkConsDevolucoes
												.isSelected(),
												SRF8501.this.chkSaltarPagina
												.isSelected(),
												SRF8501.this.getParametros());
				// Reached only if getDadosRelatorio returns without throwing; by then print
				// already holds its result.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Returns the Ab01BO taken from the factory in initComponents.
	 */
	public Ab01BO getAb01bo() {
		return this.ab01bo;
	}

	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	public CheckBox getChkConsDevolucoes() {
		return this.chkConsDevolucoes;
	}

	public CheckBox getChkSaltarPagina() {
		return this.chkSaltarPagina;
	}

	public ComboBox getCmbEa01oper() {
		return this.cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return this.cmbEa01tipooper;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabelAa80codigoFin2() {
		return this.labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni2() {
		return this.labelAa80codigoIni2;
	}

	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}

	public Label getLblDa02DtVctoFim() {
		return this.lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoIni() {
		return this.lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}

	/**
	 * Stays null until windowLoad has run. Afterwards it holds the full map that windowLoad
	 * loaded, including entries whose empty names kept them out of the grid.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return this.mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	public Aa131DAO getAa131Dao() {
		return this.aa131Dao;
	}

	public ButtonList getBtlAb80Rep() {
		return this.btlAb80Rep;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return this.controleAb80RepF;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return this.controleAb80RepI;
	}

	public Label getLblAa80naRepF() {
		return this.lblAa80naRepF;
	}

	public Label getLblAa80naRepI() {
		return this.lblAa80naRepI;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return this.nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return this.nvgAb80RepI;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public Panel getPnlControleAa81() {
		return this.pnlControleAa81;
	}

	public Panel getPnlDatas() {
		return this.pnlDatas;
	}

	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	/**
	 * The rows and column names of this grid are what executaImprimir reads to build the
	 * calculation map.
	 */
	public Spread getSprValores() {
		return this.sprValores;
	}

	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	public TextFieldData getTxtDtESFin() {
		return this.txtDtESFin;
	}

	public TextFieldData getTxtDtESIni() {
		return this.txtDtESIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return this.txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return this.txtNumDocIni;
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY//GEN-BEGIN:variables
	private Panel panel1;
	/**
	 * Only its first start number is sent to the report as the operation.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Holds the ea01tipooper legends plus 99-Todas. When printing, its second start number takes
	 * priority over its first.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	/**
	 * Its initial/final where clause is sent six times to getDadosRelatorio, once as is and once
	 * for each of the five aliases.
	 */
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	/**
	 * Both number fields are capped at 999999999 and are passed as Integer through
	 * getValorInteger.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	/**
	 * Selected by default; isSelected is sent as the first boolean argument of getDadosRelatorio.
	 */
	private CheckBox chkConsDevolucoes;
	private CheckBox chkSaltarPagina;
	private Panel panel6;
	private ScrollPane scrollPane1;
	/**
	 * The three-column grid of value fields: Nome, Cálculo and the hidden NumCpo.
	 */
	private Spread sprValores;
	// JFormDesigner - End of variables declaration //GEN-END:variables
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	/**
	 * Both representative controls are anonymous subclasses that limit lookups to ab80rep = 1
	 * records.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	// Mapa que guarda o nome do campo pelo id.
	private Map<Integer, String> mapNomeByCpo;
	// Daos
	private Aa131DAO aa131Dao;
	// BOs
	private Ab01BO ab01bo;
	/**
	 * Used here only to turn the entry/exit date pair into a where value with getWhereDataES.
	 */
	private SRFBO srfBo;
}
