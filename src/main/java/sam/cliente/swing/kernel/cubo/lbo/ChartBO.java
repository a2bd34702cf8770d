package sam.cliente.swing.kernel.cubo.lbo;

import java.awt.Font;
import java.math.BigDecimal;

import javax.xml.bind.ValidationException;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.AbstractDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleEdge;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;

/**
 * Classe respons&aacute;vel por todas as opera&ccedil;&otilde;es relativas &agrave; gera&ccedil;&atilde;o e
 * configura&ccedil;&atilde;o de gr&aacute;ficos.
 * 
 */
public class ChartBO {

    /** Tipo de gr&aacute;fico a ser gerado (0 barras, 1 &aacute;rea, 2 pizza, 3 linhas) */
    public int tipoGrafico = 0;
    /** T&iacute;tulo do gr&aacute;fico */
    public String tituloGrafico = "Título";
    /** Indica se o gr&aacute;fico gerado ser&aacute; 3D */
    public Boolean is3d = true;
    /** Indica se o gr&aacute;fico gerado ter&aacute; cores s&oacute;lidas */
    public Boolean coresSolidas = false;
    /** Orienta&ccedil;&atilde;o do gr&aacute;fico */
    public PlotOrientation plotOrientation = PlotOrientation.VERTICAL;
    /** Indica se a legenda estar&aacute; habilitada */
    public Boolean exibeLegenda = true;
    /** Indica a posi&ccedil;&atilde;o onde a legenda estar&aacute; situada */
    public RectangleEdge posicaoLegenda = RectangleEdge.BOTTOM;
    public final SCD0101Inner scd0101;

    public ChartBO(SCD0101Inner scd0101) {
        this.scd0101 = scd0101;
    }

