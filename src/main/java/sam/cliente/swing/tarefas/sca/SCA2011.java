/*
 * Builds a report dialog that gathers filters and asks SCA2011BO for the "Verificações por Acesso"
 * data. The filters are three code ranges, each with an initial and a final navigation field and a
 * name label: the "Trabalhadores" (Ab83), "Centro de Custo" (Ab20) and "Horário" (Ab89) panels. It
 * also has a date period, three situation check boxes and a tolerance option. The constructor lays
 * everything out by absolute position and wires each field pair to its own ControleDeNavegacao and
 * to a shared ButtonList. windowLoad then initialises each pair, and executaImprimir adds report
 * parameters and runs the business query inside a MultitecSwingThread, storing the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * Extends TelaRelatorio, which supplies the report-name field, addParametro, parametros, print,
 * focus helpers and the windowLoad and executaImprimir hooks overridden here.
 */
public class SCA2011 extends TelaRelatorio {

    /**
     * Only builds and places components. Lookups for the navigation controllers are deferred to
     * windowLoad, so constructing the dialog touches no data.
     */
    public SCA2011(Frame parent) {
        super(parent);
        setTitle("SCA2011 - Verificações por Acesso");
        initComponents();
        // Runs after initComponents, so the report-name text is set once the whole layout exists;
        // executaImprimir later reads this text back as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Verificações por Acesso");
    }

    /**
     * Every component is created up front because the layout blocks and the controller wiring
     * below refer to fields across panels. The order of the sections matters only where a step
     * reads earlier results, such as pack and the preferred-size loops.
     */
    private void initComponents() {
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel8 = new Panel();
        nvgAb89horIni = new TextFieldNavegacao();
        nvgAb89horFim = new TextFieldNavegacao();
        label11 = new Label();
        label12 = new Label();
        lblAb89horIni = new Label();
        lblAb89horFim = new Label();
        btlAb89 = new ButtonList();
        panel5 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        panel6 = new Panel();
        chkSitTrabalhando = new CheckBox();
        chkSitFerias = new CheckBox();
        chkSitAfastado = new CheckBox();
        chkForaDaTolerancia = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically. Each child added below must get
        // explicit bounds, or it keeps a zero size and does not show.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            // Fields are added before setBounds; the height comes from the component's own
            // preferred size, so only x, y and width are fixed here.
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The name labels start just right of the code fields: the field spans x 40 to 141, so
            // the label begins at 143 and runs to 396, leaving room for the list button at 403.
            lblAb83nomeIni.setBounds(143, 17, 253, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(143, 44, 253, 20);
            panel2.add(btlAb83);
            // The button is placed between the two rows (y 24 to 56) so that one button serves
            // both the initial and the final field.
            btlAb83.setBounds(403, 24, 40, 32);

            {// compute preferred size
                // A null-layout panel cannot report its own preferred size, so it is derived from
                // the children's bounds. The code takes the largest right and bottom edges and
                // adds only the right and bottom insets, because child coordinates already include
                // the left and top offsets. For panel2 the width is at least 443 (the button's 403
                // + 40) plus insets.right.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel2.getComponentCount(); i++) {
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
        // Explicit bounds in the content pane decide the final placement. The four top panels step
        // down by 75 pixels (y 2, 77, 152, 227), each 454 wide and 76 tall.
        panel2.setBounds(2, 2, 454, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 17, 274, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 44, 274, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(403, 24, 40, 33);

            {// compute preferred size
                // Same bounds scan as panel2; here the widest right edge is again the list button
                // at 403 + 40.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel3.getComponentCount(); i++) {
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
        panel3.setBounds(2, 77, 454, 76);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- nvgAb89horIni ----
            nvgAb89horIni.setMaxLength(5);
            panel8.add(nvgAb89horIni);
            nvgAb89horIni.setBounds(40, 17, 66, 20);

            //---- nvgAb89horFim ----
            nvgAb89horFim.setMaxLength(5);
            panel8.add(nvgAb89horFim);
            nvgAb89horFim.setBounds(40, 44, 66, 20);

            //---- label11 ----
            label11.setText("Inicial");
            panel8.add(label11);
            label11.setBounds(new Rectangle(new Point(8, 23), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("Final");
            panel8.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 50), label12.getPreferredSize()));

            //---- lblAb89horIni ----
            lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel8.add(lblAb89horIni);
            // Name labels begin at 108, two pixels after the 66-wide field that ends at 106.
            lblAb89horIni.setBounds(108, 17, 288, 20);

            //---- lblAb89horFim ----
            lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel8.add(lblAb89horFim);
            lblAb89horFim.setBounds(108, 44, 288, 20);
            panel8.add(btlAb89);
            btlAb89.setBounds(403, 24, 40, 33);

            {// compute preferred size
                // Same bounds-based preferred-size computation as the panels above.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        panel8.setBounds(2, 152, 454, 76);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel5.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Final");
            panel5.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
            // The period fields hold the dates sent to the query; executaImprimir reads them
            // twice, as text for the PERIODO parameter and as Date values for the BO call.
            panel5.add(txtDataIni);
            txtDataIni.setBounds(40, 17, 99, 20);
            panel5.add(txtDataFin);
            txtDataFin.setBounds(40, 44, 99, 20);

            {// compute preferred size
                // Same bounds-based preferred-size computation, here over two labels and two date
                // fields only.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel5.getComponentCount(); i++) {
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
        // The period panel is only 149 wide, ending at x 151, so the situation panel can sit
        // beside it at 154.
        panel5.setBounds(2, 227, 149, 76);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- chkSitTrabalhando ----
            chkSitTrabalhando.setText("Trabalhando");
            // No setSelected call is made for this box, unlike the next two. Its starting state
            // therefore comes from CheckBox itself, while setSelectDefault is set on all three.
            chkSitTrabalhando.setSelectDefault(true);
            panel6.add(chkSitTrabalhando);
            chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));

            //---- chkSitFerias ----
            chkSitFerias.setText("Em f\u00e9rias");
            chkSitFerias.setSelected(true);
            chkSitFerias.setSelectDefault(true);
            panel6.add(chkSitFerias);
            // Visually this box is the third row (y 50), below "Afastado" at y 32, even though it
            // is created second. The focus order at the end follows the visual order.
            chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));

            //---- chkSitAfastado ----
            chkSitAfastado.setText("Afastado");
            chkSitAfastado.setSelected(true);
            chkSitAfastado.setSelectDefault(true);
            panel6.add(chkSitAfastado);
            chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));

