package sam.cliente.swing.tarefas.spp;

import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

public class SPP0201 extends TelaCadastro {

    private TextFieldInteger txtBa10num;
    private TextFieldData txtBa10data;
    private TextFieldNavegacao nvgBa10tipo;
    private TabbedPane tab;
    private TextFieldData txtBa10cancdata;
    private TextFieldData txtBa10realdti;
    private TextFieldData txtBa10realdtf;
    private TextFieldData txtBa10dataOrigem;
    private TextFieldNavegacao nvgBa10tipoOrigem;
    private TextFieldData txtBa10dataPlano;
    private PanelRadioMPS pnlMps;
    private TextFieldInteger txtFormula;
    private Spread sprBa103s;
    private ComboBox cmbBa10mesclar;
    private TextFieldString txtBa10serie;
    private TextFieldString txtBa10lote;
    private Spread sprBa101s;
    private Spread sprBa1011s;
    private CheckBox chkPlanejados;
    private CheckBox chkAprovados;
    private CheckBox chkCriadosSubDocumentos;
    private CheckBox chkNaoAprovados;
    private CheckBox chkEmProducao;
    private CheckBox chkCancelados;
    private CheckBox chkProducaoConcluida;
    private CheckBox chkNaoCancelados;
    private Button btnMostrarDocumentos;
    private Spread sprOutrosDocum;
    private Button btnMostrarLotesSeriesSubDocs;
    private Spread sprSubDocum;
    private Spread sprAtividades;
    private Spread sprRecursos;
    private Button btnPlanoProducao;
    private Button btnCancelar;
    private Button btnAprovacao;
    private Button btnTrocar;
    private Button btnDuplicar;
    private Button btnTransferenciaEstoque;
    private ControleDeNavegacao controleBa10tipo;
    private ControleDeNavegacao controleBa10comp;
    private Aa131DAO aa131dao;
    private ComboBox cmbBa10stat;
    private Ba10DAO ba10Dao;
    private Ab01DAO ab01Dao;
    private Decimal numDocProdAutom, docProdMesclar, ctrlLoteOpcao;
    private Decimal ctrlSerieOpcao, ctrlLoteSerie, ctrlLoteDigProd;
    private Decimal ctrlNumOrdLote, ctrlSerieDigProd, ctrlNumOrdSerie;
    private Decimal docProdPrecoProc, docProdPrecoComp, custoProdItemTerc;
    private List<Aa30> usersByAprov;

