/*
 * Swing edit screen titled "CGS0507 - Formas de Pagamento" for one Ab38 record. The record holds a
 * code, a description, an Ab15 document type, an Ab80 entity, a tesouraria flag, notes and a grid
 * of Ab381 rows, each pairing a maximum instalment count with an Ab31 payment condition. The
 * constructor passes TelaCadastro a fresh Ab38, the list column definitions and a join clause,
 * then initComponents lays out the absolutely positioned widgets and wires three
 * ControleDeNavegacao lookups. The overridden callbacks share the widgets, the three controls and
 * the grid: exibirObjeto copies a record into them, validarRegistro checks them, and comporObjeto
 * writes them back into the record.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab311;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab381;
import sam.vo.cgs.Ab80;

/**
 * txtNivel, isCancelado, validaUniqueKey, getVariaveisDoSistema and getIdClientServer are used
 * here but not declared in this class, so they come from TelaCadastro or one of its ancestors.
 */
public class CGS0507 extends  TelaCadastro {

    /**
     * Every widget field is assigned only in initComponents, which the constructor calls after
     * super returns, so all of them are still null while the superclass constructor runs.
     */
    private Label					        label1  	;
    private TextFieldString						txtAb38codigo	;
    private Label					        label2	    ;
    private TextFieldString						txtAb38descr	;
    private Panel					        panel1	;
    private TextFieldNavegacao						nvgAb38tipo	;
    private Label					    lblAb15nome	    ;
    private Panel					        panel2	;
    private TextFieldNavegacao						nvgAb38ent	;
    private Label					    lblAa80na	    ;
    private Label					        label7  	;
    private ScrollPane						scrollPane1	;
    private TextArea						txtAb38obs 	;
    private Panel					        panel3	    ;
    private ScrollPane						scrAb381s	;
    private Spread							sprAb381s	;
    private CheckBox						chkAb38gerarTes;

    /**
     * These controls pair lookup fields and read-only labels, or grid columns, with Ab15, Ab80 and
     * Ab31 records. Their getObjeto and getObjetoInSpread results are what validarRegistro and
     * comporObjeto read, not the text of the widgets.
     */
    private ControleDeNavegacao controleAb38tipo;
    private ControleDeNavegacao controleAb38ent;
    private ControleDeNavegacao controleAb381condpgto;

    public CGS0507(Frame parent) {

        // Each entry in the first array is "field;caption". The second array adds a third S or N
        // flag, and only ab38codigo carries S. The LEFT JOINs let the ab15nome and aa80na columns
        // be read from related tables, and they still return a row when ab38tipo or ab38ent is
        // empty.
        super(parent, new Ab38(), new String[]{
                        "ab38codigo;Código",
                        "ab38descr;Descrição",
                        "ab15codigo;Tipo",
                        "ab15nome;Documento",
                        "ab80codigo;Entidade",
                        "aa80na;Nome",
                        "ab38gerartes;Gerar Tesouraria",
                        "ab38obs;Observações",
                        "ab38du;Data Usuario Manutenção",
                        "ab38nv;Nível"
                },
                new String[]{
                        "ab38codigo;Código;S",
                        "ab38descr;Descrição;N",
                        "ab15codigo;Tipo;N",
                        "ab15nome;Documento;N",
                        "ab80codigo;Entidade;N",
                        "aa80na;Nome;N",
                        "ab38gerartes;Gera Tesouraria;N",
                        "ab38obs;Observações;N",
                        "ab38du;Data Usuario Manutenção;N",
                        "ab38nv;Nível;N",
                },
                "LEFT JOIN Ab15 ON ab15id = ab38tipo " +
                        "LEFT JOIN Ab80 ON ab80id = ab38ent " +
                        "LEFT JOIN Aa80 ON aa80id = ab80ent ");

        super.setTitle("CGS0507 - Formas de Pagamento");

        initComponents();

    }

