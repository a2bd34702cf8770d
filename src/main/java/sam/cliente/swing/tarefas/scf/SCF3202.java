/*
 * Builds a report filter window for bank integration, with every widget placed at fixed
 * coordinates. The user picks a movement number range, a range of Ab45 codes under "Banco", a
 * range of Ab80 codes under "Entidades", and two date ranges titled "Remessa" and "Retorno". The
 * constructor runs initComponents, which creates the widgets, sizes the frame and links each code
 * range to two ControleDeNavegacao objects and a ButtonList. windowLoad passes the initial and
 * final navigation controls to ControleDeNavegacao.inicialFinal. executaImprimir adds report
 * parameters and then, on a MultitecSwingThread, reads every filter value, asks SCF3202BO for the
 * data and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF3202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;

/**
 *
 * IntegracaoBancaria
 */
public class SCF3202 extends TelaRelatorio {
    
    
    /**
     * Widget fields start as null and are all assigned in initComponents, so the accessors at the
     * end of the class return null only if initComponents has not run.
     */
    private Panel pnlControleAb45 = null;
    private Label labelAb45codigoIni = null;
    private TextFieldNavegacao nvgAb45codigoIni = null;
    private Label lblAb45nomeIni = null;
    private Label labelAb45codigoFin = null;
    private TextFieldNavegacao nvgAb45codigoFin = null;
    private Label lblAb45nomeFin = null;    
    private ButtonList btlAb45 = null;
    private Panel pnlControleDa022 = null;
    private Label labelDa022movimIni = null;
    private Label labelDa022movimFin = null;
    private TextFieldInteger txtDa022movimIni = null;
    private TextFieldInteger txtDa022movimFin = null;
    private Panel pnlDatas2 = null;
    private Label lblDa02DtVctoIni2 = null;
    private TextFieldData txtDtRetIni = null;
    private Label lblDa02DtVctoFim2 = null;
    private TextFieldData txtDtRetFin = null;
    private Panel pnlDatas = null;
    private Label lblDa02DtVctoIni = null;
    private TextFieldData txtDtRemIni = null;
    private Label lblDa02DtVctoFim = null;
    private TextFieldData txtDtRemFin = null;
    private Panel pnlControleAa80 = null;
    private Label labelAb80codigoIni = null;
    private TextFieldNavegacao nvgAb80I = null;
    private Label labelAb80codigoFin = null;
    private TextFieldNavegacao nvgAb80F = null;
    private ButtonList btlAb80 = null;
    private Label lblAa80naI = null;
    private Label lblAa80naF = null;
    /**
     * Navigation controls come in initial/final pairs, one per range. The Ab45 and Ab80 pairs are
     * built in initComponents and handed to their ButtonList as the two ends of a range.
     */
    private ControleDeNavegacao controleAb45Ini;
    private ControleDeNavegacao controleAb45Fin;
    private ControleDeNavegacao controleDa022Ini;
    private ControleDeNavegacao controleDa022Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * Construtor padrao.
     *
     * @param frame Tela controladora.
     */
    public SCF3202(Frame frame) {
        // The superclass must be built first, because the next lines use its title, content pane
        // and report name field.
        super(frame);
        this.setTitle("SCF3202 - Integração Bancária");
        // Must run before the report name is set below. It also sizes the window with pack, so the
        // window has its final size once construction ends.
        initComponents();
        // This text is read back in executaImprimir and sent as the TITULO_RELATORIO parameter, so
        // the printed title follows whatever the field holds at print time.
        super.getTxtNomeRelatorio().setText("Integração Bancária");
    }
    
   
    /**
     * Metodo de inicializacao da aba de filtros.
     */
    protected void initComponents() {
         // Every component is created before any layout code runs, because the panel blocks below
         // add and position them in a fixed order.
         pnlControleAb45 = new Panel();
        labelAb45codigoIni = new Label();
        nvgAb45codigoIni = new TextFieldNavegacao();
        lblAb45nomeIni = new Label();
        labelAb45codigoFin = new Label();
        nvgAb45codigoFin = new TextFieldNavegacao();
        lblAb45nomeFin = new Label();        
        btlAb45 = new ButtonList();
        pnlControleDa022 = new Panel();
        labelDa022movimIni = new Label();
        labelDa022movimFin = new Label();
        txtDa022movimIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        txtDa022movimFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        txtDtRetIni = new TextFieldData();
        lblDa02DtVctoFim2 = new Label();
        txtDtRetFin = new TextFieldData();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtDtRemIni = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtDtRemFin = new TextFieldData();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        
        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means each component appears only where its setBounds puts it. The
        // preferred-size loops further down exist because no layout manager computes sizes here.
        contentPane.setLayout(null);

        //======== pnlControleAb45 ========
        {
            // Each group has its own titled panel with a null layout. In each one, labels take
            // their natural text size and inputs take their own preferred height with a fixed
            // width.
            pnlControleAb45.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb45.setLayout(null);

            //---- labelAb45codigoIni ----
            labelAb45codigoIni.setText("Inicial");
            pnlControleAb45.add(labelAb45codigoIni);
            // The label is given its own preferred size at (8, 19), so long text widens it instead
            // of clipping it.
            labelAb45codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb45codigoIni.getPreferredSize()));

