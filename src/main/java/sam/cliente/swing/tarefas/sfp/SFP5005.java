/*
 * Collects filters for printing payroll cheques and passes them to SFP5005BO, whose result becomes
 * the report. initComponents places every component with absolute bounds and binds
 * ControleDeNavegacao lookups for worker, cost center, position and bank codes, each filling a
 * name label. windowLoad primes the initial/final ranges and reads seven event codes through
 * Ab01DAO; preImprimir then requires a calculation type and a Jasper file path. executaImprimir
 * adds company and bank parameters on the calling thread and runs the query in a
 * MultitecSwingThread. The worker-type checkboxes feed both the worker lookup filter and the query
 * through obterTiposTrabalhador.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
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

import sam.business.sfp.SFP5005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Emissão de cheques
 */
public class SFP5005 extends TelaRelatorio {
    /**
     * Builds the whole screen in the constructor, so every component field is non-null before
     * windowLoad, preImprimir or executaImprimir read it.
     */
    public SFP5005(Frame parent) {
        super(parent);
        setTitle("SFP5005 - Emissão de Cheques");
        initComponents();
    }

    /**
     * Runs in four stages: create every component, place them panel by panel with null layouts,
     * wire the navigation controls and the radio button group, then set date defaults and focus
     * order. The navigation controls are assigned near the end of this method, after the checkbox
     * listeners that use them are registered.
     */
    protected void initComponents() {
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
        panel7 = new Panel();
        label7 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label8 = new Label();
        panel8 = new Panel();
        rdoOrdenaCodTrab = new RadioButton();
        rdoOrdenaNomeTrab = new RadioButton();
        rdoOrdenaCcusto = new RadioButton();
        rdoOrdenaAgencia = new RadioButton();
        panel5 = new Panel();
        chkConsideraFolha = new CheckBox();
        chkConsideraFerias = new CheckBox();
        chkConsideraRescisao = new CheckBox();
        chkConsideraOutros = new CheckBox();
        chkConsideraAdiantamento = new CheckBox();
        chkConsidera13Sal = new CheckBox();
        panel9 = new Panel();
        txtDataEmissao = new TextFieldData();
        label9 = new Label();
        lblAb83banco = new Label();
        nvgAb45banco = new TextFieldNavegacao();
        lblAb45banco = new Label();
        lblAgencia = new Label();
        lblAb45Agencia = new Label();
        lblAb45DigAge = new Label();
        label10 = new Label();
        txtCaminhoIDM = new TextFieldArquivo();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout no manager positions or sizes anything, so each child below needs its
        // own setBounds and each panel computes its own preferred size by hand.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Trabalhador"));
            panel2.setLayout(null);
            
            // ---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 100, 20);
            
            // ---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 100, 20);

            // ---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // The label keeps a fixed origin but takes its width and height from its preferred
            // size, so the box follows the length of the text.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            // ---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            // ---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 268, 20);

            // ---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 44, 268, 20);
            // The list button sits to the right of both code rows; it is bound to both worker
            // controls later, once they exist.
            panel2.add(btlAb83);
            btlAb83.setBounds(415, 30, 40, 33);

            // ---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Among the four worker-type boxes, only this one gets setSelectDefault(true); the
            // other three are left without it.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four worker-type boxes share this handler, so toggling any one reruns
            // inicialFinal on the worker pair, whose lookup filter reads the boxes again through
            // obterTiposTrabalhador.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

            // ---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Autônomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

            // ---- chkTrabLabore ----
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

            // ---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right edge and the lowest bottom edge over all
                // children, plus the right and bottom insets; left and top insets are already
                // inside the child coordinates. Here btlAb83 gives 415 + 40 = 455 and the name
                // labels 142 + 268 = 410, so the width is at least 455 plus the right inset.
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
        }
        contentPane.add(panel2);
        // The three range panels stack at fixed offsets: panel2 covers 0 to 91, panel3 91 to 168
        // and panel4 168 to 245, where the lower row of panels begins.
        panel2.setBounds(0, 0, 464, 91);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Centro de Custo"));
            panel3.setLayout(null);

