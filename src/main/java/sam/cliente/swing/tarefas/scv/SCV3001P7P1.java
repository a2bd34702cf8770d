/*
 * Lets the user match up to three commercial codes (calculation parameter, payment condition,
 * price table) that the map marks as not registered to records chosen in SAM, and then saves the
 * matches. The constructor stores the Ab80 record, the map and the operation code before
 * initComponents runs. initComponents builds the absolutely positioned form, wires three
 * ControleDeNavegacao lookups filtered by the current date, and enables only the lookups whose map
 * entry is pending. Pressing Gravar checks that every shown source code has a chosen SAM record
 * and asks for confirmation. It then runs Ea01BO.gravarDadosComerciais in a MultitecSwingThread
 * and disposes the dialog when iniciaExecucao returns true.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

/**
 * Modal process screen; the read-only text fields hold the source codes and the navigation fields
 * hold the chosen SAM codes, with their descriptions in the bevelled labels.
 */
public class SCV3001P7P1 extends TelaProcesso {

    private Panel pnlPCD;
    private Label label1;
    private TextFieldString txtPCD;
    private Label label2;
    private TextFieldNavegacao nvgAb18codigo;
    private Label lblAb18descr;
    private Panel pnlCondPgto;
    private Label label3;
    private Label label4;
    private TextFieldString txtCondPgto;
    private TextFieldNavegacao nvgAb31codigo;
    private Label lblAb31nome;
    private Panel pnlCondPgto2;
    private Label label5;
    private Label label6;
    private TextFieldString txtTabPreco;
    private TextFieldNavegacao nvgAb60codigo;
    private Label lblAb60descr;
    private Button btnGravar;
    private ControleDeNavegacao controleAb18codigo;
    private ControleDeNavegacao controleAb31codigo;
    private ControleDeNavegacao controleAb60codigo;
    /**
     * Read in initComponents under the keys "pcd", "condpgto" and "tabpreco", each with a
     * "cadastrado" flag and a "codigo" value.
     */
    private MultiKeyMap mapComercial;
    /**
     * Only its id is used, as the first argument of the save call.
     */
    private Ab80 ab80;
    /**
     * Bound as :oper in the Ab18 lookup filter, which reads it each time the query is built.
     */
    private int oper = 0;

    /**
     * Fields are assigned before initComponents because it reads mapComercial to fill and enable
     * the fields, and the Ab18 lookup later reads oper.
     */
    public SCV3001P7P1(Dialog dialog, Ab80 ab80, MultiKeyMap mapComercial, int oper) {
        super(dialog);
        this.ab80 = ab80;
        this.mapComercial = mapComercial;
        this.oper = oper;
        super.setTitle("SCV3001P7P1 - Dados comerciais não cadastrados");
        initComponents();

        setModal(true);
    }

