/*
 * Builds the report dialog that issues purchase orders, filtered by a number range and a date
 * range, with a choice between abbreviated names and full descriptions for items. initComponents
 * creates three titled panels with absolute positions, sizes each panel and the content pane from
 * their children's bounds, packs the window, then sets default values and focus order.
 * executaImprimir first adds the report title and description choice as parameters. It then starts
 * a background thread that passes both ranges and those parameters to SCV2001L1BO and stores the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

/**
 * The fields hold the filter controls. They stay null until initComponents runs in the
 * constructor, so executaImprimir and the getters depend on construction having finished.
 */
public class SCV2001L1 extends TelaRelatorio {

    private Panel             pnlNumero;
    private Label             label15;
    private Label             label16;
    private TextFieldInteger  txtNumInicial;
    private TextFieldInteger  txtNumFinal;
    private Panel             pnlData;
    private Label             label13;
    private Label             label14;
    private TextFieldData     txtDataInicial;
    private TextFieldData     txtDataFinal;
    private Panel             pnlDescricaoItem;
    private RadioButton       rdoNomeAbreviado;
    private RadioButton       rdoDescricoes;

    /**
     * The title is set before initComponents, and initComponents builds every control that
     * executaImprimir later reads.
     */
    public SCV2001L1 (final Dialog dialog) {

        super(dialog);

        super.setTitle("SCV2001L1 - Emissão de Ordem de Compra");

        this.initComponents();
        
    }

    /**
     * Uses absolute positioning throughout. Changing a control's position or size means editing
     * its setBounds call and checking the panel bounds that contain it.
     */
    protected void initComponents () {

        this.pnlNumero = new Panel();
        this.label15 = new Label();
        this.label16 = new Label();
        this.txtNumInicial = new TextFieldInteger();
        this.txtNumFinal = new TextFieldInteger();
        this.pnlData = new Panel();
        this.label13 = new Label();
        this.label14 = new Label();
        this.txtDataInicial = new TextFieldData();
        this.txtDataFinal = new TextFieldData();
        this.pnlDescricaoItem = new Panel();
        this.rdoNomeAbreviado = new RadioButton();
        this.rdoDescricoes = new RadioButton();

        final Container contentPane = this.getContentPane();
        // With a null layout the content pane never places children itself, so each setBounds call
        // below decides what appears on screen.
        contentPane.setLayout(null);

        //======== pnlNumero ========
        {
            this.pnlNumero.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING,
                                                      TitledBorder.TOP));
            this.pnlNumero.setLayout(null);

            //---- label15 ----
            this.label15.setText("Inicial");
            this.pnlNumero.add(this.label15);
            this.label15.setBounds(14, 23, 27, 14);

            //---- label16 ----
            this.label16.setText("Final");
            this.pnlNumero.add(this.label16);
            this.label16.setBounds(14, 46, 22, 14);

            //---- txtNumInicial ----
            this.txtNumInicial.setMaxValue(999999999L);
            this.pnlNumero.add(this.txtNumInicial);
            this.txtNumInicial.setBounds(new Rectangle(new Point(58, 16), this.txtNumInicial
                                .getPreferredSize()));

            //---- txtNumFinal ----
            this.txtNumFinal.setMaxValue(999999999L);
            // The final number starts at the field's maximum and the initial number starts empty,
            // so an untouched form covers every order number up to 999999999.
            this.txtNumFinal.setText("999999999");
            this.pnlNumero.add(this.txtNumFinal);
            this.txtNumFinal.setBounds(new Rectangle(new Point(58, 39), this.txtNumFinal
                                .getPreferredSize()));