    /**
     * Cria um modelo de dados para determinada regi&atilde;o do cubo de valores.
     * 
     * @param linhas
     *            Linhas a serem exibidas
     * @param colunas
     *            Colunas a serem exibidas
     * @return Objeto dataModel com os dados para exibi&ccedil;&atilde;o
     * @throws ValidationException
     *             Caso nenhum valor seja selecionado, ou sejam escolhidas mais linhas e mais colunas
     *             ao mesmo tempo em um gr&aacute;fico de pizza
     */
    public AbstractDataset createChartDataSet(int[] linhas, int[] colunas) throws ValidationException {

        // Both selections must be non-empty, otherwise there is nothing to plot.
        if (colunas.length == 0 || linhas.length == 0)
            throw new ValidationException(
                    "Selecione valores no Cubo de Dados para a geração do gráfico");

        AbstractDataset dataSet;

        if (tipoGrafico == 2) {
            if (linhas.length > 1 && colunas.length > 1) {
                // The type is reset to bar before throwing, so a later call with the same
                // selection builds a category dataset instead of failing again.
                tipoGrafico = 0;
                throw new ValidationException(
                        "Para gráfico do tipo Pizza, não podem ser selecionadas várias linhas E várias colunas.\n"
                                + "Selecione uma linha e várias colunas ou uma coluna e varias linhas");
            }
            dataSet = new DefaultPieDataset();
        } else {
            dataSet = new DefaultCategoryDataset();
        }
        // Every selected cell becomes one data point, iterated column-major.
        for (int col : colunas) {
            for (int lin : linhas) {

                String linhaRotulo = "";
                String colunaRotulo = "";

                // Row labels are built only when the cube has more than one row; with a single row
                // the label stays empty.
                if (scd0101.cuboValues.getValuesRowCount() > 1) {
                    try {
                        if (scd0101.cuboValues.getIndexRowHeaders() != null) {
                            for (int i = 0; i < scd0101.cuboValues.getIndexRowHeaders().size(); i++) {
                                // Multi-level headers are joined with "|", e.g. levels "2020" and
                                // "Jan" give "2020|Jan".
                                linhaRotulo += ((i != 0) ? "|" : "")
                                        + scd0101.cuboValues.getRowHeaderValue(lin, i).label;
                            }
                        }
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }

                if (scd0101.cuboValues.getValuesColumnCount(true) > 1) {
                    try {
                        if (scd0101.cuboValues.getIndexHeaders() != null) {
                            for (int i = 0; i < scd0101.cuboValues.getIndexHeaders().size(); i++) {
                                colunaRotulo += ((i != 0) ? "|" : "")
                                        + scd0101.cuboValues.getHeaderValue(i, col).label;
                            }
                        }
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }

                // The separator is added only when header text exists, so a single-column cube
                // yields just the metric name.
                if (!colunaRotulo.equals(""))
                    colunaRotulo += "|";

                // Columns repeat the metric list per header combination, so col modulo the metric
                // count gives the metric; with 3 metrics, column 4 is metric 1.
                colunaRotulo += scd0101.cuboValues.getNomeMetrica(col
                        % scd0101.cuboValues.getQtdMetricas());

                // Missing cells are plotted as zero rather than skipped.
                BigDecimal valor = (scd0101.cuboValues.getValor(lin, col, false) == null) ? new BigDecimal(
                        0)
                        : scd0101.cuboValues.getValor(lin, col, false);
                if (tipoGrafico == 2) {
                    ((DefaultPieDataset) dataSet).setValue(((linhas.length > 1) ? linhaRotulo
                            : colunaRotulo), valor);
                } else {
                    ((DefaultCategoryDataset) dataSet).addValue(valor, linhaRotulo, colunaRotulo);
                }
            }
        }
        return dataSet;
    }

    /**
     * Cria um gr&aacute;fico JFreeChart com os dados recebidos e com o tipo selecionado.
     * 
     * @param dataSet
     *            Objeto contendo o dataModel
     * @return Objeto com o gr&aacute;fico gerado pelo JFreeChart
     */
    public JFreeChart createChart(AbstractDataset dataSet) {
        // Values of tipoGrafico outside 0 to 3 fall through and return null. The area chart
        // ignores is3d.
        switch (tipoGrafico) {
        case 0:
            if (is3d)
                return ChartFactory.createBarChart3D(tituloGrafico, "", "",
                        (DefaultCategoryDataset) dataSet, plotOrientation, false, true, false);
            else
                return ChartFactory.createBarChart(tituloGrafico, "", "",
                        (DefaultCategoryDataset) dataSet, plotOrientation, false, true, false);
        case 2:
            if (is3d)
                return ChartFactory.createPieChart3D(tituloGrafico, (DefaultPieDataset) dataSet,
                        false, true, false);
            else
                return ChartFactory.createPieChart(tituloGrafico, (DefaultPieDataset) dataSet,
                        false, true, false);
        case 3:
            if (is3d)
                return ChartFactory.createLineChart3D(tituloGrafico, "", "",
                        (DefaultCategoryDataset) dataSet, plotOrientation, false, true, false);
            else
                return ChartFactory.createLineChart(tituloGrafico, "", "",
                        (DefaultCategoryDataset) dataSet, plotOrientation, false, true, false);
        case 1:
            return ChartFactory.createAreaChart(tituloGrafico, "", "",
                    (DefaultCategoryDataset) dataSet, plotOrientation, false, true, false);
        }
        return null;
    }

    /**
     * Efetua diversas configura&ccedil;&otilde;es no gr&aacute;fico.
     * 
     * @param chart
     *            Gr&aacute;fico a ser configurado
     */
    public void configChart(JFreeChart chart) {
        chart.setTitle(tituloGrafico);

        if (coresSolidas) {
            chart.getPlot().setForegroundAlpha(1.0f);
        } else {
            chart.getPlot().setForegroundAlpha(0.75f);
        }

        // Subtitles are removed by index while the count shrinks, so when several exist some can
        // survive this loop.
        for (int i = 0; i < chart.getSubtitleCount(); i++) {
            chart.removeSubtitle(chart.getSubtitle(i));
        }

        if (exibeLegenda) {
            LegendTitle legend = new LegendTitle(chart.getPlot());
            legend.setItemFont(new Font("Arial", Font.BOLD, 9));
            legend.setPosition(posicaoLegenda);
            chart.addSubtitle(legend);
        }

        if (tipoGrafico == 2) {
            // With a legend shown, slice labels are dropped so names are not displayed twice.
            if (exibeLegenda)
                ((PiePlot) chart.getPlot()).setLabelGenerator(null);
        } else {
            CategoryAxis xAxis = ((CategoryPlot) chart.getPlot())
                    .getDomainAxis();
            // Category labels are rotated upward by about 0.449 radians (roughly 25.7 degrees) so
            // long labels fit.
            xAxis.setCategoryLabelPositions(CategoryLabelPositions
                    .createUpRotationLabelPositions(0.4487989505128276));
            xAxis.setTickLabelFont(new Font("Arial", Font.PLAIN, 8));
        }
    }

}
