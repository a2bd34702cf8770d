/*
 * Builds a report dialog that gathers range filters for cancelled documents and hands them to a
 * business object that produces the report data. Filters cover motives, entities, document types,
 * document numbers, emission dates and cancellation dates, plus an entity criteria panel. The
 * constructor runs initComponents, which places every widget by absolute coordinates. It then
 * binds each initial/final code field to a navigation controller and a search ButtonList.
 * windowLoad links two of those controller pairs. executaImprimir reads every field and ButtonList
 * on a MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8505BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

public class SRF8505 extends TelaRelatorio {
    /**
     * Widgets come in initial/final pairs, and the titles set in initComponents, not the field
     * names, tell which filter each serves. The Aa81-named panel and its labels hold the Ab19 pair
     * titled "Motivos". The Aa80-named panel holds the Ab80 pair titled "Entidades".
     */
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni2;
    private TextFieldNavegacao nvgAb19I;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAb19F;
    private ButtonList btlAb19;
    private Label lblAb19descrI;
    private Label lblAb19descrF;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    /**
     * Despite the Da02 Vcto naming, the labels in pnlDatas2 caption the cancellation date range,
     * and those in pnlDatas3 caption the emission range.
     */
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtCancIni;
    private TextFieldData txtDtCancFim;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    private Panel panel5;
    private Label label4;
    private Label label5;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas3;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    
    /**
     * Each controller maps one code field and one description label to properties of a single
     * entity class. The Ini/Fin pairs are handed to a ButtonList, whose getWhereInicialFinal is
     * what executaImprimir reads.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    
    /**
     * Assigned inside initComponents before pnlCriterio is configured, because configurarPainel
     * receives this DAO's findToEntidade result.
     */
    private Ab03DAO ab03Dao;

    /**
     * The text put into the report name field here is read back in executaImprimir and sent as the
     * TITULO_RELATORIO parameter.
     */
    public SRF8505(Frame owner) {
    	super(owner);
    	setTitle("SRF8505 - Documentos Cancelados");
        initComponents();
        
        //set nome relatorio
        super.getTxtNomeRelatorio().setText("Documentos Cancelados");
    }
    
    /**
     * Layout comes first and must be complete before pack(), because pack sizes the window from
     * the content pane preferred size computed at the end of the layout part. After that come the
     * DAO, the navigation controllers, the search buttons, the criteria panel, the initial focus
     * and the tab order.
     */
    protected void initComponents() {
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAb19I = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAb19F = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        lblAb19descrI = new Label();
        lblAb19descrF = new Label();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtCancIni = new TextFieldData();
        txtDtCancFim = new TextFieldData();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
        panel5 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas3 = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically. Every child below therefore gets
        // explicit setBounds, and each container's preferred size is computed by hand in the
        // blocks that follow.
        contentPane.setLayout(null);

        //======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Motivos", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa81.setLayout(null);

            //---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            // setText runs before this line so getPreferredSize measures "Inicial" rather than an
            // empty label; the same order holds for every label sized this way.
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));
            // Motive codes are limited to 3 characters here; entity codes allow 10 and type codes
            // 5.
            nvgAb19I.setMaxLength(3);
            pnlControleAa81.add(nvgAb19I);
            nvgAb19I.setBounds(38, 20, 53, nvgAb19I.getPreferredSize().height);

            //---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));
            nvgAb19F.setMaxLength(3);
            pnlControleAa81.add(nvgAb19F);
            nvgAb19F.setBounds(38, 45, 53, nvgAb19F.getPreferredSize().height);
            pnlControleAa81.add(btlAb19);
            // Placed just right of the description labels, which end at 93+462=555, and tall
            // enough to span both rows.
            btlAb19.setBounds(558, 25, 40, 31);

            //---- lblAb19descrI ----
            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAb19descrI);
            lblAb19descrI.setBounds(93, 20, 462, 20);

            //---- lblAb19descrF ----
            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAb19descrF);
            lblAb19descrF.setBounds(93, 45, 462, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right and bottom edge among the children. Here btlAb19 gives
                // a width of 558+40=598. The height is the larger of 65 (lblAb19descrF at 45+20)
                // and 45 plus the Final field's preferred height.
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added. The children's x and y are measured
                // from the panel origin, so the space for the left and top border is already
                // inside the edge values.
                Insets insets = pnlControleAa81.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa81.setMinimumSize(preferredSize);
                pnlControleAa81.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa81);
        // Fixed at 604x76; 604 is the width shared by the full-width panels and by the four-panel
        // row at y 153.
        pnlControleAa81.setBounds(0, 0, 604, 76);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));
            // Entity codes take up to 10 characters, so this field is 99 wide and the name labels
            // start at 139 instead of the 93 used for motives.
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAa80codigoFin ----
            labelAa80codigoFin.setText("Final");
            pnlControleAa80.add(labelAa80codigoFin);
            labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            btlAb80.setBounds(558, 28, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(139, 20, 416, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(139, 45, 416, 20);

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
        // Starts at 77, one pixel below the Motivos panel, which covers y 0 to 76.
        pnlControleAa80.setBounds(0, 77, 604, 76);

        //======== pnlDatas2 ========
        {
            pnlDatas2.setBorder(new TitledBorder(null, "Per\u00edodo do Cancelamento", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(10, 23), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(10, 47), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtCancIni ----
            txtDtCancIni.setText("01/01/1900");
            // The 01/01/1900 to 31/12/2099 defaults make an untouched cancellation range cover
            // every date inside those bounds; the emission fields get the same defaults.
            pnlDatas2.add(txtDtCancIni);
            txtDtCancIni.setBounds(44, 17, 100, 20);

            //---- txtDtCancFim ----
            txtDtCancFim.setText("31/12/2099");
            pnlDatas2.add(txtDtCancFim);
            txtDtCancFim.setBounds(44, 41, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas2.setMinimumSize(preferredSize);
                pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas2);
        // Rightmost of the four panels in the y 153 row (panel9 at 0, panel5 at 196, pnlDatas3 at
        // 306, this one at 447), ending at 447+157=604.
        pnlDatas2.setBounds(447, 153, 157, 69);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlCriteriosSelecao.setLayout(null);
            pnlCriteriosSelecao.add(pnlCriterio);
            // This frame holds the criteria panel, whose contents are supplied later in this
            // method by configurarPainel.
            pnlCriterio.setBounds(8, 17, 588, 138);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao.setMinimumSize(preferredSize);
                pnlCriteriosSelecao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao);
        // Ending at 222+162=384, this is the lowest panel, so it sets the content pane's preferred
        // height.
        pnlCriteriosSelecao.setBounds(0, 222, 604, 162);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
            panel5.setLayout(null);

            //---- label4 ----
            label4.setText("Final");
            panel5.add(label4);
            label4.setBounds(6, 48, 22, 14);

            //---- label5 ----
            label5.setText("Inicial");
            panel5.add(label5);
            label5.setBounds(6, 23, 27, 14);

            //---- txtNumDocIni ----
            txtNumDocIni.setMaxValue(999999999L);
            // A start of 0 and an end of 999999999, equal to the max value set on both fields,
            // make the default number range as wide as the fields allow.
            txtNumDocIni.setText("0");
            panel5.add(txtNumDocIni);
            txtNumDocIni.setBounds(new Rectangle(new Point(36, 16), txtNumDocIni.getPreferredSize()));

            //---- txtNumDocFin ----
            txtNumDocFin.setMaxValue(999999999L);
            txtNumDocFin.setText("999999999");
            panel5.add(txtNumDocFin);
            txtNumDocFin.setBounds(new Rectangle(new Point(36, 41), txtNumDocFin.getPreferredSize()));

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
        panel5.setBounds(196, 153, 111, 69);

        //======== pnlDatas3 ========
        {
            pnlDatas3.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas3.setLayout(null);

            //---- lblDa02DtVctoIni3 ----
            lblDa02DtVctoIni3.setText("Inicial");
            pnlDatas3.add(lblDa02DtVctoIni3);
            lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni3.getPreferredSize()));

            //---- lblDa02DtVctoFim3 ----
            lblDa02DtVctoFim3.setText("Final");
            pnlDatas3.add(lblDa02DtVctoFim3);
            lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(6, 47), lblDa02DtVctoFim3.getPreferredSize()));

            //---- txtDtEmisIni ----
            txtDtEmisIni.setText("01/01/1900");
            pnlDatas3.add(txtDtEmisIni);
            txtDtEmisIni.setBounds(36, 15, 100, 20);

            //---- txtDtEmisFim ----
            txtDtEmisFim.setText("31/12/2099");
            pnlDatas3.add(txtDtEmisFim);
            txtDtEmisFim.setBounds(36, 41, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas3.setMinimumSize(preferredSize);
                pnlDatas3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas3);
        pnlDatas3.setBounds(306, 153, 142, 69);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
            panel9.setLayout(null);

            //---- nvgAb15I ----
            nvgAb15I.setMaxLength(5);
            panel9.add(nvgAb15I);
            nvgAb15I.setBounds(38, 17, 64, 20);

            //---- lblAb15DescrI ----
            lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb15DescrI);
            lblAb15DescrI.setBounds(104, 17, 54, 20);
            panel9.add(btlAb15);
            // The Tipo search button is smaller, 31x27, to fit inside the 197-wide panel after the
            // 54-wide description labels that end at 158.
            btlAb15.setBounds(160, 25, 31, 27);

            //---- nvgAb15F ----
            nvgAb15F.setMaxLength(5);
            panel9.add(nvgAb15F);
            nvgAb15F.setBounds(38, 42, 64, 20);

            //---- lblAb15DescrF ----
            lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb15DescrF);
            lblAb15DescrF.setBounds(104, 42, 54, 20);

            //---- label2 ----
            label2.setText("Inicial");
            panel9.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel9.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(0, 153, 197, 69);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Applies the same max-edge rule to the content pane. The widest edge is 604 and the
            // lowest is 384, so it asks for 604x384 plus the right and bottom insets.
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
        // pack() takes the content pane preferred size computed just above, so it has to follow
        // that block.
        pack();
        // Centering relative to the owner uses the packed size, so this call comes after pack().
        setLocationRelativeTo(getOwner());
        
        //outras inicializacoes
        
        //inicializa dao
        ab03Dao = RootDAO.factory.getAb03DAO();
        
        //inicializa formatacao dos campos data
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtCancIni.setExibeDefault(true);
        txtDtCancFim.setExibeDefault(true);
        
        //inicializar labels de navegacao
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        // Maps the code field to property ab80codigo and the description label to aa80na; the Fin
        // controller below repeats this for the final pair.
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        // Both Ab80 controllers are built before btlAb80 is configured, since configurarButtonList
        // takes them as its initial and final pair. Its column specs use the form
        // "property;caption".
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        //configura botao de pesquisa
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
        
        
        //inicializar labels de navegacao
        controleAb19Ini = new ControleDeNavegacao(Ab19.class){
        	// Overridden so navigation only reaches Ab19 rows with ab19grupo = 15. RootDAO's
        	// default filter for this screen's client/server id is appended with AND. The space
        	// after 15 keeps the two parts apart, and the indice argument is not used.
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer indice) {
        		return ParametrosWhere.createWhere("ab19grupo = 15 " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8505.this.getIdClientServer()));
        	} 
        };        
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

        
        // Carries the same where as the initial controller. Both need to stay identical, or the
        // final field could accept motive codes outside group 15 that the initial one rejects.
        controleAb19Fin = new ControleDeNavegacao(Ab19.class){
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer indice) {
        		return ParametrosWhere.createWhere("ab19grupo = 15 " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8505.this.getIdClientServer()));
        	} 
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        
        //configura botao de pesquisa
        btlAb19.configurarButtonList(this, "Motivos", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);
        
        // The Ab15 controllers keep the inherited getWhereNavegacao and map the code to ab15codigo
        // and the description to ab15nome.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        // Unlike the Ab80 and Ab19 pairs, which are linked in windowLoad, this pair is linked
        // during construction, before btlAb15 is configured.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);        
        
        //configura botao de pesquisa
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
        
        //configurar painel de criterio
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
        
        //associa componente de foco inicial
        super.setComponenteFocoInicial(nvgAb19I);
        
        //associa navegacao de tecla
        super.setFocusOrder(nvgAb19I, nvgAb19F,
        		nvgAb80I, nvgAb80F, 
        		nvgAb15I, nvgAb15F,
        		txtNumDocIni, txtNumDocFin, 
        		txtDtEmisIni, txtDtEmisFim, 
        		txtDtCancIni, txtDtCancFim);
    }
    
    /**
     * Links the entity pair and the motive pair when the window loads, with one
     * ControleDeNavegacao.inicialFinal call per pair.
     */
    @Override
    protected void windowLoad() {
    	//inicializa ligacao inicial final
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
    }

    /**
     * Sends every filter to SRF8505BO in one call from a MultitecSwingThread. The result is stored
     * in the inherited print field rather than returned.
     */
    @Override
    protected void executaImprimir() throws Exception {
    	// Added before the thread is created, so the getParametros() map passed to the business
    	// object already contains the title.
    	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    	
    	MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Takes the business object from ProcessoMultitec's factory and gives it this
				// thread's getControleThread() before any work starts; execucao may end with
				// ThreadCanceladaException.
				SRF8505BO factory = ProcessoMultitec.factory.getSRF8505BO();
				factory.setControleThread(getControleThread());
				// Arguments must follow getDadosRelatorio's order: entity, motive and type where
				// clauses; cancellation dates; emission dates; document numbers; the entity
				// criteria SQL joined with AND; then the report parameters. The two date pairs
				// share a type, so swapping them would still compile but filter the wrong dates.
				SRF8505.this.print =  factory.getDadosRelatorio( 
						btlAb80.getWhereInicialFinal(),
						btlAb19.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(), 
						txtDtCancIni.getValorDate(), txtDtCancFim.getValorDate(), 
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), 
						txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						pnlCriterio.getSqlWhereEntidade("AND"),
						SRF8505.this.getParametros());
				// Returns true whenever getDadosRelatorio returns normally; any exception it
				// throws leaves execucao uncaught.
				return true;
			}
    	};
    	// The anonymous execucao body above only defines the work; nothing runs until
    	// iniciaExecucao is called.
    	thread.iniciaExecucao();
    }

    public ButtonList getBtlAb19() {
		return btlAb19;
	}

	/**
	 * Returns the same controller as getControleAb80Fin, the one bound to the final entity field.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the same controller as getControleAb80Ini, the one bound to the initial entity
	 * field.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

    public TextFieldData getTxtDtCancIni() {
		return txtDtCancIni;
	}

	public TextFieldData getTxtDtCancFim() {
		return txtDtCancFim;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	/**
	 * panel5 is the panel titled "Número" that holds the document number range.
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * label4 is the "Final" caption of the document number range.
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * label5 is the "Inicial" caption of the document number range.
	 */
	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	/**
	 * pnlDatas3 is the panel titled "Emissão" with the emission date range.
	 */
	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	/**
	 * Caption "Inicial" of the emission date range.
	 */
	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	/**
	 * Caption "Final" of the emission date range.
	 */
	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	/**
	 * Set during construction, since the constructor calls initComponents.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	/**
	 * Caption "Final" of the entity (Ab80) range.
	 */
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	/**
	 * Caption "Final" of the motive (Ab19) range.
	 */
	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	/**
	 * Caption "Inicial" of the entity (Ab80) range.
	 */
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	/**
	 * Caption "Inicial" of the motive (Ab19) range.
	 */
	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	/**
	 * Description label for the final entity code, mapped to aa80na.
	 */
	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * Description label for the initial entity code, mapped to aa80na.
	 */
	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	/**
	 * Caption "Final" of the cancellation date range.
	 */
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	/**
	 * Caption "Inicial" of the cancellation date range.
	 */
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	/**
	 * pnlControleAa80 is the panel titled "Entidades".
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * pnlControleAa81 is the panel titled "Motivos", holding the Ab19 fields.
	 */
	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	/**
	 * pnlDatas2 is the panel titled "Período do Cancelamento".
	 */
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
}
