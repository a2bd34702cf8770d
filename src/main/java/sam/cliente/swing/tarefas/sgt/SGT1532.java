/*
 * A Swing report screen that lists documents by revenue classification. The user ticks any of five
 * classification codes, enters a period that the focus handlers keep within a single month, and
 * picks up to six value columns in PanelColunaCalculada panels. initComponents builds the layout
 * and obtains ab01bo. windowLoad then uses ab01bo to fill mapValores and configure the six panels,
 * so it must run before the panels can describe columns. executaImprimir copies header data into
 * report parameters on the calling thread. It then runs the query through SGT1532BO on a
 * MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.sgt.SGT1532BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;

/**
 * Report screen built on TelaRelatorio. It supplies the filter components and overrides windowLoad
 * and executaImprimir, the hooks the superclass invokes.
 */
public class SGT1532 extends TelaRelatorio {
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private TextFieldData txtPeriodoI;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtPeriodoF;
    private Panel panel1;
    private CheckBox chkClas0;
    private CheckBox chkClas1;
    private CheckBox chkClas2;
    private CheckBox chkClas3;
    private CheckBox chkClas4;
    private Panel panel4;
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    /**
     * Number-to-name map of value fields, shared by all six column panels. It stays null until
     * windowLoad runs.
     */
    private Map<Integer, String> mapValores;
    /**
     * Assigned at the end of initComponents and used only by windowLoad to build mapValores.
     */
    private Ab01BO ab01bo;
    
    /**
     * The report name set here is later read back in executaImprimir as the TITULO_RELATORIO
     * parameter.
     */
    public SGT1532(Frame parent) {
        super(parent);
        setTitle("SGT1532 - Documentos por Classificação de Receita");
        initComponents();
        super.getTxtNomeRelatorio().setText("Documentos por Classificação de Receita");
    }
    
