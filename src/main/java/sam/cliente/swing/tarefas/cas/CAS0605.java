/*
 * Edit screen for one Aa55 record: a code, a description and a grid of Aa551 child rows, each
 * holding four decimal quantities. exibirObjeto sorts the children by minimum and then maximum
 * quantity before listing them in the grid. Each child object is kept in a hidden "Instancia"
 * column, so that comporObjeto can write the edited values back into the same object while it
 * rebuilds the entity's child collection row by row. Saving reports progress and can be cancelled
 * between rows. Leaving the code field runs a uniqueness check that is limited to the current
 * company.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa55;
import sam.vo.cas.Aa551;
import sam.vo.cas.Aa70;

public class CAS0605 extends TelaCadastro {

    private Label label1;
    private TextFieldString txtAa55codigo;
    private Label label2;
    private TextFieldString txtAa55descr;
    private ScrollPane scrAa551s;
    private Spread sprAa551s;

    public CAS0605(java.awt.Frame parent) {
        super(parent, new Aa55());
        setTitle("CAS0605 - Amostragem para Quantidade");
        initComponents();
    }

    protected void initComponents() {

        label1 = new Label();
        txtAa55codigo = new TextFieldString();
        label2 = new Label();
        txtAa55descr = new TextFieldString();
        scrAa551s = new ScrollPane();
        sprAa551s = new Spread();
        final Container _conteiner = getContentPane();
        _conteiner.setLayout(null);

        label1.setText("Código");
        _conteiner.add(label1);
        // The label's size is its preferred size, anchored at a fixed point.
        label1.setBounds(new Rectangle(new Point(6, 11), label1.getPreferredSize())); 

        txtAa55codigo.setMaxLength(6);
        txtAa55codigo.addFocusListener(new FocusAdapter(){
            @Override
            public void focusLost(FocusEvent fq) {
                txtAa55codigoFocusLost(fq);
            }
        });
        _conteiner.add(txtAa55codigo);
        // The field gets a fixed x, y and width, but its height comes from its own preferred
        // height.
        txtAa55codigo.setBounds(43, 6, 51, txtAa55codigo.getPreferredSize().height);

        label2.setText("Descrição");
        _conteiner.add(label2);
        label2.setBounds(new Rectangle(new Point(108, 11), label2.getPreferredSize()));

        txtAa55descr.setMaxLength(30);
        _conteiner.add(txtAa55descr);
        txtAa55descr.setBounds(158, 6, 219, txtAa55descr.getPreferredSize().height);

        scrAa551s.setBorder(new TitledBorder("Quantidades"));
        scrAa551s.setViewportView(sprAa551s);
        _conteiner.add(scrAa551s);
        scrAa551s.setBounds(4, 27, 741, 442);

        {
            final Dimension tamanhoConteiner = new Dimension();
            for (int index = 0; index < _conteiner.getComponentCount(); index++) {
                final Rectangle bounds = _conteiner.getComponent(index).getBounds();
                tamanhoConteiner.width = Math.max(bounds.x + bounds.width, tamanhoConteiner.width);
                tamanhoConteiner.height = Math.max(bounds.y + bounds.height, tamanhoConteiner.height);
            }
            final Insets insets = _conteiner.getInsets();
            tamanhoConteiner.width += insets.right;
            tamanhoConteiner.height += insets.bottom;
            _conteiner.setMinimumSize(tamanhoConteiner);
            _conteiner.setPreferredSize(tamanhoConteiner);
        }

        pack();

        setLocationRelativeTo(getOwner());

        // The column names are the keys that setValueAt, getValueAt and getValorDecimal use later,
        // so each string, including the embedded newline, must match those calls exactly. All four
        // decimal columns are built with the same arguments.
        sprAa551s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Qtde Mínima").setLarguraTexto(15));
        sprAa551s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Qtde Máxima").setLarguraTexto(15));
        sprAa551s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Qtde Amostragem").setLarguraTexto(15));
        sprAa551s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Qtde Tolerância\nNão Conformidade").setLarguraTexto(15));
        // This column holds the Aa551 object behind each row, so a save can update that object
        // instead of making a new one.
        sprAa551s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        // configuraSpread is called once every column has been added.
        sprAa551s.configuraSpread();

        setComponenteFocoDefault(txtAa55codigo);
        super.setFocusOrder(txtAa55codigo, txtAa55descr, sprAa551s);
        setExibeControleThread(true);
    }

    @Override
    protected void exibirObjeto(final EntidadeMultitec entidade) {
        final Aa55 aa55 = (Aa55) entidade;
        txtAa55codigo.setValor(aa55.getAa55codigo());
        txtAa55descr.setValor(aa55.getAa55descr());

        // Orders the children by minimum quantity and breaks ties on maximum: (10,20), (0,5) and
        // (0,3) come out as (0,3), (0,5), (10,20). Two children with equal minimum and maximum
        // compare as 0, so the set keeps only one of them.
        final TreeSet<Aa551> lista = new TreeSet<>(new Comparator<Aa551>() {
            @Override
            public int compare(Aa551 o1, Aa551 o2) {
                if (o1.getAa551qtmin().compareTo(o2.getAa551qtmin()) == 0) {
                    return o1.getAa551qtmax().compareTo(o2.getAa551qtmax());
                } else {
                    return o1.getAa551qtmin().compareTo(o2.getAa551qtmin());
                }
            }
        });
        lista.addAll(aa55.getAa551s());

        int row = 0;
        // The grid is emptied first, so the row counter starts at 0 and matches the index of each
        // newly added row.
        sprAa551s.apagarSpread();
        for (final Aa551 aa551_r : lista) {
            if (aa551_r == null) {
                continue;
            }
            sprAa551s.addRow();
            sprAa551s.setValueAt(aa551_r.getAa551qtmin(), row, "Qtde Mínima");
            sprAa551s.setValueAt(aa551_r.getAa551qtmax(), row, "Qtde Máxima");
            sprAa551s.setValueAt(aa551_r.getAa551qtamostra(), row, "Qtde Amostragem");
            sprAa551s.setValueAt(aa551_r.getAa551qttolera(), row, "Qtde Tolerância\nNão Conformidade");
            sprAa551s.setValueAt(aa551_r, row, "Instancia");
            row += 1;
        }
    }

    /**
     * Copies the header fields back, empties the existing child collection, and then adds one
     * child per grid row in grid order.
     */
    @Override
    protected void comporObjeto(final EntidadeMultitec entidade) throws ThreadCanceladaException {
        final Aa55 aa55 = (Aa55) entidade;

        aa55.setAa55codigo(txtAa55codigo.getValorString());
        aa55.setAa55descr(txtAa55descr.getValorString());

        if (aa55.getAa551s() != null) {
            aa55.getAa551s().clear();
        }

        for (int indLin = 0; indLin < sprAa551s.getRowCount(); indLin++) {
            // A cancel request is checked before each row. If it is set, ThreadCanceladaException
            // is thrown, leaving the collection only partly rebuilt.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando Quantidades " + indLin);

            // A row typed in by the user has no stored instance, so a new Aa551 is made for it. A
            // row that came from exibirObjeto reuses its original object.
            Aa551 aa551 = (Aa551) sprAa551s.getValueAt(indLin, "Instancia");

            if (aa551 == null) {
                aa551 = new Aa551();
            }

            aa551.setAa551qtmin(sprAa551s.getValorDecimal(indLin, "Qtde Mínima"));
            aa551.setAa551qtmax(sprAa551s.getValorDecimal(indLin, "Qtde Máxima"));
            aa551.setAa551qtamostra(sprAa551s.getValorDecimal(indLin, "Qtde Amostragem"));
            aa551.setAa551qttolera(sprAa551s.getValorDecimal(indLin, "Qtde Tolerância\nNão Conformidade"));

            aa55.addToAa551s(aa551);
        }

        // The last-change stamp comes from the base screen, and the level is read from the
        // inherited txtNivel field.
        aa55.setAa55du(super.getDataUsrUltimaAlteracao());
        aa55.setAa55nv(txtNivel.getValorInteger());
    }

    private void txtAa55codigoFocusLost(FocusEvent fq) {
        this.validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // A null code becomes an empty string. The code is upper-cased to match UPPER(aa55codigo),
        // so "ab1" and "AB1" count as the same key. The company condition from RootDAO is joined
        // on with AND.
        final String codigo = txtAa55codigo.getValorString() == null ? "" : txtAa55codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere(
                "UPPER(aa55codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Aa70.class, this.getIdClientServer()),
                "codigo",
                codigo);
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAa55codigo() {
        return txtAa55codigo;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAa55descr() {
        return txtAa55descr;
    }

    public ScrollPane getScrAa551s() {
        return scrAa551s;
    }

    public Spread getSprAa551s() {
        return sprAa551s;
    }
}
