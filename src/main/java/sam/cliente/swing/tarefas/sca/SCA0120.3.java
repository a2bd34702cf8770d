package sam.cliente.swing.tarefas.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.vo.sca.Fc10;

@SuppressWarnings("serial")
public class SCA0120 extends TelaCadastro {
    
    private Panel pnlTrabalhador;

    private ComboBox cmbFc10situacao;

    private TextFieldHora txtFc10jornLiquidaHor;

    private Panel pnlFc10Totalizacao;

    private Label  lblFc10vpos, lblFc10vneg, lblFc10divisao0, lblFc10divisao1, lblFc10divisao2, 
            lblFc10divisao3, lblFc10divisao4, lblFc10complemento0, lblFc10complemento1, lblFc10complemento2,
            lblFc10complemento3, lblFc10complemento4;

    private Button btnTotalizar;

    private ComboBox cmbFc10apontamento;

    private ComboBox cmbFc10consistencia;

    private Panel pnlFolhaPagamento;

    private Label  lblFc10folha0, lblFc10folha1, lblFc10folha2, 
            lblFc10folha3, lblFc10folha4, lblFc10folha5,
            lblFc10folha6, lblFc10folha7, lblFc10folha8,
            lblFc10folha10, lblFc10folha11, lblFc10folha12,
            lblFc10folha13, lblFc10folha14, lblFc10folha15,
            lblFc10folha16, lblFc10folha17, lblFc10folha18,
            lblFc10folha19, lblFc10folha9;

    private CheckBox chkFolha00, chkFolha01, chkFolha02,
           chkFolha03, chkFolha04, chkFolha05,
           chkFolha06, chkFolha07, chkFolha08,
           chkFolha09, chkFolha10, chkFolha11,
           chkFolha12, chkFolha13, chkFolha14,
           chkFolha15, chkFolha16, chkFolha18,
           chkFolha19, chkFolha17;

    private Spread sprFc101s;

    private Panel pnlMarcacoesHorario;

    private String vp,vn,div0,div1,div2,div3,div4,com0,com1,com2,com3,com4,folha00,folha01,
            folha02,folha03,folha04,folha05,folha06,folha07,folha08,folha09,
            folha10,folha11,folha12,folha13,folha14,folha15,folha16,folha17,
            folha18,folha19;

    private HashMap<String, String> mapCamposDinamicosF8;

    private Date dataBloqueio;
    private Decimal limiteHorasNot;

    private Aa131DAO aa131dao;

    private Ab01DAO ab01dao;

