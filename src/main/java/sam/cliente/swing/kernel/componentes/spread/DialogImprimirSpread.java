/*
 * Shows a modal dialog for printing a Spread as a Jasper report. On load, each printable column of
 * the source spread becomes a row in the inner grid `sprCampos`, which holds a display name, an
 * editable width and a hidden source-column key. `verificaTamanho` sums the selected widths
 * against the page limit for the chosen orientation and shows or hides the warning label. On
 * print, `ImprimirSpread` builds the report layout from the selected rows. The source rows are
 * then turned into string arrays in the same column order and filled into the `Spread.jasper`
 * template.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaSenha;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;

/**
 * Tela de propriedades para impressão de um spread.
 * 
 */
public class DialogImprimirSpread extends TelaRelatorio{

    //<editor-fold defaultstate="collapsed" desc=" Declarações ">
    private ScrollPane scrollPane1;
    private Spread sprCampos;
    private Panel panel1;
    private RadioButton rdoRetrato;
    private RadioButton rdoPaisagem;
    private Label lblAviso;
    private CheckBox chkLinhas;
    private Spread spread;
    private String nomeRelatorio;
    //</editor-fold>

    public DialogImprimirSpread(Spread spread){
        // Passes a null report name, so the title field falls back to the default text set at the
        // end of `initComponents`.
        this(spread, null);
    }

    public DialogImprimirSpread(Spread spread, String nomeRelatorio){
        // The owner is the main frame from the system variables, and the dialog is modal, so the
        // caller blocks until it closes.
        super(VariaveisDoSistemaVO.getInstance().getFramePrincipal());
        setModal(true);
        this.nomeRelatorio = nomeRelatorio;
        initComponents();
        // The source spread is assigned only after `initComponents`, which never reads it;
        // `windowLoad` and `getLarguraColuna` are the members that need it.
        this.spread = spread;
    }

