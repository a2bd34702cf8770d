/*
 * Swing registration screen for a Be10 record, which links one Ab25 item (shown with its Ab20 cost
 * center and warranty date) to a grid of Be101 rows describing shipments out to an Ab80 entity and
 * back. The constructor hands the base TelaCadastro a fresh Be10, the search columns and a join
 * clause, then initComponents lays out the widgets and wires navigation controls that fill fields
 * and grid columns from Ab25, Ab80 and Ab15. exibirObjeto loads a record into the header and grid,
 * validarRegistro checks the grid row by row, and comporObjeto copies the grid back into the
 * Be10's Be101 collection. Grid columns are addressed by their display names, so each name given
 * to adicionaColuna must match the strings used by setValueAt, the getValor calls and the
 * navigation controls.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR0303BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.smr.Be10;
import sam.vo.smr.Be101;

/**
 * Each navigation control keeps the looked-up object for its field or grid row, and validation and
 * composition read the chosen objects back from these controls.
 */
public class SMR0301 extends TelaCadastro {
    private Label label1;
    private ScrollPane scrollPane;
    private Spread sprBe101s;
    private TextFieldNavegacao nvgBe10bem;
    private Label lblAb25Nome;
    private Label label6;
    private Label lblAb20Nome;
    private TextFieldNavegacao nvgAb25cc;
    private Label label2;
    private TextFieldData txtAb25dtgarantia;
    private ControleDeNavegacao controleBe10bem;
    private ControleDeNavegacao controleBe101ent;
    private ControleDeNavegacao controleBe101remTipo;
    private ControleDeNavegacao controleBe101retTipo;
    private SMR0303BO smr0303Bo;

    /**
     * Construtor padrão
     *
     * @param pai Form que chamou a tela
     */
    public SMR0301(Frame pai) {
        // The two arrays list the searchable fields as "column;label" and "column;label;flag"
        // strings. The join lets those fields come from Ab25, through be10bem, and optionally from
        // Ab20, through ab25cc.
        super(pai, new Be10(),
                new String[]{"ab25codigo;Código", "ab25nome;Nome", "ab20codigo;C.Custo", "ab20nome;Nome C.Custo"},
                new String[]{"ab25codigo;Código;C", "ab25nome;Nome;C", "ab20codigo;C.Custo;N", "ab20nome;Nome C.Custo;N"},
                "INNER JOIN Ab25 ON be10bem = ab25id LEFT JOIN Ab20 ON ab20id = ab25cc");
        setTitle("SMR0301 - Assistência Técnica");
        initComponents();
    }