    /**
     * Both the content pane and the three panels use a null layout, so every child needs an
     * explicit setBounds. The preferred-size blocks exist only so that pack() can size the window
     * from those absolute bounds.
     */
    protected void initComponents() {

        label1   = new  Label();
        txtAb38codigo = new  TextFieldString();
        label2  = new  Label();
        txtAb38descr = new  TextFieldString();
        panel1    = new  Panel();
        nvgAb38tipo = new  TextFieldNavegacao();
        lblAb15nome   = new  Label();
        panel2 = new  Panel();
        nvgAb38ent   = new  TextFieldNavegacao();
        lblAa80na = new  Label();
        label7  = new  Label();
        scrollPane1  = new  ScrollPane();
        txtAb38obs  = new  TextArea();
        panel3  = new  Panel();
        scrAb381s = new  ScrollPane();
        sprAb381s = new  Spread();
        chkAb38gerarTes = new CheckBox();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label1.setText("C\u00f3digo");
        contentPane.add(label1);
        label1.setBounds(6, 2, 33, 14);

        // The code is limited to 4 characters. The focus listener runs the unique-key check as
        // soon as the user leaves the field, not only on save.
        txtAb38codigo.setMaxLength(4);
        txtAb38codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb38codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb38codigo);
        txtAb38codigo.setBounds(6, 17, 36, 21);

        label2.setText("Descri\u00e7\u00e3o");
        contentPane.add(label2);
        label2.setBounds(49, 2, 46, 14);

        txtAb38descr.setMaxLength(50);
        contentPane.add(txtAb38descr);
        txtAb38descr.setBounds(49, 17, 358, 21);

        panel1.setBorder(new TitledBorder(null, "Tipo de Documento", TitledBorder.LEADING, TitledBorder.TOP,
                new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        nvgAb38tipo.setMaxLength(5);
        panel1.add(nvgAb38tipo);
        // Only the x, y and width are fixed here; the height comes from the field's own preferred
        // size.
        nvgAb38tipo.setBounds(5, 17, 64, nvgAb38tipo.getPreferredSize().height);

        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb15nome);
        lblAb15nome.setBounds(71, 17, 330, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child, plus the
            // right and bottom insets. Left and top insets are already part of the child
            // coordinates. For panel1 the label ends at 71 + 330 = 401, so the width is 401 +
            // insets.right, and the height is at least 17 + 20 = 37 + insets.bottom. The loop must
            // run after the children's setBounds calls, or it measures zero-size bounds.
            for(int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(2, 44, 407, 44);

        panel2.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
                new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        nvgAb38ent.setMaxLength(10);
        panel2.add(nvgAb38ent);
        nvgAb38ent.setBounds(5, 15, 99, nvgAb38ent.getPreferredSize().height);

        lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAa80na);
        lblAa80na.setBounds(106, 15, 294, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same computation for panel2. Here the label's right edge is 106 + 294 = 400.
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
        panel2.setBounds(2, 87, 407, 42);

        label7.setText("Observa\u00e7\u00f5es");
        contentPane.add(label7);
        label7.setBounds(5, 394, 63, 14);

        txtAb38obs.setMaxLength(0);
        scrollPane1.setViewportView(txtAb38obs);

        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 410, 403, 91);

        panel3.setBorder(new TitledBorder(null, "Parcelas / Condição de Pagamento / Contas a Receber", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        scrAb381s.setViewportView(sprAb381s);

        panel3.add(scrAb381s);
        scrAb381s.setBounds(6, 15, 395, 223);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same computation for panel3, whose only child is the grid's scroll pane, ending at 6
            // + 395 = 401 by 15 + 223 = 238.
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
        panel3.setBounds(2, 150, 407, 244);

        chkAb38gerarTes.setText("Gerar tesouraria");
        contentPane.add(chkAb38gerarTes);
        // The checkbox sits in the gap between the entity panel, which ends at y 129, and the grid
        // panel, which starts at y 150. Its width follows its own text.
        chkAb38gerarTes.setBounds(4, 130, chkAb38gerarTes.getPreferredSize().width, 17);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // This block must come after every child has been added and positioned. pack() below
            // sizes the window from this preferred size, so a widget placed later could fall
            // outside the window.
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
        pack();
        // setLocationRelativeTo needs the final size from pack() to centre the dialog over its
        // owner, hence this order.
        setLocationRelativeTo(getOwner());


        // The Ab15 lookup keeps rows whose ab15di is later than the current moment or null, plus
        // RootDAO's standard clause for Ab15. new Date() is evaluated on each call, so the cut-off
        // moves with the clock.
        controleAb38tipo = new ControleDeNavegacao(Ab15.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem) {
                return ParametrosWhere.createWhere("(:data < ab15di OR ab15di IS NULL) " +
                        RootDAO.getWherePadrao("And", Ab15.class, Long.valueOf(0L)), "data", new Date());
            }
        };
        controleAb38tipo.adicionaComponente(nvgAb38tipo, "ab15codigo");
        controleAb38tipo.adicionaComponente(lblAb15nome, "ab15nome");


        // The Ab80 lookup keeps only rows with ab80cli = 1, plus the standard clause, and takes no
        // parameters.
        controleAb38ent = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem) {
                return ParametrosWhere.createWhere("ab80cli = 1 " +
                        RootDAO.getWherePadrao("And", Ab80.class, Long.valueOf(0L)));
            }
        };
        controleAb38ent.adicionaComponente(nvgAb38ent, "ab80codigo");
        controleAb38ent.adicionaComponente(lblAa80na, "aa80na");

        // The column names double as keys for setValueAt, getValorInteger and the navigation
        // control. The first name contains a newline, and every use must spell it exactly the same
        // way. The Instancia column keeps the Ab381 object behind each row, so saving can update
        // it instead of creating a new one.
        sprAb381s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Qtde. Máx.\nParcelas"));
        sprAb381s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Cond. Pgto.").setLarguraTexto(10));
        sprAb381s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
        sprAb381s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb381s.configuraSpread();

        controleAb381condpgto = new ControleDeNavegacao(Ab31.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem) {
                // Same date filter as the Ab15 lookup, applied to ab31di.
                return ParametrosWhere.createWhere("(:data < ab31di OR ab31di IS NULL) " +
                        RootDAO.getWherePadrao("And", Ab31.class, Long.valueOf(0L)), "data", new Date());
            }
        };
        // ab31codigo is entered in the "Cond. Pgto." column. ab31nome fills the "Nome" column,
        // which was made non-editable above, so users see it but cannot change it.
        controleAb381condpgto.adicionaComponente(sprAb381s, "ab31codigo", "Cond. Pgto.", true);
        controleAb381condpgto.adicionaComponente(sprAb381s, "ab31nome", "Nome");