    @Override
    protected boolean isTarefaValida() {
        try {

            // validar o par. NUMDOCPRODAUTOM
            ab01Dao = RootDAO.factory.getAb01DAO();
            numDocProdAutom = ab01Dao.findOneDecimalByCcp("NUMDOCPRODAUTOM", "SPP");
            if (numDocProdAutom == null) {
                throw new ValidacaoException("Parâmetro NUMDOCPRODAUTOM - SPP não encontrado.");
            }

            // validar o par. DOCPRODMESCLAR
            docProdMesclar = ab01Dao.findOneDecimalByCcp("DOCPRODMESCLAR", "SPP");
            if (docProdMesclar == null) {
                throw new ValidacaoException("Parâmetro DOCPRODMESCLAR - SPP não encontrado.");
            }

            // validar o par. DOCPRODPRECOPROC
            docProdPrecoProc = ab01Dao.findOneDecimalByCcp("DOCPRODPRECOPROC", "SPP");
            if (docProdPrecoProc == null) {
                throw new ValidacaoException("Parâmetro DOCPRODPRECOPROC (Preço utilizado para valorização do processo) - SPP não cadastrado.");
            }

            // validar o par. DOCPRODPRECOCOMP            
            docProdPrecoComp = ab01Dao.findOneDecimalByCcp("DOCPRODPRECOCOMP", "SPP");
            if (docProdPrecoComp == null) {
                throw new ValidacaoException("Parâmetro DOCPRODPRECOCOMP (Preço utilizado para valorização dos componentes) - SPP não cadastrado.");
            }

            // inicializar os parâmetros 
            ctrlLoteOpcao = ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");

            ctrlLoteDigProd = ab01Dao.findOneDecimalByCcp("CTRLLOTEDIGPROD", "SPP");

            ctrlSerieOpcao = ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");

            ctrlSerieDigProd = ab01Dao.findOneDecimalByCcp("CTRLSERIEDIGPROD", "SPP");

            ctrlLoteSerie = ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");

            ctrlNumOrdLote = ab01Dao.findOneDecimalByCcp("CTRLNUMORDLOTE", "SPP");

            ctrlNumOrdSerie = ab01Dao.findOneDecimalByCcp("CTRLNUMORDSERIE", "SPP");

            custoProdItemTerc = ab01Dao.findOneDecimalByCcp("CUSTOPRODITEMTERC", "SPP");

        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (MultitecRuntimeException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
        return true;
    }

    /**
     * Prepara a tela ao ser carregada: seleciona o tipo (produto/serviço), preenche
     * os combos e ajusta o nome da aba de sub-documentos.
     */
    @Override
    protected void windowLoad() {

        try {
            if (pnlMps.getRdoProduto().isEnabled()) {
                pnlMps.getRdoProduto().doClick();
                super.setComponenteFocoInicial(pnlMps.getRdoProduto());
            } else if (pnlMps.getRdoServico().isEnabled()) {
                pnlMps.getRdoServico().doClick();
                super.setComponenteFocoInicial(pnlMps.getRdoServico());
            }

            aa131dao = RootDAO.factory.getAa131DAO();
            // preencher combo
            cmbBa10stat.addItens(aa131dao.findLegendaByNome("ba10stat"));
            // preencher o status da grade da aba de outros docs.
            ((ColunaComboBox) sprOutrosDocum.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba10stat"));
            // preencher combo
            cmbBa10mesclar.addItens(aa131dao.findLegendaByNome("ba10mesclar"));

            //itens combo spread
            ((ColunaComboBox) sprBa1011s.getColuna("Qtd Fixa"))
                    .addItens(aa131dao.findLegendaByNome("ba1011qtfixa"));

            // nome da aba de sub-documentos
            String subDocTipo;
            // SUBDOCTIPO
            subDocTipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
            if (subDocTipo == null) {
                Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
                return;
            }

            Ab15 tipoSubDocumento = RootDAO.factory.getAb15DAO().findByUniqueKey(subDocTipo);
            if (tipoSubDocumento == null) {
                Mensagem.exibirMensagem("Tipo de documento " + subDocTipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
                return;
            }

            chkCriadosSubDocumentos.setText("Criado(a) o(a)s " + tipoSubDocumento.getAb15nome());

            tab.setTitleAt(7, tipoSubDocumento.getAb15nome());

            usersByAprov = RootDAO.factory.getAa30DAO().findUserByAprovacao("DOCPROD");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela SPP0201.");
            dispose();
        }

    }

    /**
     * Define manipulações iniciais na tela de acordo com o tipo de operação.
     */
    @Override
    protected void operarTela() {

        // campos sempre desabilitados
        txtBa10realdti.setEnabled(false);
        txtBa10realdtf.setEnabled(false);
        nvgBa10tipoOrigem.setEnabled(false);
        cmbBa10stat.setEnabled(false);
        txtBa10cancdata.setEnabled(false);
        txtBa10dataOrigem.setEnabled(false);
        txtBa10dataPlano.setEnabled(false);
        // lote e série só são digitáveis quando o controle de lote/série estiver ativo
        boolean habilitarLote = false;
        if (ctrlLoteSerie.intValue() == 1) {
            habilitarLote = (ctrlLoteOpcao.intValue() != 0 && ctrlLoteOpcao.intValue() != 4);
        }
        boolean habilitarSeries = false;
        if (ctrlLoteSerie.intValue() == 1) {
            habilitarSeries = (ctrlSerieOpcao.intValue() != 0 && ctrlSerieOpcao.intValue() != 4);
        }
        habilitarBotoesAndChecks();

        if (super.getOperacao() == "a") {
            nvgBa10tipo.setHabilitado(false);
            txtBa10num.setHabilitado(false);
            txtBa10lote.setHabilitado(habilitarLote);
            txtBa10serie.setHabilitado(habilitarSeries);
            if (!validarAlteracaoExclusao(true)) {
                this.getMenu().executeEsc();
            }
            txtBa10data.requestFocus();
        }
        if (super.getOperacao() == "i") {
            txtFormula.setValor(1);
            txtBa10lote.setHabilitado(habilitarLote);
            txtBa10serie.setHabilitado(habilitarSeries);
            cmbBa10mesclar.setSelectedByStartText(docProdMesclar.intValue(), 1);
            if (numDocProdAutom.intValue() == 1) {
                txtBa10num.setHabilitado(false);
            } else {
                txtBa10num.setHabilitado(true);
            }
            sprBa103s.apagarSpread();
            if (usersByAprov != null && usersByAprov.size() > 0) {
                int i = 0;
                for (Aa30 usuario : usersByAprov) {
                    sprBa103s.addRow();
                    sprBa103s.setValueAt(usuario.getAa30user(), i, "Usuário");
                    i++;
                }
            }
            txtBa10data.setValor(new Date());
            sprBa101s.apagarSpread();
            sprSubDocum.apagarSpread();
            sprAtividades.apagarSpread();
            sprRecursos.apagarSpread();

            nvgBa10tipo.requestFocus();
        }
        if (super.getOperacao() == "b") {
            txtBa10num.requestFocus();
        }

    }

    private void nvgBa10tipoFocusLost(FocusEvent evt) {

        try {
            // sugerir número do documento
            if (super.getOperacao() == "i") {
                if (numDocProdAutom.intValue() == 0 && controleBa10tipo.getObjeto() != null) {
                    int intValue = ba10Dao.findUltimoNumLcto(controleBa10tipo.getObjeto().getValorId());
                    txtBa10num.setValor(intValue);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
        }

    }

    private void txtBa10numFocusLost(FocusEvent evt) {
        Ab15 objeto = (Ab15) controleBa10tipo.getObjeto();
        if (objeto == null) {
            return;
        }

        validaUniqueKey(getWhereValidacaoUniqueKey());

    }

    /**
     * Realiza a construção da where para efetuar a validação da UK.
     *
     * @return where
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        Ab15 objeto = (Ab15) controleBa10tipo.getObjeto();
        return ParametrosWhere.createWhere("ba10tipo = :tipo AND ba10num = :numero "
                + RootDAO.getWherePadrao("And", Ba10.class, this.getIdClientServer()), new String[]{"tipo", "numero"},
                new Object[]{objeto != null ? objeto.getAb15id() : null, txtBa10num.getValorInteger()});
    }

    /**
     * Habilita botões e checks apenas na consulta.
     */
    private void habilitarBotoesAndChecks() {

        btnAprovacao.setEnabled((super.getOperacao() == "c"));
        btnCancelar.setEnabled((super.getOperacao() == "c"));
        btnDuplicar.setEnabled((super.getOperacao() == "c"));
        btnPlanoProducao.setEnabled((super.getOperacao() == "c"));
        btnTrocar.setEnabled((super.getOperacao() == "c"));
        btnTransferenciaEstoque.setEnabled((super.getOperacao() == "c"));
        btnMostrarDocumentos.setEnabled((super.getOperacao() == "c"));
        btnMostrarLotesSeriesSubDocs.setEnabled((super.getOperacao() == "c"));
        chkPlanejados.setEnabled((super.getOperacao() == "c"));
        chkCriadosSubDocumentos.setEnabled((super.getOperacao() == "c"));
        chkEmProducao.setEnabled((super.getOperacao() == "c"));
        chkProducaoConcluida.setEnabled((super.getOperacao() == "c"));
        chkAprovados.setEnabled((super.getOperacao() == "c"));
        chkNaoAprovados.setEnabled((super.getOperacao() == "c"));
        chkCancelados.setEnabled((super.getOperacao() == "c"));
        chkNaoCancelados.setEnabled((super.getOperacao() == "c"));

        habilitarSpreadParaClique(sprBa101s);
        habilitarSpreadParaClique(sprSubDocum);
        habilitarSpreadParaClique(sprAtividades);
        habilitarSpreadParaClique(sprRecursos);

    }

    /**
     * Fora da inclusão e alteração, deixa a spread clicável com as células desabilitadas.
     *
     * @param spreadAlvo
     */
    private void habilitarSpreadParaClique(Spread spreadAlvo) {
        if (!(super.getOperacao() == "i" || super.getOperacao() == "a")) {
            spreadAlvo.setHabilitado(true);
            spreadAlvo.setDisableAllCells(true);
            spreadAlvo.setPermiteExclusao(false);
            spreadAlvo.setPermiteInclusao(false);
        } else {
            spreadAlvo.setDisableAllCells(false);
            spreadAlvo.setPermiteExclusao(false);
            spreadAlvo.setPermiteInclusao(false);
        }
    }

    /**
     * Limpa o componente selecionado ao sair do foco da fórmula.
     *
     * @param evt
     */
    private void txtFormulaFocusLost(FocusEvent evt) {
        try {
            controleBa10comp.setObjetoIdTextFieldNavegacao(null);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao sair foco da fórmula.");
        }
    }

}