    /**
     * Carrega parâmetros da tarefa
     */
    @Override
    protected boolean isTarefaValida() {

        ab01dao = RootDAO.factory.getAb01DAO();

        try {

            vp = ab01dao.findOneStringByCcp("AB891VP", "AB891");
            vn = ab01dao.findOneStringByCcp("AB891VN", "AB891");
            div0 = ab01dao.findOneStringByCcp("AB891DIV0", "AB891");
            div1 = ab01dao.findOneStringByCcp("AB891DIV1", "AB891");
            div2 = ab01dao.findOneStringByCcp("AB891DIV2", "AB891");
            div3 = ab01dao.findOneStringByCcp("AB891DIV3", "AB891");
            div4 = ab01dao.findOneStringByCcp("AB891DIV4", "AB891");
            com0 = ab01dao.findOneStringByCcp("AB891COM0", "AB891");
            com1 = ab01dao.findOneStringByCcp("AB891COM1", "AB891");
            com2 = ab01dao.findOneStringByCcp("AB891COM2", "AB891");
            com3 = ab01dao.findOneStringByCcp("AB891COM3", "AB891");
            com4 = ab01dao.findOneStringByCcp("AB891COM4", "AB891");
            folha00 = ab01dao.findOneStringByCcp("HORASFOLHA00","SCA");
            folha01 = ab01dao.findOneStringByCcp("HORASFOLHA01","SCA");
            folha02 = ab01dao.findOneStringByCcp("HORASFOLHA02","SCA");
            folha03 = ab01dao.findOneStringByCcp("HORASFOLHA03","SCA");
            folha04 = ab01dao.findOneStringByCcp("HORASFOLHA04","SCA");
            folha05 = ab01dao.findOneStringByCcp("HORASFOLHA05","SCA");
            folha06 = ab01dao.findOneStringByCcp("HORASFOLHA06","SCA");
            folha07 = ab01dao.findOneStringByCcp("HORASFOLHA07","SCA");
            folha08 = ab01dao.findOneStringByCcp("HORASFOLHA08","SCA");
            folha09 = ab01dao.findOneStringByCcp("HORASFOLHA09","SCA");
            folha10 = ab01dao.findOneStringByCcp("HORASFOLHA10","SCA");
            folha11 = ab01dao.findOneStringByCcp("HORASFOLHA11","SCA");
            folha12 = ab01dao.findOneStringByCcp("HORASFOLHA12","SCA");
            folha13 = ab01dao.findOneStringByCcp("HORASFOLHA13","SCA");
            folha14 = ab01dao.findOneStringByCcp("HORASFOLHA14","SCA");
            folha15 = ab01dao.findOneStringByCcp("HORASFOLHA15","SCA");
            folha16 = ab01dao.findOneStringByCcp("HORASFOLHA16","SCA");
            folha17 = ab01dao.findOneStringByCcp("HORASFOLHA17","SCA");
            folha18 = ab01dao.findOneStringByCcp("HORASFOLHA18","SCA");
            folha19 = ab01dao.findOneStringByCcp("HORASFOLHA19","SCA");

            // Campos dinamicos F8
            String[] campos = new String[12];
            for (int i = 0; i < 5; i++)
                campos[i] = "AB891DIV" + i;
            for (int i = 0; i < 5; i++)
                campos[i + 5] = "AB891COM" + i;
            campos[10] = "AB891VP";
            campos[11] = "AB891VN";

            mapCamposDinamicosF8 = new HashMap<>();
            Map valoresF8 = ab01dao.findStringByCcp(campos, "AB891");
            if (valoresF8 != null && valoresF8.size() > 0) {

                for (int i = 0; i < 5; i++) {
                    String valor = (String) valoresF8.get("AB891DIV" + i);
                    if (valor != null)
                        mapCamposDinamicosF8.put("div" + i, valor);
                }
                for (int i = 0; i < 5; i++) {
                    String valor = (String) valoresF8.get("AB891COM" + i);
                    if (valor != null)
                        mapCamposDinamicosF8.put("com" + i, valor);
                }
                String valor = (String) valoresF8.get("AB891VP");
                if (valor != null)
                    mapCamposDinamicosF8.put("vp", valor);
                String valorVn = (String) valoresF8.get("AB891VN");
                if (valorVn != null)
                    mapCamposDinamicosF8.put("vn", valorVn);
            }
            
            // Campos dinamicos FOLHA
            String[] camposFolha = new String[20];
            for (int i = 0; i < 20; i++){
                camposFolha[i] = "HORASFOLHA" + String.format("%02d", i);
            }

            Map valoresFolha = ab01dao.findStringByCcp(camposFolha,"SCA");
            if (valoresFolha != null && valoresFolha.size() > 0) {
                for (int i = 0; i < 20; i++) {
                    String valor = (String) valoresFolha.get("HORASFOLHA" + String.format("%02d", i));
                    if (valor != null)
                        mapCamposDinamicosF8.put("folha" + String.format("%02d", i), valor);
                }
            }

            return true;

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar parâmetros.");
            return false;
        }

    }