        super.setComponenteFocoDefault(txtAb38codigo);
        // Tab moves through the header fields, then the grid, then the notes, even though the
        // notes are drawn below the grid.
        super.setFocusOrder(txtAb38codigo, txtAb38descr, nvgAb38tipo, nvgAb38ent, chkAb38gerarTes, sprAb381s, txtAb38obs);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Ab38 ab38 = (Ab38) objeto;

        this.txtAb38codigo.setValor(ab38.getAb38codigo());
        this.txtAb38descr.setValor(ab38.getAb38descr());
        controleAb38tipo.setObjetoIdTextFieldNavegacao( ab38.getAb15() == null ? null : ab38.getAb15().getAb15id());
        controleAb38ent.setObjetoIdTextFieldNavegacao( ab38.getAb80() == null ? null : ab38.getAb80().getAb80id());
        chkAb38gerarTes.setSelected(ab38.getAb38gerartes() == 1);
        txtAb38obs.setValor(ab38.getAb38obs());
        TreeSet<Ab381> arvSet = new TreeSet<Ab381>(new Comparator<Ab381>() {
            @Override
            public int compare(Ab381 ab381a, Ab381 ab381b) {
                return ab381a.getAb381parc().compareTo(ab381b.getAb381parc());
            }
        } );
        arvSet.addAll(ab38.getAb381s());
        // Rows from the previously displayed record are removed before refilling. The row counter
        // then matches the index that addRow appends to.
        sprAb381s.apagarSpread();
        int row = 0;
        for (Ab381 ab381 : arvSet) {
            sprAb381s.addRow();
            sprAb381s.setValueAt(ab381.getAb381parc(), row, "Qtde. Máx.\nParcelas");
            controleAb381condpgto.setObjetoIdSpread(ab381.getAb31() == null ? null : ab381.getAb31().getAb31id(), row);
            // The entity is stored in the grid so comporObjeto can reuse it for this row.
            sprAb381s.setValueAt(ab381, row, "instancia");
            row++;
        }

