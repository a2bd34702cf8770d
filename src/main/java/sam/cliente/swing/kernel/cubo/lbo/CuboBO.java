package sam.cliente.swing.kernel.cubo.lbo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.vo.scd.Posicao;
import sam.vo.scd.Tupla;

/**
 * Classe respons&aacute;vel pelas regras de processamento dos valores do cubo.
 * 
 */
public class CuboBO {

    /**
     * Filtros de exibi&ccedil;&atilde;o por chave (&iacute;ndice da dimens&atilde;o na tupla) e
     * valor (lista de componentes que devem ser filtradadas)
     */
    private Map<Integer, Set<String>> filtros;
    private final SCD0101Inner scd0101;

    public CuboBO(SCD0101Inner scd0101) {
        this.scd0101 = scd0101;
        filtros = new HashMap<Integer, Set<String>>();
    }

    /**
     * Efetua o processamento das tuplas originando as matrizes do cubo
     */
    public void montarCubo() {
        // Values are reset before every build so no cell keeps sums from a previous layout.
        scd0101.cuboValues.startValues();
        Collection<Tupla> tuplasFiltradas = scd0101.cuboValues.getTuplasFiltradas();
        // Somatório Geral
        if ((scd0101.cuboValues.getIndexHeaders() == null)
                && (scd0101.cuboValues.getIndexRowHeaders() == null)) {

            // Limpa os valores caso exista lixo referente a UMA coluna/
            // linha
            scd0101.cuboValues.startValues();

            BigDecimal[] somas = new BigDecimal[scd0101.cuboValues.getQtdMetricas()];
            long count = 0;
            boolean processou = false;
            for (Tupla tupla : tuplasFiltradas) {
                somarValores(tupla, somas);
                count += tupla.getCountDB();
                processou = true;
            }
            // Cell (0,0) is written only when at least one tuple exists, so an empty set leaves
            // the cube empty.
            if (processou) {
                scd0101.cuboValues.addValor(new Posicao(0, 0), somas);
                scd0101.cuboValues.addCount(new Posicao(0, 0), count);
            }
        } else { // Mais de uma linha/coluna
            // Tupla ordering is static, shared state; it is rebuilt here and linhaColuna selects
            // which ordering compareTo, equals and hashCode use.
            Tupla.ordemLinha.clear();
            Tupla.ordemColuna.clear();
            Map<Tupla, Integer> ordenaLinha = null;
            if (scd0101.cuboValues.getIndexRowHeaders() != null) {
                Tupla.linhaColuna = 0;
                Tupla.ordemLinha.addAll(scd0101.cuboValues.getIndexRowHeaders());
                ordenaLinha = new HashMap<Tupla, Integer>();
                // Recebe um TreeSet ordenado para contagem, todas
                // as linhas(coluna 0) serão contadas, sem filtros
                int lin = 0;
                // The TreeSet merges tuples that share the same row dimensions, so each distinct
                // row gets one sequential index in sorted order.
                for (Tupla tupla : new TreeSet<Tupla>(tuplasFiltradas)) {
                    scd0101.cuboValues.addLinha(tupla.getDimensoes());
                    ordenaLinha.put(tupla, lin);
                    lin++;
                }
            }

            Map<Tupla, Integer> ordenaColuna = null;
            if (scd0101.cuboValues.getIndexHeaders() != null) {
                Tupla.linhaColuna = 1;
                Tupla.ordemColuna.addAll(scd0101.cuboValues.getIndexHeaders());
                ordenaColuna = new HashMap<Tupla, Integer>();
                // Recebe um TreeSet ordenado para contagem, todas as
                // colunas (linha 0) serão contadas, sem filtros
                int lin = 0;
                for (Tupla tupla : new TreeSet<Tupla>(tuplasFiltradas)) {
                    scd0101.cuboValues.addColuna(tupla.getDimensoes());
                    ordenaColuna.put(tupla, lin);
                    lin++;
                }
            }

            // The display filters are applied only when accumulating values, after rows and
            // columns have been indexed from every tuple.
            for (Tupla tupla : tuplasFiltradas) {
                if (!filtrar(tupla))
                    continue;
                // linhaColuna must be switched before each map lookup so the tuple hashes and
                // compares by the matching axis.
                Tupla.linhaColuna = 0;
                int lin = (ordenaLinha == null) ? 0 : ordenaLinha.get(tupla);
                Tupla.linhaColuna = 1;
                int col = (ordenaColuna == null) ? 0 : ordenaColuna.get(tupla);
                Posicao pos = new Posicao(lin, col);
                BigDecimal[] valores = scd0101.cuboValues.getValores(pos);
                if (valores == null) {
                    // The first tuple landing in a cell allocates its metric array; later ones
                    // accumulate into it.
                    valores = new BigDecimal[scd0101.cuboValues.getQtdMetricas()];
                }
                somarValores(tupla, valores);
                scd0101.cuboValues.addValor(pos, valores);
                scd0101.cuboValues.addCount(pos, tupla.getCountDB());
            }
        }
    }

    /**
     * Identifica se uma determinada tupla deve est&aacute; nos valores obtidos de acordo com os
     * filtros.
     * 
     * @param tupla
     *            Tupla a ser avaliada
     * @return Boleano indicando se a tupla deve ser considerada na somatoria
     */
    private boolean filtrar(Tupla tupla) {
        // A tuple passes only if, for every filtered dimension, its value appears in the allowed
        // set; an empty filter map accepts all.
        for (Integer dimensao : filtros.keySet())
            if (!filtros.get(dimensao).contains(tupla.getValorDimensao(dimensao)))
                return false;
        return true;
    }

    /**
     * Soma os valores da tupla nas linhas de resultado de acordo com seus m&eacute;todos de cada
     * m&eacute;trica
     * 
     * @param tupla
     *            Tupla a ser somada
     */
    private void somarValores(Tupla tupla, BigDecimal[] linha) {

        // The trailing dynamic metrics are excluded; only the leading entries use aggregators.
        BigDecimal[] acumulados = new BigDecimal[linha.length
                - scd0101.cuboValues.getQtdMetricasDinamicas()];

        for (int m = 0; m < linha.length - scd0101.cuboValues.getQtdMetricasDinamicas(); m++) {
            BigDecimal valor = tupla.getMetrica(m);
            // Codes 3 and 4 keep the minimum and maximum; every other code sums. A null slot takes
            // the first value.
            switch (scd0101.cuboValues.getAgregator(m)) {
            case 3: // minimo
                if (linha[m] == null) {
                    linha[m] = valor;
                } else if (linha[m].compareTo(valor) > 0) {
                    linha[m] = valor;
                }
                break;
            case 4: // maximo
                if (linha[m] == null) {
                    linha[m] = valor;
                } else if (linha[m].compareTo(valor) < 0) {
                    linha[m] = valor;
                }
                break;
            default:
                // Metricas simples somadas ao valor inicial, caso ja
                // exista
                linha[m] = ((linha[m] == null) ? valor : valor.add(linha[m]));
                break;
            }

            acumulados[m] = linha[m];
        }
        // Nao existe agregador para colunas dinamicas
        for (int m = linha.length - scd0101.cuboValues.getQtdMetricasDinamicas(); m < linha.length; m++)
            linha[m] = new BigDecimal(0);

    }

}