            //---- nvgAb45codigoIni ----
            nvgAb45codigoIni.setMaxLength(4);
            pnlControleAb45.add(nvgAb45codigoIni);
            nvgAb45codigoIni.setBounds(39, 16, 57, nvgAb45codigoIni.getPreferredSize().height);

            //---- lblAb45nomeIni ----
            lblAb45nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb45.add(lblAb45nomeIni);
            lblAb45nomeIni.setBounds(99, 16, 183, 20);

            //---- labelAb45codigoFin ----
            labelAb45codigoFin.setText("Final");
            pnlControleAb45.add(labelAb45codigoFin);
            labelAb45codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb45codigoFin.getPreferredSize()));

            //---- nvgAb45codigoFin ----
            nvgAb45codigoFin.setMaxLength(4);
            pnlControleAb45.add(nvgAb45codigoFin);
            nvgAb45codigoFin.setBounds(39, 41, 57, nvgAb45codigoFin.getPreferredSize().height);

            //---- lblAb45nomeFin ----
            lblAb45nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb45.add(lblAb45nomeFin);
            lblAb45nomeFin.setBounds(99, 41, 183, 20);

            //---- btlAb45 ----            
            pnlControleAb45.add(btlAb45);
            // The button sits between the two rows (y 23 to 54), to the right of the name labels,
            // which end at x 282.
            btlAb45.setBounds(287, 23, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right and bottom edges of all children. For example, btlAb45
                // ends at 287 + 40 = 327 wide and lblAb45nomeFin at 41 + 20 = 61 high. Only the
                // right and bottom insets are then added, because child coordinates already count
                // from the panel's top-left corner, border included.
                for (int i = 0; i < pnlControleAb45.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb45.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb45.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // The computed size becomes the panel's preferred and minimum size. The setBounds
                // call after the block still fixes the panel's real size in the content pane.
                pnlControleAb45.setMinimumSize(preferredSize);
                pnlControleAb45.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb45);
        // Bank panel sits to the right of the movement panel (3 + 118 = 121, next to 122). Its
        // right edge, 122 + 335 = 457, lines up with the entities panel below (3 + 454 = 457).
        pnlControleAb45.setBounds(122, 2, 335, 68);

        //======== pnlControleDa022 ========
        {
            pnlControleDa022.setBorder(new TitledBorder(null, "Movimento", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleDa022.setLayout(null);

            //---- labelDa022movimIni ----
            labelDa022movimIni.setText("Inicial");
            pnlControleDa022.add(labelDa022movimIni);
            labelDa022movimIni.setBounds(new Rectangle(new Point(8, 22), labelDa022movimIni.getPreferredSize()));

            //---- labelDa022movimFin ----
            labelDa022movimFin.setText("Final");
            pnlControleDa022.add(labelDa022movimFin);
            labelDa022movimFin.setBounds(new Rectangle(new Point(8, 47), labelDa022movimFin.getPreferredSize()));

            //---- txtDa022movimIni ----
            txtDa022movimIni.setMinValue(1L);
            txtDa022movimIni.setText("000000001");
            txtDa022movimIni.setMaxValue(999999999L);
            // Both movement fields work with long values, which matches the getValorLong reads in
            // executaImprimir.
            txtDa022movimIni.setWorkLong(true);
            pnlControleDa022.add(txtDa022movimIni);
            txtDa022movimIni.setBounds(40, 15, 71, txtDa022movimIni.getPreferredSize().height);

            //---- txtDa022movimFin ----
            txtDa022movimFin.setMinValue(1L);
            txtDa022movimFin.setText("000000001");
            txtDa022movimFin.setMaxValue(999999999L);
            txtDa022movimFin.setWorkLong(true);
            pnlControleDa022.add(txtDa022movimFin);
            txtDa022movimFin.setBounds(40, 40, 71, txtDa022movimFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleDa022.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa022.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa022.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa022.setMinimumSize(preferredSize);
                pnlControleDa022.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa022);
        pnlControleDa022.setBounds(3, 2, 118, 68);

        //======== pnlDatas2 ========
        {
            // The Retorno and Remessa date panels share one layout, each 143 by 71. They sit side
            // by side on the bottom row at x 146 and x 3, starting at y 140, just below the
            // entities panel (70 + 70).
            pnlDatas2.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni2.getPreferredSize()));
            pnlDatas2.add(txtDtRetIni);
            txtDtRetIni.setBounds(37, 16, 100, txtDtRetIni.getPreferredSize().height);

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtRetFin ----
            txtDtRetFin.setText("31/12/2099");
            pnlDatas2.add(txtDtRetFin);
            txtDtRetFin.setBounds(37, 42, 100, txtDtRetFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
        pnlDatas2.setBounds(146, 140, 143, 71);

        //======== pnlDatas ========
        {
            pnlDatas.setBorder(new TitledBorder(null, "Remessa", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
            pnlDatas.add(txtDtRemIni);
            txtDtRemIni.setBounds(37, 16, 100, txtDtRemIni.getPreferredSize().height);

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtDtRemFin ----
            txtDtRemFin.setText("31/12/2099");
            pnlDatas.add(txtDtRemFin);
            txtDtRemFin.setBounds(37, 42, 100, txtDtRemFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas.setMinimumSize(preferredSize);
                pnlDatas.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas);
        pnlDatas.setBounds(3, 140, 143, 71);

        //======== pnlControleAa80 ========
        {
            // The entities panel holds the Ab80 range. Code fields sit at x 38, names at x 139 to
            // 403, and the ButtonList at x 407 on the same rows as in the bank panel.
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);

            //---- btlAb80 ----
            pnlControleAa80.add(btlAb80);
            // The entities button list sits at x 407 to 447, just past the name labels at 139 +
            // 264 = 403.
            btlAb80.setBounds(407, 23, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(139, 16, 264, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(139, 41, 264, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
        // Spans the full window width below the top row: y 70 to 140, width 454.
        pnlControleAa80.setBounds(3, 70, 454, 70);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same bounds loop over the content pane gives width 457 (bank and entities
            // panels) and height 211 (both date panels, 140 + 71), plus the right and bottom
            // insets. This becomes the size pack works from.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack must come before setLocationRelativeTo, because the window can only be centred over
        // its owner once its final size is known.
        pack();
        setLocationRelativeTo(getOwner());
        
        
        // Values are set after the layout, so the default movement range covers the whole allowed
        // span, 1 to 999999999, matching the min and max given earlier.
        txtDa022movimIni.setValor(1);
        txtDa022movimFin.setValor(999999999);        
              
        // Each control is built for Ab45.class. adicionaComponente registers the code field under
        // ab45codigo and the name label under ab45nome, so one control serves the initial row and
        // another the final row.
        controleAb45Ini = new ControleDeNavegacao(Ab45.class);
        controleAb45Ini.adicionaComponente(nvgAb45codigoIni, "ab45codigo");
        controleAb45Ini.adicionaComponente(lblAb45nomeIni, "ab45nome");
        controleAb45Fin = new ControleDeNavegacao(Ab45.class);
        controleAb45Fin.adicionaComponente(nvgAb45codigoFin, "ab45codigo");
        controleAb45Fin.adicionaComponente(lblAb45nomeFin, "ab45nome");
        // Each column spec is a property name and a header separated by a semicolon. The list
        // receives the initial and final controls, and its getWhereInicialFinal result is later
        // passed to the business object as the Ab45 filter.
        btlAb45.configurarButtonList(this,"Bancos", 
                new String[]{"ab45codigo;Código", "ab45nome;Nome"}, 
                controleAb45Ini, controleAb45Fin);
        // Same wiring for Ab80: code fields under ab80codigo and abbreviated-name labels under
        // aa80na, used by the "Entidades" list.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this,"Entidades", 
                new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, 
                controleAb80Ini, controleAb80Fin);
        
        
        
        // Only the two final date fields get setExibeDefault(true). Their initial counterparts
        // keep their own settings.
        txtDtRemFin.setExibeDefault(true);
        txtDtRetFin.setExibeDefault(true);            
        
        
        // The cursor starts on the initial movement field, and the listed eight components set the
        // focus sequence from movement to bank to shipment dates to return dates.
        super.setComponenteFocoInicial(txtDa022movimIni);
        super.setFocusOrder(txtDa022movimIni,txtDa022movimFin,nvgAb45codigoIni,
                nvgAb45codigoFin,txtDtRemIni,txtDtRemFin,txtDtRetIni,txtDtRetFin);
    }

    /**
     * Passes each initial/final pair of navigation controls to ControleDeNavegacao.inicialFinal.
     * It reads the fields filled in initComponents, so it depends on the constructor having run
     * first.
     */
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb45Ini, controleAb45Fin);
        ControleDeNavegacao.inicialFinal(controleDa022Ini, controleDa022Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    }
    
    /**
     * Metodo de emissao do relatorio.
     *
     * @throws Exception Erro por excessao.
     */
    @Override
    protected void executaImprimir() throws Exception {

        // The report name and the compiled subreport path are added before the worker starts,
        // because the parametros map holding them is handed to the business object inside the
        // thread.
        super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        super.addParametro( "scf3202r1s1Path", super.getCaminhoRelatorio("SCF3202R1S1.jasper"));

        // The anonymous subclass runs the query through the "Aguarde... " worker. Inside it,
        // SCF3202.this is how the code reaches the window's print and parametros fields instead of
        // the thread's own members.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the shared factory and receives this thread's
                // control object, through which the query is tied to the running worker.
                SCF3202BO scf3202BO = ProcessoMultitec.factory.getSCF3202BO();
                scf3202BO.setControleThread(getControleThread());
                // Arguments are passed in this fixed order: movement start and end as longs, then
                // the bank and entity where clauses from the two ButtonLists, then shipment start
                // and end dates, return start and end dates, and finally the parameter map.
                // Reordering them would pair filters with the wrong values. The result becomes the
                // inherited print field.
                SCF3202.this.print = scf3202BO.getDocumentosByMovimento(
                        txtDa022movimIni.getValorLong(),txtDa022movimFin.getValorLong(), 
                        btlAb45.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(), 
                        txtDtRemIni.getValorDate(),txtDtRemFin.getValorDate(), 
                        txtDtRetIni.getValorDate(), txtDtRetFin.getValorDate(), 
                        SCF3202.this.parametros);
                // Returning true reports the run as complete to MultitecSwingThread. A failure
                // inside getDocumentosByMovimento is thrown out of execucao instead.
                return true;
            }
        }.iniciaExecucao();
    }
    
    
    /**
     * These accessors give outside code the same widget instances built in initComponents, not
     * copies, so changes made through them show on screen.
     */
    public ButtonList getBtlAb45() {
        return btlAb45;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public TextFieldData getTxtDtRetIni() {
        return txtDtRetIni;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtRetFin() {
        return txtDtRetFin;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public TextFieldData getTxtDtRemIni() {
        return txtDtRemIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtDtRemFin() {
        return txtDtRemFin;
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

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    /**
     * The Ab80 navigation controls returned here are the ones passed to btlAb80, so changing them
     * affects the "Entidades" range filter.
     */
    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    /**
     * The Ab45 pair returned here is the one btlAb45 uses to build its where clause for the bank
     * filter.
     */
    public ControleDeNavegacao getControleAb45Fin() {
        return controleAb45Fin;
    }

    public ControleDeNavegacao getControleAb45Ini() {
        return controleAb45Ini;
    }

    public ControleDeNavegacao getControleDa022Fin() {
        return controleDa022Fin;
    }

    public ControleDeNavegacao getControleDa022Ini() {
        return controleDa022Ini;
    }

    public Label getLabelAb45codigoFin() {
        return labelAb45codigoFin;
    }

    public Label getLabelAb45codigoIni() {
        return labelAb45codigoIni;
    }

    public Label getLabelDa022movimFin() {
        return labelDa022movimFin;
    }

    public Label getLabelDa022movimIni() {
        return labelDa022movimIni;
    }

    public Label getLblAb45nomeFin() {
        return lblAb45nomeFin;
    }

    public Label getLblAb45nomeIni() {
        return lblAb45nomeIni;
    }

    public TextFieldNavegacao getNvgAb45codigoFin() {
        return nvgAb45codigoFin;
    }

    /**
     * The initial bank code field is limited to 4 characters and is bound under ab45codigo in
     * controleAb45Ini.
     */
    public TextFieldNavegacao getNvgAb45codigoIni() {
        return nvgAb45codigoIni;
    }

    public Panel getPnlControleAb45() {
        return pnlControleAb45;
    }

    public Panel getPnlControleDa022() {
        return pnlControleDa022;
    }

    /**
     * The movement fields keep 1 to 999999999 as their allowed range and are read as longs when
     * the report is run.
     */
    public TextFieldInteger getTxtDa022movimFin() {
        return txtDa022movimFin;
    }

    public TextFieldInteger getTxtDa022movimIni() {
        return txtDa022movimIni;
    }

}