            // Finds the farthest right and bottom edges of the children, then adds the right and
            // bottom insets. Left and top are not added because child x and y already include the
            // border area. For example, label16 at (14,46,22,14) gives a bottom edge of 60.
            final Dimension minimumSkiniPanelSize = new Dimension();
            for (int i = 0; i < this.pnlNumero.getComponentCount(); i++) {
                final Rectangle bnds = this.pnlNumero.getComponent(i).getBounds();
                minimumSkiniPanelSize.width = Math.max(bnds.x + bnds.width,
                                                       minimumSkiniPanelSize.width);
                minimumSkiniPanelSize.height = Math.max(bnds.y + bnds.height,
                                                        minimumSkiniPanelSize.height);
            }
            final Insets insets = this.pnlNumero.getInsets();
            minimumSkiniPanelSize.width += insets.right;
            minimumSkiniPanelSize.height += insets.bottom;
            this.pnlNumero.setMinimumSize(minimumSkiniPanelSize);
            this.pnlNumero.setPreferredSize(minimumSkiniPanelSize);
        }
        contentPane.add(this.pnlNumero);
        // The parent has no layout manager, so these fixed bounds set the panel's actual size of
        // 164x69. The size computed above is only what the panel reports when asked.
        this.pnlNumero.setBounds(3, 0, 164, 69);

        //======== pnlData ========
        {
            this.pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
                                                    TitledBorder.TOP));
            this.pnlData.setLayout(null);

            //---- label13 ----
            this.label13.setText("Inicial");
            this.pnlData.add(this.label13);
            this.label13.setBounds(new Rectangle(new Point(14, 23), this.label13
                                         .getPreferredSize()));

            //---- label14 ----
            this.label14.setText("Final");
            this.pnlData.add(this.label14);
            this.label14.setBounds(new Rectangle(new Point(14, 46), this.label14
                                         .getPreferredSize()));

            this.pnlData.add(this.txtDataInicial);
            // The date fields get a fixed width of 99 pixels but keep their preferred height.
            this.txtDataInicial.setBounds(52, 17, 99, (int) this.txtDataInicial.getPreferredSize()
                                .getHeight());

            this.pnlData.add(this.txtDataFinal);
            this.txtDataFinal.setBounds(52, 39, 99, (int) this.txtDataFinal.getPreferredSize()
                                .getHeight());

            final Dimension minimumSkiniPanelSize = new Dimension();
            for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
                final Rectangle bnds = this.pnlData.getComponent(i).getBounds();
                minimumSkiniPanelSize.width = Math.max(bnds.x + bnds.width,
                                                       minimumSkiniPanelSize.width);
                minimumSkiniPanelSize.height = Math.max(bnds.y + bnds.height,
                                                        minimumSkiniPanelSize.height);
            }
            final Insets insets = this.pnlData.getInsets();
            minimumSkiniPanelSize.width += insets.right;
            minimumSkiniPanelSize.height += insets.bottom;
            this.pnlData.setMinimumSize(minimumSkiniPanelSize);
            this.pnlData.setPreferredSize(minimumSkiniPanelSize);
        }
        contentPane.add(this.pnlData);
        this.pnlData.setBounds(169, 0, 164, 69);

        //======== pnlDescricaoItem ========
        {
            this.pnlDescricaoItem.setBorder(new TitledBorder(null, "Descrição do Item",
                                                             TitledBorder.LEADING,
                                                             TitledBorder.TOP));
            this.pnlDescricaoItem.setLayout(null);

            //---- rdoNomeAbreviado ----
            this.rdoNomeAbreviado.setText("Nome Abreviado");
            this.rdoNomeAbreviado.setSelected(true);
            // Nome Abreviado starts selected, so DESCRICAO is false unless the user picks
            // Descrição.
            this.rdoNomeAbreviado.setSelectDefault(true);
            this.pnlDescricaoItem.add(this.rdoNomeAbreviado);
            this.rdoNomeAbreviado.setBounds(new Rectangle(new Point(10, 15), this.rdoNomeAbreviado
                                .getPreferredSize()));

            //---- rdoDescricoes ----
            this.rdoDescricoes.setText("Descrição");
            this.pnlDescricaoItem.add(this.rdoDescricoes);
            // Placed at x=192 so the option sits on the same row as Nome Abreviado, toward the
            // right edge of the 332-pixel panel.
            this.rdoDescricoes.setBounds(new Rectangle(new Point(192, 15), this.rdoDescricoes
                                .getPreferredSize()));

            final Dimension minimumSkiniPanelSize = new Dimension();
            for (int i = 0; i < this.pnlDescricaoItem.getComponentCount(); i++) {
                final Rectangle bnds = this.pnlDescricaoItem.getComponent(i).getBounds();
                minimumSkiniPanelSize.width = Math.max(bnds.x + bnds.width,
                                                       minimumSkiniPanelSize.width);
                minimumSkiniPanelSize.height = Math.max(bnds.y + bnds.height,
                                                        minimumSkiniPanelSize.height);
            }
            final Insets insets = this.pnlDescricaoItem.getInsets();
            minimumSkiniPanelSize.width += insets.right;
            minimumSkiniPanelSize.height += insets.bottom;
            this.pnlDescricaoItem.setMinimumSize(minimumSkiniPanelSize);
            this.pnlDescricaoItem.setPreferredSize(minimumSkiniPanelSize);
        }
        contentPane.add(this.pnlDescricaoItem);
        this.pnlDescricaoItem.setBounds(2, 67, 332, 39);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // The pane's size comes from its farthest child edges. pnlNumero ends at x 167,
            // pnlData at 333, and pnlDescricaoItem at x 334 and y 106. The result is
            // 334+insets.right by 106+insets.bottom.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the window to the preferred size just set, so that size must be computed
        // first. The window is then placed relative to its owner dialog.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // ----------------------------------------------------------------------------
        // Ajustes
        // ----------------------------------------------------------------------------

        final ButtonGroup group = new ButtonGroup();
        group.add(this.rdoNomeAbreviado);
        group.add(this.rdoDescricoes);

        // The date range defaults to 1900-01-01 through 2100-12-31, so by default dates do not
        // limit the report. Months use Calendar constants because GregorianCalendar months start
        // at zero.
        this.txtDataInicial.setValor(new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime());
        this.txtDataFinal.setValor(new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime());

        // Default report title. executaImprimir reads this text back as TITULO_RELATORIO, so
        // whatever the user types there is what gets sent.
        this.getTxtNomeRelatorio().setText("OC - Ordem de Compra");

        // Focus starts on the initial number and moves through the ranges before reaching the
        // radio buttons.
        this.setComponenteFocoInicial(this.txtNumInicial);
        this.setFocusOrder(this.txtNumInicial, this.txtNumFinal, this.txtDataInicial,
                           this.txtDataFinal, this.rdoNomeAbreviado, this.rdoDescricoes);

    }

    /**
     * Called for printing. It fills the parameters first and then fetches the report data in the
     * background.
     */
    @Override
    protected void executaImprimir () throws Exception {

        // Both parameters must be added before the thread starts, because getParametros is passed
        // into the query together with them.
        super.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getText());
        // Sends true when Descrição is selected and false when Nome Abreviado is selected.
        super.addParametro("DESCRICAO", this.rdoDescricoes.isSelected());

        // The wait message is shown while the background execution runs. The result is not checked
        // here.
        new MultitecSwingThread("Aguarde... Emitindo Ordens de Compra", true) {

            @Override
            public boolean execucao () throws Exception, ThreadCanceladaException {
                final SCV2001L1BO scv2001L1BO = ProcessoMultitec.factory.getSCV2001L1BO();
                // Gives the business object this thread's control object before the query runs.
                scv2001L1BO.setControleThread(this.getControleThread());
                // Reads the four filter values and stores the fetched data in the inherited print
                // field for the report.
                SCV2001L1.this.print = scv2001L1BO.getDadosRelatorio(SCV2001L1.this.txtNumInicial
                                    .getValorInteger(), SCV2001L1.this.txtNumFinal
                                    .getValorInteger(), SCV2001L1.this.txtDataInicial
                                    .getValorDate(), SCV2001L1.this.txtDataFinal.getValorDate(),
                                                                                   SCV2001L1.this
                                                                                               .getParametros());
                // Returning true marks the execution as successful.
                return true;
            }

        }.iniciaExecucao();

    }

    /**
     * The getters below return the form's components as they are.
     */
    public Label getLabel13 () {

        return this.label13;
    }

    public Label getLabel14 () {

        return this.label14;
    }

    public Label getLabel15 () {

        return this.label15;
    }

    public Label getLabel16 () {

        return this.label16;
    }

    public Panel getPnlData () {

        return this.pnlData;
    }

    public Panel getPnlNumero () {

        return this.pnlNumero;
    }

    public TextFieldData getTxtDataFinal () {

        return this.txtDataFinal;
    }

    public TextFieldData getTxtDataInicial () {

        return this.txtDataInicial;
    }

    public TextFieldInteger getTxtNumFinal () {

        return this.txtNumFinal;
    }

    public TextFieldInteger getTxtNumInicial () {

        return this.txtNumInicial;
    }

	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}
    
}
