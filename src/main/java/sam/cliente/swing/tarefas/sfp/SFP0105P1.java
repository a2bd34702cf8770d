/*
 * Runs a modal dialog that builds and maintains an accounting sheet of Fb04 records. Each record
 * is keyed by an event (Ab93), a cost centre (Ab20) and a value type code, and carries a standard
 * entry (Ab24). isTarefaValida reads the CONTABCC parameter into contab, which sets both the
 * cost-centre code length used by every Ab20 lookup and the caption of the spread's cost-centre
 * column (descrContab). Mostrar fills the spread with one row per selected type, event and centre,
 * and marks the rows already stored; seven arrow buttons copy a chosen standard entry into the
 * empty rows of one type. Gravar checks every row and hands new and stored records to SFP0105P1BO,
 * while Excluir hands it only the stored ones; both clear the spread on success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0105P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb04;

/**
 * isTarefaValida and windowLoad override TelaProcesso hooks and are never called from this class
 * itself; everything else is driven by the button listeners wired in initComponents.
 */
public class SFP0105P1 extends TelaProcesso {

    /**
     * initComponents runs inside the constructor, so the components, DAOs and navigation
     * controllers that every handler reads already exist when the constructor returns. Being
     * modal, the dialog blocks input to its owner while shown.
     */
    public SFP0105P1(Dialog aOwner){
    	super(aOwner);
        setTitle("SFP0105P1 - Incluir/Excluir Planilha Contábil");
        initComponents();
        setModal(true);
    }

    /**
     * Lays out every component with absolute bounds, then wires DAOs, navigation controllers and
     * the spread columns. The spread columns are later read and written by name ("EVE", "Valores",
     * "LP", "Instancia" and descrContab), so renaming one means renaming it in every getValor,
     * setValueAt and editarCelula call as well.
     */
    protected void initComponents(){
        // Inicializa os componentes gráficos da tela
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel4 = new Panel();
        nvgAb93eveIni = new TextFieldNavegacao();
        nvgAb93eveFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb93nomeIni = new Label();
        lblAb93nomeFim = new Label();
        btlAb93 = new ButtonList();
        panel2 = new Panel();
        chkFb04Folha = new CheckBox();
        chkFb04Adiantamento = new CheckBox();
        chkFb04Salario = new CheckBox();
        chkFb04Ferias = new CheckBox();
        chkFb04Rescisao = new CheckBox();
        chkFb04FeriasRescisao = new CheckBox();
        chkFb04Outros = new CheckBox();
        nvgFb04LancFolha = new TextFieldNavegacao();
        lblFb04Folha = new Label();
        nvgFb04LancAdiantamento = new TextFieldNavegacao();
        lblFb04Adiantamento = new Label();
        nvgFb04LancSalario = new TextFieldNavegacao();
        lblFb04Salario = new Label();
        nvgFb04LancFerias = new TextFieldNavegacao();
        lblFb04Ferias = new Label();
        nvgFb04LancRescisao = new TextFieldNavegacao();
        lblFb04Rescisao = new Label();
        nvgFb04LancFeriasRescisao = new TextFieldNavegacao();
        lblFb04FeriasRescisao = new Label();
        nvgFb04LancOutros = new TextFieldNavegacao();
        lblFb04Outros = new Label();
        btnFolha = new Button();
        btnAdiantamento = new Button();
        btnSalario = new Button();
        btnFerias = new Button();
        btnRescisao = new Button();
        btnFeriasRescisao = new Button();
        btnOutros = new Button();
        label7 = new Label();
        btnFb04Mostrar = new Button();
        panel5 = new Panel();
        scrollPane1 = new ScrollPane();
        sprPlanilha = new Spread();
        btnFb04Excluir = new Button();
        btnFb04Gravar = new Button();

        //======== this ========
        setResizable(false);
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically: each child needs its own setBounds,
        // and the block at the end of this method derives the dialog's size from those bounds.
        contentPane.setLayout(null);

        //======== panel3 ========
        panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        //---- nvgAb20ccIni ----
        nvgAb20ccIni.setMaxLength(7);
        panel3.add(nvgAb20ccIni);
        nvgAb20ccIni.setBounds(40, 18, 80, nvgAb20ccIni.getPreferredSize().height);

        //---- nvgAb20ccFim ----
        nvgAb20ccFim.setMaxLength(7);
        panel3.add(nvgAb20ccFim);
        nvgAb20ccFim.setBounds(new Rectangle(new Point(40, 43), nvgAb20ccFim.getPreferredSize()));

        //---- label3 ----
        label3.setText("Inicial");
        panel3.add(label3);
        label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

        //---- label4 ----
        label4.setText("Final");
        panel3.add(label4);
        label4.setBounds(new Rectangle(new Point(8, 49), label4.getPreferredSize()));

        //---- lblAb20nomeIni ----
        lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb20nomeIni);
        lblAb20nomeIni.setBounds(124, 18, 225, 20);

