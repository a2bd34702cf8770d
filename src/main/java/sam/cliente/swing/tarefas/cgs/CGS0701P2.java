/*
 * Builds a dialog that collects filters and hands them to CGS0701P2BO.excluirItensTabelaPreco on a
 * MultitecSwingThread. The constructor calls initComponents, which creates and places every
 * component with absolute bounds. It then binds five ControleDeNavegacao objects to the code
 * fields and their description labels, wires both ButtonList pickers to their initial/final pairs
 * and sets the focus order. windowLoad clicks the first enabled pnlMps radio, whose listener calls
 * ControleDeNavegacao.inicialFinal on the two Ab50 controls. On Ok, btnOkActionPerformed reads the
 * selected Ab60 record, the radio choice, both ButtonList where clauses, the discount range and
 * three checkboxes, and runs the deletion in the background.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0701P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * Dialog built on TelaProcesso; all widgets are private fields created in initComponents, and the
 * five navigation controls are created after them because each control is bound to widgets that
 * must already exist.
 */
public class CGS0701P2 extends TelaProcesso {

    //Controles de navegação
    private ControleDeNavegacao controleAb50codigoInicial;
    /**
     * The two Ab50 controls and the two Ab31 controls each work as an initial/final pair, and each
     * pair feeds one ButtonList, which builds the range clause passed to the business call.
     */
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleAb60codigo;
    private ControleDeNavegacao controleAb31codigoInicial;
    private ControleDeNavegacao controleAb31codigoFinal;

    /**
     * super(pai) runs before initComponents, so the content pane and owner exist when components
     * are added. Every field, including those the public getters return, stays null until
     * initComponents finishes.
     */
    public CGS0701P2(Dialog pai) {
        super(pai);
        setTitle("CGS0701P2 - Excluir Itens da Tabela de Preços");
        initComponents();
    }

    /**
     * Runs in two phases. The first creates and positions the widgets under null layouts. The
     * second creates the navigation controls, registers listeners, and sets the initial focus and
     * tab order. The second phase reads widgets from the first, so the two phases cannot be
     * swapped.
     */
    protected void initComponents() {


        label4 = new Label();
        label1 = new Label();
        panel3 = new Panel();
        label8 = new Label();
        label9 = new Label();
        nvgAb31codigoInicial = new TextFieldNavegacao();
        lblAb31nomeInicial = new Label();
        nvgAb31codigoFinal = new TextFieldNavegacao();
        lblAb31nomeFinal = new Label();
        btlAb31 = new ButtonList();
        btnOk = new Button();
        panel1 = new Panel();
        nvgAb60codigo = new TextFieldNavegacao();
        lblAb60nome = new Label();
        pnlMps = new PanelRadioMPS();
        panel2 = new Panel();
        label3 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label5 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlItensCons = new Panel();
        chkInativos = new CheckBox();
        chkIndispVenda = new CheckBox();
        chkIndispCompra = new CheckBox();
        panel4 = new Panel();
        txtDescIni = new TextFieldDecimal();
        txtDescFim = new TextFieldDecimal();
        label2 = new Label();
        label6 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically. Each child must get explicit
        // bounds through setBounds, or it keeps a zero size and does not show.
        contentPane.setLayout(null);

        //---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        // Under a null layout, calling setBounds after add has the same effect as calling it
        // before, because no layout manager recomputes the position.
        label4.setBounds(6, 4, 48, 48);

        //---- label1 ----
        label1.setText("<html><b><center>Este programa irá excluir os itens da tabela de preços segundo os parâmetros especificados. "
                + "Certifique-se da exatidão deste procedimento.</center></b></html>");
        contentPane.add(label1);
        label1.setBounds(59, 1, 525, 46);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Condição de Pagamento", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            panel3.add(label8);
            // Places the label at a fixed point but sizes it to its preferred size, so its width
            // follows the text and font.
            label8.setBounds(new Rectangle(new Point(12, 28), label8.getPreferredSize()));

            //---- label9 ----
            label9.setText("Final");
            panel3.add(label9);
            label9.setBounds(new Rectangle(new Point(12, 52), label9.getPreferredSize()));

            //---- nvgAb31codigoInicial ----
            nvgAb31codigoInicial.setMaxLength(3);
            panel3.add(nvgAb31codigoInicial);
            // The initial and final Ab31 code fields both accept at most 3 characters. The Ab60
            // field uses the same limit, and the Ab50 fields further down allow 15.
            nvgAb31codigoInicial.setBounds(48, 22, 51, 20);

            //---- lblAb31nomeInicial ----
            lblAb31nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb31nomeInicial);
            lblAb31nomeInicial.setBounds(103, 22, 313, 20);

