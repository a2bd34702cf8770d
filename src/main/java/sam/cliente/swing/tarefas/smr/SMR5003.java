/*
 * Builds the SMR5003 report dialog. The user picks a worker code range, an item code range
 * filtered by the material/product check panel, and a delivery date range. initComponents lays out
 * three titled panels with absolute positions and links each code field to its description label
 * through a navigation controller. windowLoad fills the initial/final values once the window
 * opens. executaImprimir adds the report parameters, then calls SMR5003BO in a background thread
 * and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab83;

public class SMR5003 extends TelaRelatorio {
    private Panel panel1;
    private Label label1;
    private Label label2;
    private TextFieldData txtEntregaIni;
    private TextFieldData txtEntregaFin;
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label3;
    private Label label4;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private Panel panel3;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label7;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    /**
     * Each range end has its own controller, so the initial and final codes are looked up
     * separately, each filling its own description label.
     */
    private ControleDeNavegacao controleAb83Ini;
    private ControleDeNavegacao controleAb83Fim;
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;

    /**
     * The report name is set after initComponents. executaImprimir later reads it back as the
     * TITULO_RELATORIO parameter.
     */
    public SMR5003(Frame owner) {
        super(owner);
        this.setTitle("SMR5003 - Caixa de Ferramentas");
        this.initComponents();
        this.getTxtNomeRelatorio().setText("Caixa de Ferramentas");
    }

    /**
     * Components are created first, then placed in null-layout panels and sized, and the window is
     * packed. Only after that are the navigation controllers, button lists and checkbox listeners
     * wired.
     */
    protected void initComponents() {
        this.panel1 = new Panel();
        this.label1 = new Label();
        this.label2 = new Label();
        this.txtEntregaIni = new TextFieldData();
        this.txtEntregaFin = new TextFieldData();
        this.panel2 = new Panel();
        this.nvgAb83trabIni = new TextFieldNavegacao();
        this.nvgAb83trabFim = new TextFieldNavegacao();
        this.label3 = new Label();
        this.label4 = new Label();
        this.lblAb83nomeIni = new Label();
        this.lblAb83nomeFim = new Label();
        this.btlAb83 = new ButtonList();
        this.panel3 = new Panel();
        this.label6 = new Label();
        this.nvgAb50codigoInicial = new TextFieldNavegacao();
        this.label7 = new Label();
        this.nvgAb50codigoFinal = new TextFieldNavegacao();
        this.lblAb50naFinal = new Label();
        this.lblAb50naInicial = new Label();
        this.btlAb50 = new ButtonList();
        this.pnlChkMps = new PanelCheckMPS();
        Container contentPane = this.getContentPane();
        // With a null layout, nothing positions the children. Every component added below needs an
        // explicit setBounds, or it keeps a zero size and does not show.
        contentPane.setLayout(null);
        this.panel1.setBorder(new TitledBorder("Data de Entrega"));
        this.panel1.setLayout(null);
        this.label1.setText("Inicial");
        this.panel1.add(this.label1);
        this.label1.setBounds(new Rectangle(new Point(8, 21), this.label1.getPreferredSize()));
        this.label2.setText("Final");
        this.panel1.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(8, 46), this.label2.getPreferredSize()));
        // The defaults 01/01/1900 and 31/12/2099 span the widest range, so an untouched dialog
        // does not narrow the report by delivery date.
        this.txtEntregaIni.setText("01/01/1900");
        this.panel1.add(this.txtEntregaIni);
        this.txtEntregaIni.setBounds(40, 14, 99, this.txtEntregaIni.getPreferredSize().height);
        this.txtEntregaFin.setText("31/12/2099");
        this.panel1.add(this.txtEntregaFin);
        this.txtEntregaFin.setBounds(40, 39, 99, this.txtEntregaFin.getPreferredSize().height);
        // The preferred size is the furthest right and bottom edge of any child, plus the right
        // and bottom insets. Left and top insets are not added because the child coordinates
        // already sit inside them. Example: txtEntregaIni at x 40 with width 99 ends at 139, so
        // the width is at least 139 plus insets.right.
        Dimension dimension = new Dimension();

        int index;
        Rectangle bounds;
        for(index = 0; index < this.panel1.getComponentCount(); ++index) {
            bounds = this.panel1.getComponent(index).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }

        Insets insets = this.panel1.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        this.panel1.setMinimumSize(dimension);
        this.panel1.setPreferredSize(dimension);
        contentPane.add(this.panel1);
        // With the content pane also on a null layout, these bounds decide where the panel
        // appears. The outer size loop reads them, not the computed preferred size.
        this.panel1.setBounds(470, 3, 147, 67);
        this.panel2.setBorder(new TitledBorder("Trabalhadores"));
        this.panel2.setLayout(null);
        // Worker codes accept at most 10 characters; the item code fields below accept 15.
        this.nvgAb83trabIni.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabIni);
        this.nvgAb83trabIni.setBounds(41, 15, 100, this.nvgAb83trabIni.getPreferredSize().height);
        this.nvgAb83trabFim.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabFim);
        this.nvgAb83trabFim.setBounds(41, 40, 100, this.nvgAb83trabFim.getPreferredSize().height);
        this.label3.setText("Inicial");
        this.panel2.add(this.label3);
        this.label3.setBounds(new Rectangle(new Point(7, 21), this.label3.getPreferredSize()));
        this.label4.setText("Final");
        this.panel2.add(this.label4);
        this.label4.setBounds(new Rectangle(new Point(7, 46), this.label4.getPreferredSize()));
        // The lowered bevel marks the name labels as display-only boxes. Their text is filled by
        // the controllers wired further down.
        this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeIni);
        this.lblAb83nomeIni.setBounds(143, 15, 268, 20);
        this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeFim);
        this.lblAb83nomeFim.setBounds(143, 40, 268, 20);
        this.panel2.add(this.btlAb83);
        // The list button sits between the two rows, at y 28 to 61, so it serves both the initial
        // and the final worker fields.
        this.btlAb83.setBounds(417, 28, 40, 33);
        Dimension dimension1 = new Dimension();

        int index1;
        Rectangle bounds1;
        for(index1 = 0; index1 < this.panel2.getComponentCount(); ++index1) {
            bounds1 = this.panel2.getComponent(index1).getBounds();
            dimension1.width = Math.max(bounds1.x + bounds1.width, dimension1.width);
            dimension1.height = Math.max(bounds1.y + bounds1.height, dimension1.height);
        }

        Insets insets1 = this.panel2.getInsets();
        dimension1.width += insets1.right;
        dimension1.height += insets1.bottom;
        this.panel2.setMinimumSize(dimension1);
        this.panel2.setPreferredSize(dimension1);
        contentPane.add(this.panel2);
        this.panel2.setBounds(3, 3, 467, 67);
        // panel3 uses the same null-layout, size-from-children scheme as the two panels above. Its
        // check panel occupies the top row, above the item code fields.
        this.panel3.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
        this.panel3.setLayout(null);
        this.label6.setText("Inicial");
        this.panel3.add(this.label6);
        this.label6.setBounds(5, 38, 27, 14);
        this.nvgAb50codigoInicial.setMaxLength(15);
        this.panel3.add(this.nvgAb50codigoInicial);
        this.nvgAb50codigoInicial.setBounds(36, 32, 136, 20);
        this.label7.setText("Final");
        this.panel3.add(this.label7);
        this.label7.setBounds(5, 61, 22, 14);
        this.nvgAb50codigoFinal.setMaxLength(15);
        this.panel3.add(this.nvgAb50codigoFinal);
        this.nvgAb50codigoFinal.setBounds(36, 55, 136, 20);
        this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb50naFinal);
        this.lblAb50naFinal.setBounds(176, 55, 386, 20);
        this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb50naInicial);
        this.lblAb50naInicial.setBounds(176, 32, 386, 20);
        this.panel3.add(this.btlAb50);
        this.btlAb50.setBounds(567, 35, 40, 34);
        this.panel3.add(this.pnlChkMps);
        // The check panel starts at x 40, in line with the code fields, and sits above the
        // "Inicial" row at y 32.
        this.pnlChkMps.setBounds(40, 9, 183, 22);
        Dimension dimension2 = new Dimension();

        int index2;
        Rectangle bounds2;
        for(index2 = 0; index2 < this.panel3.getComponentCount(); ++index2) {
            bounds2 = this.panel3.getComponent(index2).getBounds();
            dimension2.width = Math.max(bounds2.x + bounds2.width, dimension2.width);
            dimension2.height = Math.max(bounds2.y + bounds2.height, dimension2.height);
        }

        Insets insets2 = this.panel3.getInsets();
        dimension2.width += insets2.right;
        dimension2.height += insets2.bottom;
        this.panel3.setMinimumSize(dimension2);
        this.panel3.setPreferredSize(dimension2);
        contentPane.add(this.panel3);
        this.panel3.setBounds(3, 70, 615, 82);
        // The same edge scan runs over the three panels. Example: panel3 at x 3 with width 615
        // ends at 618, and at y 70 with height 82 ends at 152. Plus the insets, this becomes the
        // content pane size that pack uses.
        Dimension dimension3 = new Dimension();

        int index3;
        Rectangle bounds3;
        for(index3 = 0; index3 < contentPane.getComponentCount(); ++index3) {
            bounds3 = contentPane.getComponent(index3).getBounds();
            dimension3.width = Math.max(bounds3.x + bounds3.width, dimension3.width);
            dimension3.height = Math.max(bounds3.y + bounds3.height, dimension3.height);
        }

        Insets insets3 = contentPane.getInsets();
        dimension3.width += insets3.right;
        dimension3.height += insets3.bottom;
        contentPane.setMinimumSize(dimension3);
        contentPane.setPreferredSize(dimension3);
        // pack must follow the content pane sizing so the window fits 618 by 152 plus insets.
        // Centering comes after pack, so it uses the final size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        // Both worker controllers map the code field to column ab83codigo and the label to
        // ab83nome. Typing a code in one field fills only the label on the same row.
        this.controleAb83Ini = new ControleDeNavegacao(Ab83.class);
        this.controleAb83Ini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
        this.controleAb83Ini.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
        this.controleAb83Fim = new ControleDeNavegacao(Ab83.class);
        this.controleAb83Fim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
        this.controleAb83Fim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
        // The list button receives both worker controllers and the column/header pairs in
        // "column;header" form. executaImprimir later asks it for the combined initial/final
        // condition.
        this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, this.controleAb83Ini, this.controleAb83Fim);
        // The item lookups join Aa50 so that aa50na, a column of the joined table, can fill the
        // description label. The company restriction is appended with "AND" after the join. Both
        // item controllers are built with the same string, so each range end searches the same
        // rows.
        this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
        // Both item controllers receive the check panel's controllers, so the initial and final
        // ends follow the same checkbox state.
        this.controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na");
        this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
        this.controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na");
        this.btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, this.controleAb50Ini, this.controleAb50Fin);
        // Toggling material or product reruns inicialFinal on the item pair, so the range ends are
        // recomputed under the new checkbox state. Product gets the same listener below.
        this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(SMR5003.this.controleAb50Ini, SMR5003.this.controleAb50Fin);
            }
        });
        this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(SMR5003.this.controleAb50Ini, SMR5003.this.controleAb50Fin);
            }
        });
        // The service option is hidden, so only material and product can be toggled.
        this.pnlChkMps.getChkServico().setVisible(false);
        this.txtEntregaIni.setExibeDefault(true);
        this.txtEntregaFin.setExibeDefault(true);
        this.setComponenteFocoInicial(this.nvgAb83trabIni);
        // The tab order goes from workers to dates to items. This differs from the screen order,
        // where the date panel sits to the right of the workers.
        this.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.txtEntregaIni, this.txtEntregaFin, this.nvgAb50codigoInicial, this.nvgAb50codigoFinal);
    }

    @Override
    protected void windowLoad() {
        // Runs once the window loads, so the controllers built in initComponents exist before the
        // initial/final values are filled.
        ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
        ControleDeNavegacao.inicialFinal(this.controleAb50Ini, this.controleAb50Fin);
        // doClick toggles each checkbox and fires its listener, which reruns inicialFinal for the
        // items. The final state is the opposite of whatever the check panel started with.
        this.pnlChkMps.getChkMaterial().doClick();
        this.pnlChkMps.getChkProduto().doClick();
    }

    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The two compiled subreport files are resolved through the inherited report path and
        // passed as parameters for the main report to use.
        super.addParametro("smr5003r1s1Path", super.getCaminhoRelatorio("SMR5003R1S1.jasper"));
        super.addParametro("smr5003r1s2Path", super.getCaminhoRelatorio("SMR5003R1S2.jasper"));
        (new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SMR5003BO smr5003BO = ProcessoMultitec.factory.getSMR5003BO();
                // The business object receives this thread's control object before any data is
                // read, so the report query runs under the same thread control.
                smr5003BO.setControleThread(this.getControleThread());
                // The worker and item conditions come from the two list buttons, and the date
                // range comes from the text fields. The returned data goes into the inherited
                // print field, and returning true reports that execucao finished.
                SMR5003.this.print = smr5003BO.getDadosRelatorio(SMR5003.this.btlAb83.getWhereInicialFinal(), SMR5003.this.btlAb50.getWhereInicialFinal(), SMR5003.this.txtEntregaIni.getValorDate(), SMR5003.this.txtEntregaFin.getValorDate(), SMR5003.this.parametros);
                return true;
            }
        }).iniciaExecucao();
    }

    /**
     * Plain accessors for the dialog's components; each returns the field created in
     * initComponents.
     */
    public Panel getPanel1() {
        return this.panel1;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public TextFieldNavegacao getNvgAb83trabIni() {
        return this.nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim() {
        return this.nvgAb83trabFim;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLblAb83nomeIni() {
        return this.lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim() {
        return this.lblAb83nomeFim;
    }

    public ButtonList getBtlAb83() {
        return this.btlAb83;
    }

    public Panel getPanel3() {
        return this.panel3;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return this.nvgAb50codigoInicial;
    }

    public Label getLabel7() {
        return this.label7;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return this.nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return this.lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return this.lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return this.btlAb50;
    }

    public PanelCheckMPS getPnlChkMps() {
        return this.pnlChkMps;
    }

    public Label getLabel2() {
        return this.label2;
    }

    /**
     * getTxtDataIni and getTxtDataFin return the delivery date fields txtEntregaIni and
     * txtEntregaFin, despite their different names.
     */
    public TextFieldData getTxtDataIni() {
        return this.txtEntregaIni;
    }

    public TextFieldData getTxtDataFin() {
        return this.txtEntregaFin;
    }

    public Panel getPanel2() {
        return this.panel2;
    }
}