    /**
     * Carrega da tela a partir do banco de dados
     */
    @Override
    protected void windowLoad() {

        try {
            
            dataBloqueio = ab01dao.findOneDateByCcp("DataBloqueio", "SCA");

            limiteHorasNot = ab01dao.findOneDecimalByCcp("LIMITEHORASNOT", "SCA");
            
            cmbFc10situacao.addItens(aa131dao.findLegendaByNome("fc10sit"));
            cmbFc10apontamento.addItens(aa131dao.findLegendaByNome("fc10apont"));
            cmbFc10consistencia.addItens(aa131dao.findLegendaByNome("fc10cons"));

            ((ColunaComboBox) sprFc101s.getColuna("Classificação"))
                    .addItens(aa131dao.findLegendaByNome("fc101clas"));

            lblFc10vpos.setText(vp != null ? vp : "" );
            lblFc10vneg.setText(vn != null ? vn : "" );
            lblFc10divisao0.setText(div0 != null ? div0 : "" );
            lblFc10divisao1.setText(div1 != null ? div1 : "" );
            lblFc10divisao2.setText(div2 != null ? div2 : "" );
            lblFc10divisao3.setText(div3 != null ? div3 : "" );
            lblFc10divisao4.setText(div4 != null ? div4 : "" );
            lblFc10complemento0.setText(com0 != null ? com0 : "" );
            lblFc10complemento1.setText(com1 != null ? com1 : "" );
            lblFc10complemento2.setText(com2 != null ? com2 : "" );
            lblFc10complemento3.setText(com3 != null ? com3 : "" );
            lblFc10complemento4.setText(com4 != null ? com4 : "" );
            lblFc10folha0.setText(folha00 != null ? folha00 : "");
            lblFc10folha1.setText(folha01 != null ? folha01 : "");
            lblFc10folha2.setText(folha02 != null ? folha02 : "");
            lblFc10folha3.setText(folha03 != null ? folha03 : "");
            lblFc10folha4.setText(folha04 != null ? folha04 : "");
            lblFc10folha5.setText(folha05 != null ? folha05 : "");
            lblFc10folha6.setText(folha06 != null ? folha06 : "");
            lblFc10folha7.setText(folha07 != null ? folha07 : "");
            lblFc10folha8.setText(folha08 != null ? folha08 : "");
            lblFc10folha9.setText(folha09 != null ? folha09 : "");
            lblFc10folha10.setText(folha10 != null ? folha10 : "");
            lblFc10folha11.setText(folha11 != null ? folha11 : "");
            lblFc10folha12.setText(folha12 != null ? folha12 : "");
            lblFc10folha13.setText(folha13 != null ? folha13 : "");
            lblFc10folha14.setText(folha14 != null ? folha14 : "");
            lblFc10folha15.setText(folha15 != null ? folha15 : "");
            lblFc10folha16.setText(folha16 != null ? folha16 : "");
            lblFc10folha17.setText(folha17 != null ? folha17 : "");
            lblFc10folha18.setText(folha18 != null ? folha18 : "");
            lblFc10folha19.setText(folha19 != null ? folha19 : "");
    
        } catch (Exception e) {

            TelaErro.trataErro(e, "Erro ao carregar tela.");

            super.dispose();
        }

    }