    /**
     * Builds every component with absolute positions, then wires ab01bo, the date fields' default
     * display, the initial focus and the tab order after the generated block.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
//GEN-BEGIN:initComponents
    protected void initComponents() {
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtPeriodoI = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtPeriodoF = new TextFieldData();
        panel1 = new Panel();
        chkClas0 = new CheckBox();
        chkClas1 = new CheckBox();
        chkClas2 = new CheckBox();
        chkClas3 = new CheckBox();
        chkClas4 = new CheckBox();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
        panelColunaCalculada5 = new PanelColunaCalculada();
        panelColunaCalculada6 = new PanelColunaCalculada();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically, so every child below gets
        // explicit setBounds pixel coordinates.
        contentPane.setLayout(null);

        //======== pnlDatas ========
        {
            // Period panel: start date on the first row, final date on the second, each with a
            // focus-lost handler that keeps the two dates consistent.
            pnlDatas.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            // Labels take their preferred size at a fixed origin, while the text fields get a
            // fixed width of 100 and their preferred height.
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 20), lblDa02DtVctoIni.getPreferredSize()));

            //---- txtPeriodoI ----
            txtPeriodoI.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtPeriodoIFocusLost(e);
                }
            });
            pnlDatas.add(txtPeriodoI);
            txtPeriodoI.setBounds(37, 14, 100, txtPeriodoI.getPreferredSize().height);

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 44), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtPeriodoF ----
            txtPeriodoF.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtPeriodoFFocusLost(e);
                }
            });
            pnlDatas.add(txtPeriodoF);
            txtPeriodoF.setBounds(37, 38, 100, txtPeriodoF.getPreferredSize().height);

            //---- Ajusta Tamanho ----
            {
                // A null layout reports no useful preferred size, so it is computed here as the
                // farthest right and bottom edges of the children plus the right and bottom
                // insets. For example, txtPeriodoI ends at x 37 + 100 = 137 before the inset is
                // added. Left and top insets are not added because child coordinates already sit
                // inside them.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
        // These fixed bounds are what the content pane actually uses, since it also has a null
        // layout. The preferred size computed above does not move or resize the panel here.
        pnlDatas.setBounds(208, 65, 144, 66);

        //======== panel1 ========
        {
            // Classification panel: five check boxes stacked 22 px apart, later turned into codes
            // 0 to 4 in executaImprimir.
            panel1.setBorder(new TitledBorder("Classifica\u00e7\u00e3o"));
            panel1.setLayout(null);

            //---- chkClas0 ----
            chkClas0.setText("Nenhuma");
            // All five boxes get the same setSelectDefault(true) flag.
            chkClas0.setSelectDefault(true);
            panel1.add(chkClas0);
            chkClas0.setBounds(10, 15, chkClas0.getPreferredSize().width, 18);

            //---- chkClas1 ----
            chkClas1.setText("N\u00e3o cumulativa - Tributada");
            chkClas1.setSelectDefault(true);
            panel1.add(chkClas1);
            chkClas1.setBounds(10, 37, chkClas1.getPreferredSize().width, 18);

            //---- chkClas2 ----
            chkClas2.setText("N\u00e3o cumulativa - N\u00e3o Tributada");
            chkClas2.setSelectDefault(true);
            panel1.add(chkClas2);
            // Unlike its siblings, this box has a fixed width of 191 rather than its preferred
            // width.
            chkClas2.setBounds(10, 59, 191, 18);

            //---- chkClas3 ----
            chkClas3.setText("N\u00e3o cumulativa - Exporta\u00e7\u00e3o");
            chkClas3.setSelectDefault(true);
            panel1.add(chkClas3);
            chkClas3.setBounds(10, 81, chkClas3.getPreferredSize().width, 18);

            //---- chkClas4 ----
            chkClas4.setText("Cumulativa");
            chkClas4.setSelectDefault(true);
            panel1.add(chkClas4);
            // The last box takes its full preferred size, height included, instead of the fixed 18
            // px height the others use.
            chkClas4.setBounds(new Rectangle(new Point(10, 103), chkClas4.getPreferredSize()));

            //---- Ajusta Tamanho ----
            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // Classification panel bounds: x 3 to 207, y 2 to 131. The period panel at x 208 therefore
        // sits just to its right, ending at the same y of 131 (65 + 66).
        panel1.setBounds(3, 2, 204, 129);

        //======== panel4 ========
        {
            // Value panel: six PanelColunaCalculada rows, each 335 by 21 and placed 24 px apart,
            // from y 15 down to y 135.
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);
            panel4.add(panelColunaCalculada1);
            panelColunaCalculada1.setBounds(7, 15, 335, 21);
            panel4.add(panelColunaCalculada2);
            panelColunaCalculada2.setBounds(7, 39, 335, 21);
            panel4.add(panelColunaCalculada3);
            panelColunaCalculada3.setBounds(7, 63, 335, 21);
            panel4.add(panelColunaCalculada4);
            panelColunaCalculada4.setBounds(7, 87, 335, 21);
            panel4.add(panelColunaCalculada5);
            panelColunaCalculada5.setBounds(7, 111, 335, 21);
            panel4.add(panelColunaCalculada6);
            panelColunaCalculada6.setBounds(7, 135, 335, 21);

            //---- Ajusta Tamanho ----
            {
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
        // Starts at y 131, directly under both upper panels, whose bottoms are both at 131.
        panel4.setBounds(3, 131, 349, 165);

        //---- Ajusta Tamanho ----
        {
            // Same sizing rule applied to the content pane. The right edge is 352 (both 208 + 144
            // and 3 + 349), and the bottom is 131 + 165 = 296, plus insets. pack then sizes the
            // window from this.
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
        pack();
        // Called after pack so the final window size is known when it is centred on the owner.
        setLocationRelativeTo(getOwner());
        // JFormDesigner - End of component initialization  //GEN-END:initComponents
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        
        txtPeriodoI.setExibeDefault(true);
        txtPeriodoF.setExibeDefault(true);

        // Focus starts on the first classification box, matching the first entry of the tab order
        // below.
        super.setComponenteFocoInicial(chkClas0);

        // Tab order follows the screen top to bottom. It goes through the five classifications and
        // the two dates, then each column panel's totalize box, net box and field combo in panel
        // order. A new focusable component is skipped by Tab until it is added to this array.
        super.setFocusOrder(new Component[] {
            chkClas0,
            chkClas1,
            chkClas2,
            chkClas3,
            chkClas4,

            txtPeriodoI,
            txtPeriodoF,

            panelColunaCalculada1.getChkTotalizar(),
            panelColunaCalculada1.getChkLiquido(),
            panelColunaCalculada1.getCmbCampos(),

            panelColunaCalculada2.getChkTotalizar(),
            panelColunaCalculada2.getChkLiquido(),
            panelColunaCalculada2.getCmbCampos(),

            panelColunaCalculada3.getChkTotalizar(),
            panelColunaCalculada3.getChkLiquido(),
            panelColunaCalculada3.getCmbCampos(),

            panelColunaCalculada4.getChkTotalizar(),
            panelColunaCalculada4.getChkLiquido(),
            panelColunaCalculada4.getCmbCampos(),

            panelColunaCalculada5.getChkTotalizar(),
            panelColunaCalculada5.getChkLiquido(),
            panelColunaCalculada5.getCmbCampos(),

            panelColunaCalculada6.getChkTotalizar(),
            panelColunaCalculada6.getChkLiquido(),
            panelColunaCalculada6.getCmbCampos()
        });
    }

    @Override
    protected void windowLoad() {
        // Shows a status message, then loads the value names. The same map is passed with 0 to all
        // six panels, so they offer identical choices.
        setMensagem("Carregando nomes dos valores");
        mapValores = ab01bo.comporCposNomeVlrsByNumero();
        panelColunaCalculada1.configurar(mapValores, 0);
        panelColunaCalculada2.configurar(mapValores, 0);
        panelColunaCalculada3.configurar(mapValores, 0);
        panelColunaCalculada4.configurar(mapValores, 0);
        panelColunaCalculada5.configurar(mapValores, 0);
        panelColunaCalculada6.configurar(mapValores, 0);
    }
    
    @Override
    protected void executaImprimir() throws Exception {
        // Columns read with the names valor1 to valor6 and the same "ea011" argument. Their names
        // become upper-cased header parameters, and their totalize flags become TOTALIZAR
        // parameters.
        final ColunaCalculadaRelatorio colunaCalculada1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
        final ColunaCalculadaRelatorio colunaCalculada2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
        final ColunaCalculadaRelatorio colunaCalculada3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
        final ColunaCalculadaRelatorio colunaCalculada4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
        final ColunaCalculadaRelatorio colunaCalculada5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
        final ColunaCalculadaRelatorio colunaCalculada6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");
        
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The period parameter is built from the raw field text, so it shows exactly what the user
        // typed.
        super.addParametro("PERIODO", "Perído: "+txtPeriodoI.getText()+" a "+txtPeriodoF.getText());
        super.addParametro("NOME_VLR_1", colunaCalculada1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", colunaCalculada2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", colunaCalculada3.getNome().toUpperCase());
        super.addParametro("NOME_VLR_4", colunaCalculada4.getNome().toUpperCase());
        super.addParametro("NOME_VLR_5", colunaCalculada5.getNome().toUpperCase());
        super.addParametro("NOME_VLR_6", colunaCalculada6.getNome().toUpperCase());

        super.addParametro("TOTALIZAR1", colunaCalculada1.isTotalizar());
        super.addParametro("TOTALIZAR2", colunaCalculada2.isTotalizar());
        super.addParametro("TOTALIZAR3", colunaCalculada3.isTotalizar());
        super.addParametro("TOTALIZAR4", colunaCalculada4.isTotalizar());
        super.addParametro("TOTALIZAR5", colunaCalculada5.isTotalizar());
        super.addParametro("TOTALIZAR6", colunaCalculada6.isTotalizar());

        // The anonymous thread runs the query away from the screen. Its execucao returns true once
        // print has been assigned, and iniciaExecucao starts it.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SGT1532BO sgt1532Bo = ProcessoMultitec.factory.getSGT1532BO();
                // The BO receives this thread's control object before any query call is made.
                sgt1532Bo.setControleThread(this.getControleThread());

                // Codes follow the box order, 0 to 4. For example, ticking only Nenhuma and
                // Cumulativa gives [0, 4]. With nothing ticked, an empty list is passed through
                // unchanged.
                List<Integer> listClas = new ArrayList<>();
                if(chkClas0.isSelected()) {
                    listClas.add(0);
                }
                if(chkClas1.isSelected()) {
                    listClas.add(1);
                }
                if(chkClas2.isSelected()) {
                    listClas.add(2);
                }
                if(chkClas3.isSelected()) {
                    listClas.add(3);
                }
                if(chkClas4.isSelected()) {
                    listClas.add(4);
                }

                // The same six panels are read again with a null name. Their columns become the
                // second group of six arguments, while the first group comes from the named
                // columns read above. Only the first group's net flags are passed.
                ColunaCalculadaRelatorio colunaCalculada7 = panelColunaCalculada1.getColunaRelatorio(
                    null, "ea011");
                ColunaCalculadaRelatorio colunaCalculada8 = panelColunaCalculada2.getColunaRelatorio(
                    null, "ea011");
                ColunaCalculadaRelatorio colunaCalculada9 = panelColunaCalculada3.getColunaRelatorio(
                    null, "ea011");
                ColunaCalculadaRelatorio colunaCalculada10 = panelColunaCalculada4.getColunaRelatorio(
                    null, "ea011");
                ColunaCalculadaRelatorio colunaCalculada11 = panelColunaCalculada5.getColunaRelatorio(
                    null, "ea011");
                ColunaCalculadaRelatorio colunaCalculada12 = panelColunaCalculada6.getColunaRelatorio(
                    null, "ea011");
                
                // The result goes into the inherited print field. The parameter map from
                // getParametros already holds every entry added before the thread started.
                print = sgt1532Bo.getDocumentos(listClas, txtPeriodoI.getValorDate(), 
                    txtPeriodoF.getValorDate(), colunaCalculada1.getColuna(),
                    colunaCalculada2.getColuna(), colunaCalculada3.getColuna(),
                    colunaCalculada4.getColuna(), colunaCalculada5.getColuna(),
                    colunaCalculada6.getColuna(), colunaCalculada7.getColuna(),
                    colunaCalculada8.getColuna(), colunaCalculada9.getColuna(),
                    colunaCalculada10.getColuna(), colunaCalculada11.getColuna(),
                    colunaCalculada12.getColuna(), colunaCalculada1.isLiquido(),
                    colunaCalculada2.isLiquido(), colunaCalculada3.isLiquido(), 
                    colunaCalculada4.isLiquido(), colunaCalculada5.isLiquido(), 
                    colunaCalculada6.isLiquido(), getParametros());
                return true;
            }
        }.iniciaExecucao();
    }
    
    /**
     * Moves the final date to the last day of the start date's month, keeping the start's year and
     * time. For example, a start in April gives a final date on the 30th, and a start in February
     * of a leap year gives the 29th. Any exception, such as an unreadable start date, is reported
     * through TelaErro and leaves the final field unchanged.
     */
    private void txtPeriodoIFocusLost(FocusEvent e) {
        try {
            Calendar c = new GregorianCalendar();
            c.setTime(txtPeriodoI.getValorDate());
            // getActualMaximum uses the month and year already set on the calendar, so month
            // length and leap years come out right.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));

            txtPeriodoF.setValor(c.getTime());
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar datas.");
        }
    }

