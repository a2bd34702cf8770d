/*
 * Runs a dialog for swapping the components of production documents (Ba10) for alternative
 * components. The user picks a document type (Ab15) and a number range, and "Mostrar" lists the
 * matching documents in sprDocumentos. "Verificar" takes the selected rows, builds a virtual stock
 * map through SPP0201P4BO and fills sprItensInsuficientes with the items whose stock is short.
 * "Ok" performs the swap through the same BO and marks the changed rows. The two fields
 * mapEstoqueVirtual and idsEstoqueVirtual carry the virtual stock from a check to a later swap,
 * and the BO calls for both steps run inside MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0201P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

/**
 * PROCESSO PARA TROCAR COMPONENTES POR COMPONENTES ALTERNATIVOS
 */
public class SPP0201P4 extends TelaProcesso {

    private Label labelBa10tipo;
    private TextFieldNavegacao nvgBa10tipo;
    private Label lblAb15nome;
    private Panel panel1;
    private TextFieldNavegacao nvgBa10numInicial;
    private Label label2;
    private Label label3;
    private TextFieldData txtDataInicial;
    private TextFieldNavegacao nvgBa10numFinal;
    private TextFieldData txtDataFinal;
    private ButtonList btlBa10num;
    private Panel panel2;
    private ScrollPane scrollPane1;
    private Spread sprDocumentos;
    private Panel panel3;
    private ScrollPane scrollPane2;
    private Spread sprItensInsuficientes;
    private Button btnMostrar;
    private Button btnVerificar;
    private Button btnOk;
    /**
     * Navigation controls bind the type field and the two number fields to their entities; the two
     * number controls filter on the object currently chosen in controleBa10tipo.
     */
    private ControleDeNavegacao controleBa10tipo;
    private ControleDeNavegacao controleBa10numInicial;
    private ControleDeNavegacao controleBa10numFinal;
    /**
     * Business object, obtained from the factory at the end of initComponents and used for both
     * the stock check and the swap.
     */
    private SPP0201P4BO bo;
    /**
     * Virtual stock built by the last "Verificar"; null until a check runs, and reset to null by
     * "Mostrar", by a successful "Ok", or by "Ok" when the selection has changed since the check.
     */
    MultiKeyMap mapEstoqueVirtual = null;
    /**
     * Document ids that the virtual stock in mapEstoqueVirtual was built for, kept so "Ok" can
     * tell whether the map still matches the current selection.
     */
    private List<Long> idsEstoqueVirtual = null;

