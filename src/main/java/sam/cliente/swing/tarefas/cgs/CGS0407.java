/*
 * Provides a Swing registration screen that edits Ab37 records: a code, a description, an optional
 * link to an Ab36, Ab80 and Aa29 record, an inactivation date, and a set of Ab371 values keyed by
 * Aa291 id. The inherited TelaCadastro flow calls exibirObjeto to load a record into the fields,
 * operarTela when the operation changes, and comporObjeto to copy the fields back into the entity.
 * Three ControleDeNavegacao objects bind the lookup fields to their entities. The pnlAa29 field
 * and panelEspecificacoes are shared by all of these methods: whenever a record is shown or an
 * Aa29 is picked, the old panel is thrown away and a new one is built for the selected Aa29, or
 * the area is hidden. Operations are told apart by the codes "i", "a" and "c".
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa291DAO;
import sam.dao.cgs.Ab371DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab371;
import sam.vo.cgs.Ab80;

/**
 * ELEMENTOS DE UNIDADE DE NEGÓCIO
 */
public class CGS0407 extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro {

    /* ***********************
     * Declaração de Objetos *
     * ***********************/
    // componentes
    private Label label1;
    private TextFieldString txtAb37codigo;
    private Label label2;
    private TextFieldString txtAb37descr;
    private Label label3;
    private TextFieldNavegacao nvgAb37un;
    private Label lblAb36descr;
    private CheckBox chkAb37unfixa;
    private Label label4;
    private TextFieldNavegacao nvgAb37espec;
    private CheckBox chkAb37di;
    private Button btnExcluirEspecificacao;
    private Panel panelEspecificacoes;
    private Label labelAb36ent;
    private TextFieldNavegacao nvgAb36ent;
    private Label lblNA;
    private Label lblAa80nome;

    // controles de navegação
    private ControleDeNavegacao controleAb37un;
    private ControleDeNavegacao controleAb37ent;
    private ControleDeNavegacao controleAb37espec;

    // especificações
    private PanelAa29 pnlAa29 = null;

    // DAOs
    private sam.dao.cas.Aa291DAO aa291Dao;
    private sam.dao.cgs.Ab371DAO ab371Dao;
    private sam.dao.cgs.Ab37DAO ab37Dao;

    /**
     * Construtor.
     *
     * @param owner janela proprietária
     */
    public CGS0407(java.awt.Frame owner) {
        // The superclass gets an empty Ab37 as the prototype, two column lists in "field;caption"
        // form, and a join clause. In the second list only ab37codigo carries the flag C; every
        // other column carries N. The join clause brings in Ab36, Ab80 (plus Aa80 through ab80ent)
        // and Aa29, so that columns such as ab36descr and aa80na can be resolved.
        super(owner, new Ab37(),
                new String[]{
                    "ab37codigo;Código",
                    "ab37descr;Descrição",
                    "ab36codigo;Cód. U.N.",
                    "ab36descr;Descr. U.N.",
                    "ab37unfixa;U.N. Fixa",
                    "ab80codigo;Entidade",
                    "aa80na;NA Entidade",
                    "aa29tarefa;Especificação",
                    "ab37di;Dt. Inativação"
                },
                new String[]{
                    "ab37codigo;Código;C",
                    "ab37descr;Descrição;N",
                    "ab36codigo;Cód. U.N.;N",
                    "ab36descr;Descr. U.N.;N",
                    "ab37unfixa;U.N. Fixa;N",
                    "ab80codigo;Entidade;N",
                    "aa80na;NA Entidade;N",
                    "aa29tarefa;Especificação;N",
                    "ab37di;Dt. Inativação;N"
                },
                "LEFT JOIN Ab36 ON ab37un = ab36id LEFT JOIN Ab80 ON ab37ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Aa29 ON ab37espec = aa29id"
        );
        setTitle("CGS0407 - Elementos de Unidade de Negócio");
        // The fields are only created here, after the superclass constructor has returned, so the
        // superclass must not reach them before this call.
        initComponents();
    }