    /**
     * Operação específica para a tela
     */
    @Override
    protected void operarTela() {

        
        obterJornadaLiquida();
        
        pnlMarcacoesHorario.setHabilitado(false);
        txtFc10jornLiquidaHor.setHabilitado(false);

        if (super.getOperacao().equals("i")) {

            habilitarCamposFolha();
            pnlFc10Totalizacao.setHabilitado( cmbFc10apontamento.getStartNumber(1).intValue() == 1 );
            btnTotalizar.setHabilitado( cmbFc10apontamento.getStartNumber(1).intValue() == 0 );

        } else if (super.getOperacao().equals("a")) {

            habilitarCamposFolha();
            pnlFc10Totalizacao.setHabilitado(cmbFc10apontamento.getStartNumber(1).intValue() == 1);
            btnTotalizar.setHabilitado(cmbFc10apontamento.getStartNumber(1).intValue() == 0);

            // valida BLOQUEIO DO PONTO se for edição
            if (((Fc10) super.getRegistro()).getFc10data()
                    .compareTo(dataBloqueio) <= 0) {

                Mensagem.exibirMensagem("Ponto bloqueado para edição.",
                        TipoMensagem.INFORMATION);
                super.executaCancelar();
            }

        } else if (super.getOperacao().equals("b")) {

            pnlTrabalhador.setHabilitado(true);

            pnlFolhaPagamento.setHabilitado(false);
            pnlFc10Totalizacao.setHabilitado(false);

        } else {

            pnlFc10Totalizacao.setHabilitado(false);
            btnTotalizar.setHabilitado(false);
            pnlFolhaPagamento.setHabilitado(false);

        }

        //desabilita os checkbox sempre
        chkFolha00.setHabilitado(false);
        chkFolha01.setHabilitado(false);
        chkFolha02.setHabilitado(false);
        chkFolha03.setHabilitado(false);
        chkFolha04.setHabilitado(false);
        chkFolha05.setHabilitado(false);
        chkFolha06.setHabilitado(false);
        chkFolha07.setHabilitado(false);
        chkFolha08.setHabilitado(false);
        chkFolha09.setHabilitado(false);
        chkFolha10.setHabilitado(false);
        chkFolha11.setHabilitado(false);
        chkFolha12.setHabilitado(false);
        chkFolha13.setHabilitado(false);
        chkFolha14.setHabilitado(false);
        chkFolha15.setHabilitado(false);
        chkFolha16.setHabilitado(false);
        chkFolha17.setHabilitado(false);
        chkFolha18.setHabilitado(false);
        chkFolha19.setHabilitado(false);

    }

    /**
     * Campos para ordenação e listagem na tela de consulta
     */
    @Override
    public String[] getCamposListar() {

        String[] campos = new String[] {

                "fc10data;Data",
                
                "ab83codigo;Trabalhador",
                "ab83nome;Nome do Trabalhador",
                "ab83codaux;Código auxiliar",

                "ab89codigo;Horário",
                "ab89nome;Descrição do Horário",
                "ab19codigo;Tipo do Dia",
                "ab19descr;Descrição do Tipo do Dia",
                "ab20codigo;Centro de Custo",
                "ab20nome;Descrição do Centro de Custo",
                "fc10sit;Situação",
                "ab95codigo;Afastamento",
                "ab95nome;Descrição do Afastamento",

                "fc10jlch;J.L. Horário",
                "fc10jb;Jornada Bruta",
                "fc10jl;Jornada Líquida",               

                "fc10hd;Horas Diurnas",
                "fc10hn;Horas Noturnas",
                "fc10hed;H.E. Diurnas",
                "fc10hen;H.E. Noturnas",
                "ab88codigo;Divisão de Horário",
                "ab88nome;Descrição da Divisão de Horário",
                "fc10hf;Faltas",
                "fc10hec;H.E. a Compensar",
                "fc10hfc;H.F. a Compensar",

                "fc10apont;Apontamento",
                "fc10cons;Consistência",
                "fc10obs;Observações",
                "fc10du;Data e usuário da ultima manutenção",
                "fc10nv;Nível de acesso"

                };
                
                 List lista = new ArrayList();

        for (String chave : mapCamposDinamicosF8.keySet()) {
            String valor = mapCamposDinamicosF8.get(chave);
            lista.add("fc10" + chave + ";" + valor);
        }

        String[] camposDinamicos = (String[]) lista.toArray(new String[]{});
        String[] resultado = new String[campos.length + camposDinamicos.length];

        System.arraycopy(campos, 0, resultado, 0, campos.length);
        System.arraycopy(camposDinamicos, 0, resultado, campos.length, camposDinamicos.length);

        return resultado;
    }

}