    /**
     * Checks the final date only when its field loses focus: it must fall in the same month and year
     * as the start date and not before it. On a failed check a message is shown and focus goes
     * back to the start field, which in turn resets the final date to month end.
     */
    private void txtPeriodoFFocusLost(FocusEvent e) {
        try {
            Calendar c = new GregorianCalendar();
            c.setTime(txtPeriodoI.getValorDate());
            // Month and year are both captured, because the same month in another year must also
            // be rejected.
            int mesIni = c.get(Calendar.MONTH);
            int anoIni = c.get(Calendar.YEAR);

            c.setTime(txtPeriodoF.getValorDate());
            if (mesIni != c.get(Calendar.MONTH) || anoIni != c.get(Calendar.YEAR)) {
                Mensagem.exibirMensagem("O mês do período final é diferente do período inicial.",
                    TipoMensagem.INFORMATION);
                txtPeriodoI.requestFocus();
                return;
            } else if(txtPeriodoF.getValorDate().compareTo(txtPeriodoI.getValorDate()) >=0) {
                return;
            } else {
                Mensagem.exibirMensagem("O período final é menor que o período inicial.",
                    TipoMensagem.INFORMATION);
                txtPeriodoI.requestFocus();
                return;
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar datas.");
        }
    }

    /**
     * Each getter returns the live component itself, so changes made through it show on screen at
     * once.
     */
    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public PanelColunaCalculada getPanelColunaCalculada1() {
        return panelColunaCalculada1;
    }

    public PanelColunaCalculada getPanelColunaCalculada2() {
        return panelColunaCalculada2;
    }

    public PanelColunaCalculada getPanelColunaCalculada3() {
        return panelColunaCalculada3;
    }

    public PanelColunaCalculada getPanelColunaCalculada4() {
        return panelColunaCalculada4;
    }

    public PanelColunaCalculada getPanelColunaCalculada5() {
        return panelColunaCalculada5;
    }

    public PanelColunaCalculada getPanelColunaCalculada6() {
        return panelColunaCalculada6;
    }

    /**
     * Returns null until windowLoad has run, and afterwards the same map instance the panels were
     * configured with.
     */
    public Map<Integer, String> getMapValores() {
        return mapValores;
    }

    /**
     * The five classification getters map to codes 0 to 4 in order, as built in executaImprimir.
     */
    public CheckBox getChkClas0() {
        return chkClas0;
    }

    public CheckBox getChkClas1() {
        return chkClas1;
    }

    public CheckBox getChkClas2() {
        return chkClas2;
    }

    public CheckBox getChkClas3() {
        return chkClas3;
    }

    public CheckBox getChkClas4() {
        return chkClas4;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    /**
     * Changing this field programmatically does not trigger the focus-lost handler, so the final
     * date is not recalculated.
     */
    public TextFieldData getTxtPeriodoI() {
        return txtPeriodoI;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtPeriodoF() {
        return txtPeriodoF;
    }
}