            {// compute preferred size
                // Same bounds-based preferred-size computation, over the three situation boxes.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel6.getComponentCount(); i++) {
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
        // Spans x 154 to 269; the tolerance check box starts at 277, to its right.
        panel6.setBounds(154, 227, 115, 76);

        //---- chkForaDaTolerancia ----
        chkForaDaTolerancia.setText("<html>Exibir apenas as marca\u00e7\u00f5es<br> fora da toler\u00e2ncia da tabela<br> de hor\u00e1rio</html>");
        contentPane.add(chkForaDaTolerancia);
        chkForaDaTolerancia.setBounds(new Rectangle(new Point(277, 236), chkForaDaTolerancia.getPreferredSize()));

        {// compute preferred size
            // Same bounds scan for the whole content pane. It must run before pack, which sizes
            // the window from this preferred size; the width is at least 456 (panel x 2 + 454)
            // plus insets.right.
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
        pack();
        // Called after pack, so the dialog is centred using its final size.
        setLocationRelativeTo(getOwner());

        //ControleDeNavegacao
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni,
                "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni,
                "ab83nome");

        controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim,
                "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim,
                "ab83nome");

        // The column specs use "property;header" pairs. Both controllers are handed to the button
        // list, whose getWhereInicialFinal result is later passed to the BO as the Ab83 filter.
        btlAb83.configurarButtonList(this, "Trabalhadores",
                new String[]{"ab83codigo;Código",
                    "ab83nome;Nome"},
                controleAb83trabIni,
                controleAb83trabFim);

