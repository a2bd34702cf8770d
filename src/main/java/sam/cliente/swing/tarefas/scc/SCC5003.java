/*
 * A report screen for entries ("Lançamentos"). The user picks a start and end code among Ab80
 * records whose ab80rep equals 1, a date range for the last calculated period, and whether to
 * include entries with no calculation date. The constructor builds a fixed-position layout and
 * links each code field and its name label to a navigation control. windowLoad then joins those
 * two controls as an initial/final pair. executaImprimir reads the widgets in a background thread
 * and stores what SCC5003BO returns in the inherited print field.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC5003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SCC5003 extends TelaRelatorio {

    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80Rep;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private CheckBox chkConsLctosSemCalculo;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtCalcIni;
    private TextFieldData txtDtCalcFin;
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;

    /**
     * The title is set before initComponents because initComponents ends with pack() and
     * positioning. The report-name field is inherited and already exists here, so it can be filled
     * after the components are built.
     */
    public SCC5003(Frame owner) {
        super(owner);
        super.setTitle("SCC5003 - Lançamentos");
        this.initComponents();
        super.getTxtNomeRelatorio().setValor("Lançamentos");
    }

    /**
     * Every container here uses a null layout, so each child gets explicit bounds, and each panel
     * computes its own preferred size from its children.
     */
    protected void initComponents() {

        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80Rep = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();
        chkConsLctosSemCalculo = new CheckBox();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtCalcIni = new TextFieldData();
        txtDtCalcFin = new TextFieldData();

        Container contentPane = getContentPane();
        // With a null layout nothing resizes or places children, so a component added without
        // setBounds would stay at zero size and not show.
        contentPane.setLayout(null);

        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

            // Codes typed in either field are limited to 10 characters.
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepI);
            // Width is fixed at 99 while height follows the field's preferred height, so the row
            // matches the look and feel's text height.
            nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

            nvgAb80RepF.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);
            pnlControleAa80.add(btlAb80Rep);
            // The button list sits just past the name labels, whose right edge is 139 + 217 = 356.
            btlAb80Rep.setBounds(360, 25, 40, 31);

            // These lowered-bevel labels display the aa80na value that the navigation control
            // binds to them further down; the user does not type into them.
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(139, 18, 217, 20);

            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(139, 42, 217, 20);

            {
                // A null layout reports no useful preferred size, so it is taken as the furthest
                // right and bottom edge of any child plus the right and bottom insets. For
                // example, the button list ends at 360 + 40 = 400, which is wider than the labels'
                // 356. Left and top insets are already inside the children's coordinates.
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
        // The content pane also has a null layout, so these bounds, not the computed preferred
        // size, decide where the panel is drawn.
        pnlControleAa80.setBounds(3, 3, 407, 70);

        chkConsLctosSemCalculo.setText("Considerar lançamentos sem data de cálculo");
        contentPane.add(chkConsLctosSemCalculo);
        // The checkbox starts at y 73, directly under the representatives panel, which spans 3 to
        // 73.
        chkConsLctosSemCalculo.setBounds(new Rectangle(new Point(6, 73), chkConsLctosSemCalculo.getPreferredSize()));

        {
            pnlDatas2.setBorder(new TitledBorder(null, "\u00daltimo Per\u00edodo Calculado", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(10, 22), lblDa02DtVctoIni2.getPreferredSize()));

            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim2.getPreferredSize()));

            // The defaults 01/01/1900 and 31/12/2099 give a very wide range, so the period does
            // not narrow the report unless the user changes it.
            txtDtCalcIni.setText("01/01/1900");
            pnlDatas2.add(txtDtCalcIni);
            txtDtCalcIni.setBounds(43, 16, 100, 20);

            txtDtCalcFin.setText("31/12/2099");
            pnlDatas2.add(txtDtCalcFin);
            txtDtCalcFin.setBounds(43, 42, 100, 20);

            {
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
        // Placed to the right of the representatives panel, with the same top (3) and height (70).
        pnlDatas2.setBounds(409, 3, 156, 70);

        {
            // pack() sizes the window from the content pane's preferred size, so it must be set
            // first. The width ends at the date panel's right edge, 409 + 156 = 565, plus the
            // right inset. The height is the larger of 73 and the checkbox's bottom edge, plus the
            // bottom inset.
            Dimension preferredSize = new Dimension();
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
        // Centering on the owner comes after pack() so it uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // The lookup filter keeps only records with ab80rep = 1 and appends RootDAO's default
        // clause, joined with AND. That clause is built from this screen's own
        // getIdClientServer(), not from the method's parameter.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCC5003.this.getIdClientServer()),
                        "rep", 1);
            }
        };
        // Typing in the code field is tied to ab80codigo, and the found record's aa80na is shown
        // in the bevelled label.
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

        // The final control uses the same ab80rep = 1 filter, so both ends of the range come from
        // the same set of records.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCC5003.this.getIdClientServer()),
                        "rep", 1);
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

        // The button list opens a picker titled "Entidades" with code and short-name columns. It
        // is tied to both controls, and executaImprimir later asks it for the combined
        // initial/final where clause.
        btlAb80Rep.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"},
                controleAb80RepI, controleAb80RepF);

        // The tab order goes codes, then dates, then the checkbox. This differs from the visual
        // order, where the checkbox sits below the representatives panel.
        super.setComponenteFocoInicial(this.nvgAb80RepI);
        super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDtCalcIni, txtDtCalcFin, chkConsLctosSemCalculo);
    }

    @Override
    protected void windowLoad() {
        // Runs on window load, after initComponents has created both controls, and links them as
        // the start and end of one range.
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The title parameter is read at print time, so edits the user made to the report-name
        // field reach the report.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The query runs on this worker rather than on the Swing event thread, and it shows
        // "Aguarde..." while it works.
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCC5003BO bo = ProcessoMultitec.factory.getSCC5003BO();
                // The business object gets this thread's control object, which it can check during
                // the query; execucao may end with ThreadCanceladaException.
                bo.setControleThread(this.getControleThread());
                // Widget values, including the range clause from the button list, are read when
                // the thread runs. The result goes into the inherited print field, and true is
                // then returned.
                SCC5003.this.print = bo.getDadosRelatorio(btlAb80Rep.getWhereInicialFinal(), txtDtCalcIni.getValorDate(), txtDtCalcFin.getValorDate(),
                        chkConsLctosSemCalculo.isSelected(), SCC5003.this.getParametros());
                return true;
            }
        };
        thread.iniciaExecucao();
    }

    /**
     * These getters hand out the screen's live components, so callers read and change the same
     * widgets the report uses.
     */
    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public CheckBox getChkConsLctosSemCalculo() {
        return chkConsLctosSemCalculo;
    }

    public TextFieldData getTxtDtCalcIni() {
        return txtDtCalcIni;
    }

    public TextFieldData getTxtDtCalcFin() {
        return txtDtCalcFin;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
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

}
