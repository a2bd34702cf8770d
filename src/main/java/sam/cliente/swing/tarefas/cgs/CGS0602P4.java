/*
 * Builds a modal dialog that collects filter ranges and sends them to a server-side process that
 * generates per-municipality data for items. Item, state, NCM and municipality ranges each pair an
 * initial and a final navigation field with a ControleDeNavegacao and a ButtonList. The
 * municipality lookups are filtered by the current state range, and the item lookups are refreshed
 * whenever an MPS checkbox changes. initComponents lays out and wires everything, windowLoad fills
 * the free text and free value combos, and the Gerar button reads every filter and calls
 * CGS0602P4BO.gerarDadosNosMunicipiosPorItens inside a MultitecSwingThread.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0602P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab50;

public class CGS0602P4 extends TelaProcesso {
    private Panel panel2;
    private Label label3;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label4;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    private Panel panel1;
    private Label label18;
    private TextFieldNavegacao nvgAa60ufInicial;
    private Label label19;
    private TextFieldNavegacao nvgAa60ufFinal;
    private Label lblAa60nomeInicial;
    private Label lblAa60nomeFinal;
    private ButtonList btlAa60;
    private Panel panel3;
    private Label label20;
    private TextFieldNavegacao nvgAb10codigoInicial;
    private Label label21;
    private TextFieldNavegacao nvgAb10codigoFinal;
    private Label lblAb10nomeInicial;
    private Label lblAb10nomeFinal;
    private ButtonList btlAb10;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    private Panel panel5;
    private ComboBox cmbTextoLivre;
    private Label label2;
    private TextFieldString txtNovoTexto;
    private Label label6;
    private ComboBox cmbItensAtivosInativos;
    private Panel panel4;
    private ComboBox cmbValorLivre;
    private Label label1;
    private TextFieldDecimal txtNovoValor;
    private CheckBox chkManterDadosJaExistentes;
    private Button btnGerar;
    private Panel panel6;
    private Label label22;
    private Label label23;
    private TextFieldNavegacao nvgAa601nomeFinal;
    private TextFieldNavegacao nvgAa601nomeInicial;
    private ButtonList btlAa601;
    /**
     * One navigation control per initial or final field. Each binds a typed code field and, for
     * most, a read-only label to columns of the looked-up record. The ButtonList of the same group
     * reads the pair back as a where clause.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleAa60ufInicial;
    private ControleDeNavegacao controleAa60ufFinal;
    private ControleDeNavegacao controleAb10codigoInicial;
    private ControleDeNavegacao controleAb10codigoFinal;
    private ControleDeNavegacao controleAa601nomeInicial;
    private ControleDeNavegacao controleAa601nomeFinal;

    //
    // DAOs
    //
    private Ab01DAO ab01Dao;
    /**
     * ab01Dao, declared just above, supplies the labels of the free text and value fields in
     * windowLoad. ab03Dao supplies the item criteria shown by pnlCriterioItem.
     */
    private Ab03DAO ab03Dao;

    /**
     * initComponents runs before setModal, so any exception it throws, such as a missing ACESSO*
     * user parameter, escapes the constructor and no dialog is returned.
     */
    public CGS0602P4(Dialog parent) {
        super(parent);
        setTitle("CGS0602P4 - Gerar dados nos Municípios por Itens");
        initComponents();
        setModal(true);
        setResizable(true);
    }

    /**
     * The order matters: components are created, placed with absolute bounds and packed before the
     * navigation controls are wired. The user parameters are read last, because their doClick
     * calls fire checkbox listeners that need the Ab50 controls to exist already.
     */
    protected void initComponents() {
        panel2 = new Panel();
        label3 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label4 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        panel1 = new Panel();
        label18 = new Label();
        nvgAa60ufInicial = new TextFieldNavegacao();
        label19 = new Label();
        nvgAa60ufFinal = new TextFieldNavegacao();
        lblAa60nomeInicial = new Label();
        lblAa60nomeFinal = new Label();
        btlAa60 = new ButtonList();
        panel3 = new Panel();
        label20 = new Label();
        nvgAb10codigoInicial = new TextFieldNavegacao();
        label21 = new Label();
        nvgAb10codigoFinal = new TextFieldNavegacao();
        lblAb10nomeInicial = new Label();
        lblAb10nomeFinal = new Label();
        btlAb10 = new ButtonList();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        panel5 = new Panel();
        cmbTextoLivre = new ComboBox();
        label2 = new Label();
        txtNovoTexto = new TextFieldString();
        label6 = new Label();
        cmbItensAtivosInativos = new ComboBox();
        panel4 = new Panel();
        cmbValorLivre = new ComboBox();
        label1 = new Label();
        txtNovoValor = new TextFieldDecimal();
        chkManterDadosJaExistentes = new CheckBox();
        btnGerar = new Button();
        panel6 = new Panel();
        label22 = new Label();
        label23 = new Label();
        nvgAa601nomeFinal = new TextFieldNavegacao();
        nvgAa601nomeInicial = new TextFieldNavegacao();
        btlAa601 = new ButtonList();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means every child is placed only by its setBounds call. Moving or resizing
        // one component means editing its numbers and checking the preferred-size blocks that read
        // them.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label3 ----
            label3.setText("Inicial");
            panel2.add(label3);
            label3.setBounds(10, 38, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(47, 32, 136, 20);

            //---- label4 ----
            label4.setText("Final");
            panel2.add(label4);
            label4.setBounds(10, 63, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(47, 57, 136, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(187, 57, 273, 20);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(187, 32, 273, 20);
            panel2.add(btlAb50);
            btlAb50.setBounds(468, 39, 40, 31);
            panel2.add(pnlChkMps);
            // The width comes from the panel's own preferred size and the height is fixed at 23,
            // so the checkbox strip keeps its natural width above the Inicial field.
            pnlChkMps.setBounds(43, 8, pnlChkMps.getPreferredSize().width, 23);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right edge and furthest bottom edge of any
                // child, plus the right and bottom insets of the titled border. For example,
                // btlAb50 ends at 468+40=508 and the description labels end at 187+273=460, so the
                // width before insets is 508. Children must already have their bounds, because the
                // loop reads getBounds.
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
        // The panels form rows: Item and Estado at y=1, NCM and Município at y=85, then criteria
        // and free fields from y=157. The x values are chosen so that neighbours touch without
        // overlapping.
        panel2.setBounds(3, 1, 520, 85);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Estado", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label18 ----
            label18.setText("Inicial");
            panel1.add(label18);
            label18.setBounds(10, 31, 32, 14);

            //---- nvgAa60ufInicial ----
            nvgAa60ufInicial.setMaxLength(2);
            // The limit of 2 matches the length of the aa60uf codes this field looks up.
            panel1.add(nvgAa60ufInicial);
            nvgAa60ufInicial.setBounds(43, 24, 44, 21);

            //---- label19 ----
            label19.setText("Final");
            panel1.add(label19);
            label19.setBounds(10, 56, 32, 14);

            //---- nvgAa60ufFinal ----
            nvgAa60ufFinal.setMaxLength(2);
            panel1.add(nvgAa60ufFinal);
            nvgAa60ufFinal.setBounds(43, 49, 44, 21);

            //---- lblAa60nomeInicial ----
            lblAa60nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa60nomeInicial);
            lblAa60nomeInicial.setBounds(90, 25, 151, 20);

            //---- lblAa60nomeFinal ----
            lblAa60nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa60nomeFinal);
            lblAa60nomeFinal.setBounds(90, 50, 151, 20);
            panel1.add(btlAa60);
            btlAa60.setBounds(249, 32, 40, 31);

            {
                // compute preferred size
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
        panel1.setBounds(525, 1, 303, 85);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "NCM", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- label20 ----
            label20.setText("Inicial");
            panel3.add(label20);
            label20.setBounds(10, 23, 32, 14);

            //---- nvgAb10codigoInicial ----
            nvgAb10codigoInicial.setMaxLength(15);
            panel3.add(nvgAb10codigoInicial);
            nvgAb10codigoInicial.setBounds(43, 16, 137, 21);

            //---- label21 ----
            label21.setText("Final");
            panel3.add(label21);
            label21.setBounds(10, 48, 32, 14);

            //---- nvgAb10codigoFinal ----
            nvgAb10codigoFinal.setMaxLength(15);
            panel3.add(nvgAb10codigoFinal);
            nvgAb10codigoFinal.setBounds(43, 41, 137, 21);

            //---- lblAb10nomeInicial ----
            lblAb10nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb10nomeInicial);
            lblAb10nomeInicial.setBounds(183, 17, 217, 20);

            //---- lblAb10nomeFinal ----
            lblAb10nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb10nomeFinal);
            lblAb10nomeFinal.setBounds(183, 42, 217, 20);
            panel3.add(btlAb10);
            btlAb10.setBounds(405, 25, 40, 31);

            {
                // compute preferred size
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
        // This ends at y=85+72=157, which is exactly where pnlCriteriosSelecao2 and panel5 start.
        panel3.setBounds(3, 85, 453, 72);

        //======== pnlCriteriosSelecao2 ========
        {
            pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Sele\u00e7\u00e3o - Itens", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao2.setLayout(null);
            pnlCriteriosSelecao2.add(pnlCriterioItem);
            pnlCriterioItem.setBounds(5, 15, 367, 179);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao2.setMinimumSize(preferredSize);
                pnlCriteriosSelecao2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(3, 157, 377, 199);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Textos Livres", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);
            panel5.add(cmbTextoLivre);
            // Only the width is fixed; the height follows the combo's preferred height, so a
            // different look and feel cannot clip it.
            cmbTextoLivre.setBounds(11, 20, 211, cmbTextoLivre.getPreferredSize().height);

            //---- label2 ----
            label2.setText("Novo Texto");
            panel5.add(label2);
            label2.setBounds(new Rectangle(new Point(11, 59), label2.getPreferredSize()));
            panel5.add(txtNovoTexto);
            txtNovoTexto.setBounds(77, 52, 359, txtNovoTexto.getPreferredSize().height);

            {
                // compute preferred size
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
        panel5.setBounds(383, 157, 445, 84);

        //---- label6 ----
        label6.setText("Itens Ativos/Inativos");
        contentPane.add(label6);
        label6.setBounds(385, 245, 101, 14);
        contentPane.add(cmbItensAtivosInativos);
        cmbItensAtivosInativos.setBounds(385, 260, 96, 21);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores Livres", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(cmbValorLivre);
            cmbValorLivre.setBounds(12, 19, 211, cmbValorLivre.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Novo Valor");
            panel4.add(label1);
            label1.setBounds(new Rectangle(new Point(12, 57), label1.getPreferredSize()));

            //---- txtNovoValor ----
            txtNovoValor.setMaxCasasDecimais(6);
            // The limit of 6 decimal places set just above caps the Decimal that btnGerar later
            // passes as the new value.
            panel4.add(txtNovoValor);
            txtNovoValor.setBounds(78, 50, 144, txtNovoValor.getPreferredSize().height);

            {
                // compute preferred size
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
        panel4.setBounds(592, 240, 235, 84);

        //---- chkManterDadosJaExistentes ----
        chkManterDadosJaExistentes.setText("Manter dados j\u00e1 existentes");
        contentPane.add(chkManterDadosJaExistentes);
        chkManterDadosJaExistentes.setBounds(387, 286, 157, 20);

        //---- btnGerar ----
        btnGerar.setText("Gerar");
        btnGerar.setMnemonic('G');
        // The anonymous listener only forwards the event, so all processing logic stays in
        // btnGerarActionPerformed.
        btnGerar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        contentPane.add(btnGerar);
        btnGerar.setBounds(690, 327, 137, 28);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Munic\u00edpio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- label22 ----
            label22.setText("Inicial");
            panel6.add(label22);
            label22.setBounds(8, 25, 32, 14);

            //---- label23 ----
            label23.setText("Final");
            panel6.add(label23);
            label23.setBounds(8, 50, 32, 14);

            //---- nvgAa601nomeFinal ----
            nvgAa601nomeFinal.setMaxLength(35);
            panel6.add(nvgAa601nomeFinal);
            nvgAa601nomeFinal.setBounds(41, 43, 276, 21);

            //---- nvgAa601nomeInicial ----
            nvgAa601nomeInicial.setMaxLength(35);
            panel6.add(nvgAa601nomeInicial);
            nvgAa601nomeInicial.setBounds(41, 18, 276, 21);
            panel6.add(btlAa601);
            btlAa601.setBounds(322, 26, 40, 31);

            {
                // compute preferred size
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
        panel6.setBounds(457, 85, 371, 72);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // This is the same edge-maximum rule applied to the content pane, and pack() depends
            // on it. Here the widest right edges are panel1, panel5 and panel6 at 828, and the
            // tallest bottom edge is pnlCriteriosSelecao2 at 157+199=356, so the preferred size
            // before insets is 828×356.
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
        // pack() sizes the window from the preferred size computed above. setLocationRelativeTo
        // comes after it so centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        //------------------------------------------------

        // DAOs
        ab01Dao = RootDAO.factory.getAb01DAO();
        // Both DAOs come from the shared RootDAO factory. They are fetched here, before
        // pnlCriterioItem.configurarPainel and windowLoad use them.
        ab03Dao = RootDAO.factory.getAb03DAO();

        //------------------------------------------------

        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // Both Ab50 controls receive the controllers of the MPS checkbox panel. This is why the
        // listeners below re-run inicialFinal when a checkbox changes.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // The column specs are "field;Header" pairs for the list dialog. The two controls given
        // here are the pair whose values getWhereInicialFinal later turns into the item range.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);
        // All three MPS checkboxes share the same reaction: re-evaluate the initial and final item
        // pair so the range follows the current checkbox selection. The doClick calls near the end
        // of initComponents also pass through these listeners.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        //------------------------------------------------

        controleAa60ufInicial = new ControleDeNavegacao(Aa60.class);
        // Each state control binds the typed UF to aa60uf and shows aa60nome in the bevelled
        // label.
        controleAa60ufInicial.adicionaComponente(nvgAa60ufInicial, "aa60uf");
        controleAa60ufInicial.adicionaComponente(lblAa60nomeInicial, "aa60nome");
        // When focus leaves either state field, the municipality pair is re-evaluated, because its
        // lookups are filtered by the state range. The listener reads controleAa601nomeInicial and
        // controleAa601nomeFinal at event time, so it does not matter that they are assigned
        // further down. Errors are reported through TelaErro and not thrown out of the event.
        controleAa60ufInicial.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    ControleDeNavegacao.inicialFinal(controleAa601nomeInicial, controleAa601nomeFinal);
                } catch (Exception e1) {
                    TelaErro.trataErro(e1, "Erro ao sair foco do estado.");
                }
            }
        });

        controleAa60ufFinal = new ControleDeNavegacao(Aa60.class);
        controleAa60ufFinal.adicionaComponente(nvgAa60ufFinal, "aa60uf");
        controleAa60ufFinal.adicionaComponente(lblAa60nomeFinal, "aa60nome");
        controleAa60ufFinal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    ControleDeNavegacao.inicialFinal(controleAa601nomeInicial, controleAa601nomeFinal);
                } catch (Exception e1) {
                    TelaErro.trataErro(e1, "Erro ao sair foco do estado.");
                }
            }
        });

        // The state button list is configured before the municipality controls. Their where clause
        // calls btlAa60.getWhereInicialFinal(), so this configuration must already be in place.
        btlAa60.configurarButtonList(this, "Estados", new String[]{"aa60uf;UF", "aa60nome;Nome"}, controleAa60ufInicial, controleAa60ufFinal);
        ControleDeNavegacao.inicialFinal(controleAa60ufInicial, controleAa60ufFinal);

        //------------------------------------------------

        controleAa601nomeInicial = new ControleDeNavegacao(Aa601.class) {
            // Both municipality controls ignore idRegistro and build their where clause only from
            // the current state range. Changing the state fields therefore changes which
            // municipalities the lookup and list will offer.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idRegistro) {
                // The empty-prefix where is then extended with the state range, also with an empty
                // prefix, so the state condition is the only filter added here.
                ParametrosWhere where = ParametrosWhere.createWhere("");
                where.addWhere("", btlAa60.getWhereInicialFinal());
                return where;
            }
        };
        controleAa601nomeInicial.adicionaComponente(nvgAa601nomeInicial, "aa601nome");

        controleAa601nomeFinal = new ControleDeNavegacao(Aa601.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idRegistro) {
                ParametrosWhere where = ParametrosWhere.createWhere("");
                where.addWhere("", btlAa60.getWhereInicialFinal());
                return where;
            }
        };
        controleAa601nomeFinal.adicionaComponente(nvgAa601nomeFinal, "aa601nome");

        // The list shows aa60uf next to aa601nome, so municipalities with the same name in
        // different states can be told apart.
        btlAa601.configurarButtonList(this, "Municípios", new String[]{"aa60uf;UF", "aa601nome;Município"}, controleAa601nomeInicial, controleAa601nomeFinal);
        // This initial inicialFinal call, like those for the state and NCM pairs, sets the
        // starting state of each pair once its controls are fully built.
        ControleDeNavegacao.inicialFinal(controleAa601nomeInicial, controleAa601nomeFinal);

        //------------------------------------------------

        controleAb10codigoInicial = new ControleDeNavegacao(Ab10.class);
        controleAb10codigoInicial.adicionaComponente(nvgAb10codigoInicial, "ab10codigo");
        controleAb10codigoInicial.adicionaComponente(lblAb10nomeInicial, "ab10nome");

        controleAb10codigoFinal = new ControleDeNavegacao(Ab10.class);
        controleAb10codigoFinal.adicionaComponente(nvgAb10codigoFinal, "ab10codigo");
        controleAb10codigoFinal.adicionaComponente(lblAb10nomeFinal, "ab10nome");

        btlAb10.configurarButtonList(this, "NCM", new String[]{"ab10codigo;Código", "ab10nome;Nome"}, controleAb10codigoInicial, controleAb10codigoFinal);
        // The NCM pair follows the same pattern as the state pair but has no cross-filter or focus
        // listener.
        ControleDeNavegacao.inicialFinal(controleAb10codigoInicial, controleAb10codigoFinal);

        //------------------------------------------------

        controleAb10codigoInicial.setObjetoIdTextFieldNavegacao(null);

        //------------------------------------------------
        // Critérios de Seleção - Itens Cadastrados
        //------------------------------------------------

        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

        // Each entry starts with its numeric code ("0", "1", "2"), which btnGerar reads back with
        // getStartNumber(1). windowLoad preselects index 2, "2-Ambos".
        cmbItensAtivosInativos.addItem("0-Inativos");
        cmbItensAtivosInativos.addItem("1-Ativos");
        cmbItensAtivosInativos.addItem("2-Ambos");

        // Each ACESSO* parameter is required. A missing one throws ValidacaoCadastroException out
        // of initComponents, so the dialog is never built.
        Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessomat == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        Decimal acessoprod = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoprod == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }
        Decimal acessoserv = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
        if (acessoserv == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
        }

        // A value of 1 checks the matching checkbox. Initial focus goes to the first enabled one
        // in the order material, product, service. For example, with ACESSOMAT=0, ACESSOPROD=1 and
        // ACESSOSERV=1, product and service are clicked and focus starts on product, because the
        // service branch requires both earlier values to be 0.
        if (acessomat.intValue() == 1) {
            pnlChkMps.getChkMaterial().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
        }
        if (acessoprod.intValue() == 1) {
            pnlChkMps.getChkProduto().doClick();
            // Focus moves to product only when material is 0. If material is 1 it already holds
            // the focus, and any value other than 0 or 1 also leaves the product branch without
            // setting focus.
            if(acessomat.intValue() == 0){
                super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
            }
        }
        if (acessoserv.intValue() == 1) {
            pnlChkMps.getChkServico().doClick();
            if(acessomat.intValue() == 0 && acessoprod.intValue() == 0){
                super.setComponenteFocoInicial(pnlChkMps.getChkServico());
            }
        }

        //---------------------------------------------------------

        super.setFocusOrder(
                pnlChkMps.getChkMaterial(),
                pnlChkMps.getChkProduto(),
                pnlChkMps.getChkServico(),
                nvgAb50codigoInicial,
                nvgAb50codigoFinal,
                nvgAa60ufInicial,
                nvgAa60ufFinal,
                nvgAb10codigoInicial,
                nvgAb10codigoFinal,
                nvgAa601nomeInicial,
                nvgAa601nomeFinal,
                cmbItensAtivosInativos,
                cmbValorLivre,
                txtNovoValor,
                cmbTextoLivre,
                txtNovoTexto,
                chkManterDadosJaExistentes,
                btnGerar
        );

    }

    /**
     * Fills the free-value and free-text combos. "Nenhum" is always the first entry, followed by
     * one entry for each label found with a non-empty description. Any exception, including one
     * from the DAO, is rethrown as MultitecRuntimeException with a fixed message.
     */
    @Override
    protected void windowLoad() {
        try {

            // Itens Ativos/Inativos
            cmbItensAtivosInativos.setSelectedIndex(2);

            // Valores Livres
            cmbValorLivre.addItem("Nenhum");

            // Textos Livres
            cmbTextoLivre.addItem("Nenhum");

            // The 25 keys requested are five text keys with a one-digit suffix, 0 to 4, and twenty
            // value keys with a two-digit suffix, 00 to 19. The returned map goes from each key to
            // its description.
            Map<String, String> mapAb103String = ab01Dao.findStringByCcp(new String[]{
                    "AB505STR0",
                    "AB505STR1",
                    "AB505STR2",
                    "AB505STR3",
                    "AB505STR4",
                    "AB505VLR00",
                    "AB505VLR01",
                    "AB505VLR02",
                    "AB505VLR03",
                    "AB505VLR04",
                    "AB505VLR05",
                    "AB505VLR06",
                    "AB505VLR07",
                    "AB505VLR08",
                    "AB505VLR09",
                    "AB505VLR10",
                    "AB505VLR11",
                    "AB505VLR12",
                    "AB505VLR13",
                    "AB505VLR14",
                    "AB505VLR15",
                    "AB505VLR16",
                    "AB505VLR17",
                    "AB505VLR18",
                    "AB505VLR19"
            }, "AB505");

            // A null or empty map leaves both combos with only "Nenhum", so the process can still
            // run without any free field chosen.
            if (mapAb103String != null && mapAb103String.size() > 0) {

                // Sorting the keys fixes the order in which combo entries are added. "AB505STR…"
                // sorts before "AB505VLR…" because 'S' < 'V', and the zero-padded suffixes keep
                // "AB505VLR02" before "AB505VLR10". Unpadded numbers would put 10 before 2.
                TreeSet<String> set = new TreeSet<String>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });

                set.addAll(mapAb103String.keySet());

                for (String nomeCampo : set) {

                    String desc = mapAb103String.get(nomeCampo);
                    // Keys whose description is missing or empty are skipped. The remaining
                    // entries keep their own numbers, so the list can have gaps, for example "0 -
                    // X" followed by "2 - Y".
                    if (desc == null || desc.length() <= 0) {
                        continue;
                    }

                    // Textos Livres
                    if (nomeCampo.substring(0, 8).equals("AB505STR")) {
                        // The key is matched against each suffix 0 to 4 and becomes "i - desc".
                        // For example, key "AB505STR3" with description "Cor" adds "3 - Cor".
                        // substring(0, 8) needs keys of at least 8 characters. All requested keys
                        // meet this, and a shorter key would throw an exception that the outer
                        // catch wraps.
                        for (int i = 0; i < 5; i++) {
                            if (nomeCampo.equals("AB505STR" + i)) {
                                cmbTextoLivre.addItem(i + " - " + desc);
                                break;
                            }
                        }
                    }

                    // Valores Livres
                    if (nomeCampo.substring(0, 8).equals("AB505VLR")) {
                        // The value keys are matched the same way over 0 to 19. The label prefix
                        // is the two-character form returned by ajustarCampo, so a key only
                        // matches when that form equals the key's own suffix.
                        for (int i = 0; i < 20; i++) {
                            String iStr = StringUtils.ajustarCampo(Integer.valueOf(i), 2);
                            if (nomeCampo.equals("AB505VLR" + iStr)) {
                                cmbValorLivre.addItem(iStr + " - " + desc);
                                break;
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            // The cause is kept inside the runtime exception, so the failing step is still visible
            // to whoever handles it.
            throw new MultitecRuntimeException("Erro ao carregar tela.", e);
        }
    }

    /**
     * Asks for confirmation, then runs the process in a MultitecSwingThread and reports the
     * outcome. Validation failures are shown as warnings with their own message, and any other
     * failure goes to TelaErro.
     */
    private void btnGerarActionPerformed(ActionEvent e) {
        try {

            // Gerar dados nos Municípios por Itens ?
            if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Only an explicit "No" stops here. Any other answer from the dialog lets the
                // process continue.
                return;
            }

            // The thread shows the waiting message during execucao. iniciaExecucao returns whether
            // execucao completed, which decides whether the success message appears.
            boolean executado = new MultitecSwingThread("Aguarde... Gerando dados nos Municípios por Itens", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The BO receives the thread's control object so the process can observe it
                    // while it runs.
                    CGS0602P4BO cgs0602P4BO = ProcessoMultitec.factory.getCGS0602P4BO();
                    cgs0602P4BO.setControleThread(getControleThread());
                    // The arguments are, in order: MPS selection, item range, item criteria with
                    // an AND prefix, active/inactive code, state, municipality and NCM ranges, the
                    // keep-existing flag, then the selected value entry and new value, then the
                    // selected text entry and new text. The combo entries are passed as their full
                    // display strings, such as "Nenhum" or "07 - desc".
                    cgs0602P4BO.gerarDadosNosMunicipiosPorItens(
                            pnlChkMps.getSelectedMPS(),
                            btlAb50.getWhereInicialFinal(),
                            pnlCriterioItem.getSqlWhereItem("AND"),
                            cmbItensAtivosInativos.getStartNumber(1),
                            btlAa60.getWhereInicialFinal(),
                            btlAa601.getWhereInicialFinal(),
                            btlAb10.getWhereInicialFinal(),
                            chkManterDadosJaExistentes.isSelected(),
                            (String) cmbValorLivre.getSelectedItem(),
                            txtNovoValor.getValorDecimal(),
                            (String) cmbTextoLivre.getSelectedItem(),
                            txtNovoTexto.getValorString()
                    );
                    return true;
                }

            }.iniciaExecucao();

            // Success is reported only when the thread says execucao completed. A false result
            // ends silently.
            if (executado) {
                Mensagem.exibirMensagem("Dados nos Municípios por Itens gerados com sucesso!");
            }

        } catch (ValidacaoException e1) {
            // ValidacaoException is caught before the general Exception, so validation messages
            // reach the user unchanged as a warning.
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            // Every other failure, including ones raised from inside the worker thread if they
            // reach this point, is shown through TelaErro with a fixed title.
            TelaErro.trataErro(e1, "Erro ao gerar dados nos Estados por Itens.");
        }
    }

    /**
     * Each getter returns the component instance created in initComponents. Changes made through
     * one act directly on this dialog's live components and therefore on what btnGerar will read.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel18() {
        return label18;
    }

    public TextFieldNavegacao getNvgAa60ufInicial() {
        return nvgAa60ufInicial;
    }

    public Label getLabel19() {
        return label19;
    }

    public TextFieldNavegacao getNvgAa60ufFinal() {
        return nvgAa60ufFinal;
    }

    public Label getLblAa60nomeInicial() {
        return lblAa60nomeInicial;
    }

    public Label getLblAa60nomeFinal() {
        return lblAa60nomeFinal;
    }

    public ButtonList getBtlAa60() {
        return btlAa60;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel20() {
        return label20;
    }

    public TextFieldNavegacao getNvgAb10codigoInicial() {
        return nvgAb10codigoInicial;
    }

    public Label getLabel21() {
        return label21;
    }

    public TextFieldNavegacao getNvgAb10codigoFinal() {
        return nvgAb10codigoFinal;
    }

    public Label getLblAb10nomeInicial() {
        return lblAb10nomeInicial;
    }

    public Label getLblAb10nomeFinal() {
        return lblAb10nomeFinal;
    }

    public ButtonList getBtlAb10() {
        return btlAb10;
    }

    public Panel getPnlCriteriosSelecao2() {
        return pnlCriteriosSelecao2;
    }

    public PanelCriterio getPnlCriterioItem() {
        return pnlCriterioItem;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ComboBox getCmbTextoLivre() {
        return cmbTextoLivre;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtNovoTexto() {
        return txtNovoTexto;
    }

    public Label getLabel6() {
        return label6;
    }

    public ComboBox getCmbItensAtivosInativos() {
        return cmbItensAtivosInativos;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ComboBox getCmbValorLivre() {
        return cmbValorLivre;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldDecimal getTxtNovoValor() {
        return txtNovoValor;
    }

    public CheckBox getChkManterDadosJaExistentes() {
        return chkManterDadosJaExistentes;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Label getLabel22() {
        return label22;
    }

    public Label getLabel23() {
        return label23;
    }

    public TextFieldNavegacao getNvgAa601nomeFinal() {
        return nvgAa601nomeFinal;
    }

    public TextFieldNavegacao getNvgAa601nomeInicial() {
        return nvgAa601nomeInicial;
    }

    /**
     * The municipality list returned here is the one whose getWhereInicialFinal supplies the
     * municipality range to the process.
     */
    public ButtonList getBtlAa601() {
        return btlAa601;
    }
}