            // ---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            // ---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

            // ---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            // ---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

            // ---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 288, 20);

            // ---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 45, 288, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(415, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same bounding-box sizing as panel2; the widest child is btlAb20 at 415 + 40 =
                // 455.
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
        }
        contentPane.add(panel3);
        panel3.setBounds(0, 91, 464, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder("Cargo"));
            panel4.setLayout(null);

            // ---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            // ---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 45, 67, 20);

            // ---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            // ---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

            // ---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 301, 20);

            // ---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 45, 301, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(415, 25, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same bounding-box sizing; btlAb98 at 415 + 40 = 455 sets the width again.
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
        panel4.setBounds(0, 168, 464, 77);

        //======== panel7 ========
        {
            // Holds the payment date range whose two values are passed to the query as the initial
            // and final dates.
            panel7.setBorder(new TitledBorder("Pagamento"));
            panel7.setLayout(null);

            // ---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            label7.setBounds(8, 22, 27, 14);

            // ---- txtDataInicial ----
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 15, 100, 21);

            // ---- txtDataFinal ----
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 39, 100, 21);

            // ---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 46, 22, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Here the date fields end at 40 + 100 = 140 and 39 + 21 = 60, so the computed
                // size is 140 by 60 plus the right and bottom insets.
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        // The left column of the lower row holds the payment dates and the ordering choice; panel5
        // starts at x 152 and panel9 at x 296.
        panel7.setBounds(0, 245, 148, 67);

        //======== panel8 ========
        {
            // The order of these radio buttons is the order used to turn the selection into
            // tipoOrdenacao in executaImprimir.
            panel8.setBorder(new TitledBorder("Ordenação"));
            panel8.setLayout(null);

            // ---- rdoOrdenaCodTrab ----
            rdoOrdenaCodTrab.setText("C\u00f3digo do trabalhador");
            // Code ordering starts selected, so tipoOrdenacao is 0 unless the user picks another
            // option.
            rdoOrdenaCodTrab.setSelectDefault(true);
            rdoOrdenaCodTrab.setSelected(true);
            panel8.add(rdoOrdenaCodTrab);
            rdoOrdenaCodTrab.setBounds(8, 14, rdoOrdenaCodTrab.getPreferredSize().width, 15);

            // ---- rdoOrdenaNomeTrab ----
            rdoOrdenaNomeTrab.setText("Nome do trabalhador");
            panel8.add(rdoOrdenaNomeTrab);
            rdoOrdenaNomeTrab.setBounds(8, 32, rdoOrdenaNomeTrab.getPreferredSize().width, 15);

            // ---- rdoOrdenaCcusto ----
            rdoOrdenaCcusto.setText("Centro de custo");
            panel8.add(rdoOrdenaCcusto);
            rdoOrdenaCcusto.setBounds(8, 50, rdoOrdenaCcusto.getPreferredSize().width, 15);

            // ---- rdoOrdenaAgencia ----
            rdoOrdenaAgencia.setText("Ag\u00eancia");
            panel8.add(rdoOrdenaAgencia);
            rdoOrdenaAgencia.setBounds(8, 68, rdoOrdenaAgencia.getPreferredSize().width, 15);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Each radio button is 15 pixels high at y 14, 32, 50 and 68, so the bottom edge
                // is 68 + 15 = 83 plus the bottom inset.
                for(int i = 0; i < panel8.getComponentCount(); i++) {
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
        panel8.setBounds(0, 311, 148, 88);

        //======== panel5 ========
        {
            // Each box in this panel maps to one calculation type code in obterTiposCalculo, and
            // some also choose which event codes are sent.
            panel5.setBorder(new TitledBorder("Considerar c\u00e1lculo"));
            panel5.setLayout(null);

            // ---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            // Folha, Férias and Rescisão get setSelectDefault(true); Adiantamento, 13º salário and
            // Outros do not.
            chkConsideraFolha.setSelectDefault(true);
            panel5.add(chkConsideraFolha);
            chkConsideraFolha.setBounds(new Rectangle(new Point(10, 17), chkConsideraFolha.getPreferredSize()));

            // ---- chkConsideraFerias ----
            chkConsideraFerias.setText("F\u00e9rias");
            chkConsideraFerias.setSelectDefault(true);
            panel5.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(10, 39), chkConsideraFerias.getPreferredSize()));

            // ---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescis\u00e3o");
            chkConsideraRescisao.setSelectDefault(true);
            panel5.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 61), chkConsideraRescisao.getPreferredSize()));

            // ---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            // Outros is created before Adiantamento and 13º salário but sits below them at y 127,
            // so screen order differs from creation order.
            panel5.add(chkConsideraOutros);
            chkConsideraOutros.setBounds(new Rectangle(new Point(10, 127), chkConsideraOutros.getPreferredSize()));

            // ---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            panel5.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento.setBounds(new Rectangle(new Point(10, 83), chkConsideraAdiantamento.getPreferredSize()));

            // ---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
            panel5.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(10, 105), chkConsidera13Sal.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The lowest child is Outros at y 127, so the height is 127 plus its preferred
                // height plus the bottom inset.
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
        }
        contentPane.add(panel5);
        panel5.setBounds(152, 245, 140, 154);

        //======== panel9 ========
        {
            // Holds the optional bank lookup, its read-only agency and digit labels, and the issue
            // date; the agency labels are filled by the bank control's override further down.
            panel9.setBorder(new TitledBorder("Emiss\u00e3o"));
            panel9.setLayout(null);
            panel9.add(txtDataEmissao);
            txtDataEmissao.setBounds(8, 111, 100, 21);

            // ---- label9 ----
            label9.setText("Data");
            panel9.add(label9);
            label9.setBounds(8, 97, 32, 14);

            // ---- lblAb83banco ----
            lblAb83banco.setText("Banco (Enter para todos)");
            panel9.add(lblAb83banco);
            lblAb83banco.setBounds(8, 19, 130, 14);

            // ---- nvgAb45banco ----
            nvgAb45banco.setMaxLength(4);
            panel9.add(nvgAb45banco);
            nvgAb45banco.setBounds(8, 33, 58, 20);

            // ---- lblAb45banco ----
            lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb45banco);
            lblAb45banco.setBounds(68, 33, 93, 20);

            // ---- lblAgencia ----
            lblAgencia.setText("Ag\u00eancia");
            panel9.add(lblAgencia);
            lblAgencia.setBounds(8, 58, 38, 14);

            // ---- lblAb45Agencia ----
            lblAb45Agencia.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb45Agencia);
            lblAb45Agencia.setBounds(8, 72, 87, 20);

            // ---- lblAb45DigAge ----
            lblAb45DigAge.setBorder(new BevelBorder(BevelBorder.LOWERED));
            // The agency digit sits in its own 22-pixel box next to the agency box; both are
            // written only by the bank control.
            panel9.add(lblAb45DigAge);
            lblAb45DigAge.setBounds(99, 72, 22, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The widest child is lblAb45banco at 68 + 93 = 161 and the lowest is
                // txtDataEmissao at 111 + 21 = 132, before the insets are added.
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(296, 245, 168, 154);

        // ---- label10 ----
        label10.setText("Local do arquivo Jasper para emiss\u00e3o do cheque");
        contentPane.add(label10);
        label10.setBounds(2, 404, 259, 14);
        contentPane.add(txtCaminhoIDM);
        txtCaminhoIDM.setBounds(2, 419, 460, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Over the content pane the widest edge is 464, from panel2 through panel4 and panel9,
            // and the lowest is txtCaminhoIDM at 419 + 20 = 439, so the pane asks for 464 by 439
            // plus its right and bottom insets.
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
        // pack sizes the window from the preferred size just computed, and centering comes after
        // it so that it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
        
        // The group lets only one ordering button be selected; tipoOrdenacao takes the first
        // selected button in code, name, cost center order and falls back to 3.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoOrdenaCodTrab);
        buttonGroup1.add(rdoOrdenaNomeTrab);
        buttonGroup1.add(rdoOrdenaCcusto);
        buttonGroup1.add(rdoOrdenaAgencia);
        
        //CONTROLES DE NAVEGACAO
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer atributo){
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere(("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer())), "tiposAb83", tiposAb83);
            };
        };
        // Binds the code field to ab83codigo and the name label to ab83nome, so a code entered in
        // the field shows its name in the label.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
        // The final control repeats the same filter, so both ends of the worker range follow the
        // same checked types.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer atributo){
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere(("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer())), "tiposAb83", tiposAb83);
            }
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        
        // The list button takes the column specs as "attribute;caption" pairs and both worker
        // controls; its getWhereInicialFinal later supplies the worker range clause to the query.
        btlAb83.configurarButtonList(this, "Trabalhadores", 
                new String []{"ab83codigo;Código", "ab83nome;Nome"}, 
                controleAb83trabIni, controleAb83trabFim);
        
        // Cost center and position lookups use the plain ControleDeNavegacao with no override, so
        // they get no extra filter beyond what that class applies.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        
        btlAb20.configurarButtonList(this, "Centro de Custo",
                new String[]{"ab20codigo;Código", "ab20nome;Nome"}, 
                controleAb20ccIni, controleAb20ccFim);
        
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        
        btlAb98.configurarButtonList(this, "Cargos", 
                new String[]{"ab98codigo;Código", "ab98nome;Nome"},
                controleAb98cargoIni, controleAb98cargoFim);
        
        // The bank control overrides preencherComponentes so the agency and digit labels change
        // together with the code and name. It calls super first so getObjeto returns the newly
        // loaded record, and it clears both labels when entidades is null.
        controleAb45banco = new ControleDeNavegacao(Ab45.class){
            @Override
            protected void preencherComponentes(Object[] entidades, int idCasoNull){
                super.preencherComponentes(entidades, idCasoNull);
                if (entidades != null){
                    Ab45 objeto = (Ab45) controleAb45banco.getObjeto();
                    lblAb45Agencia.setText(objeto.getAb45agencia());
                    lblAb45DigAge.setText(objeto.getAb45digagencia());
                } else {
                    lblAb45Agencia.setText("");
                    lblAb45DigAge.setText("");
                }
            }
        };
        // Binds the bank code field to ab45codigo and the bank name label to ab45nome; the agency
        // labels are handled only by the override above.
        controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
        controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");
        
        //Data padrão
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        txtDataEmissao.setExibeDefault(true);
        
        //Foco inicial
        super.setComponenteFocoInicial(nvgAb83trabIni);
        
        // The focus order follows screen position rather than creation order, so Adiantamento and
        // 13º salário come before Outros and the file path comes last.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, 
                chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, 
                nvgAb98cargoFim, txtDataInicial, txtDataFinal, rdoOrdenaCodTrab, rdoOrdenaNomeTrab, 
                rdoOrdenaCcusto, rdoOrdenaAgencia, chkConsideraFolha, chkConsideraFerias, 
                chkConsideraRescisao, chkConsideraAdiantamento, chkConsidera13Sal, 
                chkConsideraOutros, nvgAb45banco, txtDataEmissao, txtCaminhoIDM);
    }
    
    /**
     * Assigned in windowLoad and used only there to read the seven event codes.
     */
    private Ab01DAO ab01dao;
    /**
     * Event codes read in windowLoad under the keys EVE* with "SFP"; executaImprimir skips any
     * that are null and adds the rest according to the calculation checkboxes.
     */
    private String eveFolhaLiquida;
    private String eveAdLiquido;
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveAd13Liquido;
    private String eveResLiquida;
    private String eve13SalLiquida;
    
    @Override
    protected void windowLoad(){
        ab01dao = RootDAO.factory.getAb01DAO();
        try {
            // The worker pair goes through the overridden filter, so its result depends on the
            // worker-type boxes at this point.
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            // Each lookup passes a key and "SFP" to findOneStringByCcp; the matching field stays
            // null when the call returns null, and executaImprimir then leaves that event out.
            eveFolhaLiquida = ab01dao.findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
            eveAdLiquido = ab01dao.findOneStringByCcp("EVEADLIQUIDO", "SFP");
            eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
            eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
            eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
            eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
            eve13SalLiquida = ab01dao.findOneStringByCcp("EVE13SALLIQUIDO", "SFP");
        } catch (Exception e){
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }
    
    @Override
    protected boolean preImprimir(){
        Set<Integer> tiposCalculo = obterTiposCalculo();
        if (tiposCalculo == null || tiposCalculo.size() == 0){
            Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
            chkConsideraFolha.requestFocus();
            return false;
        }
        // Only a null value is rejected here; whether an empty field returns null depends on
        // TextFieldArquivo.
        if(txtCaminhoIDM.getValorString() == null){
            Mensagem.exibirMensagem("Necessário informar o local do arquivo Jasper para emissão do cheque.",
                    TipoMensagem.WARNING);
            txtCaminhoIDM.requestFocus();
            return false;
        }
        return super.preImprimir();
    }
    
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
        String empRS = empresaAtiva.getAa65rs();
        // The address is built only when a street is set: "Rua A", number "10" and complement
        // "Sala 2" give "Rua A, 10 - Sala 2". With no street, EMP_ENDERECO is null and the number
        // and complement are ignored.
        String endereco = null;
        if (empresaAtiva.getAa65endereco() != null) {
            if (empresaAtiva.getAa65numero() != null) {
                endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
            } else {
                endereco = empresaAtiva.getAa65endereco();
            }
            if (empresaAtiva.getAa65complem() != null) {
                endereco += " - " + empresaAtiva.getAa65complem();
            }
        }
        String bairro = empresaAtiva.getAa65bairro();
        // The city name is read from the municipality with no null test, while the state is read
        // only when that municipality has an Aa60, leaving EMP_UF null otherwise.
        String cidade = empresaAtiva.getAa601ByAa65municipio().getAa601nome();
        String uf = null;
        if (empresaAtiva.getAa601ByAa65municipio().getAa60() != null) {
            uf = empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf();
        }
        super.addParametro("EMP_RS", empRS);
        super.addParametro("EMP_ENDERECO", endereco);
        super.addParametro("EMP_BAIRRO", bairro);
        super.addParametro("EMP_CIDADE", cidade);
        super.addParametro("EMP_UF", uf);
        super.addParametro("DATA_EMISSAO", txtDataEmissao.getValorDate());
        // Declared final so the anonymous thread below can read it; null means no bank was chosen.
        final Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();
        super.addParametro("NOME_BANCO", ab45 != null ? ab45.getAb45nome() : "");
        super.addParametro("COD_BANCO", ab45 != null ? ab45.getAb45numero() : "");
        // AGENCIA is "" with no bank, the agency alone when the digit is null, and "agency -
        // digit" otherwise; for example agency "1234" with digit "5" gives "1234 - 5".
        super.addParametro("AGENCIA", ab45 != null && ab45.getAb45digagencia() == null ? ab45.getAb45agencia() 
                : (ab45 != null && ab45.getAb45digagencia() != null ? ab45.getAb45agencia() + " - " + ab45.getAb45digagencia() : ""));
        
        // The work runs in a MultitecSwingThread shown with the text "Aguarde... ", and the BO
        // receives the thread's control object through setControleThread before the query.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SFP5005BO sfp5005 = ProcessoMultitec.factory.getSFP5005BO();
                sfp5005.setControleThread(getControleThread());
                // Maps the selected radio button to 0 for worker code, 1 for worker name, 2 for
                // cost center and 3 for Agência, which is also the fallback when none of the first
                // three is selected.
                int tipoOrdenacao = rdoOrdenaCodTrab.isSelected() ? 0:
                    rdoOrdenaNomeTrab.isSelected() ? 1:
                    rdoOrdenaCcusto.isSelected() ? 2:
                    3;
                // Builds the event set from the calculation boxes: Folha or Outros add the net
                // payroll event, Férias adds three events (vacation, abono and 13th advance), and
                // Adiantamento, Rescisão and 13º salário add one each. Null events are skipped and
                // the HashSet drops repeated codes; with Folha and Férias checked and all codes
                // loaded, up to four codes are sent.
                Set<String> eventos = new HashSet<String>();
                if (eveFolhaLiquida != null && (chkConsideraFolha.isSelected() || chkConsideraOutros.isSelected())){
                    eventos.add(eveFolhaLiquida);
                }
                if (eveAdLiquido != null && chkConsideraAdiantamento.isSelected()){
                    eventos.add(eveAdLiquido);
                }
                if (eveFeriasLiquida != null && chkConsideraFerias.isSelected()){
                    eventos.add(eveFeriasLiquida);
                }
                if (eveAbonoLiquido != null && chkConsideraFerias.isSelected()){
                    eventos.add(eveAbonoLiquido);
                }
                if (eveAd13Liquido != null && chkConsideraFerias.isSelected()){
                    eventos.add(eveAd13Liquido);
                }
                if (eveResLiquida != null && chkConsideraRescisao.isSelected()){
                    eventos.add(eveResLiquida);
                }
                if (eve13SalLiquida != null && chkConsidera13Sal.isSelected()){
                    eventos.add(eve13SalLiquida);
                }
                // Sends the three range clauses from the button lists, the worker and calculation
                // type sets recomputed now, the events, the payment dates, the ordering, the bank
                // id or null, the file path and parametros, then stores the result in print.
                print = sfp5005.getDadosEmissaoCheques(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal()
                    , btlAb98.getWhereInicialFinal(), obterTiposTrabalhador(), obterTiposCalculo(), eventos, txtDataInicial.getValorDate()
                    , txtDataFinal.getValorDate(), tipoOrdenacao, ab45 != null ? ab45.getAb45id() : null, 
                    txtCaminhoIDM.getValorString(), parametros);
                return true;
            }
        }.iniciaExecucao();
    }
    
    /**
     * Assigned in initComponents and used by windowLoad, the checkbox handler and executaImprimir;
     * controleAb83trabIni and controleAb83trabFim carry the worker-type filter.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb45banco;
    
    /**
     * Ignores the event itself and reruns inicialFinal on the worker pair so the range reflects
     * the new type filter; failures are shown to the user and not thrown.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception e1){
            TelaErro.trataErro(e1, "Erro ao selecionar tipo do trabalhador.");
        }
    }
    
    /**
     * Maps the worker boxes to type codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
     * Checking only Autônomo and Terceiros gives {1, 3}, and checking none gives {0, 1, 2, 3}, so
     * the IN filter never receives an empty set.
     */
    private Set<Integer> obterTiposTrabalhador(){
        Set<Integer> tiposAb83 = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()){
            tiposAb83.add(0);
        }
        if (chkTrabAutonomo.isSelected()){
            tiposAb83.add(1);
        }
        if (chkTrabLabore.isSelected()){
            tiposAb83.add(2);
        }
        if (chkTrabTerceiros.isSelected()){
            tiposAb83.add(3);
        }
        if (tiposAb83.size() == 0){
            tiposAb83.add(0);
            tiposAb83.add(1);
            tiposAb83.add(2);
            tiposAb83.add(3);
        }
        return tiposAb83;
    }
    
    /**
     * Maps the calculation boxes to codes: Folha 0, Adiantamento 1, 13º salário 2, Férias 3,
     * Rescisão 4, Outros 9. It has no fallback, so an empty set is returned when nothing is
     * checked and preImprimir uses that to block printing; Folha with Outros gives {0, 9}.
     */
    private Set<Integer> obterTiposCalculo() {
        Set<Integer> tiposCalculo = new HashSet<Integer>();
        if (chkConsideraFolha.isSelected()){
            tiposCalculo.add(0);
        }
        if (chkConsideraAdiantamento.isSelected()){
            tiposCalculo.add(1);
        }
        if (chkConsidera13Sal.isSelected()){
            tiposCalculo.add(2);
        }
        if (chkConsideraFerias.isSelected()){
            tiposCalculo.add(3);
        }
        if (chkConsideraRescisao.isSelected()){
            tiposCalculo.add(4);
        }
        if (chkConsideraOutros.isSelected()){
            tiposCalculo.add(9);
        }
        return tiposCalculo;
    }
    
    /**
     * These getters return the component fields unchanged and hold no logic; each field is set
     * once by initComponents.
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

    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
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

    public TextFieldNavegacao getNvgAb98cargoIni() {
        return nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim() {
        return nvgAb98cargoFim;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb98nomeIni() {
        return lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim() {
        return lblAb98nomeFim;
    }

    public ButtonList getBtlAb98() {
        return btlAb98;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel8() {
        return label8;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public RadioButton getRdoOrdenaCodTrab() {
        return rdoOrdenaCodTrab;
    }

    public RadioButton getRdoOrdenaNomeTrab() {
        return rdoOrdenaNomeTrab;
    }

    public RadioButton getRdoOrdenaCcusto() {
        return rdoOrdenaCcusto;
    }

    public RadioButton getRdoOrdenaAgencia() {
        return rdoOrdenaAgencia;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public CheckBox getChkConsideraFolha() {
        return chkConsideraFolha;
    }

    public CheckBox getChkConsideraFerias() {
        return chkConsideraFerias;
    }

    public CheckBox getChkConsideraRescisao() {
        return chkConsideraRescisao;
    }

    public CheckBox getChkConsideraOutros() {
        return chkConsideraOutros;
    }

    public CheckBox getChkConsideraAdiantamento() {
        return chkConsideraAdiantamento;
    }

    public CheckBox getChkConsidera13Sal() {
        return chkConsidera13Sal;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldData getTxtDataEmissao() {
        return txtDataEmissao;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblAb83banco() {
        return lblAb83banco;
    }

    public TextFieldNavegacao getNvgAb45banco() {
        return nvgAb45banco;
    }

    public Label getLblAb45banco() {
        return lblAb45banco;
    }

    public Label getLblAgencia() {
        return lblAgencia;
    }

    public Label getLblAb45Agencia() {
        return lblAb45Agencia;
    }

    public Label getLblAb45DigAge() {
        return lblAb45DigAge;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldArquivo getTxtCaminhoIDM() {
        return txtCaminhoIDM;
    }

    /**
     * Component fields created by initComponents and placed in the panels named above; the getters
     * expose them without copying.
     */
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel panel8;
    private RadioButton rdoOrdenaCodTrab;
    private RadioButton rdoOrdenaNomeTrab;
    private RadioButton rdoOrdenaCcusto;
    private RadioButton rdoOrdenaAgencia;
    private Panel panel5;
    private CheckBox chkConsideraFolha;
    private CheckBox chkConsideraFerias;
    private CheckBox chkConsideraRescisao;
    private CheckBox chkConsideraOutros;
    private CheckBox chkConsideraAdiantamento;
    private CheckBox chkConsidera13Sal;
    private Panel panel9;
    private TextFieldData txtDataEmissao;
    private Label label9;
    private Label lblAb83banco;
    private TextFieldNavegacao nvgAb45banco;
    private Label lblAb45banco;
    private Label lblAgencia;
    private Label lblAb45Agencia;
    private Label lblAb45DigAge;
    private Label label10;
    private TextFieldArquivo txtCaminhoIDM;
}
