/*
 * Builds and drives a report-filter dialog titled "SCF2501 - Tesouraria" on top of TelaRelatorio.
 * initComponents lays out every widget with absolute coordinates and then wires three pairs of
 * ControleDeNavegacao objects (for Ab15, Ab80 and Da10) to their ButtonList pickers. windowLoad
 * pairs each initial control with its final one and applies the enablement rule in configurarTela,
 * which every class radio's listener also calls. executaImprimir reads all filters on a
 * MultitecSwingThread and stores the result of SCF2501BO in the inherited print field, choosing
 * the summary call when rdoResumo is selected and the detailed call otherwise.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;

/**
 * Form de tesouraria.
 *
 */
public class SCF2501 extends TelaRelatorio {

	// Variaveis instanciadas no metodo initComponents()
	private Panel panel2;
	/**
	 * First of the five "Classe" radios joined in grupoClasse; it starts selected, and in the
	 * detailed branch of executaImprimir it yields type code 0.
	 */
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	/**
	 * When selected, executaImprimir calls getTesourariaResumo instead of getTesouraria, and
	 * configurarTela disables chkAgrupCtaCor because the summary call takes no grouping flag.
	 */
	private RadioButton rdoResumo;
	private Panel panel9;
	/**
	 * Initial Ab15 code, limited to 5 characters; controleAb15Ini binds it to the "ab15codigo"
	 * property and shows the matching "ab15nome" in lblAb15DescrI.
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	/**
	 * Picker titled "Tipos de Documentos" that receives both Ab15 controls; its
	 * getWhereInicialFinal result is the Ab15 filter passed to both report calls.
	 */
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlEntidade;
	private Label labelAb80codigoIni;
	/**
	 * Initial Ab80 code, limited to 10 characters, bound through controleAb80Ini to "ab80codigo"
	 * with "aa80na" shown in lblAa80naI.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Passed as a boolean to both report calls; it sits on the top edge of pnlEntidade in place of
	 * that panel's title.
	 */
	private CheckBox chkConsiderarEnt;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission-date range start; its date value and that of txtDtEmisFim go to both report calls,
	 * together with the due-date range.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel panel6;
	/**
	 * Selected by default in grupoOrdem; its state is passed only to getTesouraria, so the order
	 * choice has no effect on the summary report.
	 */
	private RadioButton rdoVcto;
	private RadioButton rdoEmissao;
	/**
	 * Read only in the detailed branch of executaImprimir; the summary call ignores it.
	 */
	private CheckBox chkImprimirHist;
	private Panel pnlControleDa10;
	private Label labelDa10codigoIni;
	private TextFieldNavegacao nvgDa10codigoIni;
	private Label lblDa10nomeIni;
	private Label labelDa10codigoFin;
	private TextFieldNavegacao nvgDa10codigoFin;
	private Label lblDa10nomeFin;
	private ButtonList btlDa10;
	private Panel panel4;
	private Label label4;
	private Label label5;
	/**
	 * Document number range start, capped at 999999 and initialised to 0 so the default range
	 * spans 0 to 999999.
	 */
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	/**
	 * Read only by getTesouraria; configurarTela keeps it disabled while rdoResumo is selected.
	 */
	private CheckBox chkAgrupCtaCor;
	// Fim das variaveis instanciadas no metodo initComponents()

	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleDa10Ini;
	private ControleDeNavegacao controleDa10Fin;

	/**
	 * Construtor do Form do scf2501
	 */
	public SCF2501(Frame pai) {
		// The superclass is built first so that getContentPane, pack and the report-name field
		// used below already exist.
		super(pai);

		this.setTitle("SCF2501 - Tesouraria");
		// Builds the whole form; the report name set on the next line is later read back by
		// executaImprimir as the TITULO_RELATORIO parameter.
		this.initComponents();
		super.getTxtNomeRelatorio().setText("Tesouraria");
	}

