/*
 * A filter dialog for the "where used" components listing. The user picks an initial and final
 * item code, an MPS type (material, product or service) and whether to search from the
 * composition's components or from its alternative components. initComponents builds a
 * fixed-position layout and binds two navigation controllers to the code fields and their name
 * labels. Those controllers are passed to ControleDeNavegacao.inicialFinal both when the window
 * loads and whenever an MPS radio is clicked. executaImprimir adds the title parameter, then runs
 * a worker thread that asks CGS1013BO for the data and stores it in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;

/**
 * Report screen whose layout and controllers are built by initComponents, which the constructor
 * calls.
 */
public class CGS1013 extends TelaRelatorio {

    private PanelRadioMPS panelRadioMPS3;
    private Label labelAb50codigoIni;
    private Label labelAb50codigoFin;
    private TextFieldNavegacao nvgAb50codigoFin;
    private TextFieldNavegacao nvgAb50codigoIni;
    private Label lblAb50naFin;
    private Label lblAb50naIni;
    private ButtonList btlAb50;
    private PanelRadioMPS pnlMps;
    private RadioButton rdoComponentes;
    private RadioButton rdoAlternativos;
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;

    /**
     * The title is set before initComponents because initComponents ends with pack() and centring,
     * so the frame is sized with its final title already in place.
     */
    public CGS1013(Frame parent) {
        super(parent);
        super.setTitle("CGS1013 - Lista 'Onde Usa' Componentes");
        initComponents();
    }

    protected void initComponents() {

        panelRadioMPS3 = new PanelRadioMPS();
        labelAb50codigoIni = new Label();
        labelAb50codigoFin = new Label();
        nvgAb50codigoFin = new TextFieldNavegacao();
        nvgAb50codigoIni = new TextFieldNavegacao();
        lblAb50naFin = new Label();
        lblAb50naIni = new Label();
        btlAb50 = new ButtonList();
        pnlMps = new PanelRadioMPS();
        rdoComponentes = new RadioButton();
        rdoAlternativos = new RadioButton();

        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically, so every child below needs
        // explicit setBounds, and the preferred-size loop further down relies on those bounds.
        contentPane.setLayout(null);

        // ======== panelRadioMPS3 ========
        {
            panelRadioMPS3.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING,
                    TitledBorder.TOP));
            panelRadioMPS3.setLayout(null);

            // ---- labelAb50codigoIni ----
            labelAb50codigoIni.setText("Inicial");
            panelRadioMPS3.add(labelAb50codigoIni);
            labelAb50codigoIni.setBounds(10, 26, 27, 14);

            // ---- labelAb50codigoFin ----
            labelAb50codigoFin.setText("Final");
            panelRadioMPS3.add(labelAb50codigoFin);
            labelAb50codigoFin.setBounds(10, 51, 22, 14);

            // ---- nvgAb50codigoFin ----
            nvgAb50codigoFin.setMaxLength(15);
            panelRadioMPS3.add(nvgAb50codigoFin);
            nvgAb50codigoFin.setBounds(42, 48, 134, 20);

            // ---- nvgAb50codigoIni ----
            nvgAb50codigoIni.setMaxLength(15);
            panelRadioMPS3.add(nvgAb50codigoIni);
            nvgAb50codigoIni.setBounds(42, 23, 134, 20);

            // ---- lblAb50naFin ----
            lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panelRadioMPS3.add(lblAb50naFin);
            lblAb50naFin.setBounds(179, 48, 232, 20);

            // ---- lblAb50naIni ----
            lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panelRadioMPS3.add(lblAb50naIni);
            lblAb50naIni.setBounds(179, 23, 232, 20);

            // ---- btlAb50 ----
            panelRadioMPS3.add(btlAb50);
            btlAb50.setBounds(415, 30, 40, 31);

