/*
 * Builds a fixed-layout report dialog where the user chooses filters, then sends them to
 * SCF2006BO.getDocumentosByCentrosCusto on a MultitecSwingThread and stores the result in the
 * inherited print field. The filters are a document class (receive or pay, open or settled or
 * both), code ranges for three record types (Ab20, Ab80 and Ab15) and four date ranges, plus
 * options for due date, entity name, order, forecast and page break. The constructor runs
 * initComponents first, so the components, radio groups and ControleDeNavegacao pairs exist before
 * windowLoad links those pairs and before executaImprimir reads them. Each class radio button
 * calls tituloRelatorio, which rewrites the report name field, and executaImprimir sends that text
 * as TITULO_RELATORIO.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2006BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio, which supplies the report name field, the parameter map
 * filled by addParametro and read by getParametros, and the print field that receives the business
 * result.
 */
public class SCF2006 extends TelaRelatorio {
    /**
     * The parent frame is passed on to TelaRelatorio, and initComponents later centres the dialog
     * on it with setLocationRelativeTo(getOwner()).
     */
    public SCF2006(java.awt.Frame parent) {
        super(parent);
        this.setTitle("SCF2006 - Documentos por Centros de Custo e Entidade");

        initComponents();
        // Matches the text tituloRelatorio gives for rdoARecRecebidos, the class selected by
        // default, so the title and the selection agree before the user clicks anything.
        super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos");
    }