    /**
     * Frame-owned variant, not made modal here. Its setBounds runs after initComponents, so the
     * fixed position (100, 100) replaces the centring done by setLocationRelativeTo.
     */
    public SPP0201P4(Frame owner) {
        super(owner);
        setTitle("SPP0201P4 - Trocar Componentes por Componentes Alternativos");

        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    /**
     * Dialog-owned variant is modal and 4 pixels narrower than the Frame variant; as with the
     * other constructor, setBounds after initComponents fixes the final position.
     */
    public SPP0201P4(Dialog owner) {
        super(owner);
        setModal(true);
        setTitle("SPP0201P4 - Trocar Componentes por Componentes Alternativos");
        initComponents();
        setBounds(100, 100, 1020, 768);
    }

    /**
     * Builds every component with absolute positioning, then wires the BO, the navigation
     * controls, the grid columns and the focus order. The grid column names set here are the keys
     * that the button handlers later pass to setValueAt and getValorLong.
     */
    @SuppressWarnings("serial")
    protected void initComponents() // GEN-BEGIN:initComponents
    {
        labelBa10tipo = new Label();
        nvgBa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel1 = new Panel();
        nvgBa10numInicial = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        txtDataInicial = new TextFieldData();
        nvgBa10numFinal = new TextFieldNavegacao();
        txtDataFinal = new TextFieldData();
        btlBa10num = new ButtonList();
        panel2 = new Panel();
        scrollPane1 = new ScrollPane();
        sprDocumentos = new Spread();
        panel3 = new Panel();
        scrollPane2 = new ScrollPane();
        sprItensInsuficientes = new Spread();
        btnMostrar = new Button();
        btnVerificar = new Button();
        btnOk = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child is placed only by its own setBounds, which is why each
        // container computes its preferred size by hand further down.
        contentPane.setLayout(null);

        //---- labelBa10tipo ----
        labelBa10tipo.setText("Tipo");
        contentPane.add(labelBa10tipo);
        labelBa10tipo.setBounds(8, 9, 25, 14);

        //---- nvgBa10tipo ----
        nvgBa10tipo.setMaxLength(5);
        // Leaving the type field clears the document range, so numbers picked under the previous
        // type are not kept.
        nvgBa10tipo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgBa10tipoFocusLost(e);
            }
        });
        contentPane.add(nvgBa10tipo);
        nvgBa10tipo.setBounds(39, 3, 64, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(106, 3, 141, 20);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Documento",
                    TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);
            panel1.add(nvgBa10numInicial);
            nvgBa10numInicial.setBounds(52, 20, 95, nvgBa10numInicial.getPreferredSize().height);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(12, 26),
                    label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(12, 54),
                    label3.getPreferredSize()));
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(151, 20, 100, txtDataInicial.getPreferredSize().height);
            panel1.add(nvgBa10numFinal);
            nvgBa10numFinal.setBounds(52, 48, 95, nvgBa10numFinal.getPreferredSize().height);
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(151, 48, 100, txtDataFinal.getPreferredSize().height);
            panel1.add(btlBa10num);
            btlBa10num.setBounds(258, 28, 47, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right edge and the furthest bottom edge among the
                // children. For example, btlBa10num ends at x 258 + 47 = 305, the widest child
                // here. Only the right and bottom insets are added, because the children's
                // coordinates already include the left and top offsets.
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
        panel1.setBounds(3, 30, 313, 80);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Documentos de Produção",
                    TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            //======== scrollPane1 ========
            {
                scrollPane1.setViewportView(sprDocumentos);
            }
            panel2.add(scrollPane1);
            scrollPane1.setBounds(8, 19, 987, 350);

            {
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
        }
        contentPane.add(panel2);
        panel2.setBounds(3, 114, 1003, 378);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Itens Insuficientes",
                    TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //======== scrollPane2 ========
            {
                scrollPane2.setViewportView(sprItensInsuficientes);
            }
            panel3.add(scrollPane2);
            scrollPane2.setBounds(8, 19, 987, 158);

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
        panel3.setBounds(3, 491, 1003, 186);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar Documentos");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(319, 74, 146, 33);

        //---- btnVerificar ----
        btnVerificar.setText("Verificar Estoque");
        btnVerificar.setMnemonic('V');
        btnVerificar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnVerificarActionPerformed(e);
            }
        });
        contentPane.add(btnVerificar);
        btnVerificar.setBounds(705, 74, 146, 33);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(860, 74, 146, 33);

        {
            // compute preferred size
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
        // Centres the dialog on its owner, but both constructors call setBounds afterwards, so the
        // final location is (100, 100).
        setLocationRelativeTo(getOwner());

        bo = ProcessoMultitec.factory.getSPP0201P4BO();

        // Both number fields accept values from 0 to 999999999.
        nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

        // The type control fills the code field and the name label from Ab15. Its current object
        // supplies the id used in the document filters and in "Mostrar".
        controleBa10tipo = new ControleDeNavegacao(Ab15.class);
        controleBa10tipo.adicionaComponente(
                nvgBa10tipo,
                "ab15codigo");
        controleBa10tipo.adicionaComponente(
                lblAb15nome,
                "ab15nome");

        // Limits navigation on the initial number to Ba10 rows whose ba10tipo equals the chosen
        // Ab15 id, joined to RootDAO's default where clause. When no type is chosen, the parameter
        // passed is null.
        controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigoAtual) {
                return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()),
                        "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };
        controleBa10numInicial.adicionaComponente(
                nvgBa10numInicial,
                "ba10num");
        controleBa10numInicial.adicionaComponente(
                txtDataInicial,
                "ba10data");

        // Same type filter as the initial control, so both ends of the range come from documents
        // of the same type.
        controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigoAtual) {
                return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()),
                        "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };
        controleBa10numFinal.adicionaComponente(
                nvgBa10numFinal,
                "ba10num");
        controleBa10numFinal.adicionaComponente(
                txtDataFinal,
                "ba10data");
        // Links the initial and final controls. The type focus listener calls this again after
        // clearing both number fields.
        ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);

        // The button list gets both range controls. Its getWhereInicialFinal supplies the number
        // range that "Mostrar" passes to the DAO.
        btlBa10num.configurarButtonList(this, "Documentos de Produção",
                new String[]{"ba10num;Número", "ba10Data;Data"}, controleBa10numInicial, controleBa10numFinal);

        // Column names are the keys used by setValueAt and getValorLong, so renaming a column
        // means changing every handler that writes it. All columns are read-only.
        sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0, 999999).
                setNome("Número").setEditavel(false).setLarguraTexto(4));
        sprDocumentos.adicionaColuna(new ColunaData().
                setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprDocumentos.adicionaColuna(new ColunaData().
                setNome("Entrega").setEditavel(false).setLarguraTexto(8));
        sprDocumentos.adicionaColuna(new ColunaString(1).
                setNome("P/S").setEditavel(false).setLarguraTexto(1));
        sprDocumentos.adicionaColuna(new ColunaString(13).
                setNome("Código").setEditavel(false).setLarguraTexto(13));
        sprDocumentos.adicionaColuna(new ColunaString(30).
                setNome("Descrição").setEditavel(false).setLarguraTexto(35));
        sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0, 99).
                setNome("Fórm").setEditavel(false).setLarguraTexto(3));
        sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D)).
                setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprDocumentos.adicionaColuna(new ColunaCheckBox(false).
                setNome("Alterado").setEditavel(false).setLarguraTexto(9));
        // The hidden "id" column holds ba10id. verificarItensSelecionados collects it, and "Ok"
        // compares it with the ids the BO returns.
        sprDocumentos.adicionaColuna(new ColunaInteger(true).
                setNome("id").setVisivel(false).setEditavel(false));

        // Rows can't be added or deleted by hand; the grid is filled only by "Mostrar".
        sprDocumentos.setPermiteExclusao(false);
        sprDocumentos.setPermiteInclusao(false);
        sprDocumentos.configuraSpread();

        // These names contain embedded newlines. btnVerificarActionPerformed rebuilds the same
        // strings by concatenation, so both sides must change together.
        sprItensInsuficientes.adicionaColuna(new ColunaString(1)
                .setNome("M/P/S").setEditavel(false).setLarguraTexto(1));
        sprItensInsuficientes.adicionaColuna(new ColunaString(13)
                .setNome("Código").setEditavel(false).setLarguraTexto(13));
        sprItensInsuficientes.adicionaColuna(new ColunaString(30)
                .setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItensInsuficientes.adicionaColuna(new ColunaString(6)
                .setNome("Unid. Uso").setEditavel(false).setLarguraTexto(7));
        sprItensInsuficientes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
                .setNome("Quantidade \ndos Documentos").setEditavel(false).setLarguraTexto(15));
        sprItensInsuficientes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
                .setNome("Estoque").setEditavel(false).setLarguraTexto(15));
        sprItensInsuficientes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
                .setNome("Quantidade Itens\nAlternativos").setEditavel(false).setLarguraTexto(15));
        sprItensInsuficientes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
                .setNome("Necessidade \nde Compra").setEditavel(false).setLarguraTexto(15));

        sprItensInsuficientes.setPermiteExclusao(false);
        sprItensInsuficientes.setPermiteInclusao(false);
        sprItensInsuficientes.configuraSpread();


        // The date fields are bound to ba10data by the number controls and only display the date
        // of the chosen document.
        txtDataInicial.setEnabled(false);
        txtDataFinal.setEnabled(false);

        //GEN-END:initComponents
        super.setComponenteFocoInicial(nvgBa10tipo);

        // Focus order runs type, range, "Mostrar", document grid, "Verificar", "Ok", matching the
        // order the steps are meant to be taken in.
        super.setFocusOrder(nvgBa10tipo, nvgBa10numInicial, nvgBa10numFinal, btnMostrar, sprDocumentos, btnVerificar, btnOk);
    }

    /**
     * Verifica se a atualização dos saldos de estoque está pendente.
     *
     * @return true, caso não exista atualização dos saldos de estoque pendente.
     */
    @Override
    protected boolean isTarefaValida() {
        // The task is valid only when the lookup for "DATAATULCTOS" under "SCE" returns null. A
        // found date shows the message, and any exception goes to the error screen; both fall
        // through to false.
        try {
            if (RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
                return true;
            } else {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
        }
        return false;
    }

    /**
     * Clearing both numbers before relinking keeps a range chosen under the old type from being
     * filtered by the new type.
     */
    private void nvgBa10tipoFocusLost(FocusEvent e) {
        try {
            nvgBa10numInicial.setText("");
            nvgBa10numFinal.setText("");
            ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
        }
    }

    /**
     * The swap runs inside a MultitecSwingThread whose execucao returns true on completion. Only
     * when iniciaExecucao returns true does the success branch show the message and reset the
     * dialog's state.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            if (new MultitecSwingThread("Aguarde... Trocando componentes por componentes alternativos\n" +
                    "se houver necessidade...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Hands the thread control to the BO before any BO call in this thread.
                    bo.setControleThread(getControleThread());
                    List<Long> ids = new ArrayList<Long>();
                    // Both branches re-read the current selection, because the user may have
                    // changed it after "Verificar". The else branch also compares it with the ids
                    // the map was built for.
                    if (mapEstoqueVirtual == null || mapEstoqueVirtual.size() == 0) {
                        verificarItensSelecionados(ids);
                    } else {
                        verificarItensSelecionados(ids);
                        // List equality checks both order and contents. Both lists come from the
                        // same top-to-bottom row scan, so an unchanged selection compares equal.
                        // For example, a check on rows with ids [5, 9] followed by an extra
                        // selected row giving [5, 9, 12] is unequal, so the map is dropped and the
                        // BO receives null.
                        if (!ids.equals(idsEstoqueVirtual)) mapEstoqueVirtual = null;
                    }
                    // The BO returns the ids of the documents it changed. Each id is matched
                    // against the hidden "id" column of every row, and matching rows get their
                    // "Alterado" box ticked.
                    List<Long> idsAlterados = bo.trocarComponentesPorComponentesAlternativos(ids, mapEstoqueVirtual);
                    if (idsAlterados != null && idsAlterados.size() > 0) {
                        for (Long id : idsAlterados) {
                            for (int r = 0; r < sprDocumentos.getRowCount(); r++) {
                                if (id.equals(sprDocumentos.getValorLong(r, "id"))) {
                                    sprDocumentos.setValueAt(true, r, "Alterado");
                                }
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao()) {
                // After the success message, the map and both grids are cleared, so another swap
                // needs a new "Mostrar" and, if wanted, a new "Verificar".
                Mensagem.exibirMensagem("Troca de componentes por componentes alternativos realizada com sucesso!");
                mapEstoqueVirtual = null;
                sprDocumentos.apagarSpread();
                sprItensInsuficientes.apagarSpread();
            }
        } catch (ValidacaoException vex){
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao trocar componentes por componentes alternativos.");
        }
    }

    /**
     * Runs the stock check for the selected documents inside a background thread. It stores the
     * virtual stock and its ids for a later "Ok" and lists each short item in
     * sprItensInsuficientes.
     */
    private void btnVerificarActionPerformed(ActionEvent e) {
        try {
            // The insufficient-items grid is emptied before the thread starts, so rows appended by
            // addRow line up with index r of the result map.
            sprItensInsuficientes.apagarSpread();
            if (new MultitecSwingThread("Aguarde... Verificando Estoque", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    bo.setControleThread(getControleThread());
                    List<Long> ids = new ArrayList<Long>();
                    verificarItensSelecionados(ids);
                    // The virtual stock is rebuilt on every check and stored in the field. The
                    // later "Ok" hands that map to the swap only while the ids selected at that
                    // moment are the same.
                    mapEstoqueVirtual = bo.criarEstoqueVirtual(ids);
                    idsEstoqueVirtual = ids;
                    // Each row of the returned map is one item with its document quantity, stock,
                    // alternative quantity and purchase need, read by the keys below. A null or
                    // empty map leaves the grid empty and still reports success.
                    MultiMap map = bo.verificarEstoque(ids, mapEstoqueVirtual);
                    if (map != null && map.size() > 0) {
                        for (int r = 0; r < map.size(); r++) {
                            sprItensInsuficientes.addRow();
                            sprItensInsuficientes.setValueAt(map.getValorString(r, "mps"), r, "M/P/S");
                            sprItensInsuficientes.setValueAt(map.getValorString(r, "codigo"), r, "Código");
                            sprItensInsuficientes.setValueAt(map.getValorString(r, "descricao"), r, "Descrição");
                            sprItensInsuficientes.setValueAt(map.getValorString(r, "unidUso"), r, "Unid. Uso");
                            sprItensInsuficientes.setValueAt(map.getValorDecimal(r, "quantidadeDocumento"), r, "Quantidade \n" +
                                    "dos Documentos");
                            sprItensInsuficientes.setValueAt(map.getValorDecimal(r, "estoque"), r, "Estoque");
                            sprItensInsuficientes.setValueAt(map.getValorDecimal(r, "quantidadeItensAlternativos"), r, "Quantidade Itens\n" +
                                    "Alternativos");
                            sprItensInsuficientes.setValueAt(map.getValorDecimal(r, "necessidade"), r, "Necessidade \n" +
                                    "de Compra");
                        }
                    }
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.
                        exibirMensagem("Estoque verificado com sucesso!");
            }
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar estoque.");
        }
    }

    /**
     * Reloads the document list. The virtual stock is dropped first because it belongs to the
     * previous listing, and both grids are cleared so old rows and old shortages don't remain.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            mapEstoqueVirtual = null;
            sprItensInsuficientes.apagarSpread();
            sprDocumentos.apagarSpread();
            // Without a chosen type no query runs. Focus goes back to the type field and an
            // information message is shown.
            if (controleBa10tipo.getObjeto() == null) {
                nvgBa10tipo.requestFocus();
                Mensagem.exibirMensagem("Necessário informar o tipo do documento.", TipoMensagem.INFORMATION);
            } else {
                // Queries Ba10 by the type's id and the range from the button list. Each returned
                // row becomes one grid row, in the order the DAO returns them.
                ListResultSet lrs = RootDAO.factory.getBa10DAO().
                        findByTipoBetweenNumeroAndPlanejados(controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId(),
                                btlBa10num.getWhereInicialFinal(), false, true);
                if (lrs != null && lrs.size() > 0) {
                    for (int r = 0; r < lrs.size(); r++) {
                        sprDocumentos.addRow();
                        sprDocumentos.setValueAt(lrs.getLong(r, "ba10num"), r, "Número");
                        sprDocumentos.setValueAt(lrs.getDate(r, "ba10data"), r, "Data");
                        sprDocumentos.setValueAt(lrs.getDate(r, "ba10entrega"), r, "Entrega");
                        // An ab50mps of 1 is shown as "P"; any other value, such as 0 or 2, is
                        // shown as "S".
                        String ps = lrs.getInteger(r, "ab50mps").equals(1) ? "P" : "S";
                        sprDocumentos.setValueAt(ps, r, "P/S");
                        sprDocumentos.setValueAt(lrs.getString(r, "ab50codigo"), r, "Código");
                        sprDocumentos.setValueAt(lrs.getString(r, "aa50na"), r, "Descrição");
                        sprDocumentos.setValueAt(lrs.getInteger(r, "ab76formula"), r, "Fórm");
                        sprDocumentos.setValueAt(lrs.getDecimal(r, "ba10qta"), r, "Quantidade");
                        // Storing ba10id in the hidden column is what lets the check and the swap
                        // work on the selected documents by id.
                        sprDocumentos.setValueAt(lrs.getLong(r, "ba10id"), r, "id");
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
        }
    }

    /**
     * Appends the ba10id of every selected row, top to bottom, to the caller's list. The list's
     * contents and order must match between "Verificar" and "Ok" for the virtual stock to be
     * reused. It throws ValidacaoException before scanning when the grid is empty, and after
     * scanning when no row is selected.
     */
    public void verificarItensSelecionados(List<Long> ids) throws Exception, ThreadCanceladaException, ValidacaoException {
        if (sprDocumentos.getRowCount() <= 0) throw new ValidacaoException("Necessário mostrar e selecionar algum item.");
        boolean selecionou = false;
        for (int r = 0; r < sprDocumentos.getRowCount(); r++) {
            //usa a seleção da linha para informar se o item será ou não considerado
            Boolean linhaSelecionada = sprDocumentos.isRowSelected(r);

            if (linhaSelecionada) {
                ids.add(sprDocumentos.getValorLong(r, "id"));
                selecionou = true;
            }
        }
        if (!selecionou) throw new ValidacaoException("Necessário selecionar algum item."); //senão informou nenhum
    }

    /**
     * Accessors return the live component instances built in initComponents, so a caller that
     * changes them changes this dialog.
     */
    public ButtonList getBtlBa10num() {
        return btlBa10num;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Button getBtnVerificar() {
        return btnVerificar;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabelBa10tipo() {
        return labelBa10tipo;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public TextFieldNavegacao getNvgBa10numFinal() {
        return nvgBa10numFinal;
    }

    public TextFieldNavegacao getNvgBa10numInicial() {
        return nvgBa10numInicial;
    }

    public TextFieldNavegacao getNvgBa10tipo() {
        return nvgBa10tipo;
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

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprDocumentos() {
        return sprDocumentos;
    }

    public Spread getSprItensInsuficientes() {
        return sprItensInsuficientes;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }
}