            //---- nvgAb31codigoFinal ----
            nvgAb31codigoFinal.setMaxLength(3);
            panel3.add(nvgAb31codigoFinal);
            nvgAb31codigoFinal.setBounds(48, 46, 51, 20);

            //---- lblAb31nomeFinal ----
            lblAb31nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb31nomeFinal);
            lblAb31nomeFinal.setBounds(103, 46, 313, 20);

            //---- btlAb31 ----
            btlAb31.setText("...");
            panel3.add(btlAb31);
            btlAb31.setBounds(423, 28, 40, 31);

            { // compute preferred size
                // The preferred size is the furthest right and bottom edge of any child, plus the
                // right and bottom insets. Left and top insets are not added because child
                // coordinates are already measured from the panel's outer corner. For panel3 the
                // widest edge is btlAb31 at 423+40=463, and the lowest is nvgAb31codigoFinal at
                // 46+20=66, giving 463 by 66 plus insets.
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
        // The explicit bounds set here fix where and how large panel3 appears in the null-layout
        // content pane.
        panel3.setBounds(6, 224, 471, 78);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        // The anonymous listener only forwards to btnOkActionPerformed, so all of Ok's behaviour
        // lives in that method.
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(459, 306, 118, 27);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Tabela de Preços", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- nvgAb60codigo ----
            nvgAb60codigo.setMaxLength(3);
            panel1.add(nvgAb60codigo);
            nvgAb60codigo.setBounds(13, 21, 50, 20);

            //---- lblAb60nome ----
            lblAb60nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb60nome);
            lblAb60nome.setBounds(67, 21, 497, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(5, 49, 574, 52);
        // pnlMps is placed with no border or text set here. Its radio buttons are reached later
        // through getRdoMaterial, getRdoProduto and getRdoServico.
        contentPane.add(pnlMps);
        pnlMps.setBounds(12, 101, 185, 28);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label3 ----
            label3.setText("Inicial");
            panel2.add(label3);
            label3.setBounds(10, 21, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            // Unlike the Ab31 fields, the Ab50 codes are limited to 15 characters and shown with
            // the wider aa50na description labels.
            nvgAb50codigoInicial.setBounds(47, 15, 136, 20);

            //---- label5 ----
            label5.setText("Final");
            panel2.add(label5);
            label5.setBounds(10, 46, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(47, 40, 136, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(187, 40, 328, 20);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(187, 15, 328, 20);
            panel2.add(btlAb50);
            btlAb50.setBounds(522, 22, 40, 31);

            //======== pnlItensCons ========
            {
                pnlItensCons.setBorder(new TitledBorder(null, "Itens a Considerar", TitledBorder.LEADING,
                        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlItensCons.setLayout(null);

                //---- chkInativos ----
                chkInativos.setText("Inativos");
                pnlItensCons.add(chkInativos);
                // The width comes from the checkbox's preferred size while the height is fixed at
                // 17, so a longer caption widens the box but cannot push it down.
                chkInativos.setBounds(9, 13, chkInativos.getPreferredSize().width, 17);

                //---- chkIndispVenda ----
                chkIndispVenda.setText("Indisponíveis para venda");
                pnlItensCons.add(chkIndispVenda);
                chkIndispVenda.setBounds(162, 13, chkIndispVenda.getPreferredSize().width, 17);

                //---- chkIndispCompra ----
                chkIndispCompra.setText("Indisponíveis para compra");
                pnlItensCons.add(chkIndispCompra);
                chkIndispCompra.setBounds(396, 13, chkIndispCompra.getPreferredSize().width, 17);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlItensCons.getComponentCount(); i++) {
                        Rectangle bounds = pnlItensCons.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlItensCons.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlItensCons.setMinimumSize(preferredSize);
                    pnlItensCons.setPreferredSize(preferredSize);
                }
            }
            panel2.add(pnlItensCons);
            // pnlItensCons is nested inside panel2, so its bounds are relative to panel2 and not
            // to the content pane.
            pnlItensCons.setBounds(4, 65, 563, 35);

            { // compute preferred size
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
        panel2.setBounds(6, 116, 571, 105);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Desconto", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(txtDescIni);
            // txtDescIni takes its preferred height, while txtDescFim below is fixed at 21 pixels.
            txtDescIni.setBounds(38, 18, 53, txtDescIni.getPreferredSize().height);
            panel4.add(txtDescFim);
            txtDescFim.setBounds(38, 46, 53, 21);

            //---- label2 ----
            label2.setText("Inicial");
            panel4.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 25), label2.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(7, 53), label6.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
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
        panel4.setBounds(479, 224, 98, 78);

        { // compute preferred size
            // Sizes the whole content pane from its children so that pack() can size the dialog.
            // The furthest right edge is label1 at 59+525=584 and the lowest is btnOk at
            // 306+27=333, so the pane prefers 584 by 333 plus insets.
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
        // pack() must run after the content pane's preferred size is set, or the dialog would be
        // sized from an unset value.
        pack();
        // Centring happens after pack() so the position is based on the final dialog size.
        setLocationRelativeTo(getOwner());

        // Both discount fields accept values up to 999.99, the same cap for each end of the range.
        txtDescIni.setMaxValue(999.99d);
        txtDescFim.setMaxValue(999.99d);

        // The final discount starts at 100 while the initial one is left empty, so by default the
        // range reaches up to 100.
        txtDescFim.setValor(100d);

        //Obtem a tabela de precos
        controleAb60codigo = new ControleDeNavegacao(Ab60.class);

        // Each adicionaComponente call pairs a widget with a field name. Here the code field maps
        // to ab60codigo and the label to ab60descr. After a lookup, the code in Ok reads
        // controleAb60codigo.getObjeto() to get the selected record.
        controleAb60codigo.adicionaComponente(nvgAb60codigo, "ab60codigo");
        controleAb60codigo.adicionaComponente(lblAb60nome, "ab60descr");

        //Obtem item inicial
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // Both Ab50 controls are built with the same INNER JOIN to Aa50 and the clause returned by
        // RootDAO.getWhereEmpresa, which is why their labels can show aa50na. Each control also
        // receives the controllers from pnlMps.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());

        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        //Obtem item final
        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());

        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // Each column entry is a field name and a caption joined by a semicolon. The list is tied
        // to both Ab50 controls, and Ok reads its where clause through getWhereInicialFinal.
        btlAb50.configurarButtonList(this, "Itens",
                new String[]{"ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição"},
                controleAb50codigoInicial, controleAb50codigoFinal);

        //Listener para mudar o tipo de busca na buttonList
        pnlMps.getRdoMaterial().addActionListener(new java.awt.event.ActionListener() {

            // Each radio runs the same call, so the Ab50 pair is re-linked whenever the type
            // changes. No call in initComponents links this pair. The first link comes from the
            // doClick in windowLoad.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlMps.getRdoProduto().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlMps.getRdoServico().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        //Obtem a condicao de pagamento inicial
        controleAb31codigoInicial = new ControleDeNavegacao(Ab31.class);
        // The Ab31 controls use a plain lookup with no join or company clause, unlike the Ab50
        // controls.
        controleAb31codigoInicial.adicionaComponente(nvgAb31codigoInicial, "ab31codigo");
        controleAb31codigoInicial.adicionaComponente(lblAb31nomeInicial, "ab31nome");

        //Obtem a condicao de pagamento final
        controleAb31codigoFinal = new ControleDeNavegacao(Ab31.class);
        controleAb31codigoFinal.adicionaComponente(nvgAb31codigoFinal, "ab31codigo");
        controleAb31codigoFinal.adicionaComponente(lblAb31nomeFinal, "ab31nome");

        //Define inicial e final
        ControleDeNavegacao.inicialFinal(controleAb31codigoInicial, controleAb31codigoFinal);

        //Configura a button list de ab31
        btlAb31.configurarButtonList(this, "Condições de Pagamento",
                new String[]{"ab31codigo;Código", "ab31nome;Nome"},
                controleAb31codigoInicial, controleAb31codigoFinal);

        //Define o foco inicial
        super.setComponenteFocoInicial(nvgAb60codigo);

        //Tab order
        super.setFocusOrder(nvgAb60codigo, pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(),
                pnlMps.getRdoServico(), nvgAb50codigoInicial,
                nvgAb50codigoFinal, btlAb50, chkInativos, chkIndispVenda,
                chkIndispCompra, nvgAb31codigoInicial, nvgAb31codigoFinal,
                btlAb31, txtDescIni, txtDescFim, btnOk);
    }

    /**
     * Tests the radios in a fixed order: material, then product, then service. Only the first
     * enabled one is clicked. doClick fires its action listener, which links the Ab50 pair. If no
     * radio is enabled, none is clicked and the pair is never linked.
     */
    @Override
    protected void windowLoad() {
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();
        } else if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();
        }
    }

    /**
     * Runs when Ok is pressed. The finally block closes the dialog, including on a declined
     * confirmation, except for a missing price table or a validation warning, which keep it open.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        //Exclui os itens da tabela de preços (Ab50)
        boolean fechar = true;
        // The checks inside return early, but the finally block still runs, and it decides from
        // fechar whether to dispose.
        try {
            //Valida tabela de preços
            if (nvgAb60codigo.getValorString() == null) {
                // An empty price-table field stops the run before any confirmation. Focus moves
                // back to that field so the user can fill it in.
                Mensagem.exibirMensagem("Necessário informar a tabela de preço.", TipoMensagem.INFORMATION);
                nvgAb60codigo.requestFocus();
                fechar = false;
                return;
            }

            //Verifica se confirma processo
            if (Mensagem.exibirMensagem("Confirma a exclusão dos itens?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // The only answer tested is NO_OPTION. Returning here leaves fechar at true, so
                // the dialog closes even though nothing was deleted.
                return;
            }

            //Exclui itens da tabela de preços (Ab50)
            MultitecSwingThread th = new MultitecSwingThread("Aguarde... Excluindo Itens", true) {

                // Runs on the worker thread. Passing the thread's control object to the business
                // object lets it follow cancellation of this run.
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    CGS0701P2BO cgs0701P2BO = ProcessoMultitec.factory.getCGS0701P2BO();
                    cgs0701P2BO.setControleThread(this.getControleThread());
                    // When no Ab60 record is loaded, the id is passed as null. The item and
                    // payment-condition ranges are passed as where clauses built by the two
                    // ButtonLists. The discounts, the radio choice and the three checkbox states
                    // are passed as read at that moment.
                    cgs0701P2BO.excluirItensTabelaPreco((controleAb60codigo.getObjeto() == null ? null : controleAb60codigo.getObjeto().getValorId()), pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAb31.getWhereInicialFinal(), (txtDescIni.getValorDecimal()), (txtDescFim.getValorDecimal()), chkInativos.isSelected(), chkIndispVenda.isSelected(), chkIndispCompra.isSelected());

                    // Returning true marks a normal finish. iniciaExecucao's result then decides
                    // whether the success message is shown.
                    return true;
                }
            };

            //Se executou, entao exibe mensagem
            if (th.iniciaExecucao()) {
                // The success message shows only when iniciaExecucao returns true. Either way, the
                // dialog is disposed afterwards.
                Mensagem.exibirMensagem("Exclusão efetuada com sucesso.");
            }
        } catch (ValidacaoException vex) {
            // A validation failure shows its own message as a warning and keeps the dialog open,
            // so the filters can be corrected without re-entering them.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            fechar = false;
        } catch (Exception ex) {
            // Any other exception goes to TelaErro with a fixed context message. fechar stays
            // true, so the dialog still closes.
            TelaErro.trataErro(ex, "Erro ao excluir itens da tabela de preços.");
        } finally {
            // fechar is false only after a missing price table or a ValidacaoException. Every
            // other path ends with dispose().
            if (fechar) {
                dispose();
            }
        }
    }

    /**
     * Returns the ButtonList field through a Button return type, which compiles only because
     * ButtonList is assignable to Button. Like the other getters, it returns null if called before
     * initComponents.
     */
    public Button getBtlAb31() {
        return btlAb31;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblAb31nomeFinal() {
        return lblAb31nomeFinal;
    }

    public Label getLblAb31nomeInicial() {
        return lblAb31nomeInicial;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public Label getLblAb60nome() {
        return lblAb60nome;
    }

    public TextFieldNavegacao getNvgAb31codigoFinal() {
        return nvgAb31codigoFinal;
    }

    public TextFieldNavegacao getNvgAb31codigoInicial() {
        return nvgAb31codigoInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgAb60codigo() {
        return nvgAb60codigo;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }
    //Componentes do formulário
    private Label label4;
    /**
     * All of these widgets are assigned at the start of initComponents and positioned under null
     * layouts. Moving one means changing its setBounds values, and possibly the enclosing panel's
     * bounds.
     */
    private Label label1;
    private Panel panel3;
    private Label label8;
    private Label label9;
    private TextFieldNavegacao nvgAb31codigoInicial;
    private Label lblAb31nomeInicial;
    private TextFieldNavegacao nvgAb31codigoFinal;
    private Label lblAb31nomeFinal;
    private ButtonList btlAb31;
    private Button btnOk;
    private Panel panel1;
    private TextFieldNavegacao nvgAb60codigo;
    private Label lblAb60nome;
    private PanelRadioMPS pnlMps;
    private Panel panel2;
    private Label label3;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label5;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Panel pnlItensCons;
    /**
     * The three checkbox states go straight to the business call as booleans, and none is
     * pre-selected here.
     */
    private CheckBox chkInativos;
    private CheckBox chkIndispVenda;
    private CheckBox chkIndispCompra;
    private Panel panel4;
    /**
     * These two fields form the discount range. Each is capped at 999.99, and only the final one
     * has a default value (100).
     */
    private TextFieldDecimal txtDescIni;
    private TextFieldDecimal txtDescFim;
    private Label label2;
    private Label label6;
}
