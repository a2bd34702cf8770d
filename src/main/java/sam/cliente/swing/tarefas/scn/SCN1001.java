/*
 * Builds a report-filter dialog for "Lançamentos" (postings) and hands the chosen filters to
 * SCN1001BO to produce the report data. The window uses an absolute layout with these filters: -
 * Inicial/Final code ranges for Ab35, Ab36, Ab50 items and Ab80 entities. -
 * Material/product/service checkboxes. - A date range. - Grouping and detail radio buttons. - An
 * SPV-only checkbox. Each range is backed by a pair of ControleDeNavegacao objects, one per side,
 * that bind a code field and a description label. A ButtonList ties each pair together and later
 * turns it into a where clause. The constructor builds everything through initComponents and then
 * sets the report name. windowLoad prepares all four pairs. A print passes preImprimir's check,
 * then executaImprimir runs the query on a MultitecSwingThread and stores the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Relies on TelaRelatorio for the report-name field, the parameter map read by getParametros, the
 * print result field and the preImprimir/executaImprimir/windowLoad hooks it overrides.
 */
public class SCN1001 extends TelaRelatorio
{
	private Panel panel1;
	private Label labelDb01un;
	/**
	 * Code field for the start of the Ab36 range; its description appears in lblAb36descrInicial
	 * once controleAb36Ini links them.
	 */
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private ButtonList btlAb36;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel panel2;
	/**
	 * Grouping choice: selected means group by business unit; the state is also sent as
	 * GRUPO_BY_UN and to the BO, and it drives the report title.
	 */
	private RadioButton rdoUN;
	private RadioButton rdoEnt;
	private Panel panel3;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private CheckBox chkConsSPV;
	private Panel panel4;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private JPanel panel5;
	/**
	 * Detail choice: selected means analytic; rdoAnalitico.isSelected() is the last argument of
	 * the BO call, and rdoSintetico only matters by deselecting it.
	 */
	private JRadioButton rdoAnalitico;
	private JRadioButton rdoSintetico;
	private JPanel panel6;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigoInicial;
	private Label lblAb35descrInicial;
	private JLabel label4;
	private TextFieldNavegacao nvgAb35codigoFinal;
	private Label lblAb35descrFinal;
	private ButtonList btlAb35;
	/**
	 * Each Ini/Fin pair of controls holds one side of a code range; they are created at the end of
	 * initComponents, so they are null until it has run.
	 */
	private ControleDeNavegacao controleAb35Ini;
	private ControleDeNavegacao controleAb35Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb50itemIni;
	private ControleDeNavegacao controleAb50itemFin;

	/**
	 * Throws ValidacaoCadastroException out of initComponents when a user parameter ACESSOMAT,
	 * ACESSOPROD or ACESSOSERV is missing, so the dialog is never built for such a user.
	 */
	public SCN1001(Frame owner)
	{
		super(owner);
		setTitle("SCN1001 - Lan\u00e7amentos");
		// Must run before the report name is set, because the name field and the rdoUN selection
		// that the title mirrors are prepared by the superclass and by this call.
		initComponents();

		super.getTxtNomeRelatorio().setValor("Lan\u00e7amentos por Unidade de Neg\u00f3cio");
	}

	/**
	 * Builds every component with absolute bounds, then links fields to navigation controls,
	 * applies the user's item-type access rights and sets the focus order; the wiring needs the
	 * components to exist, so it comes after the layout code.
	 */
	protected void initComponents()
	{
		panel1 = new Panel();
		labelDb01un = new Label();
		nvgAb36codigoInicial = new TextFieldNavegacao();
		lblAb36descrInicial = new Label();
		labelDb01un2 = new Label();
		nvgAb36codigoFinal = new TextFieldNavegacao();
		lblAb36descrFinal = new Label();
		btlAb36 = new ButtonList();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		panel2 = new Panel();
		rdoUN = new RadioButton();
		rdoEnt = new RadioButton();
		panel3 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		chkConsSPV = new CheckBox();
		panel4 = new Panel();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel5 = new JPanel();
		rdoAnalitico = new JRadioButton();
		rdoSintetico = new JRadioButton();
		panel6 = new JPanel();
		label1 = new Label();
		nvgAb35codigoInicial = new TextFieldNavegacao();
		lblAb35descrInicial = new Label();
		label4 = new JLabel();
		nvgAb35codigoFinal = new TextFieldNavegacao();
		lblAb35descrFinal = new Label();
		btlAb35 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means nothing positions children automatically: each component needs
		// setBounds, and each panel's preferred size is computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Unidades de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- labelDb01un ----
			labelDb01un.setText("Inicial");
			panel1.add(labelDb01un);
			labelDb01un.setBounds(7, 24, 31, 14);
			panel1.add(nvgAb36codigoInicial);
			nvgAb36codigoInicial.setBounds(40, 18, 169, 20);
			// Ab36 codes are capped at 20 characters; the Ab80 fields take 10, the Ab50 fields 15,
			// and the Ab35 fields get no cap here.
			nvgAb36codigoInicial.setMaxLength(20);

			//---- lblAb36descrInicial ----
			lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrInicial);
			lblAb36descrInicial.setBounds(211, 18, 217, 20);