            // ---- pnlMps ----
            panelRadioMPS3.add(pnlMps);
            // A negative y lifts the MPS radio panel into the titled border strip at the top of
            // the group; whatever falls above y=0 is clipped by the parent.
            pnlMps.setBounds(10, -6, 185, 28);
        }
        contentPane.add(panelRadioMPS3);
        panelRadioMPS3.setBounds(4, 5, 465, 79);

        // ---- rdoComponentes ----
        rdoComponentes.setText("A partir dos componentes da composi\u00e7\u00e3o");
        rdoComponentes.setSelectDefault(true);
        // Starting selected makes executaImprimir take the components branch unless the user
        // switches to alternatives.
        rdoComponentes.setSelected(true);
        contentPane.add(rdoComponentes);
        // Each radio keeps its own preferred size at a fixed origin, so longer text widens it to
        // the right.
        rdoComponentes.setBounds(new Rectangle(new Point(10, 85), rdoComponentes.getPreferredSize()));

        // ---- rdoAlternativos ----
        rdoAlternativos.setText("A partir dos componentes alternativos na composi\u00e7\u00e3o");
        contentPane.add(rdoAlternativos);
        rdoAlternativos.setBounds(new Rectangle(new Point(10, 105), rdoAlternativos.getPreferredSize()));

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Takes the farthest right and bottom edges of all children. For example, the group panel
        // at (4,5,465,79) alone gives 469 by 84, and the radio at y=105 pushes the height to 105
        // plus its preferred height.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width  = Math.max(bounds.x + bounds.width,  preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        // Only the right and bottom insets are added, because child bounds are already measured
        // from the container's top-left corner.
        Insets insets = contentPane.getInsets();
        preferredSize.width  += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        // pack() must run after setPreferredSize, or the window would be sized from the null
        // layout's own result instead of the computed extent.
        pack();
        setLocationRelativeTo(getOwner());

        // Groups the two mode radios so exactly one of them is selected, which executaImprimir
        // relies on when it tests rdoComponentes.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoComponentes);
        group.add(rdoAlternativos);

        // Lookup for the initial code joins Aa50 on ab50item = aa50id and appends the company
        // filter with AND. The code goes to ab50codigo in the text field and the name to aa50na in
        // the bevelled label.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +  RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()) );
        controleAb50Ini.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50Ini.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naIni, "aa50na");

        // Uses the same query as the initial controller, so both ends of the range are chosen from
        // the same item set.
        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +  RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50Fin.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFin, "aa50na");

        // Each column entry is "field;header". The list is linked to both controllers so a picked
        // row can fill the range ends.
        btlAb50.configurarButtonList(this, "Itens - Dados Gerais", new String[] {
                "ab50codigo;Código",
                "aa50na;Nome"
        }, controleAb50Ini, controleAb50Fin);
        
        // All three MPS radios share the same handler, so switching type reprocesses the
        // initial/final pair through inicialFinal.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        
        pnlMps.getRdoServico().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
                
        // setSelected on a radio fires no ActionEvent, so the listeners above do not run here;
        // windowLoad makes the first inicialFinal call instead.
        pnlMps.getRdoMaterial().setSelected(true);
        super.getTxtNomeRelatorio().setText("'Onde Usa' Componentes");

        // Tab order runs through the MPS type, then the code range, then the report mode.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoIni, nvgAb50codigoFin,
                rdoComponentes, rdoAlternativos);

    }

    /**
     * Runs inicialFinal once at load because the programmatic Material selection did not trigger
     * the MPS listeners.
     */
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
    }

    /**
     * The title parameter is added on the calling thread before the worker starts, so it is
     * already inside getParametros() when the business object reads it.
     */
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

        new MultitecSwingThread("Aguarde... ", true) {

            public boolean execucao() throws Exception, ThreadCanceladaException {
                CGS1013BO cgs1013BO = ProcessoMultitec.factory.getCGS1013BO();
                // Hands this thread's control object to the business object before either data
                // call.
                cgs1013BO.setControleThread(getControleThread());
                // Each mode filters the range on its own table alias: ab50comp for components,
                // ab50alt for alternatives. The WHERE text comes from the button list's range over
                // the code and id columns of that alias.
                if (rdoComponentes.isSelected())
                    CGS1013.this.print = cgs1013BO.getDadosRelatorioByComponentes(btlAb50.getWhereInicialFinal("ab50comp.ab50codigo", "ab50comp.ab50id"), 
                            pnlMps.getSelectedMPS(), CGS1013.this.getParametros());
                else
                    CGS1013.this.print = cgs1013BO.getDadosRelatorioByAlternativos(btlAb50.getWhereInicialFinal("ab50alt.ab50codigo", "ab50alt.ab50id"),
                            pnlMps.getSelectedMPS(), CGS1013.this.getParametros());
                
                // The result is returned through CGS1013.this.print rather than as a value; true
                // only tells the thread the run finished.
                return true;
            }

        }.iniciaExecucao(); 
    }

    /**
     * These accessors return the component and controller instances created in initComponents; the
     * constructor calls it, so they are set once construction ends.
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public Label getLabelAb50codigoFin() {
        return labelAb50codigoFin;
    }

    public Label getLabelAb50codigoIni() {
        return labelAb50codigoIni;
    }

    public Label getLblAb50naFin() {
        return lblAb50naFin;
    }

    public Label getLblAb50naIni() {
        return lblAb50naIni;
    }

    public TextFieldNavegacao getNvgAb50codigoFin() {
        return nvgAb50codigoFin;
    }

    public TextFieldNavegacao getNvgAb50codigoIni() {
        return nvgAb50codigoIni;
    }

    public PanelRadioMPS getPanelRadioMPS3() {
        return panelRadioMPS3;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public RadioButton getRdoComponentes() {
        return rdoComponentes;
    }

    public RadioButton getRdoAlternativos() {
        return rdoAlternativos;
    }

}