        // Same pattern for the Ab20 range, bound to "ab20codigo" and "ab20nome".
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni,
                "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni,
                "ab20nome");

        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim,
                "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim,
                "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo",
                new String[]{"ab20codigo;Código",
                    "ab20nome;Nome"},
                controleAb20ccIni,
                controleAb20ccFim);

        // Same pattern for the Ab89 range, bound to "ab89codigo" and "ab89nome".
        controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        controleAb89horIni.adicionaComponente(nvgAb89horIni,
                "ab89codigo");
        controleAb89horIni.adicionaComponente(lblAb89horIni,
                "ab89nome");

        controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        controleAb89horFim.adicionaComponente(nvgAb89horFim,
                "ab89codigo");
        controleAb89horFim.adicionaComponente(lblAb89horFim,
                "ab89nome");

        btlAb89.configurarButtonList(this, "Horários",
                new String[]{"ab89codigo;Código",
                    "ab89nome;Nome"},
                controleAb89horIni,
                controleAb89horFim);

        // Both date fields are told to show their default value.
        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        super.setComponenteFocoInicial(nvgAb83trabIni);

        // Tab order runs top to bottom through the three ranges, then the dates, then the
        // situation boxes in their on-screen order (Trabalhando, Afastado, Férias), and ends on
        // the tolerance box.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim,
                nvgAb20ccIni, nvgAb20ccFim,
                nvgAb89horIni, nvgAb89horFim,
                txtDataIni, txtDataFin,
                chkSitTrabalhando, chkSitAfastado,
                chkSitFerias, chkForaDaTolerancia);
    }

    @Override
    protected void windowLoad() {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void executaImprimir() throws Exception {

        super.addParametro("TITULO_RELATORIO",
                super.getTxtNomeRelatorio().getValorString());
        // PERIODO is built from the raw field text, "Data: <initial> à <final>", while the query
        // itself receives getValorDate values.
        super.addParametro("PERIODO",
                "Data: " + txtDataIni.getText() + " à " + txtDataFin.getText());

        // The query runs inside a MultitecSwingThread, shown with the "Aguarde... " message;
        // iniciaExecucao at the end starts it, and execucao returns true once the data is stored.
        new MultitecSwingThread("Aguarde... ", false) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCA2011BO bo = ProcessoMultitec.factory.getSCA2011BO();
                // Gives the BO this thread's control object before the query runs; execucao
                // declares ThreadCanceladaException.
                bo.setControleThread(getControleThread());
                // The argument order must match the BO method: Ab83, Ab20 and Ab89 where-clauses,
                // the situation set, the start and end dates, the tolerance flag, then parametros.
                // The returned data is kept in the inherited print field.
                print = bo.getDadosRelatorioVerificacoesPorAcesso(btlAb83.getWhereInicialFinal(),
                        btlAb20.getWhereInicialFinal(),
                        btlAb89.getWhereInicialFinal(),
                        obterSituacaoTrabalhador(),
                        txtDataIni.getValorDate(),
                        txtDataFin.getValorDate(),
                        chkForaDaTolerancia.isSelected(),
                        parametros);
                return true;
            }
        }.iniciaExecucao();

    }

    /** Situations: 0 working, 1 on vacation, 2 on leave; none selected means all. */
    private Set<Integer> obterSituacaoTrabalhador() {
        // Each ticked box adds its code. With only "Em férias" ticked the result is {1}; with
        // "Trabalhando" and "Afastado" it is {0, 2}. A HashSet keeps no order, so only membership
        // matters to the caller.
        Set<Integer> ret = new HashSet<Integer>();
        if (chkSitTrabalhando.isSelected()) {
            ret.add(0);
        }
        if (chkSitFerias.isSelected()) {
            ret.add(1);
        }
        if (chkSitAfastado.isSelected()) {
            ret.add(2);
        }
        // Guarantees the BO is never given an empty set: clearing all three boxes yields {0, 1,
        // 2}.
        if (ret.size() == 0) {
            ret.add(0);
            ret.add(1);
            ret.add(2);
        }
        return ret;
    }
    /**
     * The six controllers are created in initComponents and read by windowLoad, so windowLoad
     * relies on the constructor having run first.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb83trabIni;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb83trabFim;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb20ccIni;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb20ccFim;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb89horIni;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb89horFim;
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel8;
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label11;
    private Label label12;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Panel panel6;
    private CheckBox chkSitTrabalhando;
    private CheckBox chkSitFerias;
    private CheckBox chkSitAfastado;
    private CheckBox chkForaDaTolerancia;

    /**
     * Each getter returns the live component held by this dialog, so any change a caller makes to
     * it shows on screen and affects the next report run.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni() {
        return nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim() {
        return nvgAb83trabFim;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAb83nomeIni() {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim() {
        return lblAb83nomeFim;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni() {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public TextFieldNavegacao getNvgAb89horIni() {
        return nvgAb89horIni;
    }

    public TextFieldNavegacao getNvgAb89horFim() {
        return nvgAb89horFim;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLblAb89horIni() {
        return lblAb89horIni;
    }

    public Label getLblAb89horFim() {
        return lblAb89horFim;
    }

    public ButtonList getBtlAb89() {
        return btlAb89;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    /**
     * The date fields feed both the PERIODO text and the date arguments of the query, so edits
     * through these getters change both.
     */
    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    public Panel getPanel6() {
        return panel6;
    }

    /**
     * The three situation boxes are read only by obterSituacaoTrabalhador, when a report is
     * requested; changing their state takes effect on the next run.
     */
    public CheckBox getChkSitTrabalhando() {
        return chkSitTrabalhando;
    }

    public CheckBox getChkSitFerias() {
        return chkSitFerias;
    }

    public CheckBox getChkSitAfastado() {
        return chkSitAfastado;
    }

    /**
     * Its isSelected value is passed straight to the BO as the tolerance flag.
     */
    public CheckBox getChkForaDaTolerancia() {
        return chkForaDaTolerancia;
    }
}