    @SuppressWarnings("deprecation")
    private void initComponents(){
        scrollPane1 = new ScrollPane();
        sprCampos = new Spread();
        panel1 = new Panel();
        rdoRetrato = new RadioButton();
        rdoPaisagem = new RadioButton();
        lblAviso = new Label();
        chkLinhas = new CheckBox();

        // ======== this ========
        setTitle("Impressão de Spreads");
        Container contentPane = getContentPane();
        // A null layout means every component below is placed with absolute bounds.
        contentPane.setLayout(null);

        // ======== scrollPane1 ========
        scrollPane1.setBorder(
                new TitledBorder(null,
                        "Selecione os campos para impressão",
                        TitledBorder.LEADING,
                        TitledBorder.TOP));
        {
            scrollPane1.setViewportView(sprCampos);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(new Rectangle(new Point(5, 5), new Dimension(276,
                482)));

        // ======== panel1 ========
        panel1.setBorder(new TitledBorder(null, "Orientação",
                TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                        Font.BOLD, 11)));
        panel1.setLayout(null);

        // ---- rdoRetrato ----
        rdoRetrato.setText("Retrato");
        rdoRetrato.setSelected(true);
        rdoRetrato.setSelectDefault(true);
        rdoRetrato.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e){
                rdoRetratoStateChanged(e);
            }
        });
        panel1.add(rdoRetrato);
        rdoRetrato.setBounds(new Rectangle(new Point(8, 18), rdoRetrato
                .getPreferredSize()));

        // ---- rdoPaisagem ----
        rdoPaisagem.setText("Paisagem");
        rdoPaisagem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e){
                rdoPaisagemActionPerformed(e);
            }
        });
        panel1.add(rdoPaisagem);
        rdoPaisagem.setBounds(new Rectangle(new Point(67, 18), rdoPaisagem
                .getPreferredSize()));

        // compute preferred size
        {
            // Takes the largest right and bottom edge among the panel's children and adds the
            // right and bottom insets; for example, `rdoPaisagem` at x=67 with preferred width w
            // gives a width of 67+w+insets.right.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++){
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(panel1);
        // These fixed bounds decide where the panel is drawn inside the null-layout content pane,
        // whatever preferred size was computed above.
        panel1.setBounds(282, 5, 134, 47);

        // ---- lblAviso ----
        lblAviso
                .setText("<html><center> <font color=\"red\"><b>Atenção</b></font> as colunas selecionadas ultrapassam os limites máximo de tamanho do " +
                        "relatório.  O sistema irá reduzir automaticamente o tamanho das colunas podendo " +
                        "ocasionar perda de informações </html>");
        lblAviso.setHorizontalAlignment(SwingConstants.CENTER);
        lblAviso.setHorizontalTextPosition(SwingConstants.CENTER);
        // Starts hidden; only `verificaTamanho` shows it, when the selected widths exceed the page
        // limit.
        lblAviso.setVisible(false);
        contentPane.add(lblAviso);
        lblAviso.setBounds(287, 54, 142, 206);

        // ---- chkLinhas ----
        chkLinhas.setText("Imprimir apenas linhas selecionadas");
        contentPane.add(chkLinhas);
        chkLinhas.setBounds(new Rectangle(new Point(5, 487), chkLinhas
                .getPreferredSize()));

        contentPane.setPreferredSize(new java.awt.Dimension(435, 555));
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the two orientations mutually exclusive, so `rdoRetrato.isSelected()`
        // alone tells portrait from landscape.
        ButtonGroup grupoOrientacao = new ButtonGroup();
        grupoOrientacao.add(rdoRetrato);
        grupoOrientacao.add(rdoPaisagem);

        // "Nome" is the label shown and "Tamanho" is the width in report units. The hidden
        // "Coluna" column keeps the source column name used to read values from the source spread.
        sprCampos.adicionaColuna(new ColunaString().setNome("Nome")
                .setLarguraTexto(50));
        sprCampos
                .adicionaColuna(new ColunaInteger().setNome("Tamanho"));
        sprCampos.adicionaColuna(new ColunaString().setNome("Coluna")
                .setVisivel(false));
        // With inclusion and deletion off, every grid row stays tied to one source column added in
        // `windowLoad`.
        sprCampos.setPermiteExclusao(false);
        sprCampos.setPermiteInclusao(false);

        sprCampos.configuraSpread();
        // Each change of which fields are selected recomputes the total width and the warning.
        sprCampos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e){
                verificaTamanho();
            }
        });
        // Rechecking on key release updates the warning while a width is being typed, before the
        // edit is committed.
        sprCampos.getColuna("Tamanho").getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e){
                verificaTamanho();
            }
        });

        super.getMenu().habilitaConfiguracao(false);
        super.getMenu().setMenuConfiguraEnabled(false);

        // A null name puts the default title text in the report name field.
        super.getTxtNomeRelatorio().setText( nomeRelatorio != null ? nomeRelatorio: "Titulo do Relatório" );


    }

    @Override
    protected void windowLoad(){

        // Walks the columns in on-screen order and converts each view index to a model index, so
        // the list follows the order the user sees.
        for (int i = 0; i < spread.getColumnViewCount(); i++ ){
            SpreadColumn coluna = spread.getColunas().get(spread.convertColumnIndexToModel(i));

            // Hidden, button and password columns are never offered for printing.
            if( !coluna.isVisivel() || coluna instanceof ColunaBotao || coluna instanceof ColunaSenha ){
                continue;
            }

            sprCampos.addRow();
            sprCampos.setValueAt(coluna.getNome(), sprCampos.getRowCount() - 1, "Nome");
            sprCampos.setValueAt(coluna.getNome(), sprCampos.getRowCount() - 1, "Coluna");

            // Only string columns keep an editable width; for any other type the computed width is
            // fixed.
            if( !(coluna instanceof ColunaString) )
                sprCampos.setCellEnabled(false, sprCampos.getRowCount() - 1, "tamanho");

            // The initial width comes from the longest text in that column, five units per
            // character.
            sprCampos.setValueAt(getLarguraColuna(coluna.getNome()), sprCampos.getRowCount() - 1, "Tamanho");
        }

        // Every field starts selected, and the warning is evaluated once for that full selection.
        sprCampos.selectAll();
        verificaTamanho();
    }

    @Override
    protected boolean preImprimir(){
        // Printing proceeds only when at least one field row is selected.
        return sprCampos.getSelectedRows() != null && sprCampos.getSelectedRows().length > 0;
    }

    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException{

        // The maps are keyed by display name with line breaks turned into spaces, while `nomes`
        // keeps the selection order for the report's column layout.
        Map<String, Integer> tamanhos = new HashMap<String, Integer>();
        Map<String, Integer> nCasas = new HashMap<String, Integer>();
        List<String> nomes = new ArrayList<String>();

        for (int i : sprCampos.getSelectedRows()){
            tamanhos.put(sprCampos.getValorString(i, "Nome").replace("\n", " "), sprCampos.getValorInteger(i, "Tamanho"));
            nomes.add(sprCampos.getValorString(i, "Nome").replace("\n", " "));
    
            String coluna = sprCampos.getValorString(i, "coluna");
            // The hidden key finds the source column; decimal columns are flagged with 1 and every
            // other type with 0.
            nCasas.put(sprCampos.getValorString(i, "Nome").replace("\n", " "), (this.spread.getColuna(coluna) instanceof ColunaDecimal ? 1 : 0));
        }

        ImprimirSpread relatorio = new ImprimirSpread();
        // `true` means portrait; the title comes from the report name field.
        relatorio.criaRelatorio(tamanhos, nomes, nCasas, rdoRetrato.isSelected(), super.getTxtNomeRelatorio().getText() , getControleThread());

        /*
         * Montar dataSet
         */
        super.setMensagem("Carregando dados para o relatório");
        // The field list is the comma-separated normalized names. It is built from the same
        // `getSelectedRows()` iteration as each data row below, so field order and value order
        // match.
        StringBuilder sCampos = new StringBuilder("");
        int numCampos = 0;
        for (int linha : sprCampos.getSelectedRows()){
            if( numCampos != 0 ) sCampos.append(", ");
            sCampos.append( relatorio.normalizaNome( sprCampos.getValorString(linha, "Nome") ) );
            numCampos++;
        }

        // Holding the source spread's selected rows in a set makes the per-row check below a
        // simple lookup.
        Set<Integer> selecionados = new HashSet<Integer>();
        int[] linhasSelecionadas = spread.getSelectedRows();
        for (int row : linhasSelecionadas){
            selecionados.add( row );
        }

        final MultiMap dados = new MultiMap( sCampos.toString() );
        for (int r = 0; r < spread.getRowCount(); r++){

            // With "only selected rows" ticked, rows not selected in the source spread are left
            // out.
            if( chkLinhas.isSelected() && !selecionados.contains(r) )
                continue;

            String[] dadosLinha = new String[numCampos];
            int c = 0;
            for (int row : sprCampos.getSelectedRows()){

                String nomeColunaSprAtual = sprCampos.getValorString(row, "coluna");
                // The value is read by the hidden source-column name, not by the display name.
                Object valor = spread.getValueAt( r , nomeColunaSprAtual);

                // `Time` is tested before `java.util.Date` because `Time` is a subclass of `Date`
                // and would otherwise print as a date. Null becomes an empty string, and anything
                // else not matched uses `toString()`.
                if( valor == null )
                    dadosLinha[c] = "";
                else if( valor instanceof Time )
                    dadosLinha[c] = new SimpleDateFormat("HH:mm").format((java.util.Date)valor );
                else if( valor instanceof java.util.Date )
                    dadosLinha[c] = new SimpleDateFormat("dd/MM/yyyy").format( (java.util.Date)valor );
                else if ( valor instanceof Decimal )
                    dadosLinha[c] = new DecimalFormat("###,##0.00######").format( (BigDecimal)valor );
                else
                    dadosLinha[c] = valor.toString();

                c++;
            }

            dados.addRow( (Object[]) dadosLinha );
        }

        // Loads the compiled template from a path relative to the working directory and fills it
        // from the MultiMap rows. The result goes into the inherited `print` field.
        this.print = JasperFillManager.fillReport((JasperReport) JRLoader.loadObject("./etc/Spread.jasper"), parametros, new MultitecDataSource(new MultiMapDataSet(dados),getControleThread()));
    }

    //<editor-fold defaultstate="collapsed" desc=" Eventos ">
    private void rdoRetratoStateChanged(ChangeEvent e){//GEN-FIRST:event_rdoRetratoStateChanged
        // Switching orientation changes the limit, so the warning is rechecked.
        verificaTamanho();
    }//GEN-LAST:event_rdoRetratoStateChanged

    private void rdoPaisagemActionPerformed(ActionEvent e){//GEN-FIRST:event_rdoPaisagemActionPerformed
        verificaTamanho();
    }//GEN-LAST:event_rdoPaisagemActionPerformed

    //</editor-fold>

    private void verificaTamanho(){

        // Returns early when the field grid has not been created yet.
        if( sprCampos == null ) return;

        // Each selected field adds its width plus 5 units, and null widths are skipped; for
        // example, widths 200, 150 and 170 give 205+155+175 = 535.
        int tamanho = 0;
        for (int row : sprCampos.getSelectedRows()){

            if( sprCampos.getValorInteger(row, "Tamanho") != null )
                tamanho += sprCampos.getValorInteger(row, "Tamanho") + 5;
        }

        // The limit is 535 units in portrait and 782 in landscape; the 535 total above still fits
        // in portrait, and one more unit would show the warning.
        if( rdoRetrato.isSelected() ){
            if( tamanho > 535 ){
                lblAviso.setVisible(true);
                return;
            }
        }
        else {
            if( tamanho > 782 ){
                lblAviso.setVisible(true);
                return;
            }
        }

        lblAviso.setVisible(false);
    }

    private int getLarguraColuna(String campo) {
        // The source spread's selected rows go into a set, so the loop can skip unselected rows
        // when "only selected rows" is ticked at load time. Ticking the box later does not
        // recompute these widths.
        Set<Integer> linhasSelecionadas = new HashSet<Integer>();
        for (int i : spread.getSelectedRows() ){
            linhasSelecionadas.add(i);
        }

        // The column name sets the minimum length, with line breaks counted as spaces, so a
        // two-line header counts as one line.
        int maior = campo.replace("\n", " ").length();
        for (int i = 0; i < spread.getRowCount(); i ++ ){

            if( chkLinhas.isSelected() && !linhasSelecionadas.contains(i))
                continue;

            String valor = "";

            Object valorObj = spread.getValueAt(i, campo);

            if( valorObj == null )
                valor = "";

            else if( valorObj instanceof java.util.Date )
                valor = "01/01/2000";

            else
                valor = valorObj.toString();

            if( maior < valor.length() )
                maior = valor.length();
        }
        
        // Five units per character; for example, a longest text of 8 characters gives a width of
        // 40.
        return maior * 5;
    }
}