    /**
     * Pairs the initial and final navigation controllers of each range for entities, cost centres
     * and document types, using the controllers that initComponents assigned; if it ran before
     * them it would pass null references.
     */
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    } // windowLoad

    /**
     * Adds three report parameters on the calling thread, then starts the worker that builds the
     * data, so the parameters are already in the map when getParametros is read inside execucao.
     */
    protected void executaImprimir() throws Exception {
        // Sends the current text of the report name field, which tituloRelatorio may have
        // rewritten or the user may have edited.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Tells the report whether the payment date range refers to payment (rdoPagamento) or to
        // the Baixa option, since the two radios share grupoBaixa.
        super.addParametro("ISPAGAMENTO", this.rdoPagamento.isSelected());
        // Uses the raw text of the payment date fields, not their Date values, so the label shows
        // exactly what was typed, for example "Período: 01/01/1900 a 31/12/2099" with the
        // defaults.
        super.addParametro("PERIODO", "Período: " + this.txtDtPgtoIni.getText() + " a "
                + this.txtDtPgtoFim.getText());


        // The query runs inside execucao of an anonymous MultitecSwingThread with the message
        // "Aguarde...", and iniciaExecucao starts it after the subclass is built.
        new MultitecSwingThread("Aguarde...", true) {
            public boolean execucao() throws java.lang.Exception, ThreadCanceladaException {
                // The business object comes from the shared ProcessoMultitec factory on each
                // print, so no instance is kept between runs.
                SCF2006BO scf2006BO = ProcessoMultitec.factory.getSCF2006BO();
                // Passes this thread's control object to the business object so the query works
                // under the same thread control.
                scf2006BO.setControleThread(getControleThread());

                // True for any of the three receive options and false for the three pay options;
                // for example rdoAPagPagos gives false and rdoRecebidos gives true.
                boolean receber = rdoAReceber.isSelected() || rdoRecebidos.isSelected() ||
                        rdoARecRecebidos.isSelected();
                // Encodes the open or settled choice: 0 for the open options (A receber, A pagar),
                // 1 for the settled ones (Recebidos, Pagos) and the default 2 for the combined
                // options; for example rdoARecRecebidos matches neither test and stays 2.
                int situacao = 2;
                if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
                    situacao = 0;
                } else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
                    situacao = 1;
                }

                // Argument order matters: the where clauses go as cost centres (Ab20), document
                // types (Ab15), entities (Ab80), and the dates go as launch, due, issue and
                // payment ranges. The forecast choice becomes rdoReal 0, rdoPrevisao 1, otherwise
                // (rdoRealPrev) 2. The qualified SCF2006.this is needed to reach the dialog's
                // print field and parameters from inside the anonymous thread class.
                SCF2006.this.print = scf2006BO.getDocumentosByCentrosCusto(receber, situacao,
                            btlAb20.getWhereInicialFinal(),
                            btlAb15.getWhereInicialFinal(),
                            btlAb80.getWhereInicialFinal(),
                            rdoVctoReal.isSelected(),
                            txtDtLctoIni.getValorDate(),
                            txtDtLctoFin.getValorDate(),
                            txtDtVctoIni.getValorDate(),
                            txtDtVctoFin.getValorDate(),
                            txtDtEmisIni.getValorDate(),
                            txtDtEmisFim.getValorDate(),
                            rdoPagamento.isSelected(),
                            txtDtPgtoIni.getValorDate(),
                            txtDtPgtoFim.getValorDate(),
                            rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 :
                                        2),
                            rdoNA.isSelected(), SCF2006.this.getParametros(),
                            chkSaltarPagina.isSelected(), rdoOrdemCod.isSelected());
                // Returns true after the result has been stored in print.
                return true;
            }
        }.iniciaExecucao();
    } // executaImprimir

    /** This method is called from within the constructor to
     *       initialize the form.
     */
    protected void initComponents() {//GEN-BEGIN:initComponents
        // Every component is created before any is configured, because later steps add components
        // to panels, measure panels and register components in controllers that all expect these
        // fields to be set.
        this.pnlDatas = new Panel();
        this.lblDa02DtVctoIni = new Label();
        this.txtDtVctoIni = new TextFieldData();
        this.lblDa02DtVctoFim = new Label();
        this.txtDtVctoFin = new TextFieldData();
        this.panel9 = new Panel();
        this.nvgAb15I = new TextFieldNavegacao();
        this.lblAb15DescrI = new Label();
        this.btlAb15 = new ButtonList();
        this.nvgAb15F = new TextFieldNavegacao();
        this.lblAb15DescrF = new Label();
        this.label2 = new Label();
        this.label3 = new Label();
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtDtEmisIni = new TextFieldData();
        this.txtDtEmisFim = new TextFieldData();
        this.panel5 = new Panel();
        this.panel6 = new Panel();
        this.rdoVctoReal = new RadioButton();
        this.rdoVctoNominal = new RadioButton();
        this.panel7 = new Panel();
        this.rdoNA = new RadioButton();
        this.rdoNome = new RadioButton();
        this.rdoOrdemCod = new RadioButton();
        this.rdoOrdemNome = new RadioButton();
        this.separator2 = new JSeparator();
        this.lblOrdem = new Label();
        this.panel8 = new Panel();
        this.rdoPrevisao = new RadioButton();
        this.rdoReal = new RadioButton();
        this.rdoRealPrev = new RadioButton();
        this.chkSaltarPagina = new CheckBox();
        this.pnlControleAb20 = new Panel();
        this.labelAb20codigoIni = new Label();
        this.nvgAb20I = new TextFieldNavegacao();
        this.lblAb20nomeI = new Label();
        this.labelAb20codigoFin = new Label();
        this.nvgAb20F = new TextFieldNavegacao();
        this.lblAb20nomeF = new Label();
        this.btlAb20 = new ButtonList();
        this.pnlControleAa80 = new Panel();
        this.labelAb80codigoIni = new Label();
        this.nvgAb80I = new TextFieldNavegacao();
        this.labelAb80codigoFin = new Label();
        this.nvgAb80F = new TextFieldNavegacao();
        this.lblAa80naI = new Label();
        this.lblAa80naF = new Label();
        this.btlAb80 = new ButtonList();
        this.pnlDatas3 = new Panel();
        this.lblDa02DtVctoIni4 = new Label();
        this.txtDtLctoIni = new TextFieldData();
        this.lblDa02DtVctoFim4 = new Label();
        this.txtDtLctoFin = new TextFieldData();
        this.panel2 = new Panel();
        this.rdoARecRecebidos = new RadioButton();
        this.rdoAPagPagos = new RadioButton();
        this.rdoAReceber = new RadioButton();
        this.rdoRecebidos = new RadioButton();
        this.rdoAPagar = new RadioButton();
        this.rdoPagos = new RadioButton();
        this.pnlPgto = new Panel();
        this.lblDa02DtVctoIni3 = new Label();
        this.lblDa02DtVctoFim3 = new Label();
        this.txtDtPgtoIni = new TextFieldData();
        this.txtDtPgtoFim = new TextFieldData();
        this.rdoBaixa = new RadioButton();
        this.rdoPagamento = new RadioButton();

        // With a null layout every child keeps the pixel bounds given by setBounds, so moving or
        // resizing a component means editing its own bounds and often its panel's bounds as well.
        getContentPane().setLayout(null);

        // Due-date range panel; its two fields supply the fourth pair of date arguments, read with
        // getValorDate.
        this.pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlDatas.setLayout(null);

        // Labels are placed at a fixed point and take their preferred size, so a longer text
        // widens the label to the right without moving it.
        this.lblDa02DtVctoIni.setText("Inicial");
        this.pnlDatas.add(this.lblDa02DtVctoIni);
        this.lblDa02DtVctoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                22), this.lblDa02DtVctoIni.getPreferredSize()));

        // The default range 01/01/1900 to 31/12/2099 is held as dd/MM/yyyy text, a wide span that
        // leaves this filter open until the user narrows it.
        this.txtDtVctoIni.setText("01/01/1900");
        this.pnlDatas.add(this.txtDtVctoIni);
        // Fixed width of 100 pixels with the height taken from the field's preferred size.
        this.txtDtVctoIni.setBounds(37, 16, 100,
            this.txtDtVctoIni.getPreferredSize().height);

        this.lblDa02DtVctoFim.setText("Final");
        this.pnlDatas.add(this.lblDa02DtVctoFim);
        this.lblDa02DtVctoFim.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                48), this.lblDa02DtVctoFim.getPreferredSize()));

        this.txtDtVctoFin.setText("31/12/2099");
        this.pnlDatas.add(this.txtDtVctoFin);
        this.txtDtVctoFin.setBounds(37, 42, 100,
            this.txtDtVctoFin.getPreferredSize().height);

        // Computes the panel's needed size from its children: the furthest right edge and the
        // furthest bottom edge of any child.
        java.awt.Dimension dimPnlDatas = new java.awt.Dimension();

        // Reads getBounds, so every child must already have been placed with setBounds; a child
        // placed after this loop would count as zero size. For example txtDtVctoFin at x 37 with
        // width 100 gives a right edge of 137.
        for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
            dimPnlDatas.width = Math.max((bounds.x + bounds.width),
                    dimPnlDatas.width);
            dimPnlDatas.height = Math.max((bounds.y + bounds.height),
                    dimPnlDatas.height);
        }

        // Only the right and bottom insets are added, because child coordinates already start
        // inside the border; the width becomes 137 plus the border's right inset.
        java.awt.Insets insetsPnlDatas = this.pnlDatas.getInsets();
        dimPnlDatas.width += insetsPnlDatas.right;
        dimPnlDatas.height += insetsPnlDatas.bottom;
        // These sizes set only the minimum and preferred size; the parent has a null layout, so
        // the real size comes from the setBounds call that follows.
        this.pnlDatas.setMinimumSize(dimPnlDatas);
        this.pnlDatas.setPreferredSize(dimPnlDatas);
        getContentPane().add(this.pnlDatas);
        // Third box in the row of date panels at y 192: launch at x 3, issue at x 143, due at x
        // 283 and payment at x 425.
        this.pnlDatas.setBounds(283, 192, 142, 71);

        // Holds the Ab15 code range, which btlAb15 calls "Tipos de Documentos".
        this.panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.panel9.setLayout(null);

        // Codes typed here are limited to 5 characters; the Ab20 fields allow 7 and the Ab80
        // fields 10.
        this.nvgAb15I.setMaxLength(5);
        this.panel9.add(this.nvgAb15I);
        this.nvgAb15I.setBounds(38, 15, 67, 20);
        // The lowered bevel marks a read-only description box; controleAb15Ini fills it from the
        // "ab15nome" attribute.
        this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel9.add(this.lblAb15DescrI);
        this.lblAb15DescrI.setBounds(107, 15, 248, 20);
        // btlAb15 sits at y 21 with height 31, so it spans both the initial row (y 15) and the
        // final row (y 37).
        this.panel9.add(this.btlAb15);
        this.btlAb15.setBounds(359, 21, 40, 31);

        // Final code of the document type range, paired with nvgAb15I through the controllers that
        // windowLoad links.
        this.nvgAb15F.setMaxLength(5);
        this.panel9.add(this.nvgAb15F);
        this.nvgAb15F.setBounds(38, 37, 67, 20);
        this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel9.add(this.lblAb15DescrF);
        this.lblAb15DescrF.setBounds(107, 37, 248, 20);

        // Unlike the other range panels, these labels are added after the fields, but only bounds
        // matter under the null layout, not the order of adding.
        this.label2.setText("Inicial");
        this.panel9.add(this.label2);
        this.label2.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 21),
                this.label2.getPreferredSize()));

        this.label3.setText("Final");
        this.panel9.add(this.label3);
        this.label3.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 43),
                this.label3.getPreferredSize()));

        java.awt.Dimension dimPanel9 = new java.awt.Dimension();

        for (int i = 0; i < this.panel9.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel9.getComponent(i).getBounds();
            dimPanel9.width = Math.max((bounds.x + bounds.width), dimPanel9.width);
            dimPanel9.height = Math.max((bounds.y + bounds.height),
                    dimPanel9.height);
        }

        java.awt.Insets insetsPanel9 = this.panel9.getInsets();
        dimPanel9.width += insetsPanel9.right;
        dimPanel9.height += insetsPanel9.bottom;
        this.panel9.setMinimumSize(dimPanel9);
        this.panel9.setPreferredSize(dimPanel9);
        getContentPane().add(this.panel9);
        // Placed at y 130, just below the entities panel, which ends at 64 + 65 = 129.
        this.panel9.setBounds(158, 130, 407, 62);

        // Issue-date range panel; its fields supply the third pair of date arguments.
        this.pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlDatas2.setLayout(null);

        this.lblDa02DtVctoIni2.setText("Inicial");
        this.pnlDatas2.add(this.lblDa02DtVctoIni2);
        this.lblDa02DtVctoIni2.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                22), this.lblDa02DtVctoIni2.getPreferredSize()));

        this.lblDa02DtVctoFim2.setText("Final");
        this.pnlDatas2.add(this.lblDa02DtVctoFim2);
        this.lblDa02DtVctoFim2.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                48), this.lblDa02DtVctoFim2.getPreferredSize()));

        this.txtDtEmisIni.setText("01/01/1900");
        this.pnlDatas2.add(this.txtDtEmisIni);
        // Uses a fixed height of 20 instead of the preferred height used by the due-date fields.
        this.txtDtEmisIni.setBounds(37, 16, 100, 20);

        this.txtDtEmisFim.setText("31/12/2099");
        this.pnlDatas2.add(this.txtDtEmisFim);
        this.txtDtEmisFim.setBounds(37, 42, 100, 20);

        // Same measuring step as for the due-date panel: furthest child edge plus right and bottom
        // insets.
        java.awt.Dimension dimPnlDatas2 = new java.awt.Dimension();

        for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
            dimPnlDatas2.width = Math.max((bounds.x + bounds.width),
                    dimPnlDatas2.width);
            dimPnlDatas2.height = Math.max((bounds.y + bounds.height),
                    dimPnlDatas2.height);
        }

        java.awt.Insets insetsPnlDatas2 = this.pnlDatas2.getInsets();
        dimPnlDatas2.width += insetsPnlDatas2.right;
        dimPnlDatas2.height += insetsPnlDatas2.bottom;
        this.pnlDatas2.setMinimumSize(dimPnlDatas2);
        this.pnlDatas2.setPreferredSize(dimPnlDatas2);
        getContentPane().add(this.pnlDatas2);
        this.pnlDatas2.setBounds(143, 192, 142, 71);

        // Outer "Considerar" panel holding three nested option panels and the page-break check
        // box; it is measured only after all of them are placed.
        this.panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.panel5.setLayout(null);

        // Chooses between real and nominal due date; rdoVctoReal.isSelected() is the only value
        // sent.
        this.panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.panel6.setLayout(null);

        this.rdoVctoReal.setText("Real");
        // Selected at start and marked with setSelectDefault; only one button per radio group is
        // preselected, because ButtonGroup.add clears a selected button that joins a group which
        // already has a selection.
        this.rdoVctoReal.setSelected(true);
        this.rdoVctoReal.setSelectDefault(true);
        this.panel6.add(this.rdoVctoReal);
        this.rdoVctoReal.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                15), this.rdoVctoReal.getPreferredSize()));

        this.rdoVctoNominal.setText("Nominal");
        this.panel6.add(this.rdoVctoNominal);
        this.rdoVctoNominal.setBounds(new java.awt.Rectangle(new java.awt.Point(8,
                35), this.rdoVctoNominal.getPreferredSize()));

        // Measured before panel6 is added to panel5, so panel5's own measuring step later sees
        // panel6's final bounds.
        java.awt.Dimension dimPanel6 = new java.awt.Dimension();

        for (int i = 0; i < this.panel6.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel6.getComponent(i).getBounds();
            dimPanel6.width = Math.max((bounds.x + bounds.width), dimPanel6.width);
            dimPanel6.height = Math.max((bounds.y + bounds.height),
                    dimPanel6.height);
        }

        java.awt.Insets insetsPanel6 = this.panel6.getInsets();
        dimPanel6.width += insetsPanel6.right;
        dimPanel6.height += insetsPanel6.bottom;
        this.panel6.setMinimumSize(dimPanel6);
        this.panel6.setPreferredSize(dimPanel6);
        this.panel5.add(this.panel6);
        // Position inside panel5, not inside the content pane.
        this.panel6.setBounds(7, 18, 88, 60);

        // Holds two separate radio groups, entity name form on the left and sort order on the
        // right, split by separator2 at x 117.
        this.panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.panel7.setLayout(null);

        // Its selection is sent as a boolean: true for the short name, false for the full name.
        this.rdoNA.setText("Nome abreviado");
        this.rdoNA.setSelected(true);
        this.rdoNA.setSelectDefault(true);
        this.panel7.add(this.rdoNA);
        this.rdoNA.setBounds(new java.awt.Rectangle(new java.awt.Point(10, 16),
                this.rdoNA.getPreferredSize()));

        this.rdoNome.setText("Nome completo");
        this.panel7.add(this.rdoNome);
        this.rdoNome.setBounds(new java.awt.Rectangle(new java.awt.Point(10, 35),
                this.rdoNome.getPreferredSize()));

        // Also preselected, which is allowed because it belongs to grupoOrdem while rdoNA belongs
        // to grupoEntidade; rdoOrdemCod.isSelected() becomes the last argument of the query.
        this.rdoOrdemCod.setText("Código");
        this.rdoOrdemCod.setSelected(true);
        this.rdoOrdemCod.setSelectDefault(true);
        this.panel7.add(this.rdoOrdemCod);
        this.rdoOrdemCod.setBounds(new java.awt.Rectangle(new java.awt.Point(127,
                16), this.rdoOrdemCod.getPreferredSize()));

        this.rdoOrdemNome.setText("Nome");
        this.panel7.add(this.rdoOrdemNome);
        this.rdoOrdemNome.setBounds(new java.awt.Rectangle(new java.awt.Point(127,
                35), this.rdoOrdemNome.getPreferredSize()));

        this.separator2.setOrientation(SwingConstants.VERTICAL);
        this.panel7.add(this.separator2);
        // Vertical separator 5 pixels wide and 42 high between the two radio groups.
        this.separator2.setBounds(117, 12, 5, 42);

        // HTML text makes the label bold; at y 0 it sits on the top border line, like a sub-title
        // over the order options.
        this.lblOrdem.setText("<html><b>Ordem</html>");
        this.panel7.add(this.lblOrdem);
        this.lblOrdem.setBounds(135, 0, 38, 14);

        java.awt.Dimension dimPanel7 = new java.awt.Dimension();

        for (int i = 0; i < this.panel7.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel7.getComponent(i).getBounds();
            dimPanel7.width = Math.max((bounds.x + bounds.width), dimPanel7.width);
            dimPanel7.height = Math.max((bounds.y + bounds.height),
                    dimPanel7.height);
        }

        java.awt.Insets insetsPanel7 = this.panel7.getInsets();
        dimPanel7.width += insetsPanel7.right;
        dimPanel7.height += insetsPanel7.bottom;
        this.panel7.setMinimumSize(dimPanel7);
        this.panel7.setPreferredSize(dimPanel7);
        this.panel5.add(this.panel7);
        this.panel7.setBounds(98, 18, 191, 60);

        // Titled border with an empty title, so only the frame shows around the forecast options.
        this.panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.panel8.setLayout(null);

        this.rdoPrevisao.setText("Previsão");
        this.panel8.add(this.rdoPrevisao);
        // Rows in this panel use a fixed height of 16 so all three fit in the 51-pixel box.
        this.rdoPrevisao.setBounds(5, 17,
            this.rdoPrevisao.getPreferredSize().width, 16);

        this.rdoReal.setText("Real");
        this.panel8.add(this.rdoReal);
        this.rdoReal.setBounds(5, 33,
            this.rdoReal.getPreferredSize().width, 16);

        this.rdoRealPrev.setText("Real e Previsão");
        this.rdoRealPrev.setSelected(true);
        this.rdoRealPrev.setSelectDefault(true);
        this.panel8.add(this.rdoRealPrev);
        // Placed first at y 1, above Previsão (y 17) and Real (y 33), so the screen order differs
        // from the order of adding.
        this.rdoRealPrev.setBounds(5, 1,
            this.rdoRealPrev.getPreferredSize().width, 16);

        java.awt.Dimension dimPanel8 = new java.awt.Dimension();

        for (int i = 0; i < this.panel8.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel8.getComponent(i).getBounds();
            dimPanel8.width = Math.max((bounds.x + bounds.width), dimPanel8.width);
            dimPanel8.height = Math.max((bounds.y + bounds.height),
                    dimPanel8.height);
        }

        java.awt.Insets insetsPanel8 = this.panel8.getInsets();
        dimPanel8.width += insetsPanel8.right;
        dimPanel8.height += insetsPanel8.bottom;
        this.panel8.setMinimumSize(dimPanel8);
        this.panel8.setPreferredSize(dimPanel8);
        this.panel5.add(this.panel8);
        this.panel8.setBounds(294, 25, 108, 51);

        // Its state is sent as the page-break flag to the business object.
        this.chkSaltarPagina.setText("Saltar página");
        this.panel5.add(this.chkSaltarPagina);
        // Placed at the far right at x 409, below the nested panels' top, inside panel5's
        // 562-pixel width.
        this.chkSaltarPagina.setBounds(409, 58, 81, 18);

        java.awt.Dimension dimPanel5 = new java.awt.Dimension();

        for (int i = 0; i < this.panel5.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel5.getComponent(i).getBounds();
            dimPanel5.width = Math.max((bounds.x + bounds.width), dimPanel5.width);
            dimPanel5.height = Math.max((bounds.y + bounds.height),
                    dimPanel5.height);
        }

        java.awt.Insets insetsPanel5 = this.panel5.getInsets();
        dimPanel5.width += insetsPanel5.right;
        dimPanel5.height += insetsPanel5.bottom;
        this.panel5.setMinimumSize(dimPanel5);
        this.panel5.setPreferredSize(dimPanel5);
        getContentPane().add(this.panel5);
        // Full-width strip at the bottom of the form, starting at y 264, just below the date row
        // (192 + 71 = 263).
        this.panel5.setBounds(3, 264, 562, 84);

        // Holds the cost centre (Ab20) range, which btlAb20 later lists under "Centros de Custo".
        this.pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
                TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlControleAb20.setLayout(null);

        this.labelAb20codigoIni.setText("Inicial");
        this.pnlControleAb20.add(this.labelAb20codigoIni);
        this.labelAb20codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(
                8, 18), this.labelAb20codigoIni.getPreferredSize()));

        // Cost centre codes may be up to 7 characters.
        this.nvgAb20I.setMaxLength(7);
        this.pnlControleAb20.add(this.nvgAb20I);
        this.nvgAb20I.setBounds(39, 15, 78,
            this.nvgAb20I.getPreferredSize().height);

        // Description box filled from the "ab20nome" attribute by controleAb20Ini.
        this.lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAb20.add(this.lblAb20nomeI);
        this.lblAb20nomeI.setBounds(120, 15, 235, 20);

        this.labelAb20codigoFin.setText("Final");
        this.pnlControleAb20.add(this.labelAb20codigoFin);
        this.labelAb20codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(
                8, 40), this.labelAb20codigoFin.getPreferredSize()));

        this.nvgAb20F.setMaxLength(7);
        this.pnlControleAb20.add(this.nvgAb20F);
        this.nvgAb20F.setBounds(39, 37, 78,
            this.nvgAb20F.getPreferredSize().height);

        this.lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAb20.add(this.lblAb20nomeF);
        this.lblAb20nomeF.setBounds(120, 37, 235, 20);
        // Same spanning button position as in the document type panel, x 359 and y 21 with height
        // 31.
        this.pnlControleAb20.add(this.btlAb20);
        this.btlAb20.setBounds(359, 21, 40, 31);

        java.awt.Dimension dimPnlControleAb20 = new java.awt.Dimension();

        for (int i = 0; i < this.pnlControleAb20.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlControleAb20.getComponent(i).getBounds();
            dimPnlControleAb20.width = Math.max((bounds.x + bounds.width),
                    dimPnlControleAb20.width);
            dimPnlControleAb20.height = Math.max((bounds.y + bounds.height),
                    dimPnlControleAb20.height);
        }

        java.awt.Insets insetsPnlControleAb20 = this.pnlControleAb20.getInsets();
        dimPnlControleAb20.width += insetsPnlControleAb20.right;
        dimPnlControleAb20.height += insetsPnlControleAb20.bottom;
        this.pnlControleAb20.setMinimumSize(dimPnlControleAb20);
        this.pnlControleAb20.setPreferredSize(dimPnlControleAb20);
        getContentPane().add(this.pnlControleAb20);
        // Top right block of the form at (158, 2), right of the class panel, which ends at x 156.
        this.pnlControleAb20.setBounds(158, 2, 407, 62);

        // Holds the entity (Ab80) range; its description boxes show the "aa80na" attribute, not a
        // name field with the ab80 prefix.
        this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlControleAa80.setLayout(null);

        this.labelAb80codigoIni.setText("Inicial");
        this.pnlControleAa80.add(this.labelAb80codigoIni);
        this.labelAb80codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(
                8, 20), this.labelAb80codigoIni.getPreferredSize()));

        // Entity codes may be up to 10 characters, so these fields are wider (99 pixels) than the
        // other code fields.
        this.nvgAb80I.setMaxLength(10);
        this.pnlControleAa80.add(this.nvgAb80I);
        this.nvgAb80I.setBounds(40, 14, 99,
            this.nvgAb80I.getPreferredSize().height);
        this.labelAb80codigoFin.setText("Final");
        this.pnlControleAa80.add(this.labelAb80codigoFin);
        this.labelAb80codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(
                8, 43), this.labelAb80codigoFin.getPreferredSize()));

        this.nvgAb80F.setMaxLength(10);
        this.pnlControleAa80.add(this.nvgAb80F);
        this.nvgAb80F.setBounds(40, 37, 99,
            this.nvgAb80F.getPreferredSize().height);

        this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAa80.add(this.lblAa80naI);
        this.lblAa80naI.setBounds(141, 14, 214, 20);

        this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAa80.add(this.lblAa80naF);
        this.lblAa80naF.setBounds(141, 37, 214, 20);
        // Placed at x 360 and y 20, one pixel off the other two range panels' button positions.
        this.pnlControleAa80.add(this.btlAb80);
        this.btlAb80.setBounds(360, 20, 40, 31);

        java.awt.Dimension dimPnlControleAa80 = new java.awt.Dimension();

        for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlControleAa80.getComponent(i)
                                            .getBounds();
            dimPnlControleAa80.width = Math.max((bounds.x + bounds.width),
                    dimPnlControleAa80.width);
            dimPnlControleAa80.height = Math.max((bounds.y + bounds.height),
                    dimPnlControleAa80.height);
        }

        java.awt.Insets insetsPnlControleAa80 = this.pnlControleAa80.getInsets();
        dimPnlControleAa80.width += insetsPnlControleAa80.right;
        dimPnlControleAa80.height += insetsPnlControleAa80.bottom;
        this.pnlControleAa80.setMinimumSize(dimPnlControleAa80);
        this.pnlControleAa80.setPreferredSize(dimPnlControleAa80);
        getContentPane().add(this.pnlControleAa80);
        // Placed at y 64, just under the cost centre panel, which ends at 2 + 62 = 64.
        this.pnlControleAa80.setBounds(158, 64, 407, 65);

        // Launch-date range panel; its fields are the first pair of dates sent to the business
        // object.
        this.pnlDatas3.setBorder(new TitledBorder(null, "Lançamento", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlDatas3.setLayout(null);

        this.lblDa02DtVctoIni4.setText("Inicial");
        this.pnlDatas3.add(this.lblDa02DtVctoIni4);
        this.lblDa02DtVctoIni4.setBounds(new java.awt.Rectangle(new java.awt.Point(
                6, 22), this.lblDa02DtVctoIni4.getPreferredSize()));

        // Same wide default span as the other date ranges.
        this.txtDtLctoIni.setText("01/01/1900");
        this.pnlDatas3.add(this.txtDtLctoIni);
        this.txtDtLctoIni.setBounds(35, 16, 100,
            this.txtDtLctoIni.getPreferredSize().height);

        this.lblDa02DtVctoFim4.setText("Final");
        this.pnlDatas3.add(this.lblDa02DtVctoFim4);
        this.lblDa02DtVctoFim4.setBounds(new java.awt.Rectangle(new java.awt.Point(
                6, 49), this.lblDa02DtVctoFim4.getPreferredSize()));

        this.txtDtLctoFin.setText("31/12/2099");
        this.pnlDatas3.add(this.txtDtLctoFin);
        this.txtDtLctoFin.setBounds(35, 43, 100,
            this.txtDtLctoFin.getPreferredSize().height);

        java.awt.Dimension dimPnlDatas3 = new java.awt.Dimension();

        for (int i = 0; i < this.pnlDatas3.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlDatas3.getComponent(i).getBounds();
            dimPnlDatas3.width = Math.max((bounds.x + bounds.width),
                    dimPnlDatas3.width);
            dimPnlDatas3.height = Math.max((bounds.y + bounds.height),
                    dimPnlDatas3.height);
        }

        java.awt.Insets insetsPnlDatas3 = this.pnlDatas3.getInsets();
        dimPnlDatas3.width += insetsPnlDatas3.right;
        dimPnlDatas3.height += insetsPnlDatas3.bottom;
        this.pnlDatas3.setMinimumSize(dimPnlDatas3);
        this.pnlDatas3.setPreferredSize(dimPnlDatas3);
        getContentPane().add(this.pnlDatas3);
        // First box of the date row, at the left edge.
        this.pnlDatas3.setBounds(3, 192, 142, 71);

        // This border uses the default title justification and position, while the other
        // panels use leading/top.
        this.panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        // Class panel: the six radio buttons below decide both the receber flag and the situacao
        // code in executaImprimir.
        this.panel2.setLayout(null);

        // Default class, matching the report name set in the constructor.
        this.rdoARecRecebidos.setText("A receber e recebidos");
        this.rdoARecRecebidos.setSelected(true);
        this.rdoARecRecebidos.setSelectDefault(true);
        // Each class button has its own listener and handler, but every handler calls
        // tituloRelatorio, so the report name follows each click on a class option.
        this.rdoARecRecebidos.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoReceberActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoARecRecebidos);
        // The two combined options use a fixed size of 124 by 18 so their longer texts fit; the
        // single options below take their preferred size.
        this.rdoARecRecebidos.setBounds(11, 15, 124, 18);

        this.rdoAPagPagos.setText("A pagar e pagos");
        this.rdoAPagPagos.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoPagarActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoAPagPagos);
        this.rdoAPagPagos.setBounds(11, 35, 124, 18);

        this.rdoAReceber.setText("A receber");
        this.rdoAReceber.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoAReceberActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoAReceber);
        this.rdoAReceber.setBounds(new java.awt.Rectangle(new java.awt.Point(11,
                56), this.rdoAReceber.getPreferredSize()));

        this.rdoRecebidos.setText("Recebidos");
        this.rdoRecebidos.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoRecebidosActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoRecebidos);
        this.rdoRecebidos.setBounds(new java.awt.Rectangle(new java.awt.Point(11,
                76), this.rdoRecebidos.getPreferredSize()));

        this.rdoAPagar.setText("A pagar");
        this.rdoAPagar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoAPagarActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoAPagar);
        this.rdoAPagar.setBounds(new java.awt.Rectangle(new java.awt.Point(11, 96),
                this.rdoAPagar.getPreferredSize()));

        this.rdoPagos.setText("Pagos");
        this.rdoPagos.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    rdoPagosActionPerformed(evt);
                }
            });

        this.panel2.add(this.rdoPagos);
        this.rdoPagos.setBounds(new java.awt.Rectangle(new java.awt.Point(11, 116),
                this.rdoPagos.getPreferredSize()));

        java.awt.Dimension dimPanel2 = new java.awt.Dimension();

        for (int i = 0; i < this.panel2.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.panel2.getComponent(i).getBounds();
            dimPanel2.width = Math.max((bounds.x + bounds.width), dimPanel2.width);
            dimPanel2.height = Math.max((bounds.y + bounds.height),
                    dimPanel2.height);
        }

        java.awt.Insets insetsPanel2 = this.panel2.getInsets();
        dimPanel2.width += insetsPanel2.right;
        dimPanel2.height += insetsPanel2.bottom;
        this.panel2.setMinimumSize(dimPanel2);
        this.panel2.setPreferredSize(dimPanel2);
        getContentPane().add(this.panel2);
        // Left column of the form at (3, 2), 141 pixels high, ending above the date row.
        this.panel2.setBounds(3, 2, 153, 141);

        // Empty-titled border; the Pagamento and Baixa radio buttons at the top act as its heading
        // and choose what the date range refers to.
        this.pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        this.pnlPgto.setLayout(null);

        this.lblDa02DtVctoIni3.setText("Inicial");
        this.pnlPgto.add(this.lblDa02DtVctoIni3);
        this.lblDa02DtVctoIni3.setBounds(new java.awt.Rectangle(new java.awt.Point(
                5, 28), this.lblDa02DtVctoIni3.getPreferredSize()));

        this.lblDa02DtVctoFim3.setText("Final");
        this.pnlPgto.add(this.lblDa02DtVctoFim3);
        this.lblDa02DtVctoFim3.setBounds(new java.awt.Rectangle(new java.awt.Point(
                5, 51), this.lblDa02DtVctoFim3.getPreferredSize()));

        this.txtDtPgtoIni.setText("01/01/1900");
        this.pnlPgto.add(this.txtDtPgtoIni);
        this.txtDtPgtoIni.setBounds(34, 22, 100, 20);

        this.txtDtPgtoFim.setText("31/12/2099");
        this.pnlPgto.add(this.txtDtPgtoFim);
        this.txtDtPgtoFim.setBounds(34, 45, 100, 20);

        this.rdoBaixa.setText("Baixa");
        this.pnlPgto.add(this.rdoBaixa);
        // Sits on the same row as rdoPagamento, to its right at x 93, with a fixed height of 15.
        this.rdoBaixa.setBounds(93, 3,
            this.rdoBaixa.getPreferredSize().width, 15);

        this.rdoPagamento.setText("Pagamento");
        // Default choice of grupoBaixa; its state becomes both the ISPAGAMENTO parameter and a
        // query argument.
        this.rdoPagamento.setSelected(true);
        this.rdoPagamento.setSelectDefault(true);
        this.pnlPgto.add(this.rdoPagamento);
        this.rdoPagamento.setBounds(5, 3,
            this.rdoPagamento.getPreferredSize().width, 15);

        java.awt.Dimension dimPnlPgto = new java.awt.Dimension();

        for (int i = 0; i < this.pnlPgto.getComponentCount(); i++) {
            java.awt.Rectangle bounds = this.pnlPgto.getComponent(i).getBounds();
            dimPnlPgto.width = Math.max((bounds.x + bounds.width), dimPnlPgto.width);
            dimPnlPgto.height = Math.max((bounds.y + bounds.height),
                    dimPnlPgto.height);
        }

        java.awt.Insets insetsPnlPgto = this.pnlPgto.getInsets();
        dimPnlPgto.width += insetsPnlPgto.right;
        dimPnlPgto.height += insetsPnlPgto.bottom;
        this.pnlPgto.setMinimumSize(dimPnlPgto);
        this.pnlPgto.setPreferredSize(dimPnlPgto);
        getContentPane().add(this.pnlPgto);
        this.pnlPgto.setBounds(425, 192, 138, 69);

        // Measures the content pane from its panels in the same way, so pack() gets a preferred
        // size that encloses every panel.
        java.awt.Dimension dimContentPane = new java.awt.Dimension();

        for (int i = 0; i < getContentPane().getComponentCount(); i++) {
            java.awt.Rectangle bounds = getContentPane().getComponent(i)
                                            .getBounds();
            dimContentPane.width = Math.max((bounds.x + bounds.width),
                    dimContentPane.width);
            dimContentPane.height = Math.max((bounds.y + bounds.height),
                    dimContentPane.height);
        }

        java.awt.Insets insetsContentPane = getContentPane().getInsets();
        dimContentPane.width += insetsContentPane.right;
        dimContentPane.height += insetsContentPane.bottom;
        getContentPane().setMinimumSize(dimContentPane);
        getContentPane().setPreferredSize(dimContentPane);
        // pack() must follow setPreferredSize so the window fits the computed size, and
        // setLocationRelativeTo must follow pack() so centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // The groups are local variables, but ButtonGroup.add stores the group in each button's
        // model, so the groups remain in use after this method returns.
        ButtonGroup grupoVencimento = new ButtonGroup();
        grupoVencimento.add(rdoVctoReal);
        grupoVencimento.add(rdoVctoNominal);

        ButtonGroup grupoEntidade = new ButtonGroup();
        grupoEntidade.add(rdoNA);
        grupoEntidade.add(rdoNome);

        ButtonGroup grupoOrdem = new ButtonGroup();
        grupoOrdem.add(rdoOrdemCod);
        grupoOrdem.add(rdoOrdemNome);

        ButtonGroup grupoPrevisao = new ButtonGroup();
        grupoPrevisao.add(rdoPrevisao);
        grupoPrevisao.add(rdoReal);
        grupoPrevisao.add(rdoRealPrev);

        // All six class options share one group, so exactly one class is chosen at a time once one
        // is selected; tituloRelatorio relies on this for its final else branch.
        ButtonGroup grupoClasse = new ButtonGroup();
        grupoClasse.add(rdoARecRecebidos);
        grupoClasse.add(rdoAPagPagos);
        grupoClasse.add(rdoAReceber);
        grupoClasse.add(rdoRecebidos);
        grupoClasse.add(rdoAPagar);
        grupoClasse.add(rdoPagos);

        // Puts the two payment-range modes into one group, so rdoBaixa is selected only when
        // rdoPagamento is not.
        ButtonGroup grupoBaixa = new ButtonGroup();
        grupoBaixa.add(rdoBaixa);
        grupoBaixa.add(rdoPagamento);

        // Each controller is bound to the Ab20 type, and each component is bound to the attribute
        // it shows: the code field to "ab20codigo" and the description box to "ab20nome".
        this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        this.controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
        this.controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");

        this.controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        this.controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
        this.controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");

        // Builds the cost centre list button over both controllers, with columns given as
        // "attribute;header" pairs; its getWhereInicialFinal supplies the cost centre where clause
        // at print time.
        btlAb20.configurarButtonList(this, "Centros de Custo",
            new String[] { "ab20codigo;Código", "ab20nome;Nome" },
            controleAb20Ini, controleAb20Fin);

        this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        this.controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        this.controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        this.controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        this.controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Same setup for document types, titled "Tipos de Documentos"; its where clause is the
        // second one passed to the query.
        this.btlAb15.configurarButtonList(this, "Tipos de Documentos",
            new String[] { "ab15codigo;Código", "ab15nome;Nome" },
            this.controleAb15Ini, controleAb15Fin);

        // Entity controllers use "aa80na" for the description, and the list button labels that
        // column "Nome Abreviado".
        this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        this.controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        this.controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        this.btlAb80.configurarButtonList(this, "Entidades",
            new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
            this.controleAb80Ini, controleAb80Fin);

        // Takes the look-and-feel colour of titled border captions so the Ordem label matches the
        // panel titles.
        this.lblOrdem.setForeground(UIManager.getColor("TitledBorder.titleColor"));

        // Focus starts on the default class option.
        super.setComponenteFocoInicial(this.rdoARecRecebidos);
        // The tab order follows the screen from top to bottom: class, cost centres, entities,
        // document types, the launch, issue and due dates, the payment mode and dates, then the
        // options in panel5. A component left out of this list is not reached through this order.
        super.setFocusOrder(
                rdoARecRecebidos, rdoAPagPagos, rdoAReceber, rdoRecebidos,
                rdoAPagar, rdoPagos, nvgAb20I, nvgAb20F, nvgAb80I, nvgAb80F, nvgAb15I,
                nvgAb15F, txtDtLctoIni, txtDtLctoFin, txtDtEmisIni, txtDtEmisFim,
                txtDtVctoIni, txtDtVctoFin, rdoPagamento, rdoBaixa, txtDtPgtoIni,
                txtDtPgtoFim, rdoVctoReal, rdoVctoNominal, rdoNA, rdoNome, rdoOrdemCod,
                rdoOrdemNome, rdoRealPrev, rdoPrevisao, rdoReal, chkSaltarPagina
            );
    }//GEN-END:initComponents

    /**
     * Handler for "A receber e recebidos".
     */
    private void rdoReceberActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoReceberActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoReceberActionPerformed

    /**
     * Handler for "A pagar e pagos".
     */
    private void rdoPagarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoPagarActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoPagarActionPerformed

    /**
     * Handler for "A receber".
     */
    private void rdoAReceberActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoAReceberActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoAReceberActionPerformed

    /**
     * Handler for "Recebidos".
     */
    private void rdoRecebidosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoRecebidosActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoRecebidosActionPerformed

    /**
     * Handler for "A pagar".
     */
    private void rdoAPagarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoAPagarActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoAPagarActionPerformed

    /**
     * Handler for "Pagos".
     */
    private void rdoPagosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoPagosActionPerformed
        tituloRelatorio();
    }//GEN-LAST:event_rdoPagosActionPerformed

    /**
     * Sets the report name from the selected class option, testing the five named options in turn;
     * because grupoClasse keeps one option selected, the final else covers rdoAPagPagos. Any name
     * the user typed is replaced whenever a class option is clicked, and executaImprimir sends
     * whatever the field holds at print time.
     */
    private void tituloRelatorio() {
        if (rdoAReceber.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos a Receber");
        } else if (rdoAPagar.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos a Pagar");
        } else if (rdoRecebidos.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos Recebidos");
        } else if (rdoPagos.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos Pagos");
        } else if (rdoARecRecebidos.isSelected()) {
            super.getTxtNomeRelatorio().setText(
                "Documentos a Receber e Recebidos");
        } else {
            super.getTxtNomeRelatorio().setText("Documentos a Pagar e Pagos");
        }
    }

    /**
     * Returns the live component, not a copy, so a caller that changes it changes the form shown
     * on screen.
     */
    public RadioButton getRdoVctoReal() {
        return rdoVctoReal;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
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

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPnlPgto() {
        return pnlPgto;
    }

    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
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

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public RadioButton getRdoVctoNominal() {
        return rdoVctoNominal;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public RadioButton getRdoNA() {
        return rdoNA;
    }

    public RadioButton getRdoNome() {
        return rdoNome;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public RadioButton getRdoPrevisao() {
        return rdoPrevisao;
    }

    public RadioButton getRdoReal() {
        return rdoReal;
    }

    public RadioButton getRdoRealPrev() {
        return rdoRealPrev;
    }

    public Panel getPnlControleAb20() {
        return pnlControleAb20;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    public TextFieldNavegacao getNvgAb20I() {
        return nvgAb20I;
    }

    public Label getLblAb20nomeI() {
        return lblAb20nomeI;
    }

    public Label getLabelAb20codigoFin() {
        return labelAb20codigoFin;
    }

    public TextFieldNavegacao getNvgAb20F() {
        return nvgAb20F;
    }

    public Label getLblAb20nomeF() {
        return lblAb20nomeF;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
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

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public RadioButton getRdoBaixa() {
        return rdoBaixa;
    }

    public RadioButton getRdoPagamento() {
        return rdoPagamento;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Panel getPnlDatas3() {
        return pnlDatas3;
    }

    public Label getLblDa02DtVctoIni4() {
        return lblDa02DtVctoIni4;
    }

    public TextFieldData getTxtDtLctoIni() {
        return txtDtLctoIni;
    }

    public Label getLblDa02DtVctoFim4() {
        return lblDa02DtVctoFim4;
    }

    public TextFieldData getTxtDtLctoFin() {
        return txtDtLctoFin;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public RadioButton getRdoARecRecebidos() {
        return rdoARecRecebidos;
    }

    public RadioButton getRdoAPagPagos() {
        return rdoAPagPagos;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtPgtoFim() {
        return txtDtPgtoFim;
    }

    public TextFieldData getTxtDtPgtoIni() {
        return txtDtPgtoIni;
    }

    public CheckBox getChkSaltarPagina() {
        return chkSaltarPagina;
    }

    /**
     * The controller getters return null only before initComponents runs; the constructor runs it,
     * so they are set once construction finishes.
     */
    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb20Fin() {
        return controleAb20Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb20Ini() {
        return controleAb20Ini;
    }

    public TextFieldData getTxtDtVctoFin() {
        return txtDtVctoFin;
    }

    public TextFieldData getTxtDtVctoIni() {
        return txtDtVctoIni;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private Panel pnlDatas;
    /**
     * Due-date range widgets inside pnlDatas.
     */
    private Label lblDa02DtVctoIni;
    private TextFieldData txtDtVctoIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtVctoFin;
    /**
     * Document type (Ab15) range panel and its widgets.
     */
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    /**
     * Issue-date range panel and its widgets.
     */
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    /**
     * panel5 and its nested option panels: due-date mode (panel6), entity name and order (panel7)
     * and forecast (panel8).
     */
    private Panel panel5;
    private Panel panel6;
    private RadioButton rdoVctoReal;
    private RadioButton rdoVctoNominal;
    private Panel panel7;
    private RadioButton rdoNA;
    private RadioButton rdoNome;
    private RadioButton rdoOrdemCod;
    private RadioButton rdoOrdemNome;
    private JSeparator separator2;
    private Label lblOrdem;
    private Panel panel8;
    private RadioButton rdoPrevisao;
    private RadioButton rdoReal;
    private RadioButton rdoRealPrev;
    private CheckBox chkSaltarPagina;
    /**
     * Cost centre (Ab20) range panel and its widgets.
     */
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgAb20I;
    private Label lblAb20nomeI;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20F;
    private Label lblAb20nomeF;
    private ButtonList btlAb20;
    /**
     * Entity (Ab80) range panel and its widgets.
     */
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private ButtonList btlAb80;
    /**
     * Launch-date range panel and its widgets.
     */
    private Panel pnlDatas3;
    private Label lblDa02DtVctoIni4;
    private TextFieldData txtDtLctoIni;
    private Label lblDa02DtVctoFim4;
    private TextFieldData txtDtLctoFin;
    /**
     * Class panel and its six mutually exclusive options.
     */
    private Panel panel2;
    private RadioButton rdoARecRecebidos;
    private RadioButton rdoAPagPagos;
    private RadioButton rdoAReceber;
    private RadioButton rdoRecebidos;
    private RadioButton rdoAPagar;
    private RadioButton rdoPagos;
    /**
     * Payment range panel, with its date fields and the Pagamento/Baixa mode buttons.
     */
    private Panel pnlPgto;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    private TextFieldData txtDtPgtoIni;
    private TextFieldData txtDtPgtoFim;
    private RadioButton rdoBaixa;
    private RadioButton rdoPagamento;
    /**
     * Navigation controllers created at the end of initComponents, paired in windowLoad and passed
     * to the list buttons.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb20Ini;
    private ControleDeNavegacao controleAb20Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
        // End of variables declaration//GEN-END:variables
}
