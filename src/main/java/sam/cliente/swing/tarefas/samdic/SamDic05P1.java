/*
 * Modal dialog that collects a column change (delete, rename, change type, size or required flag)
 * or an index deletion, and asks the SamDic05P1 business object to compose the SQL statements for
 * it. The column option combo drives configurarTela, which enables only the fields that option
 * uses. Each "Incluir SQL´s" button passes the field values to comporSqlColuna or comporSqlIndice,
 * stores the returned list in sqlsIncluidas and disposes the dialog. Because the dialog is modal,
 * a caller's setVisible(true) blocks until then, after which getSqlsIncluidas returns the list, or
 * null if no compose succeeded.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;

public class SamDic05P1 extends TelaProcesso {

    private Panel panel1;
    private TextFieldNavegacao nvgAa13;
    private Label label1;
    private Label label2;
    private ComboBox cmbOpcao;
    private Label label3;
    private TextFieldNavegacao nvgAa12;
    private Label label4;
    private TextFieldString txtNome;
    private TextFieldString txtNomeAnterior;
    private Label label5;
    private Button btnIncluirColuna;
    private Panel panel2;
    private Button btnIncluirIndice;
    private TextFieldNavegacao nvgAa12indice;
    private Label label6;
    private TextFieldString txtNomeIndice;
    private Label label7;
    private ComboBox cmbOpcao2;
    private Label label8;
    private ComboBox cmbTipoIndice;
    private Label label9;

    /**
     * Result of the last successful compose. It stays null until a button's business call returns,
     * and keeps its previous value when a call throws. The layout of each String array is decided
     * by the business object, not here.
     */
    private List<String[]> sqlsIncluidas;
    /**
     * Each controller binds one navigation field to an entity class and property. Only
     * controleAa13 is read back, through getObjeto, while both table fields are read as plain
     * strings.
     */
    private ControleDeNavegacao controleAa12;
    private ControleDeNavegacao controleAa12indice;
    private ControleDeNavegacao controleAa13;

    /**
     * setModal(true) must run before the dialog is shown so that setVisible blocks the caller
     * until dispose is called.
     */
    public SamDic05P1(Dialog owner) {
        super(owner);
        setModal(true);
        initComponents();
    }

    /**
     * Both panels and the content pane use a null layout, so every child is placed with fixed
     * pixel bounds. Many heights come from preferred sizes and some are hard-coded to 21 or 14, so
     * moving a field means editing its bounds and its label's by hand.
     */
    protected void initComponents() {
        panel1 = new Panel();
        nvgAa13 = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        cmbOpcao = new ComboBox();
        label3 = new Label();
        nvgAa12 = new TextFieldNavegacao();
        label4 = new Label();
        txtNome = new TextFieldString();
        txtNomeAnterior = new TextFieldString();
        label5 = new Label();
        btnIncluirColuna = new Button();
        panel2 = new Panel();
        btnIncluirIndice = new Button();
        nvgAa12indice = new TextFieldNavegacao();
        label6 = new Label();
        txtNomeIndice = new TextFieldString();
        label7 = new Label();
        cmbOpcao2 = new ComboBox();
        label8 = new Label();
        cmbTipoIndice = new ComboBox();
        label9 = new Label();

        //======== this ========
        setTitle("SamDic05P1 - Incluir Where");
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Colunas"));
            panel1.setLayout(null);
            panel1.add(nvgAa13);
            nvgAa13.setBounds(10, 78, 176, nvgAa13.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Coluna");
            panel1.add(label1);
            label1.setBounds(10, 62, 45, label1.getPreferredSize().height);

            //---- label2 ----
            label2.setText("Op\u00e7\u00e3o");
            panel1.add(label2);
            label2.setBounds(8, 17, 45, label2.getPreferredSize().height);

            //---- cmbOpcao ----
            cmbOpcao.setModel(new DefaultComboBoxModel<>(new String[]{
                                                                     "Excluir",
                                                                     "Alterar Nome",
                                                                     "Alterar Tipo",
                                                                     "Alterar Tamanho",
                                                                     "Alterar Requerido"
                                                                     }));
            // Selecting a column option reconfigures which fields are enabled.
            cmbOpcao.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            cmbOpcaoItemStateChanged(e);
                        }
                    });
            panel1.add(cmbOpcao);
            cmbOpcao.setBounds(8, 33, 173, cmbOpcao.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Tabela");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(192, 62),
                    label3.getPreferredSize()));
            panel1.add(nvgAa12);
            nvgAa12.setBounds(192, 78, 101, nvgAa12.getPreferredSize().height);

            //---- label4 ----
            label4.setText("Nome");
            panel1.add(label4);
            label4.setBounds(new Rectangle(new Point(298, 62),
                    label4.getPreferredSize()));
            panel1.add(txtNome);
            txtNome.setBounds(298, 78, 152,
                    txtNome.getPreferredSize().height);
            panel1.add(txtNomeAnterior);
            txtNomeAnterior.setBounds(454, 78, 152, 21);

            //---- label5 ----
            label5.setText("Nome Anterior");
            panel1.add(label5);
            label5.setBounds(454, 62, 104, 14);

            //---- btnIncluirColuna ----
            btnIncluirColuna.setText("Incluir SQL\u00B4s");
            btnIncluirColuna.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            btnIncluirColunaActionPerformed(e);
                        }
                    });
            panel1.add(btnIncluirColuna);
            btnIncluirColuna.setBounds(454, 101, 152, 21);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // A null layout reports no useful preferred size, so it is derived from the furthest
            // right and bottom child edges. Example: btnIncluirColuna gives 454+152=606 and
            // 101+21=122, the largest of any child here. Only the right and bottom insets are
            // added because child coordinates already start after the left and top border.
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
        contentPane.add(panel1);
        // These explicit bounds decide where panel1 sits; the computed preferred size does not
        // move it.
        panel1.setBounds(2, 1, 613, 129);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("\u00CDndices"));
            panel2.setLayout(null);

            //---- btnIncluirIndice ----
            btnIncluirIndice.setText("Incluir SQL\u00B4s");
            btnIncluirIndice.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            btnIncluirIndiceActionPerformed(e);
                        }
                    });
            panel2.add(btnIncluirIndice);
            btnIncluirIndice.setBounds(455, 74, 152, 21);
            panel2.add(nvgAa12indice);
            nvgAa12indice.setBounds(10, 74, 101, 20);

            //---- label6 ----
            label6.setText("Tabela");
            panel2.add(label6);
            label6.setBounds(10, 58, 32, 14);
            panel2.add(txtNomeIndice);
            txtNomeIndice.setBounds(117, 74, 152, 21);

            //---- label7 ----
            label7.setText("Nome");
            panel2.add(label7);
            label7.setBounds(117, 58, 27, 14);

            //---- cmbOpcao2 ----
            cmbOpcao2.setModel(new DefaultComboBoxModel<>(new String[]{
                                                                      "Excluir"
                                                                      }));
            // cmbOpcao2 reuses the same handler, which reads only cmbOpcao, so changing it just
            // reapplies the current column-field state. It has a single item, so it is never read
            // when composing.
            cmbOpcao2.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            cmbOpcaoItemStateChanged(e);
                        }
                    });
            panel2.add(cmbOpcao2);
            cmbOpcao2.setBounds(10, 32, 173, 21);

            //---- label8 ----
            label8.setText("Op\u00e7\u00e3o");
            panel2.add(label8);
            label8.setBounds(10, 16, 45, 14);

            //---- cmbTipoIndice ----
            cmbTipoIndice.setModel(new DefaultComboBoxModel<>(new String[]{
                                                                          "Unique Key",
                                                                          "Multiple Key",
                                                                          "Foreign Key"
                                                                          }));
            // cmbTipoIndice also reuses the column handler and changes no index fields; its value
            // is read only when the index button is pressed.
            cmbTipoIndice.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            cmbOpcaoItemStateChanged(e);
                        }
                    });
            panel2.add(cmbTipoIndice);
            cmbTipoIndice.setBounds(273, 74, 179, 21);

            //---- label9 ----
            label9.setText("Tipo");
            panel2.add(label9);
            label9.setBounds(273, 57, 45, 14);

            // compute preferred size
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
        contentPane.add(panel2);
        panel2.setBounds(2, 131, 613, 104);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Same bounds scan over the two panels: width 2+613=615 and height 131+104=235, plus the
        // right and bottom insets. The pack() call then sizes the window from this.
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
        // pack() must come before setLocationRelativeTo so the final size is known when centering
        // on the owner.
        pack();
        setLocationRelativeTo(getOwner());

        // controles de navegação
        controleAa12 = new ControleDeNavegacao(Aa12.class);
        controleAa12.adicionaComponente(nvgAa12, "aa12nome");

        controleAa12indice = new ControleDeNavegacao(Aa12.class);
        controleAa12indice.adicionaComponente(nvgAa12indice, "aa12nome");

        controleAa13 = new ControleDeNavegacao(Aa13.class);
        controleAa13.adicionaComponente(nvgAa13, "aa13nome");

        // Called once here so the enabled state matches the default selection, index 0 (Excluir),
        // before any item event fires.
        configurarTela();

        super.setComponenteFocoInicial(cmbOpcao);
        // The focus order follows the visual flow: the column panel left to right, then the index
        // panel.
        super.setFocusOrder(cmbOpcao, nvgAa13, nvgAa12, txtNome, txtNomeAnterior, btnIncluirColuna,
                            cmbOpcao2, nvgAa12indice, txtNomeIndice, cmbTipoIndice, btnIncluirIndice);
    }

    private void cmbOpcaoItemStateChanged(ItemEvent e) {
        // A selection change fires a DESELECTED event for the old item and a SELECTED event for
        // the new one. This filter runs configurarTela once per change.
        if (e.getStateChange() == ItemEvent.SELECTED)
            configurarTela();
    }

    private void configurarTela() {
        // Index 0 (Excluir) works by table and name: the table and name fields are enabled, and
        // the column and previous-name fields are disabled.
        if (cmbOpcao.getSelectedIndex() == 0) {
            nvgAa12.setHabilitado(true);
            txtNome.setHabilitado(true);
            nvgAa13.setHabilitado(false);
            txtNomeAnterior.setHabilitado(false);
        } else {
            nvgAa12.setHabilitado(false);
            txtNome.setHabilitado(false);
            nvgAa13.setHabilitado(true);
            if (cmbOpcao.getSelectedIndex() == 1) {
                txtNomeAnterior.setHabilitado(true);
            } else {
                txtNomeAnterior.setHabilitado(false);
            }
        }
    }

    private void btnIncluirColunaActionPerformed(ActionEvent e) {
        try {
            // The combo index 0 to 4 is passed as the operation code, so the item order in
            // cmbOpcao must match what comporSqlColuna expects. All five field values are sent
            // whether or not they are enabled. The dialog is disposed only after the call returns.
            sqlsIncluidas = ProcessoMultitec.factory.getSamDic05P1BO().comporSqlColuna(cmbOpcao.getSelectedIndex(), (Aa13) controleAa13.getObjeto(), nvgAa12.getValorString(), txtNome.getValorString(), txtNomeAnterior.getValorString());
            dispose();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Any other failure is passed to the shared error screen. The dialog also stays open
            // in this case.
            TelaErro.trataErro(ex, "Erro ao gerar SQL´s");
        }
    }

    private void btnIncluirIndiceActionPerformed(ActionEvent e) {
        try {
            // The index type is sent as the combo index plus one: Unique Key becomes 1, Multiple
            // Key 2 and Foreign Key 3. Reordering the combo items changes the codes sent.
            sqlsIncluidas = ProcessoMultitec.factory.getSamDic05P1BO().comporSqlIndice(nvgAa12indice.getValorString(), txtNomeIndice.getValorString(), cmbTipoIndice.getSelectedIndex() + 1);
            dispose();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar SQL´s");
        }
    }

    /**
     * Returns the stored list reference itself, or null if the dialog was closed without a
     * successful compose.
     */
    public List<String[]> getSqlsIncluidas() {
        return sqlsIncluidas;
    }

}