	/**
	 * Inicia componentes.
	 */
	protected void initComponents() {
		// Every component is constructed before any layout code runs, because the layout blocks
		// and the listeners refer to fields that would otherwise still be null.
		this.panel2 = new Panel();
		this.rdoAReceber = new RadioButton();
		this.rdoRecebidos = new RadioButton();
		this.rdoAPagar = new RadioButton();
		this.rdoPagos = new RadioButton();
		this.rdoResumo = new RadioButton();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.pnlEntidade = new Panel();
		this.labelAb80codigoIni = new Label();
		this.nvgAb80I = new TextFieldNavegacao();
		this.labelAb80codigoFin = new Label();
		this.nvgAb80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.chkConsiderarEnt = new CheckBox();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.pnlDatas = new Panel();
		this.lblDa02DtVctoIni = new Label();
		this.txtDtVctoIni = new TextFieldData();
		this.lblDa02DtVctoFim = new Label();
		this.txtDtVctoFin = new TextFieldData();
		this.panel6 = new Panel();
		this.rdoVcto = new RadioButton();
		this.rdoEmissao = new RadioButton();
		this.chkImprimirHist = new CheckBox();
		this.pnlControleDa10 = new Panel();
		this.labelDa10codigoIni = new Label();
		this.nvgDa10codigoIni = new TextFieldNavegacao();
		this.lblDa10nomeIni = new Label();
		this.labelDa10codigoFin = new Label();
		this.nvgDa10codigoFin = new TextFieldNavegacao();
		this.lblDa10nomeFin = new Label();
		this.btlDa10 = new ButtonList();
		this.panel4 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumIni = new TextFieldInteger();
		this.txtNumFin = new TextFieldInteger();
		this.chkAgrupCtaCor = new CheckBox();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout each child keeps exactly the bounds given by setBounds, so the blocks
		// below must compute preferred sizes by hand for pack to work.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// Radio group for the report class; the panel itself also uses absolute positions.
			this.panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			//---- rdoAReceber ----
			this.rdoAReceber.setText("A receber");
			// The selection is set before the listener below is registered, so it fires no event
			// during construction; the matching screen state is applied later in windowLoad.
			this.rdoAReceber.setSelected(true);
			this.rdoAReceber.setSelectDefault(true);
			// The listener only delegates to rdoAReceberItemStateChanged, which recomputes the
			// enabled state of chkAgrupCtaCor.
			this.rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAReceber);
			this.rdoAReceber.setBounds(10, 17, 72, 18);

