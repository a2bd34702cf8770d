/*
 * A modal dialog where the user chooses either a cost (Bd01) or a range of accounting accounts
 * (Ab21), then presses Importar to build a MultiMap of accounts that callers read through
 * getMapContasContabeis. Focus listeners keep the two choices apart. Choosing a cost clears and
 * disables the account range. Filling either end of the range clears and disables the cost. On
 * Importar, the map is filled from the cost's linked accounts or from the accounts in the range,
 * and the dialog is hidden rather than disposed.
 */
package sam.cliente.swing.tarefas.spc;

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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd012DAO;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.spc.Bd01;

/**
 * Bd01 and Ab21 inputs are each wired to a ControleDeNavegacao, which keeps the code field and its
 * name label in step. mapContasContabeis is the dialog's only result.
 */
public class SPC0101P2 extends TelaProcesso {
    //<editor-fold defaultstate="" desc="Componentes">
    private Label label1;
    /**
     * Cost code field, bound to bd01codigo through controleBd01codigo.
     */
    private TextFieldNavegacao nvgBd01codigo;
    private Label lblBd01nome;
    private Panel panel1;
    private Label label2;
    private Label label3;
    /**
     * Start and end of the account range, each bound to ab21codigo through its own control.
     */
    private TextFieldNavegacao nvgAb21codigoIni;
    private TextFieldNavegacao nvgAb21codigoFin;
    private Label lblAb21nomeIni;
    private Label lblAb21nomeFin;
    /**
     * List button bound to both range controls, offering Código and Nome columns.
     */
    private ButtonList btlAb21;
    private Button btnImportar;
    //</editor-fold>

    //<editor-fold defaultstate="" desc="Controles">
    private ControleDeNavegacao controleBd01codigo;
    /**
     * Each range control is an anonymous subclass that narrows its lookup to 11-character codes.
     */
    private ControleDeNavegacao controleAb21codigoIni;
    private ControleDeNavegacao controleAb21codigoFin;
    //</editor-fold>

    //<editor-fold defaultstate="" desc="DAO's">
    private Bd012DAO bd012Dao;
    /**
     * Provides the accounts between the range bounds when no cost is chosen.
     */
    private Ab21DAO ab21Dao;
    //</editor-fold>

    //<editor-fold defaultstate="" desc="Vars de classe">
    private MultiMap mapContasContabeis;
    //</editor-fold>

    public SPC0101P2(Dialog dialog) {
        // The owner dialog becomes this window's parent, and setLocationRelativeTo later centres
        // on it.
        super(dialog);
        setTitle("SPC0101P2 - Importar Contas Contábeis");
        // Builds, lays out, packs and centres the UI before modality is set.
        initComponents();
        // Because the dialog is modal, setVisible(true) blocks the caller until
        // btnImportarActionPerformed hides it, so the caller can then read the map.
        setModal(true);
        setResizable(false);
    }

    //<editor-fold defaultstate="collapsed" desc="Componentes">
    @SuppressWarnings("unchecked")

    protected void initComponents() {
        label1 = new Label();
        nvgBd01codigo = new TextFieldNavegacao();
        lblBd01nome = new Label();
        panel1 = new Panel();
        label2 = new Label();
        label3 = new Label();
        nvgAb21codigoIni = new TextFieldNavegacao();
        nvgAb21codigoFin = new TextFieldNavegacao();
        lblAb21nomeIni = new Label();
        lblAb21nomeFin = new Label();
        btlAb21 = new ButtonList();
        btnImportar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // Null layout: each component below is placed by explicit setBounds, and the
        // preferred-size blocks rebuild what a layout manager would report.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Custo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(8, 11), label1.getPreferredSize()));
        contentPane.add(nvgBd01codigo);
        // Fixed x and width, with height taken from the field's own preferred size.
        nvgBd01codigo.setBounds(41, 5, 68, nvgBd01codigo.getPreferredSize().height);

        //---- lblBd01nome ----
        lblBd01nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblBd01nome);
        lblBd01nome.setBounds(111, 5, 341, 20);

