/*
 * Edits an Ab84 record: a code and a comment, plus a grid of Ab841 rows, each keyed by up to three
 * strings and carrying a decimal, a date, a text and a comment. exibirObjeto copies the record
 * into the fields and grid, validarRegistro checks what was typed, and comporObjeto writes the
 * fields and grid rows back into the record. The Instancia column links each grid row to an Ab841
 * object, which comporObjeto reuses when present and creates when empty. Leaving the code field
 * runs a unique-key check with the filter built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab84;
import sam.vo.cgs.Ab841;

public class CGS0108 extends TelaCadastro {

    private Label                label1;
    private TextFieldString      txtAb84codigo;
    private ScrollPane           scrollPane14;
    private TextArea             txtAb84Comentarios;
    private Label                label4;
    private ScrollPane           scrollPane1;
    private Spread               sprAb841s;

    public CGS0108(Frame mainFrame) {
        super(mainFrame, new Ab84());
        setTitle("CGS0108 - " + "Dados Auxiliares para Scripts");
        initComponents();
    }

    protected void initComponents() {
        label1 = new Label();
        txtAb84codigo = new TextFieldString();
        scrollPane14 = new ScrollPane();
        txtAb84Comentarios = new TextArea();
        label4 = new Label();
        scrollPane1 = new ScrollPane();
        sprAb841s = new Spread();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label1.setText("C\u00f3digo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 6), label1.getPreferredSize()));

        txtAb84codigo.setMaxLength(20);
        txtAb84codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb84ChaveFocusLost(e);
            }
        });
        contentPane.add(txtAb84codigo);
        txtAb84codigo.setBounds(6, 21, 153, 20);

        scrollPane14.setViewportView(txtAb84Comentarios);

        contentPane.add(scrollPane14);
        scrollPane14.setBounds(5, 475, 865, 95);

        label4.setText("Coment\u00e1rios");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(5, 459), label4.getPreferredSize()));

        scrollPane1.setBorder(new TitledBorder("Valores"));
        scrollPane1.setViewportView(sprAb841s);

        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 45, 866, 412);

        // With a null layout the panel cannot size itself, so its preferred size is the furthest
        // right and bottom edge of any child: scrollPane14 ends at 5+865=870 by 475+95=570, which
        // with scrollPane1 ending at 4+866=870 gives 870x570 before insets are added.
        Dimension preferredSize = new Dimension();
        for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();

        setLocationRelativeTo(getOwner());
        
        // Column names are the keys that setValueAt and getValor* use to find cells elsewhere in
        // this class, so renaming a column here means changing those string lookups too.
        sprAb841s.adicionaColuna(new ColunaString(20).setNome("Chave 1").setLarguraTexto(20));
        sprAb841s.adicionaColuna(new ColunaString(20).setNome("Chave 2").setLarguraTexto(20));
        sprAb841s.adicionaColuna(new ColunaString(20).setNome("Chave 3").setLarguraTexto(20));
        sprAb841s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-100000000000.00), new Decimal(1000000000000.00)).setNome("Valor").setLarguraTexto(20));
        sprAb841s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
        sprAb841s.adicionaColuna(new ColunaString(50).setNome("Texto").setLarguraTexto(50));
        sprAb841s.adicionaColuna(new ColunaString().setNome("Coment\u00e1rio").setLarguraTexto(150));
        sprAb841s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // With auto-resize off, columns keep their set widths and the grid scrolls sideways inside
        // scrollPane1 instead of squeezing eight columns into 866 pixels.
        sprAb841s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAb841s.configuraSpread();

        super.setComponenteFocoDefault(txtAb84codigo);
        super.setFocusOrder(txtAb84codigo, sprAb841s, txtAb84Comentarios);    
    }
    
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Ab84 scriptAb84 = (Ab84) entidade;
        txtAb84codigo.setValor(scriptAb84.getAb84codigo());
        txtAb84Comentarios.setValor(scriptAb84.getAb84comentario());
        
        // Clears rows left from a previously shown record; pos then follows the index of each row
        // that addRow appends.
        sprAb841s.apagarSpread();
        int pos = 0;
        
        // Orders rows by Chave 1, then Chave 2, then Chave 3, with a null Chave 2 or Chave 3
        // treated as an empty string. Example: ("A", null, "x") and ("A", "", "x") compare as
        // equal, while ("A", "b", null) sorts before ("A", "c", null). Chave 1 is compared with no
        // null substitute.
        TreeSet<Ab841> ab841sTree = new TreeSet<Ab841>(new Comparator<Ab841>() {
            
            @Override
            public int compare(Ab841 o1, Ab841 o2) {
                if (o1.getAb841chave1().compareTo(o2.getAb841chave1()) == 0) {
                    if (((o1.getAb841chave2() != null) ? o1.getAb841chave2() : "").compareTo
                            ((o2.getAb841chave2() != null) ? o2.getAb841chave2() : "") == 0) 
                    {
                        return ((o1.getAb841chave3() != null) ? o1.getAb841chave3() : "").compareTo
                              ((o2.getAb841chave3() != null) ? o2.getAb841chave3() : "");
                    }
                    else return ((o1.getAb841chave2() != null) ? o1.getAb841chave2() : "").compareTo
                               ((o2.getAb841chave2() != null) ? o2.getAb841chave2() : "");
                }
                else return o1.getAb841chave1().compareTo(o2.getAb841chave1()); 
            }
        });
        
        // A TreeSet keeps one element per comparator-equal group, so if two Ab841 rows have the
        // same three keys (nulls counted as empty) only the first one added appears in the grid.
        ab841sTree.addAll(scriptAb84.getAb841s());

	    for (Ab841 ab841:ab841sTree) {
            if (ab841 == null) continue;
    	    sprAb841s.addRow();
	        sprAb841s.setValueAt(ab841.getAb841chave1(),pos,"Chave 1");
	        sprAb841s.setValueAt(ab841.getAb841chave2(),pos,"Chave 2");
	        sprAb841s.setValueAt(ab841.getAb841chave3(),pos,"Chave 3");
	        sprAb841s.setValueAt(ab841.getAb841valor(),pos,"Valor");
	        sprAb841s.setValueAt(ab841.getAb841data(),pos,"Data");
	        sprAb841s.setValueAt(ab841.getAb841texto(),pos,"Texto");
	        sprAb841s.setValueAt(ab841.getAb841comentario(),pos,"Coment\u00e1rio");
	        sprAb841s.setValueAt(ab841,pos,"instancia");
	        // pos advances only when a row was added, so it keeps matching the index of the last
	        // appended row.
	        pos++;
	    }
    }
    
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Checks the code before the grid, so a missing code is reported first even if rows are
        // also invalid.
        if (txtAb84codigo.getValorString() == null) throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab84codigo");        
        
        // Holds the key combination of each row already checked, to catch duplicates within the
        // grid.
        Set<String> chaves = new HashSet<String>();
        for (int x = 0; x < sprAb841s.getRowCount(); x++) {
            String chave1 = sprAb841s.getValorString(x,"Chave 1");
            String chave2 = sprAb841s.getValorString(x,"Chave 2");
            String chave3 = sprAb841s.getValorString(x,"Chave 3");
            
            if (chave1 == null) throw new ValidacaoSpreadException("A Chave 1 n\u00e3o pode ser vazia.", sprAb841s, x, "Chave 1");
            if (chave2 == null && chave3 != null) throw new ValidacaoSpreadException("A Chave 2 n\u00e3o pode ser vazia se a Chave 3 estiver preenchida.", sprAb841s, x, "Chave 2");
            // String concatenation writes null as the text "null", so a row with only Chave 1 =
            // "A" gives "A/null/null", and two such rows collide.
            String chave = chave1+"/"+chave2+"/"+chave3;
            // The error points at the later of the two duplicate rows, since the earlier one is
            // already in the set.
            if (chaves.contains(chave)) throw new ValidacaoSpreadException("Existe mais que uma combina\u00e7\u00e3o de Chave 1, 2 e 3 cadastrada.", sprAb841s, x, "Chave 1");
            chaves.add(chave);
        }
    }
    
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Ab84 scriptAb84 = (Ab84) entidade;
        scriptAb84.setAb84codigo(txtAb84codigo.getValorString());
        scriptAb84.setAb84comentario(txtAb84Comentarios.getValorString());
        
        // Calling removeAll with the collection itself empties it, so the child list is rebuilt
        // entirely from the grid and rows deleted in the grid leave the record.
        if (scriptAb84.getAb841s() != null) scriptAb84.getAb841s().removeAll(scriptAb84.getAb841s());
        
        for (int linha = 0; linha < sprAb841s.getRowCount(); linha++) {
            // Cancellation is checked on each row; if it fires partway through, the child list has
            // already been emptied and only partly refilled.
            if (isCancelado()) throw new ThreadCanceladaException();
        	Ab841 ab841 = (Ab841) sprAb841s.getValueAt(linha,"Instancia");
    	    if (ab841 == null) ab841 = new Ab841();
    	    if (isCancelado()) throw new ThreadCanceladaException();
            // The progress message shows the zero-based grid row index.
            super.setMensagem("Salvando registro valor " + linha);
	        ab841.setAb841chave1(sprAb841s.getValorString(linha,"Chave 1"));
	        ab841.setAb841chave2(sprAb841s.getValorString(linha,"Chave 2"));
	        ab841.setAb841chave3(sprAb841s.getValorString(linha,"Chave 3"));
	        ab841.setAb841valor(sprAb841s.getValorDecimal(linha,"Valor"));
	        ab841.setAb841data(sprAb841s.getValorDate(linha,"Data"));
	        ab841.setAb841texto(sprAb841s.getValorString(linha,"Texto"));
	        ab841.setAb841comentario(sprAb841s.getValorString(linha,"Coment\u00e1rio"));
            scriptAb84.addToAb841s(ab841);
        }

        // Stamps the centralizing company resolved from the record's own name for it, the
        // user/date of the last change, and the level read from the inherited txtNivel field.
        scriptAb84.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(scriptAb84.getNomeEmpCentralizadora()));

        scriptAb84.setAb84du(getDataUsrUltimaAlteracao());
        scriptAb84.setAb84nv(txtNivel.getValorInteger());

    }

    /**
     * Checks uniqueness as soon as the user leaves the code field, instead of waiting for the
     * save.
     */
    private void txtAb84ChaveFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Both sides are upper-cased so the match ignores case: typing "abc" finds a stored "Abc".
        // A null code stays null rather than being upper-cased.
        String codigo = (txtAb84codigo.getValorString() == null) ? null : txtAb84codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere("UPPER(ab84codigo) = :codigo" + RootDAO.getWherePadrao("AND", Ab84.class, getIdClientServer()), "codigo", codigo);
    }

    public Label getLabel1() {
        return label1;
    }

    public ScrollPane getScrollPane14() {
        return scrollPane14;
    }

    public TextArea getTxtAb84Comentarios() {
        return txtAb84Comentarios;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldString getTxtAb84codigo() {
        return txtAb84codigo;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb841s() {
        return sprAb841s;
    }
    
}