			//---- rdoRecebidos ----
			this.rdoRecebidos.setText("Recebidos");
			this.rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoRecebidos);
			this.rdoRecebidos.setBounds(10, 43, 72, 18);

			//---- rdoAPagar ----
			this.rdoAPagar.setText("A Pagar");
			this.rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAPagar);
			this.rdoAPagar.setBounds(10, 69, 72, 18);

			//---- rdoPagos ----
			this.rdoPagos.setText("Pagos");
			this.rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoPagos);
			this.rdoPagos.setBounds(10, 95, 72, 18);

			//---- rdoResumo ----
			this.rdoResumo.setText("Resumo");
			this.rdoResumo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoResumoItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoResumo);
			// Unlike the other four radios, this one takes its width and height from its preferred
			// size rather than a fixed 72 by 18.
			this.rdoResumo.setBounds(new Rectangle(new Point(10, 121), this.rdoResumo.getPreferredSize()));

			{ // compute preferred size
				// Takes the far right and bottom edges of all children, then adds only the right
				// and bottom insets, because child coordinates already include the left and top
				// insets; for panel2 the width is at least 10 + 72 = 82 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// The fixed bounds set here decide the panel's real size in the null-layout content pane;
		// the preferred size computed above feeds only the content pane's own size calculation.
		this.panel2.setBounds(3, 1, 103, 149);

		//======== panel9 ========
		{
			// "Documentos" panel holding the Ab15 range: two code fields, two description labels
			// and one picker.
			this.panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel9.setLayout(null);

			//---- nvgAb15I ----
			this.nvgAb15I.setMaxLength(5);
			this.panel9.add(this.nvgAb15I);
			this.nvgAb15I.setBounds(38, 17, 67, 20);

			//---- lblAb15DescrI ----
			this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrI);
			this.lblAb15DescrI.setBounds(107, 17, 158, 20);
			this.panel9.add(this.btlAb15);
			// Placed at y 24 with height 31 so it spans between the initial row (y 17) and the
			// final row (y 42).
			this.btlAb15.setBounds(268, 24, 40, 31);

			//---- nvgAb15F ----
			this.nvgAb15F.setMaxLength(5);
			this.panel9.add(this.nvgAb15F);
			this.nvgAb15F.setBounds(38, 42, 67, 20);

			//---- lblAb15DescrF ----
			this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrF);
			this.lblAb15DescrF.setBounds(107, 42, 158, 20);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.panel9.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.panel9.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					// Worked example: btlAb15 ends at 268 + 40 = 308 and nvgAb15F bottoms out at
					// 42 + 20 = 62, so the preferred size is at least 308 by 62 before the right
					// and bottom insets are added.
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		// Fixed at 313 by 70, just wider than the 308 content edge computed above.
		this.panel9.setBounds(107, 1, 313, 70);

		//======== pnlEntidade ========
		{
			// The title is a single "." because chkConsiderarEnt is drawn across the top border
			// where a title would normally go.
			this.pnlEntidade.setBorder(new TitledBorder(null, ".", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlEntidade.setLayout(null);

			//---- labelAb80codigoIni ----
			this.labelAb80codigoIni.setText("Inicial");
			this.pnlEntidade.add(this.labelAb80codigoIni);
			this.labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 25), this.labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			this.nvgAb80I.setMaxLength(10);
			this.pnlEntidade.add(this.nvgAb80I);
			// Only the width is fixed at 99; the height follows the field's own preferred size.
			this.nvgAb80I.setBounds(38, 19, 99, this.nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			this.labelAb80codigoFin.setText("Final");
			this.pnlEntidade.add(this.labelAb80codigoFin);
			this.labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 50), this.labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			this.nvgAb80F.setMaxLength(10);
			this.pnlEntidade.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(38, 44, 99, this.nvgAb80F.getPreferredSize().height);
			this.pnlEntidade.add(this.btlAb80);
			// The Ab80 picker sits to the right of the description labels, which end at 140 + 213
			// = 353.
			this.btlAb80.setBounds(356, 25, 40, 31);

			//---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlEntidade.add(this.lblAa80naI);
			this.lblAa80naI.setBounds(140, 19, 213, 20);

			//---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlEntidade.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 44, 213, 20);

			//---- chkConsiderarEnt ----
			this.chkConsiderarEnt.setText("<html><b>Considerar entidade dona do cheque</html></b>");
			this.pnlEntidade.add(this.chkConsiderarEnt);
			// y = -1 places the checkbox on the panel's top border line, so it reads like the
			// panel title.
			this.chkConsiderarEnt.setBounds(8, -1, this.chkConsiderarEnt.getPreferredSize().width, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = this.pnlEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlEntidade.setMinimumSize(preferredSize);
				this.pnlEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlEntidade);
		this.pnlEntidade.setBounds(107, 140, 404, 73);

		//======== pnlDatas2 ========
		{
			// Emission-date panel, placed to the right of the due-date panel with the same 167 by
			// 71 size.
			this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			this.lblDa02DtVctoIni2.setText("Inicial");
			this.pnlDatas2.add(this.lblDa02DtVctoIni2);
			this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(12, 22), this.lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			this.lblDa02DtVctoFim2.setText("Final");
			this.pnlDatas2.add(this.lblDa02DtVctoFim2);
			this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(12, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			this.txtDtEmisIni.setText("01/01/1900");
			this.pnlDatas2.add(this.txtDtEmisIni);
			this.txtDtEmisIni.setBounds(50, 16, 100, 20);

			//---- txtDtEmisFim ----
			this.txtDtEmisFim.setText("31/12/2099");
			this.pnlDatas2.add(this.txtDtEmisFim);
			this.txtDtEmisFim.setBounds(50, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas2.setMinimumSize(preferredSize);
				this.pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas2);
		// x = 171 leaves a gap of one pixel after pnlDatas, which spans 3 to 170.
		this.pnlDatas2.setBounds(171, 214, 167, 71);

		//======== pnlDatas ========
		{
			this.pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			this.lblDa02DtVctoIni.setText("Inicial");
			this.pnlDatas.add(this.lblDa02DtVctoIni);
			this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(11, 22), this.lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			this.txtDtVctoIni.setText("01/01/1900");
			this.pnlDatas.add(this.txtDtVctoIni);
			// The height comes from the field's preferred size, while the emission fields use a
			// fixed 20.
			this.txtDtVctoIni.setBounds(49, 16, 100, this.txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			this.lblDa02DtVctoFim.setText("Final");
			this.pnlDatas.add(this.lblDa02DtVctoFim);
			this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(11, 48), this.lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			this.txtDtVctoFin.setText("31/12/2099");
			this.pnlDatas.add(this.txtDtVctoFin);
			this.txtDtVctoFin.setBounds(49, 42, 100, this.txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDatas.setMinimumSize(preferredSize);
				this.pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDatas);
		this.pnlDatas.setBounds(3, 214, 167, 71);

		//======== panel6 ========
		{
			// "Ordem" panel; its two radios are joined into grupoOrdem after pack.
			this.panel6.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			//---- rdoVcto ----
			this.rdoVcto.setText("Vencimento");
			// Vencimento is the default order, so getTesouraria receives true for this flag unless
			// Emissão is chosen.
			this.rdoVcto.setSelected(true);
			this.rdoVcto.setSelectDefault(true);
			this.panel6.add(this.rdoVcto);
			this.rdoVcto.setBounds(new Rectangle(new Point(8, 15), this.rdoVcto.getPreferredSize()));

			//---- rdoEmissao ----
			this.rdoEmissao.setText("Emiss\u00e3o");
			this.panel6.add(this.rdoEmissao);
			this.rdoEmissao.setBounds(new Rectangle(new Point(8, 35), this.rdoEmissao.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(3, 152, 103, 61);

		//---- chkImprimirHist ----
		this.chkImprimirHist.setText("Imprimir hist\u00f3rico");
		// Added straight to the content pane below pnlEntidade rather than inside a titled panel.
		contentPane.add(this.chkImprimirHist);
		this.chkImprimirHist.setBounds(347, 266, 118, this.chkImprimirHist.getPreferredSize().height);

		//======== pnlControleDa10 ========
		{
			// "Contas Correntes" panel holding the Da10 range; code fields allow 4 characters.
			this.pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleDa10.setLayout(null);

			//---- labelDa10codigoIni ----
			this.labelDa10codigoIni.setText("Inicial");
			this.pnlControleDa10.add(this.labelDa10codigoIni);
			this.labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), this.labelDa10codigoIni.getPreferredSize()));

			//---- nvgDa10codigoIni ----
			this.nvgDa10codigoIni.setMaxLength(4);
			this.pnlControleDa10.add(this.nvgDa10codigoIni);
			this.nvgDa10codigoIni.setBounds(39, 17, 57, this.nvgDa10codigoIni.getPreferredSize().height);

			//---- lblDa10nomeIni ----
			this.lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa10.add(this.lblDa10nomeIni);
			this.lblDa10nomeIni.setBounds(99, 17, 255, 20);

			//---- labelDa10codigoFin ----
			this.labelDa10codigoFin.setText("Final");
			this.pnlControleDa10.add(this.labelDa10codigoFin);
			this.labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), this.labelDa10codigoFin.getPreferredSize()));

			//---- nvgDa10codigoFin ----
			this.nvgDa10codigoFin.setMaxLength(4);
			this.pnlControleDa10.add(this.nvgDa10codigoFin);
			this.nvgDa10codigoFin.setBounds(39, 42, 57, this.nvgDa10codigoFin.getPreferredSize().height);

			//---- lblDa10nomeFin ----
			this.lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa10.add(this.lblDa10nomeFin);
			this.lblDa10nomeFin.setBounds(99, 42, 255, 20);
			this.pnlControleDa10.add(this.btlDa10);
			// Like the other pickers, it is 40 by 31 and straddles the initial and final rows.
			this.btlDa10.setBounds(357, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleDa10.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa10.setMinimumSize(preferredSize);
				this.pnlControleDa10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa10);
		this.pnlControleDa10.setBounds(107, 70, 404, 69);

		//======== panel4 ========
		{
			// "Número" panel with the document number range.
			this.panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel4.setLayout(null);

			//---- label4 ----
			this.label4.setText("Final");
			this.panel4.add(this.label4);
			this.label4.setBounds(7, 48, 22, 14);

			//---- label5 ----
			this.label5.setText("Inicial");
			this.panel4.add(this.label5);
			this.label5.setBounds(7, 23, 27, 14);

			//---- txtNumIni ----
			this.txtNumIni.setMaxValue(999999L);
			this.txtNumIni.setText("0");
			this.panel4.add(this.txtNumIni);
			this.txtNumIni.setBounds(new Rectangle(new Point(36, 16), this.txtNumIni.getPreferredSize()));

			//---- txtNumFin ----
			this.txtNumFin.setMaxValue(999999L);
			this.txtNumFin.setText("999999");
			this.panel4.add(this.txtNumFin);
			this.txtNumFin.setBounds(new Rectangle(new Point(36, 41), this.txtNumFin.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		// Its right edge at 420 + 91 = 511 lines up with pnlEntidade and pnlControleDa10, whose
		// right edges are also 107 + 404 = 511.
		this.panel4.setBounds(420, 1, 91, 70);

		//---- chkAgrupCtaCor ----
		this.chkAgrupCtaCor.setText("Agrupar contas correntes");
		contentPane.add(this.chkAgrupCtaCor);
		// Sits directly above chkImprimirHist at x 347; together they fill the space beside the
		// emission panel.
		this.chkAgrupCtaCor.setBounds(new Rectangle(new Point(347, 245), this.chkAgrupCtaCor.getPreferredSize()));

		{ // compute preferred size
			// Worked example: the right edge is 511 (panel4 and the wide panels), and the bottom
			// edge is the larger of 214 + 71 = 285 and 266 plus the height of chkImprimirHist; the
			// right and bottom insets are then added so pack can size the window.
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
		// pack must come after the content pane's preferred size is set; otherwise a null layout
		// gives it no useful size. Centring then uses the packed size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The groups are built after layout; they only make selections exclusive, so at most one
		// class radio and one order radio stay selected.
		ButtonGroup grupoClasse = new ButtonGroup();
		grupoClasse.add(this.rdoAReceber);
		grupoClasse.add(this.rdoRecebidos);
		grupoClasse.add(this.rdoAPagar);
		grupoClasse.add(this.rdoPagos);
		grupoClasse.add(this.rdoResumo);

		ButtonGroup grupoOrdem = new ButtonGroup();
		grupoOrdem.add(this.rdoVcto);
		grupoOrdem.add(this.rdoEmissao);

		// Inicializo o numero inicial e final
		this.txtNumIni.setValor(0);
		this.txtNumFin.setValor(999999);

		// Each control binds a code field and a description label to property names of the given
		// class; the initial and final controls are kept separate so each end of the range is
		// filled in on its own.
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");

		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

		// Column specs use the "property;Header" form; both controls are passed so the picker can
		// fill either end of the range and build the where clause read in executaImprimir.
		this.btlAb15.configurarButtonList(this,
												"Tipos de Documentos",
												new String[]{"ab15codigo;C\u00f3digo", "ab15nome;Nome"},
												this.controleAb15Ini,
												this.controleAb15Fin);

		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

		this.btlAb80.configurarButtonList(this,
												"Entidades",
												new String[]{"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
												this.controleAb80Ini,
												this.controleAb80Fin);

		this.controleDa10Ini = new ControleDeNavegacao(Da10.class);
		this.controleDa10Ini.adicionaComponente(this.nvgDa10codigoIni, "da10codigo");
		this.controleDa10Ini.adicionaComponente(this.lblDa10nomeIni, "da10nome");

		this.controleDa10Fin = new ControleDeNavegacao(Da10.class);
		this.controleDa10Fin.adicionaComponente(this.nvgDa10codigoFin, "da10codigo");
		this.controleDa10Fin.adicionaComponente(this.lblDa10nomeFin, "da10nome");

		this.btlDa10.configurarButtonList(this,
												"Contas Correntes",
												new String[]{"da10codigo;C\u00f3digo", "da10nome;Nome"},
												this.controleDa10Ini,
												this.controleDa10Fin);

		// The checkbox takes the look-and-feel colour of titled-border titles because it is drawn
		// where pnlEntidade's title would be.
		this.chkConsiderarEnt.setForeground(UIManager.getColor("TitledBorder.titleColor"));

		// Focus starts on the default class radio; the order below moves through the panels from
		// left to right and top to bottom, ending at chkImprimirHist.
		super.setComponenteFocoInicial(this.rdoAReceber);
		super.setFocusOrder(this.rdoAReceber,
										this.rdoRecebidos,
										this.rdoAPagar,
										this.rdoPagos,
										this.rdoResumo,
										this.rdoVcto,
										this.rdoEmissao,
										this.nvgAb15I,
										this.nvgAb15F,
										this.txtNumIni,
										this.txtNumFin,
										this.nvgDa10codigoIni,
										this.nvgDa10codigoFin,
										this.chkConsiderarEnt,
										this.nvgAb80I,
										this.nvgAb80F,
										this.txtDtVctoIni,
										this.txtDtVctoFin,
										this.txtDtEmisIni,
										this.txtDtEmisFim,
										this.chkImprimirHist);
	}

	/**
	 * {@inheritDoc}
	 * Efetua as configuracoes necessarias ao iniciar a tela
	 */
	@Override
	protected void windowLoad() {
		// Links each initial control with its final partner; this runs at window load, after
		// initComponents has created all six controls.
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini,
															this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini,
															this.controleAb80Fin);
		ControleDeNavegacao.inicialFinal(this.controleDa10Ini,
															this.controleDa10Fin);
		// Applies the enablement rule once for the starting selection, since no radio event fired
		// during construction.
		this.configurarTela();
	}

	/**
	 * {@inheritDoc}
	 * Executa a impressao do relatorio.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The title parameter is added before the thread starts, so the getParametros call inside
		// execucao already includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception,
																ThreadCanceladaException {
				// A fresh BO comes from the process factory on each print; it receives this
				// thread's control object, and execucao declares ThreadCanceladaException.
				SCF2501BO scf2501BO = ProcessoMultitec.factory.getSCF2501BO();
				scf2501BO.setControleThread(this.getControleThread());

				// Summary and detailed calls share the Ab15, number, Da10, entity flag, Ab80 and
				// both date ranges; only the detailed call also gets a type code, history, order
				// and grouping. The code comes from a chain of tests, e.g. with rdoPagos selected
				// the first three tests fail and 3 is used; 3 is also what any case left over
				// after those three tests yields.
				if (SCF2501.this.rdoResumo.isSelected()) {
					// The BO result is written to the inherited print field from inside the worker
					// thread, through the outer instance reference.
					SCF2501.this.print = scf2501BO.getTesourariaResumo(
										SCF2501.this.btlAb15.getWhereInicialFinal(),
										SCF2501.this.txtNumIni.getValorInteger(),
										SCF2501.this.txtNumFin.getValorInteger(),
										SCF2501.this.btlDa10.getWhereInicialFinal(),
										SCF2501.this.chkConsiderarEnt.isSelected(),
										SCF2501.this.btlAb80.getWhereInicialFinal(),
										SCF2501.this.txtDtVctoIni.getValorDate(),
										SCF2501.this.txtDtVctoFin.getValorDate(),
										SCF2501.this.txtDtEmisIni.getValorDate(),
										SCF2501.this.txtDtEmisFim.getValorDate(),
										SCF2501.this.getParametros());
				} else {
					// 0 = a receber, 1 = recebidos, 2 = a pagar, 3 = pagos
					SCF2501.this.print = scf2501BO.getTesouraria(
									(SCF2501.this.rdoAReceber.isSelected() ? 0 :
									SCF2501.this.rdoRecebidos.isSelected() ? 1 :
									SCF2501.this.rdoAPagar.isSelected() ? 2 : 3),
									SCF2501.this.btlAb15.getWhereInicialFinal(),
									SCF2501.this.txtNumIni.getValorInteger(),
									SCF2501.this.txtNumFin.getValorInteger(),
									SCF2501.this.btlDa10.getWhereInicialFinal(),
									SCF2501.this.chkConsiderarEnt.isSelected(),
									SCF2501.this.btlAb80.getWhereInicialFinal(),
									SCF2501.this.txtDtVctoIni.getValorDate(),
									SCF2501.this.txtDtVctoFin.getValorDate(),
									SCF2501.this.txtDtEmisIni.getValorDate(),
									SCF2501.this.txtDtEmisFim.getValorDate(),
									SCF2501.this.chkImprimirHist.isSelected(),
									SCF2501.this.rdoVcto.isSelected(),
									SCF2501.this.chkAgrupCtaCor.isSelected(),
									SCF2501.this.getParametros());
				}
				// print is set only when the chosen BO call returns normally; an exception from it
				// propagates out of execucao before this line.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Ao selecionar o tipo do relatorio, habilita ou desabilita
	 * campos conforme necessidade.
	 */
	private void rdoResumoItemStateChanged(ItemEvent e) {
		// ItemListener fires on both select and deselect, but configurarTela reads the current
		// selection rather than the event, so handling both events gives the same result.
		this.configurarTela();
	}

	/**
	 * Same delegation as the other class radios; leaving or entering the Pagos choice both
	 * recompute the grouping checkbox state.
	 */
	private void rdoPagosItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}

	/**
	 * Same delegation; only rdoResumo's state actually changes the outcome of configurarTela.
	 */
	private void rdoAPagarItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}

	/**
	 * Same delegation; the event argument is unused.
	 */
	private void rdoRecebidosItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}

	/**
	 * Also registered during construction, but after the initial setSelected, so it first runs on
	 * a user change.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}

	private void configurarTela() {
		// Grouping is allowed for the four detailed classes and blocked only for the summary,
		// matching which BO call takes the flag.
		boolean habilitado = !this.rdoResumo.isSelected();
		// Uses the component's own setHabilitado rather than the Swing setEnabled call.
		this.chkAgrupCtaCor.setHabilitado(habilitado);
	}

	//	GETTERS

	public ButtonList getBtlAb15() {
		// The getters return the live components held by this screen, so any change a caller makes
		// shows up directly in the form.
		return this.btlAb15;
	}

	public ButtonList getBtlDa10() {
		return this.btlDa10;
	}

	public CheckBox getChkConsiderarEnt() {
		return this.chkConsiderarEnt;
	}

	public CheckBox getChkImprimirHist() {
		return this.chkImprimirHist;
	}

	/**
	 * Despite the Aa80 name, this returns the final Ab80 navigation control.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb80Fin;
	}

	/**
	 * Despite the Aa80 name, this returns the initial Ab80 navigation control.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return this.controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}

	public ControleDeNavegacao getControleDa10Fin() {
		return this.controleDa10Fin;
	}

	public ControleDeNavegacao getControleDa10Ini() {
		return this.controleDa10Ini;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabelDa10codigoFin() {
		return this.labelDa10codigoFin;
	}

	public Label getLabelDa10codigoIni() {
		return this.labelDa10codigoIni;
	}

	public Label getLblAa80naF() {
		return this.lblAa80naF;
	}

	public Label getLblAa80naI() {
		return this.lblAa80naI;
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

	public Label getLblDa10nomeFin() {
		return this.lblDa10nomeFin;
	}

	public Label getLblDa10nomeIni() {
		return this.lblDa10nomeIni;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	public TextFieldNavegacao getNvgDa10codigoFin() {
		return this.nvgDa10codigoFin;
	}

	public TextFieldNavegacao getNvgDa10codigoIni() {
		return this.nvgDa10codigoIni;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public Panel getPnlEntidade() {
		return this.pnlEntidade;
	}

	public Panel getPnlControleDa10() {
		return this.pnlControleDa10;
	}

	public Panel getPnlDatas() {
		return this.pnlDatas;
	}

	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	public RadioButton getRdoAPagar() {
		return this.rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return this.rdoAReceber;
	}

	public RadioButton getRdoEmissao() {
		return this.rdoEmissao;
	}

	public RadioButton getRdoPagos() {
		return this.rdoPagos;
	}

	public RadioButton getRdoRecebidos() {
		return this.rdoRecebidos;
	}

	public RadioButton getRdoResumo() {
		return this.rdoResumo;
	}

	public RadioButton getRdoVcto() {
		return this.rdoVcto;
	}

	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return this.txtDtVctoFin;
	}

	public TextFieldData getTxtDtVctoIni() {
		return this.txtDtVctoIni;
	}

}
