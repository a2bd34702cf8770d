/*
 * Builds a ValidadorSAM bound to the current session's companies, a database connection and the
 * login data of an Ab09 record, and asks the remote server reached through RestClient whether the
 * local integration installation needs updating. The validator's callback opens the SRF0215 task
 * modally. The update check logs in, sends the client version and starts a download when the
 * server reports that one is needed.
 */
package sam.cliente.swing.tarefas.srf;

import br.com.multinfe.http.pacotes.KeyParameter;
import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.MultiNfeRequest;
import br.com.multinfe.http.pacotes.ResponseStatus;
import br.com.multinfe.integrador.ConnectionException;
import br.com.multinfe.integrador.ConnectionListener;
import br.com.multinfe.integrador.RestClient;
import br.com.multinfe.integrador.ServerFatalException;
import br.com.multinfe.integrador.Variaveis;
import br.com.multinfe.kernel.AbstractRastreador;
import br.com.multinfe.kernel.TipoAction;
import br.com.multinfe.validadorsam.IntegracaoMultiNFeSam;
import br.com.multinfe.validadorsam.ValidadorSAM;
import br.com.multitec.utils.Utils;

import java.awt.Frame;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.dao.kernel.ProcessoMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab09;
import sam.vo.srf.Ea01;

public class SRF0214P1 extends ProcessoMultitec {

    /**
     * Returns the validator typed as Object; the centralizing companies are looked up twice, once
     * by the name that Ea01 gives and once by the name that Ab01 gives, and their ids are passed
     * separately.
     */
    public Object createMultiNFeValidator(final Frame owner, final Ab09 cabInte) {
        Aa65 empresaCentralizadora = VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(new Ea01().getNomeEmpCentralizadora());
        Aa65 emp = VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(new Ab01().getNomeEmpCentralizadora());
        Aa65 empresaAtiva = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
        Decimal codigoCampoTotalGeral = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
        // Each call opens a new connection through ProcessoMultitecDAO and hands it to the
        // validator together with the user, password and certificate stored on cabInte.
        ValidadorSAM validadorSAM = new ValidadorSAM(empresaAtiva.getAa65ni(), owner, new ProcessoMultitecDAO().getConnection(), empresaCentralizadora.getAa65id(), emp.getAa65id(), cabInte.getAb09user(), cabInte.getAb09senha(), cabInte.getAb09certificado(), codigoCampoTotalGeral.intValue(), new IntegracaoMultiNFeSam() {

            @Override
            public void exibirTarefaImportacaoSAM() {
                // Because the dialog is modal, setVisible blocks the callback until SRF0215 is
                // closed.
                SRF0215 srf0215 = new SRF0215(owner);
                srf0215.setModal(true);
                srf0215.setVisible(true);
            }
        });
        return validadorSAM;
    }

    /**
     * Verifica se existem atualizações para o MultiNFe.
     *
     * @param cnpj do usuário no multinfe
     * @param senha do usuário no multinfe
     * @throws ConnectionException em caso de falha com a comunicação do servidor
     * @throws ServerFatalException em caso de erro interno no servidor do multinfe
     */
    public void verfificarAtualizacaoMultiNFe(String cnpj, String senha) throws ConnectionException, ServerFatalException, Exception {
        // The password is never sent as typed; only its MD5 hash goes with the LOGAR action and a
        // freshly created protocol.
        MultiNfeRequest request = new MultiNfeRequest(TipoAction.LOGAR, cnpj, Utils.createMD5(senha), AbstractRastreador.criaProtocolo());
        // The client version is what lets the server decide the PRECISA_ATUALIZAR answer read
        // below.
        request.putParam(KeyParameter.INTEGRADOR_VERSAO, Variaveis.getInstance().getVersaoCliente());
        RestClient client = new RestClient();
        MultiNFeResponse response = client.transmitir(request, new ConnectionListener() {
            @Override
            public void addText(final String text) {
                // Progress text from the transfer is shown as this process's message.
                setMensagem(text);
            }
        });
        if (response.getStatus() == ResponseStatus.OK) {
            Integer precisaAtualizar = (Integer) response.getParam(KeyParameter.PRECISA_ATUALIZAR);
            // An absent or zero flag means no update; any positive value shows the notice first
            // and then starts the download, so the user confirms before it begins.
            if (precisaAtualizar != null && precisaAtualizar > 0) {
                Mensagem.exibirMensagem("A instalação do MultiNFe dentro do SAM está desatualizada, clique em OK para iniciar a atualização.");
                MultinfeUtils.downloadIntegradorMultiNFe();
            }
        } else {
            // Any status other than OK becomes a ValidacaoException carrying the server's message
            // and pointing the user to the configuration task.
            throw new ValidacaoException("Não foi possível se conectar ao servidor do MultiNFe: " + response.getMsg() + ".\nVerifique as configurações do MultiNFe na tarefa, CGS0122-Configurações do MultiNFe");
        }
    }
}
