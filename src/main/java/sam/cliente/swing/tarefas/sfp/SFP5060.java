/*
 * Builds and runs a filter dialog for the "Declaração de Encargo de Família para IR" report.
 * initComponents lays out, with absolute positions, four initial/final code ranges (worker, cost
 * center, role, kinship), worker-type checkboxes, employment-status radios and a date field. It
 * binds each range to a pair of ControleDeNavegacao objects and a ButtonList. windowLoad then runs
 * ControleDeNavegacao.inicialFinal on every pair. executaImprimir collects company data into
 * report parameters and calls SFP5060BO on a MultitecSwingThread. The checked worker types, read
 * by obterTiposTrabalhador, drive both the worker navigation filter and the report call, and each
 * change to them re-runs the worker pair.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5060BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class SFP5060 extends TelaRelatorio
{
    // campos do Trabalhador
    private Panel panel2;
    /**
     * Start of the worker code range, limited to 10 characters and bound to controleAb83trabIni
     * under "ab83codigo".
     */
    private TextFieldNavegacao nvgAb83trabIni;
    /**
     * End of the worker code range, bound to controleAb83trabFim the same way.
     */
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Shows "ab83nome" of the record that controleAb83trabIni resolves from the initial code.
     */
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Configured with both worker controllers; executaImprimir reads its where clause for the
     * report.
     */
    private ButtonList btlAb83;
    /**
     * The four type checkboxes are the only input to obterTiposTrabalhador, and each one shares
     * the same change handler.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    
    // campos do Centro de Custo
    private Panel panel3;
    /**
     * Cost-center range fields take up to 7 characters; their width comes from the preferred size
     * rather than a fixed number.
     */
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;

    // campos do Cargo
    private Panel panel4;
    /**
     * Role range fields take up to 5 characters and are bound to "ab98codigo".
     */
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;

    // campos do Parentesco
    private Panel panel5;
    /**
     * Kinship range fields take up to 2 characters and are bound to "ab19codigo", with "ab19descr"
     * shown in the labels.
     */
    private TextFieldNavegacao nvgAb19parentescoIni;
    private TextFieldNavegacao nvgAb19parentescoFim;
    private Label label9;
    private Label label10;
    private Label lblAb19parentescoIni;
    private Label lblAb19parentescoFim;
    private ButtonList btlAb19;

    private Label label7;
    /**
     * Its date value is sent to the report as the DATA parameter.
     */
    private TextFieldData txtData;
    private Panel panel6;
    /**
     * These three radios share buttonGroup1, so exactly one picks the tipoSituacao passed to the
     * report.
     */
    private RadioButton rdoTrabalhando;
    private RadioButton rdoDemitido;
    private RadioButton rdoAmbos;
    
    /**
     * Controllers are created in initComponents, after the fields they bind, so they stay null
     * until the constructor finishes.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;

    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;

    private ControleDeNavegacao controleAb19parentescoIni;
    private ControleDeNavegacao controleAb19parentescoFim;
    
    /**
     * The title is set before initComponents, and initComponents runs last, so every field below
     * is ready before windowLoad or executaImprimir can use it.
     */
    public SFP5060(Frame owner)
    {
        super(owner);
        setTitle("SFP5060 - Declaração de Encargo de Família para IR");
        
        initComponents();
    }
    
    /**
     * Creates all components first, then places them. Absolute bounds and manual preferred sizes
     * size the window through pack, and only then are the button group, the navigation
     * controllers, the focus order and the report name wired up.
     */
    protected void initComponents()
    {
        panel2 = new Panel();    
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();        
        
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        
        panel5 = new Panel();
        nvgAb19parentescoIni = new TextFieldNavegacao();
        nvgAb19parentescoFim = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        lblAb19parentescoIni = new Label();
        lblAb19parentescoFim = new Label();
        btlAb19 = new ButtonList();
        
        label7 = new Label();
        txtData = new TextFieldData();
        panel6 = new Panel();
        rdoTrabalhando = new RadioButton();
        rdoDemitido = new RadioButton();
        rdoAmbos = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically, so every child below needs its own
        // setBounds, and the content pane's preferred size has to be computed by hand before pack.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // The code field ends at x 140, and the name label starts at 142, so the pair reads as
            // one row with a 2-pixel gap.
            nvgAb83trabIni.setBounds(40, 17, 100, 20);
            
            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // Bounds take the label's preferred size, so its width follows the text and only the
            // top-left corner is fixed.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 274, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 44, 274, 20);

            //---- btlAb83 ----
            panel2.add(btlAb83);
            btlAb83.setBounds(421, 30, 40, 33);
            
            chkTrabTrabalhador.setText("Trabalhador");
            chkTrabTrabalhador.setSelectDefault(true);
            // Every worker-type checkbox forwards to the same handler, so any tick or untick
            // re-runs the worker navigation pair with the new type set.
            chkTrabTrabalhador.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            // All checkboxes share y 66 and are spaced across the panel at x 8, 123, 234 and 352.
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
            
            chkTrabAutonomo.setText("Autônomo");
            chkTrabAutonomo.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(123, 66), chkTrabAutonomo.getPreferredSize()));
            
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(234, 66), chkTrabLabore.getPreferredSize()));
            
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(352, 66), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the largest right and bottom edge among children. For
                // panel2 the widest edge is btlAb83 at 421+40 = 461, and the height comes from the
                // checkbox row starting at y 66 plus its preferred height.
                for(int i = 0; i < panel2.getComponentCount(); i++)
                {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because child positions already
                // include the left and top offset inside the border.
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }

        contentPane.add(panel2);
        // Vertical stacking is panel2 0–91, panel6 90–127, panel3 126–203, panel4 202–279 and
        // panel5 278–355. Each neighbor overlaps by one pixel, so changing a height means shifting
        // every panel below it.
        panel2.setBounds(0, 0, 470, 91);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Width comes from the field's own preferred size, so the name label at x 122 may
            // overlap if that width grows past 82 pixels.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
            
            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 294, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 45, 294, 20);

            //---- btlAb20 ----
            panel3.add(btlAb20);
            // The button sits at x 421 in every range panel, right of the name labels, which all
            // end at x 416.
            btlAb20.setBounds(421, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++)
                {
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
        panel3.setBounds(0, 126, 470, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            //---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 45, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

            //---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            // The name label starts at 109 because the role code field is 67 wide from x 40,
            // leaving a 2-pixel gap.
            lblAb98nomeIni.setBounds(109, 18, 307, 20);

            //---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 45, 307, 20);
            // btlAb98 goes in last, so the preferred-size loop below still counts it.
            panel4.add(btlAb98);
            btlAb98.setBounds(421, 25, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++)
                {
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
        panel4.setBounds(0, 202, 470, 77);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Parentesco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAb19parentescoIni ----
            nvgAb19parentescoIni.setMaxLength(2);
            panel5.add(nvgAb19parentescoIni);
            nvgAb19parentescoIni.setBounds(40, 18, 45, 20);

            //---- nvgAb19parentescoFim ----
            nvgAb19parentescoFim.setMaxLength(2);
            panel5.add(nvgAb19parentescoFim);
            nvgAb19parentescoFim.setBounds(40, 45, 45, 20);

            //---- label9 ----
            label9.setText("Inicial");
            panel5.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel5.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 51), label10.getPreferredSize()));

            //---- lblAb19parentescoIni ----
            lblAb19parentescoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb19parentescoIni);
            // The kinship code field is only 45 wide, so its name label starts earlier, at 87, and
            // is the widest of the four at 329.
            lblAb19parentescoIni.setBounds(87, 18, 329, 20);

            //---- lblAb19parentescoFim ----
            lblAb19parentescoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb19parentescoFim);
            lblAb19parentescoFim.setBounds(87, 45, 329, 20);

            //---- btlAb19 ----
            panel5.add(btlAb19);
            btlAb19.setBounds(421, 25, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++)
                {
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
        // panel5 ends at y 355, which leaves room for the Data row starting at y 360.
        panel5.setBounds(0, 278, 470, 77);

        //---- label7 ----
        label7.setText("Data");
        contentPane.add(label7);
        // The Data label and field sit directly on the content pane, not in a titled panel.
        label7.setBounds(3, 367, 23, 14);
        contentPane.add(txtData);
        txtData.setBounds(40, 360, 100, 21);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Situação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoTrabalhando ----
            rdoTrabalhando.setText("Trabalhando");
            rdoTrabalhando.setSelectDefault(true);
            rdoTrabalhando.setSelected(true);
            panel6.add(rdoTrabalhando);
            rdoTrabalhando.setBounds(new Rectangle(new Point(8, 14), rdoTrabalhando.getPreferredSize()));

            //---- rdoDemitido ----
            rdoDemitido.setText("Demitido");
            panel6.add(rdoDemitido);
            rdoDemitido.setBounds(new Rectangle(new Point(123, 14), rdoDemitido.getPreferredSize()));

            //---- rdoAmbos ----
            rdoAmbos.setText("Ambos");
            panel6.add(rdoAmbos);
            rdoAmbos.setBounds(new Rectangle(new Point(234, 14), rdoAmbos.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++)
                {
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
        // panel6 is added last but placed at y 90, between the worker panel and the cost-center
        // panel, matching the focus order set at the end of this method.
        panel6.setBounds(0, 90, 470, 37);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // This must run before pack, which sizes the window from this preferred size. The
            // width is 470 from the panels, and the height is 381 from txtData at 360+21, plus the
            // pane's right and bottom insets.
            for(int i = 0; i < contentPane.getComponentCount(); i++)
            {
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
        // Centering runs after pack, so it uses the final window size.
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoTrabalhando);
        buttonGroup1.add(rdoDemitido);
        buttonGroup1.add(rdoAmbos);
        
        {
            // The override limits worker navigation to Ab83 rows whose ab83tipo is in the current
            // checked set. It is joined with "AND" to RootDAO's standard where for this client
            // server, and the set is rebuilt on every call, so it always reflects the checkboxes
            // at that moment.
            controleAb83trabIni = new ControleDeNavegacao(Ab83.class)
            {
                @Override
                public ParametrosWhere getWhereNavegacao(Integer value)
                {
                    Set<Integer> tipos = obterTiposTrabalhador();

                    return ParametrosWhere.createWhere("ab83tipo IN (:tipos) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5060.this.getIdClientServer()), "tipos", tipos);
                }
            };
            // Binds the code field to "ab83codigo" and the name label to "ab83nome" of the same
            // record.
            controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
            controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
            
            // Carries the same filter as the initial controller, so both ends of the range are
            // drawn from the same worker types.
            controleAb83trabFim = new ControleDeNavegacao(Ab83.class)
            {
                @Override
                public ParametrosWhere getWhereNavegacao(Integer value)
                {
                    Set<Integer> tipos = obterTiposTrabalhador();

                    return ParametrosWhere.createWhere("ab83tipo IN (:tipos) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5060.this.getIdClientServer()), "tipos", tipos);
                }
            };
            controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
            controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
            
            // Joins the initial and final worker controllers under one ButtonList titled
            // "Trabalhadores". Each column spec pairs a field with its caption, separated by ';'.
            btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);
            
            // Cost-center controllers are not subclassed, so this class adds no extra filter to
            // their navigation.
            controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
            controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
            controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
            
            controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
            controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
            controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
            
            btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);
        
            // Role controllers, like the cost-center ones, use ControleDeNavegacao without an
            // override.
            controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
            controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
            controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
            
            controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
            controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
            controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
            
            btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);
            
            // Kinship navigation is restricted to ab19grupo 59, joined with RootDAO's standard
            // where for this client server; the argument does not affect the filter.
            controleAb19parentescoIni = new ControleDeNavegacao(Ab19.class)
            {
                @Override
                public ParametrosWhere getWhereNavegacao(Integer integer)
                {
                    return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND", Ab19.class, SFP5060.this.getIdClientServer()), 
                        "grupo", Integer.valueOf(59));
                }
            };
            controleAb19parentescoIni.adicionaComponente(nvgAb19parentescoIni, "ab19codigo");
            controleAb19parentescoIni.adicionaComponente(lblAb19parentescoIni, "ab19descr");
            
            // Uses the same group restriction as the initial controller, so both ends of the
            // kinship range come from one group.
            controleAb19parentescoFim = new ControleDeNavegacao(Ab19.class)
            {
                @Override
                public ParametrosWhere getWhereNavegacao(Integer integer)
                {
                    return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND", Ab19.class, SFP5060.this.getIdClientServer()), 
                        "grupo", Integer.valueOf(59));
                }
            };
            controleAb19parentescoFim.adicionaComponente(nvgAb19parentescoFim, "ab19codigo");
            controleAb19parentescoFim.adicionaComponente(lblAb19parentescoFim, "ab19descr");
            
            btlAb19.configurarButtonList(this, "Parentesco", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19parentescoIni,
                controleAb19parentescoFim);                                        
        }
        
        txtData.setExibeDefault(true);
        // This text is read back in executaImprimir as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Declaração de Encargo de Família para IR");

        // Focus opens on the initial worker code, the first field in the order below.
        super.setComponenteFocoInicial(nvgAb83trabIni);
        // Focus order follows the screen from top to bottom: worker range, worker types, status
        // radios in panel6, then cost center, role, kinship and finally the date.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, rdoTrabalhando, rdoDemitido, rdoAmbos, nvgAb20ccIni, 
            nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb19parentescoIni, nvgAb19parentescoFim, txtData);
    }
    
    /**
     * Runs inicialFinal on all four controller pairs. Any exception is reported and the window is
     * disposed, so the screen never stays open with ranges that failed to load.
     */
    @Override
    protected void windowLoad()
    {
        try
        {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            ControleDeNavegacao.inicialFinal(controleAb19parentescoIni, controleAb19parentescoFim);
        }
        catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Fills the report parameters on the calling thread, then starts the background task that asks
     * SFP5060BO for the report data. The title is read from the report-name field at print time,
     * so edits to it are honored.
     */
    @Override
    protected void executaImprimir() throws Exception
    {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();

        // montamos o endereço da empresa que será utilizado no relatório
        String enderecoEmpresa = null;

        // Builds the address from its parts. With endereco "Rua A", numero "10" and complem "Sala
        // 2" it gives "Rua A, 10 - Sala 2"; without numero it gives "Rua A - Sala 2". A null
        // endereco leaves it null whatever the other two hold.
        if (empresaAtiva.getAa65endereco() != null)
        {
            if (empresaAtiva.getAa65numero() != null)
                enderecoEmpresa = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
            else
                enderecoEmpresa = empresaAtiva.getAa65endereco();

            if (empresaAtiva.getAa65complem() != null)
                enderecoEmpresa += " - " + empresaAtiva.getAa65complem();
        }

        String cepEmpresa = null;

        // CEP stays null unless both the Aa62 relation and its cep value are present.
        if (empresaAtiva.getAa62ByAa65cep() != null && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null)
            cepEmpresa = empresaAtiva.getAa62ByAa65cep().getAa62cep();

        super.addParametro("DATA", txtData.getValorDate());
        super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
        super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
        super.addParametro("EMP_ENDERECO", enderecoEmpresa);
        super.addParametro("EMP_CEP", cepEmpresa);
        // City name and UF are read through the company's municipality and that municipality's
        // Aa60.
        super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
        super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
        // Passes the resolved path of the SFP5060R1S1.jasper subreport as a parameter for the main
        // report.
        super.addParametro("sfp5060r1s1Path", super.getCaminhoRelatorio("SFP5060R1S1.jasper"));

        // The data query runs inside execucao, and iniciaExecucao starts it; the parameters above
        // are already filled by then.
        new MultitecSwingThread("Aguarde... ", true)
        {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException
            {
                SFP5060BO bo = ProcessoMultitec.factory.getSFP5060BO();
                // Hands this task's thread control to the BO before the query.
                bo.setControleThread(this.getControleThread());

                // situação: 0 = trabalhando, 3 = demitido, 9 = ambos
                int tipoSituacao;

                // The ButtonGroup allows only one selection, so if neither of the first two radios
                // is on, rdoAmbos is selected and gets the last code.
                if (rdoTrabalhando.isSelected())
                    tipoSituacao = 0;
                else if (rdoDemitido.isSelected())
                    tipoSituacao = 3;
                else
                    tipoSituacao = 9;

                // Each ButtonList supplies the where clause for its own initial/final range.
                // Worker types are read again here, so the report follows the checkboxes as they
                // stand when printing. The result is stored in print.
                print = bo.getDadosRelatorioDeclaracaoEncargosParaIR(btlAb83.getWhereInicialFinal(), 
                    btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), 
                    obterTiposTrabalhador(), tipoSituacao, parametros);

                // Returning true reports that execucao finished its work.
                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * Fires on both select and deselect of any worker-type box, and re-runs the worker pair so
     * navigation uses the new type set. Unlike windowLoad, a failure only shows the error and the
     * window stays open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e)
    {
        try
        {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        }
        catch (Exception e2)
        {
            TelaErro.trataErro(e2, "Erro ao carregar trabalhador.");
        }
    }

    // tipos: 0 = trabalhador, 1 = autônomo, 2 = pró-labore, 3 = terceiros; nenhum marcado equivale a todos
    private Set<Integer> obterTiposTrabalhador()
    {
        // A new set is built on each call, so the navigation filters and the report never share
        // one instance. Example: with only Autônomo and Terceiros checked the result is {1, 3}.
        Set<Integer> keys = new HashSet<Integer>();
        
        if (chkTrabTrabalhador.isSelected())
            keys.add(0);
        
        if (chkTrabAutonomo.isSelected())
            keys.add(1);
        
        if (chkTrabLabore.isSelected())
            keys.add(2);
        
        if (chkTrabTerceiros.isSelected())
            keys.add(3);
        
        // With no box checked the set would be empty; filling it with all four keeps the IN
        // (:tipos) filter non-empty and treats "none" as "all".
        if (keys.size() == 0)
        {
            keys.add(0);
            keys.add(1);
            keys.add(2);
            keys.add(3);
        }
        
        return keys;
    }

    /**
     * Getters return the live components themselves, so any change a caller makes shows on this
     * screen and in the values the report reads.
     */
    public Panel getPanel2()
    {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni()
    {
        return nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim()
    {
        return nvgAb83trabFim;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Label getLblAb83nomeIni()
    {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim()
    {
        return lblAb83nomeFim;
    }

    public ButtonList getBtlAb83()
    {
        return btlAb83;
    }

    public CheckBox getChkTrabTrabalhador()
    {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo()
    {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore()
    {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros()
    {
        return chkTrabTerceiros;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni()
    {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim()
    {
        return nvgAb20ccFim;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Label getLabel4()
    {
        return label4;
    }

    public Label getLblAb20nomeIni()
    {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim()
    {
        return lblAb20nomeFim;
    }

    public ButtonList getBtlAb20()
    {
        return btlAb20;
    }

    public Panel getPanel4()
    {
        return panel4;
    }

    public TextFieldNavegacao getNvgAb98cargoIni()
    {
        return nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim()
    {
        return nvgAb98cargoFim;
    }

    public Label getLabel5()
    {
        return label5;
    }

    public Label getLabel6()
    {
        return label6;
    }

    public Label getLblAb98nomeIni()
    {
        return lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim()
    {
        return lblAb98nomeFim;
    }

    public ButtonList getBtlAb98()
    {
        return btlAb98;
    }

    public Panel getPanel5()
    {
        return panel5;
    }

    public TextFieldNavegacao getNvgAb19parentescoIni()
    {
        return nvgAb19parentescoIni;
    }

    public TextFieldNavegacao getNvgAb19parentescoFim()
    {
        return nvgAb19parentescoFim;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public Label getLblAb19parentescoIni()
    {
        return lblAb19parentescoIni;
    }

    public Label getLblAb19parentescoFim()
    {
        return lblAb19parentescoFim;
    }

    public ButtonList getBtlAb19()
    {
        return btlAb19;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public TextFieldData getTxtData()
    {
        return txtData;
    }

    public Panel getPanel6()
    {
        return panel6;
    }

    public RadioButton getRdoTrabalhando()
    {
        return rdoTrabalhando;
    }

    public RadioButton getRdoDemitido()
    {
        return rdoDemitido;
    }

    public RadioButton getRdoAmbos()
    {
        return rdoAmbos;
    }
    
    
}
