/*
 * Non-modal, always-on-top dialog that edits the cube filters held in the shared SCD0101Inner. Its
 * mode is fixed at construction: one value-list tab per dimension, or one from/to range tab per
 * metric. The constructor builds the tabs from cuboValues and then calls carregarFiltros to copy
 * the current filters into them. Filter writes the tab state back into cuboValues and calls
 * exibirValores to redisplay. Clear empties the filters of the current mode and resets the tabs.
 * Only the array for the active mode is created, so each method branches on isFiltroDimensao
 * before touching either array.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.cubo.lbo.valueObject.Semaforo;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.vo.scd.Filtro;

public class FiltroDialog extends JDialog {

    private JPanel panel2, panel3;
    private JButton btnLimpar, btnFiltrar;
    private JTabbedPane tbdFiltros;

    /**
     * Formats Date values in the dimension lists as dd/MM/yyyy.
     */
    private SimpleDateFormat sdf;
    /**
     * Allocated only in dimension mode; tab i maps to dimension i of cuboValues.
     */
    private ScrollFiltroDimensao[] scrollsDimensao;
    /**
     * Allocated only in metric mode; tab i maps to metric i and to key i of the metric filter map.
     */
    private ScrollFiltroMetrica[] scrollsMetrica;
    private boolean isFiltroDimensao;

    private final SCD0101Inner scd0101;

    public FiltroDialog(Dialog owner, SCD0101Inner scd0101, boolean isFiltroDimensao) {
        // Non-modal, so the owner stays usable while the filter window is open.
        super(owner, false);
        this.scd0101 = scd0101;
        this.isFiltroDimensao = isFiltroDimensao;
        initComponents();
        // Right-aligned on the screen using the width set in initComponents.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((int) screenSize.getWidth() - getWidth(), 20);

        sdf = new SimpleDateFormat("dd/MM/yyyy");
        if (this.isFiltroDimensao) {
            // Tabs are added in dimension order, so a tab index doubles as the dimension index
            // used by the filter map.
            scrollsDimensao = new ScrollFiltroDimensao[scd0101.cuboValues.getDimensaoSize()];
            for (int i = 0; i < scd0101.cuboValues.getDimensaoSize(); i++) {
                scrollsDimensao[i] = new ScrollFiltroDimensao();
                tbdFiltros.addTab(scd0101.cuboValues.getDimensaoName(i), scrollsDimensao[i]);
            }
            setTitle("Filtro de Dados por Dimens\u00f5es");
        } else {
            scrollsMetrica = new ScrollFiltroMetrica[scd0101.cuboValues.getQtdMetricas()];
            for (int i = 0; i < scd0101.cuboValues.getQtdMetricas(); i++) {
                scrollsMetrica[i] = new ScrollFiltroMetrica();
                tbdFiltros.addTab(scd0101.cuboValues.getMetrica(i).getAc011label(), scrollsMetrica[i]);
            }
            setTitle("Filtro de Dados por M\u00e9tricas");
        }
        // Must run after the tabs exist, because it fills their lists and fields.
        carregarFiltros();
        // Positioned again because each metric panel's constructor calls pack, which can change
        // the width. Dimension dialogs go at y=150 and metric dialogs at y=20.
        setLocation((int) screenSize.getWidth() - getWidth(), this.isFiltroDimensao ? 150 : 20);
    }

    private void initComponents() {
        panel2 = new JPanel();
        panel3 = new JPanel();
        btnLimpar = new JButton();
        btnFiltrar = new JButton();
        tbdFiltros = new JTabbedPane();

        setTitle("Filtro de Dados");
        setAlwaysOnTop(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        panel2.setBorder(new EmptyBorder(3, 3, 3, 3));
        panel2.setLayout(new BorderLayout());

        panel3.setBorder(new EmptyBorder(5, 0, 5, 0));
        panel3.setLayout(new BorderLayout(6, 6));

        btnLimpar.setText("Limpar Filtros");
        btnLimpar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnLimparActionPerformed(e);
            }
        });
        panel3.add(btnLimpar, BorderLayout.WEST);

        btnFiltrar.setText("Filtrar");
        btnFiltrar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnFiltrarActionPerformed(e);
            }
        });
        panel3.add(btnFiltrar, BorderLayout.EAST);
        panel2.add(panel3, BorderLayout.SOUTH);
        panel2.add(tbdFiltros, BorderLayout.CENTER);
        contentPane.add(panel2, BorderLayout.CENTER);
        // Initial size; in metric mode the pack calls made by the panels replace it.
        setSize(270, 425);
        setLocationRelativeTo(getOwner());
    }

    private void btnFiltrarActionPerformed(ActionEvent e) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (isFiltroDimensao) {
                for (int i = 0; i < scrollsDimensao.length; i++) {
                    // A first validation pass: any non-empty list with no selection aborts before
                    // the existing filters are cleared, so those filters are left untouched.
                    if (scrollsDimensao[i].getList().getSelectedIndices().length == 0 && scrollsDimensao[i].getModel().size() != 0) {
                        JOptionPane.showMessageDialog(this, "Selecione ao menos um registro para o filtro "
                                + scd0101.cuboValues.getDimensaoName(i), "Cubo", JOptionPane.WARNING_MESSAGE);
                        tbdFiltros.setSelectedIndex(i);
                        scrollsDimensao[i].getList().requestFocus();
                        return;
                    }
                }
                // Filters are rebuilt from scratch on each click.
                scd0101.cuboValues.clearFiltrosDimensao();
                for (int i = 0; i < scrollsDimensao.length; i++) {
                    // Selecting every value means no filter for that dimension. An empty list also
                    // lands here, because 0 equals 0.
                    if (scrollsDimensao[i].getList().getSelectedIndices().length == scrollsDimensao[i].getModel().size()) {
                        scd0101.cuboValues.getFiltrosDimensao().remove(i);
                    } else {
                        Object[] selected = scrollsDimensao[i].getList().getSelectedValues();
                        if (selected.length == 0) {
                            JOptionPane.showMessageDialog(this, "Selecione ao menos um registro para o filtro "
                                    + scd0101.cuboValues.getDimensaoName(i), "Cubo", JOptionPane.WARNING_MESSAGE);
                            tbdFiltros.setSelectedIndex(i);
                            scrollsDimensao[i].getList().requestFocus();
                            return;
                        }
                        // The raw dimension values are collected, not the formatted labels shown
                        // in the list.
                        Set<Object> values = new HashSet<Object>();
                        for (Object obj : selected) {
                            values.add(((Filtro) obj).getValue());
                        }
                        scd0101.cuboValues.addFiltroDimensao(i, null);
                        scd0101.cuboValues.addFiltroDimensao(i, values);
                    }
                }
            } else {
                // Becomes true only if at least one metric has a bound. Otherwise the filters stay
                // cleared and no apply runs.
                boolean aplicarFiltro = false;
                scd0101.cuboValues.clearFiltrosMetrica();
                for (int i = 0; i < scrollsMetrica.length; i++) {
                    // May throw ParseException for malformed input; the catch below reports it.
                    BigDecimal[] valor = scrollsMetrica[i].getValor();
                    if (valor != null) {
                        aplicarFiltro = true;
                        scd0101.cuboValues.getFiltrosMetricas().put(i, valor);
                    }
                }
                if (aplicarFiltro) {
                    scd0101.cuboValues.aplicarFiltroMetrica();
                }
            }
            scd0101.exibirValores();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao filtrar registros");
        } finally {
            // Runs for the early returns above as well, so the wait cursor is always restored.
            setCursor(Cursor.getDefaultCursor());
        }
    }

    private void btnLimparActionPerformed(ActionEvent e) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (isFiltroDimensao) {
                scd0101.cuboValues.clearFiltrosDimensao();
            } else {
                scd0101.cuboValues.clearFiltrosMetrica();
            }
            // Resets the widgets to match the cleared filters (all values selected, or empty range
            // fields) before redisplay.
            this.refresh();
            scd0101.exibirValores();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao limpar filtros dos registros");
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    public void refresh() {
        if (isFiltroDimensao) {
            for (int i = 0; i < this.scrollsDimensao.length; i++) {
                scrollsDimensao[i].getList().setSelectionInterval(0, scrollsDimensao[i].getModel().getSize() - 1);
            }
        } else {
            for (int i = 0; i < this.scrollsMetrica.length; i++) {
                scrollsMetrica[i].clear();
            }
        }
    }

    private void carregarFiltros() {
        if (isFiltroDimensao) {
            for (int i = 0; i < scrollsDimensao.length; i++) {
                // Each dimension value becomes a Filtro that pairs the display text with the raw
                // value.
                for (Object obj : scd0101.cuboValues.getDimensao(i).getValores()) {
                    scrollsDimensao[i].getModel().addElement(new Filtro(formata(obj), obj));
                }
                // Because per-element add events are suppressed in the model, one event here
                // announces the whole list.
                scrollsDimensao[i].getModel().fireAddedAll();
                Map<Integer, Set<Object>> folder = scd0101.cuboValues.getFiltrosDimensao();
                if (folder != null && folder.containsKey(i)) {
                    Set<Object> valores = folder.get(i);
                    int[] indices = new int[valores.size()];
                    int index = 0;
                    for (Object obj : valores) {
                        // setSelectedValue replaces the selection with a single entry. Each
                        // value's index is therefore read right away, and all indices are applied
                        // together afterwards. The lookup uses a probe Filtro with an empty label.
                        scrollsDimensao[i].getList().setSelectedValue(new Filtro("", obj), false);
                        indices[index] = scrollsDimensao[i].getList().getSelectedIndex();
                        index++;
                    }
                    scrollsDimensao[i].getList().setSelectedIndices(indices);
                } else {
                    // With no stored filter every value is selected, which mirrors the rule that a
                    // full selection means no filter.
                    scrollsDimensao[i].getList().setSelectionInterval(0, scrollsDimensao[i].getModel().getSize() - 1);
                }
            }
        } else {
            // Only metrics that have a stored range are filled; the others stay blank.
            for (int i : scd0101.cuboValues.getFiltrosMetricas().keySet()) {
                scrollsMetrica[i].setValor(scd0101.cuboValues.getFiltrosMetricas().get(i));
            }
        }
    }

    /**
     * Dates use dd/MM/yyyy, and every other value uses toString.
     */
    private String formata(Object obj) {
        if (obj instanceof Date) {
            return sdf.format((Date) obj);
        }
        return obj.toString();
    }

    /**
     * Range editor for one metric. A blank field is an open bound, stored as the Semaforo minimum
     * or maximum value.
     */
    class ScrollFiltroMetrica extends JPanel {

        private TextFieldDecimal textFieldIni;
        private TextFieldDecimal textFieldFim;
        private JLabel lblIni, lblFim;

        public ScrollFiltroMetrica() {
            this.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
            lblIni = new JLabel("Filtrar valores de");
            lblFim = new JLabel("at\u00e9");
            textFieldIni = new TextFieldDecimal();
            textFieldIni.setMaxCasasDecimais(4);
            textFieldIni.setPreferredSize(new Dimension(100, 22));
            textFieldIni.setHorizontalAlignment(SwingConstants.RIGHT);
            textFieldFim = new TextFieldDecimal();
            textFieldFim.setMaxCasasDecimais(4);
            textFieldFim.setPreferredSize(new Dimension(100, 22));
            textFieldFim.setHorizontalAlignment(SwingConstants.RIGHT);
            this.add(lblIni);
            this.add(textFieldIni);
            this.add(lblFim);
            this.add(textFieldFim);
            // The outer dialog is packed each time a panel is built, which resizes it to fit.
            FiltroDialog.this.pack();
        }

        public void setValor(BigDecimal[] valor) {
            // The inverse of getValor: a bound equal to the sentinel shows as blank. equals on
            // BigDecimal compares scale too, and both methods build the sentinel the same way, so
            // they match.
            textFieldIni.setText(valor[0].equals(new BigDecimal(Semaforo.MIN_VALUE.doubleValue())) ? "" : valor[0].toString());
            textFieldFim.setText(valor[1].equals(new BigDecimal(Semaforo.MAX_VALUE.doubleValue())) ? "" : valor[1].toString());
        }

        public BigDecimal[] getValor() throws ParseException {
            // Both fields blank returns null, which means no filter for this metric.
            if (textFieldIni.getText().length() == 0 && textFieldFim.getText().length() == 0) {
                return null;
            }
            // Set to parse into BigDecimal. For example, a blank "from" and "10" in "to" give [MIN
            // sentinel, 10].
            DecimalFormat fmt = new DecimalFormat();
            fmt.setParseBigDecimal(true);
            BigDecimal[] valor = new BigDecimal[2];
            valor[0] = textFieldIni.getText().length() == 0
                    ? new BigDecimal(Semaforo.MIN_VALUE.doubleValue()) : (BigDecimal) fmt.parse(textFieldIni.getText());
            valor[1] = textFieldFim.getText().length() == 0
                    ? new BigDecimal(Semaforo.MAX_VALUE.doubleValue()) : (BigDecimal) fmt.parse(textFieldFim.getText());
            return valor;
        }

        public void clear() {
            textFieldFim.setText("");
            textFieldIni.setText("");
        }
    }

    /**
     * Scroll pane wrapping a dimension's value list together with its model.
     */
    class ScrollFiltroDimensao extends JScrollPane {

        private JList list;
        private FiltroListModel model;

        public ScrollFiltroDimensao() {
            super();
            model = new FiltroListModel();
            list = new JList(model);
            this.setViewportView(list);
        }

        public JList getList() {
            return list;
        }

        public FiltroListModel getModel() {
            return model;
        }
    }

    /**
     * List model that suppresses the event sent for each added element, so filling a long list
     * does not notify the JList once per item.
     */
    class FiltroListModel extends DefaultListModel {

        /**
         * Left empty on purpose; callers must call fireAddedAll after adding elements, or the list
         * is never told of them.
         */
        @Override
        protected void fireIntervalAdded(Object source, int index0, int index1) {
        }

        public void fireAddedAll() {
            // Reports indexes 0 to the last element, and nothing for an empty list.
            if (getSize() > 0) {
                super.fireIntervalAdded(this, 0, getSize() - 1);
            }
        }
    }
}