    protected void initComponents() {
        /* *************************
         * Instanciação de Objetos *
         * *************************/
        label1 = new Label();
        txtAb37codigo = new TextFieldString();
        label2 = new Label();
        txtAb37descr = new TextFieldString();
        label3 = new Label();
        nvgAb37un = new TextFieldNavegacao();
        lblAb36descr = new Label();
        chkAb37unfixa = new CheckBox();
        label4 = new Label();
        nvgAb37espec = new TextFieldNavegacao();
        chkAb37di = new CheckBox();
        btnExcluirEspecificacao = new Button();
        panelEspecificacoes = new Panel();
        labelAb36ent = new Label();
        nvgAb36ent = new TextFieldNavegacao();
        lblNA = new Label();
        lblAa80nome = new Label();

        /* *****************************
         * Criação da estrutura da tela *
         * ******************************/
        Container contentPane = getContentPane();
        // With a null layout, each component is placed only by its setBounds call, and the
        // preferred size loop further down reads those bounds.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Código");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 5), label1.getPreferredSize()));

        //---- txtAb37codigo ----
        txtAb37codigo.setMaxLength(20);
        // Leaving the code field runs the unique-key check at once, rather than waiting until
        // save.
        txtAb37codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb37codigoFocusLost(e);
            } 
        });
        contentPane.add(txtAb37codigo);
        txtAb37codigo.setBounds(7, 20, 149, txtAb37codigo.getPreferredSize().height);

        //---- label2 ----
        label2.setText("Descrição");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(161, 5), label2.getPreferredSize()));

        //---- txtAb37descr ----
        txtAb37descr.setMaxLength(100);
        contentPane.add(txtAb37descr);
        txtAb37descr.setBounds(161, 20, 583, txtAb37descr.getPreferredSize().height);

        //---- label3 ----
        label3.setText("Unidade de Negócio");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 45), label3.getPreferredSize()));
        contentPane.add(nvgAb37un);
        nvgAb37un.setBounds(7, 61, 170, nvgAb37un.getPreferredSize().height);

        //---- lblAb36descr ----
        lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb36descr);
        lblAb36descr.setBounds(181, 61, 562, 20);

        //---- chkAb37unfixa ----
        chkAb37unfixa.setText("Unidade de Negócio Fixa");
        contentPane.add(chkAb37unfixa);
        chkAb37unfixa.setBounds(new Rectangle(new Point(181, 41), chkAb37unfixa.getPreferredSize()));

        //---- label4 ----
        label4.setText("Especificação");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(7, 122), label4.getPreferredSize()));
        contentPane.add(nvgAb37espec);
        nvgAb37espec.setBounds(7, 138, 621, nvgAb37espec.getPreferredSize().height);

        //---- chkAb37di ----
        chkAb37di.setText("Inativar");
        chkAb37di.setHorizontalAlignment(SwingConstants.RIGHT);
        // The superclass calls setCheckDeInativacao(true) on this checkbox. Its text and selection
        // are replaced for each record in exibirObjeto.
        chkAb37di.setCheckDeInativacao(true);
        contentPane.add(chkAb37di);
        chkAb37di.setBounds(530, 1, 213, 18);

        //---- btnExcluirEspecificacao ----
        btnExcluirEspecificacao.setText("Excluir Especificação");
        btnExcluirEspecificacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirEspecificacaoActionPerformed(e);
            }
        });
        contentPane.add(btnExcluirEspecificacao);
        // The button sits on the same row as the Especificação lookup, to its right at x 633, and
        // has a fixed height of 28.
        btnExcluirEspecificacao.setBounds(633, 130, btnExcluirEspecificacao.getPreferredSize().width, 28);

        //======== panelEspecificacoes ========
        panelEspecificacoes.setLayout(new BorderLayout());
        contentPane.add(panelEspecificacoes);
        // The panel uses BorderLayout so that the single PanelAa29 put at CENTER fills the whole
        // 736 by 380 area. Only one child is ever held, and it is removed with remove(0).
        panelEspecificacoes.setBounds(7, 162, 736, 380);

        //---- labelAb36ent ----
        labelAb36ent.setText("Entidade");
        contentPane.add(labelAb36ent);
        labelAb36ent.setBounds(7, 85, 42, 14);

        //---- nvgAb36ent ----
        nvgAb36ent.setMaxLength(10);
        contentPane.add(nvgAb36ent);
        nvgAb36ent.setBounds(7, 99, 99, 20);

        //---- lblNA ----
        lblNA.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblNA);
        lblNA.setBounds(108, 99, 185, 20);

        //---- lblAa80nome ----
        lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa80nome);
        lblAa80nome.setBounds(295, 99, 448, 20);

        // The content pane size is the furthest right and bottom edges of any component. For
        // example, txtAb37descr ends at 161 + 583 = 744 and panelEspecificacoes at 162 + 380 =
        // 542, so the pane becomes 744 by 542 plus the right and bottom insets.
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
        // pack sizes the window to that preferred size before it is centred on the owner frame.
        pack();
        setLocationRelativeTo(getOwner());

        // The three DAOs come from the shared RootDAO factory. They stay null until this method
        // has run.
        aa291Dao = RootDAO.factory.getAa291DAO();
        ab371Dao = RootDAO.factory.getAb371DAO();
        ab37Dao = RootDAO.factory.getAb37DAO();

        // criação dos controles de navegação
        controleAb37un = new ControleDeNavegacao(Ab36.class);
        controleAb37un.adicionaComponente(nvgAb37un, "ab36codigo");
        controleAb37un.adicionaComponente(lblAb36descr, "ab36descr");

        controleAb37ent = new ControleDeNavegacao(Ab80.class);
        controleAb37ent.adicionaComponente(nvgAb36ent, "ab80codigo");
        controleAb37ent.adicionaComponente(lblNA, "aa80na");
        controleAb37ent.adicionaComponente(lblAa80nome, "aa80nome");

        // This anonymous subclass narrows the lookup and also rebuilds the specification panel as
        // soon as a new Aa29 is chosen.
        controleAb37espec = new ControleDeNavegacao(Aa29.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer linhaRetorno) {
                // Only Aa29 rows with aa29tipo 3 and no aa29di value can be offered in the lookup.
                String whereNavegador = " aa29tipo = 3 AND aa29di IS NULL ";
                return new ParametrosWhere(whereNavegador);
            }

            @Override
            protected void preencherComponentes(Object[] listaCampos, int idLookUp) {
                // super runs first so that getObjeto already reflects the new choice when the
                // panel is rebuilt below.
                super.preencherComponentes(listaCampos, idLookUp);

                // The panel is rebuilt only while inserting or editing. In other operations the
                // lookup just fills its components.
                if ((getOperacao() == "i") || (getOperacao() == "a")) {
                    if (panelEspecificacoes.getComponentCount() > 0) {
                        panelEspecificacoes.remove(0);
                    }
                    pnlAa29 = null;
                    panelEspecificacoes.setVisible(false);

                    // montagem do componente que lista os campos da Aa29
                    if (controleAb37espec.getObjeto() != null) {
                        pnlAa29 = new PanelAa29((Aa29) controleAb37espec.getObjeto(), 735);
                        panelEspecificacoes.add(pnlAa29, BorderLayout.CENTER);
                        panelEspecificacoes.setVisible(true);
                        // A freshly picked specification starts editable and empty, because no
                        // stored values are loaded into it.
                        pnlAa29.setHabilitado(true);
                    }
                }
            }
        };
        controleAb37espec.adicionaComponente(nvgAb37espec, "aa29tarefa");

        // definição do foco inicial
        super.setComponenteFocoDefault(txtAb37codigo);
    }

    @Override
    protected void operarTela() {

        // The delete-specification button is enabled only for operation "c", and disabled for
        // every other operation.
        btnExcluirEspecificacao.setHabilitado(super.getOperacao() == "c");

        // When editing a record that already has a specification, the lookup is locked so the Aa29
        // cannot be swapped. The panel that exibirObjeto built read-only is turned editable
        // instead. Without a specification, any leftover panel is removed.
        if (super.getOperacao() == "a") {
            if (nvgAb37espec.getValorString() != null) {

                nvgAb37espec.setHabilitado(false);
                pnlAa29.setHabilitado(true);
            } else {
                if (panelEspecificacoes.getComponentCount() > 0) {
                    panelEspecificacoes.remove(0);
                }
                pnlAa29 = null;

                panelEspecificacoes.setVisible(false);
            }
        }

        // An insert always starts with no specification panel. One appears only after an Aa29 is
        // picked through the lookup.
        if (super.getOperacao() == "i") {
            if (panelEspecificacoes.getComponentCount() > 0) {
                panelEspecificacoes.remove(0);
            }
            pnlAa29 = null;

            panelEspecificacoes.setVisible(false);
        }
    }

    /**
     * Copies a loaded Ab37 into the fields. A null Ab36, Ab80 or Aa29 passes a null id, which
     * clears that lookup.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec registro) {
        Ab37 dados = (Ab37) registro;

        txtAb37codigo.setValor(dados.getAb37codigo());
        txtAb37descr.setValor(dados.getAb37descr());
        controleAb37un.setObjetoIdTextFieldNavegacao((dados.getAb36() == null ? null : dados.getAb36().getAb36id()));
        controleAb37ent.setObjetoIdTextFieldNavegacao((dados.getAb80() == null ? null : dados.getAb80().getAb80id()));
        // ab37unfixa is stored as an integer; comporObjeto writes 1 or 0, so the box is ticked
        // only when the value is 1.
        chkAb37unfixa.setSelected(dados.getAb37unfixa().equals(1));
        controleAb37espec.setObjetoIdTextFieldNavegacao((dados.getAa29() == null ? null : dados.getAa29().getAa29id()));
        txtNivel.setValor(dados.getAb37nv());

        if (dados.getAb37di() != null) {
            // An inactivated record shows its inactivation date in dd/MM/yyyy form in place of the
            // plain Inativar caption.
            chkAb37di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(dados.getAb37di()));
            chkAb37di.setSelected(true);
        } else {
            chkAb37di.setText("Inativar");
            chkAb37di.setSelected(false);
        }

        // The previous record's panel is always discarded first, so values from one record never
        // show on another.
        if (panelEspecificacoes.getComponentCount() > 0) {
            panelEspecificacoes.remove(0);
        }
        pnlAa29 = null;

        panelEspecificacoes.setVisible(false);

        Aa29 espec = dados.getAa29();
        Map valoresEspecificacao = null;

        // The stored Ab371 rows are turned into a map from Aa291 id to the saved string value,
        // which is the form PanelAa29.setValores takes.
        if ((dados.getAb371s() != null) && (dados.getAb371s().size() > 0)) {
            valoresEspecificacao = new HashMap();

            Iterator it = dados.getAb371s().iterator();
            while (it.hasNext()) {
                Ab371 itemDados = (Ab371) it.next();
                valoresEspecificacao.put(itemDados.getAa291().getAa291id(), itemDados.getAb371valor());
            }
        }
        if (espec != null) {
            pnlAa29 = new PanelAa29(espec, 735);
            panelEspecificacoes.add(pnlAa29, BorderLayout.CENTER);
            panelEspecificacoes.setVisible(true);

            if ((valoresEspecificacao != null) && (valoresEspecificacao.size() > 0)) {
                pnlAa29.setValores(valoresEspecificacao);
            }
            // The panel is shown read-only. operarTela enables it when the operation is "a".
            pnlAa29.setHabilitado(false);
        }
    }

    /**
     * Writes the fields back into the entity. The Ab371 list is rebuilt from the panel, so any
     * item the panel no longer returns is dropped from the list.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec registro)
            throws ThreadCanceladaException {
        Aa291 itemDominio = null;
        Ab371 item = null;

        Ab37 dados = (Ab37) registro;

        dados.setAb37codigo(txtAb37codigo.getValorString());
        dados.setAb37descr(txtAb37descr.getValorString());
        dados.setAb36((sam.vo.cgs.Ab36) controleAb37un.getObjeto());
        dados.setAb37unfixa(chkAb37unfixa.isSelected() ? 1 : 0);
        dados.setAb80((Ab80) controleAb37ent.getObjeto());
        dados.setAa29((Aa29) controleAb37espec.getObjeto());
        // The company is taken from the system variables, using the centralising-company name that
        // the entity itself supplies.
        dados.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dados.getNomeEmpCentralizadora()));
        dados.setAb37du(super.getDataUsrUltimaAlteracao());
        dados.setAb37nv(txtNivel.getValorInteger());

        // The inactivation date is kept if already set, set to now if the box was newly ticked,
        // and cleared on insert or when the box is unticked. Re-saving an inactivated record
        // therefore keeps its first date.
        if (!super.getOperacao().equals("i") && chkAb37di.isSelected()) {
            if (dados.getAb37di() == null) {
                dados.setAb37di(new Date());
            }
        } else {
            dados.setAb37di(null);
        }

        if (dados.getAb371s() != null) {
            dados.getAb371s().clear();
        }

        // pnlAa29 is null when no Aa29 is selected. In that case the record is saved with an empty
        // item list.
        if (pnlAa29 != null) {
            Map valoresEspecificacao = pnlAa29.getValores();

            if ((valoresEspecificacao != null) && (valoresEspecificacao.size() > 0)) {
                Iterator it = valoresEspecificacao.keySet().iterator();

                while (it.hasNext()) {
                    Long id = (Long) it.next();
                    // Each map key is cast to Long and the Aa291 is loaded for it. findByUniqueKey
                    // then looks up the row for this Ab37 and that Aa291, so an existing row is
                    // reused and updated instead of being added again.
                    itemDominio = aa291Dao.load(id);

                    item = ab371Dao.findByUniqueKey(dados.getAb37id(), itemDominio.getAa291id());

                    if (item == null) {
                        item = new Ab371();
                    }

                    item.setAa291(itemDominio);
                    item.setAb371valor((String) valoresEspecificacao.get(id));

                    dados.addToAb371s(item);
                }
            }
        }
    }

    private void txtAb37codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // A null code passes through as null. The query compares UPPER(ab37codigo) with the code
        // upper-cased, so the case typed does not matter.
        String codigo = ((txtAb37codigo.getValorString() == null) ? null : txtAb37codigo.getValorString().toUpperCase());

        // The company filter from RootDAO.getWhereEmpresa is joined to the code condition with
        // AND, so the code must be unique only within the current company scope.
        return ParametrosWhere.createWhere("UPPER(ab37codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab37.class, getIdClientServer()), new String[]{"codigo"}, new Object[]{codigo});
    }

    /**
     * Removes the specification from the record on screen and saves it straight away through
     * ab37Dao, outside the usual save flow. executaAtualizar and operarTela then bring the screen
     * and the button back in line.
     */
    private void btnExcluirEspecificacaoActionPerformed(ActionEvent e) {
        try {
            if (controleAb37espec.getObjeto() == null) {
                Mensagem.exibirMensagem("Não há especificação para ser excluída.");
            } else {
                // Answering No to the confirmation leaves the record untouched.
                if (Mensagem.exibirMensagem("Confirma a exclusão da especificação?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    return;
                }

                Ab37 dados = (Ab37) getRegistro();
                // The Aa29 link and every Ab371 value are cleared together, so no values are left
                // without their specification.
                dados.setAa29(null);
                if (dados.getAb371s() != null) {
                    dados.getAb371s().clear();
                }
                ab37Dao.saveOrUpdate(dados);
                executaAtualizar();
                operarTela();
            }
        } catch (Exception ex) {
            // Any failure in the save or the refresh is reported through TelaErro with a fixed
            // message, instead of being passed to the caller.
            sam.cliente.swing.kernel.componentes.tela.TelaErro.trataErro(ex, "Erro ao excluir especificação.");
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Getters e Setters...">
    public Label getLabel1() {
        return label1;
    }

    /**
     * These accessors expose the fields built in initComponents and return null before it runs.
     */
    public TextFieldString getTxtAb37codigo() {
        return txtAb37codigo;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAb37descr() {
        return txtAb37descr;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgAb37un() {
        return nvgAb37un;
    }

    public Label getLblAb36descr() {
        return lblAb36descr;
    }

    public CheckBox getChkAb37unfixa() {
        return chkAb37unfixa;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgAb37espec() {
        return nvgAb37espec;
    }

    public CheckBox getChkAb37di() {
        return chkAb37di;
    }

    public Panel getPanelEspecificacoes() {
        return panelEspecificacoes;
    }

    public ControleDeNavegacao getControleAb37un() {
        return controleAb37un;
    }

    public ControleDeNavegacao getControleAb37espec() {
        return controleAb37espec;
    }

    public Button getBtnExcluirEspecificacao() {
        return btnExcluirEspecificacao;
    }

    public Label getLabelAb36ent() {
        return labelAb36ent;
    }

    public TextFieldNavegacao getNvgAb36ent() {
        return nvgAb36ent;
    }

    public Label getLblNA() {
        return lblNA;
    }

    public Label getLblAa80nome() {
        return lblAa80nome;
    }

    public ControleDeNavegacao getControleAb37ent() {
        return controleAb37ent;
    }

    /**
     * Returns the specification panel currently shown, or null when no Aa29 is selected or the
     * operation has just cleared it.
     */
    public PanelAa29 getPnlAa29() {
        return pnlAa29;
    }

    /**
     * The DAO accessors return the instances taken from RootDAO.factory in initComponents.
     */
    public Aa291DAO getAa291Dao() {
        return aa291Dao;
    }

    public Ab371DAO getAb371Dao() {
        return ab371Dao;
    }

    public Ab37DAO getAb37Dao() {
        return ab37Dao;
    }
    //</editor-fold>
}