        this.txtNivel.setValor(ab38.getAb38nv());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if ( txtAb38codigo.getValorString() == null ) {
            throw new ValidacaoCadastroException("Necessário informar o código.", "ab38codigo");
        }

        // formaPgto stays null when no document type is selected. That turns off the Vale rule
        // below for every row.
        Integer formaPgto = null;
        if (controleAb38tipo.getObjeto() != null)
            formaPgto = ((Ab15)controleAb38tipo.getObjeto()).getAb15formapgto();

        Integer qtdeParcelaAnt;
        Set<Integer> listQtdeParcelas = new HashSet<Integer>();
        // An empty grid skips every row check, so a record with no Ab381 rows passes.
        if (sprAb381s.getRowCount() > 0) {
            for (int row = 0; row < sprAb381s.getRowCount(); row++) {

                qtdeParcelaAnt = sprAb381s.getValorInteger(row, "Qtde. Máx.\nParcelas");
                // A count of 0 is rejected.
                if (qtdeParcelaAnt == 0) {
                    throw new ValidacaoSpreadException("Necessário informar a Qtde. Máx. Parcelas.", sprAb381s, row, "Qtde. Máx.\nParcelas");
                }

                // Counts must be distinct across rows. For counts 3, 6, 3, rows 0 and 1 enter the
                // set, and row 2 throws the "iguais" error.
                if (listQtdeParcelas.contains(qtdeParcelaAnt)) {
                    throw new ValidacaoSpreadException("Existe Qtde. Máx. Parcelas iguais.", sprAb381s, row, "Qtde. Máx.\nParcelas");
                } else {
                    listQtdeParcelas.add(qtdeParcelaAnt);
                }

                if (controleAb381condpgto.getObjetoInSpread(row) == null) {
                    throw new ValidacaoSpreadException("Necessário informar a condição de pagamento.", sprAb381s, row, "Cond. Pgto.");
                }

                // This cast comes after the null check above, so ab31 is non-null from here on.
                Ab31 ab31 = (Ab31) controleAb381condpgto.getObjetoInSpread(row);
                // 12 = forma de pagamento Vale
                if (formaPgto != null && formaPgto.equals(12) &&
                        ab31.getAb311s() != null && ab31.getAb311s().size() > 1) {
                    // Under the Vale document type, a condition with two or more Ab311 rows is
                    // rejected. One row, or a null list, passes.
                    throw new ValidacaoSpreadException("Quando utilizada forma de pagamento/tipo de documento para Vale,\n" +
                            "a condição de pagamento deve gerar no máximo uma parcela.", sprAb381s, row, "Cond. Pgto.");
                }

                // With tesouraria generation on, every Ab311 of the condition must share the
                // ab311docfinanc value of the first one. The set only ever holds that first value.
                // Values 1, 1, 2 fail on the third row, while 1, 1 passes.
                if (chkAb38gerarTes.isSelected()) {
                    Set<Integer> listDocFinancCreate = null;
                    if (ab31.getAb311s() != null && ab31.getAb311s().size() > 0) {
                        for (Ab311 ab311 : ab31.getAb311s()) {
                            if (listDocFinancCreate == null) {
                                listDocFinancCreate = new HashSet<Integer>();
                                listDocFinancCreate.add(ab311.getAb311docfinanc());
                            } else {
                                if (!listDocFinancCreate.contains(ab311.getAb311docfinanc())) {
                                    throw new ValidacaoSpreadException("Esta forma de pagamento está indicando para gerar tesouraria.\n" +
                                            "Portanto, as parcelas da condição de pagamento devem conter a mesma configuração de criação do documento financeiro.", sprAb381s, row, "Cond. Pgto.");
                                }
                            }
                        }
                    }

                    // listDocFinancCreate is still null only when the condition's Ab311 list is
                    // null or empty.
                    if (listDocFinancCreate == null) {
                        throw new ValidacaoSpreadException("Condição de pagamento não contém parcelas.", sprAb381s, row, "Cond. Pgto.");
                    } else {
                        // 2 = documento financeiro criado como quitado
                        if (((Integer) listDocFinancCreate.toArray()[0]).equals(2) &&
                                ab31.getAb311s().size() > 1) {
                            throw new ValidacaoSpreadException("Esta forma de pagamento está indicando para gerar tesouraria.\n" +
                                    "Portanto, na condição de pagamento quando utilizada criação do documento financeiro 2-Quitado, deve conter somente uma parcela.", sprAb381s, row, "Cond. Pgto.");
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Ab38 ab38 = (Ab38) objeto;

        ab38.setAb38codigo(txtAb38codigo.getValorString());
        ab38.setAb38descr(txtAb38descr.getValorString());
        ab38.setAb15((Ab15) controleAb38tipo.getObjeto());
        ab38.setAb80((Ab80) controleAb38ent.getObjeto());
        ab38.setAb38gerartes(chkAb38gerarTes.isSelected() ? 1 : 0);
        ab38.setAb38obs(txtAb38obs.getValorString());
        ab38.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab38.getNomeEmpCentralizadora()));
        ab38.setAb38du(getDataUsrUltimaAlteracao());
        ab38.setAb38nv(txtNivel.getValorInteger());

        // The collection is emptied and rebuilt from the grid, so rows deleted on screen drop out
        // of the record.
        if (ab38.getAb381s() != null)
            ab38.getAb381s().clear();
        for (int row = 0; row < sprAb381s.getRowCount(); row++ ) {
            // Cancellation is checked once per row and stops the rebuild with
            // ThreadCanceladaException.
            if (isCancelado()) {
                throw new ThreadCanceladaException();
            }

            // Rows loaded by exibirObjeto keep their original Ab381 instance. Rows the user added
            // have none, so a new Ab381 is created for them.
            Ab381 ab381 = (Ab381) sprAb381s.getValueAt(row, "Instancia");
            if (ab381 == null) {
                ab381 = new Ab381();
            }
            ab381.setAb381parc(sprAb381s.getValorInteger(row, "Qtde. Máx.\nParcelas"));
            ab381.setAb31((Ab31) controleAb381condpgto.getObjetoInSpread(row));
            ab38.addToAb381s(ab381);
        }
    }

    /**
     * Runs the inherited unique-key check with the clause built below, each time the code field
     * loses focus.
     */
    private void txtAb38codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String codigo = txtAb38codigo.getValorString() == null ? null : txtAb38codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere("UPPER(ab38codigo) = :codigo " + RootDAO.getWhereEmpresa("And", Ab38.class, getIdClientServer()), "codigo", codigo);
    }

    /**
     * These accessors return the widgets and controls built in initComponents and hold no logic.
     * Each one returns null if read before initComponents has run.
     */
    public TextFieldString getTxtAb38codigo()
    {
        return this.txtAb38codigo;
    }


    public CheckBox getChkAb38gerarTes()
    {
        return this.chkAb38gerarTes;
    }


    public TextFieldString getTxtAb38descr()
    {
        return this.txtAb38descr;
    }


    public TextFieldNavegacao getNvgAb38tipo()
    {
        return this.nvgAb38tipo;
    }


    public TextFieldNavegacao getNvgAb38ent()
    {
        return this.nvgAb38ent;
    }


    public TextArea getTxtAb38obs()
    {
        return this.txtAb38obs;
    }


    public ScrollPane getScrollPane1()
    {
        return this.scrollPane1;
    }


    public ControleDeNavegacao getControleAb38tipo()
    {
        return this.controleAb38tipo;
    }


    public ControleDeNavegacao getControleAb38ent()
    {
        return this.controleAb38ent;
    }


    public Label getLabel1()
    {
        return this.label1;
    }


    public Label getLabel2()
    {
        return this.label2;
    }


    public Panel getPanel1()
    {
        return this.panel1;
    }


    public Label getLblAb15nome()
    {
        return this.lblAb15nome;
    }


    public Panel getPanel2()
    {
        return this.panel2;
    }


    public Label getLblAa80na()
    {
        return this.lblAa80na;
    }


    public Label getLabel7()
    {
        return this.label7;
    }


    public Panel getPanel3()
    {
        return this.panel3;
    }


    public ScrollPane getScrAb381s()
    {
        return this.scrAb381s;
    }


    public Spread getSprAb381s()
    {
        return this.sprAb381s;
    }


    public ControleDeNavegacao getControleAb381condpgto()
    {
        return this.controleAb381condpgto;
    }


}