			//---- labelDb01un2 ----
			labelDb01un2.setText("Final");
			panel1.add(labelDb01un2);
			labelDb01un2.setBounds(7, 48, 31, 14);
			panel1.add(nvgAb36codigoFinal);
			nvgAb36codigoFinal.setBounds(40, 42, 169, 20);
			nvgAb36codigoFinal.setMaxLength(20);

			//---- lblAb36descrFinal ----
			lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrFinal);
			lblAb36descrFinal.setBounds(211, 42, 217, 20);
			panel1.add(btlAb36);
			btlAb36.setBounds(434, 24, 33, 32);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child, e.g. btlAb36
				// at x 434 with width 33 gives 467; only the right and bottom insets are added
				// because child bounds are already measured from the panel's outer corner.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Setting minimum as well as preferred size keeps the panel from being shrunk
				// below the area its fixed-position children occupy.
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Sits right of panel6, which spans x 4 to 266 (4 + 262), and ends at 740 (266 + 474), the
		// same right edge as panel4 and panel2.
		panel1.setBounds(266, 3, 474, 70);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// Label size comes from its preferred size so the text always fits; only the position
			// is fixed.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAa80codigoIni.getPreferredSize()));
			pnlControleAa80.add(nvgAa80codigoInicial);
			// Width is fixed at 99 but height follows the field's preferred height, so it adapts
			// to the look and feel's font.
			nvgAa80codigoInicial.setBounds(39, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);
			nvgAa80codigoInicial.setMaxLength(10);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 49), labelAa80codigoFin.getPreferredSize()));
			pnlControleAa80.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(39, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
			nvgAa80codigoFinal.setMaxLength(10);
			pnlControleAa80.add(btlAa80);
			btlAa80.setBounds(321, 24, 40, 31);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(139, 17, 178, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(139, 43, 178, 20);

			{
				// compute preferred size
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
		// Starts the row at y 180, where pnlControleAa80, panel3, panel5 and panel2 sit side by
		// side from x 4 to x 740.
		pnlControleAa80.setBounds(4, 180, 367, 74);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoUN ----
			rdoUN.setText("Unidade de neg\u00f3cio");
			rdoUN.setSelectDefault(true);
			// Starts on business-unit grouping, matching the title the constructor writes.
			rdoUN.setSelected(true);
			// Both grouping buttons report their state changes; with a ButtonGroup one click
			// changes two buttons, so both handlers fire.
			rdoUN.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoUNItemStateChanged(e);
				}
			});
			panel2.add(rdoUN);
			rdoUN.setBounds(new Rectangle(new Point(8, 20), rdoUN.getPreferredSize()));

			//---- rdoEnt ----
			rdoEnt.setText("Entidade");
			rdoEnt.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEntItemStateChanged(e);
				}
			});
			panel2.add(rdoEnt);
			rdoEnt.setBounds(new Rectangle(new Point(8, 43), rdoEnt.getPreferredSize()));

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
		panel2.setBounds(614, 180, 126, 74);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			panel3.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 26), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 51), label3.getPreferredSize()));
			panel3.add(txtDataIni);
			txtDataIni.setBounds(37, 20, 100, txtDataIni.getPreferredSize().height);
			panel3.add(txtDataFin);
			txtDataFin.setBounds(37, 45, 100, txtDataFin.getPreferredSize().height);

			{
				// compute preferred size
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
		panel3.setBounds(370, 180, 143, 74);

		//---- chkConsSPV ----
		chkConsSPV.setText("Considerar somente lan\u00e7amentos gerados pelo SPV");
		contentPane.add(chkConsSPV);
		// The checkbox sits under the filter row, so its preferred height sets the bottom edge of
		// the content pane.
		chkConsSPV.setBounds(new Rectangle(new Point(6, 255), chkConsSPV.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			// The material/product/service checkboxes; their controllers are later attached to
			// both Ab50 item controls, and their clicks refresh the item range.
			panel4.add(pnlChkMps);
			pnlChkMps.setBounds(14, 13, 201, 28);

			//======== pnlItens ========
			{
				// Empty-titled border only draws a frame around the item range inside the "Seleção
				// de Itens" panel.
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				//---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(4, 19, 27, 14);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(35, 15, 169, 20);
				// Item codes take at most 15 characters.
				nvgAb50codigoInicial.setMaxLength(15);

				//---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(4, 47, 22, 14);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(35, 41, 169, 20);
				nvgAb50codigoFinal.setMaxLength(15);

				//---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(206, 15, 479, 20);

				//---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(206, 41, 479, 20);
				pnlItens.add(btlAb50);
				btlAb50.setBounds(690, 21, 33, 32);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItens.setMinimumSize(preferredSize);
					pnlItens.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlItens);
			pnlItens.setBounds(5, 29, 726, 69);

			{
				// compute preferred size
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
		// Spans x 4 to 740 between the top row (y 3 to 73) and the filter row at y 180.
		panel4.setBounds(4, 74, 736, 105);

		//======== panel5 ========
		{
			// panel5 and panel6 are plain JPanels with a default-font TitledBorder, unlike the
			// bold Tahoma borders of the Panel instances.
			panel5.setBorder(new TitledBorder("Detalhamento"));
			panel5.setLayout(null);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			rdoAnalitico.setSelected(true);
			panel5.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(8, 20), rdoAnalitico.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			panel5.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(8, 43), rdoSintetico.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(512, 180, 103, 74);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Grupo Unidades de Neg\u00f3cio"));
			panel6.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel6.add(label1);
			label1.setBounds(7, 24, 30, 14);
			panel6.add(nvgAb35codigoInicial);
			// The Ab35 code fields are only 44 pixels wide.
			nvgAb35codigoInicial.setBounds(40, 18, 44, 20);

			//---- lblAb35descrInicial ----
			lblAb35descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb35descrInicial);
			lblAb35descrInicial.setBounds(86, 18, 130, 20);

			//---- label4 ----
			label4.setText("Final");
			panel6.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 48), label4.getPreferredSize()));
			panel6.add(nvgAb35codigoFinal);
			nvgAb35codigoFinal.setBounds(40, 42, 44, 20);

			//---- lblAb35descrFinal ----
			lblAb35descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb35descrFinal);
			lblAb35descrFinal.setBounds(86, 42, 130, 20);
			panel6.add(btlAb35);
			btlAb35.setBounds(222, 24, 33, 32);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(4, 3, 262, 70);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's size is derived the same way from all its panels: width reaches
			// 740 (for example 614 + 126 from panel2) plus the right inset, height reaches
			// chkConsSPV's bottom edge below y 255.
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
		// pack needs the preferred size computed above; centering comes after pack so it uses the
		// final window size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- rdoAgrupamento ----
		ButtonGroup rdoAgrupamento = new ButtonGroup();
		// Groups are built after layout; rdoUN/rdoEnt and rdoAnalitico/rdoSintetico each become
		// mutually exclusive, which the title handlers and the boolean flags passed to the BO rely
		// on.
		rdoAgrupamento.add(rdoUN);
		rdoAgrupamento.add(rdoEnt);

		//---- rdoDetalhamento ----
		ButtonGroup rdoDetalhamento = new ButtonGroup();
		rdoDetalhamento.add(rdoAnalitico);
		rdoDetalhamento.add(rdoSintetico);

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);


		//ab35
		this.controleAb35Ini = new ControleDeNavegacao(Ab35.class);
		// Binds the code field to column ab35codigo and the description label to ab35descr, so
		// choosing a code fills the matching description.
		this.controleAb35Ini.adicionaComponente(this.nvgAb35codigoInicial, "ab35codigo");
		this.controleAb35Ini.adicionaComponente(this.lblAb35descrInicial, "ab35descr");

		this.controleAb35Fin = new ControleDeNavegacao(Ab35.class);
		this.controleAb35Fin.adicionaComponente(this.nvgAb35codigoFinal, "ab35codigo");
		this.controleAb35Fin.adicionaComponente(this.lblAb35descrFinal, "ab35descr");

		// Column entries use the form "column;caption"; the ButtonList gets both sides of the
		// range, and getWhereInicialFinal later builds the Ab35 filter from them.
		this.btlAb35.configurarButtonList(this, "Grupo Unidades de Neg\u00f3cio", new String[] { "ab35codigo;C\u00f3digo", "ab35descr;Descri\u00e7\u00e3o" }, this.controleAb35Ini, this.controleAb35Fin);


		//ab36

		this.controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Ini.adicionaComponente(this.nvgAb36codigoInicial, "ab36codigo");
		this.controleAb36Ini.adicionaComponente(this.lblAb36descrInicial, "ab36descr");

		this.controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Fin.adicionaComponente(this.nvgAb36codigoFinal, "ab36codigo");
		this.controleAb36Fin.adicionaComponente(this.lblAb36descrFinal, "ab36descr");

		this.btlAb36.configurarButtonList(this, "Unidades de Neg\u00f3cio", new String[] { "ab36codigo;C\u00f3digo", "ab36descr;Descri\u00e7\u00e3o" }, this.controleAb36Ini, this.controleAb36Fin);

		//ab50

		this.controleAb50itemIni = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		// Both item controls receive the checkbox panel's controllers, so the item lookups work
		// together with the material/product/service selection.
		this.controleAb50itemIni.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50itemIni.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50itemIni.adicionaComponente(this.lblab50naInicial, "aa50na");

		this.controleAb50itemFin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		this.controleAb50itemFin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50itemFin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50itemFin.adicionaComponente(this.lblab50naFinal, "aa50na");

		this.btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o" }, this.controleAb50itemIni, this.controleAb50itemFin);

		// Each of the three checkboxes re-runs inicialFinal on the item pair, the same call
		// windowLoad makes, so the item range is refreshed whenever the selection changes,
		// including the doClick calls below.
		this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(SCN1001.this.controleAb50itemIni, SCN1001.this.controleAb50itemFin);
			}
		});
		this.pnlChkMps.getChkProduto().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(SCN1001.this.controleAb50itemIni, SCN1001.this.controleAb50itemFin);
			}
		});
		this.pnlChkMps.getChkServico().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(SCN1001.this.controleAb50itemIni, SCN1001.this.controleAb50itemFin);
			}
		});

		//ab80

		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAa80codigoInicial, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naInicial, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAa80codigoFinal, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naFinal, "aa80na");

		// The entity lookup lists three columns; at print time its where clause is built with
		// explicit column names ab80.ab80codigo and ab80.aa80id.
		this.btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado", "aa80nome;Nome" }, this.controleAb80Ini, this.controleAb80Fin);

		// The parameters are checked in the order material, product, service, and the first
		// missing one aborts construction with its own message.
		Decimal acessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMat == null)
		{
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOMAT n\u00e3o encontrado.");
		}
		else
		{
			Decimal acessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
			if (acessoProd == null)
			{
				throw new ValidacaoCadastroException("Par\u00e2metros de Usu\u00e1rio ACESSOPROD n\u00e3o encontrado.");
			}
			else
			{
				Decimal acessoServ = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
				if (acessoServ == null)
				{
					throw new ValidacaoCadastroException("Par\u00e2metros de Usu\u00e1rio ACESSOSERV n\u00e3o encontrado.");
				}
				else
				{

					// A value of 1 turns the checkbox on through doClick, which fires its
					// listener. Focus goes to material, or to product when ACESSOMAT is 0, or to
					// service when both others are 0. Example: ACESSOMAT 0, ACESSOPROD 1,
					// ACESSOSERV 1 clicks product and service and picks product.
					if (acessoMat.intValue() == 1)
					{
						this.pnlChkMps.getChkMaterial().doClick();
						super.setComponenteFocoInicial(this.pnlChkMps.getChkMaterial());
					}
					if (acessoProd.intValue() == 1)
					{
						this.pnlChkMps.getChkProduto().doClick();
						if (acessoMat.intValue() == 0)
						{
							super.setComponenteFocoInicial(this.pnlChkMps.getChkProduto());
						}
					}
					if (acessoServ.intValue() == 1)
					{
						this.pnlChkMps.getChkServico().doClick();
						if (acessoMat.intValue() == 0 && acessoProd.intValue() == 0)
						{
							super.setComponenteFocoInicial(this.pnlChkMps.getChkServico());
						}
					}
				}
			}
		}

		// Runs for every user after the access checks.
		super.setComponenteFocoInicial(this.nvgAb35codigoInicial);

		// Tab order follows the screen: Ab35 range, Ab36 range, item range and its button list,
		// entity range, dates, detail, grouping, SPV checkbox.
		super.setFocusOrder(nvgAb35codigoInicial, nvgAb35codigoFinal, 
				nvgAb36codigoInicial, nvgAb36codigoFinal, 
				nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, 
				nvgAa80codigoInicial, nvgAa80codigoFinal,
				txtDataIni, txtDataFin, 
				this.rdoAnalitico, this.rdoSintetico, 
				this.rdoUN, this.rdoEnt, this.chkConsSPV);

	}

	/**
	 * Runs inicialFinal on all four range pairs when the window loads, after initComponents has
	 * created every control.
	 */
	@Override
	protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(this.controleAb35Ini, this.controleAb35Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb36Ini, this.controleAb36Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb50itemIni, this.controleAb50itemFin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
	}

	/**
	 * Refuses to print when none of the three item-type checkboxes is ticked, showing an
	 * information message and returning false; otherwise the superclass's own checks decide.
	 */
	@Override
	protected boolean preImprimir()
	{
		if (!(this.pnlChkMps.getChkMaterial().isSelected() || this.pnlChkMps.getChkProduto().isSelected() || this.pnlChkMps.getChkServico().isSelected()))
		{
			Mensagem.exibirMensagem("Necess\u00e1rio selecionar material, produto e/ou servi\u00e7o.", TipoMensagem.INFORMATION);
			return false;
		}
		return super.preImprimir();
	}

	/**
	 * The two parameters are added before the thread starts, so getParametros inside the thread
	 * already contains the title and grouping flag.
	 */
	@Override
	protected void executaImprimir() throws Exception
	{

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("GRUPO_BY_UN", this.rdoUN.isSelected());

		// The background thread shows "Aguarde..."; execucao stores the report data and returns
		// true, and the BO gets the thread's control object, with ThreadCanceladaException
		// declared for cancellation.
		new MultitecSwingThread("Aguarde...", true)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SCN1001BO scn1001bo = ProcessoMultitec.factory.getSCN1001BO();
				scn1001bo.setControleThread(getControleThread());

				// Argument order: Ab35 where, start and end dates, Ab36 where, selected item
				// types, Ab50 where, Ab80 where with explicit columns, group-by-unit flag,
				// SPV-only flag, parameters, analytic flag; it must match getDadosRelatorio's
				// signature.
				SCN1001.this.print = scn1001bo.getDadosRelatorio(SCN1001.this.btlAb35.getWhereInicialFinal(), SCN1001.this.txtDataIni.getValorDate(), SCN1001.this.txtDataFin.getValorDate(), SCN1001.this.btlAb36.getWhereInicialFinal(), SCN1001.this.pnlChkMps.getSelectedMPS(), SCN1001.this.btlAb50.getWhereInicialFinal(),
						SCN1001.this.btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ab80.aa80id"), SCN1001.this.rdoUN.isSelected(), SCN1001.this.chkConsSPV.isSelected(), SCN1001.this.getParametros(), SCN1001.this.rdoAnalitico.isSelected());
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * Sets the report name from rdoUN's state, not from the event. Example: clicking Entidade
	 * deselects rdoUN and this sets "Lançamentos por Entidade"; rdoEnt's handler then writes the
	 * same text. Either way it replaces any name typed in the field.
	 */
	private void rdoUNItemStateChanged(ItemEvent e)
	{
		if (this.rdoUN.isSelected())
		{
			super.getTxtNomeRelatorio().setValor("Lan\u00e7amentos por Unidade de Neg\u00f3cio");
		}
		else
		{
			super.getTxtNomeRelatorio().setValor("Lan\u00e7amentos por Entidade");
		}
	}

	/**
	 * Deliberately reads rdoUN rather than rdoEnt, so both handlers always agree and the order in
	 * which they fire does not change the final title.
	 */
	private void rdoEntItemStateChanged(ItemEvent e)
	{
		if (this.rdoUN.isSelected())
		{
			super.getTxtNomeRelatorio().setValor("Lan\u00e7amentos por Unidade de Neg\u00f3cio");
		}
		else
		{
			super.getTxtNomeRelatorio().setValor("Lan\u00e7amentos por Entidade");
		}
	}

	/**
	 * The getters below return the components themselves, so callers can read or change the live
	 * filter controls.
	 */
	public ButtonList getBtlAa80()
	{
		return btlAa80;
	}

	public ButtonList getBtlAb36()
	{
		return btlAb36;
	}

	/**
	 * Returns controleAb80Fin, the same object as getControleAb80Fin.
	 */
	public ControleDeNavegacao getControleAa80Fin()
	{
		return controleAb80Fin;
	}

	/**
	 * Returns controleAb80Ini, the same object as getControleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Ini()
	{
		return controleAb80Ini;
	}

	public CheckBox getChkConsSPV()
	{
		return chkConsSPV;
	}

	public ControleDeNavegacao getControleAb36Fin()
	{
		return controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb36Ini()
	{
		return controleAb36Ini;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabelAa80codigoFin()
	{
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni()
	{
		return labelAa80codigoIni;
	}

	/**
	 * labelDb01un is the "Inicial" caption of the Ab36 range; labelDb01un2 below is its "Final"
	 * caption.
	 */
	public Label getLabelDb01un()
	{
		return labelDb01un;
	}

	public Label getLabelDb01un2()
	{
		return labelDb01un2;
	}

	public Label getLblAa80naFinal()
	{
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial()
	{
		return lblAa80naInicial;
	}

	public Label getLblAb35descrInicial()
	{
		return this.lblAb35descrInicial;
	}

	public Label getLblAb35descrFinal()
	{
		return this.lblAb35descrFinal;
	}

	public Label getLblAb36descrFinal()
	{
		return lblAb36descrFinal;
	}

	public Label getLblAb36descrInicial()
	{
		return lblAb36descrInicial;
	}

	public TextFieldNavegacao getNvgAa80codigoFinal()
	{
		return nvgAa80codigoFinal;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial()
	{
		return nvgAa80codigoInicial;
	}

	public TextFieldNavegacao getNvgAb35codigoInicial()
	{
		return this.nvgAb35codigoInicial;
	}

	public TextFieldNavegacao getNvgAb35codigoFinal()
	{
		return this.nvgAb35codigoFinal;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal()
	{
		return nvgAb36codigoFinal;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial()
	{
		return nvgAb36codigoInicial;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Panel getPnlControleAa80()
	{
		return pnlControleAa80;
	}

	public RadioButton getRdoEnt()
	{
		return rdoEnt;
	}

	public RadioButton getRdoUN()
	{
		return rdoUN;
	}

	public TextFieldData getTxtDataFin()
	{
		return txtDataFin;
	}

	public TextFieldData getTxtDataIni()
	{
		return txtDataIni;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public PanelCheckMPS getPnlChkMps()
	{
		return pnlChkMps;
	}

	public Panel getPnlItens()
	{
		return pnlItens;
	}

	public Label getLblInicial()
	{
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial()
	{
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal()
	{
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal()
	{
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial()
	{
		return lblab50naInicial;
	}

	public Label getLblab50naFinal()
	{
		return lblab50naFinal;
	}

	public ButtonList getBtlAb50()
	{
		return btlAb50;
	}

	public ControleDeNavegacao getControleAb35Ini()
	{
		return this.controleAb35Ini;
	}

	/**
	 * Despite the IFin spelling, returns controleAb35Fin, the end side of the Ab35 range.
	 */
	public ControleDeNavegacao getControleAb35IFin()
	{
		return controleAb35Fin;
	}

	public ControleDeNavegacao getControleAb80Ini()
	{
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin()
	{
		return controleAb80Fin;
	}

	/**
	 * The item controls returned here carry the extra Aa50 join and the checkbox panel's
	 * controllers.
	 */
	public ControleDeNavegacao getControleAb50itemIni()
	{
		return controleAb50itemIni;
	}

	public ControleDeNavegacao getControleAb50itemFin()
	{
		return controleAb50itemFin;
	}
}