        //======== panel1 ========
        {
            // Titled border in bold Tahoma 11, framing the two account-range rows.
            panel1.setBorder(new TitledBorder(null, "Conta Contábil", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 21), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 44), label3.getPreferredSize()));
            panel1.add(nvgAb21codigoIni);
            nvgAb21codigoIni.setBounds(42, 15, 108, nvgAb21codigoIni.getPreferredSize().height);
            panel1.add(nvgAb21codigoFin);
            nvgAb21codigoFin.setBounds(42, 39, 108, nvgAb21codigoFin.getPreferredSize().height);

            //---- lblAb21nomeIni ----
            lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb21nomeIni);
            lblAb21nomeIni.setBounds(153, 15, 254, 20);

            //---- lblAb21nomeFin ----
            lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb21nomeFin);
            lblAb21nomeFin.setBounds(153, 39, 254, 20);
            panel1.add(btlAb21);
            btlAb21.setBounds(412, 23, 30, btlAb21.getPreferredSize().height);

            { // compute preferred size
                // Preferred size is the furthest right and bottom edge of any child. For example,
                // btlAb21 ends at 412+30=442, which beats lblAb21nomeFin at 153+254=407, so the
                // width is 442 plus the right inset.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because the absolute child
                // coordinates already include the left and top border space.
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // In the null-layout content pane these fixed bounds (450x66) set the panel's real size,
        // whatever preferred size was computed above.
        panel1.setBounds(5, 30, 450, 66);

        //---- btnImportar ----
        btnImportar.setText("Importar");
        // The anonymous listener only forwards to btnImportarActionPerformed, which does the
        // import work.
        btnImportar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnImportarActionPerformed(e);
            }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(320, 100, 134, 31);

        { // compute preferred size
            // The same extent scan over the content pane gives width 455 from panel1 (5+450),
            // ahead of btnImportar (320+134=454). It gives height 131 from btnImportar (100+31),
            // plus the right and bottom insets.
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
        // pack sizes the dialog to the content pane's preferred size computed just above.
        pack();
        setLocationRelativeTo(getOwner());

        //---- Inicialização DAO's ----
        bd012Dao = RootDAO.factory.getBd012DAO();
        ab21Dao = RootDAO.factory.getAb21DAO();

        //---- Inicialização dos controles ----
        controleBd01codigo = new ControleDeNavegacao(Bd01.class);
        // Links the code field to bd01codigo and the read-only label to bd01nome, so a lookup
        // fills both.
        controleBd01codigo.adicionaComponente(nvgBd01codigo, "bd01codigo");
        controleBd01codigo.adicionaComponente(lblBd01nome, "bd01nome");
        // On leaving the cost, both range ends are cleared whatever was chosen. Only the range's
        // enabled state depends on whether a cost was found.
        controleBd01codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    // With no cost, the range becomes editable again, so the user can import by
                    // range instead.
                    if (controleBd01codigo.getObjeto() == null) {
                        controleAb21codigoIni.setObjetoIdTextFieldNavegacao(null);
                        controleAb21codigoFin.setObjetoIdTextFieldNavegacao(null);
                        nvgAb21codigoIni.setHabilitado(true);
                        nvgAb21codigoFin.setHabilitado(true);
                        btlAb21.setHabilitado(true);
                    } else {
                        controleAb21codigoIni.setObjetoIdTextFieldNavegacao(null);
                        controleAb21codigoFin.setObjetoIdTextFieldNavegacao(null);
                        // With a cost, the range and its list button are locked, so the import
                        // uses only the cost's accounts.
                        nvgAb21codigoIni.setHabilitado(false);
                        nvgAb21codigoFin.setHabilitado(false);
                        btlAb21.setHabilitado(false);
                    }
                } catch (Exception exc) {
                    TelaErro.trataErro(exc, "Erro ao sair foco do custo.");
                }
            }
        });
        // Must be created after the cost listener is registered but before any focus event. The
        // cost listener reads this field when it fires.
        controleAb21codigoIni = new ControleDeNavegacao(Ab21.class) {
            //somente contas com código de 11 posições
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                // Lookups are limited to 11-character account codes, joined with "And" to
                // RootDAO's default filter for this dialog's client-server id.
                return ParametrosWhere.createWhere("LENGTH(ab21codigo) = 11 "+RootDAO.getWherePadrao("And", Ab21.class, SPC0101P2.this.getIdClientServer()));
            }
        };
        controleAb21codigoIni.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
        controleAb21codigoIni.adicionaComponente(lblAb21nomeIni, "ab21nome");
        controleAb21codigoIni.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    // The cost stays editable only when both range ends are empty. Any filled end
                    // clears the cost and disables it.
                    if (controleAb21codigoIni.getObjeto() == null) {
                        if (controleAb21codigoFin.getObjeto() == null) {
                            controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                            nvgBd01codigo.setHabilitado(true);
                        } else {
                            controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                            nvgBd01codigo.setHabilitado(false);
                        }
                    } else {
                        controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                        nvgBd01codigo.setHabilitado(false);
                    }
                } catch (Exception exc) {
                    TelaErro.trataErro(exc, "Erro ao sair foco da conta inicial.");
                }
            }
        });
        controleAb21codigoFin = new ControleDeNavegacao(Ab21.class) {
            //somente contas com código de 11 posições
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("LENGTH(ab21codigo) = 11 "+RootDAO.getWherePadrao("And", Ab21.class, SPC0101P2.this.getIdClientServer()));
            }
        };
        controleAb21codigoFin.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
        controleAb21codigoFin.adicionaComponente(lblAb21nomeFin, "ab21nome");
        // Mirrors the start-of-range listener, checking the end first and then the start.
        controleAb21codigoFin.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                try {
                    if (controleAb21codigoFin.getObjeto() == null) {
                        if (controleAb21codigoIni.getObjeto() == null) {
                            controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                            nvgBd01codigo.setHabilitado(true);
                        } else {
                            controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                            nvgBd01codigo.setHabilitado(false);
                        }
                    } else {
                        controleBd01codigo.setObjetoIdTextFieldNavegacao(null);
                        nvgBd01codigo.setHabilitado(false);
                    }
                } catch (Exception exc) {
                    TelaErro.trataErro(exc, "Erro ao sair foco da conta inicial.");
                }
            }
        });

        //---- Eventos Navegação ----
        btlAb21.configurarButtonList(this, "Contas Contábeis", new String[]{"ab21codigo;Código", "ab21nome;Nome"}, controleAb21codigoIni, controleAb21codigoFin);
        // Pairs the start and end controls as one initial/final range.
        ControleDeNavegacao.inicialFinal(controleAb21codigoIni, controleAb21codigoFin);

        //---- Tab Order ----
        super.setComponenteFocoInicial(nvgBd01codigo);
        // Tab order follows the screen: cost, range start, range end, then Importar.
        super.setFocusOrder(nvgBd01codigo, nvgAb21codigoIni, nvgAb21codigoFin, btnImportar);
    }
    //</editor-fold>

    @Override
    protected void windowLoad() {
        // Each time the window loads, both range ends are cleared so an earlier selection does not
        // carry over.
        controleAb21codigoIni.setObjetoIdTextFieldNavegacao(null);
        controleAb21codigoFin.setObjetoIdTextFieldNavegacao(null);
    }

    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            // A new map on each press drops rows from any earlier attempt. Row indexes start at 0,
            // so they match the result-set index i used below.
            mapContasContabeis = new MultiMap("ab21codigo, ab21nome, origem, percentual");
            if (controleBd01codigo.getObjeto() != null) {
                // Reads the accounts linked to the selected cost's id, each row carrying origin
                // and percentage.
                ListResultSet lstRsContas = bd012Dao.findContasByCusto(controleBd01codigo.getObjeto().getValorId());
                // A null or empty result leaves the map with zero rows, and the dialog still
                // closes.
                if (lstRsContas != null && lstRsContas.size() > 0) {
                    for (int i=0; i < lstRsContas.size(); i++) {
                        // addRow must come before the setValueAt calls for row i, because the row
                        // does not exist until it is added.
                        mapContasContabeis.addRow();
                        mapContasContabeis.setValueAt(lstRsContas.getString(i, "ab21codigo"), i, "ab21codigo");
                        mapContasContabeis.setValueAt(lstRsContas.getString(i, "ab21nome"), i, "ab21nome");
                        mapContasContabeis.setValueAt(lstRsContas.getInteger(i, "bd012origem"), i, "origem");
                        mapContasContabeis.setValueAt(lstRsContas.getDecimal(i, "bd012percentual"), i, "percentual");
                    }
                }
            } else {
                // With no cost, the range filter comes from the list button built from the two
                // range controls.
                ListResultSet lstRsContas = ab21Dao.findCodigoNomeBetweenCtaContabil(btlAb21.getWhereInicialFinal());
                if (lstRsContas != null && lstRsContas.size() > 0) {
                    for (int i=0; i < lstRsContas.size(); i++) {
                        mapContasContabeis.addRow();
                        mapContasContabeis.setValueAt(lstRsContas.getString(i, "ab21codigo"), i, "ab21codigo");
                        mapContasContabeis.setValueAt(lstRsContas.getString(i, "ab21nome"), i, "ab21nome");
                        // Range imports have no cost data, so origin is set to 0 and percentage to
                        // Decimal 0 for each row.
                        mapContasContabeis.setValueAt(0, i, "origem");
                        mapContasContabeis.setValueAt(new Decimal(0), i, "percentual");
                    }
                }
            }
            // Hiding releases the modal caller while keeping the dialog and the map readable. On
            // an exception the dialog stays open after the error screen, and the map may hold only
            // some rows.
            this.setVisible(false);
        } catch (Exception exc) {
            TelaErro.trataErro(exc, "Erro ao importar contas contábeis.");
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Getters">
    public Label getLabel1() {
        return label1;
    }

    public Label getLblBd01nome() {
        return lblBd01nome;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgAb21codigoIni() {
        return nvgAb21codigoIni;
    }

    public TextFieldNavegacao getNvgAb21codigoFin() {
        return nvgAb21codigoFin;
    }

    public Label getLblAb21nomeIni() {
        return lblAb21nomeIni;
    }

    public Label getLblAb21nomeFin() {
        return lblAb21nomeFin;
    }

    public ButtonList getBtlAb21() {
        return btlAb21;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public TextFieldNavegacao getNvgBd01codigo() {
        return nvgBd01codigo;
    }

    public ControleDeNavegacao getControleBd01codigo() {
        return controleBd01codigo;
    }

    public ControleDeNavegacao getControleAb21codigoIni() {
        return controleAb21codigoIni;
    }

    public ControleDeNavegacao getControleAb21codigoFin() {
        return controleAb21codigoFin;
    }

    /**
     * Returns null if Importar was never pressed, because the field is set only in
     * btnImportarActionPerformed.
     */
    public MultiMap getMapContasContabeis() {
        return mapContasContabeis;
    }
    //</editor-fold>
}