        //---- lblAb20nomeFim ----
        lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb20nomeFim);
        lblAb20nomeFim.setBounds(124, 43, 225, 20);
        // The button list has no listener of its own here; configurarButtonList further down ties
        // it to the start and end cost-centre controllers.
        panel3.add(btlAb20);
        btlAb20.setBounds(355, 23, 40, 33);

        {   // compute preferred size
            // Takes the farthest right and bottom edges among panel3's children and adds the right
            // and bottom border insets; the left and top offsets come from the children's own x
            // and y. For panel3 the widest child is btlAb20 at 355 + 40 = 395, and the lowest
            // fixed-size child is lblAb20nomeFim at 43 + 20 = 63.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++) {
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
        contentPane.add(panel3);
        // Sits to the right of the event panel, which spans 2 + 405 = 407, leaving a two-pixel
        // gap; widening either panel means moving or narrowing the other.
        panel3.setBounds(409, 5, 405, 73);

        //======== panel4 ========
        panel4.setBorder(new TitledBorder(null, "Evento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        //---- nvgAb93eveIni ----
        nvgAb93eveIni.setMaxLength(4);
        panel4.add(nvgAb93eveIni);
        nvgAb93eveIni.setBounds(40, 18, 60, nvgAb93eveIni.getPreferredSize().height);

        //---- nvgAb93eveFim ----
        nvgAb93eveFim.setMaxLength(4);
        panel4.add(nvgAb93eveFim);
        nvgAb93eveFim.setBounds(40, 43, 60, nvgAb93eveFim.getPreferredSize().height);

        //---- label5 ----
        label5.setText("Inicial");
        panel4.add(label5);
        label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

        //---- label6 ----
        label6.setText("Final");
        panel4.add(label6);
        label6.setBounds(new Rectangle(new Point(8, 49), label6.getPreferredSize()));

        //---- lblAb93nomeIni ----
        lblAb93nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb93nomeIni);
        lblAb93nomeIni.setBounds(104, 18, 245, 20);

        //---- lblAb93nomeFim ----
        lblAb93nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb93nomeFim);
        lblAb93nomeFim.setBounds(104, 43, 245, 20);
        panel4.add(btlAb93);
        btlAb93.setBounds(355, 23, 40, 33);

        {   // compute preferred size
            // Same size rule as for the cost-centre panel; btlAb93 again gives the widest edge,
            // 355 + 40 = 395.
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
        contentPane.add(panel4);
        panel4.setBounds(2, 5, 405, 73);

        //======== panel2 ========
        panel2.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        //---- chkFb04Folha ----
        chkFb04Folha.setText("0 - Folha");
        chkFb04Folha.setSelectDefault(true);
        panel2.add(chkFb04Folha);
        chkFb04Folha.setBounds(new Rectangle(new Point(9, 33), chkFb04Folha.getPreferredSize()));

        //---- chkFb04Adiantamento ----
        chkFb04Adiantamento.setText("1 - Adiantamento");
        chkFb04Adiantamento.setSelectDefault(true);
        panel2.add(chkFb04Adiantamento);
        chkFb04Adiantamento.setBounds(new Rectangle(new Point(9, 62), chkFb04Adiantamento.getPreferredSize()));

        //---- chkFb04Salario ----
        chkFb04Salario.setText("2 - 13\u00ba Sal\u00e1rio");
        chkFb04Salario.setSelectDefault(true);
        panel2.add(chkFb04Salario);
        chkFb04Salario.setBounds(new Rectangle(new Point(9, 91), chkFb04Salario.getPreferredSize()));

        //---- chkFb04Ferias ----
        chkFb04Ferias.setText("3 - F\u00e9rias");
        chkFb04Ferias.setSelectDefault(true);
        panel2.add(chkFb04Ferias);
        chkFb04Ferias.setBounds(new Rectangle(new Point(9, 120), chkFb04Ferias.getPreferredSize()));

        //---- chkFb04Rescisao ----
        chkFb04Rescisao.setText("4 - Rescis\u00e3o");
        chkFb04Rescisao.setSelectDefault(true);
        panel2.add(chkFb04Rescisao);
        chkFb04Rescisao.setBounds(new Rectangle(new Point(9, 149), chkFb04Rescisao.getPreferredSize()));

        //---- chkFb04FeriasRescisao ----
        chkFb04FeriasRescisao.setText("5 - F\u00e9rias na Rescis\u00e3o");
        chkFb04FeriasRescisao.setSelectDefault(true);
        panel2.add(chkFb04FeriasRescisao);
        chkFb04FeriasRescisao.setBounds(new Rectangle(new Point(9, 178), chkFb04FeriasRescisao.getPreferredSize()));

        //---- chkFb04Outros ----
        chkFb04Outros.setText("9 - Outros");
        chkFb04Outros.setSelectDefault(true);
        panel2.add(chkFb04Outros);
        chkFb04Outros.setBounds(new Rectangle(new Point(9, 207), chkFb04Outros.getPreferredSize()));

        //---- nvgFb04LancFolha ----
        nvgFb04LancFolha.setMaxLength(5);
        panel2.add(nvgFb04LancFolha);
        nvgFb04LancFolha.setBounds(158, 31, 65, 20);

        //---- lblFb04Folha ----
        lblFb04Folha.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Folha);
        lblFb04Folha.setBounds(227, 31, 293, 20);

        //---- nvgFb04LancAdiantamento ----
        nvgFb04LancAdiantamento.setMaxLength(5);
        panel2.add(nvgFb04LancAdiantamento);
        nvgFb04LancAdiantamento.setBounds(158, 60, 65, 20);

        //---- lblFb04Adiantamento ----
        lblFb04Adiantamento.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Adiantamento);
        lblFb04Adiantamento.setBounds(227, 60, 293, 20);

        //---- nvgFb04LancSalario ----
        nvgFb04LancSalario.setMaxLength(5);
        panel2.add(nvgFb04LancSalario);
        nvgFb04LancSalario.setBounds(158, 89, 65, 20);

        //---- lblFb04Salario ----
        lblFb04Salario.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Salario);
        lblFb04Salario.setBounds(227, 89, 293, 20);

        //---- nvgFb04LancFerias ----
        nvgFb04LancFerias.setMaxLength(5);
        panel2.add(nvgFb04LancFerias);
        nvgFb04LancFerias.setBounds(158, 118, 65, 20);

        //---- lblFb04Ferias ----
        lblFb04Ferias.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Ferias);
        lblFb04Ferias.setBounds(227, 118, 293, 20);

        //---- nvgFb04LancRescisao ----
        nvgFb04LancRescisao.setMaxLength(5);
        panel2.add(nvgFb04LancRescisao);
        nvgFb04LancRescisao.setBounds(158, 147, 65, 20);

        //---- lblFb04Rescisao ----
        lblFb04Rescisao.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Rescisao);
        lblFb04Rescisao.setBounds(227, 147, 293, 20);

        //---- nvgFb04LancFeriasRescisao ----
        nvgFb04LancFeriasRescisao.setMaxLength(5);
        panel2.add(nvgFb04LancFeriasRescisao);
        nvgFb04LancFeriasRescisao.setBounds(158, 176, 65, 20);

        //---- lblFb04FeriasRescisao ----
        lblFb04FeriasRescisao.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04FeriasRescisao);
        lblFb04FeriasRescisao.setBounds(227, 176, 293, 20);

        //---- nvgFb04LancOutros ----
        nvgFb04LancOutros.setMaxLength(5);
        panel2.add(nvgFb04LancOutros);
        nvgFb04LancOutros.setBounds(158, 205, 65, 20);

        //---- lblFb04Outros ----
        lblFb04Outros.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblFb04Outros);
        lblFb04Outros.setBounds(227, 205, 293, 20);

        //---- btnFolha ----
        btnFolha.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnFolha.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnFolhaActionPerformed(e);
            }
        });
        panel2.add(btnFolha);
        btnFolha.setBounds(527, 31, 31, 20);

        //---- btnAdiantamento ----
        btnAdiantamento.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnAdiantamento.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnAdiantamentoActionPerformed(e);
            }
        });
        panel2.add(btnAdiantamento);
        btnAdiantamento.setBounds(527, 60, 31, 20);

        //---- btnSalario ----
        btnSalario.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnSalario.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnSalarioActionPerformed(e);
            }
        });
        panel2.add(btnSalario);
        btnSalario.setBounds(527, 89, 31, 20);

        //---- btnFerias ----
        btnFerias.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnFerias.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnFeriasActionPerformed(e);
            }
        });
        panel2.add(btnFerias);
        btnFerias.setBounds(527, 118, 31, 20);

        //---- btnRescisao ----
        btnRescisao.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnRescisao.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnRescisaoActionPerformed(e);
            }
        });
        panel2.add(btnRescisao);
        btnRescisao.setBounds(527, 147, 31, 20);

        //---- btnFeriasRescisao ----
        btnFeriasRescisao.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnFeriasRescisao.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnFeriasRescisaoActionPerformed(e);
            }
        });
        panel2.add(btnFeriasRescisao);
        btnFeriasRescisao.setBounds(527, 176, 31, 20);

        //---- btnOutros ----
        btnOutros.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnOutros.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOutrosActionPerformed(e);
            }
        });
        panel2.add(btnOutros);
        btnOutros.setBounds(527, 205, 31, 20);

        //---- label7 ----
        label7.setText("<html><b>Lan\u00e7amento Padr\u00e3o</b></html>");
        panel2.add(label7);
        label7.setBounds(new Rectangle(new Point(158, 14), label7.getPreferredSize()));

        {   // compute preferred size
            // For panel2 the widest children are the arrow buttons at 527 + 31 = 558, and the
            // lowest is the Outros row at 205 + 20 = 225; the border insets are added on top.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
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
        contentPane.add(panel2);
        // panel2 is 570 wide, so the Mostrar button at x 576 sits just to its right; the button's
        // bottom edge (282 + 29 = 311) lines up with the panel's (76 + 237 = 313).
        panel2.setBounds(2, 76, 570, 237);

        //---- btnFb04Mostrar ----
        btnFb04Mostrar.setText("Mostrar");
        btnFb04Mostrar.setMnemonic('M');
        // Mostrar rebuilds the spread from the filters, so any unsaved edits in it are lost.
        btnFb04Mostrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnFb04Mostrar);
        btnFb04Mostrar.setBounds(576, 282, 70, 29);

        //======== panel5 ========
        panel5.setBorder(new TitledBorder(null, "Planilha", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        //======== scrollPane1 ========
        {
            // With auto-resize off, each column keeps its text width and the table scrolls
            // sideways inside scrollPane1 instead of squeezing eight columns into 799 pixels.
            sprPlanilha.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprPlanilha);
        }
        panel5.add(scrollPane1);
        scrollPane1.setBounds(6, 18, 799, 254);

        {   // compute preferred size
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
        contentPane.add(panel5);
        // Placed just under panel2 (76 + 237 = 313) and across the full dialog width; the Excluir
        // and Gravar buttons sit below it at y 593.
        panel5.setBounds(2, 311, 812, 279);

        //---- btnFb04Excluir ----
        btnFb04Excluir.setText("Excluir");
        btnFb04Excluir.setMnemonic('E');
        btnFb04Excluir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnFb04ExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnFb04Excluir);
        btnFb04Excluir.setBounds(680, 593, 63, 27);

        //---- btnFb04Gravar ----
        btnFb04Gravar.setText("Gravar");
        btnFb04Gravar.setMnemonic('G');
        btnFb04Gravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnFb04GravarActionPerformed(e);
            }
        });
        contentPane.add(btnFb04Gravar);
        btnFb04Gravar.setBounds(748, 593, 65, 27);

        {   // compute preferred size
            // Sizes the content pane the same way as the panels. The widest edge is panel3 at 409
            // + 405 = 814 and the lowest is the Excluir and Gravar buttons at 593 + 27 = 620, so
            // pack below gives the dialog roughly that client area.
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
        // pack sizes the window to the content pane's preferred size plus its decorations, and
        // setLocationRelativeTo then centres it over the owner.
        pack();
        setLocationRelativeTo(getOwner());

        //---- Operações adicionais ----
        // Instancia os daos:
        ab93dao = RootDAO.factory.getAb93DAO();
        ab20dao = RootDAO.factory.getAb20DAO();
        fb04dao = RootDAO.factory.getFb04DAO();
        // Instancia os controles de navegação:
        controleAb93EveInicial = new ControleDeNavegacao(Ab93.class);
        controleAb93EveInicial.adicionaComponente(nvgAb93eveIni, "ab93codigo");
        controleAb93EveInicial.adicionaComponente(lblAb93nomeIni, "ab93nome");
        controleAb93EveFinal = new ControleDeNavegacao(Ab93.class);
        controleAb93EveFinal.adicionaComponente(nvgAb93eveFim, "ab93codigo");
        controleAb93EveFinal.adicionaComponente(lblAb93nomeFim, "ab93nome");
        // Each column is given as a field name and a caption separated by a semicolon; the button
        // list gets both range controllers so it can build the range filter that Mostrar reads
        // through getWhereInicialFinal.
        btlAb93.configurarButtonList(this, "Eventos",
                new String[]{"ab93codigo;C\u00f3digo", "ab93nome;Nome"},
                controleAb93EveInicial, controleAb93EveFinal);
        // Centro de Custo:
        controleAb20ccInicial = new ControleDeNavegacao(Ab20.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                int tamString = (contab.intValue() == 0 ? 2 : (contab.intValue() == 1 ? 4 : 7));
                return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " +
                        RootDAO.getWherePadrao("AND", Ab20.class, SFP0105P1.this.getIdClientServer()),
                        "tam", tamString);
            }
        };
        controleAb20ccInicial.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");
        // This is the same length rule as the start field. It is repeated for the spread column
        // and again in Mostrar's search, so a change to the rule has to be made in all four
        // places.
        controleAb20ccFinal = new ControleDeNavegacao(Ab20.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                int tamString = (contab.intValue() == 0 ? 2 : (contab.intValue() == 1 ? 4 : 7));
                return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " +
                        RootDAO.getWherePadrao("AND", Ab20.class, SFP0105P1.this.getIdClientServer()),
                        "tam", tamString);
            }
        };
        controleAb20ccFinal.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFinal.adicionaComponente(lblAb20nomeFim, "ab20nome");
        btlAb20.configurarButtonList(this, "Centro de Custos",
                new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"},
                controleAb20ccInicial, controleAb20ccFinal);
        // Lançamentos padrões:
        controleAb24LancFolha = new ControleDeNavegacao(Ab24.class);
        controleAb24LancFolha.adicionaComponente(nvgFb04LancFolha, "ab24codigo");
        controleAb24LancFolha.adicionaComponente(lblFb04Folha, "ab24descr");
        controleAb24LancAdiantamento = new ControleDeNavegacao(Ab24.class);
        controleAb24LancAdiantamento.adicionaComponente(nvgFb04LancAdiantamento, "ab24codigo");
        controleAb24LancAdiantamento.adicionaComponente(lblFb04Adiantamento, "ab24descr");
        controleAb24Lancsalario = new ControleDeNavegacao(Ab24.class);
        controleAb24Lancsalario.adicionaComponente(nvgFb04LancSalario, "ab24codigo");
        controleAb24Lancsalario.adicionaComponente(lblFb04Salario, "ab24descr");
        controleAb24LancFerias = new ControleDeNavegacao(Ab24.class);
        controleAb24LancFerias.adicionaComponente(nvgFb04LancFerias, "ab24codigo");
        controleAb24LancFerias.adicionaComponente(lblFb04Ferias, "ab24descr");
        controleAb24LancRescisao = new ControleDeNavegacao(Ab24.class);
        controleAb24LancRescisao.adicionaComponente(nvgFb04LancRescisao, "ab24codigo");
        controleAb24LancRescisao.adicionaComponente(lblFb04Rescisao, "ab24descr");
        controleAb24LancFeriasRescisao = new ControleDeNavegacao(Ab24.class);
        controleAb24LancFeriasRescisao.adicionaComponente(nvgFb04LancFeriasRescisao, "ab24codigo");
        controleAb24LancFeriasRescisao.adicionaComponente(lblFb04FeriasRescisao, "ab24descr");
        controleAb24LancOutros = new ControleDeNavegacao(Ab24.class);
        controleAb24LancOutros.adicionaComponente(nvgFb04LancOutros, "ab24codigo");
        controleAb24LancOutros.adicionaComponente(lblFb04Outros, "ab24descr");
        // Configura o spread:
        sprPlanilha.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("EVE").setLarguraTexto(4));
        sprPlanilha.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(25).setEditavel(false));
        // This column is captioned Divisão, Depart. or Setor through descrContab, and every read,
        // write or edit of the cost-centre cell passes the same variable as the column name.
        sprPlanilha.adicionaColuna(new ColunaNavegacao().setNome(descrContab).setLarguraTexto(7));
        sprPlanilha.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
        // The combo starts with no items; windowLoad adds the fb04tipo legends to it, and cells
        // store the type code that Mostrar and the arrow buttons compare against.
        sprPlanilha.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Valores").setLarguraTexto(18));
        sprPlanilha.adicionaColuna(new ColunaNavegacao().setNome("LP").setLarguraTexto(5));
        sprPlanilha.adicionaColuna(new ColunaString().setNome("Descrição LP").setLarguraTexto(40).setEditavel(false));
        // Coluna para armazenar a entidade:
        sprPlanilha.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // configuraSpread runs after all eight columns are added, and before the controllers below
        // bind to columns by name.
        sprPlanilha.configuraSpread();
        // Navegação para o spread:
        controleAb93Eve = new ControleDeNavegacao(Ab93.class);
        controleAb93Eve.adicionaComponente(sprPlanilha, "ab93codigo", "EVE", true);
        controleAb93Eve.adicionaComponente(sprPlanilha, "ab93nome", "Descrição");
        // Centro de Custo:
        controleAb20cc = new ControleDeNavegacao(Ab20.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer coluna) {
                int tamString = (contab.intValue() == 0 ? 2 : (contab.intValue() == 1 ? 4 : 7));
                return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " +
                        RootDAO.getWherePadrao("AND", Ab20.class, SFP0105P1.this.getIdClientServer()),
                        "tam", tamString);
            }
        };
        controleAb20cc.adicionaComponente(sprPlanilha, "ab20codigo", descrContab, true);
        controleAb20cc.adicionaComponente(sprPlanilha, "ab20nome", "Nome");
        // Lançamento padrão:
        controleAb24Lanc = new ControleDeNavegacao(Ab24.class);
        controleAb24Lanc.adicionaComponente(sprPlanilha, "ab24codigo", "LP", true);
        controleAb24Lanc.adicionaComponente(sprPlanilha, "ab24descr", "Descrição LP");
    }

    /**
     * Reads the SFP parameter CONTABCC. If it is missing, it warns, closes the dialog and returns
     * false. Otherwise it sets descrContab from contab: 0 gives Divisão, 1 gives Depart. and any
     * other value gives Setor, matching the code lengths 2, 4 and 7 used by the lookups.
     */
    @Override
    protected boolean isTarefaValida(){
        try {
            // Inicializa daos:
            ab01dao = RootDAO.factory.getAb01DAO();
            // Verifica o parâmetro:
            contab = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
            // Validacao:
            if (contab == null){
                Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.",
                        TipoMensagem.WARNING);
                // The dialog is closed before returning false, so a missing parameter leaves
                // nothing on screen.
                super.dispose();
                return false;
            }
            // Coluna dinâmica do spread:
            descrContab = (contab.intValue() == 0 ? "Divisão" : (contab.intValue() == 1 ? "Depart." : "Setor"));
            // Retorno:
            return true;
        } catch (Exception erro){
            // After the error screen, control falls through to return false; unlike the
            // missing-parameter case, the dialog is not disposed here.
            TelaErro.trataErro(erro, "Erro ao efetuar validações da tarefa.");
        }
        return false;
    }

    /**
     * Loads the Aa131 DAO, pairs the range controllers and fills the type combo. Any failure shows
     * an error screen and closes the dialog, since the spread's Valores column cannot be used
     * without its items.
     */
    @Override
    protected void windowLoad(){
        // Inicializa daos:
        aa131dao = RootDAO.factory.getAa131DAO();
        try {
            // Navegação por inicial/final:
            ControleDeNavegacao.inicialFinal(controleAb93EveInicial, controleAb93EveFinal);
            // Pairs each start controller with its end controller, one pair for events and one for
            // cost centres.
            ControleDeNavegacao.inicialFinal(controleAb20ccInicial, controleAb20ccFinal);
            // Adiciona as legendas na coluna de combobox:
            ((ColunaComboBox) sprPlanilha.getColuna("Valores")).addItens(
                    aa131dao.findLegendaByNome("fb04tipo"));
        } catch (Exception erro){
            // The dialog is closed after the error so the user cannot work with a half-loaded
            // screen.
            TelaErro.trataErro(erro, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Runs in a MultitecSwingThread. It clears the spread, loads the events and cost centres
     * within the ranges, adds one row per combination of selected type, event and centre, and then
     * marks rows that match stored Fb04 records with their standard entry and instance. It checks
     * for cancellation before every row.
     */
    private void btnMostrarActionPerformed(ActionEvent e){
        try {
            new MultitecSwingThread("Aguarde...", true){
                @Override
                public boolean execucao()
                        throws Exception, ThreadCanceladaException {
                    // Clearing first lets idx, which starts at 0, track the index of each row that
                    // addRow appends.
                    sprPlanilha.apagarSpread();
                    // Recupera eventos e centros de custos:
                    List<Ab93> aeventos = ab93dao.findEventosByCodigoInicialFinal(btlAb93.getWhereInicialFinal());
                    // Cost centres are limited to the code length given by contab, the same rule
                    // the lookup controllers use.
                    List<Ab20> acentroscusto =
                            ab20dao.findByAb20ByCodigoInicialFinal(btlAb20.getWhereInicialFinal(),
                                    (contab.intValue() == 0 ? 2 : (contab.intValue() == 1 ? 4 : 7)));
                    // idx is the row just added; it grows by one per combination and ends equal to
                    // the row count.
                    int idx = 0;
                    // Obtém os tipos selecionados:
                    List<Integer> avalores = obterValores();
                    // Preenche o spread:
                    for (int ataxl = 0; ataxl < avalores.size(); ataxl++) {
                        // Rows are grouped by type, then event, then centre. With types 0 and 3,
                        // events A and B and centres X and Y, the order is 0-A-X, 0-A-Y, 0-B-X,
                        // 0-B-Y, 3-A-X and so on, and the total is types × events × centres, for
                        // example 2 × 3 × 4 = 24 rows.
                        int tipo = avalores.get(ataxl);
                        // Verifica cancelamento:
                        if (super.isCancelado()) {
                            // Cancellation is checked at every nesting level, so a long build can
                            // stop before the next row is added.
                            throw new ThreadCanceladaException();
                        }
                        for (Ab93 evento : aeventos) {
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            for (Ab20 centrocusto : acentroscusto) {
                                // Verifica cancelamento:
                                if (super.isCancelado()) {
                                    throw new ThreadCanceladaException();
                                }
                                // Incrementa dado na tela:
                                super.setMensagem("Exibindo evento: " + evento.getAb93codigo() + ", centro de custo: " +
                                        centrocusto.getAb20codigo() + ", tipo: " + tipo);
                                // Adiciona linha:
                                sprPlanilha.addRow();
                                // Eventos:
                                controleAb93Eve.setObjetoIdSpread(evento.getAb93id(), idx);
                                // Centro de custos:
                                controleAb20cc.setObjetoIdSpread(centrocusto.getAb20id(), idx);
                                // setObjetoIdSpread fills the event and centre cells with their
                                // names; the type code is written straight into Valores.
                                sprPlanilha.setValueAt(tipo, idx, "Valores");
                                idx++;
                            }
                        }
                    }
                    // Recupera lançamentos:
                    super.setMensagem("Verificando lançamentos existentes na base de dados.");
                    // Fetches stored records for the same event range, centre range and types.
                    // obterValores reads the checkboxes again here. Each row is then compared with
                    // every record, so the work grows as rows × records.
                    List<Fb04> alancamentos = fb04dao.findFb04sByEventoAndCCAndTipo(
                            btlAb93.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), obterValores());
                    // Recupera a instância de lançamento:
                    for (int idl = 0; idl < sprPlanilha.getRowCount(); idl++) {
                        // Verifica cancelamento:
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Procura a entidade na lista:
                        for (Fb04 lancamento : alancamentos) {
                            // Verifica cancelamento:
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            // Procura o lançamento existente no spread:
                            if (sprPlanilha.getValorString(idl, "EVE").equals(lancamento.getAb93().getAb93codigo()) &&
                                    sprPlanilha.getValorString(idl, descrContab).equals(lancamento.getAb20().getAb20codigo()) &&
                                    sprPlanilha.getValorInteger(idl, "Valores").equals(lancamento.getFb04tipo())) {
                                // Armazena o lançamento padrão na linha:
                                controleAb24Lanc.setObjetoIdSpread(lancamento.getAb24().getAb24id(), idl);
                                // Instância de lançamento existente:
                                sprPlanilha.setValueAt(lancamento, idl, "Instancia");
                                // A row matches when its event code, centre code and type all
                                // equal the record's. The first match fills LP and Instancia, and
                                // the break stops the search. Rows with no match keep an empty LP
                                // and a null instance and are saved as new records by Gravar.
                                break;
                            }
                        }
                    }
                    // Execução efetuada ok:
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception erro){
            // Errors raised inside the thread body that reach this method are shown with this
            // message.
            TelaErro.trataErro(erro, "Erro ao exibir planilha.");
        }
    }

    /**
     * Copies the Folha standard entry into every type-0 row whose LP cell is still empty. Rows
     * that already hold a standard entry, whether loaded by Mostrar or typed by the user, are left
     * unchanged. If no entry is chosen in the Folha field, it returns without touching the spread.
     */
    private void btnFolhaActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            // getObjeto is null until a valid code is entered in the matching field, so the button
            // does nothing before that.
            if (controleAb24LancFolha.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de folha:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de folha:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 0 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da folha:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancFolha.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            // Errors from reading or setting cells are shown here and do not propagate.
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para folha.");
        }
    }

    /**
     * Same as the Folha button, but for type 1: only rows with Valores equal to 1 and an empty LP
     * receive the Adiantamento entry.
     */
    private void btnAdiantamentoActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24LancAdiantamento.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de adiantamento:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de adiantamento:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 1 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da adiantamento:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancAdiantamento.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para adiantamento.");
        }
    }

    /**
     * Same pattern for type 2. It reads controleAb24Lancsalario, the controller bound to the 13º
     * salário field.
     */
    private void btnSalarioActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24Lancsalario.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de 13º salário:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de 13º salário:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 2 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão do 13º salário:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24Lancsalario.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para 13º sálario.");
        }
    }

    /**
     * Same pattern for type 3, copying the Férias entry into empty LP cells.
     */
    private void btnFeriasActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24LancFerias.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de férias:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de férias:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 3 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da férias:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancFerias.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para férias.");
        }
    }

    /**
     * Same pattern for type 4, copying the Rescisão entry into empty LP cells.
     */
    private void btnRescisaoActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24LancRescisao.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de rescisão:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de rescisão:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 4 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da rescisão:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancRescisao.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para rescisão.");
        }
    }

    /**
     * Same pattern for type 5, copying the Férias na Rescisão entry into empty LP cells.
     */
    private void btnFeriasRescisaoActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24LancFeriasRescisao.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de férias na rescisão:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de férias na rescisão:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 5 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da férias na rescisão:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancFeriasRescisao.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para férias na rescisão.");
        }
    }

    /**
     * Same pattern for type 9; the code jumps from 5 to 9, as in obterValores.
     */
    private void btnOutrosActionPerformed(ActionEvent e){
        // Verifica se o lancamento padrão foi selecionado:
        try {
            if (controleAb24LancOutros.getObjeto() == null) {
                return;
            }
            // Varre o spread atrás de todas as linhas de outros:
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Procura por linhas de outros:
                if (sprPlanilha.getValorInteger(idx, "Valores") == 9 &&
                        sprPlanilha.getValorString(idx, "LP") == null) {
                    // Insere o lancamento padrão da outros:
                    controleAb24Lanc.setObjetoIdSpread(
                            controleAb24LancOutros.getObjeto().getValorId(), idx);
                }
            }
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao carregar lançamento padrão para outros.");
        }
    }

    /**
     * After confirmation, sends the stored Fb04 records shown in the spread to
     * SFP0105P1BO.excluirPlanilha in a background thread. On success it reports and clears the
     * spread.
     */
    private void btnFb04ExcluirActionPerformed(ActionEvent e){
        try {
            // Verifica se realmente deseja excluir:
            if (Mensagem.exibirMensagem("Confirma exclusão da planilha contábil?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Answering no ends the action before any thread starts.
                return;
            }
            // Thread;
            if (new MultitecSwingThread("Aguarde...", true){
                @Override
                public boolean execucao()
                        throws Exception, ThreadCanceladaException {
                    // Cria o conjunto de Fb04:
                    Set<Fb04> aconjunto = new HashSet<Fb04>();
                    // Only rows that carry an instance from Mostrar are sent; rows never saved are
                    // skipped. Collecting into a Set means an object that appears in two rows is
                    // sent once.
                    for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                        if (sprPlanilha.getValueAt(idx, "Instancia") != null) {
                            aconjunto.add((Fb04) sprPlanilha.getValueAt(idx, "Instancia"));
                        }
                    }
                    // Instância o processo bo e exclui:
                    SFP0105P1BO processo =
                            ProcessoMultitec.factory.getSFP0105P1BO();
                    // Pega a ThreadCliente:
                    processo.setControleThread(getControleThread());
                    // Exclui o lançamentos:
                    processo.excluirPlanilha(aconjunto);
                    // The success message and the clearing of the spread run only when
                    // iniciaExecucao returns true.
                    return true;
                }
            }.iniciaExecucao()) {
                // Exibe mensagem de sucesso:
                Mensagem.exibirMensagem("Exclusão de registros efetuada com sucesso.");
                // Limpa o spread:
                sprPlanilha.apagarSpread();
            }
        } catch (ValidacaoException erro){
            // A ValidacaoException that reaches this method is shown as a plain warning with its
            // own message, not as an error screen.
            Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
        } catch (Exception erro){
            TelaErro.trataErro(erro, "Erro ao excluir registros.");
        }
    }

    /**
     * Checks every row first and stops at the first problem, putting the cursor in the offending
     * cell. After confirmation it turns each row into an Fb04, reusing the stored instance where
     * there is one, and hands the whole set to SFP0105P1BO.gravarPlanilha in a background thread.
     */
    private void btnFb04GravarActionPerformed(ActionEvent e){
        // Varre o spread em busca de erros de validação:
        try {
            // Holds the event + centre + type key of every row checked so far, to catch repeated
            // combinations.
            Set<String> avalidadores = new HashSet<String>();
            for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                // Verifica o evento:
                if (((Ab93) controleAb93Eve.getObjetoInSpread(idx)) == null) {
                    // Mensagem
                    Mensagem.exibirMensagem("Necessário informar o Evento.", TipoMensagem.WARNING);
                    // editarCelula moves editing to the missing cell, and the early return keeps
                    // the remaining rows unchecked until this one is filled.
                    sprPlanilha.editarCelula(idx, "EVE");
                    return;
                }
                // Verifica o centro de custo:
                if (((Ab20) controleAb20cc.getObjetoInSpread(idx)) == null) {
                    // Mensagem
                    Mensagem.exibirMensagem("Necessário informar o centro de custo.", TipoMensagem.WARNING);
                    sprPlanilha.editarCelula(idx, descrContab );
                    return;
                }
                // Verifica o lançamento padrão:
                if (((Ab24) controleAb24Lanc.getObjetoInSpread(idx)) == null) {
                    // Mensagem
                    Mensagem.exibirMensagem("Necessário informar o lançamento padrão.", TipoMensagem.WARNING);
                    sprPlanilha.editarCelula(idx, "LP");
                    return;
                }
                // Verifica a repetição nos validadores:
                StringBuilder validador = new StringBuilder();
                // The key is the three values joined without a separator: event "0101", centre
                // "12" and type 3 give "0101123".
                validador.append(sprPlanilha.getValorString(idx, "EVE"));
                validador.append(sprPlanilha.getValorString(idx, descrContab));
                validador.append(sprPlanilha.getValorInteger(idx, "Valores"));
                if (avalidadores.contains(validador.toString())) {
                    // Mensagem
                    Mensagem.exibirMensagem("Existem composições de parâmetro repetidas (evento, centro de custo e tipo).",
                            TipoMensagem.WARNING);
                    sprPlanilha.editarCelula(idx, "EVE");
                    return;
                }
                // The key is added only after the check, so the first row with a combination
                // passes and the second one is reported.
                avalidadores.add(validador.toString());
            }
            // Verifica se realmente deseja incluir:
            if (Mensagem.exibirMensagem("Confirma gravação da planilha contábil?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Validation has already passed here; answering no leaves the spread as it is.
                return;
            }
            // Thread;
            if (new MultitecSwingThread("Aguarde...", true){
                @Override
                public boolean execucao()
                        throws Exception, ThreadCanceladaException {
                    // Cria o conjunto de Fb04:
                    Set<Fb04> aconjunto = new HashSet<Fb04>();
                    // A row with a stored instance keeps that object, so its database identity is
                    // carried into the save; a row without one gets a new Fb04. Event, centre,
                    // type and standard entry are always copied from the current cells, so edits
                    // made after Mostrar are saved.
                    for (int idx = 0; idx < sprPlanilha.getRowCount(); idx++) {
                        // Instancia ou usa a existente:
                        Fb04 lancamento = (Fb04) sprPlanilha.getValueAt(idx, "Instancia");
                        if (lancamento == null) {
                            lancamento = new Fb04();
                        }
                        // Eventos:
                        lancamento.setAb93((Ab93) controleAb93Eve.getObjetoInSpread(idx));
                        // Centro de custos:
                        lancamento.setAb20((Ab20) controleAb20cc.getObjetoInSpread(idx));
                        // Valores:
                        lancamento.setFb04tipo(sprPlanilha.getValorInteger(idx, "Valores"));
                        // Lançamento padrão:
                        lancamento.setAb24((Ab24) controleAb24Lanc.getObjetoInSpread(idx));
                        // Empresa para centralizar:
                        lancamento.setAa65(getVariaveisDoSistema().
                                getEmpresaCentralizadora(lancamento.getNomeEmpCentralizadora()));
                        // Controle de alterações:
                        lancamento.setFb04du(MetodosDiversos.getDataUsrUltimaAlteracao());
                        // The last-change stamp comes from MetodosDiversos, and the level from the
                        // logged-in user's default level, on every save.
                        lancamento.setFb04nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                        // Adiciona à coleção:
                        aconjunto.add(lancamento);
                    }
                    // Instância o processo bo e inclui:
                    SFP0105P1BO processo =
                            ProcessoMultitec.factory.getSFP0105P1BO();
                    // Pega a ThreadCliente:
                    processo.setControleThread(getControleThread());
                    // Inclui os lançamentos:
                    processo.gravarPlanilha(aconjunto);
                    // Only when iniciaExecucao returns true are the success message shown and the
                    // spread cleared.
                    return true;
                }
            }.iniciaExecucao()) {
                // Exibe mensagem de sucesso:
                Mensagem.exibirMensagem("Registros gravados com sucesso.");
                // The spread is emptied after saving, so viewing the saved sheet again needs
                // another Mostrar.
                sprPlanilha.apagarSpread();
            }
        } catch (ValidacaoException erro){
            // Warnings from a ValidacaoException are shown as messages; any other exception goes
            // to the error screen.
            Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao gravar registros.");
        }
    }

    /*
     * Métodos auxiliares:
     */
    private List<Integer> obterValores(){
        // Builds the list of type codes from the ticked boxes, always in the order 0, 1, 2, 3, 4,
        // 5, 9. With Férias and Outros ticked the result is [3, 9]. Mostrar uses this list both to
        // build rows and to query stored records, and its order sets the order of the row groups.
        List<Integer> aretorno = new ArrayList<Integer>();
        // Folha:
        if (chkFb04Folha.isSelected()) {
            aretorno.add(0);
        }
        // Adiantamento:
        if (chkFb04Adiantamento.isSelected()) {
            aretorno.add(1);
        }
        // Salário:
        if (chkFb04Salario.isSelected()) {
            aretorno.add(2);
        }
        // Férias:
        if (chkFb04Ferias.isSelected()) {
            aretorno.add(3);
        }
        // Rescisão:
        if (chkFb04Rescisao.isSelected()) {
            aretorno.add(4);
        }
        // Férias na rescisão:
        if (chkFb04FeriasRescisao.isSelected()) {
            aretorno.add(5);
        }
        // Outros:
        if (chkFb04Outros.isSelected()) {
            aretorno.add(9);
        }
        // Se nada foi selecionado, adiciona todos:
        if (aretorno.size() == 0) {
            // With no box ticked, all seven codes are used, so an empty selection means every type
            // rather than none.
            aretorno.add(0);
            aretorno.add(1);
            aretorno.add(2);
            aretorno.add(3);
            aretorno.add(4);
            aretorno.add(5);
            aretorno.add(9);
        }
        // Retorno
        return aretorno;
    }

    /*
     * Variáveis globais, para utilizar dentro do processo:
     */
    // Arquivo Ab20:
    private Ab20DAO ab20dao;
    // Arquivo Ab93:
    private Ab93DAO ab93dao;
    // Arquivo Aa131:
    private Aa131DAO aa131dao;
    // Arquivo Fb04:
    private Fb04DAO fb04dao;
    // Divisão, Departamento, Setor:
    private Decimal contab;
    // Arquivo Ab01:
    private Ab01DAO ab01dao;
    // Descrição da coluna de centro de custos:
    private String descrContab;

    /**
     * The getters return the live components held by the dialog, so callers act on the same
     * instances the handlers read and write.
     */
    public Label getLblFb04Folha() {
        return lblFb04Folha;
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

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb93eveIni() {
		return nvgAb93eveIni;
	}

	public TextFieldNavegacao getNvgAb93eveFim() {
		return nvgAb93eveFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb93nomeIni() {
		return lblAb93nomeIni;
	}

	public Label getLblAb93nomeFim() {
		return lblAb93nomeFim;
	}

	public ButtonList getBtlAb93() {
		return btlAb93;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public CheckBox getChkFb04Folha() {
		return chkFb04Folha;
	}

	public CheckBox getChkFb04Adiantamento() {
		return chkFb04Adiantamento;
	}

	public CheckBox getChkFb04Salario() {
		return chkFb04Salario;
	}

	public CheckBox getChkFb04Ferias() {
		return chkFb04Ferias;
	}

	public CheckBox getChkFb04Rescisao() {
		return chkFb04Rescisao;
	}

	public CheckBox getChkFb04FeriasRescisao() {
		return chkFb04FeriasRescisao;
	}

	public CheckBox getChkFb04Outros() {
		return chkFb04Outros;
	}

	public TextFieldNavegacao getNvgFb04LancFolha() {
		return nvgFb04LancFolha;
	}

	public TextFieldNavegacao getNvgFb04LancAdiantamento() {
		return nvgFb04LancAdiantamento;
	}

	public Label getLblFb04Adiantamento() {
		return lblFb04Adiantamento;
	}

	public TextFieldNavegacao getNvgFb04LancSalario() {
		return nvgFb04LancSalario;
	}

	public Label getLblFb04Salario() {
		return lblFb04Salario;
	}

	public TextFieldNavegacao getNvgFb04LancFerias() {
		return nvgFb04LancFerias;
	}

	public Label getLblFb04Ferias() {
		return lblFb04Ferias;
	}

	public TextFieldNavegacao getNvgFb04LancRescisao() {
		return nvgFb04LancRescisao;
	}

	public Label getLblFb04Rescisao() {
		return lblFb04Rescisao;
	}

	public TextFieldNavegacao getNvgFb04LancFeriasRescisao() {
		return nvgFb04LancFeriasRescisao;
	}

	public Label getLblFb04FeriasRescisao() {
		return lblFb04FeriasRescisao;
	}

	public TextFieldNavegacao getNvgFb04LancOutros() {
		return nvgFb04LancOutros;
	}

	public Label getLblFb04Outros() {
		return lblFb04Outros;
	}

	public Button getBtnFolha() {
		return btnFolha;
	}

	public Button getBtnAdiantamento() {
		return btnAdiantamento;
	}

	public Button getBtnSalario() {
		return btnSalario;
	}

	public Button getBtnFerias() {
		return btnFerias;
	}

	public Button getBtnRescisao() {
		return btnRescisao;
	}

	public Button getBtnFeriasRescisao() {
		return btnFeriasRescisao;
	}

	public Button getBtnOutros() {
		return btnOutros;
	}

	public Label getLabel7() {
		return label7;
	}

	public Button getBtnFb04Mostrar() {
		return btnFb04Mostrar;
	}

	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * The declared return type is JScrollPane while the field is a ScrollPane, so ScrollPane is a
	 * JScrollPane subtype.
	 */
	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * This returns the spread itself; rows changed through it are what Gravar and Excluir read.
	 */
	public Spread getSprPlanilha() {
		return sprPlanilha;
	}

	public Button getBtnFb04Excluir() {
		return btnFb04Excluir;
	}

	public Button getBtnFb04Gravar() {
		return btnFb04Gravar;
	}

    /**
     * These component fields are assigned once, in initComponents, which the constructor calls
     * before anything else can use them.
     */
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    private TextFieldNavegacao nvgAb93eveIni;
    private TextFieldNavegacao nvgAb93eveFim;
    private Label label5;
    private Label label6;
    private Label lblAb93nomeIni;
    private Label lblAb93nomeFim;
    private ButtonList btlAb93;
    private Panel panel2;
    private CheckBox chkFb04Folha;
    private CheckBox chkFb04Adiantamento;
    private CheckBox chkFb04Salario;
    private CheckBox chkFb04Ferias;
    private CheckBox chkFb04Rescisao;
    private CheckBox chkFb04FeriasRescisao;
    private CheckBox chkFb04Outros;
    private TextFieldNavegacao nvgFb04LancFolha;
    private Label lblFb04Folha;
    private TextFieldNavegacao nvgFb04LancAdiantamento;
    private Label lblFb04Adiantamento;
    private TextFieldNavegacao nvgFb04LancSalario;
    private Label lblFb04Salario;
    private TextFieldNavegacao nvgFb04LancFerias;
    private Label lblFb04Ferias;
    private TextFieldNavegacao nvgFb04LancRescisao;
    private Label lblFb04Rescisao;
    private TextFieldNavegacao nvgFb04LancFeriasRescisao;
    private Label lblFb04FeriasRescisao;
    private TextFieldNavegacao nvgFb04LancOutros;
    private Label lblFb04Outros;
    private Button btnFolha;
    private Button btnAdiantamento;
    private Button btnSalario;
    private Button btnFerias;
    private Button btnRescisao;
    private Button btnFeriasRescisao;
    private Button btnOutros;
    private Label label7;
    private Button btnFb04Mostrar;
    private Panel panel5;
    private ScrollPane scrollPane1;
    private Spread sprPlanilha;
    private Button btnFb04Excluir;
    private Button btnFb04Gravar;

    // Controles de navegação dos campos da tela:
    private ControleDeNavegacao controleAb93EveInicial;
    /**
     * The event and cost-centre range controllers, together with their button lists, supply the
     * range filters Mostrar passes to the DAOs.
     */
    private ControleDeNavegacao controleAb93EveFinal;
    private ControleDeNavegacao controleAb20ccInicial;
    private ControleDeNavegacao controleAb20ccFinal;
    /**
     * The per-type standard-entry controllers are read only by the arrow buttons, through
     * getObjeto.
     */
    private ControleDeNavegacao controleAb24LancFolha;
    private ControleDeNavegacao controleAb24LancAdiantamento;
    private ControleDeNavegacao controleAb24Lancsalario;
    private ControleDeNavegacao controleAb24LancFerias;
    private ControleDeNavegacao controleAb24LancRescisao;
    private ControleDeNavegacao controleAb24LancFeriasRescisao;
    private ControleDeNavegacao controleAb24LancOutros;
    // Referentes ao Spread:
    private ControleDeNavegacao controleAb93Eve;
    /**
     * Bound to the spread's cost-centre column, with the same contab-based code length as the
     * range fields.
     */
    private ControleDeNavegacao controleAb20cc;
    /**
     * Bound to the spread's LP and Descrição LP columns, and written by both Mostrar and the arrow
     * buttons.
     */
    private ControleDeNavegacao controleAb24Lanc;
}