    protected void initComponents() {
        label1 = new Label();
        scrollPane = new ScrollPane();
        sprBe101s = new Spread();
        nvgBe10bem = new TextFieldNavegacao();
        lblAb25Nome = new Label();
        label6 = new Label();
        lblAb20Nome = new Label();
        nvgAb25cc = new TextFieldNavegacao();
        label2 = new Label();
        txtAb25dtgarantia = new TextFieldData();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each component is placed only by its own setBounds call, so the
        // preferred size has to be computed by hand further down.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Bem patrimonial");
        contentPane.add(label1);
        label1.setBounds(4, 2, 75, 14);

        //======== scrollPane ========
        {
            scrollPane.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprBe101s ----
            sprBe101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane.setViewportView(sprBe101s);
        }
        contentPane.add(scrollPane);
        // The grid takes the full width under the header row, from y 42 down to 633.
        scrollPane.setBounds(5, 42, 1005, 591);

        //---- nvgBe10bem ----
        nvgBe10bem.setMaxLength(10);
        // Leaving the item field checks that the chosen item has no other Be10 and, on an empty
        // grid, opens a first row for typing.
        nvgBe10bem.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgBe10bemFocusLost(e);
            }
        });
        contentPane.add(nvgBe10bem);
        nvgBe10bem.setBounds(4, 16, 99, 21);

        //---- lblAb25Nome ----
        lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb25Nome);
        lblAb25Nome.setBounds(105, 16, 511, 21);

        //---- label6 ----
        label6.setText("Centro de Custo");
        contentPane.add(label6);
        label6.setBounds(733, 3, 79, 13);

        //---- lblAb20Nome ----
        lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20Nome);
        lblAb20Nome.setBounds(823, 16, 187, 21);

        //---- nvgAb25cc ----
        nvgAb25cc.setMaxLength(7);
        nvgAb25cc.setEnabled(false);
        contentPane.add(nvgAb25cc);
        nvgAb25cc.setBounds(733, 16, 88, 21);

        //---- label2 ----
        label2.setText("Garantia");
        contentPane.add(label2);
        // Label size comes from the label's own preferred size, anchored at the same x as the
        // warranty field below it.
        label2.setBounds(new Rectangle(new Point(626, 2), label2.getPreferredSize()));

        //---- txtAb25dtgarantia ----
        txtAb25dtgarantia.setEnabled(false);
        contentPane.add(txtAb25dtgarantia);
        txtAb25dtgarantia.setBounds(626, 16, 99, txtAb25dtgarantia.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child. For example,
            // scrollPane gives 5+1005=1010 and 42+591=633, and lblAb20Nome also ends at
            // 823+187=1010, so the result is 1010 by 633 before the insets are added.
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
        // pack must run after the preferred size is set so the window fits the hand-placed
        // components, and only then can it be centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Business object used only in validarRegistro for the per-row order and CRP check.
        smr0303Bo = ProcessoMultitec.factory.getSMR0303BO();


        // Item lookups are limited to Ab25 rows with ab25smr equal to 1, plus the default filter
        // for this client server. The Ab20 join supplies the cost center code and name bound
        // below.
        controleBe10bem = new ControleDeNavegacao(Ab25.class, "LEFT JOIN Ab20 ON ab20id = ab25cc") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer posicao) {
                return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0301.this.getIdClientServer()),
                        "smr", 1);
            }
        };

        // Each adicionaComponente call binds a widget to one column of the looked-up row, so one
        // item lookup fills all five header widgets.
        controleBe10bem.adicionaComponente(nvgBe10bem, "ab25codigo");
        controleBe10bem.adicionaComponente(lblAb25Nome, "ab25nome");
        controleBe10bem.adicionaComponente(nvgAb25cc, "ab20codigo");
        controleBe10bem.adicionaComponente(lblAb20Nome, "ab20nome");
        controleBe10bem.adicionaComponente(txtAb25dtgarantia, "ab25dtgarantia");

        // Columns appear in the order added. The number columns accept 0 to 999999999, and the
        // three non-editable string columns receive names from the navigation controls.
        sprBe101s.adicionaColuna(new ColunaData(0, true).setNome("Envio").setLarguraTexto(9));
        sprBe101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
        sprBe101s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprBe101s.adicionaColuna(new ColunaData(0).setNome("Prev. Retorno").setLarguraTexto(13));
        sprBe101s.adicionaColuna(new ColunaData(0).setNome("Retorno").setLarguraTexto(9));
        sprBe101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Doc. Rem.").setLarguraTexto(9));
        sprBe101s.adicionaColuna(new ColunaString().setNome("Documento de Remessa").setLarguraTexto(19).setEditavel(false));
        sprBe101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número Rem.").setLarguraTexto(10));
        sprBe101s.adicionaColuna(new ColunaString().setNome("Defeito").setLarguraTexto(50));
        sprBe101s.adicionaColuna(new ColunaString().setNome("Justificativa").setLarguraTexto(40));
        sprBe101s.adicionaColuna(new ColunaData(0).setNome("Vcto Garantia").setLarguraTexto(11));
        sprBe101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Doc. Ret.").setLarguraTexto(9));
        sprBe101s.adicionaColuna(new ColunaString().setNome("Documento de Retorno").setLarguraTexto(19).setEditavel(false));
        sprBe101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número Ret.").setLarguraTexto(10));
        sprBe101s.adicionaColuna(new ColunaDecimal(6, true).setNome("Valor").setLarguraTexto(15));
        sprBe101s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
        sprBe101s.configuraSpread(); //DEVE SER SEMPRE A ÚLTIMA LINHA REFERENTE AO SPREAD

        // Entity lookup for the grid. A code typed in "Entidade" fills the read-only "Nome" column
        // of the same row, and only the code column is passed true.
        controleBe101ent = new ControleDeNavegacao(Ab80.class);
        controleBe101ent.adicionaComponente(sprBe101s, "ab80codigo", "Entidade", true);
        controleBe101ent.adicionaComponente(sprBe101s, "aa80na", "Nome");

        // Remittance and return document types both come from Ab15 but use two separate controls,
        // each tied to its own code and description column pair.
        controleBe101remTipo = new ControleDeNavegacao(Ab15.class);
        controleBe101remTipo.adicionaComponente(sprBe101s, "ab15codigo", "Doc. Rem.", true);
        controleBe101remTipo.adicionaComponente(sprBe101s, "ab15nome", "Documento de Remessa");

        controleBe101retTipo = new ControleDeNavegacao(Ab15.class);
        controleBe101retTipo.adicionaComponente(sprBe101s, "ab15codigo", "Doc. Ret.", true);
        controleBe101retTipo.adicionaComponente(sprBe101s, "ab15nome", "Documento de Retorno");

        // An Ab25 must exist before this screen can be used. Focus starts on the item field and
        // then moves to the grid.
        super.setEntidadesObrigatorias(Ab25.class);
        super.setComponenteFocoDefault(nvgBe10bem);
        super.setExibeControleThread(true);
        super.setFocusOrder(nvgBe10bem, sprBe101s);
    }

    @Override
    protected void operarTela() {
        // Both header fields stay disabled whenever the screen's state is applied, so they only
        // ever show values from the item lookup.
        nvgAb25cc.setHabilitado(false);
        txtAb25dtgarantia.setHabilitado(false);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Be10 be10 = (Be10) objeto;

        // Selecting the item by id through the control refills all header widgets bound in
        // initComponents.
        controleBe10bem.setObjetoIdTextFieldNavegacao(be10.getAb25().getAb25id());
        txtNivel.setValor(be10.getBe10nv());
        // The grid is cleared first, so row indexes below start at 0.
        sprBe101s.apagarSpread();

        // Rows are ordered by send date, and rows with the same date are ordered by entity code.
        // Two rows with equal date and equal code compare as 0, so the set keeps only one of them,
        // which is the same pair that validarRegistro rejects as a repeat.
        TreeSet<Be101> be101s = new TreeSet<>(new Comparator<Be101>() {
            @Override
            public int compare(Be101 be101, Be101 t1) {
                if (be101.getBe101dtenv().compareTo(t1.getBe101dtenv()) == 0) {
                    return be101.getAb80().getAb80codigo().compareTo(t1.getAb80().getAb80codigo());
                } else {
                    return be101.getBe101dtenv().compareTo(t1.getBe101dtenv());
                }
            }
        });
        be101s.addAll(be10.getBe101s());


        // rowMaster is the index of the row just added, because the grid started empty.
        int rowMaster = 0;
        for (Be101 be101 : be101s) {
            sprBe101s.addRow();
            // A null Ab80 passes a null id. Otherwise the control fills both "Entidade" and "Nome"
            // for this row.
            controleBe101ent.setObjetoIdSpread(be101.getAb80() == null ? null : be101.getAb80().getAb80id(), rowMaster);
            sprBe101s.setValueAt(be101.getBe101dtenv(), rowMaster, "Envio");
            sprBe101s.setValueAt(be101.getBe101dtprevret(), rowMaster, "Prev. Retorno");
            sprBe101s.setValueAt(be101.getBe101dtret(), rowMaster, "Retorno");
            controleBe101remTipo.setObjetoIdSpread(be101.getAb15ByBe101remtipo() == null ? null : be101.getAb15ByBe101remtipo().getAb15id(), rowMaster);
            sprBe101s.setValueAt(be101.getBe101remnum(), rowMaster, "Número Rem.");
            sprBe101s.setValueAt(be101.getBe101defeito(), rowMaster, "Defeito");
            sprBe101s.setValueAt(be101.getBe101just(), rowMaster, "Justificativa");
            sprBe101s.setValueAt(be101.getBe101dtgarantia(), rowMaster, "Vcto Garantia");
            controleBe101retTipo.setObjetoIdSpread(be101.getAb15ByBe101rettipo() == null ? null : be101.getAb15ByBe101rettipo().getAb15id(), rowMaster);
            sprBe101s.setValueAt(be101.getBe101retnum(), rowMaster, "Número Ret.");
            sprBe101s.setValueAt(be101.getBe101retvalor(), rowMaster, "Valor");
            // Keeping the loaded Be101 in the hidden "Instância" column lets comporObjeto update
            // the same object instead of creating a new one.
            sprBe101s.setValueAt(be101, rowMaster, "Instância");
            rowMaster++;
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The item must be chosen through the lookup, because typed text alone leaves the
        // control's object null.
        Ab25 ab25 = (Ab25) controleBe10bem.getObjeto();
        if (ab25 == null) {
            throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "be10bem");
        }
        // Only full 10-character codes, the field's maximum length, are accepted, so a shorter
        // code such as "1.01" (4 characters) is refused as a group.
        if (ab25.getAb25codigo().length() < 10) {
            throw new ValidacaoCadastroException("O bem patrimonial informado não pode ser grupo.", "be10bem");
        }

        int j = 0;
        // Keys combine the displayed send date and entity code. The second row with an already
        // seen pair fails and is reported at its own row.
        Set<String> entidadesDatas = new HashSet<>();
        for (int i = 0; i < sprBe101s.getRowCount(); i++) {

            if (controleBe101ent.getObjetoInSpread(i) == null)
                throw new ValidacaoSpreadException("Necessário informar a entidade.", sprBe101s, i, "Entidade");

            if (sprBe101s.getValorDate(i, "Envio") == null)
                throw new ValidacaoSpreadException("Necessário informar a data de envio.", sprBe101s, i, "Envio");

            String key = sprBe101s.getValorString(i, "Envio") + "/" + sprBe101s.getValorString(i, "Entidade");
            if (entidadesDatas.size() > 0 && entidadesDatas.contains(key))
                throw new ValidacaoSpreadException("Existem envios à assistência técnica repetidos.", sprBe101s, i, "Entidade");
            else
                entidadesDatas.add(key);

            // j counts rows with no return date.
            if (sprBe101s.getValorDate(i, "Retorno") == null)
                j++;

            final Date envio = sprBe101s.getValorDate(i, "Envio");
            final Date prevRetorno = sprBe101s.getValorDate(i, "Prev. Retorno");
            // The business object checks this item against the row's send date and expected return
            // date, and any exception it throws stops validation.
            smr0303Bo.verificarExistenciaOrdemServicoAndCRP(ab25, envio, prevRetorno);

        }

        // Rows without a return date are allowed up to one. For example, three rows with two blank
        // "Retorno" cells give j = 2 and the save is refused.
        if (j > 1) {
            throw new ValidacaoCadastroException("O bem não pode ser enviado para assistência pois existe envio sem retorno.");
        }

    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        final Be10 be10 = (Be10) objeto;
        be10.setAb25((Ab25) controleBe10bem.getObjeto());
        // Company, last-change user and date, and the level field are stamped before the rows are
        // copied.
        be10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(be10.getNomeEmpCentralizadora()));
        be10.setBe10du(getDataUsrUltimaAlteracao());
        be10.setBe10nv(txtNivel.getValorInteger());

        // Clearing and re-adding means a row deleted from the grid also leaves the collection,
        // while kept rows reuse their loaded Be101 instances.
        if (be10.getBe101s() != null)
            be10.getBe101s().clear();

        for (int i = 0; i < sprBe101s.getRowCount(); i++) {
            // Cancellation is checked once per row so a long grid can be stopped partway, and that
            // leaves the collection only partly rebuilt.
            if (isCancelado())
                throw new ThreadCanceladaException();

            // New grid rows have no stored instance, so a fresh Be101 is created for them.
            Be101 be101 = (Be101) sprBe101s.getValueAt(i, "Instância");
            if (be101 == null)
                be101 = new Be101();
            be101.setAb80((Ab80) controleBe101ent.getObjetoInSpread(i));
            be101.setBe101dtenv(sprBe101s.getValorDate(i, "Envio"));
            be101.setBe101dtprevret(sprBe101s.getValorDate(i, "Prev. Retorno"));
            be101.setBe101dtret(sprBe101s.getValorDate(i, "Retorno"));
            be101.setAb15ByBe101remtipo((Ab15) controleBe101remTipo.getObjetoInSpread(i));
            be101.setBe101remnum(sprBe101s.getValorInteger(i, "Número Rem."));
            be101.setBe101defeito(sprBe101s.getValorString(i, "Defeito"));
            be101.setBe101just(sprBe101s.getValorString(i, "Justificativa"));
            be101.setBe101dtgarantia(sprBe101s.getValorDate(i, "Vcto Garantia"));
            be101.setAb15ByBe101rettipo((Ab15) controleBe101retTipo.getObjetoInSpread(i));
            be101.setBe101retnum(sprBe101s.getValorInteger(i, "Número Ret."));
            be101.setBe101retvalor(sprBe101s.getValorDecimal(i, "Valor"));
            be10.addToBe101s(be101);
        }
    }

    private void nvgBe10bemFocusLost(FocusEvent e) {
        // The uniqueness check runs on every focus loss, using the currently chosen item.
        validaUniqueKey(getWhereValidacaoUniqueKey());
        if (sprBe101s.getRowCount() == 0) {
            sprBe101s.addRow();
            // Editing starts on the entity code column, the first lookup a new row needs.
            sprBe101s.editarCelula(0, "Entidade");
        }
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // With no item chosen, the bem parameter is null. The company filter limits the uniqueness
        // check to Be10 rows of this client server.
        Ab25 ab25 = (Ab25) controleBe10bem.getObjeto();
        return ParametrosWhere.createWhere("be10bem = :bem " + RootDAO.getWhereEmpresa("AND", Be10.class, getIdClientServer()),
                "bem", ab25 == null ? null : ab25.getAb25id());
    }

    /**
     * These getters return the live components, so callers can change the screen's widgets
     * directly.
     */
    public Label getLabel1() {
        return label1;
    }

    public ScrollPane getScrollPane() {
        return scrollPane;
    }

    public Spread getSprBe101s() {
        return sprBe101s;
    }

    public TextFieldNavegacao getNvgBe10bem() {
        return nvgBe10bem;
    }

    public Label getLblAb25Nome() {
        return lblAb25Nome;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb20Nome() {
        return lblAb20Nome;
    }

    public TextFieldNavegacao getNvgAb25cc() {
        return nvgAb25cc;
    }


}