    protected void initComponents() {
        pnlPCD = new Panel();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        txtPCD = new TextFieldString();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb18codigo = new TextFieldNavegacao();
        lblAb18descr = new sam.cliente.swing.kernel.componentes.Label();
        pnlCondPgto = new Panel();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        txtCondPgto = new TextFieldString();
        nvgAb31codigo = new TextFieldNavegacao();
        lblAb31nome = new sam.cliente.swing.kernel.componentes.Label();
        pnlCondPgto2 = new Panel();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        txtTabPreco = new TextFieldString();
        nvgAb60codigo = new TextFieldNavegacao();
        lblAb60descr = new sam.cliente.swing.kernel.componentes.Label();
        btnGravar = new sam.cliente.swing.kernel.componentes.Button();

        Container contentPane = getContentPane();
        // With no layout manager, every child must get explicit bounds or it stays at zero size.
        contentPane.setLayout(null);

        //======== pnlPCD ========
        {
            pnlPCD.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlPCD.setLayout(null);

            //---- label1 ----
            label1.setText("Código");
            pnlPCD.add(label1);
            // The label is placed at a fixed point and takes its own preferred size, so longer
            // text widens it without moving anything else.
            label1.setBounds(new Rectangle(new Point(8, 18), label1.getPreferredSize()));

            //---- txtPCD ----
            txtPCD.setMaxLength(5);
            pnlPCD.add(txtPCD);
            txtPCD.setBounds(8, 33, 44, 20);

            //---- label2 ----
            label2.setText("SAM");
            pnlPCD.add(label2);
            label2.setBounds(new Rectangle(new Point(69, 18), label2.getPreferredSize()));

            //---- nvgAb18codigo ----
            nvgAb18codigo.setMaxLength(5);
            pnlPCD.add(nvgAb18codigo);
            // Only the height comes from the component's preferred size; the width stays fixed at
            // 67.
            nvgAb18codigo.setBounds(69, 33, 67, nvgAb18codigo.getPreferredSize().height);

            //---- lblAb18descr ----
            lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlPCD.add(lblAb18descr);
            lblAb18descr.setBounds(138, 33, 357, 20);

            {
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets; for example lblAb18descr ends at x 138 + 357 = 495, so the
                // width is 495 plus the border's right inset. Left and top insets are not added
                // because the child coordinates already start inside the border.
                Dimension preferredSize = new Dimension();

                for (int i = 0; i < pnlPCD.getComponentCount(); i++)
                {
                    Rectangle bounds = pnlPCD.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }

                Insets insets = pnlPCD.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPCD.setMinimumSize(preferredSize);
                pnlPCD.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPCD);
        // These explicit bounds, not the computed preferred size, decide where the panel sits in
        // the null-layout content pane; the three panels stack at y 2, 66 and 131.
        pnlPCD.setBounds(3, 2, 502, 62);

        //======== pnlCondPgto ========
        {
            pnlCondPgto.setBorder(new TitledBorder(null, "Condição de Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlCondPgto.setLayout(null);

            //---- label3 ----
            label3.setText("Código");
            pnlCondPgto.add(label3);
            label3.setBounds(new Rectangle(new Point(9, 18), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("SAM");
            pnlCondPgto.add(label4);
            label4.setBounds(new Rectangle(new Point(69, 18), label4.getPreferredSize()));

            //---- txtCondPgto ----
            txtCondPgto.setMaxLength(3);
            pnlCondPgto.add(txtCondPgto);
            txtCondPgto.setBounds(9, 33, 29, 20);

            //---- nvgAb31codigo ----
            nvgAb31codigo.setMaxLength(3);
            pnlCondPgto.add(nvgAb31codigo);
            nvgAb31codigo.setBounds(69, 33, 51, nvgAb31codigo.getPreferredSize().height);

            //---- lblAb31nome ----
            lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCondPgto.add(lblAb31nome);
            lblAb31nome.setBounds(122, 33, 374, 20);

            {
                // Same sizing as the first panel; here lblAb31nome ends at 122 + 374 = 496.
                Dimension preferredSize = new Dimension();

                for (int i = 0; i < pnlCondPgto.getComponentCount(); i++)
                {
                    Rectangle bounds = pnlCondPgto.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }

                Insets insets = pnlCondPgto.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCondPgto.setMinimumSize(preferredSize);
                pnlCondPgto.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCondPgto);
        pnlCondPgto.setBounds(3, 66, 502, 62);

        //======== pnlCondPgto2 ========
        {
            pnlCondPgto2.setBorder(new TitledBorder(null, "Tabela de Preço", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlCondPgto2.setLayout(null);

            //---- label5 ----
            label5.setText("Código");
            pnlCondPgto2.add(label5);
            label5.setBounds(new Rectangle(new Point(9, 18), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("SAM");
            pnlCondPgto2.add(label6);
            label6.setBounds(new Rectangle(new Point(69, 18), label6.getPreferredSize()));

            //---- txtTabPreco ----
            txtTabPreco.setMaxLength(3);
            pnlCondPgto2.add(txtTabPreco);
            txtTabPreco.setBounds(9, 33, 29, 20);

            //---- nvgAb60codigo ----
            nvgAb60codigo.setMaxLength(3);
            pnlCondPgto2.add(nvgAb60codigo);
            nvgAb60codigo.setBounds(69, 33, 51, nvgAb60codigo.getPreferredSize().height);

            //---- lblAb60descr ----
            lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCondPgto2.add(lblAb60descr);
            lblAb60descr.setBounds(122, 33, 374, 20);

            {
                // Same sizing again, driven by lblAb60descr ending at x 496.
                Dimension preferredSize = new Dimension();

                for (int i = 0; i < pnlCondPgto2.getComponentCount(); i++)
                {
                    Rectangle bounds = pnlCondPgto2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }

                Insets insets = pnlCondPgto2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCondPgto2.setMinimumSize(preferredSize);
                pnlCondPgto2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCondPgto2);
        pnlCondPgto2.setBounds(3, 131, 502, 62);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // The listener only delegates, so all save logic lives in btnGravarActionPerformed.
        btnGravar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                btnGravarActionPerformed(event);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(352, 199, 150, 30);

        {
            // Content size is the union of the child bounds: width 3 + 502 = 505 from the panels,
            // and height 199 + 30 = 229 from btnGravar, plus the right and bottom insets.
            Dimension preferredSize = new Dimension();

            for (int i = 0; i < contentPane.getComponentCount(); i++)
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
        // pack sizes the dialog from the preferred size set just above, so that block must run
        // before this call.
        pack();
        setLocationRelativeTo(getOwner());

        // Ab18 lookup: the filter keeps records whose ab18oper equals this dialog's oper and whose
        // ab18di is null or later than now, plus RootDAO's standard clause for this client/server
        // id. new Date() is evaluated every time the query is built.
        controleAb18codigo = new ControleDeNavegacao(Ab18.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer quantidadeRegistro) {
                return ParametrosWhere.createWhere("ab18oper = :oper AND (:data < ab18di OR ab18di IS NULL) " +
                    RootDAO.getWherePadrao("And", Ab18.class, SCV3001P7P1.this.getIdClientServer()), new String[] {"oper", "data"}, new Object[] {SCV3001P7P1.this.oper, new Date()});
            }
        };
        // Links the typed code to ab18codigo and shows the matching ab18descr in the label;
        // getObjeto later returns the found Ab18 or null.
        controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
        controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");

        // Same date rule on ab31di, but with no operation filter.
        controleAb31codigo = new ControleDeNavegacao(Ab31.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer quantidadeRegistro) {
                return ParametrosWhere.createWhere(" (:data < ab31di OR ab31di IS NULL) " +
                    RootDAO.getWherePadrao("And", Ab31.class, SCV3001P7P1.this.getIdClientServer()), new String[] {"data"}, new Object[] {new Date()});
            }
        };
        controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
        controleAb31codigo.adicionaComponente(lblAb31nome, "ab31nome");

        // Same date rule on ab60di, with no operation filter.
        controleAb60codigo = new ControleDeNavegacao(Ab60.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer quantidadeRegistro) {
                return ParametrosWhere.createWhere(" (:data < ab60di OR ab60di IS NULL) " +
                    RootDAO.getWherePadrao("And", Ab60.class, SCV3001P7P1.this.getIdClientServer()), new String[] {"data"}, new Object[] {new Date()});
            }
        };
        controleAb60codigo.adicionaComponente(nvgAb60codigo, "ab60codigo");
        controleAb60codigo.adicionaComponente(lblAb60descr, "ab60descr");

        // Everything starts disabled; the loop below re-enables only the lookups for pending
        // entries, and the source-code fields stay read-only.
        txtPCD.setHabilitado(false);
        txtCondPgto.setHabilitado(false);
        txtTabPreco.setHabilitado(false);
        nvgAb18codigo.setHabilitado(false);
        nvgAb31codigo.setHabilitado(false);
        nvgAb60codigo.setHabilitado(false);

        // Entries with cadastrado equal to 1 are skipped, and keys other than the three known ones
        // are ignored. For example, "condpgto" with codigo "015" and cadastrado 0 shows "015" in
        // txtCondPgto and enables nvgAb31codigo.
        if (mapComercial != null && mapComercial.size() > 0)
        {
            for (Object key : mapComercial.keySet()) {
                if (mapComercial.getValorInteger(key, "cadastrado").equals(1)) {
                    continue;
                }

                String codigo = mapComercial.getValorString(key, "codigo");

                if (key.equals("pcd")) {
                    txtPCD.setValor(codigo);
                    nvgAb18codigo.setHabilitado(true);
                } else if (key.equals("condpgto")) {
                    txtCondPgto.setValor(codigo);
                    nvgAb31codigo.setHabilitado(true);
                } else if (key.equals("tabpreco")) {
                    txtTabPreco.setValor(codigo);
                    nvgAb60codigo.setHabilitado(true);
                }
            }
        }

        // Initial focus goes to the first enabled lookup in panel order; if none is enabled, no
        // initial focus is set here.
        if (nvgAb18codigo.isEnabled())
            super.setComponenteFocoInicial(nvgAb18codigo);
        else if (nvgAb31codigo.isEnabled())
            super.setComponenteFocoInicial(nvgAb31codigo);
        else if (nvgAb60codigo.isEnabled())
            super.setComponenteFocoInicial(nvgAb60codigo);

        // All three lookups are listed even when disabled, followed by the button.
        super.setFocusOrder(nvgAb18codigo, nvgAb31codigo, nvgAb60codigo, btnGravar);
    }

    /**
     * Runs on the button; it validates, confirms, saves in the background and closes the dialog
     * only when the save reports success.
     */
    private void btnGravarActionPerformed(ActionEvent event)
    {
        try {
            // A section counts as present only when its source field holds a value. Those fields
            // are disabled, so only values filled from the map in initComponents can make a
            // section present; if none was filled, the user gets a warning through the
            // ValidacaoException catch.
            if (txtPCD.getValorString() == null && txtCondPgto.getValorString() == null && txtTabPreco.getValorString() == null) {
                throw new ValidacaoException("Não há dados comerciais a serem cadastrados.");
            }

            // The sections are checked in panel order. At the first section that has a source code
            // but no SAM record chosen, the user sees a message, focus moves to that lookup and
            // the method returns, leaving the dialog open.
            if (txtPCD.getValorString() != null && controleAb18codigo.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar o PCD correspondente no SAM.");
                nvgAb18codigo.requestFocus();
                return;
            }

            if (txtCondPgto.getValorString() != null && controleAb31codigo.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar a Cond. Pagto. correspondente no SAM.");
                nvgAb31codigo.requestFocus();
                return;
            }

            if (txtTabPreco.getValorString() != null && controleAb60codigo.getObjeto() == null)
            {
                Mensagem.exibirMensagem("Necessário informar a Tab. Preço correspondente no SAM.");
                nvgAb60codigo.requestFocus();
                return;
            }

            // Only an explicit No aborts; any other return value from the question dialog goes on
            // to the save.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The save runs inside MultitecSwingThread with a wait message; execucao holds the
            // work and its return value reports success.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando dados comerciais", true) {

                public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
                    Ea01BO bo = ProcessoMultitec.factory.getEa01BO();
                    // The thread's control object is handed to the BO before the save call, so the
                    // BO can work with the same running thread.
                    bo.setControleThread(getControleThread());
                    // Sections with no source code pass null for both the code and the object. The
                    // casts match the classes each ControleDeNavegacao was built with.
                    bo.gravarDadosComerciais(ab80.getAb80id(), txtPCD.getValorString(), (Ab18)controleAb18codigo.getObjeto(),
                        txtCondPgto.getValorString(), (Ab31)controleAb31codigo.getObjeto(), txtTabPreco.getValorString(), (Ab60)controleAb60codigo.getObjeto());
                    return true;
                }
            };

            // The dialog closes only when iniciaExecucao returns true; otherwise it stays open so
            // the user can correct the entries and try again.
            if (thread.iniciaExecucao()) {
                dispose();
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar dados comerciais.");
        }
    }

    /**
     * Accessors return the live component references held in the fields, so callers act directly
     * on the form's own widgets.
     */
    public Panel getPnlPCD() {
        return pnlPCD;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtPCD() {
        return txtPCD;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb18codigo() {
        return nvgAb18codigo;
    }

    public Label getLblAb18descr() {
        return lblAb18descr;
    }

    public Panel getPnlCondPgto() {
        return pnlCondPgto;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldString getTxtCondPgto() {
        return txtCondPgto;
    }

    public TextFieldNavegacao getNvgAb31codigo() {
        return nvgAb31codigo;
    }

    public Label getLblAb31nome() {
        return lblAb31nome;
    }

    public Panel getPnlCondPgto2() {
        return pnlCondPgto2;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldString getTxtTabPreco() {
        return txtTabPreco;
    }

    public TextFieldNavegacao getNvgAb60codigo() {
        return nvgAb60codigo;
    }

    public Label getLblAb60descr() {
        return lblAb60descr;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    /**
     * The lookup controllers exist only after initComponents has run, which the constructor
     * guarantees.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb18codigo() {
        return controleAb18codigo;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb31codigo() {
        return controleAb31codigo;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAb60codigo() {
        return controleAb60codigo;
    }

    /**
     * Returns the same map passed to the constructor; this dialog only reads it.
     */
    public MultiKeyMap getMapComercial() {
        return mapComercial;
    }

    /**
     * Returns the Ab80 whose id is used in the save.
     */
    public Ab80 getAb80() {
        return ab80;
    }
}
